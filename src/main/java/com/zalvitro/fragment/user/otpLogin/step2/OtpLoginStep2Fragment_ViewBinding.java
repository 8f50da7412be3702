/*
 * Binds the OTP step-2 fragment's views by id from a source view into the fragment's fields and
 * routes clicks on the confirm button and the resend text to the fragment's onClick; unbind
 * reverses all of it. findRequiredView fails when an id is missing from the layout, and castView
 * and findRequiredViewAsType fail on a type mismatch, naming the field from the description
 * string. The two clickable views are kept in fields so unbind can detach their listeners.
 */
package com.zalvitro.fragment.user.otpLogin.step2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvitro.R;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

public class OtpLoginStep2Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks this binding as already cleared.
   */
  private OtpLoginStep2Fragment target;

  private View submitView;

  private View resendView;

  public OtpLoginStep2Fragment_ViewBinding(final OtpLoginStep2Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'submitCard' and method 'onClick'");
    target.submitCard = Utils.castView(view, R.id.btn_confirm, "field 'submitCard'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runnable runs on the
    // main thread, so a quick double tap on confirm calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views go to the same onClick and pass the clicked view, so one handler
        // can tell confirm and resend apart.
        target.onClick(p0);
      }
    });
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_verify_number_timer, "field 'tvTimer'", CustomTextView.class);
    target.mobileView = Utils.findRequiredViewAsType(source, R.id.fragment_otp_login_step2_mobile, "field 'mobileView'", CustomTextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", CustomLinearLayout.class);
    target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", TextView.class);
    // Exactly five digit fields are bound, so the layout must define all five ids.
    target.etCode1 = Utils.findRequiredViewAsType(source, R.id.code_first, "field 'etCode1'", EditText.class);
    target.etCode2 = Utils.findRequiredViewAsType(source, R.id.code_sec, "field 'etCode2'", EditText.class);
    target.etCode3 = Utils.findRequiredViewAsType(source, R.id.code_thi, "field 'etCode3'", EditText.class);
    target.etCode4 = Utils.findRequiredViewAsType(source, R.id.code_for, "field 'etCode4'", EditText.class);
    target.etCode5 = Utils.findRequiredViewAsType(source, R.id.code_fif, "field 'etCode5'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tvResend' and method 'onClick'");
    target.tvResend = Utils.castView(view, R.id.tv_resend, "field 'tvResend'", TextView.class);
    resendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lDigits = Utils.findRequiredViewAsType(source, R.id.l_digits, "field 'lDigits'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LottieAnimationView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.lBack = Utils.findRequiredViewAsType(source, R.id.l_back, "field 'lBack'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OtpLoginStep2Fragment target = this.target;
    // A second call to unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to views from the released layout.
    target.submitCard = null;
    target.tvTimer = null;
    target.mobileView = null;
    target.layout = null;
    target.tvTxt = null;
    target.etCode1 = null;
    target.etCode2 = null;
    target.etCode3 = null;
    target.etCode4 = null;
    target.etCode5 = null;
    target.tvResend = null;
    target.lDigits = null;
    target.loading = null;
    target.tvBack = null;
    target.lBack = null;

    // Detaching listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    submitView.setOnClickListener(null);
    submitView = null;
    resendView.setOnClickListener(null);
    resendView = null;
  }
}
