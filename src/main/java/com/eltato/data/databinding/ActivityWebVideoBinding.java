/*
 * Holds non-null handles to the views of activity_web_video and one bindable click listener. The
 * views are a FrameLayout, an EditText, three ImageViews, a StatusBarView and an X5WebView.
 * Callers use the bind and inflate overloads; each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the one that takes it. Every path ends in a
 * ViewDataBinding helper keyed by R.layout.activity_web_video, whose result is cast to this type.
 * The constructor sets the final view fields once; the listener is written through the abstract
 * setter and read through getOnClickListener.
 */
package com.eltato.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meijux.yyt.R;
import com.eltato.data.widget.view.X5WebView;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class ActivityWebVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText editWebVideo;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivTitleBackWeb;

  @NonNull
  public final StatusBarView statusBarView5;

  /**
   * This field is typed ImageView despite its name, so code that treats it as a TextView will not
   * compile.
   */
  @NonNull
  public final ImageView tvWebConfig;

  @NonNull
  public final X5WebView webView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameters are positional and three share the ImageView type, so a subclass must pass them
   * in exactly this order.
   */
  protected ActivityWebVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, EditText editWebVideo, ImageView imageView7, ImageView ivTitleBackWeb,
      StatusBarView statusBarView5, ImageView tvWebConfig, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editWebVideo = editWebVideo;
    this.imageView7 = imageView7;
    this.ivTitleBackWeb = ivTitleBackWeb;
    this.statusBarView5 = statusBarView5;
    this.tvWebConfig = tvWebConfig;
    this.webView = webView;
  }

  /**
   * The view must be the root of an activity_web_video inflation for the cast in the component
   * overload to hold.
   */
  public static ActivityWebVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The listener starts null, and only an implementing subclass writes it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @Deprecated
  public static ActivityWebVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebVideoBinding)bind(component, view, R.layout.activity_web_video);
  }

  @Deprecated
  @NonNull
  public static ActivityWebVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the tree is also
    // added to it.
    return (ActivityWebVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent and no attaching, the caller must place the returned root itself.
    return (ActivityWebVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_video, null, false, component);
  }
}
