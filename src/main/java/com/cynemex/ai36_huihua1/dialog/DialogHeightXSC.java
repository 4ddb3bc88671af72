/*
 * Passes DialogHeightBase the title 修饰词, eight fixed modifier options, the shared MyApplication
 * modifierList and true, the only picker here that passes true.
 */
package com.cynemex.ai36_huihua1.dialog;

import com.cynemex.ai36_huihua1.MyApplication;

/**
 * 修饰词 picker: fills MyApplication.modifierList.
 */
public class DialogHeightXSC extends DialogHeightBase {

    public interface HeightSelectListener extends SelectListener {
    }

    public DialogHeightXSC() {
        super("修饰词", new String[]{"高细节", "超写实", "柔和光影", "电影感", "梦幻", "复古", "极简", "色彩鲜艳"}, MyApplication.getInstance().modifierList, true);
    }

    public static DialogHeightXSC newInstance() {
        return new DialogHeightXSC();
    }
}
