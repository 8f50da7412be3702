/*
 * Inflates the fragment_recover_pass layout, or takes one already inflated, and holds typed
 * references to its root NestedScrollView and seven child views: three RippleValidatorEditText
 * fields, a CustomButton, a CustomImageView and two CustomTextView fields. Both inflate overloads
 * end in bind. It looks up each child by resource id and builds the object only after every lookup
 * succeeds, so a constructed binding never holds a null view. All fields are final and are set
 * once by the private constructor.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;

import me.omidh.ripplevalidatoredittext.RippleValidatorEditText;

public final class FragmentRecoverPassBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomButton buttonRecoverPassSend;

  @NonNull
  public final RippleValidatorEditText edittextRecoverPassCode;

  @NonNull
  public final RippleValidatorEditText edittextRecoverPassPassword;

  @NonNull
  public final RippleValidatorEditText edittextRecoverPassPasswordRetype;

  @NonNull
  public final CustomImageView imageviewRecoverPassToolbarBack;

  @NonNull
  public final CustomTextView textviewRecoverPassChronometer;

  @NonNull
  public final CustomTextView textviewRecoverPassTopTitle;

  /**
   * Private, so bind is the only way to create an instance, and it passes in only views it has
   * already checked for null.
   */
  private FragmentRecoverPassBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButton buttonRecoverPassSend,
      @NonNull RippleValidatorEditText edittextRecoverPassCode,
      @NonNull RippleValidatorEditText edittextRecoverPassPassword,
      @NonNull RippleValidatorEditText edittextRecoverPassPasswordRetype,
      @NonNull CustomImageView imageviewRecoverPassToolbarBack,
      @NonNull CustomTextView textviewRecoverPassChronometer,
      @NonNull CustomTextView textviewRecoverPassTopTitle) {
    this.rootView = rootView;
    this.buttonRecoverPassSend = buttonRecoverPassSend;
    this.edittextRecoverPassCode = edittextRecoverPassCode;
    this.edittextRecoverPassPassword = edittextRecoverPassPassword;
    this.edittextRecoverPassPasswordRetype = edittextRecoverPassPasswordRetype;
    this.imageviewRecoverPassToolbarBack = imageviewRecoverPassToolbarBack;
    this.textviewRecoverPassChronometer = textviewRecoverPassChronometer;
    this.textviewRecoverPassTopTitle = textviewRecoverPassTopTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoverPassBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached to
    // nothing; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoverPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root rather than the parent, which bind
    // needs; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_recover_pass, parent, false);
    // Attaching happens by hand after inflation. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoverPassBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by that name.
    int id;
    String missingField;
    // Every failed lookup breaks to the throw below, so the return inside runs only when all seven
    // views exist. Lookups stop at the first miss, so only that view is reported: if
    // edittext_recover_pass_code is absent, missingField is "edittextRecoverPassCode" and the next
    // five lookups never run.
    missingId: {
      id = R.id.button_recover_pass_send;
      missingField = "buttonRecoverPassSend";
      CustomButton buttonRecoverPassSend = rootView.findViewById(id);
      if (buttonRecoverPassSend == null) {
        break missingId;
      }

      id = R.id.edittext_recover_pass_code;
      missingField = "edittextRecoverPassCode";
      RippleValidatorEditText edittextRecoverPassCode = rootView.findViewById(id);
      if (edittextRecoverPassCode == null) {
        break missingId;
      }

      id = R.id.edittext_recover_pass_password;
      missingField = "edittextRecoverPassPassword";
      RippleValidatorEditText edittextRecoverPassPassword = rootView.findViewById(id);
      if (edittextRecoverPassPassword == null) {
        break missingId;
      }

      id = R.id.edittext_recover_pass_password_retype;
      missingField = "edittextRecoverPassPasswordRetype";
      RippleValidatorEditText edittextRecoverPassPasswordRetype = rootView.findViewById(id);
      if (edittextRecoverPassPasswordRetype == null) {
        break missingId;
      }

      id = R.id.imageview_recover_pass_toolbar_back;
      missingField = "imageviewRecoverPassToolbarBack";
      CustomImageView imageviewRecoverPassToolbarBack = rootView.findViewById(id);
      if (imageviewRecoverPassToolbarBack == null) {
        break missingId;
      }

      id = R.id.textview_recover_pass_chronometer;
      missingField = "textviewRecoverPassChronometer";
      CustomTextView textviewRecoverPassChronometer = rootView.findViewById(id);
      if (textviewRecoverPassChronometer == null) {
        break missingId;
      }

      id = R.id.textview_recover_pass_top_title;
      missingField = "textviewRecoverPassTopTitle";
      CustomTextView textviewRecoverPassTopTitle = rootView.findViewById(id);
      if (textviewRecoverPassTopTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a NestedScrollView; binding any other root type throws
      // ClassCastException here, even after every child was found.
      return new FragmentRecoverPassBinding((NestedScrollView) rootView, buttonRecoverPassSend,
          edittextRecoverPassCode, edittextRecoverPassPassword, edittextRecoverPassPasswordRetype,
          imageviewRecoverPassToolbarBack, textviewRecoverPassChronometer,
          textviewRecoverPassTopTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
