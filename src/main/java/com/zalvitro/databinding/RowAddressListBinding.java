/*
 * Binds one row of the row_address_list layout, rooted in a CustomCardView, to eight typed views:
 * three CustomImageViews, a RadioButton, a CustomLinearLayout and three CustomTextViews. inflate
 * builds the row's view tree and hands the root to bind. bind finds each view by resource ID in
 * the declared order and constructs the binding only if all eight exist; otherwise it throws a
 * NullPointerException carrying the first missing field name. Its IDs row_add_address_list_edit
 * and row_add_address_list_remove, and its three row_address_list text IDs, are the same ones
 * RowAddressesBinding looks up.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

/**
 * Fields are final and assigned once, so pointing at another view tree needs a new binding created
 * by bind.
 */
public final class RowAddressListBinding implements ViewBinding {
  @NonNull
  private final CustomCardView rootView;

  @NonNull
  public final CustomImageView rowAddAddressListEdit;

  @NonNull
  public final CustomImageView rowAddAddressListMap;

  @NonNull
  public final RadioButton rowAddAddressListRadio;

  @NonNull
  public final CustomLinearLayout rowAddAddressListRadioTarget;

  @NonNull
  public final CustomImageView rowAddAddressListRemove;

  @NonNull
  public final CustomTextView rowAddressListAddress;

  @NonNull
  public final CustomTextView rowAddressListName;

  @NonNull
  public final CustomTextView rowAddressListSector;

  private RowAddressListBinding(@NonNull CustomCardView rootView,
      @NonNull CustomImageView rowAddAddressListEdit,
      @NonNull CustomImageView rowAddAddressListMap, @NonNull RadioButton rowAddAddressListRadio,
      @NonNull CustomLinearLayout rowAddAddressListRadioTarget,
      @NonNull CustomImageView rowAddAddressListRemove, @NonNull CustomTextView rowAddressListAddress,
      @NonNull CustomTextView rowAddressListName, @NonNull CustomTextView rowAddressListSector) {
    this.rootView = rootView;
    this.rowAddAddressListEdit = rowAddAddressListEdit;
    this.rowAddAddressListMap = rowAddAddressListMap;
    this.rowAddAddressListRadio = rowAddAddressListRadio;
    this.rowAddAddressListRadioTarget = rowAddAddressListRadioTarget;
    this.rowAddAddressListRemove = rowAddAddressListRemove;
    this.rowAddressListAddress = rowAddressListAddress;
    this.rowAddressListName = rowAddressListName;
    this.rowAddressListSector = rowAddressListSector;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the row comes back detached, with its root layout
    // params not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the CustomCardView root rather than parent. When
    // attachToParent is true, the addView below attaches it, and parent also supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.row_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressListBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Leaving through a break skips the return and reaches the throw; finishing the block returns
    // a binding, so the throw runs only after a null lookup.
    missingId: {
      missingId = "rowAddAddressListEdit";
      CustomImageView rowAddAddressListEdit = rootView.findViewById(R.id.row_add_address_list_edit);
      if (rowAddAddressListEdit == null) {
        break missingId;
      }

      missingId = "rowAddAddressListMap";
      CustomImageView rowAddAddressListMap = rootView.findViewById(R.id.row_add_address_list_map);
      if (rowAddAddressListMap == null) {
        break missingId;
      }

      missingId = "rowAddAddressListRadio";
      // The generic findViewById result is cast to RadioButton on assignment, so a view of another
      // class under this ID throws ClassCastException rather than a missing-view error.
      RadioButton rowAddAddressListRadio = rootView.findViewById(R.id.row_add_address_list_radio);
      if (rowAddAddressListRadio == null) {
        break missingId;
      }

      missingId = "rowAddAddressListRadioTarget";
      CustomLinearLayout rowAddAddressListRadioTarget =
          rootView.findViewById(R.id.row_add_address_list_radio_target);
      if (rowAddAddressListRadioTarget == null) {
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

      // Reached only after all eight lookups succeed; the root must be a CustomCardView or this
      // cast throws ClassCastException.
      return new RowAddressListBinding((CustomCardView) rootView, rowAddAddressListEdit,
          rowAddAddressListMap, rowAddAddressListRadio, rowAddAddressListRadioTarget,
          rowAddAddressListRemove, rowAddressListAddress, rowAddressListName, rowAddressListSector);
    }
    // Example: if row_address_list_name is absent, the six earlier lookups succeed, missingId is
    // "rowAddressListName", and rowAddressListSector is not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
