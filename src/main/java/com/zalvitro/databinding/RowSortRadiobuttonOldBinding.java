/*
 * Wraps the row_sort_radiobutton_old layout, a CustomLinearLayout root with a radio button, a
 * RecyclerView and a description text view. Either inflate overload creates the root and hands it
 * to bind, which finds the three children by ID and keeps them with the root in final fields. bind
 * throws on the first missing child, so a returned instance never holds a null view.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomRadioButton;
import com.zalvitro.customview.CustomTextView;

public final class RowSortRadiobuttonOldBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CustomRadioButton radioButtonSort;

  @NonNull
  public final RecyclerView recyclerViewStep3Pos;

  @NonNull
  public final CustomTextView rowSortRadiobuttonDescription;

  /**
   * Private; instances come only from bind, after every view has been checked.
   */
  private RowSortRadiobuttonOldBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomRadioButton radioButtonSort, @NonNull RecyclerView recyclerViewStep3Pos,
      @NonNull CustomTextView rowSortRadiobuttonDescription) {
    this.rootView = rootView;
    this.radioButtonSort = radioButtonSort;
    this.recyclerViewStep3Pos = recyclerViewStep3Pos;
    this.rowSortRadiobuttonDescription = rowSortRadiobuttonDescription;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSortRadiobuttonOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSortRadiobuttonOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attaching happens by hand below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_sort_radiobutton_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSortRadiobuttonOldBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // The order radio button, list, description decides which name is reported: with the list and
    // the description both absent, the message names recyclerViewStep3Pos.
    missingId: {
      missingId = "radioButtonSort";
      CustomRadioButton radioButtonSort = rootView.findViewById(R.id.radioButton_sort);
      if (radioButtonSort == null) {
        break missingId;
      }

      missingId = "recyclerViewStep3Pos";
      RecyclerView recyclerViewStep3Pos = rootView.findViewById(R.id.recyclerView_step3_pos);
      if (recyclerViewStep3Pos == null) {
        break missingId;
      }

      missingId = "rowSortRadiobuttonDescription";
      CustomTextView rowSortRadiobuttonDescription = rootView.findViewById(R.id.row_sort_radiobutton_description);
      if (rowSortRadiobuttonDescription == null) {
        break missingId;
      }

      // The root must be a CustomLinearLayout or a subclass, or the cast throws
      // ClassCastException.
      return new RowSortRadiobuttonOldBinding((CustomLinearLayout) rootView, radioButtonSort,
          recyclerViewStep3Pos, rowSortRadiobuttonDescription);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
