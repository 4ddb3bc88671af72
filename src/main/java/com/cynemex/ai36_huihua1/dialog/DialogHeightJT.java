/*
 * Configures DialogHeightBase as a single-choice picker over five options whose confirmed pick
 * replaces the lensList held by MyApplication.
 */
package com.cynemex.ai36_huihua1.dialog;

import com.cynemex.ai36_huihua1.MyApplication;

/**
 * 人物镜头 picker: fills MyApplication.lensList.
 */
public class DialogHeightJT extends DialogHeightBase {

    /**
     * Adds nothing to SelectListener; it only gives a type named after this dialog.
     */
    public interface HeightSelectListener extends SelectListener {
    }

    public DialogHeightJT() {
        super("人物镜头", new String[]{"全身", "半身", "面部特写", "侧脸", "背影"}, MyApplication.getInstance().lensList, false);
    }

    public static DialogHeightJT newInstance() {
        return new DialogHeightJT();
    }
}
