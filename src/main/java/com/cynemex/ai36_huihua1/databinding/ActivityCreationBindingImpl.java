/*
 * Concrete binding for the creation layout: mapBindings fills a ten-slot array from the inflated
 * root, with slot 0 for the root and slots 1 to 9 for the ids listed in sViewsWithIds, and the
 * constructor casts each slot into the matching base field. The layout has no variables or
 * expressions, so the bind methods do nothing.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wanglilaopo.huihua.R;

public class ActivityCreationBindingImpl extends ActivityCreationBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's slot number must match the cast at the same slot below; R.id.tvGenerate maps
        // to slot 6, which becomes the TextView tvGenerate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flAd, 1);
        sViewsWithIds.put(R.id.etContent, 2);
        sViewsWithIds.put(R.id.tvBack, 3);
        sViewsWithIds.put(R.id.tvHistory, 4);
        sViewsWithIds.put(R.id.tvClear, 5);
        sViewsWithIds.put(R.id.tvGenerate, 6);
        sViewsWithIds.put(R.id.tvCount, 7);
        sViewsWithIds.put(R.id.tvChinese, 8);
        sViewsWithIds.put(R.id.tvEnglish, 9);
    }

    public ActivityCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine id-mapped views; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since this binding watches no observable objects.
        super(bindingComponent, root, 0
            , (android.view.ViewGroup) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // Links this binding to the root view after the root's layout tag has been cleared on the
        // line above.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, because nothing is ever marked dirty.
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
