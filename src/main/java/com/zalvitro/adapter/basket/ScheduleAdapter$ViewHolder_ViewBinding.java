/*
 * Looks up the six view fields of a ScheduleAdapter row holder by id in the inflated row and sends
 * clicks on the time view to the holder's onclick method. unbind later nulls those fields and
 * removes that listener. The constructor must run first, and unbind works only once, because a
 * second call finds the target already cleared and throws.
 */
package com.zalvitro.adapter.basket;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

public class ScheduleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScheduleAdapter.ViewHolder target;

  /**
   * Kept so that unbind can take the click listener off the time view after the holder's own field
   * has been nulled.
   */
  private View view7f0a0540;

  @UiThread
  public ScheduleAdapter$ViewHolder_ViewBinding(final ScheduleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the row or if the view is not of the requested
    // class; the quoted text names the field in that error.
    target.rowShippingScheduleDescription = Utils.findRequiredViewAsType(source, R.id.row_shipping_schedule_description, "field 'rowShippingScheduleDescription'", CustomTextView.class);
    target.rowShippingScheduleButton = Utils.findRequiredViewAsType(source, R.id.row_shipping_schedule_button, "field 'rowShippingScheduleButton'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.row_shipping_schedule_time, "field 'rowShippingScheduleTime' and method 'onclick'");
    target.rowShippingScheduleTime = view;
    view7f0a0540 = view;
    // The debouncing listener drops clicks that arrive before an accepted click has been reset,
    // and it hands each accepted click to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.rowShippingScheduleTitle = Utils.findRequiredViewAsType(source, R.id.row_shipping_schedule_title, "field 'rowShippingScheduleTitle'", CustomTextViewBold.class);
    target.rowShippingScheduleProducts = Utils.findRequiredViewAsType(source, R.id.row_shipping_schedule_products, "field 'rowShippingScheduleProducts'", RecyclerView.class);
    target.rowShippingScheduleShippingType = Utils.findRequiredViewAsType(source, R.id.row_shipping_schedule_shipping_type, "field 'rowShippingScheduleShippingType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowShippingScheduleDescription = null;
    target.rowShippingScheduleButton = null;
    target.rowShippingScheduleTime = null;
    target.rowShippingScheduleTitle = null;
    target.rowShippingScheduleProducts = null;
    target.rowShippingScheduleShippingType = null;

    // Removing the listener drops the anonymous class's hold on the holder it captured.
    view7f0a0540.setOnClickListener(null);
    view7f0a0540 = null;
  }
}
