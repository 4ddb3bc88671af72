/*
 * Binds a fragment layout whose root LinearLayout holds a ViewPager2, six LinearLayouts, fourteen
 * RelativeLayouts and fourteen TextViews, and hands every located view to the FragmentMainBinding
 * base. The two-argument constructor has mapBindings walk the root and fill a 36-slot array guided
 * by sViewsWithIds. The array constructor then casts each slot to its view type and keeps slot 0
 * as rootLayout. One dirty bit drives the rebind cycle: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings only clears it, since setVariable
 * stores nothing and onFieldChange ignores every change.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wanglilaopo.huihua.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    public static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.lin1, 2);
        sViewsWithIds.put(R.id.lin2, 3);
        sViewsWithIds.put(R.id.lin3, 4);
        sViewsWithIds.put(R.id.lin4, 5);
        sViewsWithIds.put(R.id.lin5, 6);
        sViewsWithIds.put(R.id.lin6, 7);
        sViewsWithIds.put(R.id.click1, 8);
        sViewsWithIds.put(R.id.tvFy1, 9);
        sViewsWithIds.put(R.id.click2, 10);
        sViewsWithIds.put(R.id.tvFy2, 11);
        sViewsWithIds.put(R.id.click3, 12);
        sViewsWithIds.put(R.id.tvFy3, 13);
        sViewsWithIds.put(R.id.click4, 14);
        sViewsWithIds.put(R.id.tvFy4, 15);
        sViewsWithIds.put(R.id.click5, 16);
        sViewsWithIds.put(R.id.tvFy5, 17);
        sViewsWithIds.put(R.id.click6, 18);
        sViewsWithIds.put(R.id.tvFy6, 19);
        sViewsWithIds.put(R.id.click7, 20);
        sViewsWithIds.put(R.id.tvFy7, 21);
        sViewsWithIds.put(R.id.click8, 22);
        sViewsWithIds.put(R.id.tvFy8, 23);
        sViewsWithIds.put(R.id.click9, 24);
        sViewsWithIds.put(R.id.tvFy9, 25);
        sViewsWithIds.put(R.id.click10, 26);
        sViewsWithIds.put(R.id.tvFy10, 27);
        sViewsWithIds.put(R.id.click11, 28);
        sViewsWithIds.put(R.id.tvFy11, 29);
        sViewsWithIds.put(R.id.click12, 30);
        sViewsWithIds.put(R.id.tvFy12, 31);
        sViewsWithIds.put(R.id.click13, 32);
        sViewsWithIds.put(R.id.tvFy13, 33);
        sViewsWithIds.put(R.id.click14, 34);
        sViewsWithIds.put(R.id.tvFy14, 35);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 covers the root at slot 0 plus the 35 ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow id-name order, not slot order: after click1 at slot 8 comes slot 26,
        // which sViewsWithIds gives to click10, then click11 to click14 at 28, 30, 32 and 34, and
        // only then click2 at 10; the TextViews repeat this from tvFy1 at 9 to tvFy10 at 27. Each
        // cast throws ClassCastException if the inflated view in that slot has another type.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Slot 0 is the root itself, so rootLayout and root are the same object; its tag is
        // cleared once the field holds it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags root with this binding so the binding can be fetched from the view later.
        setRootTag(root);
        // Field initializers have already run after the super call, so this replaces the all-ones
        // mDirtyFlags with the single bit 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the reads in hasPendingBindings and
        // executeBindings; requestRebind is called after the lock is released.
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
        // Accepts any id and value without keeping either, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observed field exists, and every call
        // returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding pass; afterwards hasPendingBindings returns
        // false until invalidateAll runs again.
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
