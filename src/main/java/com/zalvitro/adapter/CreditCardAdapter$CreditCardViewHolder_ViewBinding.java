/*
 * Looks up the credit-card row's views and wires its two action buttons for a
 * CreditCardViewHolder, then undoes all of it on unbind. The constructor fills the holder's four
 * view fields from the row layout and routes delete and edit taps to the holder's single onClick,
 * which tells them apart by view id. unbind clears those fields and listeners and may run only
 * once.
 */
package com.zalvitro.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;

public class CreditCardAdapter$CreditCardViewHolder_ViewBinding implements Unbinder {
  private CreditCardAdapter.CreditCardViewHolder target;

  private View view7f0b01b4;

  private View view7f0b01b7;

  public CreditCardAdapter$CreditCardViewHolder_ViewBinding(
      final CreditCardAdapter.CreditCardViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change fails when the holder is built, not later during a bind.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.row_card_name, "field 'nameTextView'", TextView.class);
    target.numberTextView = Utils.findRequiredViewAsType(source, R.id.row_card_number, "field 'numberTextView'", TextView.class);
    target.bankNameTextView = Utils.findRequiredViewAsType(source, R.id.row_card_bank_name, "field 'bankNameTextView'", TextView.class);
    target.bankImageView = Utils.findRequiredViewAsType(source, R.id.row_card_image, "field 'bankImageView'", CustomImageView.class);
    view = Utils.findRequiredView(source, R.id.row_card_action_delete, "method 'onClick'");
    view7f0b01b4 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap on delete reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.row_card_action_edit, "method 'onClick'");
    view7f0b01b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreditCardAdapter.CreditCardViewHolder target = this.target;
    // A second unbind finds target already null and throws, so repeated unbinding fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.numberTextView = null;
    target.bankNameTextView = null;
    target.bankImageView = null;

    // The button views are kept in these fields only so their listeners can be removed here;
    // clearing them drops each button's reference back to the holder.
    view7f0b01b4.setOnClickListener(null);
    view7f0b01b4 = null;
    view7f0b01b7.setOnClickListener(null);
    view7f0b01b7 = null;
  }
}
