/*
 * Declares the view handles for the share-app activity layout: an ad container, a QR-code image
 * and a share view, each set once in the constructor and final afterwards.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShareAppBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final View tvShare;

  /**
   * The three views arrive by position from the concrete subclass, which takes them from its
   * binding array.
   */
  public ActivityShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, ImageView ivQrCode, View tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.ivQrCode = ivQrCode;
    this.tvShare = tvShare;
  }
}
