/*
 * Runs a fixed onCreate order for every screen: optional status bar styling, data binding of the
 * layout id from initContentView, optional EventBus registration and AdControl creation, then the
 * subclass's init. Subclasses opt in by overriding the hook methods, which are read during
 * onCreate and again in onDestroy. It also offers a reused loading dialog and wiring for the title
 * bar.
 */
package com.cynemex.ai36_huihua1.ui;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynemex.ai36_huihua1.ad.AdControl;
import com.cynemex.ai36_huihua1.databinding.IncludeBarBinding;
import com.wanglilaopo.huihua.R;

import org.greenrobot.eventbus.EventBus;

import login.OneKeyLoginUtils;
import utils.StatusBarUtils;

/**
 * Base of the screens: binds the layout from initContentView (viewBinding stays null for a layout
 * the binding mapper does not know), then runs init().
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity {
    public VB viewBinding;
    public AdControl adControl;
    public OneKeyLoginUtils oneKeyLoginUtils;
    private ProgressDialog loadDialog;

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract void init();

    /** 1: light status bar; 0: leave the status bar as it is. */
    public int getImmersionTag() {
        // Any value other than 1 skips StatusBarUtils.
        return 1;
    }

    /**
     * Read in both onCreate and onDestroy, so it must return the same value each time, or
     * registering and unregistering fall out of step.
     */
    public boolean useEventBus() {
        return false;
    }

    public boolean useAdControl() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getImmersionTag() == 1) {
            StatusBarUtils.setStatusBar(this);
        }
        // Binding happens before init, so subclasses can use viewBinding there.
        viewBinding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        if (useEventBus()) {
            // EventBus throws on register if the class declares no @Subscribe method, so opting in
            // requires at least one.
            EventBus.getDefault().register(this);
        }
        if (useAdControl()) {
            // Otherwise adControl stays null.
            adControl = new AdControl();
        }
        init();
    }

    /** Fills the included title bar; its back button acts as the back key. */
    public void setCustomTitle(String title) {
        // The current layout must contain a view with the id includeBar.
        IncludeBarBinding bar = IncludeBarBinding.bind(findViewById(R.id.includeBar));
        bar.mTitle.setText(title);
        bar.imgClickFinish.setOnClickListener(v -> onBackPressed());
    }

    protected void showLoadDialog(boolean cancelable) {
        // One dialog is created lazily and reused; cancelable is applied again on each show.
        if (loadDialog == null) {
            loadDialog = new ProgressDialog(this);
            loadDialog.setMessage("加载中...");
        }
        loadDialog.setCancelable(cancelable);
        loadDialog.show();
    }

    protected void hideLoadDialog() {
        // Does nothing if showLoadDialog was never called.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        if (useEventBus()) {
            // Unregistered before super.onDestroy, mirroring the registration done in onCreate.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
