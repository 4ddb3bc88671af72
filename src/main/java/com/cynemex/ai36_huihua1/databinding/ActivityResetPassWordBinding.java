package com.cynemex.ai36_huihua1.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityResetPassWordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout a;

  @NonNull
  public final View b;

  @NonNull
  public final EditText c;

  @NonNull
  public final EditText d;

  @NonNull
  public final EditText e;

  public ActivityResetPassWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout a, View b, EditText c, EditText d, EditText e) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }
}
