/*
 * Holds direct references to the views of one layout, found once when the binding is built. The
 * static block assigns each view id a slot number; the two-argument constructor has the library's
 * mapBindings walk the inflated tree into a 139-slot array, and the three-argument constructor
 * casts those slots into the superclass fields and keeps slot 0 as rootLayout. The binding
 * declares no variables or expressions. So invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear mDirtyFlags under the object's lock, and no view property is ever
 * written here.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wanglilaopo.huihua.R;

/**
 * rootLayout is final and set once in the constructor; the other view fields live in the
 * superclass and are filled only through its constructor call below.
 */
public class FragmentAiDrawingBindingImpl extends FragmentAiDrawingBinding {

    /**
     * Null because the layout has no included sub-layouts that need their own mapping, so
     * mapBindings is given nothing to expand.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view id resources and values are slots in the bindings array; slots run from 1 to
     * 138 with no gaps or repeats, and slot 0 is left for the root view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Adding a view means giving it an unused slot here, raising the array size passed to
        // mapBindings and inserting a matching cast at the right position in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example relAlgWindow gets slot 1, and the constructor later passes bindings[1] to
        // the superclass cast to RelativeLayout.
        sViewsWithIds.put(R.id.relAlgWindow, 1);
        sViewsWithIds.put(R.id.imgRightBar, 2);
        sViewsWithIds.put(R.id.finishImg, 3);
        sViewsWithIds.put(R.id.horizontalScrollView, 4);
        sViewsWithIds.put(R.id.linTab1, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.linTab2, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.linTab3, 11);
        sViewsWithIds.put(R.id.tv3, 12);
        sViewsWithIds.put(R.id.view3, 13);
        sViewsWithIds.put(R.id.linTab4, 14);
        sViewsWithIds.put(R.id.tv4, 15);
        sViewsWithIds.put(R.id.view4, 16);
        sViewsWithIds.put(R.id.linTab5, 17);
        sViewsWithIds.put(R.id.tv5, 18);
        sViewsWithIds.put(R.id.view5, 19);
        sViewsWithIds.put(R.id.linTab6, 20);
        sViewsWithIds.put(R.id.tv6, 21);
        sViewsWithIds.put(R.id.view6, 22);
        sViewsWithIds.put(R.id.netScrollView, 23);
        sViewsWithIds.put(R.id.linVisibleWenZiFengGe, 24);
        sViewsWithIds.put(R.id.linVisibleWenZiFengGe2, 25);
        sViewsWithIds.put(R.id.linClickReferenceWenZiFengGe, 26);
        sViewsWithIds.put(R.id.imgSetWenZiFengGe, 27);
        sViewsWithIds.put(R.id.tvTextStyle, 28);
        sViewsWithIds.put(R.id.imgVisibleArrowWZ, 29);
        sViewsWithIds.put(R.id.linVisibleWenZiNeiRong, 30);
        sViewsWithIds.put(R.id.linWenZiNeiRong, 31);
        sViewsWithIds.put(R.id.tvHintWenZiNeiRong, 32);
        sViewsWithIds.put(R.id.tvNumWenZiNeiRong, 33);
        sViewsWithIds.put(R.id.linVisibleXiangSiTuXiang, 34);
        sViewsWithIds.put(R.id.linClickReferenceXiangSiTuXiang, 35);
        sViewsWithIds.put(R.id.linClickReferenceXiangSiTuXiang2, 36);
        sViewsWithIds.put(R.id.imgXiangSiTuXiangSet, 37);
        sViewsWithIds.put(R.id.ivAddDeleteXiangSiTuXiangSet, 38);
        sViewsWithIds.put(R.id.linVisibleXiangSiTuXiang2, 39);
        sViewsWithIds.put(R.id.tvXiangSiTuXiangSet, 40);
        sViewsWithIds.put(R.id.linVisibleXiangSiTuXiang3, 41);
        sViewsWithIds.put(R.id.etRemarkXiangSiTuXiang, 42);
        sViewsWithIds.put(R.id.linRWCHRoot, 43);
        sViewsWithIds.put(R.id.linVisibleChongHui, 44);
        sViewsWithIds.put(R.id.linVisibleChongHui2, 45);
        sViewsWithIds.put(R.id.linClickReferenceChongHui, 46);
        sViewsWithIds.put(R.id.linClickReferenceChongHui2, 47);
        sViewsWithIds.put(R.id.imgChongHuiSet, 48);
        sViewsWithIds.put(R.id.ivAddDeleteChongHui, 49);
        sViewsWithIds.put(R.id.linChongHui4, 50);
        sViewsWithIds.put(R.id.recyclerView2, 51);
        sViewsWithIds.put(R.id.linVisibleChongHui3, 52);
        sViewsWithIds.put(R.id.tvChongHuiSet, 53);
        sViewsWithIds.put(R.id.linInput1, 54);
        sViewsWithIds.put(R.id.etRemark, 55);
        sViewsWithIds.put(R.id.llClear, 56);
        sViewsWithIds.put(R.id.tvN, 57);
        sViewsWithIds.put(R.id.linInput1_Hint, 58);
        sViewsWithIds.put(R.id.tvClickSl, 59);
        sViewsWithIds.put(R.id.tv1Hint, 60);
        sViewsWithIds.put(R.id.tv1Hint2, 61);
        sViewsWithIds.put(R.id.tv1Hint3, 62);
        sViewsWithIds.put(R.id.linVisibleTST, 63);
        sViewsWithIds.put(R.id.linVisibleTST2, 64);
        sViewsWithIds.put(R.id.linTST, 65);
        sViewsWithIds.put(R.id.linTST2, 66);
        sViewsWithIds.put(R.id.ivCompareTST, 67);
        sViewsWithIds.put(R.id.ivAddDeleteTST, 68);
        sViewsWithIds.put(R.id.linFgmx, 69);
        sViewsWithIds.put(R.id.recyclerView, 70);
        sViewsWithIds.put(R.id.linVisibleCkt, 71);
        sViewsWithIds.put(R.id.linVisibleCkt2, 72);
        sViewsWithIds.put(R.id.linClickReference, 73);
        sViewsWithIds.put(R.id.linClickReference2, 74);
        sViewsWithIds.put(R.id.ivCompare, 75);
        sViewsWithIds.put(R.id.ivAddDelete, 76);
        sViewsWithIds.put(R.id.tvCkContext, 77);
        sViewsWithIds.put(R.id.tvCkStyle, 78);
        sViewsWithIds.put(R.id.stoke_width_seekbarZYD, 79);
        sViewsWithIds.put(R.id.tvNum0, 80);
        sViewsWithIds.put(R.id.tvProgressValue, 81);
        sViewsWithIds.put(R.id.tvNum1, 82);
        sViewsWithIds.put(R.id.linVisibleBXCXDC, 83);
        sViewsWithIds.put(R.id.linVisibleBXCXDC2, 84);
        sViewsWithIds.put(R.id.etRemark2, 85);
        sViewsWithIds.put(R.id.tvN2, 86);
        sViewsWithIds.put(R.id.linVisibleFZMSSC, 87);
        sViewsWithIds.put(R.id.linVisibleFZMSSC2, 88);
        sViewsWithIds.put(R.id.etRemarkFZMSSC, 89);
        sViewsWithIds.put(R.id.tvNFZMSSC, 90);
        sViewsWithIds.put(R.id.linVisibleBiLi, 91);
        sViewsWithIds.put(R.id.linVisibleBiLi2, 92);
        sViewsWithIds.put(R.id.lin1, 93);
        sViewsWithIds.put(R.id.tv1Root, 94);
        sViewsWithIds.put(R.id.tv1_1, 95);
        sViewsWithIds.put(R.id.lin2, 96);
        sViewsWithIds.put(R.id.tv1Root2, 97);
        sViewsWithIds.put(R.id.tv2_2, 98);
        sViewsWithIds.put(R.id.lin3, 99);
        sViewsWithIds.put(R.id.tv1Root3, 100);
        sViewsWithIds.put(R.id.tv3_3, 101);
        sViewsWithIds.put(R.id.linTuPianBeiJing, 102);
        sViewsWithIds.put(R.id.linTuPianBeiJing2, 103);
        sViewsWithIds.put(R.id.tv1TuPianBeiJing, 104);
        sViewsWithIds.put(R.id.tv2TuPianBeiJing, 105);
        sViewsWithIds.put(R.id.linHeight, 106);
        sViewsWithIds.put(R.id.imgNotify, 107);
        sViewsWithIds.put(R.id.linHeightRoot, 108);
        sViewsWithIds.put(R.id.linXSC, 109);
        sViewsWithIds.put(R.id.tvHint1, 110);
        sViewsWithIds.put(R.id.tvDel1, 111);
        sViewsWithIds.put(R.id.tvDel2, 112);
        sViewsWithIds.put(R.id.tvDel3, 113);
        sViewsWithIds.put(R.id.imgArrowHeight1, 114);
        sViewsWithIds.put(R.id.linYsj, 115);
        sViewsWithIds.put(R.id.tvHintYsj1, 116);
        sViewsWithIds.put(R.id.tvDelYsj1, 117);
        sViewsWithIds.put(R.id.imgArrowHeightYsj1, 118);
        sViewsWithIds.put(R.id.linAuxiliaryRoot, 119);
        sViewsWithIds.put(R.id.linYsjSJ, 120);
        sViewsWithIds.put(R.id.tvHintSJ1, 121);
        sViewsWithIds.put(R.id.tvDelSJ1, 122);
        sViewsWithIds.put(R.id.imgArrowHeightSJ1, 123);
        sViewsWithIds.put(R.id.linJt, 124);
        sViewsWithIds.put(R.id.tvHintJT, 125);
        sViewsWithIds.put(R.id.tvDelJT, 126);
        sViewsWithIds.put(R.id.imgArrowHeightJt, 127);
        sViewsWithIds.put(R.id.linDG, 128);
        sViewsWithIds.put(R.id.tvHintDG, 129);
        sViewsWithIds.put(R.id.tvDelDG, 130);
        sViewsWithIds.put(R.id.imgArrowHeightDG, 131);
        sViewsWithIds.put(R.id.linPZ, 132);
        sViewsWithIds.put(R.id.tvHintPZ, 133);
        sViewsWithIds.put(R.id.tvDelPZ, 134);
        sViewsWithIds.put(R.id.imgArrowHeightPZ, 135);
        sViewsWithIds.put(R.id.tvCommitNet, 136);
        sViewsWithIds.put(R.id.adLinearLayout, 137);
        // This is the highest slot, 138, which is why the array size given to mapBindings is 139.
        sViewsWithIds.put(R.id.tvVisibleHint, 138);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings builds an array of 139 entries (highest slot 138 plus one for slot 0) from the
     * tree under root; a slot of 139 or more in sViewsWithIds would fall outside it.
     */
    public FragmentAiDrawingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 139, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass constructor's parameter order, not slot order. The 0 is the
     * count of observed local fields, which matches onFieldChange always returning false. Each
     * cast must match the class of the view in the layout, or construction fails with a
     * ClassCastException; for example bindings[137] (adLinearLayout) is the first view argument
     * and must be a LinearLayout.
     */
    public FragmentAiDrawingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[137]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[55]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[85]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[89]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[42]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.ImageView) bindings[114]
            , (android.widget.ImageView) bindings[131]
            , (android.widget.ImageView) bindings[127]
            , (android.widget.ImageView) bindings[135]
            , (android.widget.ImageView) bindings[123]
            , (android.widget.ImageView) bindings[118]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[107]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.LinearLayout) bindings[119]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[128]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.LinearLayout) bindings[108]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[124]
            , (android.widget.LinearLayout) bindings[132]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[109]
            , (android.widget.LinearLayout) bindings[115]
            , (android.widget.LinearLayout) bindings[120]
            , (android.widget.TextView) bindings[56]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.SeekBar) bindings[79]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[121]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[32]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[138]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            );
        // Slot 0 always holds the layout's root view, which this layout declares as a
        // RelativeLayout; a different root type needs this cast changed too.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already placed the root in slot 0, so the root's tag is cleared here.
        this.rootLayout.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Called last, once every field is set, because it requests a rebind that may run
        // executeBindings.
        invalidateAll();
    }

    /**
     * Marks the whole binding dirty and asks the base ViewDataBinding to schedule executeBindings;
     * the single 0x1 bit is the only flag this class uses.
     */
    @Override
    public void invalidateAll() {
        // The assignment replaces the value rather than adding a bit, which is enough since only
        // one flag exists; the lock pairs with the reads in hasPendingBindings and the reset in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling does not run while this object is held.
        requestRebind();
    }

    /**
     * True from construction until the next executeBindings, since invalidateAll leaves the flag
     * at 0x1 and only executeBindings sets it back to 0; there are no child bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and true comes back for any id,
     * including ids this layout does not know.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (the local field count passed to super is 0), so no
     * change report can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, running the bindings only clears the flags, which turns
     * hasPendingBindings false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
