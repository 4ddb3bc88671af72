/*
 * Gives the AI drawing fragment named handles on the views of its layout. A subclass passes every
 * view into the single constructor by position. The constructor stores each view in a field under
 * the name the fragment reads, and the fields never change after that. Each field's type follows
 * the view actually passed in, not the prefix of its name, and a few fields point at the same
 * view.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Fields carry the names the fragment reads; the constructor takes the Impl's views (old ids, sorted).
 * tvDegreeTitle/tvRefModeTitle and llDegree/llRefMode have no view of their own: they share the
 * reference-image title and section, which are shown and hidden with them in every mode.
 */
public abstract class FragmentAiDrawingBinding extends ViewDataBinding {
    /**
     * Holds ImageViews only. ivClearPrompt is declared with the TextViews below because the view
     * passed in for it, llClear, is a TextView.
     */
    public final ImageView ivBack, ivGuide, ivTextStyle, ivSimilarImage, ivClearSimilarImage, ivPortraitImage, ivClearPortraitImage, ivRefImage, ivClearRefImage, ivFirstImage, ivClearFirstImage, ivParamsArrow, ivModifierArrow, ivArtistArrow, ivAngleArrow, ivLensArrow, ivLightingArrow, ivQualityArrow;
    /**
     * Every LinearLayout the fragment touches, whatever its prefix: tvTextStyleTitle,
     * tvTextInputTitle, tvContentTitle, tvPermissionTip, flAd and the other tv* names here are
     * layouts, so calling TextView methods such as setText on them does not compile.
     */
    public final LinearLayout llTabAiPaint, llTabImageToImage, llTabTextToImage, llTabTexture, llTabPortrait, llTabSimilar, tvTextStyleTitle, llTextStyleSection, llTextStyle, tvTextInputTitle, llTextInput, llSimilarImageSection, llPickSimilarImage, tvSimilarImageTitle, tvSimilarPromptTitle, llPortraitRepaint, llPickPortraitImage, llContent, tvContentTitle, tvRefImageTitle, llRefImageSection, llPickRefImage, tvCreativeStyleTitle, tvFirstImageTitle, llFirstImageSection, llPickFirstImage, rlFirstImage, tvImagePromptTitle, llImagePrompt, llRatioSquare, llRatioLandscape, llRatioPortrait, tvAlphaTitle, llAlpha, llParamsToggle, llParamsPanel, llModifier, llArtist, llSizePanel, llAngle, llLens, llLighting, llQuality, flAd, tvPermissionTip, tvDegreeTitle, tvRefModeTitle, llDegree, llRefMode;
    /**
     * A field moved between these declarations must keep the type of the view assigned to it in
     * the constructor, or that assignment stops compiling.
     */
    public final TextView tvTabAiPaint, tvTabImageToImage, tvTabTextToImage, tvTabTexture, tvTabPortrait, tvTabSimilar, tvTextStyleName, tvTextCount, tvSimilarRatio, tvPortraitRatio, ivClearPrompt, tvPromptCount, tvMenu, tvExample1, tvExample2, tvExample3, tvRepaint, tvRefOnly, tvDegreeMin, tvDegreeValue, tvDegreeMax, tvSecondPromptCount, tvImagePromptCount, tvRatioSquare, tvRatioSquareLabel, tvRatioLandscape, tvRatioLandscapeLabel, tvRatioPortrait, tvRatioPortraitLabel, tvAlphaOff, tvAlphaOn, tvModifierHint, tvModifier1, tvModifier2, tvModifier3, tvArtistHint, tvArtistTag, tvAngleHint, tvAngleTag, tvLensHint, tvLensTag, tvLightingHint, tvLightingTag, tvQualityHint, tvQualityTag, tvGenerate;
    /**
     * One plain View per tab, paired with that tab's container and label.
     */
    public final View viewTabAiPaint, viewTabImageToImage, viewTabTextToImage, viewTabTexture, viewTabPortrait, viewTabSimilar;
    public final NestedScrollView scrollView;
    /**
     * The five editable inputs; etText receives tvHintWenZiNeiRong, which is an AppCompatEditText
     * despite its prefix.
     */
    public final AppCompatEditText etText, etSimilarPrompt, etPrompt, etSecondPrompt, etImagePrompt;
    public final RelativeLayout rlSimilarImage, rlPortraitImage, rlRefImage;
    public final RecyclerView rvPortraitStyle, rvCreativeStyle;
    /**
     * sbDegree is assigned together with its three labels for minimum, current value and maximum.
     */
    public final SeekBar sbDegree;

