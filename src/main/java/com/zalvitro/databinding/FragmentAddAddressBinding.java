/*
 * Binds the views of the fragment_add_address layout to typed final fields: several
 * MaterialEditText inputs, cards, text views and two map views. Callers get an instance from
 * either inflate overload, or from bind when they already have an inflated root. Every path leads
 * into bind, which does one lookup per field and is the only caller of the private constructor.
 * The top view is a CustomLinearLayout, which getRoot returns and the cast in bind requires, and
 * nothing is kept beyond the view references.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Holding an instance guarantees that all twenty looked-up views exist, since bind throws before
 * construction if any one of them is absent.
 */
public final class FragmentAddAddressBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutTransaction;

  @NonNull
  public final CustomImageView fragmentAddAddressBack;

  @NonNull
  public final CustomLinearLayout fragmentAddAddressBuildingAndUnit;

  @NonNull
  public final MaterialEditText fragmentAddAddressBuildingNumber;

  @NonNull
  public final CustomTextViewBold fragmentAddAddressChangeLocation;

  /**
   * The imported Google Maps MapView. It shares its simple name with the next field's type, which
   * is why that type is written fully qualified.
   */
  @NonNull
  public final MapView fragmentAddAddressMap;

  /**
   * A second map view type from another SDK package; both map views are required, so bind fails if
   * the layout lacks either one.
   */
  @NonNull
  public final com.cedarstudios.cedarmapssdk.MapView fragmentAddAddressMapCedar;

  @NonNull
  public final CustomImageView fragmentAddAddressMapImage;

  @NonNull
  public final CustomCardView fragmentAddAddressMapTarget;

  @NonNull
  public final MaterialEditText fragmentAddAddressMobile;

  @NonNull
  public final CustomTextView fragmentAddAddressPinDesc;

  @NonNull
  public final CustomCardView fragmentAddAddressSubmit;

  @NonNull
  public final MaterialEditText fragmentAddAddressText;

  @NonNull
  public final CustomCardView fragmentAddAddressTextTarget;

  @NonNull
  public final CustomTextViewBold fragmentAddAddressTitle;

  @NonNull
  public final MaterialEditText fragmentAddAddressTransferee;

  @NonNull
  public final MaterialEditText fragmentAddAddressUnitNumber;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvAddAddress;

  /**
   * Typed as the platform TextView rather than one of the custom text classes, so the lookup
   * accepts any TextView subclass placed at that ID.
   */
  @NonNull
  public final TextView tvFixedAddress;

  /**
   * Private, so instances come only from bind after each argument has passed its null check; the
   * parameter order matches the alphabetical lookup order.
   */
  private FragmentAddAddressBinding(@NonNull CustomLinearLayout rootView,
      @NonNull AppBarLayout appBarLayoutTransaction,
      @NonNull CustomImageView fragmentAddAddressBack,
      @NonNull CustomLinearLayout fragmentAddAddressBuildingAndUnit,
      @NonNull MaterialEditText fragmentAddAddressBuildingNumber,
      @NonNull CustomTextViewBold fragmentAddAddressChangeLocation,
      @NonNull MapView fragmentAddAddressMap,
      @NonNull com.cedarstudios.cedarmapssdk.MapView fragmentAddAddressMapCedar,
      @NonNull CustomImageView fragmentAddAddressMapImage,
      @NonNull CustomCardView fragmentAddAddressMapTarget,
      @NonNull MaterialEditText fragmentAddAddressMobile,
      @NonNull CustomTextView fragmentAddAddressPinDesc,
      @NonNull CustomCardView fragmentAddAddressSubmit,
      @NonNull MaterialEditText fragmentAddAddressText,
      @NonNull CustomCardView fragmentAddAddressTextTarget,
      @NonNull CustomTextViewBold fragmentAddAddressTitle,
      @NonNull MaterialEditText fragmentAddAddressTransferee,
      @NonNull MaterialEditText fragmentAddAddressUnitNumber, @NonNull Toolbar toolbar,
      @NonNull CustomTextView tvAddAddress, @NonNull TextView tvFixedAddress) {
    this.rootView = rootView;
    this.appBarLayoutTransaction = appBarLayoutTransaction;
    this.fragmentAddAddressBack = fragmentAddAddressBack;
    this.fragmentAddAddressBuildingAndUnit = fragmentAddAddressBuildingAndUnit;
    this.fragmentAddAddressBuildingNumber = fragmentAddAddressBuildingNumber;
    this.fragmentAddAddressChangeLocation = fragmentAddAddressChangeLocation;
    this.fragmentAddAddressMap = fragmentAddAddressMap;
    this.fragmentAddAddressMapCedar = fragmentAddAddressMapCedar;
    this.fragmentAddAddressMapImage = fragmentAddAddressMapImage;
    this.fragmentAddAddressMapTarget = fragmentAddAddressMapTarget;
    this.fragmentAddAddressMobile = fragmentAddAddressMobile;
    this.fragmentAddAddressPinDesc = fragmentAddAddressPinDesc;
    this.fragmentAddAddressSubmit = fragmentAddAddressSubmit;
    this.fragmentAddAddressText = fragmentAddAddressText;
    this.fragmentAddAddressTextTarget = fragmentAddAddressTextTarget;
    this.fragmentAddAddressTitle = fragmentAddAddressTitle;
    this.fragmentAddAddressTransferee = fragmentAddAddressTransferee;
    this.fragmentAddAddressUnitNumber = fragmentAddAddressUnitNumber;
    this.toolbar = toolbar;
    this.tvAddAddress = tvAddAddress;
    this.tvFixedAddress = tvFixedAddress;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the inflated root detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's own CustomLinearLayout rather
    // than the parent, which the cast in bind depends on; a given parent still provides the layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_add_address, parent, false);
    // Attachment is done by hand after inflation; with attachToParent true the parent argument
    // must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so a layout missing any required ID fails identically to
    // a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentAddAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingName;
    // Every failed check breaks out of this block past the constructor call, carrying in
    // missingName the field whose view was not found.
    missingId: {
      id = R.id.appBarLayout_transaction;
      // Updated before each lookup so that at a break it always names the lookup that just
      // returned null.
      missingName = "appBarLayoutTransaction";
      AppBarLayout appBarLayoutTransaction = rootView.findViewById(id);
      if (appBarLayoutTransaction == null) {
        break missingId;
      }

      id = R.id.fragment_add_address_back;
      missingName = "fragmentAddAddressBack";
      CustomImageView fragmentAddAddressBack = rootView.findViewById(id);
      if (fragmentAddAddressBack == null) {
        break missingId;
      }

      id = R.id.fragment_add_address_building_and_unit;
      missingName = "fragmentAddAddressBuildingAndUnit";
      CustomLinearLayout fragmentAddAddressBuildingAndUnit = rootView.findViewById(id);
      if (fragmentAddAddressBuildingAndUnit == null) {
        break missingId;
      }

      id = R.id.fragment_add_address_building_number;
      missingName = "fragmentAddAddressBuildingNumber";
      MaterialEditText fragmentAddAddressBuildingNumber = rootView.findViewById(id);
      if (fragmentAddAddressBuildingNumber == null) {
        break missingId;
      }

      id = R.id.fragment_add_address_change_location;
      missingName = "fragmentAddAddressChangeLocation";
      CustomTextViewBold fragmentAddAddressChangeLocation = rootView.findViewById(id);
      if (fragmentAddAddressChangeLocation == null) {
        break missingId;
      }

      id = R.id.fragment_add_address_map;
      missingName = "fragmentAddAddressMap";
      MapView fragmentAddAddressMap = rootView.findViewById(id);
      if (fragmentAddAddressMap == null) {
        break missingId;
      }

      id = R.id.fragment_add_address_map_cedar;
      missingName = "fragmentAddAddressMapCedar";
      // This assignment requires the fully qualified map class from the second SDK, so putting the
      // Google MapView under this ID would throw ClassCastException here rather than the null
      // exception below.
      com.cedarstudios.cedarmapssdk.MapView fragmentAddAddressMapCedar = rootView.findViewById(id);
      if (fragmentAddAddressMapCedar == null) {
        break missingId;
      }

      id = R.id.fragment_add_address_map_image;
      missingName = "fragmentAddAddressMapImage";
      CustomImageView fragmentAddAddressMapImage = rootView.findViewById(id);
      if (fragmentAddAddressMapImage == null) {
        break missingId;
      }

      id = R.id.fragment_add_address_map_target;
      missingName = "fragmentAddAddressMapTarget";
      CustomCardView fragmentAddAddressMapTarget = rootView.findViewById(id);
      if (fragmentAddAddressMapTarget == null) {
        break missingId;
      }

      id = R.id.fragment_add_address_mobile;
      missingName = "fragmentAddAddressMobile";
      MaterialEditText fragmentAddAddressMobile = rootView.findViewById(id);
      if (fragmentAddAddressMobile == null) {
        break missingId;
      }

      id = R.id.fragment_add_address_pin_desc;
      missingName = "fragmentAddAddressPinDesc";
      CustomTextView fragmentAddAddressPinDesc = rootView.findViewById(id);
      if (fragmentAddAddressPinDesc == null) {
        break missingId;
      }

      id = R.id.fragment_add_address_submit;
      missingName = "fragmentAddAddressSubmit";
      CustomCardView fragmentAddAddressSubmit = rootView.findViewById(id);
      if (fragmentAddAddressSubmit == null) {
        break missingId;
      }

      id = R.id.fragment_add_address_text;
      missingName = "fragmentAddAddressText";
      MaterialEditText fragmentAddAddressText = rootView.findViewById(id);
      if (fragmentAddAddressText == null) {
        break missingId;
      }

      id = R.id.fragment_add_address_text_target;
      missingName = "fragmentAddAddressTextTarget";
      CustomCardView fragmentAddAddressTextTarget = rootView.findViewById(id);
      if (fragmentAddAddressTextTarget == null) {
        break missingId;
      }

      id = R.id.fragment_add_address_title;
      missingName = "fragmentAddAddressTitle";
      CustomTextViewBold fragmentAddAddressTitle = rootView.findViewById(id);
      if (fragmentAddAddressTitle == null) {
        break missingId;
      }

      id = R.id.fragment_add_address_transferee;
      missingName = "fragmentAddAddressTransferee";
      MaterialEditText fragmentAddAddressTransferee = rootView.findViewById(id);
      if (fragmentAddAddressTransferee == null) {
        break missingId;
      }

      id = R.id.fragment_add_address_unit_number;
      missingName = "fragmentAddAddressUnitNumber";
      MaterialEditText fragmentAddAddressUnitNumber = rootView.findViewById(id);
      if (fragmentAddAddressUnitNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      missingName = "tvAddAddress";
      CustomTextView tvAddAddress = rootView.findViewById(id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_fixed_address;
      missingName = "tvFixedAddress";
      // The last lookup; if it passes, every field has a non-null view and construction can go
      // ahead.
      TextView tvFixedAddress = rootView.findViewById(id);
      if (tvFixedAddress == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException if the
      // root is not a CustomLinearLayout.
      return new FragmentAddAddressBinding((CustomLinearLayout) rootView, appBarLayoutTransaction,
          fragmentAddAddressBack, fragmentAddAddressBuildingAndUnit, fragmentAddAddressBuildingNumber,
          fragmentAddAddressChangeLocation, fragmentAddAddressMap, fragmentAddAddressMapCedar,
          fragmentAddAddressMapImage, fragmentAddAddressMapTarget, fragmentAddAddressMobile,
          fragmentAddAddressPinDesc, fragmentAddAddressSubmit, fragmentAddAddressText,
          fragmentAddAddressTextTarget, fragmentAddAddressTitle, fragmentAddAddressTransferee,
          fragmentAddAddressUnitNumber, toolbar, tvAddAddress, tvFixedAddress);
    }
    // Reached only through a break. For example, if fragment_add_address_map_cedar is the first
    // absent ID in field order, the message reads "Missing required view with ID:
    // fragmentAddAddressMapCedar": it names the camelCase field, not the resource name, and no
    // later views are looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
