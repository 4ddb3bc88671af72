/*
 * Binds the record fragment layout, whose root LinearLayout holds a RelativeLayout that includes
 * the empty_layout binding, and keeps that child binding in step with its own state. mapBindings
 * fills a 9-slot array from sIncludes and sViewsWithIds. The array constructor casts the slots
 * into the FragmentRecordBinding fields and links the child with setContainedBinding.
 * Invalidation, pending checks, lifecycle owner and execution are each forwarded to emptyLayout,
 * and a change reported by the child sets dirty bit 0x1.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentRecordBindingImpl extends FragmentRecordBinding {

    @Nullable
    public static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: the root at 0, the RelativeLayout at 1, the included binding at 2 and
        // six ids at 3 to 8. setIncludes records that the view at slot 1 contains empty_layout and
        // that its binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"empty_layout"},
            new int[] {2},
            new int[] {com.wanglilaopo.huihua.R.layout.empty_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.recyclerView, 3);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.llLoading, 4);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.progress_bar, 5);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.btDelete, 6);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.btCancel, 7);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.btnSelectAll, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public FragmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one field for emptyLayout, and bindings[0], the root, is
        // also passed as rootLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.cynemex.ai36_huihua1.databinding.EmptyLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Makes this binding the container of emptyLayout.
        setContainedBinding(this.emptyLayout);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // rootLayout came from slot 0, the root itself; it and mboundView1 both have their tags
        // cleared once captured.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks this binding as a whole, and 0x1 stays reserved for child changes set
                // in onChangeEmptyLayout; the child is invalidated as well, so both rebind.
                mDirtyFlags = 0x2L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // clear.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down keeps the included layout tied to the same lifecycle as this
        // one.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.cynemex.ai36_huihua1.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyLayout(com.cynemex.ai36_huihua1.databinding.EmptyLayoutBinding EmptyLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other field id leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's bindings run right after this one's flags are cleared, so one pass brings
        // both up to date.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
