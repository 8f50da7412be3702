/*
 * Inflates the row_spinner_chooser_count layout and binds it: inflate builds the view tree and
 * hands it to bind, which looks up the one required text view by ID. Only when that view is found
 * does bind store it, with the root, through the private constructor.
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
import com.zalvitro.customview.CustomTextView;

public final class RowSpinnerChooserCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvRowSpinnerNumber;

  private RowSpinnerChooserCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tvRowSpinnerNumber) {
    this.rootView = rootView;
    this.tvRowSpinnerNumber = tvRowSpinnerNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerChooserCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerChooserCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attachment happens at most once, by the
    // addView below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_spinner_chooser_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerChooserCountBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // A break jumps past the return to the throw, with missingId still naming the lookup that
    // failed.
    missingId: {
      missingId = "tvRowSpinnerNumber";
      CustomTextView tvRowSpinnerNumber = rootView.findViewById(R.id.tv_row_spinner_number);
      if (tvRowSpinnerNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RowSpinnerChooserCountBinding((ConstraintLayout) rootView, tvRowSpinnerNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
