/*
 * Abstract binding without view fields; the constructor forwards component, root view and field
 * count to ViewDataBinding.
 */
package com.quamemex.fq.main.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class LearnExpandFragmentBinding extends ViewDataBinding {
  protected LearnExpandFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
