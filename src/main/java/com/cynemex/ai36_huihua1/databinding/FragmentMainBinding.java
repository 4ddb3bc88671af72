/*
 * Gives the main fragment handles on its pager, six creation-type buttons and fourteen creative
 * items, each item paired with a text view. The constructor takes the views in the subclass's
 * order and renames them into numbered fields that are final afterwards. The fragment can then
 * treat originalityItemK and originalityCreateK as one pair for K from 0 to 13.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Fields carry the names MainFragment reads: btnCreateTypeN is linN, originalityItemK is
 * click(K+1) and originalityCreateK is tvFy(K+1).
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull public final ViewPager2 viewPager;
  /**
   * Create-type buttons are numbered from 1 like their source views, so btnCreateType1 is lin1 and
   * btnCreateType6 is lin6.
   */
  @NonNull public final LinearLayout btnCreateType1;
  @NonNull public final LinearLayout btnCreateType2;
  @NonNull public final LinearLayout btnCreateType3;
  @NonNull public final LinearLayout btnCreateType4;
  @NonNull public final LinearLayout btnCreateType5;
  @NonNull public final LinearLayout btnCreateType6;
  /**
   * Items are numbered from 0, so originalityItem13 is the last of fourteen.
   */
  @NonNull public final RelativeLayout originalityItem0;
  @NonNull public final RelativeLayout originalityItem1;
  @NonNull public final RelativeLayout originalityItem2;
  @NonNull public final RelativeLayout originalityItem3;
  @NonNull public final RelativeLayout originalityItem4;
  @NonNull public final RelativeLayout originalityItem5;
  @NonNull public final RelativeLayout originalityItem6;
  @NonNull public final RelativeLayout originalityItem7;
  @NonNull public final RelativeLayout originalityItem8;
  @NonNull public final RelativeLayout originalityItem9;
  @NonNull public final RelativeLayout originalityItem10;
  @NonNull public final RelativeLayout originalityItem11;
  @NonNull public final RelativeLayout originalityItem12;
  @NonNull public final RelativeLayout originalityItem13;
  /**
   * Numbered from 0 to match the items, so each text sits beside the item with the same number.
   */
  @NonNull public final TextView originalityCreate0;
  @NonNull public final TextView originalityCreate1;
  @NonNull public final TextView originalityCreate2;
  @NonNull public final TextView originalityCreate3;
  @NonNull public final TextView originalityCreate4;
  @NonNull public final TextView originalityCreate5;
  @NonNull public final TextView originalityCreate6;
  @NonNull public final TextView originalityCreate7;
  @NonNull public final TextView originalityCreate8;
  @NonNull public final TextView originalityCreate9;
  @NonNull public final TextView originalityCreate10;
  @NonNull public final TextView originalityCreate11;
  @NonNull public final TextView originalityCreate12;
  @NonNull public final TextView originalityCreate13;

  /**
   * Parameters come in text order of their names, so click10 to click14 fall between click1 and
   * click2, and tvFy10 to tvFy14 fall after tvFy1. For example, the sixth parameter is click14 and
   * ends up in originalityItem13. Each group shares one type, so a misplaced parameter compiles
   * and only shows up when the wrong item responds.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout click1, RelativeLayout click10, RelativeLayout click11, RelativeLayout click12,
      RelativeLayout click13, RelativeLayout click14, RelativeLayout click2, RelativeLayout click3,
      RelativeLayout click4, RelativeLayout click5, RelativeLayout click6, RelativeLayout click7,
      RelativeLayout click8, RelativeLayout click9, LinearLayout lin1, LinearLayout lin2, LinearLayout lin3,
      LinearLayout lin4, LinearLayout lin5, LinearLayout lin6, TextView tvFy1, TextView tvFy10,
      TextView tvFy11, TextView tvFy12, TextView tvFy13, TextView tvFy14, TextView tvFy2, TextView tvFy3,
      TextView tvFy4, TextView tvFy5, TextView tvFy6, TextView tvFy7, TextView tvFy8, TextView tvFy9,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // viewPager is the last parameter but is stored first. The order of these assignments does not
    // matter, because each one writes a separate final field.
    this.viewPager = viewPager;
    this.btnCreateType1 = lin1;
    this.btnCreateType2 = lin2;
    this.btnCreateType3 = lin3;
    this.btnCreateType4 = lin4;
    this.btnCreateType5 = lin5;
    this.btnCreateType6 = lin6;
    this.originalityItem0 = click1;
    this.originalityItem1 = click2;
    this.originalityItem2 = click3;
    this.originalityItem3 = click4;
    this.originalityItem4 = click5;
    this.originalityItem5 = click6;
    this.originalityItem6 = click7;
    this.originalityItem7 = click8;
    this.originalityItem8 = click9;
    this.originalityItem9 = click10;
    this.originalityItem10 = click11;
    this.originalityItem11 = click12;
    this.originalityItem12 = click13;
    this.originalityItem13 = click14;
    this.originalityCreate0 = tvFy1;
    this.originalityCreate1 = tvFy2;
    this.originalityCreate2 = tvFy3;
    this.originalityCreate3 = tvFy4;
    this.originalityCreate4 = tvFy5;
    this.originalityCreate5 = tvFy6;
    this.originalityCreate6 = tvFy7;
    this.originalityCreate7 = tvFy8;
    this.originalityCreate8 = tvFy9;
    this.originalityCreate9 = tvFy10;
    this.originalityCreate10 = tvFy11;
    this.originalityCreate11 = tvFy12;
    this.originalityCreate12 = tvFy13;
    this.originalityCreate13 = tvFy14;
  }
}
