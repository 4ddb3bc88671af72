/*
 * Passes DialogHeightBase the title 艺术家, six fixed artist names, the shared MyApplication
 * artistList and false; newInstance only calls the constructor.
 */
package com.cynemex.ai36_huihua1.dialog;

import com.cynemex.ai36_huihua1.MyApplication;

/**
 * 艺术家 picker: fills MyApplication.artistList.
 */
public class DialogHeightYSJ extends DialogHeightBase {

    public interface HeightSelectListener extends SelectListener {
    }

    public DialogHeightYSJ() {
        super("艺术家", new String[]{"梵高", "莫奈", "毕加索", "达芬奇", "齐白石", "宫崎骏"}, MyApplication.getInstance().artistList, false);
    }

    public static DialogHeightYSJ newInstance() {
        return new DialogHeightYSJ();
    }
}
