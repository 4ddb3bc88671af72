/*
 * Abstract binding for the settings screen, holding final, non-null references to eight clickable
 * views, all set once in the constructor from views a subclass finds in the inflated layout.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final View tvDeleteAccount;

  @NonNull
  public final View tvUserAgreement;

  @NonNull
  public final View tvPrivacyPolicy;

  @NonNull
  public final View tvSdkList;

  @NonNull
  public final View tvPersonalInfoList;

  @NonNull
  public final View tvFormula;

  @NonNull
  public final View tvLogin;

  @NonNull
  public final View tvLogout;

  /**
   * All eight views are typed as plain View, so the subclass casts nothing narrower and the layout
   * may use any view type for them.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tvDeleteAccount, View tvUserAgreement, View tvPrivacyPolicy, View tvSdkList,
      View tvPersonalInfoList, View tvFormula, View tvLogin, View tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvUserAgreement = tvUserAgreement;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSdkList = tvSdkList;
    this.tvPersonalInfoList = tvPersonalInfoList;
    this.tvFormula = tvFormula;
    this.tvLogin = tvLogin;
    this.tvLogout = tvLogout;
  }
}
