/*
 * Binds BasketActFragment's btnDelete field to the view with id ll_row_basket_step1_delete and
 * clears it on unbind.
 */
package com.zalvitro.activity.basket;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvitro.R;

public class BasketActFragment_ViewBinding implements Unbinder {
  private BasketActFragment target;

  public BasketActFragment_ViewBinding(BasketActFragment target, View source) {
    this.target = target;

    target.btnDelete = Utils.findRequiredView(source, R.id.ll_row_basket_step1_delete, "field 'btnDelete'");
  }

  @Override
  public void unbind() {
    BasketActFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDelete = null;
  }
}
