/*
 * Gives typed access to the thirteen child views of the new_fragment_otp_login_step1 layout, whose
 * root is a LinearLayout: text inputs and their TextInputLayout, a checkbox, an image, several
 * text views and a set of containers. inflate turns the resource into views and passes the root to
 * bind. bind checks all thirteen IDs in a fixed order and constructs the holder only when every
 * one resolves; otherwise it throws a NullPointerException naming the first absent field.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomEditText;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

public final class NewFragmentOtpLoginStep1Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to LinearLayout, so the layout's top element must be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final CheckBox checkBoxPrivacy;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputLayout filledTextField;

  @NonNull
  public final CustomEditText fragmentOtpLoginStep1PhoneNumber;

  @NonNull
  public final ImageView ivCrossCircle;

  @NonNull
  public final LinearLayout lLayout;

  @NonNull
  public final CustomLinearLayout llChoosePlaceState;

  @NonNull
  public final ConstraintLayout privacyLayout;

  @NonNull
  public final RelativeLayout rlTrick;

  @NonNull
  public final CustomTextView tvFake;

  @NonNull
  public final CustomTextView txtPrivacy;

  /**
   * Typed as the base View class, so the lookup accepts any widget carrying R.id.view, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Reachable only through bind, which passes in views it has already null-checked.
   */
  private NewFragmentOtpLoginStep1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnContinue, @NonNull CheckBox checkBoxPrivacy,
      @NonNull TextInputEditText etPhone, @NonNull TextInputLayout filledTextField,
      @NonNull CustomEditText fragmentOtpLoginStep1PhoneNumber, @NonNull ImageView ivCrossCircle,
      @NonNull LinearLayout lLayout, @NonNull CustomLinearLayout llChoosePlaceState,
      @NonNull ConstraintLayout privacyLayout, @NonNull RelativeLayout rlTrick,
      @NonNull CustomTextView tvFake, @NonNull CustomTextView txtPrivacy, @NonNull View view) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.checkBoxPrivacy = checkBoxPrivacy;
    this.etPhone = etPhone;
    this.filledTextField = filledTextField;
    this.fragmentOtpLoginStep1PhoneNumber = fragmentOtpLoginStep1PhoneNumber;
    this.ivCrossCircle = ivCrossCircle;
    this.lLayout = lLayout;
    this.llChoosePlaceState = llChoosePlaceState;
    this.privacyLayout = privacyLayout;
    this.rlTrick = rlTrick;
    this.tvFake = tvFake;
    this.txtPrivacy = txtPrivacy;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentOtpLoginStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root gets no layout parameters from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentOtpLoginStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater returns the layout root,
    // which bind needs. The parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.new_fragment_otp_login_step1, parent, false);
    // The manual attach requires a non-null parent; passing true with null fails here with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentOtpLoginStep1Binding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingId;
    // The return at the end of this block is the only normal exit. Each break jumps past it to the
    // throw, with missingId still holding the name assigned just before the failed lookup.
    missingId: {
      id = R.id.btn_continue;
      missingId = "btnContinue";
      // findViewById is generic, so its result is cast to the local's declared type. A view with
      // this ID but an unrelated class throws ClassCastException at the assignment and never
      // reaches the null check.
      TextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.checkBoxPrivacy;
      missingId = "checkBoxPrivacy";
      CheckBox checkBoxPrivacy = rootView.findViewById(id);
      if (checkBoxPrivacy == null) {
        break missingId;
      }

      id = R.id.et_phone;
      missingId = "etPhone";
      TextInputEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.filledTextField;
      missingId = "filledTextField";
      TextInputLayout filledTextField = rootView.findViewById(id);
      if (filledTextField == null) {
        break missingId;
      }

      id = R.id.fragment_otp_login_step1_phone_number;
      missingId = "fragmentOtpLoginStep1PhoneNumber";
      CustomEditText fragmentOtpLoginStep1PhoneNumber = rootView.findViewById(id);
      if (fragmentOtpLoginStep1PhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_cross_circle;
      missingId = "ivCrossCircle";
      ImageView ivCrossCircle = rootView.findViewById(id);
      if (ivCrossCircle == null) {
        break missingId;
      }

      // Lookups run in ASCII order of field name, so lLayout is checked before llChoosePlaceState
      // (uppercase L sorts below lowercase l), regardless of where the views sit on screen.
      id = R.id.l_layout;
      missingId = "lLayout";
      LinearLayout lLayout = rootView.findViewById(id);
      if (lLayout == null) {
        break missingId;
      }

      id = R.id.ll_choose_place_state;
      missingId = "llChoosePlaceState";
      CustomLinearLayout llChoosePlaceState = rootView.findViewById(id);
      if (llChoosePlaceState == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      missingId = "privacyLayout";
      ConstraintLayout privacyLayout = rootView.findViewById(id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.rl_trick;
      missingId = "rlTrick";
      RelativeLayout rlTrick = rootView.findViewById(id);
      if (rlTrick == null) {
        break missingId;
      }

      id = R.id.tv_fake;
      missingId = "tvFake";
      CustomTextView tvFake = rootView.findViewById(id);
      if (tvFake == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      missingId = "txtPrivacy";
      CustomTextView txtPrivacy = rootView.findViewById(id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.view;
      missingId = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new NewFragmentOtpLoginStep1Binding((LinearLayout) rootView, btnContinue,
          checkBoxPrivacy, etPhone, filledTextField, fragmentOtpLoginStep1PhoneNumber, ivCrossCircle,
          lLayout, llChoosePlaceState, privacyLayout, rlTrick, tvFake, txtPrivacy, view);
    }
    // Only the first miss is reported. For example, if both et_phone and view are absent, the
    // third lookup breaks out and the message ends with etPhone, while view is never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
