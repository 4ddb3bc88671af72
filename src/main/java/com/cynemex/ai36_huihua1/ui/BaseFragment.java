/*
 * Gives each fragment a data-binding view and a lifecycle hook, with two opt-in extras. Android
 * calls onAttach first, which stores the context. onCreate then registers with EventBus or creates
 * an AdControl if the subclass asks for either. onCreateView inflates the layout whose id
 * initContentView returns into viewBinding. onViewCreated then calls initData, so context and
 * viewBinding are both set by the time initData runs.
 */
package com.cynemex.ai36_huihua1.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.cynemex.ai36_huihua1.ad.AdControl;

import org.greenrobot.eventbus.EventBus;

import login.OneKeyLoginUtils;

/** Base of the fragments: binds the layout from initContentView, then runs initData(). */
public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment {
    public VB viewBinding;
    public Context context;
    public AdControl adControl;
    public OneKeyLoginUtils oneKeyLoginUtils;

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initData();

    public boolean useEventBus() {
        return false;
    }

    /**
     * When this stays false, adControl remains null.
     */
    public boolean useAdControl() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        if (useAdControl()) {
            adControl = new AdControl();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated with attachToRoot false, as onCreateView requires; the fragment
        // manager attaches the returned root itself.
        viewBinding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs again each time the view is recreated, for example on return from the back
        // stack.
        initData();
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
