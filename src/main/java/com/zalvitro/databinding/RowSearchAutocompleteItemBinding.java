/*
 * Wraps the row_search_autocomplete_item layout by inflating it, or taking a root that is already
 * inflated, and looking up its four text views by ID once. The views are kept in final fields, so
 * callers reach them without searching again. Both inflate overloads end in bind, which is the
 * only place the lookups and null checks happen. bind either returns a complete object or throws,
 * so an instance never holds a null view.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;

public final class RowSearchAutocompleteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView searchViewListCity;

  @NonNull
  public final CustomTextView searchViewListItemLocality;

  @NonNull
  public final CustomTextView searchViewListItemName;

  @NonNull
  public final CustomTextView searchViewListItemType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RowSearchAutocompleteItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView searchViewListCity,
      @NonNull CustomTextView searchViewListItemLocality,
      @NonNull CustomTextView searchViewListItemName,
      @NonNull CustomTextView searchViewListItemType) {
    this.rootView = rootView;
    this.searchViewListCity = searchViewListCity;
    this.searchViewListItemLocality = searchViewListItemLocality;
    this.searchViewListItemName = searchViewListItemName;
    this.searchViewListItemType = searchViewListItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no container layout params for the root; the caller
    // supplies them when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns this layout's own root rather than
    // the parent, and the add below attaches it by hand. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.row_search_autocomplete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchAutocompleteItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // Any failed lookup breaks out of this block to the throw; reaching the return means all four
    // views were found. Lookups run in field order, so if the name and type views are both absent,
    // the message names searchViewListItemName.
    missingId: {
      missingId = "searchViewListCity";
      CustomTextView searchViewListCity = rootView.findViewById(R.id.search_view_list_city);
      if (searchViewListCity == null) {
        break missingId;
      }

      missingId = "searchViewListItemLocality";
      CustomTextView searchViewListItemLocality = rootView.findViewById(R.id.search_view_list_item_locality);
      if (searchViewListItemLocality == null) {
        break missingId;
      }

      missingId = "searchViewListItemName";
      CustomTextView searchViewListItemName = rootView.findViewById(R.id.search_view_list_item_name);
      if (searchViewListItemName == null) {
        break missingId;
      }

      missingId = "searchViewListItemType";
      CustomTextView searchViewListItemType = rootView.findViewById(R.id.search_view_list_item_type);
      if (searchViewListItemType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout or a subclass; any other root type
      // throws ClassCastException here.
      return new RowSearchAutocompleteItemBinding((LinearLayout) rootView, searchViewListCity,
          searchViewListItemLocality, searchViewListItemName, searchViewListItemType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
