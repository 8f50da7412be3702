/*
 * Holds typed references to the views of the fragment_otp_login_step2 layout. inflate creates the
 * layout and hands its root to bind, while bind can also be called on a view that is already
 * inflated. bind looks up each child by ID and throws at the first one that is absent; otherwise
 * it passes all of them to the private constructor. The fields never change after construction.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomEditText;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

public final class FragmentOtpLoginStep2Binding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CustomCardView fragmentOtpLoginStep1EnterCard;

  @NonNull
  public final CustomTextView fragmentOtpLoginStep1EnterText;

  @NonNull
  public final CustomEditText fragmentOtpLoginStep2Code;

  @NonNull
  public final CustomTextViewBold fragmentOtpLoginStep2Mobile;

  @NonNull
  public final CustomTextView tvVerifyNumberTimer;

  /**
   * Private, so an instance can only come from bind, which passes a non-null view for every
   * argument.
   */
  private FragmentOtpLoginStep2Binding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomCardView fragmentOtpLoginStep1EnterCard,
      @NonNull CustomTextView fragmentOtpLoginStep1EnterText,
      @NonNull CustomEditText fragmentOtpLoginStep2Code,
      @NonNull CustomTextViewBold fragmentOtpLoginStep2Mobile,
      @NonNull CustomTextView tvVerifyNumberTimer) {
    this.rootView = rootView;
    this.fragmentOtpLoginStep1EnterCard = fragmentOtpLoginStep1EnterCard;
    this.fragmentOtpLoginStep1EnterText = fragmentOtpLoginStep1EnterText;
    this.fragmentOtpLoginStep2Code = fragmentOtpLoginStep2Code;
    this.fragmentOtpLoginStep2Mobile = fragmentOtpLoginStep2Mobile;
    this.tvVerifyNumberTimer = tvVerifyNumberTimer;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpLoginStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false returns a detached root that has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpLoginStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only supplies layout
    // params. The view is then attached by addView below, which keeps the layout's own root as the
    // value handed to bind; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_otp_login_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpLoginStep2Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field for the error message.
    String missingId;
    // Lookups run in field order, and the first absent view decides the message. For example, if
    // both the card and the code field are missing, only fragmentOtpLoginStep1EnterCard is named.
    missingId: {
      CustomCardView fragmentOtpLoginStep1EnterCard = (CustomCardView) rootView.findViewById(R.id.fragment_otp_login_step1_enter_card);
      if (fragmentOtpLoginStep1EnterCard == null) {
        missingId = "fragmentOtpLoginStep1EnterCard";
        break missingId;
      }

      CustomTextView fragmentOtpLoginStep1EnterText = (CustomTextView) rootView.findViewById(R.id.fragment_otp_login_step1_enter_text);
      if (fragmentOtpLoginStep1EnterText == null) {
        missingId = "fragmentOtpLoginStep1EnterText";
        break missingId;
      }

      CustomEditText fragmentOtpLoginStep2Code = (CustomEditText) rootView.findViewById(R.id.fragment_otp_login_step2_code);
      if (fragmentOtpLoginStep2Code == null) {
        missingId = "fragmentOtpLoginStep2Code";
        break missingId;
      }

      CustomTextViewBold fragmentOtpLoginStep2Mobile = (CustomTextViewBold) rootView.findViewById(R.id.fragment_otp_login_step2_mobile);
      if (fragmentOtpLoginStep2Mobile == null) {
        missingId = "fragmentOtpLoginStep2Mobile";
        break missingId;
      }

      CustomTextView tvVerifyNumberTimer = (CustomTextView) rootView.findViewById(R.id.tv_verify_number_timer);
      if (tvVerifyNumberTimer == null) {
        missingId = "tvVerifyNumberTimer";
        break missingId;
      }

      // Reached only when all five lookups found a view. The view passed to bind must itself be a
      // CustomLinearLayout, or this cast throws ClassCastException.
      return new FragmentOtpLoginStep2Binding((CustomLinearLayout) rootView,
          fragmentOtpLoginStep1EnterCard, fragmentOtpLoginStep1EnterText, fragmentOtpLoginStep2Code,
          fragmentOtpLoginStep2Mobile, tvVerifyNumberTimer);
    }
    // Reached only through a break, so missingId is always assigned here, as in "Missing required
    // view with ID: tvVerifyNumberTimer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
