/*
 * Binds the login fragment's views with ButterKnife and routes taps on the privacy text and the
 * continue button to the fragment's onClick. The constructor fills the fragment's view fields from
 * the inflated root, and unbind reverses every assignment. It also detaches both click listeners
 * so the fragment's views can be released.
 */
package com.zalvitro.fragment.user.otpLogin.step1;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;

/**
 * Keeps the two clickable views separately so unbind can clear their listeners after the
 * fragment's own fields are nulled.
 */
public class OtpLoginStep1Fragment_ViewBinding implements Unbinder {
  private OtpLoginStep1Fragment target;

  private View txtPrivacyView;

  private View btnContinueView;

  /**
   * Each lookup fails with a descriptive exception if the id is absent from the source layout; the
   * string names the field for that message.
   */
  public OtpLoginStep1Fragment_ViewBinding(final OtpLoginStep1Fragment target, View source) {
    this.target = target;

    View view;
    target.privacyLayout = Utils.findRequiredViewAsType(source, R.id.privacyLayout, "field 'privacyLayout'", ConstraintLayout.class);
    target.checkBoxPrivacy = Utils.findRequiredViewAsType(source, R.id.checkBoxPrivacy, "field 'checkBoxPrivacy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.txtPrivacy, "field 'txtPrivacy' and method 'onClick'");
    target.txtPrivacy = Utils.castView(view, R.id.txtPrivacy, "field 'txtPrivacy'", CustomTextView.class);
    txtPrivacyView = view;
    // A debouncing listener drops rapid repeat taps, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextInputEditText.class);
    target.ivCross = Utils.findRequiredViewAsType(source, R.id.iv_cross_circle, "field 'ivCross'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onClick'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", TextView.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lLayout = Utils.findRequiredViewAsType(source, R.id.l_layout, "field 'lLayout'", LinearLayout.class);
    target.rlTrick = Utils.findRequiredViewAsType(source, R.id.rl_trick, "field 'rlTrick'", RelativeLayout.class);
    target.tvFake = Utils.findRequiredViewAsType(source, R.id.tv_fake, "field 'tvFake'", TextView.class);
    target.tilFilled = Utils.findRequiredViewAsType(source, R.id.filledTextField, "field 'tilFilled'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    OtpLoginStep1Fragment target = this.target;
    // A second unbind call fails here rather than dereferencing already-cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the fragment even if a later step throws.
    this.target = null;

    target.privacyLayout = null;
    target.checkBoxPrivacy = null;
    target.txtPrivacy = null;
    target.etPhone = null;
    target.ivCross = null;
    target.btnContinue = null;
    target.lLayout = null;
    target.rlTrick = null;
    target.tvFake = null;
    target.tilFilled = null;

    // Removing the listeners drops the anonymous classes' captured reference to the fragment.
    txtPrivacyView.setOnClickListener(null);
    txtPrivacyView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
