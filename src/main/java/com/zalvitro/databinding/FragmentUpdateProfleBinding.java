/*
 * Gives typed access to the views of the fragment_update_profle layout, whose root must be a
 * CustomLinearLayout. Callers either inflate the layout through one of the two inflate overloads
 * or pass an already inflated tree to bind. Both paths end in bind, which looks up fifteen child
 * views by resource ID in a fixed order and passes them to the private constructor. The
 * constructor is private and bind calls it only after every lookup has succeeded, so each public
 * field of a returned binding refers to a view, and the instance holds no other state.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class FragmentUpdateProfleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot with its concrete
   * CustomLinearLayout type.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutUpdateProfile;

  @NonNull
  public final CustomCardView cvFrSignupDoneComplateProfile;

  /**
   * Declared as a CustomButton, unlike the MaterialEditText type of the other et-prefixed fields.
   */
  @NonNull
  public final CustomButton etUpdateProfileBirthdate;

  @NonNull
  public final MaterialEditText etUpdateProfileEmail;

  @NonNull
  public final MaterialEditText etUpdateProfileLastname;

  @NonNull
  public final MaterialEditText etUpdateProfileMobile;

  @NonNull
  public final MaterialEditText etUpdateProfileName;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View fragmentUpdateProfleSeprator;

  @NonNull
  public final CustomImageView imageviewProfileToolbarBack;

  @NonNull
  public final CustomImageView imageviewProfileUpdateFemail;

  @NonNull
  public final CustomImageView imageviewProfileUpdateMail;

  /**
   * Looked up by the shared R.id.toolbar ID, which the verify-email and wallet bindings also use
   * for their toolbars.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvProfileUpdateGender;

  @NonNull
  public final CustomTextView tvUpdateProfileChengPass;

  @NonNull
  public final CustomTextView tvUpdateProfileChengePhone;

  /**
   * Private, so instances only come from bind after every view has been found; it stores the
   * references and does no checking of its own.
   */
  private FragmentUpdateProfleBinding(@NonNull CustomLinearLayout rootView,
      @NonNull AppBarLayout appBarLayoutUpdateProfile,
      @NonNull CustomCardView cvFrSignupDoneComplateProfile,
      @NonNull CustomButton etUpdateProfileBirthdate, @NonNull MaterialEditText etUpdateProfileEmail,
      @NonNull MaterialEditText etUpdateProfileLastname,
      @NonNull MaterialEditText etUpdateProfileMobile,
      @NonNull MaterialEditText etUpdateProfileName, @NonNull View fragmentUpdateProfleSeprator,
      @NonNull CustomImageView imageviewProfileToolbarBack,
      @NonNull CustomImageView imageviewProfileUpdateFemail,
      @NonNull CustomImageView imageviewProfileUpdateMail, @NonNull Toolbar toolbar,
      @NonNull CustomTextView tvProfileUpdateGender, @NonNull CustomTextView tvUpdateProfileChengPass,
      @NonNull CustomTextView tvUpdateProfileChengePhone) {
    this.rootView = rootView;
    this.appBarLayoutUpdateProfile = appBarLayoutUpdateProfile;
    this.cvFrSignupDoneComplateProfile = cvFrSignupDoneComplateProfile;
    this.etUpdateProfileBirthdate = etUpdateProfileBirthdate;
    this.etUpdateProfileEmail = etUpdateProfileEmail;
    this.etUpdateProfileLastname = etUpdateProfileLastname;
    this.etUpdateProfileMobile = etUpdateProfileMobile;
    this.etUpdateProfileName = etUpdateProfileName;
    this.fragmentUpdateProfleSeprator = fragmentUpdateProfleSeprator;
    this.imageviewProfileToolbarBack = imageviewProfileToolbarBack;
    this.imageviewProfileUpdateFemail = imageviewProfileUpdateFemail;
    this.imageviewProfileUpdateMail = imageviewProfileUpdateMail;
    this.toolbar = toolbar;
    this.tvProfileUpdateGender = tvProfileUpdateGender;
    this.tvUpdateProfileChengPass = tvUpdateProfileChengPass;
    this.tvUpdateProfileChengePhone = tvUpdateProfileChengePhone;
  }

  /**
   * Returns the stored root without a cast, since bind already cast it when building the binding.
   */
  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentUpdateProfleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the inflated view is then added
   * to it directly.
   */
  @NonNull
  public static FragmentUpdateProfleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attachToParent is true. The inflater then uses parent
    // only to build matching layout parameters and returns the layout root, not parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_update_profle, parent, false);
    if (attachToParent) {
      // Adds the view as the last child of parent, keeping the layout parameters created during
      // inflation.
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflated trees and pre-existing trees get the same
    // lookups and the same failure behavior.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants by ID and inflates nothing. It can wrap a tree from
   * elsewhere as long as the tree has every ID and its root is a CustomLinearLayout.
   */
  @NonNull
  public static FragmentUpdateProfleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the field name of the first missing view.
    int id;
    // Set just before each lookup, so at any break it names the view whose lookup failed.
    String missingId;
    missingId: {
      // Lookups run in field order and stop at the first miss. If the layout has the first three
      // views but lacks et_update_profile_email, the fourth lookup returns null and later IDs are
      // never searched. The exception then reads "Missing required view with ID:
      // etUpdateProfileEmail".
      id = R.id.appBarLayout_update_profile;
      missingId = "appBarLayoutUpdateProfile";
      AppBarLayout appBarLayoutUpdateProfile = rootView.findViewById(id);
      if (appBarLayoutUpdateProfile == null) {
        break missingId;
      }

      id = R.id.cv_fr_signup_done_complate_profile;
      missingId = "cvFrSignupDoneComplateProfile";
      CustomCardView cvFrSignupDoneComplateProfile = rootView.findViewById(id);
      if (cvFrSignupDoneComplateProfile == null) {
        break missingId;
      }

      id = R.id.et_update_profile_birthdate;
      missingId = "etUpdateProfileBirthdate";
      // findViewById is generic, so its result is cast to CustomButton on assignment. A view of
      // another class under this ID fails here with ClassCastException, not with the missing-view
      // exception.
      CustomButton etUpdateProfileBirthdate = rootView.findViewById(id);
      if (etUpdateProfileBirthdate == null) {
        break missingId;
      }

      id = R.id.et_update_profile_email;
      missingId = "etUpdateProfileEmail";
      MaterialEditText etUpdateProfileEmail = rootView.findViewById(id);
      if (etUpdateProfileEmail == null) {
        break missingId;
      }

      id = R.id.et_update_profile_lastname;
      missingId = "etUpdateProfileLastname";
      MaterialEditText etUpdateProfileLastname = rootView.findViewById(id);
      if (etUpdateProfileLastname == null) {
        break missingId;
      }

      id = R.id.et_update_profile_mobile;
      missingId = "etUpdateProfileMobile";
      MaterialEditText etUpdateProfileMobile = rootView.findViewById(id);
      if (etUpdateProfileMobile == null) {
        break missingId;
      }

      id = R.id.et_update_profile_name;
      missingId = "etUpdateProfileName";
      MaterialEditText etUpdateProfileName = rootView.findViewById(id);
      if (etUpdateProfileName == null) {
        break missingId;
      }

      id = R.id.fragment_update_profle_seprator;
      missingId = "fragmentUpdateProfleSeprator";
      View fragmentUpdateProfleSeprator = rootView.findViewById(id);
      if (fragmentUpdateProfleSeprator == null) {
        break missingId;
      }

      id = R.id.imageview_profile_toolbar_back;
      missingId = "imageviewProfileToolbarBack";
      CustomImageView imageviewProfileToolbarBack = rootView.findViewById(id);
      if (imageviewProfileToolbarBack == null) {
        break missingId;
      }

      id = R.id.imageview_profile_update_femail;
      missingId = "imageviewProfileUpdateFemail";
      CustomImageView imageviewProfileUpdateFemail = rootView.findViewById(id);
      if (imageviewProfileUpdateFemail == null) {
        break missingId;
      }

      id = R.id.imageview_profile_update_mail;
      missingId = "imageviewProfileUpdateMail";
      CustomImageView imageviewProfileUpdateMail = rootView.findViewById(id);
      if (imageviewProfileUpdateMail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_profile_update_gender;
      missingId = "tvProfileUpdateGender";
      CustomTextView tvProfileUpdateGender = rootView.findViewById(id);
      if (tvProfileUpdateGender == null) {
        break missingId;
      }

      id = R.id.tv_update_profile_chengPass;
      missingId = "tvUpdateProfileChengPass";
      CustomTextView tvUpdateProfileChengPass = rootView.findViewById(id);
      if (tvUpdateProfileChengPass == null) {
        break missingId;
      }

      id = R.id.tv_update_profile_chengePhone;
      missingId = "tvUpdateProfileChengePhone";
      CustomTextView tvUpdateProfileChengePhone = rootView.findViewById(id);
      if (tvUpdateProfileChengePhone == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast of rootView requires the
      // layout root to be a CustomLinearLayout.
      return new FragmentUpdateProfleBinding((CustomLinearLayout) rootView,
          appBarLayoutUpdateProfile, cvFrSignupDoneComplateProfile, etUpdateProfileBirthdate,
          etUpdateProfileEmail, etUpdateProfileLastname, etUpdateProfileMobile, etUpdateProfileName,
          fragmentUpdateProfleSeprator, imageviewProfileToolbarBack, imageviewProfileUpdateFemail,
          imageviewProfileUpdateMail, toolbar, tvProfileUpdateGender, tvUpdateProfileChengPass,
          tvUpdateProfileChengePhone);
    }
    // Runs only after a break. The message carries the field name held in missingId, not the
    // numeric id, e.g. "Missing required view with ID: toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
