/*
 * Binds ChangePhoneFragment's fields to views in its layout and wires click listeners, then undoes
 * both. The constructor fills the three view fields and routes clicks on the submit, back and
 * show-password views to target.onClick. unbind clears the fields and removes the listeners, so
 * the fragment no longer holds the views.
 */
package com.zalvitro.fragment.user.changePhone;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextViewBold;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ChangePhoneFragment_ViewBinding implements Unbinder {
  private ChangePhoneFragment target;

  private View view7f0a0245;

  private View view7f0a0083;

  private View view7f0a0589;

  public ChangePhoneFragment_ViewBinding(final ChangePhoneFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong view type fails here, and the error names
    // the quoted field or method.
    target.phoneNumberEt = Utils.findRequiredViewAsType(source, R.id.fragment_change_phone_number, "field 'phoneNumberEt'", MaterialEditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.fragment_change_phone_password, "field 'passwordEt'", MaterialEditText.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.fragment_change_phone, "field 'phoneTv'", CustomTextViewBold.class);
    view = Utils.findRequiredView(source, R.id.fragment_change_phone_submit, "method 'onClick'");
    view7f0a0245 = view;
    // Forwards the click through ButterKnife's debouncing listener, which drops rapid repeat
    // clicks, to the fragment's single onClick handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0a0083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_password, "method 'onClick'");
    view7f0a0589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumberEt = null;
    target.passwordEt = null;
    target.phoneTv = null;

    // Each view reference is kept only so that its listener can be removed here.
    view7f0a0245.setOnClickListener(null);
    view7f0a0245 = null;
    view7f0a0083.setOnClickListener(null);
    view7f0a0083 = null;
    view7f0a0589.setOnClickListener(null);
    view7f0a0589 = null;
  }
}
