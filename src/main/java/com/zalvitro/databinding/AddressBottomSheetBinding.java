/*
 * Binds the address bottom sheet layout, R.layout.address_bottom_sheet, to eleven typed child
 * views under a ConstraintLayout root. Creation always goes through bind, whether the tree comes
 * from one of the inflate overloads or from elsewhere. bind looks the views up one by one in
 * declaration order, records the current field name before each lookup, and jumps to a single
 * throw on the first null. Only a tree that contains every id produces a binding. That tree then
 * fixes every public field for the life of the object.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

public final class AddressBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addAddressIcon;

  /**
   * Besides the root, three fields share the ConstraintLayout type: appbar, chooseFromMapButton
   * and lAdd. Each is found by its own id, never by its type.
   */
  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final ConstraintLayout chooseFromMapButton;

  @NonNull
  public final ImageView imageViewAddAddressIcon;

  @NonNull
  public final ConstraintLayout lAdd;

  /**
   * CustomImageView and CustomLinearLayout come from the app's customview package. Here they only
   * need the ids main_address_add, main_address_back and main_address_target to be present.
   */
  @NonNull
  public final CustomImageView mainAddressAdd;

  @NonNull
  public final CustomImageView mainAddressBack;

  @NonNull
  public final RecyclerView mainAddressFragmentRecyclerView;

  @NonNull
  public final CustomLinearLayout mainAddressTarget;

  @NonNull
  public final CustomTextView textViewChooseFromMap;

  @NonNull
  public final CustomTextView tvAdd;

  /**
   * Private, so the only way to obtain an instance is bind, which guarantees that none of the
   * twelve arguments is null.
   */
  private AddressBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addAddressIcon, @NonNull ConstraintLayout appbar,
      @NonNull ConstraintLayout chooseFromMapButton, @NonNull ImageView imageViewAddAddressIcon,
      @NonNull ConstraintLayout lAdd, @NonNull CustomImageView mainAddressAdd,
      @NonNull CustomImageView mainAddressBack, @NonNull RecyclerView mainAddressFragmentRecyclerView,
      @NonNull CustomLinearLayout mainAddressTarget, @NonNull CustomTextView textViewChooseFromMap,
      @NonNull CustomTextView tvAdd) {
    this.rootView = rootView;
    this.addAddressIcon = addAddressIcon;
    this.appbar = appbar;
    this.chooseFromMapButton = chooseFromMapButton;
    this.imageViewAddAddressIcon = imageViewAddAddressIcon;
    this.lAdd = lAdd;
    this.mainAddressAdd = mainAddressAdd;
    this.mainAddressBack = mainAddressBack;
    this.mainAddressFragmentRecyclerView = mainAddressFragmentRecyclerView;
    this.mainAddressTarget = mainAddressTarget;
    this.textViewChooseFromMap = textViewChooseFromMap;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, leaving the sheet's root detached so the caller can hand
    // it to a dialog or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the sheet's own root, which
    // bind requires. The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.address_bottom_sheet, parent, false);
    if (attachToParent) {
      // Adding the root by hand only when asked means parent may be null unless attachToParent is
      // true, in which case a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "addAddressIcon";
      // Each lookup scans rootView and its descendants. A null result sends control straight to
      // the throw below, with missingId naming the field.
      ImageView addAddressIcon = rootView.findViewById(R.id.addAddressIcon);
      if (addAddressIcon == null) {
        break missingId;
      }

      missingId = "appbar";
      ConstraintLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "chooseFromMapButton";
      // The resource id chooseFromMap_Button maps to the field name chooseFromMapButton, and the
      // field name is the one that appears in the error.
      ConstraintLayout chooseFromMapButton = rootView.findViewById(R.id.chooseFromMap_Button);
      if (chooseFromMapButton == null) {
        break missingId;
      }

      missingId = "imageViewAddAddressIcon";
      ImageView imageViewAddAddressIcon = rootView.findViewById(R.id.imageView_addAddressIcon);
      if (imageViewAddAddressIcon == null) {
        break missingId;
      }

      missingId = "lAdd";
      ConstraintLayout lAdd = rootView.findViewById(R.id.l_add);
      if (lAdd == null) {
        break missingId;
      }

      missingId = "mainAddressAdd";
      CustomImageView mainAddressAdd = rootView.findViewById(R.id.main_address_add);
      if (mainAddressAdd == null) {
        break missingId;
      }

      missingId = "mainAddressBack";
      CustomImageView mainAddressBack = rootView.findViewById(R.id.main_address_back);
      if (mainAddressBack == null) {
        break missingId;
      }

      missingId = "mainAddressFragmentRecyclerView";
      // Split over two lines only because of length. The check that follows works like the others.
      RecyclerView mainAddressFragmentRecyclerView =
          rootView.findViewById(R.id.main_address_fragment_recycler_view);
      if (mainAddressFragmentRecyclerView == null) {
        break missingId;
      }

      missingId = "mainAddressTarget";
      CustomLinearLayout mainAddressTarget = rootView.findViewById(R.id.main_address_target);
      if (mainAddressTarget == null) {
        break missingId;
      }

      missingId = "textViewChooseFromMap";
      CustomTextView textViewChooseFromMap = rootView.findViewById(R.id.textView_chooseFromMap);
      if (textViewChooseFromMap == null) {
        break missingId;
      }

      missingId = "tvAdd";
      CustomTextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast to ConstraintLayout is the last
      // thing that can fail, with a ClassCastException.
      return new AddressBottomSheetBinding((ConstraintLayout) rootView, addAddressIcon, appbar,
          chooseFromMapButton, imageViewAddAddressIcon, lAdd, mainAddressAdd, mainAddressBack,
          mainAddressFragmentRecyclerView, mainAddressTarget, textViewChooseFromMap, tvAdd);
    }
    // Example: if only tv_add is missing, ten lookups pass, missingId is tvAdd when the break
    // fires, and the message ends in tvAdd.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
