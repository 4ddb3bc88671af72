/*
 * Abstract binding for the main screen: it holds final, non-null references to its nine views,
 * among them a ViewPager2, two image/text pairs with backgrounds, an avatar and one more clickable
 * view, all set once in the constructor. A subclass finds these views in the inflated layout and
 * passes them positionally.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final View newHandBtn;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, View bg1, View bg2, ImageView icon1, ImageView icon2, View newHandBtn,
      TextView text1, TextView text2, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.newHandBtn = newHandBtn;
    this.text1 = text1;
    this.text2 = text2;
    this.viewPager = viewPager;
  }
}
