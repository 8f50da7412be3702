/*
 * Connects the fragment's two edit fields and its click handler to views in the inflated layout.
 * The constructor finds each field by id with a type check, then gives the back and pay views a
 * debouncing listener that calls the fragment's onClick. unbind reverses all of this so the
 * fragment holds no views afterward.
 */
package com.zalvitro.fragment.user.wallet.transferCredit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomEditText;
import com.zalvitro.customview.PriceEditText;

public class TransferCreditFragment_ViewBinding implements Unbinder {
  private TransferCreditFragment target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View view7f0a031b;

  private View view7f0a02aa;

  public TransferCreditFragment_ViewBinding(final TransferCreditFragment target, View source) {
    this.target = target;

    View view;
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.fragment_transfer_credit_mobile, "field 'etMobile'", CustomEditText.class);
    target.customAmount = Utils.findRequiredViewAsType(source, R.id.fragment_transfer_credit_custom_credit, "field 'customAmount'", PriceEditText.class);
    view = Utils.findRequiredView(source, R.id.imageview_profile_toolbar_back, "method 'onClick'");
    view7f0a031b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_transfer_credit_pay, "method 'onClick'");
    view7f0a02aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransferCreditFragment target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.customAmount = null;

    view7f0a031b.setOnClickListener(null);
    view7f0a031b = null;
    view7f0a02aa.setOnClickListener(null);
    view7f0a02aa = null;
  }
}
