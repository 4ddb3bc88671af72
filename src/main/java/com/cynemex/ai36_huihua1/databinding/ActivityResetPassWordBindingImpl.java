/*
 * Concrete binding for the password reset layout: mapBindings fills a six-slot array, slot 0 for
 * the root and slots 1 to 5 for the ids in sViewsWithIds, and the constructor casts them into the
 * base fields. The layout has no variables, so the bind methods do nothing.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wanglilaopo.huihua.R;

public class ActivityResetPassWordBindingImpl extends ActivityResetPassWordBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flAd, 1);
        sViewsWithIds.put(R.id.tvOrderHelp, 2);
        sViewsWithIds.put(R.id.etOrderNo, 3);
        sViewsWithIds.put(R.id.etPassword, 4);
        sViewsWithIds.put(R.id.etPasswordAgain, 5);
    }

    public ActivityResetPassWordBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityResetPassWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the base constructor's parameter order here, 1 for flAd through 5
        // for etPasswordAgain.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (View) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        // The root's layout tag is cleared on the root view directly before the binding is linked
        // to it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unlike the creation and role bindings, this one rejects every variable id by returning
        // false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
