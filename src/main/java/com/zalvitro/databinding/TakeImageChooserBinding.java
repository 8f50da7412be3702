/*
 * Wraps an inflated take_image_chooser layout so callers get typed references to its root linear
 * layout and to its camera and gallery cards. Both inflate overloads inflate the layout detached,
 * add it to the parent only when asked, and hand the root to bind. bind resolves each card by id
 * and either builds the instance or throws.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomLinearLayout;

public final class TakeImageChooserBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CustomCardView cardViewTakeImageChooserCamera;

  @NonNull
  public final CustomCardView cardViewTakeImageChooserGallery;

  private TakeImageChooserBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomCardView cardViewTakeImageChooserCamera,
      @NonNull CustomCardView cardViewTakeImageChooserGallery) {
    this.rootView = rootView;
    this.cardViewTakeImageChooserCamera = cardViewTakeImageChooserCamera;
    this.cardViewTakeImageChooserGallery = cardViewTakeImageChooserGallery;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeImageChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built from a parent for the root, and nothing is
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeImageChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout's own root and not the
    // parent. Attaching is done by addView below. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.take_image_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeImageChooserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.cardView_take_image_chooser_camera;
      missingName = "cardViewTakeImageChooserCamera";
      CustomCardView cardViewTakeImageChooserCamera = rootView.findViewById(id);
      if (cardViewTakeImageChooserCamera == null) {
        break missingId;
      }

      id = R.id.cardView_take_image_chooser_gallery;
      missingName = "cardViewTakeImageChooserGallery";
      CustomCardView cardViewTakeImageChooserGallery = rootView.findViewById(id);
      if (cardViewTakeImageChooserGallery == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a CustomLinearLayout. Any other root type
      // raises ClassCastException rather than the missing-view exception.
      return new TakeImageChooserBinding((CustomLinearLayout) rootView,
          cardViewTakeImageChooserCamera, cardViewTakeImageChooserGallery);
    }
    // Reached only through break, so missingName holds the name of the card that findViewById
    // returned null for. For example, when the camera card is found and the gallery card is not,
    // the message names cardViewTakeImageChooserGallery.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
