/*
 * Wraps the row_sort_type_selection layout, a ConstraintLayout root holding one radio button.
 * inflate builds the root and delegates to bind, which finds the button by ID and stores it beside
 * the root, or throws if it is missing.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomRadioButton;

public final class RowSortTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomRadioButton radioButtonSort;

  /**
   * Only bind calls this, with a radio button it has already checked for null.
   */
  private RowSortTypeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRadioButton radioButtonSort) {
    this.rootView = rootView;
    this.radioButtonSort = radioButtonSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSortTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSortTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; when attaching is requested, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.row_sort_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSortTypeSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // The single lookup means a failure always reports radioButtonSort.
    missingId: {
      missingId = "radioButtonSort";
      CustomRadioButton radioButtonSort = rootView.findViewById(R.id.radioButton_sort);
      if (radioButtonSort == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout or a subclass; any other type makes the
      // cast throw.
      return new RowSortTypeSelectionBinding((ConstraintLayout) rootView, radioButtonSort);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
