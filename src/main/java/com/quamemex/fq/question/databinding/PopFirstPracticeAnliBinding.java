/*
 * Abstract binding base exposing no view fields; the constructor passes component, root and field
 * count to ViewDataBinding.
 */
package com.quamemex.fq.question.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class PopFirstPracticeAnliBinding extends ViewDataBinding {
  protected PopFirstPracticeAnliBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
