/*
 * Abstract binding for the pop_privacy layout that exposes its four TextViews as final fields and
 * offers static inflate and bind factories. The inflate overloads without a component, and the
 * one-argument bind, take DataBindingUtil's default component. They delegate to the deprecated
 * overloads that take an explicit component, which resolve R.layout.pop_privacy through
 * ViewDataBinding.
 */
package com.quamemex.fq.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quamemex.fq.main.R;

public abstract class PopPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the four views already found in the inflated layout, and each one is stored
   * as-is in its field.
   */
  protected PopPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAgree, TextView tvContent, TextView tvDisagree, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPrivacyBinding>inflateInternal(inflater, R.layout.pop_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static PopPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a container.
    return ViewDataBinding.<PopPrivacyBinding>inflateInternal(inflater, R.layout.pop_privacy, null, false, component);
  }

  public static PopPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from pop_privacy and casts the result to this type.
    return (PopPrivacyBinding)bind(component, view, R.layout.pop_privacy);
  }
}
