package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;

/**
 * The Layout road image binding.
 */
public final class LayoutRoadImageBinding implements ViewBinding {
  /**
   * Top-level FrameLayout. bind casts the root to it without a type check.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The Layout road image dashed.
   */
  @NonNull
  public final AppCompatImageView layoutRoadImageDashed;

  /**
   * The Layout road image fill.
   */
  @NonNull
  public final AppCompatImageView layoutRoadImageFill;

  private LayoutRoadImageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView layoutRoadImageDashed,
      @NonNull AppCompatImageView layoutRoadImageFill) {
    this.rootView = rootView;
    this.layoutRoadImageDashed = layoutRoadImageDashed;
    this.layoutRoadImageFill = layoutRoadImageFill;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout road image binding.
   *
   * @param inflater the inflater
   *
   * @return the layout road image binding
   */
  @NonNull
  public static LayoutRoadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the view detached, with no parent to resolve its layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout road image binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   *
   * @return the layout road image binding
   */
  @NonNull
  public static LayoutRoadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout parameters. addView
    // attaches the view on request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_road_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout road image binding.
   *
   * @param rootView the root view
   *
   * @return the layout road image binding
   */
  @NonNull
  public static LayoutRoadImageBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing.
    String missingId;
    // The dashed image is looked up before the fill image. If both are absent, only
    // "layoutRoadImageDashed" is reported.
    missingId: {
      missingId = "layoutRoadImageDashed";
      AppCompatImageView layoutRoadImageDashed =
          rootView.findViewById(R.id.layout_road_image_dashed);
      if (layoutRoadImageDashed == null) {
        break missingId;
      }

      missingId = "layoutRoadImageFill";
      AppCompatImageView layoutRoadImageFill = rootView.findViewById(R.id.layout_road_image_fill);
      if (layoutRoadImageFill == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new LayoutRoadImageBinding((FrameLayout) rootView, layoutRoadImageDashed,
          layoutRoadImageFill);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
