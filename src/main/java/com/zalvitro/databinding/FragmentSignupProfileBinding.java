/*
 * Holds typed references to the views of the fragment_signup_profile layout: a spinner, three
 * CustomButtons, a CustomCardView, eight RippleValidatorEditText fields, a back image view and a
 * text view, under a CustomLinearLayout root. inflate builds the layout and passes the root to
 * bind, and the binding can also be made by calling bind on an existing tree. bind resolves the
 * fifteen child views by ID in alphabetical field order and returns a binding only when every one
 * exists; the first missing view ends the search with a NullPointerException naming its field. The
 * result cannot change after construction.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

import me.omidh.ripplevalidatoredittext.RippleValidatorEditText;

public final class FragmentSignupProfileBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so the layout's root element has to be a
   * CustomLinearLayout.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final AppCompatSpinner appCompatSpinnerFrSignupEducation;

  @NonNull
  public final CustomButton buttonSignUpBirthDate;

  @NonNull
  public final CustomButton buttonSignUpProfileMan;

  /**
   * Despite the button prefix, this field is a CustomCardView. bind assigns it with that type, so
   * the layout element under this ID has to be a CustomCardView.
   */
  @NonNull
  public final CustomCardView buttonSignUpProfileNext;

  @NonNull
  public final CustomButton buttonSignUpProfileWomen;

  /**
   * The eight RippleValidatorEditText fields are separate inputs; the binding only locates them
   * and applies no validation of its own.
   */
  @NonNull
  public final RippleValidatorEditText edittextProfileUpdateReagentCode;

  @NonNull
  public final RippleValidatorEditText edittextSignUpProfileEmail;

  @NonNull
  public final RippleValidatorEditText edittextSignUpProfileFamily;

  @NonNull
  public final RippleValidatorEditText edittextSignUpProfileName;

  @NonNull
  public final RippleValidatorEditText edittextSignUpProfileNationalCode;

  @NonNull
  public final RippleValidatorEditText edittextSignUpProfilePassword;

  @NonNull
  public final RippleValidatorEditText edittextSignUpProfilePasswordConfirm;

  @NonNull
  public final RippleValidatorEditText edittextSignUpProfilePhone;

  @NonNull
  public final CustomImageView imageviewSignUpProfileToolbarBack;

  @NonNull
  public final CustomTextView tvRSignupProfilePrivacy;

  /**
   * Private, so instances come only from bind, which has already confirmed all fifteen views are
   * non-null before passing them in.
   */
  private FragmentSignupProfileBinding(@NonNull CustomLinearLayout rootView,
      @NonNull AppCompatSpinner appCompatSpinnerFrSignupEducation,
      @NonNull CustomButton buttonSignUpBirthDate, @NonNull CustomButton buttonSignUpProfileMan,
      @NonNull CustomCardView buttonSignUpProfileNext, @NonNull CustomButton buttonSignUpProfileWomen,
      @NonNull RippleValidatorEditText edittextProfileUpdateReagentCode,
      @NonNull RippleValidatorEditText edittextSignUpProfileEmail,
      @NonNull RippleValidatorEditText edittextSignUpProfileFamily,
      @NonNull RippleValidatorEditText edittextSignUpProfileName,
      @NonNull RippleValidatorEditText edittextSignUpProfileNationalCode,
      @NonNull RippleValidatorEditText edittextSignUpProfilePassword,
      @NonNull RippleValidatorEditText edittextSignUpProfilePasswordConfirm,
      @NonNull RippleValidatorEditText edittextSignUpProfilePhone,
      @NonNull CustomImageView imageviewSignUpProfileToolbarBack,
      @NonNull CustomTextView tvRSignupProfilePrivacy) {
    this.rootView = rootView;
    this.appCompatSpinnerFrSignupEducation = appCompatSpinnerFrSignupEducation;
    this.buttonSignUpBirthDate = buttonSignUpBirthDate;
    this.buttonSignUpProfileMan = buttonSignUpProfileMan;
    this.buttonSignUpProfileNext = buttonSignUpProfileNext;
    this.buttonSignUpProfileWomen = buttonSignUpProfileWomen;
    this.edittextProfileUpdateReagentCode = edittextProfileUpdateReagentCode;
    this.edittextSignUpProfileEmail = edittextSignUpProfileEmail;
    this.edittextSignUpProfileFamily = edittextSignUpProfileFamily;
    this.edittextSignUpProfileName = edittextSignUpProfileName;
    this.edittextSignUpProfileNationalCode = edittextSignUpProfileNationalCode;
    this.edittextSignUpProfilePassword = edittextSignUpProfilePassword;
    this.edittextSignUpProfilePasswordConfirm = edittextSignUpProfilePasswordConfirm;
    this.edittextSignUpProfilePhone = edittextSignUpProfilePhone;
    this.imageviewSignUpProfileToolbarBack = imageviewSignUpProfileToolbarBack;
    this.tvRSignupProfilePrivacy = tvRSignupProfilePrivacy;
  }

  /**
   * Returns the same CustomLinearLayout each call, typed so no cast is needed.
   */
  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_width and layout_height are not applied until it is added to
   * a container.
   */
  @NonNull
  public static FragmentSignupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's root rather than parent. parent still
    // provides layout parameters, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_signup_profile, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws here after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree under rootView, so the fifteen views can sit at any
   * depth. Each lookup's type is fixed by the local variable, and a view of the wrong class under
   * an ID fails with ClassCastException.
   */
  @NonNull
  public static FragmentSignupProfileBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported when its view is missing.
    int id;
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below; the return inside it
    // is reached only when all fifteen lookups succeed.
    missingId: {
      // Order decides which name is reported. If both edittextSignUpProfileEmail and
      // edittextSignUpProfilePhone were missing, the message would name
      // edittextSignUpProfileEmail, since it is checked seven lookups earlier.
      id = R.id.appCompatSpinner_fr_signup_education;
      missingId = "appCompatSpinnerFrSignupEducation";
      AppCompatSpinner appCompatSpinnerFrSignupEducation = rootView.findViewById(id);
      if (appCompatSpinnerFrSignupEducation == null) {
        break missingId;
      }

      id = R.id.button_sign_up_birthDate;
      missingId = "buttonSignUpBirthDate";
      CustomButton buttonSignUpBirthDate = rootView.findViewById(id);
      if (buttonSignUpBirthDate == null) {
        break missingId;
      }

      id = R.id.button_sign_up_profile_man;
      missingId = "buttonSignUpProfileMan";
      CustomButton buttonSignUpProfileMan = rootView.findViewById(id);
      if (buttonSignUpProfileMan == null) {
        break missingId;
      }

      id = R.id.button_sign_up_profile_next;
      missingId = "buttonSignUpProfileNext";
      CustomCardView buttonSignUpProfileNext = rootView.findViewById(id);
      if (buttonSignUpProfileNext == null) {
        break missingId;
      }

      id = R.id.button_sign_up_profile_women;
      missingId = "buttonSignUpProfileWomen";
      CustomButton buttonSignUpProfileWomen = rootView.findViewById(id);
      if (buttonSignUpProfileWomen == null) {
        break missingId;
      }

      id = R.id.edittext_profile_update_reagent_code;
      missingId = "edittextProfileUpdateReagentCode";
      RippleValidatorEditText edittextProfileUpdateReagentCode = rootView.findViewById(id);
      if (edittextProfileUpdateReagentCode == null) {
        break missingId;
      }

      id = R.id.edittext_sign_up_profile_email;
      missingId = "edittextSignUpProfileEmail";
      RippleValidatorEditText edittextSignUpProfileEmail = rootView.findViewById(id);
      if (edittextSignUpProfileEmail == null) {
        break missingId;
      }

      id = R.id.edittext_sign_up_profile_family;
      missingId = "edittextSignUpProfileFamily";
      RippleValidatorEditText edittextSignUpProfileFamily = rootView.findViewById(id);
      if (edittextSignUpProfileFamily == null) {
        break missingId;
      }

      id = R.id.edittext_sign_up_profile_name;
      missingId = "edittextSignUpProfileName";
      RippleValidatorEditText edittextSignUpProfileName = rootView.findViewById(id);
      if (edittextSignUpProfileName == null) {
        break missingId;
      }

      id = R.id.edittext_sign_up_profile_nationalCode;
      missingId = "edittextSignUpProfileNationalCode";
      RippleValidatorEditText edittextSignUpProfileNationalCode = rootView.findViewById(id);
      if (edittextSignUpProfileNationalCode == null) {
        break missingId;
      }

      id = R.id.edittext_sign_up_profile_password;
      missingId = "edittextSignUpProfilePassword";
      RippleValidatorEditText edittextSignUpProfilePassword = rootView.findViewById(id);
      if (edittextSignUpProfilePassword == null) {
        break missingId;
      }

      // The confirm field is looked up separately from the password field, so each must carry its
      // own ID in the layout.
      id = R.id.edittext_sign_up_profile_password_confirm;
      missingId = "edittextSignUpProfilePasswordConfirm";
      RippleValidatorEditText edittextSignUpProfilePasswordConfirm = rootView.findViewById(id);
      if (edittextSignUpProfilePasswordConfirm == null) {
        break missingId;
      }

      id = R.id.edittext_sign_up_profile_phone;
      missingId = "edittextSignUpProfilePhone";
      RippleValidatorEditText edittextSignUpProfilePhone = rootView.findViewById(id);
      if (edittextSignUpProfilePhone == null) {
        break missingId;
      }

      id = R.id.imageview_sign_up_profile_toolbar_back;
      missingId = "imageviewSignUpProfileToolbarBack";
      CustomImageView imageviewSignUpProfileToolbarBack = rootView.findViewById(id);
      if (imageviewSignUpProfileToolbarBack == null) {
        break missingId;
      }

      // This is the fifteenth and last lookup; getting past it means every field has a view.
      id = R.id.tv_r_signup_profile_privacy;
      missingId = "tvRSignupProfilePrivacy";
      CustomTextView tvRSignupProfilePrivacy = rootView.findViewById(id);
      if (tvRSignupProfilePrivacy == null) {
        break missingId;
      }

      // The root cast comes only after all child lookups, so a root of the wrong type surfaces as
      // ClassCastException even when every child exists.
      return new FragmentSignupProfileBinding((CustomLinearLayout) rootView,
          appCompatSpinnerFrSignupEducation, buttonSignUpBirthDate, buttonSignUpProfileMan,
          buttonSignUpProfileNext, buttonSignUpProfileWomen, edittextProfileUpdateReagentCode,
          edittextSignUpProfileEmail, edittextSignUpProfileFamily, edittextSignUpProfileName,
          edittextSignUpProfileNationalCode, edittextSignUpProfilePassword,
          edittextSignUpProfilePasswordConfirm, edittextSignUpProfilePhone,
          imageviewSignUpProfileToolbarBack, tvRSignupProfilePrivacy);
    }
    // missingId holds the field name set before the failed lookup, so removing or renaming one of
    // these IDs in the layout is reported here when binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
