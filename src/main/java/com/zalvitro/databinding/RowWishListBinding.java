/*
 * Binds the row_wish_list layout, a CustomCardView root with two image views, btnEditRowWishList
 * and btnRowWishList, and description and title text views. inflate builds the layout and passes
 * the root to bind. bind checks all four views in declared order before the private constructor
 * stores them, so a built binding never has a null field.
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
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;

public final class RowWishListBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after the cast to CustomCardView; getRoot returns it unchanged.
   */
  @NonNull
  private final CustomCardView rootView;

  @NonNull
  public final CustomImageView btnEditRowWishList;

  @NonNull
  public final CustomImageView btnRowWishList;

  @NonNull
  public final CustomTextView tvRowWishListDescription;

  @NonNull
  public final CustomTextView tvRowWishListTitle;

  private RowWishListBinding(@NonNull CustomCardView rootView,
      @NonNull CustomImageView btnEditRowWishList, @NonNull CustomImageView btnRowWishList,
      @NonNull CustomTextView tvRowWishListDescription,
      @NonNull CustomTextView tvRowWishListTitle) {
    this.rootView = rootView;
    this.btnEditRowWishList = btnEditRowWishList;
    this.btnRowWishList = btnRowWishList;
    this.tvRowWishListDescription = tvRowWishListDescription;
    this.tvRowWishListTitle = tvRowWishListTitle;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWishListBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so nothing is attached and the root's XML layout params are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row root; with true it would return the
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.row_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWishListBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: each null lookup breaks to the throw below, with missingId naming that view;
    // reaching the return means all four were found.
    missingId: {
      missingId = "btnEditRowWishList";
      CustomImageView btnEditRowWishList = rootView.findViewById(R.id.btn_edit_row_wish_list);
      if (btnEditRowWishList == null) {
        break missingId;
      }

      missingId = "btnRowWishList";
      CustomImageView btnRowWishList = rootView.findViewById(R.id.btn_row_wish_list);
      if (btnRowWishList == null) {
        break missingId;
      }

      missingId = "tvRowWishListDescription";
      CustomTextView tvRowWishListDescription = rootView.findViewById(R.id.tv_row_wish_list_description);
      if (tvRowWishListDescription == null) {
        break missingId;
      }

      missingId = "tvRowWishListTitle";
      CustomTextView tvRowWishListTitle = rootView.findViewById(R.id.tv_row_wish_list_title);
      if (tvRowWishListTitle == null) {
        break missingId;
      }

      return new RowWishListBinding((CustomCardView) rootView, btnEditRowWishList, btnRowWishList,
          tvRowWishListDescription, tvRowWishListTitle);
    }
    // For instance, a layout lacking R.id.tv_row_wish_list_title passes three lookups and fails
    // here naming tvRowWishListTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
