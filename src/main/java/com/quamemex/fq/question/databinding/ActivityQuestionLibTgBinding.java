/*
 * Abstract binding for layout activity_question_lib_tg that exposes its tvTitle TextView and
 * flContent FrameLayout as final fields set once by the constructor. The static inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and delegate to their
 * deprecated twins, which call inflateInternal or bind with this layout id and cast the result to
 * this type.
 */
package com.quamemex.fq.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quamemex.fq.question.R;

public abstract class ActivityQuestionLibTgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass locates the two views and passes them in this parameter order.
   */
  protected ActivityQuestionLibTgBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityQuestionLibTgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionLibTgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionLibTgBinding>inflateInternal(inflater, R.layout.activity_question_lib_tg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionLibTgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionLibTgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not added to any view group.
    return ViewDataBinding.<ActivityQuestionLibTgBinding>inflateInternal(inflater, R.layout.activity_question_lib_tg, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated activity_question_lib_tg layout.
   */
  public static ActivityQuestionLibTgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionLibTgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuestionLibTgBinding)bind(component, view, R.layout.activity_question_lib_tg);
  }
}
