/*
 * Binds the fragment_verify_email layout, whose root is a ConstraintLayout, to six typed fields.
 * Inflating and wrapping an existing tree both go through bind. bind looks the views up by ID in
 * field order and throws NullPointerException naming the first absent one. It calls the private
 * constructor only after all six are found.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomEditText;
import com.zalvitro.customview.CustomImageView;

public final class FragmentVerifyEmailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the CustomLinearLayout roots of the update-profile and
   * verify-code bindings.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutProfile;

  @NonNull
  public final CustomButton btnSendVerifyEmail;

  /**
   * Held as a CustomButton like btnSendVerifyEmail; bind tells the two apart only by their IDs.
   */
  @NonNull
  public final CustomButton crIntervalTime;

  @NonNull
  public final CustomEditText evVerifyCode;

  @NonNull
  public final CustomImageView imageviewConfirmEmailToolbarBack;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private FragmentVerifyEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayoutProfile, @NonNull CustomButton btnSendVerifyEmail,
      @NonNull CustomButton crIntervalTime, @NonNull CustomEditText evVerifyCode,
      @NonNull CustomImageView imageviewConfirmEmailToolbarBack, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayoutProfile = appBarLayoutProfile;
    this.btnSendVerifyEmail = btnSendVerifyEmail;
    this.crIntervalTime = crIntervalTime;
    this.evVerifyCode = evVerifyCode;
    this.imageviewConfirmEmailToolbarBack = imageviewConfirmEmailToolbarBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done separately so the binding
    // wraps the inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyEmailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Same ID as the wallet binding's appBarLayoutProfile. Each bind searches only its own
      // rootView's subtree, so the two lookups do not interfere.
      id = R.id.appBarLayout_profile;
      missingId = "appBarLayoutProfile";
      AppBarLayout appBarLayoutProfile = rootView.findViewById(id);
      if (appBarLayoutProfile == null) {
        break missingId;
      }

      id = R.id.btn_send_verify_email;
      missingId = "btnSendVerifyEmail";
      CustomButton btnSendVerifyEmail = rootView.findViewById(id);
      if (btnSendVerifyEmail == null) {
        break missingId;
      }

      id = R.id.cr_interval_time;
      missingId = "crIntervalTime";
      CustomButton crIntervalTime = rootView.findViewById(id);
      if (crIntervalTime == null) {
        break missingId;
      }

      id = R.id.ev_verify_code;
      missingId = "evVerifyCode";
      CustomEditText evVerifyCode = rootView.findViewById(id);
      if (evVerifyCode == null) {
        break missingId;
      }

      // Example: with the first four views present and no imageview_confirm_email_toolbar_back,
      // this check breaks and the message ends in "imageviewConfirmEmailToolbarBack". toolbar is
      // then never looked up.
      id = R.id.imageview_confirm_email_toolbar_back;
      missingId = "imageviewConfirmEmailToolbarBack";
      CustomImageView imageviewConfirmEmailToolbarBack = rootView.findViewById(id);
      if (imageviewConfirmEmailToolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All six views were found; the cast still fails with ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new FragmentVerifyEmailBinding((ConstraintLayout) rootView, appBarLayoutProfile,
          btnSendVerifyEmail, crIntervalTime, evVerifyCode, imageviewConfirmEmailToolbarBack,
          toolbar);
    }
    // missingId holds the last name assigned before the break, which is the field name of the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
