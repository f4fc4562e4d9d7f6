/*
 * Exposes the RecyclerView of fra_movie and static factories that inflate or bind that layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fra_movie, and the
 * shorter overloads fill in DataBindingUtil's default component.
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

/**
 * Base binding for fra_movie: the movie list of one category.
 */
public abstract class FraMovieBinding extends ViewDataBinding {
  /**
   * Filled from the slot mapBindings assigns to R.id.recycler. The binding itself sets nothing on
   * it, so callers configure it.
   */
  @NonNull
  public final RecyclerView recycler;

  protected FraMovieBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FraMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated unattached, so the layout's root layout
    // params are not resolved against a parent.
    return ViewDataBinding.<FraMovieBinding>inflateInternal(inflater, R.layout.fra_movie, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FraMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMovieBinding>inflateInternal(inflater, R.layout.fra_movie, root, attachToRoot, component);
  }

  public static FraMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fra_movie. The result is cast without a check.
    return (FraMovieBinding)bind(component, view, R.layout.fra_movie);
  }
}
