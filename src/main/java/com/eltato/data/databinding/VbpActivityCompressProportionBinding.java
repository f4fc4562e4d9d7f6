/*
 * Holds the views of vbp_activity_compress_proportion that callers use: the included toolbar
 * binding, the RadioGroup rgProportion, and the TextViews tvPath, tvSelect and tvConfirm. It also
 * holds the bindable click listener. Static factories inflate or bind the layout, each inflate
 * overload ending in ViewDataBinding.inflateInternal with
 * R.layout.vbp_activity_compress_proportion. The concrete subclass implements setOnClickListener
 * and wires the included binding into its own rebind cycle.
 */
package com.eltato.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meijux.yyt.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Base binding for vbp_activity_compress_proportion: the toolbar include, the picked path, the
 * proportion choice, and the pick and confirm texts, which take the click listener.
 */
public abstract class VbpActivityCompressProportionBinding extends ViewDataBinding {
  /**
   * This is a binding rather than a view, so its views are reached through it, and the subclass
   * drives its rebinds.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RadioGroup rgProportion;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvSelect;

  /**
   * Set by the subclass's setOnClickListener, which also marks it dirty. May be null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbpActivityCompressProportionBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewToolbarBinding include, RadioGroup rgProportion, TextView tvConfirm, TextView tvPath, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rgProportion = rgProportion;
    this.tvConfirm = tvConfirm;
    this.tvPath = tvPath;
    this.tvSelect = tvSelect;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbpActivityCompressProportionBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, which may be null, and leaves the root
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityCompressProportionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpActivityCompressProportionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbpActivityCompressProportionBinding>inflateInternal(inflater, R.layout.vbp_activity_compress_proportion, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityCompressProportionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<VbpActivityCompressProportionBinding>inflateInternal(inflater, R.layout.vbp_activity_compress_proportion, root, attachToRoot, component);
  }

  public static VbpActivityCompressProportionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityCompressProportionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated vbp_activity_compress_proportion. The cast is
    // unchecked.
    return (VbpActivityCompressProportionBinding)bind(component, view, R.layout.vbp_activity_compress_proportion);
  }
}
