/*
 * Abstract ViewDataBinding that declares no view fields; the constructor passes the component,
 * root view and observed-field count up unchanged.
 */
package com.quamemex.fq.question.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityClearRecordHistoryListBinding extends ViewDataBinding {
  protected ActivityClearRecordHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
