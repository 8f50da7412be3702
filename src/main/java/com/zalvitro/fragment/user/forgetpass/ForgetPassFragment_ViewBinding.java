/*
 * Wires the fragment to its inflated layout. The constructor looks up the send button, mobile
 * field and back image, stores the two fields on the fragment, and sets debouncing click listeners
 * that forward to its onClick. unbind reverses this by clearing the fields and listeners, so the
 * views stop calling back into the fragment.
 */
package com.zalvitro.fragment.user.forgetpass;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;

import me.omidh.ripplevalidatoredittext.RippleValidatorEditText;

public class ForgetPassFragment_ViewBinding implements Unbinder {
  private ForgetPassFragment target;

  /**
   * Kept here so that unbind can remove the listener from this view.
   */
  private View view2131362029;

  private View view2131362583;

  @UiThread
  public ForgetPassFragment_ViewBinding(final ForgetPassFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.button_forget_pass_send, "field 'buttonSendCode' and method 'onClick'");
    target.buttonSendCode = Utils.castView(view, R.id.button_forget_pass_send, "field 'buttonSendCode'", CustomButton.class);
    view2131362029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.editText_forget_pass_mobile, "field 'etMobile'", RippleValidatorEditText.class);
    view = Utils.findRequiredView(source, R.id.imageview_forget_pass_toolbar_back, "method 'onClick'");
    view2131362583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPassFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonSendCode = null;
    target.etMobile = null;

    view2131362029.setOnClickListener(null);
    view2131362029 = null;
    view2131362583.setOnClickListener(null);
    view2131362583 = null;
  }
}
