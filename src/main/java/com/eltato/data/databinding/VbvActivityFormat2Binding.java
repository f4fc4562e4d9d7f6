/*
 * Holds the views of vbv_activity_format_2 that callers reach: the VideoView and the included
 * video progress binding, the four ConstraintLayout rows con02 to con05, the TextViews tv02 to
 * tv05, the EditText etName, tvConfirm and the included toolbar. It also holds the bindable click
 * listener. Static factories inflate the layout through ViewDataBinding.inflateInternal with
 * R.layout.vbv_activity_format_2 or bind an already-inflated view. The concrete subclass
 * implements setOnClickListener and drives both included bindings.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meijux.yyt.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Base binding for vbv_activity_format_2: the preview and its play control, the four setting rows
 * and the confirm text, which take the click listener, and the output name.
 */
public abstract class VbvActivityFormat2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con02;

  @NonNull
  public final ConstraintLayout con03;

  @NonNull
  public final ConstraintLayout con04;

  @NonNull
  public final ConstraintLayout con05;

  @NonNull
  public final EditText etName;

  /**
   * include and videoProgress are bindings, not views, so their own views are reached through
   * them.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final VbvVideoProgressBinding videoProgress;

  @NonNull
  public final VideoView videoView;

  /**
   * Set by the subclass's setOnClickListener, which marks it dirty and schedules a rebind. May be
   * null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each argument is stored as given. The subclass passes views in this parameter order, so this
   * order must stay matched to the slot casts there.
   */
  protected VbvActivityFormat2Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout con02, ConstraintLayout con03, ConstraintLayout con04, ConstraintLayout con05, EditText etName, ViewToolbarBinding include, TextView tv02, TextView tv03, TextView tv04, TextView tv05, TextView tvConfirm, VbvVideoProgressBinding videoProgress, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con02 = con02;
    this.con03 = con03;
    this.con04 = con04;
    this.con05 = con05;
    this.etName = etName;
    this.include = include;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tvConfirm = tvConfirm;
    this.videoProgress = videoProgress;
    this.videoView = videoView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbvActivityFormat2Binding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, which may be null, and leaves the root
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbvActivityFormat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityFormat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbvActivityFormat2Binding>inflateInternal(inflater, R.layout.vbv_activity_format_2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbvActivityFormat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<VbvActivityFormat2Binding>inflateInternal(inflater, R.layout.vbv_activity_format_2, root, attachToRoot, component);
  }

  public static VbvActivityFormat2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityFormat2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated vbv_activity_format_2. The cast is unchecked.
    return (VbvActivityFormat2Binding)bind(component, view, R.layout.vbv_activity_format_2);
  }
}
