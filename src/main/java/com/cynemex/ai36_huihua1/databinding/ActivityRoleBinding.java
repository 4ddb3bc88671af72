/*
 * Abstract binding for the role choice screen, holding final, non-null references to an ad
 * container and six selectable views, all set once in the constructor from views a subclass finds
 * in the inflated layout.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRoleBinding extends ViewDataBinding {
  @NonNull
  public final ViewGroup flAd;

  @NonNull
  public final View llFangao;

  @NonNull
  public final View llLunbolang;

  @NonNull
  public final View llMonai;

  @NonNull
  public final View llQibaishi;

  @NonNull
  public final View llTangyin;

  @NonNull
  public final View llWudaozi;

  /**
   * Parameters are positional, so the subclass must pass the six role views in this order after
   * the ad container.
   */
  public ActivityRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup flAd, View llFangao, View llLunbolang, View llMonai, View llQibaishi,
      View llTangyin, View llWudaozi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.llFangao = llFangao;
    this.llLunbolang = llLunbolang;
    this.llMonai = llMonai;
    this.llQibaishi = llQibaishi;
    this.llTangyin = llTangyin;
    this.llWudaozi = llWudaozi;
  }
}
