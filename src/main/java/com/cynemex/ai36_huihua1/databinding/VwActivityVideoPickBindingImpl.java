/*
 * Binds a video-pick layout with a RelativeLayout root, locating eleven child views by id and
 * handing them to the VwActivityVideoPickBinding base. mapBindings fills a 12-slot array from
 * sViewsWithIds, and the array constructor casts the slots in the base constructor's parameter
 * order. A single dirty bit is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, which binds no values.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VwActivityVideoPickBindingImpl extends VwActivityVideoPickBinding {

    @Nullable
    public static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven ids in slots 1 to 11 plus the root at 0 give the 12 passed to mapBindings; no
        // included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.tb_pick, 1);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.rl_back, 2);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.mTitle, 3);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.ll_folder, 4);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.tv_folder, 5);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.iv_folder, 6);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.rv_top_divider, 7);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.rv_video_pick, 8);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.pb_video_pick, 9);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.relalg3, 10);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.rl_done, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public VwActivityVideoPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public VwActivityVideoPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is bindings[6], which sViewsWithIds gives to iv_folder, cast to
        // ImageView; slot 7, rv_top_divider, is cast only to View, so any view type is accepted
        // there, while every other slot throws ClassCastException on a type mismatch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root at slot 0 is a RelativeLayout here, unlike the LinearLayout roots of the other
        // binding classes above.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this leaves only 0x1 set and requests
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs this write with the reads in hasPendingBindings and executeBindings.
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
        // Returns true for any id and stores neither the id nor the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields given to the base, nothing is observed, and the result is always
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the entire binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
