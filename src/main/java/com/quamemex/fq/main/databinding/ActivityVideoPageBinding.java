/*
 * Provides typed handles, annotated non-null, to the views of the activity_video_page layout, plus
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to the deprecated overload that takes one. As a result, all inflation paths end in one
 * of two ViewDataBinding.inflateInternal calls, and both bind paths end in one bind call, each
 * keyed by R.layout.activity_video_page. The concrete subclass looks the views up and passes them
 * to the protected constructor, which stores each one once in a final field.
 */
package com.quamemex.fq.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quamemex.fq.main.R;
import com.quamemex.fq.main.widget.VideoCenterView;
import com.welvoria.git.video.aliplayer.RVideoView;
import com.welvoria.ll.git.base_logic.widget.RatioImageView;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract, so only a subclass that has already looked the views up can construct it; callers get
 * instances through inflate or bind rather than new.
 */
public abstract class ActivityVideoPageBinding extends ViewDataBinding {
  /**
   * Every view field below is final and assigned exactly once in the constructor, so a binding
   * keeps referring to the views of the one hierarchy it was built from.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clLiveInfo;

  @NonNull
  public final ConstraintLayout clVideoLive;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flDoc;

  @NonNull
  public final FrameLayout flDocPreview;

  @NonNull
  public final ImageView ivLiveImg;

  @NonNull
  public final RatioImageView ivPic;

  @NonNull
  public final ImageView ivQueNew;

  @NonNull
  public final ImageView ivRecordAsk;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final TextView liveEnd;

  @NonNull
  public final TextView liveStartTime;

  @NonNull
  public final TextView liveState;

  @NonNull
  public final LinearLayout llLiveState;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final FrameLayout msv;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View status;

  @NonNull
  public final TextView studyFree;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar tool;

  @NonNull
  public final Toolbar toolBg;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final RTextView tvFullScreen;

  @NonNull
  public final TextView tvLiveStartLearn;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final RTextView tvPageTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoCenterView vcvInfo;

  @NonNull
  public final RVideoView videoView;

  @NonNull
  public final ViewPager vpVideo;

  /**
   * Receives views the subclass has already resolved, in this fixed parameter order;
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * shown passes 0.
   */
  protected ActivityVideoPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout clLiveInfo, ConstraintLayout clVideoLive,
      CoordinatorLayout coordinator, FrameLayout flDoc, FrameLayout flDocPreview,
      ImageView ivLiveImg, RatioImageView ivPic, ImageView ivQueNew, ImageView ivRecordAsk,
      ImageView ivService, TextView liveEnd, TextView liveStartTime, TextView liveState,
      LinearLayout llLiveState, LinearLayout llTool, FrameLayout msv, View status,
      TextView studyFree, TabLayout tabLayout, Toolbar tool, Toolbar toolBg,
      CollapsingToolbarLayout toolbarLayout, RTextView tvFullScreen, TextView tvLiveStartLearn,
      TextView tvLiveTitle, RTextView tvPageTip, TextView tvTitle, VideoCenterView vcvInfo,
      RVideoView videoView, ViewPager vpVideo) {
    // The base class keeps the root view and component; the view fields are stored only after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clLiveInfo = clLiveInfo;
    this.clVideoLive = clVideoLive;
    this.coordinator = coordinator;
    this.flDoc = flDoc;
    this.flDocPreview = flDocPreview;
    this.ivLiveImg = ivLiveImg;
    this.ivPic = ivPic;
    this.ivQueNew = ivQueNew;
    this.ivRecordAsk = ivRecordAsk;
    this.ivService = ivService;
    this.liveEnd = liveEnd;
    this.liveStartTime = liveStartTime;
    this.liveState = liveState;
    this.llLiveState = llLiveState;
    this.llTool = llTool;
    this.msv = msv;
    this.status = status;
    this.studyFree = studyFree;
    this.tabLayout = tabLayout;
    this.tool = tool;
    this.toolBg = toolBg;
    this.toolbarLayout = toolbarLayout;
    this.tvFullScreen = tvFullScreen;
    this.tvLiveStartLearn = tvLiveStartLearn;
    this.tvLiveTitle = tvLiveTitle;
    this.tvPageTip = tvPageTip;
    this.tvTitle = tvTitle;
    this.vcvInfo = vcvInfo;
    this.videoView = videoView;
    this.vpVideo = vpVideo;
  }

  @NonNull
  public static ActivityVideoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflated view gets root's layout params but
    // is not added to it; with a null root it comes back unparented.
    return (ActivityVideoPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach the returned root view, for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with root null and attachToRoot false, so no parent layout
    // params are applied.
    return (ActivityVideoPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_page, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_video_page instead of inflating it again.
   */
  public static ActivityVideoPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by R.layout.activity_video_page yielding this type, so the
    // view passed in should be the root of that layout.
    return (ActivityVideoPageBinding)bind(component, view, R.layout.activity_video_page);
  }
}
