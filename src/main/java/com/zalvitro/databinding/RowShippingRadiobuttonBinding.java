/*
 * Wraps the row_shipping_radiobutton layout. Either inflate overload produces its root and passes
 * it to bind, which finds the one radio button by ID and stores it with the root in final fields,
 * or throws if it is absent.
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
import com.zalvitro.customview.CustomRadioButton;

public final class RowShippingRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CustomRadioButton radioButtonShippingType;

  /**
   * Reached only from bind, so both arguments have already been checked for null.
   */
  private RowShippingRadiobuttonBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomRadioButton radioButtonShippingType) {
    this.rootView = rootView;
    this.radioButtonShippingType = radioButtonShippingType;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShippingRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShippingRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; attachment, when
    // requested, happens in the next step and then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_shipping_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShippingRadiobuttonBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // There is only one lookup, so a failure always reports radioButtonShippingType.
    missingId: {
      missingId = "radioButtonShippingType";
      CustomRadioButton radioButtonShippingType = rootView.findViewById(R.id.radioButton_shipping_type);
      if (radioButtonShippingType == null) {
        break missingId;
      }

      // Requires the layout root to be a CustomLinearLayout or a subclass; any other root type
      // fails this cast.
      return new RowShippingRadiobuttonBinding((CustomLinearLayout) rootView, radioButtonShippingType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
