/*
 * Binds the map chooser dialog layout: a RelativeLayout root with a nested RelativeLayout, a
 * Google Maps MapView, a CustomButton and a ProgressBar, all required. inflate creates it from
 * R.layout.map_chooser_dialog and calls bind. bind finds the four children in order and returns
 * the binding, or throws on the first one missing.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;

public final class MapChooserDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout locationChooserAddressTarget;

  /**
   * Only the reference is held; a MapView shows a map only when its host forwards lifecycle calls
   * such as onCreate and onResume to it, which nothing in this class does.
   */
  @NonNull
  public final MapView locationChooserMap;

  @NonNull
  public final CustomButton locationChooserOk;

  @NonNull
  public final ProgressBar mapChooserDialog;

  private MapChooserDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout locationChooserAddressTarget, @NonNull MapView locationChooserMap,
      @NonNull CustomButton locationChooserOk, @NonNull ProgressBar mapChooserDialog) {
    this.rootView = rootView;
    this.locationChooserAddressTarget = locationChooserAddressTarget;
    this.locationChooserMap = locationChooserMap;
    this.locationChooserOk = locationChooserOk;
    this.mapChooserDialog = mapChooserDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapChooserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapChooserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own RelativeLayout rather than parent; attaching,
    // if asked for, happens in the next branch and needs a non-null parent.
    View root = inflater.inflate(R.layout.map_chooser_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapChooserDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its field name.
    int id;
    String viewName;
    missingId: {
      id = R.id.location_chooser_address_target;
      viewName = "locationChooserAddressTarget";
      RelativeLayout locationChooserAddressTarget = rootView.findViewById(id);
      if (locationChooserAddressTarget == null) {
        break missingId;
      }

      id = R.id.location_chooser_map;
      viewName = "locationChooserMap";
      MapView locationChooserMap = rootView.findViewById(id);
      if (locationChooserMap == null) {
        break missingId;
      }

      id = R.id.location_chooser_ok;
      viewName = "locationChooserOk";
      CustomButton locationChooserOk = rootView.findViewById(id);
      if (locationChooserOk == null) {
        break missingId;
      }

      id = R.id.map_chooser_dialog;
      viewName = "mapChooserDialog";
      ProgressBar mapChooserDialog = rootView.findViewById(id);
      if (mapChooserDialog == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fails with a ClassCastException
      // unless rootView is a RelativeLayout.
      return new MapChooserDialogBinding((RelativeLayout) rootView, locationChooserAddressTarget,
          locationChooserMap, locationChooserOk, mapChooserDialog);
    }
    // For example, a layout without location_chooser_ok fails after two successful lookups with
    // "Missing required view with ID: locationChooserOk".
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
