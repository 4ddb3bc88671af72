package com.cynemex.ai36_huihua1.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShareAppBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final View c;

  public ActivityShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout a, ImageView b, View c) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
