/*
 * Abstract binding type without views or factories, only forwarding construction to
 * ViewDataBinding.
 */
package com.quamemex.fq.main.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityListLayoutBinding extends ViewDataBinding {
  protected ActivityListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
