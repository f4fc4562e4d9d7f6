/*
 * Declares the typed binding for the first main fragment layout: twelve public view fields set
 * once by the constructor, plus a bindable click listener. The listener is stored here, but its
 * setter is left to a subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the fra_main_01 layout id. The overloads without a
 * component pass DataBindingUtil's default component. Setting the listener only records it; the
 * views change when the subclass runs its binding pass.
 */
package com.eltato.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.meijux.yyt.R;
import com.viterbi.common.widget.view.StatusBarView;
import com.youth.banner.Banner;

public abstract class FraMain01Binding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public final AppBarLayout appTabbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recycler01;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMore02;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views arrive
   * already resolved and are kept as final references.
   */
  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appTabbar, Banner banner, FrameLayout container5,
      CoordinatorLayout coordinatorLayout, RecyclerView recycler01, StatusBarView statusBarView,
      TabLayout tabLayout, TextView textView5, TextView textView6, TextView tvMore,
      TextView tvMore02, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTabbar = appTabbar;
    this.banner = banner;
    this.container5 = container5;
    this.coordinatorLayout = coordinatorLayout;
    this.recycler01 = recycler01;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvMore = tvMore;
    this.tvMore02 = tvMore02;
    this.viewPager = viewPager;
  }

  /**
   * In FraMain01BindingImpl, this stores the listener and schedules a rebind instead of touching
   * the views at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated root is not attached and gets no parent layout
    // params.
    return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, root, attachToRoot, component);
  }

  public static FraMain01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain01Binding bind(@NonNull View view, @Nullable Object component) {
    return (FraMain01Binding)bind(component, view, R.layout.fra_main_01);
  }
}
