/*
 * Binds the row_wish_item_list layout: a CustomLinearLayout root with delete and edit image views
 * and a title text view. bind finds the three in that order, and only a complete set reaches the
 * private constructor. Because the fields are final, they stay non-null for the binding's whole
 * life.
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
import com.zalvitro.customview.CustomTextView;

public final class RowWishItemListBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CustomImageView btnWishItemListDelete;

  @NonNull
  public final CustomImageView btnWishItemListEdit;

  @NonNull
  public final CustomTextView tvRowWishItemTitle;

  /**
   * Stores views that bind has already checked; it performs no checks of its own.
   */
  private RowWishItemListBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomImageView btnWishItemListDelete, @NonNull CustomImageView btnWishItemListEdit,
      @NonNull CustomTextView tvRowWishItemTitle) {
    this.rootView = rootView;
    this.btnWishItemListDelete = btnWishItemListDelete;
    this.btnWishItemListEdit = btnWishItemListEdit;
    this.tvRowWishItemTitle = tvRowWishItemTitle;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWishItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back unattached, with its XML
    // layout params ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWishItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_wish_item_list, parent, false);
    // Attaching with addView after inflation, not through the inflater, keeps the returned view
    // the row root; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWishItemListBinding bind(@NonNull View rootView) {
    String missingId;
    // A null from any lookup breaks out before the later ones; e.g. with btnWishItemListEdit
    // missing, tvRowWishItemTitle is never searched and the error names btnWishItemListEdit.
    missingId: {
      missingId = "btnWishItemListDelete";
      CustomImageView btnWishItemListDelete = rootView.findViewById(R.id.btn_wish_item_list_delete);
      if (btnWishItemListDelete == null) {
        break missingId;
      }

      missingId = "btnWishItemListEdit";
      CustomImageView btnWishItemListEdit = rootView.findViewById(R.id.btn_wish_item_list_edit);
      if (btnWishItemListEdit == null) {
        break missingId;
      }

      missingId = "tvRowWishItemTitle";
      CustomTextView tvRowWishItemTitle = rootView.findViewById(R.id.tv_row_wish_item_title);
      if (tvRowWishItemTitle == null) {
        break missingId;
      }

      return new RowWishItemListBinding((CustomLinearLayout) rootView, btnWishItemListDelete,
          btnWishItemListEdit, tvRowWishItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
