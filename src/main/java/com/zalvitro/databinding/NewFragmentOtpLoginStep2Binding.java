/*
 * Gives typed access to the fifteen child views of the new_fragment_otp_login_step2 layout, whose
 * root is a CustomLinearLayout: five MonitoringEditText fields, a Lottie animation view, several
 * text views and linear containers. inflate creates the view tree and hands its root to bind. bind
 * resolves each ID in turn and either builds the holder with all fifteen set or throws a
 * NullPointerException naming the first one absent. Because every field is final, the holder
 * reflects the views found at bind time and is never refreshed.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvitro.R;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.fragment.user.otpLogin.step2.MonitoringEditText;

public final class NewFragmentOtpLoginStep2Binding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts it to CustomLinearLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final MonitoringEditText codeFif;

  @NonNull
  public final MonitoringEditText codeFirst;

  @NonNull
  public final MonitoringEditText codeFor;

  @NonNull
  public final MonitoringEditText codeSec;

  @NonNull
  public final MonitoringEditText codeThi;

  @NonNull
  public final CustomTextView fragmentOtpLoginStep2Mobile;

  @NonNull
  public final LinearLayout lBack;

  @NonNull
  public final LinearLayout lDigits;

  /**
   * Found by R.id.layout through findViewById, which also checks the root itself, so this field is
   * the same object as rootView only if the root carries that ID.
   */
  @NonNull
  public final CustomLinearLayout layout;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final CustomTextView tvTxt;

  @NonNull
  public final CustomTextView tvVerifyNumberTimer;

  /**
   * Private: bind is the sole caller, and it supplies only views it has null-checked.
   */
  private NewFragmentOtpLoginStep2Binding(@NonNull CustomLinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull MonitoringEditText codeFif,
      @NonNull MonitoringEditText codeFirst, @NonNull MonitoringEditText codeFor,
      @NonNull MonitoringEditText codeSec, @NonNull MonitoringEditText codeThi,
      @NonNull CustomTextView fragmentOtpLoginStep2Mobile, @NonNull LinearLayout lBack,
      @NonNull LinearLayout lDigits, @NonNull CustomLinearLayout layout,
      @NonNull LottieAnimationView loading, @NonNull TextView tvBack, @NonNull TextView tvResend,
      @NonNull CustomTextView tvTxt, @NonNull CustomTextView tvVerifyNumberTimer) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.codeFif = codeFif;
    this.codeFirst = codeFirst;
    this.codeFor = codeFor;
    this.codeSec = codeSec;
    this.codeThi = codeThi;
    this.fragmentOtpLoginStep2Mobile = fragmentOtpLoginStep2Mobile;
    this.lBack = lBack;
    this.lDigits = lDigits;
    this.layout = layout;
    this.loading = loading;
    this.tvBack = tvBack;
    this.tvResend = tvResend;
    this.tvTxt = tvTxt;
    this.tvVerifyNumberTimer = tvVerifyNumberTimer;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentOtpLoginStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent: the root is neither given layout parameters from a container nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentOtpLoginStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater always returns the layout root, so bind receives the
    // view whose type it casts. The parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.new_fragment_otp_login_step2, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentOtpLoginStep2Binding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingId;
    // Success returns from inside this block. A break lands on the throw below, with missingId
    // naming the view whose lookup returned null.
    missingId: {
      id = R.id.btn_confirm;
      missingId = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The MonitoringEditText fields are resolved as codeFif, codeFirst, codeFor, codeSec,
      // codeThi, in ASCII order of field name. A missing-view message therefore follows that
      // order, not their order in the layout.
      id = R.id.code_fif;
      missingId = "codeFif";
      MonitoringEditText codeFif = rootView.findViewById(id);
      if (codeFif == null) {
        break missingId;
      }

      id = R.id.code_first;
      missingId = "codeFirst";
      MonitoringEditText codeFirst = rootView.findViewById(id);
      if (codeFirst == null) {
        break missingId;
      }

      id = R.id.code_for;
      missingId = "codeFor";
      MonitoringEditText codeFor = rootView.findViewById(id);
      if (codeFor == null) {
        break missingId;
      }

      id = R.id.code_sec;
      missingId = "codeSec";
      MonitoringEditText codeSec = rootView.findViewById(id);
      if (codeSec == null) {
        break missingId;
      }

      id = R.id.code_thi;
      missingId = "codeThi";
      MonitoringEditText codeThi = rootView.findViewById(id);
      if (codeThi == null) {
        break missingId;
      }

      id = R.id.fragment_otp_login_step2_mobile;
      missingId = "fragmentOtpLoginStep2Mobile";
      CustomTextView fragmentOtpLoginStep2Mobile = rootView.findViewById(id);
      if (fragmentOtpLoginStep2Mobile == null) {
        break missingId;
      }

      id = R.id.l_back;
      missingId = "lBack";
      LinearLayout lBack = rootView.findViewById(id);
      if (lBack == null) {
        break missingId;
      }

      id = R.id.l_digits;
      missingId = "lDigits";
      LinearLayout lDigits = rootView.findViewById(id);
      if (lDigits == null) {
        break missingId;
      }

      id = R.id.layout;
      missingId = "layout";
      CustomLinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // Typed as LottieAnimationView, so the view with this ID must be that class or a subclass;
      // any other widget fails the cast at assignment.
      id = R.id.loading;
      missingId = "loading";
      LottieAnimationView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_back;
      missingId = "tvBack";
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      missingId = "tvResend";
      TextView tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      missingId = "tvTxt";
      CustomTextView tvTxt = rootView.findViewById(id);
      if (tvTxt == null) {
        break missingId;
      }

      id = R.id.tv_verify_number_timer;
      missingId = "tvVerifyNumberTimer";
      CustomTextView tvVerifyNumberTimer = rootView.findViewById(id);
      if (tvVerifyNumberTimer == null) {
        break missingId;
      }

      return new NewFragmentOtpLoginStep2Binding((CustomLinearLayout) rootView, btnConfirm, codeFif,
          codeFirst, codeFor, codeSec, codeThi, fragmentOtpLoginStep2Mobile, lBack, lDigits, layout,
          loading, tvBack, tvResend, tvTxt, tvVerifyNumberTimer);
    }
    // For example, if code_sec and tv_resend are both missing, the lookups succeed through
    // codeFor, and the message ends with codeSec; tvResend is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
