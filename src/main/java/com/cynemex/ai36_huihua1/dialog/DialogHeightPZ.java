/*
 * Configures DialogHeightBase as a single-choice picker over five options whose confirmed pick
 * replaces the qualityList held by MyApplication.
 */
package com.cynemex.ai36_huihua1.dialog;

import com.cynemex.ai36_huihua1.MyApplication;

/**
 * 品质 picker: fills MyApplication.qualityList.
 */
public class DialogHeightPZ extends DialogHeightBase {

    /**
     * Adds nothing to SelectListener; it only gives a type named after this dialog.
     */
    public interface HeightSelectListener extends SelectListener {
    }

    public DialogHeightPZ() {
        super("品质", new String[]{"高清", "4K", "8K", "杰作", "精细"}, MyApplication.getInstance().qualityList, false);
    }

    public static DialogHeightPZ newInstance() {
        return new DialogHeightPZ();
    }
}
