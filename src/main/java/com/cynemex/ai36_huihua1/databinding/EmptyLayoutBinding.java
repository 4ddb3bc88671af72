/*
 * Abstract base for a layout with no named child views; it only forwards the binding component,
 * root and field count to ViewDataBinding.
 */
package com.cynemex.ai36_huihua1.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {
  public EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
