/*
 * Gives typed, non-null references to the views of the fragment_profile layout, so callers do not
 * have to look each one up by id. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated view tree straight to
 * bind. bind looks up thirty-eight child views in a fixed order and throws at the first one that
 * is absent. Otherwise it hands them all to the private constructor, which stores them in final
 * fields. The object holds no other state, and getRoot returns the top ConstraintLayout under
 * which the views were found.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

/**
 * Instances come only from bind, so every public view field below is assigned once and is non-null
 * for the life of the object. The fields hold references to the live views, so changes made
 * through them appear in the inflated layout.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts its argument to that class. A layout whose top
   * element is some other class fails in bind with a ClassCastException, before this field is ever
   * set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One public field per looked-up view follows. Each field's declared class matches the cast
   * applied in bind, so a layout that puts a different widget class under the same id fails with a
   * ClassCastException during bind, not later.
   */
  @NonNull
  public final AppBarLayout appBarLayoutProfile;

  @NonNull
  public final CustomCardView btnProfileAboutTarget;

  @NonNull
  public final CustomFrameLayout btnProfileBasket;

  @NonNull
  public final CustomCardView btnProfileCreditcard;

  @NonNull
  public final CustomCardView btnProfileExit;

  @NonNull
  public final CustomLinearLayout btnProfileFaq;

  @NonNull
  public final CustomCardView btnProfileFaqTarget;

  @NonNull
  public final CustomLinearLayout btnProfileInvite;

  @NonNull
  public final CustomCardView btnProfileInviteTarget;

  @NonNull
  public final CustomCardView btnProfileReagent;

  @NonNull
  public final CustomCardView btnProfileRequestManagement;

  @NonNull
  public final CustomCardView btnProfileTransaction;

  @NonNull
  public final CustomButton btnSendVerifyEmail;

  @NonNull
  public final CustomCardView buttonFinger;

  @NonNull
  public final CustomCardView buttonNotification;

  @NonNull
  public final CustomLinearLayout buttonNotificationOkPointClub;

  @NonNull
  public final CustomImageView buttonNotificationSetting;

  @NonNull
  public final CustomCardView buttonServices;

  @NonNull
  public final CustomCardView cardviewProflileMyAddresses;

  @NonNull
  public final CustomLinearLayout cardviewProflileMyComplication;

  @NonNull
  public final CustomCardView cardviewProflileMyGift;

  @NonNull
  public final CustomCardView cardviewProflileUpdate;

  @NonNull
  public final CustomLinearLayout containerFingerPrinter;

  @NonNull
  public final CustomCardView cvEmail;

  @NonNull
  public final CustomTextView fragmentProfileCredit;

  @NonNull
  public final CustomCardView fragmentProfileWallet;

  @NonNull
  public final CustomImageView image;

  @NonNull
  public final CustomImageView imageviewProfileToolbarBack;

  @NonNull
  public final CustomLinearLayout llContainerProfileSector;

  @NonNull
  public final CustomLinearLayout llSectorName;

  @NonNull
  public final SwitchCompat switchCompatProfile;

  @NonNull
  public final CustomTextView textviewProfileMainToolbarBasketNumber;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as the platform TextView rather than one of the custom text classes, so only TextView
   * members are reachable through it, and any TextView subclass in the layout satisfies the cast.
   */
  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final CustomTextView tvEmail;

  @NonNull
  public final CustomTextView tvProfileName;

  @NonNull
  public final CustomTextViewBold tvProfileSectoreName;

  @NonNull
  public final CustomTextViewBold tvProflePoint;

  /**
   * Private, so bind is the only way to build an instance. It does no checking of its own and
   * relies on bind having already rejected every null.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayoutProfile, @NonNull CustomCardView btnProfileAboutTarget,
      @NonNull CustomFrameLayout btnProfileBasket, @NonNull CustomCardView btnProfileCreditcard,
      @NonNull CustomCardView btnProfileExit, @NonNull CustomLinearLayout btnProfileFaq,
      @NonNull CustomCardView btnProfileFaqTarget, @NonNull CustomLinearLayout btnProfileInvite,
      @NonNull CustomCardView btnProfileInviteTarget, @NonNull CustomCardView btnProfileReagent,
      @NonNull CustomCardView btnProfileRequestManagement,
      @NonNull CustomCardView btnProfileTransaction, @NonNull CustomButton btnSendVerifyEmail,
      @NonNull CustomCardView buttonFinger, @NonNull CustomCardView buttonNotification,
      @NonNull CustomLinearLayout buttonNotificationOkPointClub,
      @NonNull CustomImageView buttonNotificationSetting, @NonNull CustomCardView buttonServices,
      @NonNull CustomCardView cardviewProflileMyAddresses,
      @NonNull CustomLinearLayout cardviewProflileMyComplication,
      @NonNull CustomCardView cardviewProflileMyGift, @NonNull CustomCardView cardviewProflileUpdate,
      @NonNull CustomLinearLayout containerFingerPrinter, @NonNull CustomCardView cvEmail,
      @NonNull CustomTextView fragmentProfileCredit, @NonNull CustomCardView fragmentProfileWallet,
      @NonNull CustomImageView image, @NonNull CustomImageView imageviewProfileToolbarBack,
      @NonNull CustomLinearLayout llContainerProfileSector,
      @NonNull CustomLinearLayout llSectorName, @NonNull SwitchCompat switchCompatProfile,
      @NonNull CustomTextView textviewProfileMainToolbarBasketNumber, @NonNull Toolbar toolbar,
      @NonNull TextView tvBadge, @NonNull CustomTextView tvEmail,
      @NonNull CustomTextView tvProfileName, @NonNull CustomTextViewBold tvProfileSectoreName,
      @NonNull CustomTextViewBold tvProflePoint) {
    // Plain one-to-one assignments. The parameter order here is the contract that the constructor
    // call at the end of bind must follow.
    this.rootView = rootView;
    this.appBarLayoutProfile = appBarLayoutProfile;
    this.btnProfileAboutTarget = btnProfileAboutTarget;
    this.btnProfileBasket = btnProfileBasket;
    this.btnProfileCreditcard = btnProfileCreditcard;
    this.btnProfileExit = btnProfileExit;
    this.btnProfileFaq = btnProfileFaq;
    this.btnProfileFaqTarget = btnProfileFaqTarget;
    this.btnProfileInvite = btnProfileInvite;
    this.btnProfileInviteTarget = btnProfileInviteTarget;
    this.btnProfileReagent = btnProfileReagent;
    this.btnProfileRequestManagement = btnProfileRequestManagement;
    this.btnProfileTransaction = btnProfileTransaction;
    this.btnSendVerifyEmail = btnSendVerifyEmail;
    this.buttonFinger = buttonFinger;
    this.buttonNotification = buttonNotification;
    this.buttonNotificationOkPointClub = buttonNotificationOkPointClub;
    this.buttonNotificationSetting = buttonNotificationSetting;
    this.buttonServices = buttonServices;
    this.cardviewProflileMyAddresses = cardviewProflileMyAddresses;
    this.cardviewProflileMyComplication = cardviewProflileMyComplication;
    this.cardviewProflileMyGift = cardviewProflileMyGift;
    this.cardviewProflileUpdate = cardviewProflileUpdate;
    this.containerFingerPrinter = containerFingerPrinter;
    this.cvEmail = cvEmail;
    this.fragmentProfileCredit = fragmentProfileCredit;
    this.fragmentProfileWallet = fragmentProfileWallet;
    this.image = image;
    this.imageviewProfileToolbarBack = imageviewProfileToolbarBack;
    this.llContainerProfileSector = llContainerProfileSector;
    this.llSectorName = llSectorName;
    this.switchCompatProfile = switchCompatProfile;
    this.textviewProfileMainToolbarBasketNumber = textviewProfileMainToolbarBasketNumber;
    this.toolbar = toolbar;
    this.tvBadge = tvBadge;
    this.tvEmail = tvEmail;
    this.tvProfileName = tvProfileName;
    this.tvProfileSectoreName = tvProfileSectoreName;
    this.tvProflePoint = tvProflePoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view object bind received, so the root and every field belong to one
    // hierarchy. No lookup happens here.
    return rootView;
  }

  /**
   * With no parent, the layout is inflated detached, so the root's layout_ attributes from the XML
   * are not resolved against any container before bind runs.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attachToRoot to false lets the inflater build layout parameters
    // suited to parent while still returning the layout's own root. With true it would return
    // parent instead, and the cast to ConstraintLayout in bind would act on the wrong view.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Adding the view by hand gives the same tree as attaching during inflation, while root still
    // refers to the inflated view that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when a view is missing the exception is thrown while root
    // may already sit inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from fragment_profile. Each lookup is findViewById on
   * rootView, which checks rootView itself and then its descendants.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The labeled block acts as a single failure exit. Any break leaves it with missingId still
    // naming the view just sought, and control falls to the throw below. The return inside the
    // block is the only other way out.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view, so when several are
      // missing only the first is reported. For example, if both appBarLayout_profile and
      // btn_profile_basket are absent, the break here leaves missingId as appBarLayoutProfile, and
      // the basket lookup never runs.
      missingId = "appBarLayoutProfile";
      AppBarLayout appBarLayoutProfile = (AppBarLayout) rootView.findViewById(R.id.appBarLayout_profile);
      if (appBarLayoutProfile == null) {
        break missingId;
      }

      missingId = "btnProfileAboutTarget";
      CustomCardView btnProfileAboutTarget = (CustomCardView) rootView.findViewById(R.id.btn_profile_about_target);
      if (btnProfileAboutTarget == null) {
        break missingId;
      }

      missingId = "btnProfileBasket";
      CustomFrameLayout btnProfileBasket = (CustomFrameLayout) rootView.findViewById(R.id.btn_profile_basket);
      if (btnProfileBasket == null) {
        break missingId;
      }

      missingId = "btnProfileCreditcard";
      CustomCardView btnProfileCreditcard = (CustomCardView) rootView.findViewById(R.id.btn_profile_creditcard);
      if (btnProfileCreditcard == null) {
        break missingId;
      }

      missingId = "btnProfileExit";
      CustomCardView btnProfileExit = (CustomCardView) rootView.findViewById(R.id.btn_profile_exit);
      if (btnProfileExit == null) {
        break missingId;
      }

      missingId = "btnProfileFaq";
      CustomLinearLayout btnProfileFaq = (CustomLinearLayout) rootView.findViewById(R.id.btn_profile_faq);
      if (btnProfileFaq == null) {
        break missingId;
      }

      missingId = "btnProfileFaqTarget";
      CustomCardView btnProfileFaqTarget = (CustomCardView) rootView.findViewById(R.id.btn_profile_faq_target);
      if (btnProfileFaqTarget == null) {
        break missingId;
      }

      missingId = "btnProfileInvite";
      CustomLinearLayout btnProfileInvite = (CustomLinearLayout) rootView.findViewById(R.id.btn_profile_invite);
      if (btnProfileInvite == null) {
        break missingId;
      }

      missingId = "btnProfileInviteTarget";
      CustomCardView btnProfileInviteTarget = (CustomCardView) rootView.findViewById(R.id.btn_profile_invite_target);
      if (btnProfileInviteTarget == null) {
        break missingId;
      }

      missingId = "btnProfileReagent";
      CustomCardView btnProfileReagent = (CustomCardView) rootView.findViewById(R.id.btn_profile_reagent);
      if (btnProfileReagent == null) {
        break missingId;
      }

      missingId = "btnProfileRequestManagement";
      CustomCardView btnProfileRequestManagement = (CustomCardView) rootView.findViewById(R.id.btn_profile_requestManagement);
      if (btnProfileRequestManagement == null) {
        break missingId;
      }

      missingId = "btnProfileTransaction";
      CustomCardView btnProfileTransaction = (CustomCardView) rootView.findViewById(R.id.btn_profile_transaction);
      if (btnProfileTransaction == null) {
        break missingId;
      }

      // A missing view here ends the method even though the views before it were found. Nothing is
      // returned in part, so a caller gets either every view or none.
      missingId = "btnSendVerifyEmail";
      CustomButton btnSendVerifyEmail = (CustomButton) rootView.findViewById(R.id.btn_send_verify_email);
      if (btnSendVerifyEmail == null) {
        break missingId;
      }

      missingId = "buttonFinger";
      CustomCardView buttonFinger = (CustomCardView) rootView.findViewById(R.id.button_finger);
      if (buttonFinger == null) {
        break missingId;
      }

      missingId = "buttonNotification";
      CustomCardView buttonNotification = (CustomCardView) rootView.findViewById(R.id.button_notification);
      if (buttonNotification == null) {
        break missingId;
      }

      missingId = "buttonNotificationOkPointClub";
      CustomLinearLayout buttonNotificationOkPointClub = (CustomLinearLayout) rootView.findViewById(R.id.button_notification_ok_point_club);
      if (buttonNotificationOkPointClub == null) {
        break missingId;
      }

      missingId = "buttonNotificationSetting";
      CustomImageView buttonNotificationSetting = (CustomImageView) rootView.findViewById(R.id.button_notification_setting);
      if (buttonNotificationSetting == null) {
        break missingId;
      }

      missingId = "buttonServices";
      CustomCardView buttonServices = (CustomCardView) rootView.findViewById(R.id.button_services);
      if (buttonServices == null) {
        break missingId;
      }

      missingId = "cardviewProflileMyAddresses";
      CustomCardView cardviewProflileMyAddresses = (CustomCardView) rootView.findViewById(R.id.cardview_proflile_my_addresses);
      if (cardviewProflileMyAddresses == null) {
        break missingId;
      }

      missingId = "cardviewProflileMyComplication";
      CustomLinearLayout cardviewProflileMyComplication = (CustomLinearLayout) rootView.findViewById(R.id.cardview_proflile_my_complication);
      if (cardviewProflileMyComplication == null) {
        break missingId;
      }

      missingId = "cardviewProflileMyGift";
      CustomCardView cardviewProflileMyGift = (CustomCardView) rootView.findViewById(R.id.cardview_proflile_my_gift);
      if (cardviewProflileMyGift == null) {
        break missingId;
      }

      missingId = "cardviewProflileUpdate";
      CustomCardView cardviewProflileUpdate = (CustomCardView) rootView.findViewById(R.id.cardview_proflile_update);
      if (cardviewProflileUpdate == null) {
        break missingId;
      }

      missingId = "containerFingerPrinter";
      CustomLinearLayout containerFingerPrinter = (CustomLinearLayout) rootView.findViewById(R.id.container_fingerPrinter);
      if (containerFingerPrinter == null) {
        break missingId;
      }

      missingId = "cvEmail";
      CustomCardView cvEmail = (CustomCardView) rootView.findViewById(R.id.cv_email);
      if (cvEmail == null) {
        break missingId;
      }

      missingId = "fragmentProfileCredit";
      CustomTextView fragmentProfileCredit = (CustomTextView) rootView.findViewById(R.id.fragment_profile_credit);
      if (fragmentProfileCredit == null) {
        break missingId;
      }

      missingId = "fragmentProfileWallet";
      CustomCardView fragmentProfileWallet = (CustomCardView) rootView.findViewById(R.id.fragment_profile_wallet);
      if (fragmentProfileWallet == null) {
        break missingId;
      }

      // Here the field name and the resource id read the same, so the reported name matches the
      // id. Elsewhere they differ: a missing cardview_proflile_my_addresses is reported as
      // cardviewProflileMyAddresses.
      missingId = "image";
      CustomImageView image = (CustomImageView) rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "imageviewProfileToolbarBack";
      CustomImageView imageviewProfileToolbarBack = (CustomImageView) rootView.findViewById(R.id.imageview_profile_toolbar_back);
      if (imageviewProfileToolbarBack == null) {
        break missingId;
      }

      missingId = "llContainerProfileSector";
      CustomLinearLayout llContainerProfileSector = (CustomLinearLayout) rootView.findViewById(R.id.ll_container_profile_sector);
      if (llContainerProfileSector == null) {
        break missingId;
      }

      missingId = "llSectorName";
      CustomLinearLayout llSectorName = (CustomLinearLayout) rootView.findViewById(R.id.ll_sector_name);
      if (llSectorName == null) {
        break missingId;
      }

      // The cast targets the AppCompat SwitchCompat class. A layout using a different switch class
      // under this id fails with a ClassCastException instead of taking the null branch.
      missingId = "switchCompatProfile";
      SwitchCompat switchCompatProfile = (SwitchCompat) rootView.findViewById(R.id.switchCompat_profile);
      if (switchCompatProfile == null) {
        break missingId;
      }

      missingId = "textviewProfileMainToolbarBasketNumber";
      CustomTextView textviewProfileMainToolbarBasketNumber = (CustomTextView) rootView.findViewById(R.id.textview_profile_main_toolbar_basket_number);
      if (textviewProfileMainToolbarBasketNumber == null) {
        break missingId;
      }

      // This Toolbar is the AppCompat widget from the imports, not android.widget.Toolbar. The
      // layout must declare that class for the cast to succeed.
      missingId = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvBadge";
      TextView tvBadge = (TextView) rootView.findViewById(R.id.tv_badge);
      if (tvBadge == null) {
        break missingId;
      }

      missingId = "tvEmail";
      CustomTextView tvEmail = (CustomTextView) rootView.findViewById(R.id.tv_email);
      if (tvEmail == null) {
        break missingId;
      }

      missingId = "tvProfileName";
      CustomTextView tvProfileName = (CustomTextView) rootView.findViewById(R.id.tv_profile_name);
      if (tvProfileName == null) {
        break missingId;
      }

      missingId = "tvProfileSectoreName";
      CustomTextViewBold tvProfileSectoreName = (CustomTextViewBold) rootView.findViewById(R.id.tv_profile_sectore_name);
      if (tvProfileSectoreName == null) {
        break missingId;
      }

      // This is the last lookup, so its absence is reported only when all thirty-seven views
      // before it were found.
      missingId = "tvProflePoint";
      CustomTextViewBold tvProflePoint = (CustomTextViewBold) rootView.findViewById(R.id.tv_profle_point);
      if (tvProflePoint == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. Many arguments share the
      // CustomCardView or CustomLinearLayout type, so swapping two of them would still compile and
      // quietly bind a field to the wrong view. The order must mirror the constructor's parameter
      // list.
      return new FragmentProfileBinding((ConstraintLayout) rootView, appBarLayoutProfile,
          btnProfileAboutTarget, btnProfileBasket, btnProfileCreditcard, btnProfileExit,
          btnProfileFaq, btnProfileFaqTarget, btnProfileInvite, btnProfileInviteTarget,
          btnProfileReagent, btnProfileRequestManagement, btnProfileTransaction, btnSendVerifyEmail,
          buttonFinger, buttonNotification, buttonNotificationOkPointClub,
          buttonNotificationSetting, buttonServices, cardviewProflileMyAddresses,
          cardviewProflileMyComplication, cardviewProflileMyGift, cardviewProflileUpdate,
          containerFingerPrinter, cvEmail, fragmentProfileCredit, fragmentProfileWallet, image,
          imageviewProfileToolbarBack, llContainerProfileSector, llSectorName, switchCompatProfile,
          textviewProfileMainToolbarBasketNumber, toolbar, tvBadge, tvEmail, tvProfileName,
          tvProfileSectoreName, tvProflePoint);
    }
    // Runs only after a break. The message carries the field name rather than the resource name,
    // so a missing btn_profile_requestManagement yields Missing required view with ID:
    // btnProfileRequestManagement. Throwing here surfaces the failure at bind time, not at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
