package com.mobile.auth;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Base64;

import config.ConfigDefaults;

/**
 * Stand-in for the carrier one-key sign-in SDK, which cannot be had here. The carrier knows the
 * device's phone number (here the ONEKEY_PHONE setting); after the user confirms it on the masked
 * number, the token handed out is "carrier:<phone>" in Base64, which the stub server accepts.
 */
public class OneKeyAuth {

    public interface TokenListener {
        void onToken(String token);

        void onCancel();
    }

    public static void getToken(Activity activity, TokenListener listener) {
        String phone = ConfigDefaults.getValue(activity, "ONEKEY_PHONE");
        new AlertDialog.Builder(activity)
                .setTitle("本机号码一键登录")
                .setMessage(phone.substring(0, 3) + "****" + phone.substring(7))
                .setPositiveButton("一键登录", (d, w) -> listener.onToken(
                        Base64.encodeToString(("carrier:" + phone).getBytes(), Base64.NO_WRAP)))
                .setNegativeButton("取消", (d, w) -> listener.onCancel())
                .setOnCancelListener(d -> listener.onCancel())
                .show();
    }
}
