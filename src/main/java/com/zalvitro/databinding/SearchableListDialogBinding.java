/*
 * Binds the searchable_list_dialog layout, whose root is a CustomLinearLayout, to its ListView
 * listItems and its AppCompat SearchView search. The inflate overloads inflate the layout and pass
 * the root to bind, which finds both children by id and throws on the first one missing, so a
 * returned instance never holds a null view.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomLinearLayout;

public final class SearchableListDialogBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final ListView listItems;

  @NonNull
  public final SearchView search;

  private SearchableListDialogBinding(@NonNull CustomLinearLayout rootView,
      @NonNull ListView listItems, @NonNull SearchView search) {
    this.rootView = rootView;
    this.listItems = listItems;
    this.search = search;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchableListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it; the
   * inflater itself is told not to attach, so bind gets the inflated root rather than parent.
   */
  @NonNull
  public static SearchableListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.searchable_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchableListDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.listItems;
      missingId = "listItems";
      ListView listItems = rootView.findViewById(id);
      if (listItems == null) {
        break missingId;
      }

      // The field type is the androidx.appcompat SearchView, so a framework
      // android.widget.SearchView under this id would fail the assignment with ClassCastException.
      id = R.id.search;
      missingId = "search";
      SearchView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      return new SearchableListDialogBinding((CustomLinearLayout) rootView, listItems, search);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
