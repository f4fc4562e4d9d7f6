/*
 * Wraps the single-text banner layout. It follows the same inflate-then-bind path as the two-text
 * variant but requires only five children and has no tv_02. bind returns an instance with every
 * field non-null, or it throws a NullPointerException naming the first missing id. A caller
 * therefore never receives a partly filled binding.
 */
package com.eltato.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.R;

public final class BannerImageMovieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final View view2;

  private BannerImageMovieBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull View imageView5, @NonNull ImageView imageView6, @NonNull TextView tv01,
      @NonNull View view2) {
    this.rootView = rootView;
    this.image = image;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.tv01 = tv01;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so the method returns a binding on
    // the layout root rather than on the parent; attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(com.meijux.yyt.R.layout.banner_image_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageMovieBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss: if imageView6 is absent, id still
    // holds imageView6's id when the block is left, and tv_01 and view2 are never searched.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = com.meijux.yyt.R.id.imageView5;
      View imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = com.meijux.yyt.R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = com.meijux.yyt.R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = com.meijux.yyt.R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new BannerImageMovieBinding((ConstraintLayout) rootView, image, imageView5, imageView6,
          tv01, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
