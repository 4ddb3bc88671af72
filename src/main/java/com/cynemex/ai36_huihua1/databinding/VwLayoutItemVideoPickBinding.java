/*
 * Exposes a RelativeLayout root through getRoot; with no initializer the field stays null until
 * something assigns it.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VwLayoutItemVideoPickBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
