/*
 * Inflates the row_transaction layout, whose root is a CustomCardView, and binds it. inflate
 * builds the tree and hands it to bind, which looks up fourteen descendants by ID, from
 * btnPayOnline through tvTransactionTrackingStatusCodeTitle, and throws naming the first one it
 * cannot find. Only a complete set reaches the private constructor, so an instance holds a view
 * for each public field, all final and set once.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

public final class RowTransactionBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CustomCardView; bind casts the given root to this type.
   */
  @NonNull
  private final CustomCardView rootView;

  /**
   * A plain Button, the only framework widget among the bound children; the other thirteen are
   * custom view types.
   */
  @NonNull
  public final Button btnPayOnline;

  /**
   * Its declared type is CustomCardView, the same type as the root; if the root carried
   * btn_transaction_details, findViewById would return the root itself.
   */
  @NonNull
  public final CustomCardView btnTransactionDetails;

  @NonNull
  public final CustomLinearLayout containerSafir;

  @NonNull
  public final CustomFrameLayout containerTransactionStatusCode;

  @NonNull
  public final CustomTextView tvRowTransactionDescription;

  @NonNull
  public final CustomTextView tvTransactinSectoreName;

  @NonNull
  public final CustomTextView tvTransactionAddress;

  @NonNull
  public final CustomTextView tvTransactionCustomerName;

  @NonNull
  public final CustomTextView tvTransactionDateBuy;

  @NonNull
  public final CustomTextView tvTransactionPrice;

  @NonNull
  public final CustomTextView tvTransactionRowNumber;

  @NonNull
  public final CustomTextView tvTransactionShippingType;

  @NonNull
  public final CustomTextView tvTransactionTrackingCode;

  @NonNull
  public final CustomTextView tvTransactionTrackingStatusCodeTitle;

  /**
   * Only bind invokes this, with fourteen views it has already checked for null, passed in the
   * same order as the lookups.
   */
  private RowTransactionBinding(@NonNull CustomCardView rootView, @NonNull Button btnPayOnline,
      @NonNull CustomCardView btnTransactionDetails, @NonNull CustomLinearLayout containerSafir,
      @NonNull CustomFrameLayout containerTransactionStatusCode,
      @NonNull CustomTextView tvRowTransactionDescription,
      @NonNull CustomTextView tvTransactinSectoreName, @NonNull CustomTextView tvTransactionAddress,
      @NonNull CustomTextView tvTransactionCustomerName,
      @NonNull CustomTextView tvTransactionDateBuy, @NonNull CustomTextView tvTransactionPrice,
      @NonNull CustomTextView tvTransactionRowNumber,
      @NonNull CustomTextView tvTransactionShippingType,
      @NonNull CustomTextView tvTransactionTrackingCode,
      @NonNull CustomTextView tvTransactionTrackingStatusCodeTitle) {
    this.rootView = rootView;
    this.btnPayOnline = btnPayOnline;
    this.btnTransactionDetails = btnTransactionDetails;
    this.containerSafir = containerSafir;
    this.containerTransactionStatusCode = containerTransactionStatusCode;
    this.tvRowTransactionDescription = tvRowTransactionDescription;
    this.tvTransactinSectoreName = tvTransactinSectoreName;
    this.tvTransactionAddress = tvTransactionAddress;
    this.tvTransactionCustomerName = tvTransactionCustomerName;
    this.tvTransactionDateBuy = tvTransactionDateBuy;
    this.tvTransactionPrice = tvTransactionPrice;
    this.tvTransactionRowNumber = tvTransactionRowNumber;
    this.tvTransactionShippingType = tvTransactionShippingType;
    this.tvTransactionTrackingCode = tvTransactionTrackingCode;
    this.tvTransactionTrackingStatusCodeTitle = tvTransactionTrackingStatusCodeTitle;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, so the row starts
   * detached.
   */
  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; with false the inflater leaves attaching to the
    // addView below, which assumes parent is non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // The exception text names the field, not the resource: a missing tv_transactin_sectoreName is
    // reported as tvTransactinSectoreName, and a missing tv_transaction_tracking_statusCodeTitle
    // as tvTransactionTrackingStatusCodeTitle.
    missingId: {
      // If btn_pay_online is absent, the break fires at once and none of the other thirteen IDs
      // are searched.
      missingId = "btnPayOnline";
      Button btnPayOnline = rootView.findViewById(R.id.btn_pay_online);
      if (btnPayOnline == null) {
        break missingId;
      }

      missingId = "btnTransactionDetails";
      CustomCardView btnTransactionDetails = rootView.findViewById(R.id.btn_transaction_details);
      if (btnTransactionDetails == null) {
        break missingId;
      }

      missingId = "containerSafir";
      // The generic findViewById takes its type from this declaration, so a view with this ID that
      // is not a CustomLinearLayout throws ClassCastException here instead of returning null; the
      // same holds for each lookup below.
      CustomLinearLayout containerSafir = rootView.findViewById(R.id.container_safir);
      if (containerSafir == null) {
        break missingId;
      }

      missingId = "containerTransactionStatusCode";
      CustomFrameLayout containerTransactionStatusCode = rootView.findViewById(R.id.container_transaction_status_code);
      if (containerTransactionStatusCode == null) {
        break missingId;
      }

      missingId = "tvRowTransactionDescription";
      CustomTextView tvRowTransactionDescription = rootView.findViewById(R.id.tv_row_transaction_description);
      if (tvRowTransactionDescription == null) {
        break missingId;
      }

      missingId = "tvTransactinSectoreName";
      CustomTextView tvTransactinSectoreName = rootView.findViewById(R.id.tv_transactin_sectoreName);
      if (tvTransactinSectoreName == null) {
        break missingId;
      }

      missingId = "tvTransactionAddress";
      CustomTextView tvTransactionAddress = rootView.findViewById(R.id.tv_transaction_address);
      if (tvTransactionAddress == null) {
        break missingId;
      }

      missingId = "tvTransactionCustomerName";
      CustomTextView tvTransactionCustomerName = rootView.findViewById(R.id.tv_transaction_customer_name);
      if (tvTransactionCustomerName == null) {
        break missingId;
      }

      missingId = "tvTransactionDateBuy";
      CustomTextView tvTransactionDateBuy = rootView.findViewById(R.id.tv_transaction_date_buy);
      if (tvTransactionDateBuy == null) {
        break missingId;
      }

      missingId = "tvTransactionPrice";
      CustomTextView tvTransactionPrice = rootView.findViewById(R.id.tv_transaction_price);
      if (tvTransactionPrice == null) {
        break missingId;
      }

      missingId = "tvTransactionRowNumber";
      CustomTextView tvTransactionRowNumber = rootView.findViewById(R.id.tv_transaction_row_number);
      if (tvTransactionRowNumber == null) {
        break missingId;
      }

      missingId = "tvTransactionShippingType";
      CustomTextView tvTransactionShippingType = rootView.findViewById(R.id.tv_transaction_shipping_type);
      if (tvTransactionShippingType == null) {
        break missingId;
      }

      missingId = "tvTransactionTrackingCode";
      CustomTextView tvTransactionTrackingCode = rootView.findViewById(R.id.tv_transaction_tracking_code);
      if (tvTransactionTrackingCode == null) {
        break missingId;
      }

      // Last of the fourteen lookups; passing it means every view the constructor needs is
      // present.
      missingId = "tvTransactionTrackingStatusCodeTitle";
      CustomTextView tvTransactionTrackingStatusCodeTitle = rootView.findViewById(R.id.tv_transaction_tracking_statusCodeTitle);
      if (tvTransactionTrackingStatusCodeTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast fails with ClassCastException
      // if the root is not a CustomCardView.
      return new RowTransactionBinding((CustomCardView) rootView, btnPayOnline,
          btnTransactionDetails, containerSafir, containerTransactionStatusCode,
          tvRowTransactionDescription, tvTransactinSectoreName, tvTransactionAddress,
          tvTransactionCustomerName, tvTransactionDateBuy, tvTransactionPrice,
          tvTransactionRowNumber, tvTransactionShippingType, tvTransactionTrackingCode,
          tvTransactionTrackingStatusCodeTitle);
    }
    // Only reachable through a break, so missingId holds the name set just before the failed
    // lookup, e.g. "Missing required view with ID: tvTransactionPrice" when tv_transaction_price
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
