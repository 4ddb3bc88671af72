/*
 * Holds the views of the drawing-result screen: a loading block with a progress bar and time text,
 * an error block with its message text, the rounded result image, rows for save, share and delete,
 * an ad layout, a title, and the tvAgain, tvComple and tvFinish texts. The constructor copies each
 * argument into the field of the same name.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class FragmentAiDrawingResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ImageView imgClickFinish;

  /**
   * RoundedImageView comes from the siyamed shapeimageview library rather than the platform, so
   * the view passed in here must be of that class.
   */
  @NonNull
  public final RoundedImageView imgSet;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llSaveContainer;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvComple;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments are positional and in alphabetical order of field name. The seven LinearLayouts
   * share a type, and so do the six TextViews, so swapping two of them still compiles but crosses
   * the views.
   */
  public FragmentAiDrawingResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, ImageView imgClickFinish, RoundedImageView imgSet,
      LinearLayout llDelete, LinearLayout llError, LinearLayout llLoading, LinearLayout llSave,
      LinearLayout llSaveContainer, LinearLayout llShare, TextView mTitle, ProgressBar progressBar,
      TextView tvAgain, TextView tvComple, TextView tvErrorText, TextView tvFinish,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.imgClickFinish = imgClickFinish;
    this.imgSet = imgSet;
    this.llDelete = llDelete;
    this.llError = llError;
    this.llLoading = llLoading;
    this.llSave = llSave;
    this.llSaveContainer = llSaveContainer;
    this.llShare = llShare;
    this.mTitle = mTitle;
    this.progressBar = progressBar;
    this.tvAgain = tvAgain;
    this.tvComple = tvComple;
    this.tvErrorText = tvErrorText;
    this.tvFinish = tvFinish;
    this.tvTime = tvTime;
  }
}
