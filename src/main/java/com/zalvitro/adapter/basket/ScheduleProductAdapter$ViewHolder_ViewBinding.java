/*
 * Assigns the single image view of a ScheduleProductAdapter holder from the row by id, and throws
 * if that view is missing or is not a CustomImageView. unbind nulls the field again and throws if
 * it is called a second time.
 */
package com.zalvitro.adapter.basket;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;

public class ScheduleProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScheduleProductAdapter.ViewHolder target;

  @UiThread
  public ScheduleProductAdapter$ViewHolder_ViewBinding(
      ScheduleProductAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rowScheduleProductImage = Utils.findRequiredViewAsType(source, R.id.row_schedule_product_image, "field 'rowScheduleProductImage'", CustomImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleProductAdapter.ViewHolder target = this.target;
    // A null target marks a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowScheduleProductImage = null;
  }
}
