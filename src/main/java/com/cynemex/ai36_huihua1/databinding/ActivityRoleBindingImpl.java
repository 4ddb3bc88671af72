/*
 * Concrete binding for the role layout: mapBindings fills an eight-slot array, slot 0 for the root
 * and slots 1 to 7 for the ids in sViewsWithIds, and the constructor casts them into the base
 * fields. The layout has no variables, so the bind methods do nothing.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wanglilaopo.huihua.R;

public class ActivityRoleBindingImpl extends ActivityRoleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers match the base parameter order: 1 is the ad container and 2 to 7 are the
        // role views in the listed order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flAd, 1);
        sViewsWithIds.put(R.id.llFangao, 2);
        sViewsWithIds.put(R.id.llLunbolang, 3);
        sViewsWithIds.put(R.id.llMonai, 4);
        sViewsWithIds.put(R.id.llQibaishi, 5);
        sViewsWithIds.put(R.id.llTangyin, 6);
        sViewsWithIds.put(R.id.llWudaozi, 7);
    }

    public ActivityRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.ViewGroup) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Links this binding to the root after its layout tag is cleared on the line above.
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
        // Reports every variable id as accepted, although nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
