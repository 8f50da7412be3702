/*
 * Looks up the views of an OrderDetailActivity's layout by resource id and assigns them to the
 * activity's fields. It also wires seven clickable views to the activity's single onClick handler
 * through debouncing listeners. The constructor must run before the activity touches those fields.
 * unbind reverses the work by nulling each field and detaching each listener, and it may be called
 * only once. The private view fields keep the clicked views so unbind can clear their listeners,
 * including views that have no activity field.
 */
package com.zalvitro.activity.order_detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and a second unbind call detects that null and
   * fails.
   */
  private OrderDetailActivity target;

  /**
   * Each of these seven fields holds one view that was given a click listener in the constructor,
   * so unbind can remove that listener later.
   */
  private View view7f0a00e1;

  private View view7f0a00ba;

  private View view7f0a0118;

  private View view7f0a0728;

  private View view7f0a0331;

  private View view7f0a00df;

  private View view7f0a02ef;

  /**
   * Binds against the window's decor view, so lookups search the activity's whole view hierarchy;
   * the content view must already be set, or the required lookups fail.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call fails if the id is missing from source or the view has the wrong type;
   * the quoted string names the field or method in that error.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: found once, cast into the activity field where one exists,
    // stored for unbind, then given a listener.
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
    // The reorder button both fills btnReOrder and gets a listener, so it is found as a plain View
    // first and cast afterwards; the payment and change-payment-type buttons follow the same
    // pattern.
    view = Utils.findRequiredView(source, R.id.btn_transaction_detals_reorder, "field 'btnReOrder' and method 'onClick'");
    target.btnReOrder = Utils.castView(view, R.id.btn_transaction_detals_reorder, "field 'btnReOrder'", CustomTextView.class);
    view7f0a00e1 = view;
    // Debouncing suppresses repeated clicks in quick succession, so a fast double tap reaches
    // onClick once; every listener calls the same target.onClick, which must tell views apart by
    // their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.transactionShippingType = Utils.findRequiredViewAsType(source, R.id.tv_transaction_shipping_type, "field 'transactionShippingType'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_payment, "field 'cvPayment' and method 'onClick'");
    target.cvPayment = Utils.castView(view, R.id.btn_payment, "field 'cvPayment'", CustomTextView.class);
    view7f0a00ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.changePaymentType, "field 'cvChangePaymentType' and method 'onClick'");
    target.cvChangePaymentType = Utils.castView(view, R.id.changePaymentType, "field 'cvChangePaymentType'", CustomTextView.class);
    view7f0a0118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.trakNumberContainer = Utils.findRequiredViewAsType(source, R.id.linearLayout_trackNumberContainer, "field 'trakNumberContainer'", LinearLayout.class);
    target.transferCodeContainer = Utils.findRequiredViewAsType(source, R.id.linearLayout_transferCodeContainer, "field 'transferCodeContainer'", LinearLayout.class);
    target.textViewOrderState = Utils.findRequiredViewAsType(source, R.id.textView_orderState, "field 'textViewOrderState'", TextView.class);
    target.textViewOrderStateDescription = Utils.findRequiredViewAsType(source, R.id.textView_orderState_description, "field 'textViewOrderStateDescription'", TextView.class);
    // This view and the next three only get a listener and have no activity field, so the stored
    // reference is unbind's only handle on them.
    view = Utils.findRequiredView(source, R.id.tv_transaction_details_showAll, "method 'onClick'");
    view7f0a0728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_toolbar_transaction_back, "method 'onClick'");
    view7f0a0331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_transaction_detals_callcenter, "method 'onClick'");
    view7f0a00df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_shareTransferCode, "method 'onClick'");
    view7f0a02ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is reset to null.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.transactionShippingType = null;
    target.cvPayment = null;
    target.cvChangePaymentType = null;
    target.trakNumberContainer = null;
    target.transferCodeContainer = null;
    target.textViewOrderState = null;
    target.textViewOrderStateDescription = null;

    // Removing the listeners releases the anonymous listeners, each of which captures target, so
    // the views stop referring to the activity.
    view7f0a00e1.setOnClickListener(null);
    view7f0a00e1 = null;
    view7f0a00ba.setOnClickListener(null);
    view7f0a00ba = null;
    view7f0a0118.setOnClickListener(null);
    view7f0a0118 = null;
    view7f0a0728.setOnClickListener(null);
    view7f0a0728 = null;
    view7f0a0331.setOnClickListener(null);
    view7f0a0331 = null;
    view7f0a00df.setOnClickListener(null);
    view7f0a00df = null;
    view7f0a02ef.setOnClickListener(null);
    view7f0a02ef = null;
  }
}
