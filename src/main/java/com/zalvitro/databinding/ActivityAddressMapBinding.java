/*
 * View binding for the address map layout: inflating that layout, it finds ten child views by
 * resource id and keeps them as public final fields beside the FrameLayout root. Both inflate
 * overloads end in bind. bind checks the views in a fixed order and either builds the binding
 * through the private constructor or throws at the first view it cannot find. Callers then reach
 * the views through the fields and the root through getRoot.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cedarstudios.cedarmapssdk.MapView;
import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomSearchView;

public final class ActivityAddressMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final LinearLayout lConfirm;

  @NonNull
  public final LinearLayout locationChooserAddressTarget;

  @NonNull
  public final MapView locationChooserMap;

  @NonNull
  public final CustomButton locationChooserOk;

  @NonNull
  public final RelativeLayout mapChooserDialogCedarFloatAndValidateBtn;

  @NonNull
  public final CustomSearchView mapChooserDialogCedarSearchview;

  @NonNull
  public final RecyclerView recyclerviewMap;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final CustomImageView showCurrentLocationButton;

  /**
   * Private, so an instance exists only after bind has found every view; it just stores the
   * references it gets.
   */
  private ActivityAddressMapBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCity,
      @NonNull LinearLayout lConfirm, @NonNull LinearLayout locationChooserAddressTarget,
      @NonNull MapView locationChooserMap, @NonNull CustomButton locationChooserOk,
      @NonNull RelativeLayout mapChooserDialogCedarFloatAndValidateBtn,
      @NonNull CustomSearchView mapChooserDialogCedarSearchview,
      @NonNull RecyclerView recyclerviewMap, @NonNull ProgressBar searchProgressBar,
      @NonNull CustomImageView showCurrentLocationButton) {
    this.rootView = rootView;
    this.ivCity = ivCity;
    this.lConfirm = lConfirm;
    this.locationChooserAddressTarget = locationChooserAddressTarget;
    this.locationChooserMap = locationChooserMap;
    this.locationChooserOk = locationChooserOk;
    this.mapChooserDialogCedarFloatAndValidateBtn = mapChooserDialogCedarFloatAndValidateBtn;
    this.mapChooserDialogCedarSearchview = mapChooserDialogCedarSearchview;
    this.recyclerviewMap = recyclerviewMap;
    this.searchProgressBar = searchProgressBar;
    this.showCurrentLocationButton = showCurrentLocationButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so this path never touches a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and bind can cast it.
    // Passing parent still lets the root's layout params be generated from that container.
    View root = inflater.inflate(R.layout.activity_address_map, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressMapBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // A failed lookup breaks out of the labeled block past the return, so the return runs only
    // when all ten lookups succeed.
    missingId: {
      missingId = "ivCity";
      // findViewById searches the whole tree under rootView, so each id may sit at any depth in
      // the layout.
      ImageView ivCity = (ImageView) rootView.findViewById(R.id.iv_city);
      if (ivCity == null) {
        break missingId;
      }

      missingId = "lConfirm";
      LinearLayout lConfirm = (LinearLayout) rootView.findViewById(R.id.l_confirm);
      if (lConfirm == null) {
        break missingId;
      }

      missingId = "locationChooserAddressTarget";
      LinearLayout locationChooserAddressTarget = (LinearLayout) rootView.findViewById(R.id.location_chooser_address_target);
      if (locationChooserAddressTarget == null) {
        break missingId;
      }

      missingId = "locationChooserMap";
      MapView locationChooserMap = (MapView) rootView.findViewById(R.id.location_chooser_map);
      if (locationChooserMap == null) {
        break missingId;
      }

      missingId = "locationChooserOk";
      CustomButton locationChooserOk = (CustomButton) rootView.findViewById(R.id.location_chooser_ok);
      if (locationChooserOk == null) {
        break missingId;
      }

      missingId = "mapChooserDialogCedarFloatAndValidateBtn";
      RelativeLayout mapChooserDialogCedarFloatAndValidateBtn = (RelativeLayout) rootView.findViewById(R.id.map_chooser_dialog_cedar_float_and_validate_btn);
      if (mapChooserDialogCedarFloatAndValidateBtn == null) {
        break missingId;
      }

      missingId = "mapChooserDialogCedarSearchview";
      CustomSearchView mapChooserDialogCedarSearchview = (CustomSearchView) rootView.findViewById(R.id.map_chooser_dialog_cedar_searchview);
      if (mapChooserDialogCedarSearchview == null) {
        break missingId;
      }

      missingId = "recyclerviewMap";
      RecyclerView recyclerviewMap = (RecyclerView) rootView.findViewById(R.id.recyclerview_map);
      if (recyclerviewMap == null) {
        break missingId;
      }

      missingId = "searchProgressBar";
      ProgressBar searchProgressBar = (ProgressBar) rootView.findViewById(R.id.search_progress_bar);
      if (searchProgressBar == null) {
        break missingId;
      }

      missingId = "showCurrentLocationButton";
      CustomImageView showCurrentLocationButton = (CustomImageView) rootView.findViewById(R.id.showCurrentLocationButton);
      if (showCurrentLocationButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a view of any other type given to
      // bind fails here with ClassCastException.
      return new ActivityAddressMapBinding((FrameLayout) rootView, ivCity, lConfirm,
          locationChooserAddressTarget, locationChooserMap, locationChooserOk,
          mapChooserDialogCedarFloatAndValidateBtn, mapChooserDialogCedarSearchview, recyclerviewMap,
          searchProgressBar, showCurrentLocationButton);
    }
    // The message holds the Java field name, not the resource id: a layout missing iv_city gives
    // "Missing required view with ID: ivCity".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
