/*
 * Abstract binding for the question-lib fragment layout that exposes its one TextView. The static
 * inflate and bind factories all end in the data-binding runtime: inflate goes through
 * ViewDataBinding's internal inflation of R.layout.fragment_question_lib, bind through
 * ViewDataBinding's static bind, and the overloads without a component use DataBindingUtil's
 * default one.
 */
package com.quamemex.fq.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quamemex.fq.question.R;

public abstract class FragmentQuestionLibBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLastQuestion;

  protected FragmentQuestionLibBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLastQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLastQuestion = tvLastQuestion;
  }

  @NonNull
  public static FragmentQuestionLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and builds the concrete binding; attachToRoot only has
    // effect when root is non-null.
    return ViewDataBinding.<FragmentQuestionLibBinding>inflateInternal(inflater, R.layout.fragment_question_lib, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach, so the inflated view comes back detached, with no parent
    // layout params applied.
    return ViewDataBinding.<FragmentQuestionLibBinding>inflateInternal(inflater, R.layout.fragment_question_lib, null, false, component);
  }

  public static FragmentQuestionLibBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionLibBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the runtime builds for this layout id; a view inflated from another
    // layout fails here.
    return (FragmentQuestionLibBinding)bind(component, view, R.layout.fragment_question_lib);
  }
}
