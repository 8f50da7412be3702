/*
 * Connects a TransactionDetailsFragment to its inflated layout through ButterKnife. The
 * constructor finds each required view under source by id, stores it in the fragment's fields, and
 * routes nine clickable views to the fragment's single onClick(View). It keeps its own references
 * to those click views so unbind can strip their listeners after the fragment's fields are
 * cleared. The constructor needs a built view tree, and unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.zalvitro.fragment.transaction.details;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class TransactionDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private TransactionDetailsFragment target;

  /**
   * Click views are held here rather than read back from target, because unbind nulls the
   * fragment's fields before detaching listeners and three of them (show all, back, share) have no
   * fragment field at all.
   */
  private View reOrderClickView;
  private View callCenterClickView;
  private View cancelClickView;
  private View returnClickView;
  private View paymentClickView;
  private View changePaymentTypeClickView;
  private View showAllClickView;
  private View backClickView;
  private View shareClickView;

  /**
   * Every lookup is required: a missing id or wrong type makes ButterKnife's Utils throw
   * IllegalStateException naming the quoted field or method, so the layout must contain all these
   * ids.
   */
  public TransactionDetailsFragment_ViewBinding(final TransactionDetailsFragment target,
      View source) {
    this.target = target;

    // Reused for each view that is both stored and click-bound.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_transaction_details, "field 'recyclerView'", RecyclerView.class);
    target.tvTrackngCode = Utils.findRequiredViewAsType(source, R.id.tv_transaction_details_trackingCode, "field 'tvTrackngCode'", CustomTextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_transaction_details_number, "field 'tvNumber'", CustomTextView.class);
    target.materialProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_transaction_details, "field 'materialProgressBar'", MaterialProgressBar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_transaction_details_price, "field 'tvPrice'", CustomTextView.class);
    target.tvOkPrice = Utils.findRequiredViewAsType(source, R.id.tv_transaction_details_OkPrice, "field 'tvOkPrice'", CustomTextViewBold.class);
    target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_transaction_details_finalPrice, "field 'tvFinalPrice'", CustomTextViewBold.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.container_transacton_details_products, "field 'llContainer'", CustomFrameLayout.class);
    target.llContainerExtendedOrder = Utils.findRequiredViewAsType(source, R.id.Container_transaction_details_extendedOrder, "field 'llContainerExtendedOrder'", CustomLinearLayout.class);
    target.tvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_transaction_details_address2, "field 'tvAddress2'", CustomTextView.class);
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_transaction_details_sumPrice, "field 'tvSumPrice'", CustomTextView.class);
    target.tvDeliveryCode = Utils.findRequiredViewAsType(source, R.id.tv_transaction_details_delivery_code, "field 'tvDeliveryCode'", CustomTextView.class);
    // Found as a plain View first so the same instance can be cast for the field and also given a
    // listener; castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.btn_transaction_detals_reorder, "field 'btnReOrder' and method 'onClick'");
    target.btnReOrder = Utils.castView(view, R.id.btn_transaction_detals_reorder, "field 'btnReOrder'", TextView.class);
    reOrderClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's posted
    // re-enable runs, and that flag is shared by all such listeners, so two quick taps on
    // different buttons yield one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_transaction_detals_callcenter, "field 'btnCallCenter' and method 'onClick'");
    // Stored uncast, so the fragment's btnCallCenter field takes a View rather than a TextView.
    target.btnCallCenter = view;
    callCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_transaction_detals_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = view;
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The return button binds like reorder: found, cast to TextView for btnReturn, and routed to
    // the same onClick.
    view = Utils.findRequiredView(source, R.id.btn_transaction_details_return, "field 'btnReturn' and method 'onClick'");
    target.btnReturn = Utils.castView(view, R.id.btn_transaction_details_return, "field 'btnReturn'", TextView.class);
    returnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.transactionShippingType = Utils.findRequiredViewAsType(source, R.id.tv_transaction_shipping_type, "field 'transactionShippingType'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_payment, "field 'cvPayment' and method 'onClick'");
    target.cvPayment = Utils.castView(view, R.id.btn_payment, "field 'cvPayment'", TextView.class);
    paymentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewOrderState = Utils.findRequiredViewAsType(source, R.id.textView_orderState, "field 'textViewOrderState'", TextView.class);
    target.textViewOrderStateDescription = Utils.findRequiredViewAsType(source, R.id.textView_orderState_description, "field 'textViewOrderStateDescription'", TextView.class);
    target.returnOrderContainer = Utils.findRequiredViewAsType(source, R.id.container_returnOrder, "field 'returnOrderContainer'", CardView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.changePaymentType, "field 'changePaymentType' and method 'onClick'");
    target.changePaymentType = Utils.castView(view, R.id.changePaymentType, "field 'changePaymentType'", TextView.class);
    changePaymentTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderActionButtonsContainer = Utils.findRequiredViewAsType(source, R.id.orderActionButtonsContainer, "field 'orderActionButtonsContainer'", ConstraintLayout.class);
    // Bound for clicks only; the fragment keeps no field for this view, so showAllClickView is the
    // only reference to it here.
    view = Utils.findRequiredView(source, R.id.tv_transaction_details_showAll, "method 'onClick'");
    showAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_toolbar_transaction_back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The share icon, like back and show all, reaches the fragment only through onClick, which
    // must tell the nine sources apart by the View it receives.
    view = Utils.findRequiredView(source, R.id.imageView_shareTransferCode, "method 'onClick'");
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * target is read into a local and nulled before anything else, so a second call hits the null
   * check even if this one fails partway.
   */
  @Override
  public void unbind() {
    TransactionDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these releases the fragment's hold on the old view tree; reading them after unbind
    // gives null.
    target.recyclerView = null;
    target.tvTrackngCode = null;
    target.tvNumber = null;
    target.materialProgressBar = null;
    target.tvPrice = null;
    target.tvOkPrice = null;
    target.tvFinalPrice = null;
    target.llContainer = null;
    target.llContainerExtendedOrder = null;
    target.tvAddress2 = null;
    target.tvSumPrice = null;
    target.tvDeliveryCode = null;
    target.btnReOrder = null;
    target.btnCallCenter = null;
    target.btnCancel = null;
    target.btnReturn = null;
    target.transactionShippingType = null;
    target.cvPayment = null;
    target.textViewOrderState = null;
    target.textViewOrderStateDescription = null;
    target.returnOrderContainer = null;
    target.nestedScrollView = null;
    target.changePaymentType = null;
    target.orderActionButtonsContainer = null;

    // Removing each listener drops the anonymous listeners' hold on the fragment, so the old views
    // no longer reach it.
    reOrderClickView.setOnClickListener(null);
    reOrderClickView = null;
    callCenterClickView.setOnClickListener(null);
    callCenterClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    returnClickView.setOnClickListener(null);
    returnClickView = null;
    paymentClickView.setOnClickListener(null);
    paymentClickView = null;
    changePaymentTypeClickView.setOnClickListener(null);
    changePaymentTypeClickView = null;
    showAllClickView.setOnClickListener(null);
    showAllClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    // shareClickView has no fragment field, so this is the only place its listener is removed.
    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}
