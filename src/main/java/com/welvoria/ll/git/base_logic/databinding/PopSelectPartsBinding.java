/*
 * Declares an abstract data-binding base with no view fields; its constructor only passes its
 * arguments on to ViewDataBinding.
 */
package com.welvoria.ll.git.base_logic.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class PopSelectPartsBinding extends ViewDataBinding {
  protected PopSelectPartsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
