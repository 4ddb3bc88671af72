/*
 * Exposes a ConstraintLayout root through getRoot; the field has no initializer, so it stays null
 * until something assigns it.
 */
package com.cynemex.ai36_huihua1.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IncludeTextBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
