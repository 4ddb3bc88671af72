/*
 * Single-method callback that the confirm dialogs here call with an empty string.
 */
package com.cynemex.ai36_huihua1.entity;

public interface IDialogCallBack {
    void ok(String txt);
}
