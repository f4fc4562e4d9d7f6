/*
 * Exposes the fra_main_03 views as public final fields (a Banner, a FrameLayout container, a
 * RecyclerView and a TextView), plus one bindable click listener whose setter subclasses supply.
 * Static inflate and bind overloads create instances. The short overloads pass DataBindingUtil's
 * default component on to the deprecated ones, which call inflateInternal or bind with
 * R.layout.fra_main_03.
 */
package com.eltato.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meijux.yyt.R;
import com.youth.banner.Banner;

/**
 * Base binding for fra_main_03: the banner, the grid, the ad container and the "more" text, which
 * takes the click listener.
 */
public abstract class FraMain03Binding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvMore;

  /**
   * Holds the last listener given to setOnClickListener; getOnClickListener returns it unchanged
   * and may return null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass resolves the views and passes them in; this constructor only stores them.
   */
  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, FrameLayout container, RecyclerView recycler, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.container = container;
    this.recycler = recycler;
    this.tvMore = tvMore;
  }

  /**
   * Abstract, so the concrete subclass decides how the listener reaches the views. It must store
   * the listener in mOnClickListener for getOnClickListener to return it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, root, attachToRoot, component);
  }

  public static FraMain03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain03Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind choose the concrete binding before the cast.
    return (FraMain03Binding)bind(component, view, R.layout.fra_main_03);
  }
}
