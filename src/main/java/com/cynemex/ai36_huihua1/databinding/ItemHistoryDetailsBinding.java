/*
 * Exposes a LinearLayout root through getRoot; with no initializer the field is null until
 * assigned.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemHistoryDetailsBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
