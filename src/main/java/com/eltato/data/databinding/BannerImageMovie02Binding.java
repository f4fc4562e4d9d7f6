/*
 * Wraps the banner layout variant that has two text views. inflate builds the view tree, and bind
 * looks up six required children by id. bind either returns an instance whose public fields hold
 * those children or throws if any of them is absent. Nothing is bound to data; the object only
 * caches the lookups.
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

public final class BannerImageMovie02Binding implements ViewBinding {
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
  public final TextView tv02;

  @NonNull
  public final View view2;

  private BannerImageMovie02Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull View imageView5, @NonNull ImageView imageView6, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull View view2) {
    this.rootView = rootView;
    this.image = image;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageMovie02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageMovie02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params and attaching
    // is done below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(com.meijux.yyt.R.layout.banner_image_movie_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageMovie02Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so leaving the block keeps id on the first missing
    // view; if tv_02 is absent, the message names tv_02 and view2 is never checked.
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

      id = com.meijux.yyt.R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = com.meijux.yyt.R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new BannerImageMovie02Binding((ConstraintLayout) rootView, image, imageView5, imageView6,
          tv01, tv02, view2);
    }
    // getResourceName returns the package-qualified name, such as package:id/entry, so the
    // exception names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
