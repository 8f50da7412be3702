/*
 * Binds the row_addresses layout, rooted in a ConstraintLayout, to six typed views: an ImageView,
 * two CustomImageViews and three CustomTextViews. inflate builds the tree and passes its root to
 * bind. bind resolves each view by ID in declared order and returns a binding only when all six
 * are present, otherwise throwing with the first missing field's name. Apart from iv_selected, its
 * IDs match ones RowAddressListBinding also uses, but here the root is a ConstraintLayout.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;

public final class RowAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final CustomImageView rowAddAddressListEdit;

  @NonNull
  public final CustomImageView rowAddAddressListRemove;

  @NonNull
  public final CustomTextView rowAddressListAddress;

  @NonNull
  public final CustomTextView rowAddressListName;

  @NonNull
  public final CustomTextView rowAddressListSector;

  private RowAddressesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelected,
      @NonNull CustomImageView rowAddAddressListEdit,
      @NonNull CustomImageView rowAddAddressListRemove,
      @NonNull CustomTextView rowAddressListAddress, @NonNull CustomTextView rowAddressListName,
      @NonNull CustomTextView rowAddressListSector) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.rowAddAddressListEdit = rowAddAddressListEdit;
    this.rowAddAddressListRemove = rowAddAddressListRemove;
    this.rowAddressListAddress = rowAddressListAddress;
    this.rowAddressListName = rowAddressListName;
    this.rowAddressListSector = rowAddressListSector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned row is detached and its root layout params are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root, not parent, as the inflate result, so bind gets the
    // ConstraintLayout; the addView below attaches it when requested.
    View root = inflater.inflate(R.layout.row_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressesBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // A break here jumps past the return to the throw; only a fully successful pass builds the
    // binding.
    missingId: {
      missingId = "ivSelected";
      // ivSelected is checked first, so when it and later views are missing, "ivSelected" is the
      // name reported.
      ImageView ivSelected = rootView.findViewById(R.id.iv_selected);
      if (ivSelected == null) {
        break missingId;
      }

      missingId = "rowAddAddressListEdit";
      CustomImageView rowAddAddressListEdit = rootView.findViewById(R.id.row_add_address_list_edit);
      if (rowAddAddressListEdit == null) {
        break missingId;
      }

      missingId = "rowAddAddressListRemove";
      CustomImageView rowAddAddressListRemove =
          rootView.findViewById(R.id.row_add_address_list_remove);
      if (rowAddAddressListRemove == null) {
        break missingId;
      }

      missingId = "rowAddressListAddress";
      CustomTextView rowAddressListAddress = rootView.findViewById(R.id.row_address_list_address);
      if (rowAddressListAddress == null) {
        break missingId;
      }

      missingId = "rowAddressListName";
      CustomTextView rowAddressListName = rootView.findViewById(R.id.row_address_list_name);
      if (rowAddressListName == null) {
        break missingId;
      }

      missingId = "rowAddressListSector";
      CustomTextView rowAddressListSector = rootView.findViewById(R.id.row_address_list_sector);
      if (rowAddressListSector == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after the six lookups; another root type throws
      // ClassCastException here.
      return new RowAddressesBinding((ConstraintLayout) rootView, ivSelected, rowAddAddressListEdit,
          rowAddAddressListRemove, rowAddressListAddress, rowAddressListName,
          rowAddressListSector);
    }
    // Example: with row_add_address_list_remove absent, ivSelected and rowAddAddressListEdit are
    // found, missingId is "rowAddAddressListRemove", and the three text lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
