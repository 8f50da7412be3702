/*
 * Connects the fragment's annotated fields to views in the inflated layout and routes clicks on
 * the wallet and reports cards to PaymentServiceFragment.onClick. The constructor looks up each id
 * with Utils.findRequiredView, which throws if the view is absent. It keeps the two clickable
 * views so that unbind can detach their listeners. unbind nulls every field and can run only once
 * for each binding.
 */
package com.zalvitro.fragment.user.paymentService.main;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;

public class PaymentServiceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private PaymentServiceFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's fields are cleared.
   */
  private View cardViewWalletView;

  private View cardViewReportsView;

  public PaymentServiceFragment_ViewBinding(final PaymentServiceFragment target, View source) {
    this.target = target;

    View view;
    target.walletTarget = Utils.findRequiredView(source, R.id.fragment_payment_service_wallet, "field 'walletTarget'");
    view = Utils.findRequiredView(source, R.id.fragment_payment_service_card_view_wallet, "field 'cardViewWallet' and method 'onClick'");
    // castView checks that the view found is a CustomCardView and puts the label string in the
    // error if it is not.
    target.cardViewWallet = Utils.castView(view, R.id.fragment_payment_service_card_view_wallet, "field 'cardViewWallet'", CustomCardView.class);
    cardViewWalletView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_payment_service_card_view_reports, "field 'cardViewReports' and method 'onClick'");
    target.cardViewReports = Utils.castView(view, R.id.fragment_payment_service_card_view_reports, "field 'cardViewReports'", CustomCardView.class);
    cardViewReportsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step for fields that have
    // no click handler.
    target.imageViewReports = Utils.findRequiredViewAsType(source, R.id.item_payment_service_image_report, "field 'imageViewReports'", ImageView.class);
    target.creditView = Utils.findRequiredViewAsType(source, R.id.fragment_payment_service_credit, "field 'creditView'", CustomTextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_service, "field 'nestedScrollView'", NestedScrollView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.ivBaack = Utils.findRequiredViewAsType(source, R.id.imageview_profile_toolbar_back, "field 'ivBaack'", CustomImageView.class);
  }

  @Override
  public void unbind() {
    PaymentServiceFragment target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletTarget = null;
    target.cardViewWallet = null;
    target.cardViewReports = null;
    target.imageViewReports = null;
    target.creditView = null;
    target.nestedScrollView = null;
    target.pullToRefresh = null;
    target.ivBaack = null;

    // Removing the listeners stops the card views from keeping a reference to the fragment.
    cardViewWalletView.setOnClickListener(null);
    cardViewWalletView = null;
    cardViewReportsView.setOnClickListener(null);
    cardViewReportsView = null;
  }
}
