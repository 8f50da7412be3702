/*
 * Holds typed references to the views of the charge_payment_snackbar layout: the cancel and ok
 * text views, an inner LinearLayout, and four value-and-title pairs for phone number, price, tax
 * and type. bind is the one place that resolves them, and both inflate overloads inflate the
 * layout and then delegate to it. bind checks the eleven child ids one by one, in the order the
 * fields are declared, and throws on the first one absent. As a result, a constructed binding
 * carries no null field.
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

public final class ChargePaymentSnackbarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView chargePaymentSnackbarButtonCancel;

  @NonNull
  public final CustomTextView chargePaymentSnackbarButtonOk;

  /**
   * Found by its own id beneath the root, unlike rootView, which is simply the view handed to
   * bind.
   */
  @NonNull
  public final LinearLayout chargePaymentSnackbarMainLl;

  /**
   * Each value view here is paired with a Title view of the same stem, and bind requires both
   * halves of every pair before it builds the binding.
   */
  @NonNull
  public final CustomTextView chargePaymentSnackbarTextviewChargePhoneNumber;

  @NonNull
  public final CustomTextView chargePaymentSnackbarTextviewChargePhoneNumberTitle;

  @NonNull
  public final CustomTextView chargePaymentSnackbarTextviewChargePrice;

  @NonNull
  public final CustomTextView chargePaymentSnackbarTextviewChargePriceTitle;

  @NonNull
  public final CustomTextView chargePaymentSnackbarTextviewChargeTax;

  @NonNull
  public final CustomTextView chargePaymentSnackbarTextviewChargeTaxTitle;

  @NonNull
  public final CustomTextView chargePaymentSnackbarTextviewChargeType;

  @NonNull
  public final CustomTextView chargePaymentSnackbarTextviewChargeTypeTitle;

  /**
   * Private so that instances only come from bind, after every reference has been checked for
   * null.
   */
  private ChargePaymentSnackbarBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView chargePaymentSnackbarButtonCancel,
      @NonNull CustomTextView chargePaymentSnackbarButtonOk,
      @NonNull LinearLayout chargePaymentSnackbarMainLl,
      @NonNull CustomTextView chargePaymentSnackbarTextviewChargePhoneNumber,
      @NonNull CustomTextView chargePaymentSnackbarTextviewChargePhoneNumberTitle,
      @NonNull CustomTextView chargePaymentSnackbarTextviewChargePrice,
      @NonNull CustomTextView chargePaymentSnackbarTextviewChargePriceTitle,
      @NonNull CustomTextView chargePaymentSnackbarTextviewChargeTax,
      @NonNull CustomTextView chargePaymentSnackbarTextviewChargeTaxTitle,
      @NonNull CustomTextView chargePaymentSnackbarTextviewChargeType,
      @NonNull CustomTextView chargePaymentSnackbarTextviewChargeTypeTitle) {
    this.rootView = rootView;
    this.chargePaymentSnackbarButtonCancel = chargePaymentSnackbarButtonCancel;
    this.chargePaymentSnackbarButtonOk = chargePaymentSnackbarButtonOk;
    this.chargePaymentSnackbarMainLl = chargePaymentSnackbarMainLl;
    this.chargePaymentSnackbarTextviewChargePhoneNumber = chargePaymentSnackbarTextviewChargePhoneNumber;
    this.chargePaymentSnackbarTextviewChargePhoneNumberTitle = chargePaymentSnackbarTextviewChargePhoneNumberTitle;
    this.chargePaymentSnackbarTextviewChargePrice = chargePaymentSnackbarTextviewChargePrice;
    this.chargePaymentSnackbarTextviewChargePriceTitle = chargePaymentSnackbarTextviewChargePriceTitle;
    this.chargePaymentSnackbarTextviewChargeTax = chargePaymentSnackbarTextviewChargeTax;
    this.chargePaymentSnackbarTextviewChargeTaxTitle = chargePaymentSnackbarTextviewChargeTaxTitle;
    this.chargePaymentSnackbarTextviewChargeType = chargePaymentSnackbarTextviewChargeType;
    this.chargePaymentSnackbarTextviewChargeTypeTitle = chargePaymentSnackbarTextviewChargeTypeTitle;
  }

  /**
   * Covariant return: callers get the LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not turned into
   * layout parameters and the view stays detached.
   */
  @NonNull
  public static ChargePaymentSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargePaymentSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout parameters
    // for the root without adding it. The explicit addView below then attaches it only when asked,
    // and a true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.charge_payment_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, not the parent, so every lookup stays inside this
    // layout.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, such as one inflated without either
   * overload, as long as that view is the LinearLayout root.
   */
  @NonNull
  public static ChargePaymentSnackbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Each step overwrites missingId before its lookup, so when a break fires the variable still
      // names the view that was just missed.
      id = R.id.charge_payment_snackbar_button_cancel;
      missingId = "chargePaymentSnackbarButtonCancel";
      CustomTextView chargePaymentSnackbarButtonCancel = rootView.findViewById(id);
      if (chargePaymentSnackbarButtonCancel == null) {
        break missingId;
      }

      id = R.id.charge_payment_snackbar_button_ok;
      missingId = "chargePaymentSnackbarButtonOk";
      CustomTextView chargePaymentSnackbarButtonOk = rootView.findViewById(id);
      if (chargePaymentSnackbarButtonOk == null) {
        break missingId;
      }

      // Unlike the other lookups, this one is typed as LinearLayout; a view of another type under
      // this id would fail the assignment with ClassCastException.
      id = R.id.charge_payment_snackbar_main_ll;
      missingId = "chargePaymentSnackbarMainLl";
      LinearLayout chargePaymentSnackbarMainLl = rootView.findViewById(id);
      if (chargePaymentSnackbarMainLl == null) {
        break missingId;
      }

      id = R.id.charge_payment_snackbar_textview_charge_phone_number;
      missingId = "chargePaymentSnackbarTextviewChargePhoneNumber";
      CustomTextView chargePaymentSnackbarTextviewChargePhoneNumber = rootView.findViewById(id);
      if (chargePaymentSnackbarTextviewChargePhoneNumber == null) {
        break missingId;
      }

      id = R.id.charge_payment_snackbar_textview_charge_phone_number_title;
      missingId = "chargePaymentSnackbarTextviewChargePhoneNumberTitle";
      CustomTextView chargePaymentSnackbarTextviewChargePhoneNumberTitle = rootView.findViewById(id);
      if (chargePaymentSnackbarTextviewChargePhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.charge_payment_snackbar_textview_charge_price;
      missingId = "chargePaymentSnackbarTextviewChargePrice";
      CustomTextView chargePaymentSnackbarTextviewChargePrice = rootView.findViewById(id);
      if (chargePaymentSnackbarTextviewChargePrice == null) {
        break missingId;
      }

      id = R.id.charge_payment_snackbar_textview_charge_price_title;
      missingId = "chargePaymentSnackbarTextviewChargePriceTitle";
      CustomTextView chargePaymentSnackbarTextviewChargePriceTitle = rootView.findViewById(id);
      if (chargePaymentSnackbarTextviewChargePriceTitle == null) {
        break missingId;
      }

      id = R.id.charge_payment_snackbar_textview_charge_tax;
      missingId = "chargePaymentSnackbarTextviewChargeTax";
      CustomTextView chargePaymentSnackbarTextviewChargeTax = rootView.findViewById(id);
      if (chargePaymentSnackbarTextviewChargeTax == null) {
        break missingId;
      }

      id = R.id.charge_payment_snackbar_textview_charge_tax_title;
      missingId = "chargePaymentSnackbarTextviewChargeTaxTitle";
      CustomTextView chargePaymentSnackbarTextviewChargeTaxTitle = rootView.findViewById(id);
      if (chargePaymentSnackbarTextviewChargeTaxTitle == null) {
        break missingId;
      }

      id = R.id.charge_payment_snackbar_textview_charge_type;
      missingId = "chargePaymentSnackbarTextviewChargeType";
      CustomTextView chargePaymentSnackbarTextviewChargeType = rootView.findViewById(id);
      if (chargePaymentSnackbarTextviewChargeType == null) {
        break missingId;
      }

      id = R.id.charge_payment_snackbar_textview_charge_type_title;
      missingId = "chargePaymentSnackbarTextviewChargeTypeTitle";
      CustomTextView chargePaymentSnackbarTextviewChargeTypeTitle = rootView.findViewById(id);
      if (chargePaymentSnackbarTextviewChargeTypeTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new ChargePaymentSnackbarBinding((LinearLayout) rootView,
          chargePaymentSnackbarButtonCancel, chargePaymentSnackbarButtonOk,
          chargePaymentSnackbarMainLl, chargePaymentSnackbarTextviewChargePhoneNumber,
          chargePaymentSnackbarTextviewChargePhoneNumberTitle, chargePaymentSnackbarTextviewChargePrice,
          chargePaymentSnackbarTextviewChargePriceTitle, chargePaymentSnackbarTextviewChargeTax,
          chargePaymentSnackbarTextviewChargeTaxTitle, chargePaymentSnackbarTextviewChargeType,
          chargePaymentSnackbarTextviewChargeTypeTitle);
    }
    // Example: a root that has every view except the tax title stops at the ninth check and throws
    // with Missing required view with ID: chargePaymentSnackbarTextviewChargeTaxTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
