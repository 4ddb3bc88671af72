/*
 * Abstract binding for the password reset screen, holding final, non-null references to an ad
 * container, a help view and three text inputs for an order number, a password and its repeat, all
 * set once in the constructor from views a subclass finds.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityResetPassWordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final View tvOrderHelp;

  @NonNull
  public final EditText etOrderNo;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  public ActivityResetPassWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, View tvOrderHelp, EditText etOrderNo, EditText etPassword, EditText etPasswordAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.tvOrderHelp = tvOrderHelp;
    this.etOrderNo = etOrderNo;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
  }
}
