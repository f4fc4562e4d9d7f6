/*
 * Exposes the activity_movies_more views as public final fields, a nested ViewToolbarBinding for
 * the included toolbar and a RecyclerView, with no bindable variables. The short inflate and bind
 * overloads supply DataBindingUtil's default component to the deprecated ones. Those inflate
 * R.layout.activity_movies_more through inflateInternal or bind an existing view.
 */
package com.eltato.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meijux.yyt.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Base binding for activity_movies_more: the toolbar include and the movie list.
 */
public abstract class ActivityMoviesMoreBinding extends ViewDataBinding {
  /**
   * This is a child binding rather than a view; in the implementation its bindings run inside this
   * binding's pass.
   */
  @NonNull
  public final ViewToolbarBinding include;

  /**
   * Only exposed here; no adapter or items are set by this binding.
   */
  @NonNull
  public final RecyclerView recycler;

  protected ActivityMoviesMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewToolbarBinding include, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityMoviesMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoviesMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoviesMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left unattached.
    return ViewDataBinding.<ActivityMoviesMoreBinding>inflateInternal(inflater, R.layout.activity_movies_more, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMoviesMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoviesMoreBinding>inflateInternal(inflater, R.layout.activity_movies_more, root, attachToRoot, component);
  }

  public static ActivityMoviesMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoviesMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // bind uses the layout id to choose the binding class, and the result is then cast.
    return (ActivityMoviesMoreBinding)bind(component, view, R.layout.activity_movies_more);
  }
}
