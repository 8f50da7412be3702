/*
 * Connects SafirDetailsFragment to its inflated layout by looking up the two annotated views and
 * wiring both clickable views to the fragment's single onClick, then undoes all of it in unbind. A
 * missing view or one of the wrong type makes the constructor throw, with the field or method name
 * in the message.
 */
package com.zalvitro.fragment.safir.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;

public class SafirDetailsFragment_ViewBinding implements Unbinder {
  private SafirDetailsFragment target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View containerTransactionBasketView;
  private View btnSafirBackView;

  @UiThread
  public SafirDetailsFragment_ViewBinding(final SafirDetailsFragment target, View source) {
    this.target = target;

    target.tvCounttemBasket = Utils.findRequiredViewAsType(source, R.id.textview_safir_toolbar_basket_number, "field 'tvCounttemBasket'", CustomTextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview_safir, "field 'mapView'", MapView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.container_transaction_basket, "method 'onClick'");
    containerTransactionBasketView = view;
    // The debouncing listener filters rapid repeat clicks before calling the shared onClick, which
    // tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_safir_back, "method 'onClick'");
    btnSafirBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SafirDetailsFragment target = this.target;
    // A second unbind throws instead of repeating; clearing target right after the check is what
    // makes it trip.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCounttemBasket = null;
    target.mapView = null;

    containerTransactionBasketView.setOnClickListener(null);
    containerTransactionBasketView = null;
    btnSafirBackView.setOnClickListener(null);
    btnSafirBackView = null;
  }
}
