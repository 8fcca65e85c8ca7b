/*
 * Abstract ViewDataBinding base with no fields; its constructor just forwards all three arguments
 * to the superclass.
 */
package com.quamemex.fq.main.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyAgreementsBinding extends ViewDataBinding {
  protected FragmentMyAgreementsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
