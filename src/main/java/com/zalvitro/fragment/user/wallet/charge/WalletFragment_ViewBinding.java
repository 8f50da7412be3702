/*
 * Connects WalletFragment's annotated fields and its onClick method to the inflated layout. The
 * constructor looks up each view by id, assigns it to the fragment's field (cast to the declared
 * type where one is given), and attaches a click listener to the five clickable views; unbind
 * reverses both steps. Each clickable view is also kept in a field of this class so its listener
 * can be removed after the fragment's fields are cleared.
 */
package com.zalvitro.fragment.user.wallet.charge;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.PriceEditText;
import com.zalvitro.customview.PriceTextView;

public class WalletFragment_ViewBinding implements Unbinder {
  private WalletFragment target;

  private View view7f0a02b1;

  private View view7f0a02b3;

  private View view7f0a02b5;

  private View view7f0a02b4;

  private View view7f0a031b;

  /**
   * findRequiredView and findRequiredViewAsType throw when the id is absent from source, with the
   * message string naming the field or method that needed it, so a layout missing any of these
   * views fails at bind time.
   */
  public WalletFragment_ViewBinding(final WalletFragment target, View source) {
    this.target = target;

    View view;
    target.customPrice = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_custom_price, "field 'customPrice'", PriceEditText.class);
    target.creditView = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_credit, "field 'creditView'", PriceTextView.class);
    target.priceTargetView = Utils.findRequiredView(source, R.id.fragment_wallet_price_target, "field 'priceTargetView'");
    target.priceEditText = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_price, "field 'priceEditText'", PriceEditText.class);
    target.customPriceTarget = Utils.findRequiredView(source, R.id.fragment_wallet_custom_price_target, "field 'customPriceTarget'");
    // The custom price button is both a bound field and a click source, so it is stored in the
    // fragment and in view7f0a02b1.
    view = Utils.findRequiredView(source, R.id.fragment_wallet_custom_price_button, "field 'priceButton' and method 'onClick'");
    target.priceButton = view;
    view7f0a02b1 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, then hands the
    // view to the fragment's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.creditTarget = Utils.findRequiredView(source, R.id.fragment_wallet_credit_target, "field 'creditTarget'");
    target.creditWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_price_wrapper, "field 'creditWrapper'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_wallet_minus, "method 'onClick'");
    view7f0a02b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_wallet_plus, "method 'onClick'");
    view7f0a02b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_wallet_pay, "method 'onClick'");
    view7f0a02b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_profile_toolbar_back, "method 'onClick'");
    view7f0a031b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customPrice = null;
    target.creditView = null;
    target.priceTargetView = null;
    target.priceEditText = null;
    target.customPriceTarget = null;
    target.priceButton = null;
    target.creditTarget = null;
    target.creditWrapper = null;

    // Listeners are removed through this class's own references because the fragment's fields were
    // just nulled; each anonymous listener captures the fragment, so removing it lets the view
    // stop holding the fragment.
    view7f0a02b1.setOnClickListener(null);
    view7f0a02b1 = null;
    view7f0a02b3.setOnClickListener(null);
    view7f0a02b3 = null;
    view7f0a02b5.setOnClickListener(null);
    view7f0a02b5 = null;
    view7f0a02b4.setOnClickListener(null);
    view7f0a02b4 = null;
    view7f0a031b.setOnClickListener(null);
    view7f0a031b = null;
  }
}
