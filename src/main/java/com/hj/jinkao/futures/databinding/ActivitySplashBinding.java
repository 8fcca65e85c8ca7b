/*
 * Exposes the splash layout's banner view and join text view as typed fields, and offers static
 * factories that either inflate that layout or bind a view that is already inflated. Each overload
 * without a component argument supplies DataBindingUtil's default component and delegates to its
 * deprecated twin. That twin passes R.layout.activity_splash on, so the layout id decides which
 * concrete binding is created.
 */
package com.hj.jinkao.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hj.jinkao.futures.R;
import com.ruffian.library.widget.RTextView;
import com.youth.banner.Banner;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  public final Banner bannerGuide;

  public final RTextView tvJoin;

  /**
   * ActivitySplashBindingImpl passes 0 for _localFieldCount, along with the two views it found by
   * id.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerGuide, RTextView tvJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerGuide = bannerGuide;
    this.tvJoin = tvJoin;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses root for layout
    // parameters.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and false, the inflated root is left detached; the caller must add
    // getRoot() to a view tree.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(View view, Object component) {
    // The layout id picks the binding class; DataBinderMapperImpl throws if the view's tag is not
    // layout/activity_splash_0.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
