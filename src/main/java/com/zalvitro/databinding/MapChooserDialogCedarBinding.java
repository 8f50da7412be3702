/*
 * Holds typed references to the views of the map_chooser_dialog_cedar layout: a map, a search box,
 * a result list, a progress bar, two buttons and their containers, all under a FrameLayout root.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child by ID and either builds the holder or throws, naming the first child it could not
 * find. Once built, every public field is final and refers to a view found under that root, so
 * callers read the fields directly instead of searching again.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cedarstudios.cedarmapssdk.MapView;
import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomImageView;

public final class MapChooserDialogCedarBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns; bind casts it to FrameLayout, so a
   * layout with any other root type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout locationChooserAddressTarget;

  @NonNull
  public final MapView locationChooserMap;

  @NonNull
  public final CustomButton locationChooserOk;

  @NonNull
  public final RelativeLayout mapChooserDialogCedarFloatAndValidateBtn;

  @NonNull
  public final SearchView mapChooserDialogCedarSearchview;

  @NonNull
  public final RecyclerView recyclerviewMap;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final CustomImageView showCurrentLocationButton;

  /**
   * Private, so bind is the only way an instance is created, and bind passes only views it has
   * already checked for null; that is what keeps every field non-null.
   */
  private MapChooserDialogCedarBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout locationChooserAddressTarget, @NonNull MapView locationChooserMap,
      @NonNull CustomButton locationChooserOk,
      @NonNull RelativeLayout mapChooserDialogCedarFloatAndValidateBtn,
      @NonNull SearchView mapChooserDialogCedarSearchview, @NonNull RecyclerView recyclerviewMap,
      @NonNull ProgressBar searchProgressBar, @NonNull CustomImageView showCurrentLocationButton) {
    this.rootView = rootView;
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
  public static MapChooserDialogCedarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapChooserDialogCedarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot stays false, so the call returns the layout root itself rather than the parent,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.map_chooser_dialog_cedar, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so that
    // combination needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapChooserDialogCedarBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingId;
    // On success the method returns from inside this labeled block. Any break skips that return
    // and falls through to the throw, carrying the name set just before the lookup that failed.
    missingId: {
      id = R.id.location_chooser_address_target;
      missingId = "locationChooserAddressTarget";
      LinearLayout locationChooserAddressTarget = rootView.findViewById(id);
      if (locationChooserAddressTarget == null) {
        break missingId;
      }

      id = R.id.location_chooser_map;
      missingId = "locationChooserMap";
      MapView locationChooserMap = rootView.findViewById(id);
      if (locationChooserMap == null) {
        break missingId;
      }

      id = R.id.location_chooser_ok;
      missingId = "locationChooserOk";
      CustomButton locationChooserOk = rootView.findViewById(id);
      if (locationChooserOk == null) {
        break missingId;
      }

      id = R.id.map_chooser_dialog_cedar_float_and_validate_btn;
      missingId = "mapChooserDialogCedarFloatAndValidateBtn";
      RelativeLayout mapChooserDialogCedarFloatAndValidateBtn = rootView.findViewById(id);
      if (mapChooserDialogCedarFloatAndValidateBtn == null) {
        break missingId;
      }

      id = R.id.map_chooser_dialog_cedar_searchview;
      missingId = "mapChooserDialogCedarSearchview";
      SearchView mapChooserDialogCedarSearchview = rootView.findViewById(id);
      if (mapChooserDialogCedarSearchview == null) {
        break missingId;
      }

      id = R.id.recyclerview_map;
      missingId = "recyclerviewMap";
      RecyclerView recyclerviewMap = rootView.findViewById(id);
      if (recyclerviewMap == null) {
        break missingId;
      }

      id = R.id.search_progress_bar;
      missingId = "searchProgressBar";
      ProgressBar searchProgressBar = rootView.findViewById(id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = R.id.showCurrentLocationButton;
      missingId = "showCurrentLocationButton";
      CustomImageView showCurrentLocationButton = rootView.findViewById(id);
      if (showCurrentLocationButton == null) {
        break missingId;
      }

      return new MapChooserDialogCedarBinding((FrameLayout) rootView, locationChooserAddressTarget,
          locationChooserMap, locationChooserOk, mapChooserDialogCedarFloatAndValidateBtn,
          mapChooserDialogCedarSearchview, recyclerviewMap, searchProgressBar,
          showCurrentLocationButton);
    }
    // The message uses the field name, not the resource entry. For example, a layout without
    // map_chooser_dialog_cedar_searchview yields "Missing required view with ID:
    // mapChooserDialogCedarSearchview", and recyclerviewMap and the later views are never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
