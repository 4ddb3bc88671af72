/*
 * Configures DialogHeightBase as a single-choice picker over six options whose confirmed pick
 * replaces the list held by the MyApplication instance.
 */
package com.cynemex.ai36_huihua1.dialog;

import com.cynemex.ai36_huihua1.MyApplication;

/**
 * 灯光 picker: fills MyApplication.lightingList.
 */
public class DialogHeightDG extends DialogHeightBase {

    /**
     * Adds nothing to SelectListener; it only gives a type named after this dialog.
     */
    public interface HeightSelectListener extends SelectListener {
    }

    public DialogHeightDG() {
        super("灯光", new String[]{"自然光", "逆光", "霓虹灯", "烛光", "影棚光", "黄昏光"}, MyApplication.getInstance().lightingList, false);
    }

    public static DialogHeightDG newInstance() {
        return new DialogHeightDG();
    }
}
