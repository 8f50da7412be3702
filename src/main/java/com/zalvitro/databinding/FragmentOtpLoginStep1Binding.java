/*
 * Binds the fragment_otp_login_step1 layout, rooted in a NestedScrollView, to six typed views: a
 * platform CheckBox, a ConstraintLayout around it, a phone number edit text, two text views and a
 * card view. The inflate methods inflate the layout and pass its root to bind, and bind may also
 * be called directly on an existing tree. bind resolves every ID in a fixed order, returns a
 * binding only when all six are found, and otherwise throws NullPointerException naming the first
 * one missing.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomEditText;
import com.zalvitro.customview.CustomTextView;

/**
 * Holds only final view references, so a new binding is needed for each new tree.
 */
public final class FragmentOtpLoginStep1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox checkBoxPrivacy;

  @NonNull
  public final CustomTextView fragmentOtpLoginStep1Enter;

  @NonNull
  public final CustomCardView fragmentOtpLoginStep1EnterCard;

  @NonNull
  public final CustomEditText fragmentOtpLoginStep1PhoneNumber;

  @NonNull
  public final ConstraintLayout privacyLayout;

  @NonNull
  public final CustomTextView txtPrivacy;

  /**
   * Private, so every argument has already passed bind's null checks.
   */
  private FragmentOtpLoginStep1Binding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox checkBoxPrivacy, @NonNull CustomTextView fragmentOtpLoginStep1Enter,
      @NonNull CustomCardView fragmentOtpLoginStep1EnterCard,
      @NonNull CustomEditText fragmentOtpLoginStep1PhoneNumber,
      @NonNull ConstraintLayout privacyLayout, @NonNull CustomTextView txtPrivacy) {
    this.rootView = rootView;
    this.checkBoxPrivacy = checkBoxPrivacy;
    this.fragmentOtpLoginStep1Enter = fragmentOtpLoginStep1Enter;
    this.fragmentOtpLoginStep1EnterCard = fragmentOtpLoginStep1EnterCard;
    this.fragmentOtpLoginStep1PhoneNumber = fragmentOtpLoginStep1PhoneNumber;
    this.privacyLayout = privacyLayout;
    this.txtPrivacy = txtPrivacy;
  }

  /**
   * Returns the NestedScrollView that bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no parent-based layout params.
   */
  @NonNull
  public static FragmentOtpLoginStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentOtpLoginStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; attaching happens below on request.
    View root = inflater.inflate(R.layout.fragment_otp_login_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a NestedScrollView containing all six IDs in its subtree.
   */
  @NonNull
  public static FragmentOtpLoginStep1Binding bind(@NonNull View rootView) {
    int id;
    String missingView;
    // missingView is updated before each lookup, so a break leaves it naming the view that failed.
    missingId: {
      id = R.id.checkBoxPrivacy;
      missingView = "checkBoxPrivacy";
      // A view with this ID that is not a CheckBox throws ClassCastException on this assignment,
      // and a missing one breaks to the throw.
      CheckBox checkBoxPrivacy = rootView.findViewById(id);
      if (checkBoxPrivacy == null) {
        break missingId;
      }

      id = R.id.fragment_otp_login_step1_enter;
      missingView = "fragmentOtpLoginStep1Enter";
      CustomTextView fragmentOtpLoginStep1Enter = rootView.findViewById(id);
      if (fragmentOtpLoginStep1Enter == null) {
        break missingId;
      }

      id = R.id.fragment_otp_login_step1_enter_card;
      missingView = "fragmentOtpLoginStep1EnterCard";
      CustomCardView fragmentOtpLoginStep1EnterCard = rootView.findViewById(id);
      if (fragmentOtpLoginStep1EnterCard == null) {
        break missingId;
      }

      id = R.id.fragment_otp_login_step1_phone_number;
      missingView = "fragmentOtpLoginStep1PhoneNumber";
      CustomEditText fragmentOtpLoginStep1PhoneNumber = rootView.findViewById(id);
      if (fragmentOtpLoginStep1PhoneNumber == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      missingView = "privacyLayout";
      ConstraintLayout privacyLayout = rootView.findViewById(id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      missingView = "txtPrivacy";
      CustomTextView txtPrivacy = rootView.findViewById(id);
      if (txtPrivacy == null) {
        break missingId;
      }

      // Reached only once all six views exist; the root cast throws ClassCastException for any
      // root that is not a NestedScrollView.
      return new FragmentOtpLoginStep1Binding((NestedScrollView) rootView, checkBoxPrivacy,
          fragmentOtpLoginStep1Enter, fragmentOtpLoginStep1EnterCard, fragmentOtpLoginStep1PhoneNumber,
          privacyLayout, txtPrivacy);
    }
    // Example: a tree without txtPrivacy passes five lookups and fails at the last, with the
    // message ending in "txtPrivacy".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
