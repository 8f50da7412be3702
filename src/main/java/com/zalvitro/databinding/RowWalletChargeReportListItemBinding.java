/*
 * Binds the row_wallet_charge_report_list_item layout, a CardView root with three text views for
 * cash, date and description. Either inflate overload feeds the inflated root to bind. bind
 * resolves the three views in that order and constructs the binding only when all exist, and the
 * private constructor just stores them.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;

public final class RowWalletChargeReportListItemBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the given root to it; other root types fail there with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomTextView rowWalletChargeReportListItemCash;

  @NonNull
  public final CustomTextView rowWalletChargeReportListItemDate;

  @NonNull
  public final CustomTextView rowWalletChargeReportListItemDescription;

  private RowWalletChargeReportListItemBinding(@NonNull CardView rootView,
      @NonNull CustomTextView rowWalletChargeReportListItemCash,
      @NonNull CustomTextView rowWalletChargeReportListItemDate,
      @NonNull CustomTextView rowWalletChargeReportListItemDescription) {
    this.rootView = rootView;
    this.rowWalletChargeReportListItemCash = rowWalletChargeReportListItemCash;
    this.rowWalletChargeReportListItemDate = rowWalletChargeReportListItemDate;
    this.rowWalletChargeReportListItemDescription = rowWalletChargeReportListItemDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWalletChargeReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWalletChargeReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot false keeps the return value the
    // row root rather than the parent.
    View root = inflater.inflate(R.layout.row_wallet_charge_report_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWalletChargeReportListItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always holds the name of the lookup in progress, so the throw after the block
    // names exactly the view whose findViewById returned null.
    missingId: {
      missingId = "rowWalletChargeReportListItemCash";
      CustomTextView rowWalletChargeReportListItemCash = rootView.findViewById(R.id.row_wallet_charge_report_list_item_cash);
      if (rowWalletChargeReportListItemCash == null) {
        break missingId;
      }

      missingId = "rowWalletChargeReportListItemDate";
      CustomTextView rowWalletChargeReportListItemDate = rootView.findViewById(R.id.row_wallet_charge_report_list_item_date);
      if (rowWalletChargeReportListItemDate == null) {
        break missingId;
      }

      missingId = "rowWalletChargeReportListItemDescription";
      CustomTextView rowWalletChargeReportListItemDescription = rootView.findViewById(R.id.row_wallet_charge_report_list_item_description);
      if (rowWalletChargeReportListItemDescription == null) {
        break missingId;
      }

      return new RowWalletChargeReportListItemBinding((CardView) rootView,
          rowWalletChargeReportListItemCash, rowWalletChargeReportListItemDate,
          rowWalletChargeReportListItemDescription);
    }
    // Example: with cash and date present but R.id.row_wallet_charge_report_list_item_description
    // absent, the message reads Missing required view with ID:
    // rowWalletChargeReportListItemDescription.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
