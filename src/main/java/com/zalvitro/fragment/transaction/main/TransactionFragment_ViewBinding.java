/*
 * Fills TransactionFragment's annotated fields with views found in the inflated layout, and routes
 * clicks on the back and basket buttons to the fragment's init method. The constructor does the
 * lookups and sets the listeners; unbind reverses both. Every lookup is required, so a layout
 * missing one of these ids fails at bind time, and the error message quotes the field or method
 * name.
 */
package com.zalvitro.fragment.transaction.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextViewBold;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class TransactionFragment_ViewBinding implements Unbinder {
  private TransactionFragment target;

  private View imageviewToolbarTransactionBack;

  private View btnTransactionBasket;

  @UiThread
  public TransactionFragment_ViewBinding(final TransactionFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_transaction, "field 'recyclerView'", RecyclerView.class);
    target.noResult = Utils.findRequiredView(source, R.id.ll_container_noResult, "field 'noResult'");
    target.noInternet = Utils.findRequiredView(source, R.id.ll_no_internet, "field 'noInternet'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh_transaction, "field 'swipeRefreshLayout'", SwipyRefreshLayout.class);
    target.tvAllBuy = Utils.findRequiredViewAsType(source, R.id.tv_transaction_list_allBuy, "field 'tvAllBuy'", CustomTextViewBold.class);
    target.tvAllDiscount = Utils.findRequiredViewAsType(source, R.id.tv_transaction_list_allDiscount, "field 'tvAllDiscount'", CustomTextViewBold.class);
    target.llContainerTotal = Utils.findRequiredView(source, R.id.container_transaction_total_report, "field 'llContainerTotal'");
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imageview_toolbar_transaction_back, "method 'init'");
    imageviewToolbarTransactionBack = view;
    // DebouncingOnClickListener ignores a second click that arrives before its posted re-enable
    // has run, so a quick double tap calls init once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.init(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_transaction_basket, "method 'init'");
    btnTransactionBasket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.init(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noResult = null;
    target.noInternet = null;
    target.swipeRefreshLayout = null;
    target.tvAllBuy = null;
    target.tvAllDiscount = null;
    target.llContainerTotal = null;
    target.pullToRefresh = null;

    // The listeners are removed along with the references, so these views stop holding the
    // fragment through the anonymous listeners.
    imageviewToolbarTransactionBack.setOnClickListener(null);
    imageviewToolbarTransactionBack = null;
    btnTransactionBasket.setOnClickListener(null);
    btnTransactionBasket = null;
  }
}
