/*
 * Declares the typed view holder for the video compress screen: the name field, the toolbar and
 * play-control sub-bindings, the confirm text, the preview VideoView and a bindable click
 * listener. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.vbv_activity_video_compress_2. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component. The listener is stored here but written
 * only through the abstract setter, so a subclass decides how it reaches the views.
 */
package com.eltato.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meijux.yyt.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Base binding for vbv_activity_video_compress_2: the preview and its play control, the output
 * name and the confirm text, which takes the click listener.
 */
public abstract class VbvActivityVideoCompress2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  /**
   * Binding of the included toolbar layout rather than a plain View; the subclass runs its pending
   * bindings together with this one's.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Binding of the included play-control layout; the screen hands it videoView so its button can
   * start and pause the preview.
   */
  @NonNull
  public final VbvVideoProgressBinding videoProgress;

  @NonNull
  public final VideoView videoView;

  /**
   * Holds the listener last passed to setOnClickListener and stays null until that call.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks; the views
   * arrive already found in the inflated tree.
   */
  protected VbvActivityVideoCompress2Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, ViewToolbarBinding include, TextView tvConfirm, VbvVideoProgressBinding videoProgress, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.include = include;
    this.tvConfirm = tvConfirm;
    this.videoProgress = videoProgress;
    this.videoView = videoView;
  }

  /**
   * Implementations store the value in mOnClickListener and request a rebind, so no view sees the
   * listener before the next bind pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbvActivityVideoCompress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbvActivityVideoCompress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityVideoCompress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbvActivityVideoCompress2Binding>inflateInternal(inflater, R.layout.vbv_activity_video_compress_2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbvActivityVideoCompress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbvActivityVideoCompress2Binding>inflateInternal(inflater, R.layout.vbv_activity_video_compress_2, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from vbv_activity_video_compress_2; the cast assumes that
   * layout.
   */
  public static VbvActivityVideoCompress2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityVideoCompress2Binding bind(@NonNull View view, @Nullable Object component) {
    return (VbvActivityVideoCompress2Binding)bind(component, view, R.layout.vbv_activity_video_compress_2);
  }
}
