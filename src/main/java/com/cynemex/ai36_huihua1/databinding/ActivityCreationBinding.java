/*
 * Abstract binding for the creation screen: it holds final, non-null references to nine views of
 * that layout, all set once in the constructor, so screen code can reach them without looking
 * views up. A subclass finds the views in the inflated layout and passes them in, along with the
 * count of observed fields that goes to the base class.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreationBinding extends ViewDataBinding {
  @NonNull
  public final ViewGroup flAd;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final View tvBack;

  @NonNull
  public final View tvHistory;

  @NonNull
  public final View tvClear;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvEnglish;

  /**
   * The view arguments must come in this exact order, because the subclass passes them
   * positionally from its slot array.
   */
  public ActivityCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup flAd, EditText etContent, View tvBack, View tvHistory, View tvClear,
      TextView tvGenerate, TextView tvCount, TextView tvChinese, TextView tvEnglish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.etContent = etContent;
    this.tvBack = tvBack;
    this.tvHistory = tvHistory;
    this.tvClear = tvClear;
    this.tvGenerate = tvGenerate;
    this.tvCount = tvCount;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
  }
}
