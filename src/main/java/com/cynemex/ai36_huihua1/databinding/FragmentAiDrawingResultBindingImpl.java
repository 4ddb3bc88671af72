/*
 * Holds direct references to the views of a second layout, mapped from a 17-slot array filled by
 * the library's mapBindings and cast into the superclass fields, with slot 0 kept as rootLayout.
 * It follows the same pattern as the larger binding: no variables or expressions, and only the
 * dirty flag changes after construction.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wanglilaopo.huihua.R;

public class FragmentAiDrawingResultBindingImpl extends FragmentAiDrawingResultBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 16 with no gaps, so the array size passed to mapBindings is 17; slot
        // 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgClickFinish, 1);
        sViewsWithIds.put(R.id.mTitle, 2);
        // imgSet gets slot 3, which the constructor casts to RoundedImageView, so that view in the
        // layout must be of that class.
        sViewsWithIds.put(R.id.imgSet, 3);
        sViewsWithIds.put(R.id.llLoading, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.llError, 6);
        sViewsWithIds.put(R.id.tvAgain, 7);
        sViewsWithIds.put(R.id.tvErrorText, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
        sViewsWithIds.put(R.id.llSaveContainer, 10);
        sViewsWithIds.put(R.id.llSave, 11);
        sViewsWithIds.put(R.id.llShare, 12);
        sViewsWithIds.put(R.id.llDelete, 13);
        sViewsWithIds.put(R.id.tvComple, 14);
        sViewsWithIds.put(R.id.tvFinish, 15);
        sViewsWithIds.put(R.id.adLayout, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentAiDrawingResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentAiDrawingResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, and the 0
        // means no observed local fields; a wrong cast type fails construction with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        // This layout's root is a LinearLayout, unlike the RelativeLayout root of the drawing
        // layout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so every field is set before the rebind it requests can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
