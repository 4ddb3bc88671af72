/*
 * Concrete binding for the settings layout: mapBindings fills a nine-slot array, slot 0 for the
 * root and slots 1 to 8 for the ids in sViewsWithIds, and the constructor passes them to the base
 * fields in that order. The layout has no variables, so the bind methods do nothing.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wanglilaopo.huihua.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvDeleteAccount, 1);
        sViewsWithIds.put(R.id.tvUserAgreement, 2);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 3);
        sViewsWithIds.put(R.id.tvSdkList, 4);
        sViewsWithIds.put(R.id.tvPersonalInfoList, 5);
        sViewsWithIds.put(R.id.tvFormula, 6);
        sViewsWithIds.put(R.id.tvLogin, 7);
        sViewsWithIds.put(R.id.tvLogout, 8);
    }

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n feeds the n-th view parameter, so sViewsWithIds order and the base parameter
        // order must stay in step.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            );
        // The root's layout tag is cleared on the root view itself before the binding is linked to
        // it.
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
        // Rejects every variable id, since the layout declares none.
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
