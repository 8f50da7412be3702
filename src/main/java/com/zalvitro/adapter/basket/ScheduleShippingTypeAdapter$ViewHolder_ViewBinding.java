/*
 * Assigns the radio button and the three text views of a ScheduleShippingTypeAdapter holder from
 * the row by id, and nulls them again in unbind. Each lookup throws if its id is absent or the
 * view has a different class. unbind throws on a second call because the target is already gone.
 */
package com.zalvitro.adapter.basket;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomRadioButton;
import com.zalvitro.customview.CustomTextView;

public class ScheduleShippingTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScheduleShippingTypeAdapter.ViewHolder target;

  @UiThread
  public ScheduleShippingTypeAdapter$ViewHolder_ViewBinding(
      ScheduleShippingTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception text of a failed lookup.
    target.rowScheduleShippingTypeRadio = Utils.findRequiredViewAsType(source, R.id.row_schedule_shipping_type_radio, "field 'rowScheduleShippingTypeRadio'", CustomRadioButton.class);
    target.rowScheduleShippingTypeDescription = Utils.findRequiredViewAsType(source, R.id.row_schedule_shipping_type_description, "field 'rowScheduleShippingTypeDescription'", CustomTextView.class);
    target.rowScheduleShippingTypePrice = Utils.findRequiredViewAsType(source, R.id.row_schedule_shipping_type_price, "field 'rowScheduleShippingTypePrice'", CustomTextView.class);
    target.rowScheduleShippingTypeRial = Utils.findRequiredViewAsType(source, R.id.row_schedule_shipping_type_rial, "field 'rowScheduleShippingTypeRial'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleShippingTypeAdapter.ViewHolder target = this.target;
    // Clearing target first makes any repeat call hit the exception above instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowScheduleShippingTypeRadio = null;
    target.rowScheduleShippingTypeDescription = null;
    target.rowScheduleShippingTypePrice = null;
    target.rowScheduleShippingTypeRial = null;
  }
}
