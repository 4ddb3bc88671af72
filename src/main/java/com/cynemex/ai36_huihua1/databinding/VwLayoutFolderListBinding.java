/*
 * Exposes a MaxHeightLayout root through getRoot; with no initializer the public field stays null
 * until a caller assigns it.
 */
package com.cynemex.ai36_huihua1.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cynemex.ai36_huihua1.util.pickvideo.MaxHeightLayout;

public final class VwLayoutFolderListBinding implements ViewBinding {
  @NonNull
  public MaxHeightLayout rootLayout;

  @Override
  @NonNull
  public MaxHeightLayout getRoot() {
    return rootLayout;
  }
}
