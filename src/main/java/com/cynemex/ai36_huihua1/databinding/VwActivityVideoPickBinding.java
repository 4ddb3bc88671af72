/*
 * Base type for a video-pick screen binding that keeps six views as public final fields: a
 * ProgressBar, three RelativeLayouts including tbPick, a RecyclerView and the tvFolder TextView.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VwActivityVideoPickBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbVideoPick;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlDone;

  @NonNull
  public final RecyclerView rvVideoPick;

  @NonNull
  public final RelativeLayout tbPick;

  @NonNull
  public final TextView tvFolder;

  /**
   * The eleven views arrive in the order VwActivityVideoPickBindingImpl reads them from its
   * bindings array, with rvTopDivider typed as a plain View; the component, root and local field
   * count go to ViewDataBinding first.
   */
  public VwActivityVideoPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFolder, LinearLayout llFolder, TextView mTitle, ProgressBar pbVideoPick,
      RelativeLayout relalg3, RelativeLayout rlBack, RelativeLayout rlDone, View rvTopDivider,
      RecyclerView rvVideoPick, RelativeLayout tbPick, TextView tvFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbVideoPick = pbVideoPick;
    this.rlBack = rlBack;
    this.rlDone = rlDone;
    this.rvVideoPick = rvVideoPick;
    this.tbPick = tbPick;
    this.tvFolder = tvFolder;
  }
}
