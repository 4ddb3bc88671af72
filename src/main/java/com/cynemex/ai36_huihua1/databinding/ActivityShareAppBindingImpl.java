/*
 * Concrete binding for the share-app layout. The public constructor has mapBindings walk the
 * inflated root and collect the views into an array. The private constructor then hands entries 1
 * to 3 to the parent's fields. The layout declares no variables and no observed fields (field
 * count 0), so the rebinding overrides report nothing pending and accept no variable.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wanglilaopo.huihua.R;

public class ActivityShareAppBindingImpl extends ActivityShareAppBinding {

    /**
     * Maps each layout id to its slot in the bindings array; the slots run from 1 to 3, which is
     * why mapBindings is asked for an array of 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flAd, 1);
        sViewsWithIds.put(R.id.ivQrCode, 2);
        sViewsWithIds.put(R.id.tvShare, 3);
    }

    public ActivityShareAppBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityShareAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (View) bindings[3]
            );
        // The root's tag is cleared before setRootTag stores this binding on the root view.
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
