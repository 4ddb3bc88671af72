/*
 * Passes DialogHeightBase the title 视角, six fixed view-angle options, the shared MyApplication
 * angleList and false; newInstance only calls the constructor.
 */
package com.cynemex.ai36_huihua1.dialog;

import com.cynemex.ai36_huihua1.MyApplication;

/**
 * 视角 picker: fills MyApplication.angleList.
 */
public class DialogHeightSJ extends DialogHeightBase {

    public interface HeightSelectListener extends SelectListener {
    }

    public DialogHeightSJ() {
        super("视角", new String[]{"平视", "俯视", "仰视", "鸟瞰", "特写", "广角"}, MyApplication.getInstance().angleList, false);
    }

    public static DialogHeightSJ newInstance() {
        return new DialogHeightSJ();
    }
}
