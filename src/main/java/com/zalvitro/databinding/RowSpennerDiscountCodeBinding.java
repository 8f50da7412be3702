/*
 * Wraps the row_spenner_discount_code layout, a CustomLinearLayout root with one bold text view.
 * Either inflate overload produces the root and passes it to bind, which finds the text view by ID
 * and stores it with the root in final fields, or throws if it is absent.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextViewBold;

public final class RowSpennerDiscountCodeBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CustomTextViewBold tvRowSpinnerDiscount;

  /**
   * Private; bind is its only caller and has already checked the text view for null.
   */
  private RowSpennerDiscountCodeBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomTextViewBold tvRowSpinnerDiscount) {
    this.rootView = rootView;
    this.tvRowSpinnerDiscount = tvRowSpinnerDiscount;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpennerDiscountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpennerDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.row_spenner_discount_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpennerDiscountCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // There is only one lookup, so the only name an error can report is tvRowSpinnerDiscount.
    missingId: {
      missingId = "tvRowSpinnerDiscount";
      CustomTextViewBold tvRowSpinnerDiscount = rootView.findViewById(R.id.tv_row_spinner_discount);
      if (tvRowSpinnerDiscount == null) {
        break missingId;
      }

      // The layout root must be a CustomLinearLayout or a subclass, or this cast throws
      // ClassCastException.
      return new RowSpennerDiscountCodeBinding((CustomLinearLayout) rootView, tvRowSpinnerDiscount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
