/*
 * Declares typed, non-null handles to the views of the activity_movies_show layout and the static
 * factories that produce them. Callers either inflate the layout through an inflate overload or
 * attach to an already inflated root through bind. Each overload without a component argument
 * forwards DataBindingUtil.getDefaultComponent() to the matching overload that takes one. Every
 * path ends in a ViewDataBinding helper keyed by R.layout.activity_movies_show, and its result is
 * cast to this type. The view fields are final and set once by the constructor, so a binding
 * always points at the views of a single inflated tree.
 */
package com.eltato.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meijux.yyt.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityMoviesShowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * This holds the binding of the included view_toolbar layout rather than a plain View. The
   * subclass registers it as a contained binding, so its pending work runs inside this binding's
   * passes.
   */
  @NonNull
  public final ViewToolbarBinding include2;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * All views arrive here already located and cast by the subclass. The parameters are positional
   * and twenty-three of them are ImageView, so the subclass's slot casts must follow this order
   * exactly; a swapped pair would still compile and would quietly wire the wrong view.
   * _localFieldCount is passed to ViewDataBinding to size its table of observed fields.
   */
  protected ActivityMoviesShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FrameLayout container5, ImageView imageView,
      ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13,
      ImageView imageView14, ImageView imageView15, ImageView imageView16, ImageView imageView17,
      ImageView imageView18, ImageView imageView19, ImageView imageView2, ImageView imageView20,
      ImageView imageView21, ImageView imageView22, ImageView imageView5, ImageView imageView6,
      ImageView imageView7, ImageView imageView8, ImageView imageView9, ViewToolbarBinding include2,
      ImageView iv02, ImageView ivImage, ProgressBar progressBar, ProgressBar progressBar2,
      ProgressBar progressBar3, TextView textView, TextView textView2, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView tv01,
      TextView tv02, TextView tv03, TextView tv04, TextView tvContent, TextView tvScore,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.container5 = container5;
    this.imageView = imageView;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView2 = imageView2;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.include2 = include2;
    this.iv02 = iv02;
    this.ivImage = ivImage;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvContent = tvContent;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  /**
   * The view must be the root of an activity_movies_show inflation for the cast in the component
   * overload to hold.
   */
  public static ActivityMoviesShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree is
   * also added to root.
   */
  @NonNull
  public static ActivityMoviesShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoviesShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding to build for the view. The cast succeeds only
    // when that id yields this type.
    return (ActivityMoviesShowBinding)bind(component, view, R.layout.activity_movies_show);
  }

  @Deprecated
  @NonNull
  public static ActivityMoviesShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating and binding happen in one call, so the returned fields are already set when it
    // returns.
    return (ActivityMoviesShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_movies_show, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityMoviesShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoviesShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, the inflated root gets no layout parameters
    // from a container.
    return (ActivityMoviesShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_movies_show, null, false, component);
  }
}
