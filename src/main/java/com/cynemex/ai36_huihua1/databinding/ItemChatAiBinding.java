/*
 * Base type for a chat item binding that keeps eight views as public final fields: three
 * TextViews, two LinearLayouts, one RelativeLayout and two RoundedImageViews, set once by the
 * constructor that ItemChatAiBindingImpl calls.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class ItemChatAiBinding extends ViewDataBinding {
  public final TextView aiFirst;
  public final LinearLayout aiLayout;
  public final RoundedImageView imgFirst;
  public final RoundedImageView imgSet;
  public final LinearLayout linShowAIFirst;
  public final RelativeLayout meLayout;
  public final TextView tvAiContent;
  public final TextView tvMeContent;

  /**
   * Takes seventeen views in the fixed order that ItemChatAiBindingImpl reads them from its
   * bindings array, passes the component, root and local field count to ViewDataBinding, then
   * stores the eight fields.
   */
  public ItemChatAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aiFirst, LinearLayout aiLayout, LinearLayout aiWaitingLayout,
      RelativeLayout answerCompleteLayout, LinearLayout historyLayout,
      LinearLayout historyLayoutClick2, LinearLayout imgCopyVisibleAi,
      RoundedImageView imgFirst, RoundedImageView imgSet, ImageView imgalg1,
      RoundedImageView ivLoadAiMessage, LinearLayout linShowAIFirst, RelativeLayout meLayout,
      TextView tvAiContent, TextView tvHistoryContent, TextView tvMeContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiFirst = aiFirst;
    this.aiLayout = aiLayout;
    this.imgFirst = imgFirst;
    this.imgSet = imgSet;
    this.linShowAIFirst = linShowAIFirst;
    this.meLayout = meLayout;
    this.tvAiContent = tvAiContent;
    this.tvMeContent = tvMeContent;
  }
}
