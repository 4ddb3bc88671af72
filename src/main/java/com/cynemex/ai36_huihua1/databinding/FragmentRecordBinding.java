/*
 * Base type that holds the record fragment's views as public final fields (three TextViews, the
 * included EmptyLayoutBinding, a loading LinearLayout, a RecyclerView and the root LinearLayout),
 * filled once by the constructor that FragmentRecordBindingImpl calls.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btDelete;

  @NonNull
  public final TextView btnSelectAll;

  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Views arrive already located and cast by the subclass; the component, root and local field
   * count go to ViewDataBinding before any field is set.
   */
  public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, TextView btDelete, TextView btnSelectAll, EmptyLayoutBinding emptyLayout,
      LinearLayout llLoading, ProgressBar progressBar, RecyclerView recyclerView,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btDelete = btDelete;
    this.btnSelectAll = btnSelectAll;
    this.emptyLayout = emptyLayout;
    this.llLoading = llLoading;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }
}