    /**
     * Parameters are matched by position, not by name. Many neighbouring parameters share a type,
     * so swapping two LinearLayout or TextView parameters still compiles and silently attaches
     * each field to the other view. To add a view, insert its parameter at the position the
     * subclass passes it and add one assignment below.
     */
    public FragmentAiDrawingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adLinearLayout,
            AppCompatEditText etRemark,
            AppCompatEditText etRemark2,
            AppCompatEditText etRemarkFZMSSC,
            AppCompatEditText etRemarkXiangSiTuXiang,
            ImageView finishImg,
            HorizontalScrollView horizontalScrollView,
            ImageView imgArrowHeight1,
            ImageView imgArrowHeightDG,
            ImageView imgArrowHeightJt,
            ImageView imgArrowHeightPZ,
            ImageView imgArrowHeightSJ1,
            ImageView imgArrowHeightYsj1,
            ImageView imgChongHuiSet,
            ImageView imgNotify,
            ImageView imgRightBar,
            ImageView imgSetWenZiFengGe,
            ImageView imgVisibleArrowWZ,
            ImageView imgXiangSiTuXiangSet,
            ImageView ivAddDelete,
            ImageView ivAddDeleteChongHui,
            ImageView ivAddDeleteTST,
            ImageView ivAddDeleteXiangSiTuXiangSet,
            ImageView ivCompare,
            ImageView ivCompareTST,
            LinearLayout lin1,
            LinearLayout lin2,
            LinearLayout lin3,
            LinearLayout linAuxiliaryRoot,
            LinearLayout linChongHui4,
            LinearLayout linClickReference,
            LinearLayout linClickReference2,
            LinearLayout linClickReferenceChongHui,
            RelativeLayout linClickReferenceChongHui2,
            LinearLayout linClickReferenceWenZiFengGe,
            LinearLayout linClickReferenceXiangSiTuXiang,
            RelativeLayout linClickReferenceXiangSiTuXiang2,
            LinearLayout linDG,
            LinearLayout linFgmx,
            LinearLayout linHeight,
            LinearLayout linHeightRoot,
            LinearLayout linInput1,
            LinearLayout linInput1Hint,
            LinearLayout linJt,
            LinearLayout linPZ,
            LinearLayout linRWCHRoot,
            LinearLayout linTST,
            RelativeLayout linTST2,
            LinearLayout linTab1,
            LinearLayout linTab2,
            LinearLayout linTab3,
            LinearLayout linTab4,
            LinearLayout linTab5,
            LinearLayout linTab6,
            LinearLayout linTuPianBeiJing,
            LinearLayout linTuPianBeiJing2,
            LinearLayout linVisibleBXCXDC,
            LinearLayout linVisibleBXCXDC2,
            LinearLayout linVisibleBiLi,
            LinearLayout linVisibleBiLi2,
            LinearLayout linVisibleChongHui,
            LinearLayout linVisibleChongHui2,
            LinearLayout linVisibleChongHui3,
            LinearLayout linVisibleCkt,
            LinearLayout linVisibleCkt2,
            LinearLayout linVisibleFZMSSC,
            LinearLayout linVisibleFZMSSC2,
            LinearLayout linVisibleTST,
            LinearLayout linVisibleTST2,
            LinearLayout linVisibleWenZiFengGe,
            LinearLayout linVisibleWenZiFengGe2,
            LinearLayout linVisibleWenZiNeiRong,
            LinearLayout linVisibleXiangSiTuXiang,
            LinearLayout linVisibleXiangSiTuXiang2,
            LinearLayout linVisibleXiangSiTuXiang3,
            LinearLayout linWenZiNeiRong,
            LinearLayout linXSC,
            LinearLayout linYsj,
            LinearLayout linYsjSJ,
            TextView llClear,
            NestedScrollView netScrollView,
            RecyclerView recyclerView,
            RecyclerView recyclerView2,
            RelativeLayout relAlgWindow,
            SeekBar stokeWidthSeekbarZYD,
            TextView tv1,
            TextView tv11,
            TextView tv1Hint,
            TextView tv1Hint2,
            TextView tv1Hint3,
            TextView tv1Root,
            TextView tv1Root2,
            TextView tv1Root3,
            TextView tv1TuPianBeiJing,
            TextView tv2,
            TextView tv22,
            TextView tv2TuPianBeiJing,
            TextView tv3,
            TextView tv33,
            TextView tv4,
            TextView tv5,
            TextView tv6,
            TextView tvChongHuiSet,
            TextView tvCkContext,
            TextView tvCkStyle,
            TextView tvClickSl,
            TextView tvCommitNet,
            TextView tvDel1,
            TextView tvDel2,
            TextView tvDel3,
            TextView tvDelDG,
            TextView tvDelJT,
            TextView tvDelPZ,
            TextView tvDelSJ1,
            TextView tvDelYsj1,
            TextView tvHint1,
            TextView tvHintDG,
            TextView tvHintJT,
            TextView tvHintPZ,
            TextView tvHintSJ1,
            AppCompatEditText tvHintWenZiNeiRong,
            TextView tvHintYsj1,
            TextView tvN,
            TextView tvN2,
            TextView tvNFZMSSC,
            TextView tvNum0,
            TextView tvNum1,
            TextView tvNumWenZiNeiRong,
            TextView tvProgressValue,
            TextView tvTextStyle,
            LinearLayout tvVisibleHint,
            TextView tvXiangSiTuXiangSet,
            View view1,
            View view2,
            View view3,
            View view4,
            View view5,
            View view6) {
        // _localFieldCount goes straight to ViewDataBinding; everything after this only copies
        // references.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = finishImg;
        this.ivGuide = imgRightBar;
        // Six tabs, numbered 1 to 6 in the parameters, are each built from linTabN, tvN and viewN.
        // For example, linTab4, tv4 and view4 become the texture tab's three fields.
        this.llTabAiPaint = linTab1;
        this.tvTabAiPaint = tv1;
        this.viewTabAiPaint = view1;
        this.llTabImageToImage = linTab2;
        this.tvTabImageToImage = tv2;
        this.viewTabImageToImage = view2;
        this.llTabTextToImage = linTab3;
        this.tvTabTextToImage = tv3;
        this.viewTabTextToImage = view3;
        this.llTabTexture = linTab4;
        this.tvTabTexture = tv4;
        this.viewTabTexture = view4;
        this.llTabPortrait = linTab5;
        this.tvTabPortrait = tv5;
        this.viewTabPortrait = view5;
        this.llTabSimilar = linTab6;
        this.tvTabSimilar = tv6;
        this.viewTabSimilar = view6;
        this.scrollView = netScrollView;
        // Text-style block: the two linVisibleWenZiFengGe layouts become its title and section,
        // followed by the pick row, its icon and the name label.
        this.tvTextStyleTitle = linVisibleWenZiFengGe;
        this.llTextStyleSection = linVisibleWenZiFengGe2;
        this.llTextStyle = linClickReferenceWenZiFengGe;
        this.ivTextStyle = imgSetWenZiFengGe;
        this.tvTextStyleName = tvTextStyle;
        // Text-input block; etText and tvTextCount are the typed text and its counter.
        this.tvTextInputTitle = linVisibleWenZiNeiRong;
        this.llTextInput = linWenZiNeiRong;
        this.etText = tvHintWenZiNeiRong;
        this.tvTextCount = tvNumWenZiNeiRong;
        // Similar-image block: the section, the pick row, the RelativeLayout holding the picked
        // image, the image and its clear button, then the ratio label and the prompt with its
        // title.
        this.llSimilarImageSection = linVisibleXiangSiTuXiang;
        this.llPickSimilarImage = linClickReferenceXiangSiTuXiang;
        this.rlSimilarImage = linClickReferenceXiangSiTuXiang2;
        this.ivSimilarImage = imgXiangSiTuXiangSet;
        this.ivClearSimilarImage = ivAddDeleteXiangSiTuXiangSet;
        this.tvSimilarImageTitle = linVisibleXiangSiTuXiang2;
        this.tvSimilarRatio = tvXiangSiTuXiangSet;
        this.tvSimilarPromptTitle = linVisibleXiangSiTuXiang3;
        this.etSimilarPrompt = etRemarkXiangSiTuXiang;
        // The portrait-repaint block uses the same pattern of pick row, image holder, image and
        // clear button, and adds a style list and a ratio label.
        this.llPortraitRepaint = linRWCHRoot;
        this.llPickPortraitImage = linClickReferenceChongHui;
        this.rlPortraitImage = linClickReferenceChongHui2;
        this.ivPortraitImage = imgChongHuiSet;
        this.ivClearPortraitImage = ivAddDeleteChongHui;
        this.rvPortraitStyle = recyclerView2;
        this.tvPortraitRatio = tvChongHuiSet;
        // Main prompt: container, input, clear control, counter and title, then a menu text and
        // three example texts.
        this.llContent = linInput1;
        this.etPrompt = etRemark;
        this.ivClearPrompt = llClear;
        this.tvPromptCount = tvN;
        this.tvContentTitle = linInput1Hint;
        this.tvMenu = tvClickSl;
        this.tvExample1 = tv1Hint;
        this.tvExample2 = tv1Hint2;
        this.tvExample3 = tv1Hint3;
        // Reference-image block, again with a title, section, pick row, image holder, image and
        // clear button.
        this.tvRefImageTitle = linVisibleTST;
        this.llRefImageSection = linVisibleTST2;
        this.llPickRefImage = linTST;
        this.rlRefImage = linTST2;
        this.ivRefImage = ivCompareTST;
        this.ivClearRefImage = ivAddDeleteTST;
        // recyclerView becomes the creative-style list; recyclerView2 was already given to the
        // portrait styles above.
        this.tvCreativeStyleTitle = linFgmx;
        this.rvCreativeStyle = recyclerView;
        // First-image block. Its title and section views are stored again in the degree and
        // ref-mode fields at the end of the constructor.
        this.tvFirstImageTitle = linVisibleCkt;
        this.llFirstImageSection = linVisibleCkt2;
        this.llPickFirstImage = linClickReference;
        this.rlFirstImage = linClickReference2;
        this.ivFirstImage = ivCompare;
        this.ivClearFirstImage = ivAddDelete;
        // The repaint and reference-only choices, then the strength SeekBar with its min, value
        // and max labels, then a second prompt with its counter.
        this.tvRepaint = tvCkContext;
        this.tvRefOnly = tvCkStyle;
        this.sbDegree = stokeWidthSeekbarZYD;
        this.tvDegreeMin = tvNum0;
        this.tvDegreeValue = tvProgressValue;
        this.tvDegreeMax = tvNum1;
        this.etSecondPrompt = etRemark2;
        this.tvSecondPromptCount = tvN2;
        // Image-prompt block: title, container, input and counter.
        this.tvImagePromptTitle = linVisibleFZMSSC;
        this.llImagePrompt = linVisibleFZMSSC2;
        this.etImagePrompt = etRemarkFZMSSC;
        this.tvImagePromptCount = tvNFZMSSC;
        // Three aspect-ratio options, each a container, a value text and a label: lin1, tv1Root
        // and tv11 are square; lin2, tv1Root2 and tv22 are landscape; lin3, tv1Root3 and tv33 are
        // portrait.
        this.llRatioSquare = lin1;
        this.tvRatioSquare = tv1Root;
        this.tvRatioSquareLabel = tv11;
        this.llRatioLandscape = lin2;
        this.tvRatioLandscape = tv1Root2;
        this.tvRatioLandscapeLabel = tv22;
        this.llRatioPortrait = lin3;
        this.tvRatioPortrait = tv1Root3;
        this.tvRatioPortraitLabel = tv33;
        // Alpha choice: a title, a container and the off and on texts.
        this.tvAlphaTitle = linTuPianBeiJing;
        this.llAlpha = linTuPianBeiJing2;
        this.tvAlphaOff = tv1TuPianBeiJing;
        this.tvAlphaOn = tv2TuPianBeiJing;
        // Parameter panel: a toggle row with its arrow, and the panel that the row controls.
        this.llParamsToggle = linHeight;
        this.ivParamsArrow = imgNotify;
        this.llParamsPanel = linHeightRoot;
        // The modifier row has a hint, three tag texts and an arrow. Each later row (artist,
        // angle, lens, lighting, quality) has one hint, one tag and one arrow.
        this.llModifier = linXSC;
        this.tvModifierHint = tvHint1;
        this.tvModifier1 = tvDel1;
        this.tvModifier2 = tvDel2;
        this.tvModifier3 = tvDel3;
        this.ivModifierArrow = imgArrowHeight1;
        this.llArtist = linYsj;
        this.tvArtistHint = tvHintYsj1;
        this.tvArtistTag = tvDelYsj1;
        this.ivArtistArrow = imgArrowHeightYsj1;
        this.llSizePanel = linAuxiliaryRoot;
        this.llAngle = linYsjSJ;
        this.tvAngleHint = tvHintSJ1;
        this.tvAngleTag = tvDelSJ1;
        this.ivAngleArrow = imgArrowHeightSJ1;
        this.llLens = linJt;
        this.tvLensHint = tvHintJT;
        this.tvLensTag = tvDelJT;
        this.ivLensArrow = imgArrowHeightJt;
        this.llLighting = linDG;
        this.tvLightingHint = tvHintDG;
        this.tvLightingTag = tvDelDG;
        this.ivLightingArrow = imgArrowHeightDG;
        this.llQuality = linPZ;
        this.tvQualityHint = tvHintPZ;
        this.tvQualityTag = tvDelPZ;
        this.ivQualityArrow = imgArrowHeightPZ;
        // The generate action, then the ad container and the permission tip, both of which are
        // LinearLayouts.
        this.tvGenerate = tvCommitNet;
        this.flAd = adLinearLayout;
        this.tvPermissionTip = tvVisibleHint;
        // These four fields add no views. tvDegreeTitle and tvRefModeTitle are the same object as
        // tvFirstImageTitle, and llDegree and llRefMode are the same object as
        // llFirstImageSection. Changing the visibility through any one of them changes all three
        // in its group.
        this.tvDegreeTitle = linVisibleCkt;
        this.tvRefModeTitle = linVisibleCkt;
        this.llDegree = linVisibleCkt2;
        this.llRefMode = linVisibleCkt2;
    }
}
