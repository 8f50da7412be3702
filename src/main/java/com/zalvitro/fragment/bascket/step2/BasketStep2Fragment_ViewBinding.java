/*
 * Binds the views of the basket step-two fragment's layout into the fragment's fields, wires click
 * handling, and later tears both down. The constructor looks up each view id in the source view
 * and stores it on the target. For nine clickable views it also attaches a debouncing listener
 * that forwards every click to the single target.onclick method, so that method must tell the
 * clicks apart by the view passed in. unbind may run at most once after construction; it clears
 * the fragment's fields and the nine listeners so the binding no longer links the fragment and its
 * views.
 */
package com.zalvitro.fragment.bascket.step2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.rengwuxian.materialedittext.MaterialEditText;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Implements ButterKnife's Unbinder so the fragment can keep this object and call unbind when its
 * view hierarchy goes away.
 */
public class BasketStep2Fragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private BasketStep2Fragment target;

  /**
   * Each of these nine fields keeps a clickable view only so that unbind can remove its listener;
   * views also exposed as fragment fields are held in both places.
   */
  private View viewContainerTime;

  private View viewLogout;

  private View viewBtnNextStep3;

  private View viewBtnNameEdit;

  private View viewBtnBackStep2;

  private View viewToolbarBack;

  private View viewAddAddress;

  private View viewEditAddress;

  private View viewIvEdit;

  /**
   * source is the inflated root to search. Every lookup is required, so if the layout lacks any of
   * these ids ButterKnife throws an IllegalStateException naming the quoted field or method, and
   * the fragment is left only partly bound.
   */
  public BasketStep2Fragment_ViewBinding(final BasketStep2Fragment target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view; each listener is attached to the view
    // just found before the variable is overwritten by the next lookup.
    View view;
    // The quoted text only feeds the error message. findRequiredViewAsType also casts, so an id
    // whose view has a different type fails with an exception instead of filling the field.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.fragment_step2_scroll, "field 'scrollView'", NestedScrollView.class);
    // Plain findRequiredView does no cast, so the target field must accept a plain View.
    target.addressWrapper = Utils.findRequiredView(source, R.id.fragment_step2_address_wrapper, "field 'addressWrapper'");
    target.scheduleRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_basket_step2_schedule, "field 'scheduleRecyclerView'", RecyclerView.class);
    target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_basket_step2_placename, "field 'tvPlaceName'", CustomTextViewBold.class);
    target.recyclerViewShoppingType = Utils.findRequiredViewAsType(source, R.id.recyclerView_basket_step2, "field 'recyclerViewShoppingType'", RecyclerView.class);
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_row_basket_step2_sumprice, "field 'tvSumPrice'", CustomTextView.class);
    target.tvBasketCount = Utils.findRequiredViewAsType(source, R.id.tv_basket_count, "field 'tvBasketCount'", CustomTextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_row_basket_step2_discount, "field 'tvDiscount'", CustomTextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_row_basket_step2_price_total, "field 'tvTotalPrice'", CustomTextView.class);
    target.tvPaymentPrice = Utils.findRequiredViewAsType(source, R.id.tv_row_basket_step2_pymentPrice, "field 'tvPaymentPrice'", CustomTextViewBold.class);
    target.ivContainerPriceDetails = Utils.findRequiredView(source, R.id.iv_container_price_details, "field 'ivContainerPriceDetails'");
    target.containerPriceDetails = Utils.findRequiredView(source, R.id.container_price_details, "field 'containerPriceDetails'");
    // containerTime is both a fragment field and a click source, so it is stored on the target and
    // in viewContainerTime.
    view = Utils.findRequiredView(source, R.id.container_basket2_time, "field 'containerTime' and method 'onclick'");
    target.containerTime = view;
    viewContainerTime = view;
    // ButterKnife's DebouncingOnClickListener lets one click through and then ignores clicks on
    // any bound view until it re-enables itself on the next main-thread post, so a double tap
    // reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target parameter, which is why unbind must remove the
        // listener as well as clear the field.
        target.onclick(p0);
      }
    });
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_basket_step2_deliverytime, "field 'tvDeliveryTime'", CustomTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_step2_addreess, "field 'tvAddress'", CustomTextView.class);
    target.tvDeliveryName = Utils.findRequiredViewAsType(source, R.id.tv_basket2_delivery_name, "field 'tvDeliveryName'", CustomTextView.class);
    target.tvReciverMobile = Utils.findRequiredViewAsType(source, R.id.txt_reciver_mobile, "field 'tvReciverMobile'", CustomTextView.class);
    target.tvTransferCost = Utils.findRequiredViewAsType(source, R.id.tv_row_basket_step1_transfer, "field 'tvTransferCost'", CustomTextView.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_step2_description, "field 'etDescription'", MaterialEditText.class);
    target.tvIcrm = Utils.findRequiredViewAsType(source, R.id.tv_discount_icrm, "field 'tvIcrm'", CustomTextView.class);
    target.tvOkClub = Utils.findRequiredViewAsType(source, R.id.tv_discount_ok, "field 'tvOkClub'", CustomTextView.class);
    target.containerDiscount = Utils.findRequiredView(source, R.id.container_step2_discount, "field 'containerDiscount'");
    target.checkUseIcrm = Utils.findRequiredViewAsType(source, R.id.checkbox_use_icrm, "field 'checkUseIcrm'", AppCompatCheckBox.class);
    target.checkUseSpecalDiscount = Utils.findRequiredViewAsType(source, R.id.checkbox_use_special_discount, "field 'checkUseSpecalDiscount'", AppCompatCheckBox.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_step2_icrm, "field 'progressBar'", MaterialProgressBar.class);
    view = Utils.findRequiredView(source, R.id.fragment_step2_logout, "field 'logoutView' and method 'onclick'");
    target.logoutView = view;
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.lowMarginMessage = Utils.findRequiredViewAsType(source, R.id.fragment_step2_low_margin_message, "field 'lowMarginMessage'", CustomTextView.class);
    target.linearAddress = Utils.findRequiredViewAsType(source, R.id.linear_address, "field 'linearAddress'", CustomLinearLayout.class);
    target.addressLinear = Utils.findRequiredViewAsType(source, R.id.addressLinear, "field 'addressLinear'", LinearLayout.class);
    target.addressLinearAll = Utils.findRequiredViewAsType(source, R.id.linear_address_all, "field 'addressLinearAll'", CustomLinearLayout.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    // From here on the clickable views have no fragment field; the binding's own field is the only
    // place this class keeps them, and only for unbind.
    view = Utils.findRequiredView(source, R.id.btn_goto_next_step3, "method 'onclick'");
    viewBtnNextStep3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_basket2_name_edit, "method 'onclick'");
    viewBtnNameEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_step2, "method 'onclick'");
    viewBtnBackStep2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_toolbar_basket_step1_back, "method 'onclick'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_step2_add_address, "method 'onclick'");
    viewAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contaner_basket2_edit_address, "method 'onclick'");
    viewEditAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onclick'");
    viewIvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BasketStep2Fragment target = this.target;
    // Checks the local copy so the field can be nulled before any cleanup runs; a second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes every later unbind hit the exception above, even if the cleanup
    // below throws partway through.
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view hierarchy without holding
    // destroyed views.
    target.scrollView = null;
    target.addressWrapper = null;
    target.scheduleRecyclerView = null;
    target.tvPlaceName = null;
    target.recyclerViewShoppingType = null;
    target.tvSumPrice = null;
    target.tvBasketCount = null;
    target.tvDiscount = null;
    target.tvTotalPrice = null;
    target.tvPaymentPrice = null;
    target.ivContainerPriceDetails = null;
    target.containerPriceDetails = null;
    target.containerTime = null;
    target.tvDeliveryTime = null;
    target.tvAddress = null;
    target.tvDeliveryName = null;
    target.tvReciverMobile = null;
    target.tvTransferCost = null;
    target.etDescription = null;
    target.tvIcrm = null;
    target.tvOkClub = null;
    target.containerDiscount = null;
    target.checkUseIcrm = null;
    target.checkUseSpecalDiscount = null;
    target.progressBar = null;
    target.logoutView = null;
    target.lowMarginMessage = null;
    target.linearAddress = null;
    target.addressLinear = null;
    target.addressLinearAll = null;
    target.rlCover = null;

    // Removing each listener drops the reference to the fragment captured inside it; the view
    // field is then nulled so the binding holds no views either.
    viewContainerTime.setOnClickListener(null);
    viewContainerTime = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewBtnNextStep3.setOnClickListener(null);
    viewBtnNextStep3 = null;
    viewBtnNameEdit.setOnClickListener(null);
    viewBtnNameEdit = null;
    viewBtnBackStep2.setOnClickListener(null);
    viewBtnBackStep2 = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewAddAddress.setOnClickListener(null);
    viewAddAddress = null;
    viewEditAddress.setOnClickListener(null);
    viewEditAddress = null;
    viewIvEdit.setOnClickListener(null);
    viewIvEdit = null;
  }
}
