/*
 * Declares the typed holder for the play-control layout: one ImageView button and a bindable
 * VideoView that the button acts on. The inflate and bind overloads all resolve to
 * R.layout.vbv_video_progress, the shorter ones using DataBindingUtil.getDefaultComponent(), and
 * the VideoView is set only through the abstract setVideoView.
 */
package com.eltato.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meijux.yyt.R;

/**
 * Base binding for vbv_video_progress: the play button of a preview, bound to the videoView
 * variable that it starts and pauses.
 */
public abstract class VbvVideoProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  /**
   * The VideoView the button controls; null until setVideoView is called, and the subclass
   * attaches no click handler while it stays null.
   */
  @Bindable
  protected VideoView mVideoView;

  protected VbvVideoProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
  }

  /**
   * Must be called before play can work, since the subclass only gives ivPlay its handler once a
   * non-null VideoView is bound.
   */
  public abstract void setVideoView(@Nullable VideoView videoView);

  @Nullable
  public VideoView getVideoView() {
    return mVideoView;
  }

  @NonNull
  public static VbvVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbvVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbvVideoProgressBinding>inflateInternal(inflater, R.layout.vbv_video_progress, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbvVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbvVideoProgressBinding>inflateInternal(inflater, R.layout.vbv_video_progress, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from vbv_video_progress; the cast assumes that layout.
   */
  public static VbvVideoProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvVideoProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbvVideoProgressBinding)bind(component, view, R.layout.vbv_video_progress);
  }
}
