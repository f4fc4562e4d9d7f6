/*
 * Exposes the activity_movies_more_02 views as public final fields: a nested ViewToolbarBinding
 * for the included toolbar, a TabLayout and a ViewPager2, with no bindable variables. The short
 * inflate and bind overloads pass DataBindingUtil's default component to the deprecated ones.
 * Those either inflate R.layout.activity_movies_more_02 through inflateInternal or wrap an
 * existing view through bind.
 */
package com.eltato.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meijux.yyt.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Base binding for activity_movies_more_02: the toolbar include, the category tabs and their
 * pages.
 */
public abstract class ActivityMoviesMore02Binding extends ViewDataBinding {
  /**
   * This is a binding object, not a view. The included layout keeps its own fields and pending
   * work, which the implementation ties to this binding.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The implementation passes 1 here, the single local field that onFieldChange handles for the
   * included toolbar.
   */
  protected ActivityMoviesMore02Binding(Object _bindingComponent, View _root, int _localFieldCount, ViewToolbarBinding include, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMoviesMore02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoviesMore02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoviesMore02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned detached, with no parent.
    return ViewDataBinding.<ActivityMoviesMore02Binding>inflateInternal(inflater, R.layout.activity_movies_more_02, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMoviesMore02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoviesMore02Binding>inflateInternal(inflater, R.layout.activity_movies_more_02, root, attachToRoot, component);
  }

  public static ActivityMoviesMore02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoviesMore02Binding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding class from the layout id, and the result is then cast.
    return (ActivityMoviesMore02Binding)bind(component, view, R.layout.activity_movies_more_02);
  }
}
