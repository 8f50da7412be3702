/*
 * Links the fragment's annotated fields to views in the inflated layout and routes back-button
 * clicks to onClick. The constructor does every lookup at once, and unbind clears the same fields
 * and the listener. unbind may run only once, because a second call finds target null and throws.
 */
package com.zalvitro.fragment.user.invitedList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;

public class InvitedListFragment_ViewBinding implements Unbinder {
  private InvitedListFragment target;

  private View backView;

  public InvitedListFragment_ViewBinding(final InvitedListFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the view is missing or has the
    // wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_invited_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.firstBuyDateTv = Utils.findRequiredViewAsType(source, R.id.fragment_invited_list_first_buy_date, "field 'firstBuyDateTv'", CustomTextView.class);
    target.phoneNumberTv = Utils.findRequiredViewAsType(source, R.id.fragment_invited_list_phone_number, "field 'phoneNumberTv'", CustomTextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.fragment_invited_list_name, "field 'nameTv'", CustomTextView.class);
    target.nothing = Utils.findRequiredView(source, R.id.nothing, "field 'nothing'");
    view = Utils.findRequiredView(source, R.id.fragment_back, "method 'onClick'");
    // Kept so unbind can detach the listener.
    backView = view;
    // The debouncing listener ignores a click that follows another too closely, so one tap cannot
    // pop the back stack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InvitedListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that a repeat call is detected.
    this.target = null;

    target.recyclerView = null;
    target.firstBuyDateTv = null;
    target.phoneNumberTv = null;
    target.nameTv = null;
    target.nothing = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
