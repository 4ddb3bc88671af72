/*
 * Settings screen that switches between logged-in and logged-out controls and routes to login,
 * policy pages, logout and account deletion. updateData reads the cached user name and shows
 * either the login entry or the logout and delete entries. It runs on resume, after a local
 * logout, and from EventBus handlers for successful payment, auto-login and account deletion, all
 * delivered on the main thread. Account deletion is a two-step dialog flow whose network result
 * comes back only as a DeleteUserEvent, which also closes the loading dialog opened before the
 * request.
 */
package com.cynemex.ai36_huihua1.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.wanglilaopo.huihua.R;
import com.cynemex.ai36_huihua1.databinding.ActivitySettingBinding;
import com.cynemex.ai36_huihua1.dialog.DialogCancel;
import com.cynemex.ai36_huihua1.dialog.PublicDialog;
import com.cynemex.ai36_huihua1.entity.IDialogCallBack;
import com.cynemex.ai36_huihua1.net.CacheUtils;
import com.cynemex.ai36_huihua1.net.InterfaceManager.LoginNet;
import com.cynemex.ai36_huihua1.net.event.AutoLoginEvent;
import com.cynemex.ai36_huihua1.net.event.DeleteUserEvent;
import com.cynemex.ai36_huihua1.net.event.PayEvent;
import com.cynemex.ai36_huihua1.net.event.PayResultEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import login.OneKeyLoginUtils;

import utils.LoginUtils;
import utils.ToastUtils2;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public boolean useEventBus() {
        // Must stay true: the deletion result reaches this screen only through onDeleteUserEvent,
        // and the pay and auto-login refreshes also come through @Subscribe handlers.
        return true;
    }

    private void initViews() {
        setCustomTitle("设置");

        viewBinding.tvFormula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, FormulaActivity.class));
            }
        });

        // tvLogin is the login entry. It uses one-key login when that is enabled, creating
        // OneKeyLoginUtils once and reusing it; otherwise it opens LoginActivity.
        viewBinding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.isOneKeyLoginEnabled()) {
                    if (oneKeyLoginUtils == null) {
                        oneKeyLoginUtils = new OneKeyLoginUtils();
                    }
                    oneKeyLoginUtils.login(SettingActivity.this);
                } else {
                    startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                }


            }
        });

        viewBinding.tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each policy row passes a different int code to HttpPrivacy3Activity (1, 2, 3 and
                // 1001), and that activity interprets the code.
                HttpPrivacy3Activity.startIntent(SettingActivity.this, 1);
            }
        });

        viewBinding.tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpPrivacy3Activity.startIntent(SettingActivity.this, 2);
            }
        });

        viewBinding.tvSdkList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpPrivacy3Activity.startIntent(SettingActivity.this, 3);
            }
        });

        viewBinding.tvPersonalInfoList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpPrivacy3Activity.startIntent(SettingActivity.this, 1001);
            }
        });

        viewBinding.tvDeleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog mode is 1 with one-key login and 0 otherwise, using the same
                // condition that ok() below uses to pick the logout call.
                DialogCancel dialogCancel = DialogCancel.newInstance(LoginUtils.isOneKeyLoginEnabled() ? 1 : 0);
                // The first dialog's result is passed on as a string; confirmLogout decides
                // whether to continue.
                dialogCancel.setCallBack(account -> confirmLogout(account));
                dialogCancel.show(getSupportFragmentManager(), "DialogCancel");
            }

            private void confirmLogout(String account) {
                // "-1!@" marks a cancelled dialog
                if (account.equals("-1!@")) {
                    return;
                }
                // Checked after the cancel marker, so cancelling never shows this toast; only a
                // truly empty entry does.
                if (TextUtils.isEmpty(account)) {
                    ToastUtils2.showToast(SettingActivity.this, "请输入内容");
                    return;
                }

                // Second confirmation step with mode 4 and the typed account as its text; the
                // request is sent only from its ok().
                PublicDialog publicDialog = PublicDialog.newInstanceWithText(4, account);
                publicDialog.setCallBack(new IDialogCallBack() {
                    @Override
                    public void ok(String content) {
                        // The loading dialog opened here is closed in onDeleteUserEvent when
                        // DeleteUserEvent arrives. With one-key login the typed account isn't sent,
                        // because logoutAccount2 takes no argument.
                        showLoadDialog(false);
                        if (LoginUtils.isOneKeyLoginEnabled()) {
                            LoginNet.logoutAccount2();
                        } else {
                            LoginNet.logoutAccount(account);
                        }
                    }
                });
                publicDialog.show(SettingActivity.this.getSupportFragmentManager(), "PublicDialog");
            }
        });

        viewBinding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 12 confirmation for a local logout, with no network call.
                PublicDialog publicDialog = PublicDialog.newInstance(12);
                publicDialog.setCallBack(new IDialogCallBack() {
                    @Override
                    public void ok(String content) {
                        // Clearing the cache and then calling updateData right away switches the
                        // buttons without waiting for any event.
                        CacheUtils.exitLogin();
                        updateData();
                    }
                });
                publicDialog.show(SettingActivity.this.getSupportFragmentManager(), "PublicDialog");
            }
        });
    }

    @Override
    public void init() {
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Refreshing on resume picks up a login finished on another screen, e.g. after
            // returning from LoginActivity. Exceptions are printed rather than thrown, so a failed
            // cache read cannot crash the resume.
            updateData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-empty stored user name counts as logged in: log out and delete account are shown and
     * login is hidden, and the reverse when logged out. Login and the logged-in actions are never visible together.
     */
    private void updateData() {
        if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            viewBinding.tvLogout.setVisibility(View.VISIBLE);
            viewBinding.tvDeleteAccount.setVisibility(View.VISIBLE);
            viewBinding.tvLogin.setVisibility(View.GONE);

        } else {
            viewBinding.tvLogin.setVisibility(View.VISIBLE);
            viewBinding.tvDeleteAccount.setVisibility(View.GONE);
            viewBinding.tvLogout.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent event) {
        try {
            // Null is checked and only successful results refresh; failures leave the buttons as
            // they are.
            if (event != null && event.isSuccess()) {
                updateData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        try {
            // A null event makes this call throw, which the catch prints; only succeeded events
            // refresh.
            if (event.isSucceed()) {
                updateData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoLoginEvent(AutoLoginEvent msg) {
        // Only a successful auto-login refreshes the buttons; here the try covers just updateData.
        if (msg != null && msg.isSuccess()) {
            try {
                updateData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteUserEvent(DeleteUserEvent msg) {
        // Called before the null check, so any delivered event closes the loading dialog opened in
        // ok().
        hideLoadDialog();
        if (msg != null) {
            if (!msg.isSuccess()) {
                // On failure the event's message is shown if present, otherwise a generic retry
                // text; only success calls updateData.
                if (!TextUtils.isEmpty(msg.getMsg())) {
                    Toast.makeText(this, msg.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "注销失败，请重试！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "注销成功", Toast.LENGTH_SHORT).show();
                updateData();
            }
        }
    }

}
