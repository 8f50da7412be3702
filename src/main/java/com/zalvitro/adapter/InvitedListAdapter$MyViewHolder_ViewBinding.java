/*
 * Wires the three TextViews of an invited-list row into a MyViewHolder and later clears them; the
 * constructor must run before unbind, and unbind may run only once.
 */
package com.zalvitro.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvitro.R;

public class InvitedListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private InvitedListAdapter.MyViewHolder target;

  public InvitedListAdapter$MyViewHolder_ViewBinding(InvitedListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView; the quoted
    // text names the field in that error.
    target.fullNameView = Utils.findRequiredViewAsType(source, R.id.row_invited_list_full_name, "field 'fullNameView'", TextView.class);
    target.phoneNumberTv = Utils.findRequiredViewAsType(source, R.id.row_invited_list_phone_number, "field 'phoneNumberTv'", TextView.class);
    target.firstBuyDateTv = Utils.findRequiredViewAsType(source, R.id.row_invited_list_first_buy, "field 'firstBuyDateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitedListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullNameView = null;
    target.phoneNumberTv = null;
    target.firstBuyDateTv = null;
  }
}
