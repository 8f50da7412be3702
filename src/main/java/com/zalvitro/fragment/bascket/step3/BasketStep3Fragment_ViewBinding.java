/*
 * Attaches BasketStep3Fragment's widget fields to views found under a layout root, and routes
 * clicks on five views to the fragment's onClick. The constructor looks up every view by id, casts
 * it where a field has a specific type, and keeps each clicked view so its listener can be removed
 * later. unbind clears every field and listener and may run only once per binding.
 */
package com.zalvitro.fragment.bascket.step3;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.rengwuxian.materialedittext.MaterialEditText;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class BasketStep3Fragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set back to null in unbind; a null value marks the binding as
   * already cleared.
   */
  private BasketStep3Fragment target;

  /**
   * Each of these five fields keeps one view that got a click listener, so unbind can remove that
   * listener later.
   */
  private View view7f0a00d4;

  private View view7f0a032b;

  private View view7f0a02a3;

  private View view7f0a00b3;

  private View view7f0a009b;

  /**
   * source is the root of the inflated layout; every lookup below is required, so a layout missing
   * any of these ids throws during construction.
   */
  public BasketStep3Fragment_ViewBinding(final BasketStep3Fragment target, View source) {
    this.target = target;

    // Reused for each view that also needs a click listener, since that view is both assigned to a
    // field (where one exists) and kept for unbind.
    View view;
    // findRequiredViewAsType finds the view by id and casts it to the given class, failing with
    // the quoted field name if the id is absent or the type does not match.
    target.tvBasketCount = Utils.findRequiredViewAsType(source, R.id.tv_basket_count, "field 'tvBasketCount'", CustomTextView.class);
    target.tvFinalConfirm = Utils.findRequiredViewAsType(source, R.id.fragment_step3_final_confirm, "field 'tvFinalConfirm'", CustomTextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_row_basket_step3_price_total, "field 'tvTotalPrice'", CustomTextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_row_basket_step3_discount, "field 'tvDiscount'", CustomTextView.class);
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_row_basket_step3_sumprice, "field 'tvSumPrice'", CustomTextView.class);
    target.tvPaymentPrice = Utils.findRequiredViewAsType(source, R.id.tv_row_basket_step3_pymentPrice, "field 'tvPaymentPrice'", CustomTextViewBold.class);
    // Held as plain View fields, so no cast is needed and any widget type with this id fits.
    target.ivContainerPriceDetails = Utils.findRequiredView(source, R.id.iv_container_price_details, "field 'ivContainerPriceDetails'");
    target.containerPriceDetails = Utils.findRequiredView(source, R.id.container_price_details, "field 'containerPriceDetails'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_payment_type, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewPos = Utils.findRequiredViewAsType(source, R.id.recyclerView_step3_pos, "field 'recyclerViewPos'", RecyclerView.class);
    target.tvTransferCost = Utils.findRequiredViewAsType(source, R.id.tv_row_basket_step1_transfer, "field 'tvTransferCost'", CustomTextView.class);
    target.tvIcrm = Utils.findRequiredViewAsType(source, R.id.tv_discount_icrm, "field 'tvIcrm'", CustomTextView.class);
    target.tvOkClub = Utils.findRequiredViewAsType(source, R.id.tv_discount_ok, "field 'tvOkClub'", CustomTextView.class);
    target.tvIcrmPoint = Utils.findRequiredViewAsType(source, R.id.tv_step3_icrm_ponit, "field 'tvIcrmPoint'", CustomTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_step2_icrm, "field 'progressBar'", MaterialProgressBar.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_step2_description, "field 'etDescription'", MaterialEditText.class);
    target.tvClubDiscount = Utils.findRequiredViewAsType(source, R.id.tv_row_basket_step1_club_discount, "field 'tvClubDiscount'", CustomTextView.class);
    target.rowClubDiscount = Utils.findRequiredView(source, R.id.row_basket_step1_club_discount, "field 'rowClubDiscount'");
    target.containerClubDiscount = Utils.findRequiredView(source, R.id.container_step3_club_discount, "field 'containerClubDiscount'");
    target.recyclerViewClubType = Utils.findRequiredViewAsType(source, R.id.recyclerVew_step3_payment_type, "field 'recyclerViewClubType'", RecyclerView.class);
    target.switchCLubUse = Utils.findRequiredViewAsType(source, R.id.switchCompate_step3, "field 'switchCLubUse'", SwitchCompat.class);
    target.etDiscountCode = Utils.findRequiredViewAsType(source, R.id.sppiner_step3_gift_code, "field 'etDiscountCode'", MaterialEditText.class);
    target.tvDiscountCode = Utils.findRequiredViewAsType(source, R.id.tv_row_basket_step1_discount_code, "field 'tvDiscountCode'", CustomTextView.class);
    target.llContainerDiscountCode = Utils.findRequiredView(source, R.id.container_step3_gift_code, "field 'llContainerDiscountCode'");
    target.llContainerTvDiscountCode = Utils.findRequiredView(source, R.id.container_row_basket_step1_discount_code, "field 'llContainerTvDiscountCode'");
    // A single lookup serves both the ivDiscountCode field and its click handler; castView then
    // checks the same view is a CustomTextView.
    view = Utils.findRequiredView(source, R.id.btn_send_discount_code, "field 'ivDiscountCode' and method 'onClick'");
    target.ivDiscountCode = Utils.castView(view, R.id.btn_send_discount_code, "field 'ivDiscountCode'", CustomTextView.class);
    view7f0a00d4 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.creditView = Utils.findRequiredViewAsType(source, R.id.fragment_step3_credit, "field 'creditView'", CustomTextView.class);
    target.llWalletRow = Utils.findRequiredView(source, R.id.container_row_basket_step1_wallet_row, "field 'llWalletRow'");
    target.walletValue = Utils.findRequiredViewAsType(source, R.id.fragment_step3_wallet_value, "field 'walletValue'", CustomTextView.class);
    // backButton is stored as a plain View, so its click goes to the same onClick as the other
    // buttons and must be told apart by id there.
    view = Utils.findRequiredView(source, R.id.imageview_toolbar_basket3_profile, "field 'backButton' and method 'onClick'");
    target.backButton = view;
    view7f0a032b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_step3_logout, "field 'logoutView' and method 'onClick'");
    target.logoutView = view;
    view7f0a02a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.txtPay = Utils.findRequiredViewAsType(source, R.id.txt_pay, "field 'txtPay'", CustomTextView.class);
    // paySwitch is a framework Switch, whereas switchCLubUse above is a SwitchCompat.
    target.paySwitch = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'paySwitch'", Switch.class);
    // These last two buttons get only a click listener, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.btn_goto_step_done, "method 'onClick'");
    view7f0a00b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_step3, "method 'onClick'");
    view7f0a009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must run at most once; after it runs the fragment's bound fields are all null and must not be
   * used.
   */
  @Override
  public void unbind() {
    BasketStep3Fragment target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so a call that fails midway still counts as unbound.
    this.target = null;

    // Nulling every field stops the fragment from keeping references to a view hierarchy that is
    // being torn down.
    target.tvBasketCount = null;
    target.tvFinalConfirm = null;
    target.tvTotalPrice = null;
    target.tvDiscount = null;
    target.tvSumPrice = null;
    target.tvPaymentPrice = null;
    target.ivContainerPriceDetails = null;
    target.containerPriceDetails = null;
    target.recyclerView = null;
    target.recyclerViewPos = null;
    target.tvTransferCost = null;
    target.tvIcrm = null;
    target.tvOkClub = null;
    target.tvIcrmPoint = null;
    target.progressBar = null;
    target.etDescription = null;
    target.tvClubDiscount = null;
    target.rowClubDiscount = null;
    target.containerClubDiscount = null;
    target.recyclerViewClubType = null;
    target.switchCLubUse = null;
    target.etDiscountCode = null;
    target.tvDiscountCode = null;
    target.llContainerDiscountCode = null;
    target.llContainerTvDiscountCode = null;
    target.ivDiscountCode = null;
    target.creditView = null;
    target.llWalletRow = null;
    target.walletValue = null;
    target.backButton = null;
    target.logoutView = null;
    target.tvBalance = null;
    target.txtPay = null;
    target.paySwitch = null;

    // Each anonymous listener holds the final target, so removing it breaks the link from the
    // views back to the fragment.
    view7f0a00d4.setOnClickListener(null);
    view7f0a00d4 = null;
    view7f0a032b.setOnClickListener(null);
    view7f0a032b = null;
    view7f0a02a3.setOnClickListener(null);
    view7f0a02a3 = null;
    view7f0a00b3.setOnClickListener(null);
    view7f0a00b3 = null;
    view7f0a009b.setOnClickListener(null);
    view7f0a009b = null;
  }
}
