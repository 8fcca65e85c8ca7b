/*
 * Binding that holds no views or variables beyond the root. It tags the root view, observes
 * nothing, reports no pending bindings and binds nothing.
 */
package com.quamemex.fq.main.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemLiveCarBindingImpl extends ItemLiveCarBinding {
  public ItemLiveCarBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id by returning true, without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
