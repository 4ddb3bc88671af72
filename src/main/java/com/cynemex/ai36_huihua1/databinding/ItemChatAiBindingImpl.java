/*
 * Binds a chat item layout with a LinearLayout root, locating seventeen child views by id and
 * handing them to the ItemChatAiBinding base. mapBindings fills an 18-slot array from
 * sViewsWithIds, and the array constructor casts each slot in the base constructor's parameter
 * order. mDirtyFlags holds one bit: invalidateAll sets it and requests a rebind,
 * hasPendingBindings checks it, and executeBindings clears it without binding any value.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChatAiBindingImpl extends ItemChatAiBinding {

    @Nullable
    public static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the seventeen ids below take slots 1 to 17, and slot 0 is the root,
        // which gives the 18 used by mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.tvTime, 1);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.historyLayout, 2);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.tvHistoryContent, 3);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.linShowAIFirst, 4);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.imgFirst, 5);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.aiFirst, 6);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.historyLayoutClick2, 7);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.aiLayout, 8);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.imgSet, 9);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.tvAiContent, 10);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.answerCompleteLayout, 11);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.imgCopyVisibleAi, 12);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.meLayout, 13);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.tvMeContent, 14);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.imgalg1, 15);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.aiWaitingLayout, 16);
        sViewsWithIds.put(com.wanglilaopo.huihua.R.id.ivLoadAiMessage, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemChatAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ItemChatAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, not slot order: aiFirst comes first although
        // sViewsWithIds puts it at slot 6, and tvTime from slot 1 comes last. RoundedImageView
        // casts apply to slots 5, 9 and 17, and a view of another type at any slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[5]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root view, so rootLayout is the root itself; its tag is cleared after
        // capture.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, leaving only 0x1 set and a
        // rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the same lock that hasPendingBindings and executeBindings use.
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
        // Returns true for any id and keeps neither the id nor the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so no observed field exists, and the result is always
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the single bit is all the binding pass does.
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
