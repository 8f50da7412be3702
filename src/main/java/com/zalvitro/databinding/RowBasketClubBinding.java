/*
 * Binds the row_basket_club layout, rooted in a CustomLinearLayout, to five typed views: a
 * CustomImageView, a CustomRadioButton and three CustomTextViews. inflate builds the tree and
 * passes its root to bind. bind looks up each child by ID in declared order and either builds the
 * binding or throws a NullPointerException naming the first field not found.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomRadioButton;
import com.zalvitro.customview.CustomTextView;

public final class RowBasketClubBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CustomImageView imageRowBasketClub;

  @NonNull
  public final CustomRadioButton radioButtonClubType;

  @NonNull
  public final CustomTextView tvRowBasketClubPint;

  @NonNull
  public final CustomTextView tvRowBasketClubTitle;

  @NonNull
  public final CustomTextView tvRowBasketClubValue;

  private RowBasketClubBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomImageView imageRowBasketClub, @NonNull CustomRadioButton radioButtonClubType,
      @NonNull CustomTextView tvRowBasketClubPint, @NonNull CustomTextView tvRowBasketClubTitle,
      @NonNull CustomTextView tvRowBasketClubValue) {
    this.rootView = rootView;
    this.imageRowBasketClub = imageRowBasketClub;
    this.radioButtonClubType = radioButtonClubType;
    this.tvRowBasketClubPint = tvRowBasketClubPint;
    this.tvRowBasketClubTitle = tvRowBasketClubTitle;
    this.tvRowBasketClubValue = tvRowBasketClubValue;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketClubBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the row detached, with its root layout params
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root instead of parent; addView attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_basket_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketClubBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // A break skips the return below and reaches the throw, so the throw runs only when a lookup
    // gave null.
    missingId: {
      missingId = "imageRowBasketClub";
      CustomImageView imageRowBasketClub = rootView.findViewById(R.id.image_row_basket_club);
      if (imageRowBasketClub == null) {
        break missingId;
      }

      missingId = "radioButtonClubType";
      // The findViewById result is cast to CustomRadioButton on assignment, so a view of another
      // class under this ID throws ClassCastException here.
      CustomRadioButton radioButtonClubType = rootView.findViewById(R.id.radioButton_club_type);
      if (radioButtonClubType == null) {
        break missingId;
      }

      missingId = "tvRowBasketClubPint";
      CustomTextView tvRowBasketClubPint = rootView.findViewById(R.id.tv_row_basket_club_pint);
      if (tvRowBasketClubPint == null) {
        break missingId;
      }

      missingId = "tvRowBasketClubTitle";
      CustomTextView tvRowBasketClubTitle = rootView.findViewById(R.id.tv_row_basket_club_title);
      if (tvRowBasketClubTitle == null) {
        break missingId;
      }

      missingId = "tvRowBasketClubValue";
      CustomTextView tvRowBasketClubValue = rootView.findViewById(R.id.tv_row_basket_club_value);
      if (tvRowBasketClubValue == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point; a root that is not a CustomLinearLayout
      // fails at this cast.
      return new RowBasketClubBinding((CustomLinearLayout) rootView, imageRowBasketClub,
          radioButtonClubType, tvRowBasketClubPint, tvRowBasketClubTitle, tvRowBasketClubValue);
    }
    // Example: if tv_row_basket_club_title is absent, the three earlier lookups succeed, missingId
    // is "tvRowBasketClubTitle", and the tvRowBasketClubValue lookup is skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
