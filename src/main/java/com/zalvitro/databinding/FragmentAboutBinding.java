/*
 * Binds the views of the fragment_about layout to typed final fields, so callers can reach each
 * view without doing their own ID lookups. A caller either inflates the layout through one of the
 * two inflate overloads or passes an already inflated root to bind. Both inflate paths end in
 * bind, which looks up every view and is the only place the private constructor is called. Once
 * built, the object holds nothing but these view references, and getRoot hands back the top
 * RelativeLayout for the caller to display.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

/**
 * An instance exists only when every listed view was found, because bind throws before
 * construction if any lookup fails, so no field needs a null check afterwards.
 */
public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, cast to
   * RelativeLayout, so the layout's top element must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutTransaction;

  @NonNull
  public final CustomImageView email;

  @NonNull
  public final CustomCardView fragmentAboutContactSupportTarget;

  @NonNull
  public final CustomTextView fragmentAboutCopyRightTv;

  @NonNull
  public final CustomTextViewBold fragmentAboutDesc;

  @NonNull
  public final CustomCardView fragmentAboutEmailTarget;

  @NonNull
  public final CustomTextView fragmentAboutEmailTv;

  @NonNull
  public final CustomLinearLayout fragmentAboutFooter;

  @NonNull
  public final CustomImageView fragmentAboutInstagram;

  @NonNull
  public final CustomTextViewBold fragmentAboutPhoneNumber;

  @NonNull
  public final CustomImageView fragmentAboutTelegram;

  @NonNull
  public final CustomImageView fragmentAboutUpdate;

  @NonNull
  public final CustomTextView fragmentAboutVersion;

  @NonNull
  public final CustomImageView fragmentAboutWeb;

  @NonNull
  public final CustomImageView fragmentBack;

  /**
   * This is a different field from the private rootView: it holds the view found by the rootview
   * ID. It is the same object as getRoot() only when the top view itself carries that ID, since
   * findViewById also checks the view it is called on.
   */
  @NonNull
  public final RelativeLayout rootview;

  @NonNull
  public final CustomImageView share;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the parameters follow the same alphabetical field order as the lookups.
   */
  private FragmentAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayoutTransaction, @NonNull CustomImageView email,
      @NonNull CustomCardView fragmentAboutContactSupportTarget,
      @NonNull CustomTextView fragmentAboutCopyRightTv,
      @NonNull CustomTextViewBold fragmentAboutDesc,
      @NonNull CustomCardView fragmentAboutEmailTarget,
      @NonNull CustomTextView fragmentAboutEmailTv,
      @NonNull CustomLinearLayout fragmentAboutFooter,
      @NonNull CustomImageView fragmentAboutInstagram,
      @NonNull CustomTextViewBold fragmentAboutPhoneNumber,
      @NonNull CustomImageView fragmentAboutTelegram, @NonNull CustomImageView fragmentAboutUpdate,
      @NonNull CustomTextView fragmentAboutVersion, @NonNull CustomImageView fragmentAboutWeb,
      @NonNull CustomImageView fragmentBack, @NonNull RelativeLayout rootview,
      @NonNull CustomImageView share, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayoutTransaction = appBarLayoutTransaction;
    this.email = email;
    this.fragmentAboutContactSupportTarget = fragmentAboutContactSupportTarget;
    this.fragmentAboutCopyRightTv = fragmentAboutCopyRightTv;
    this.fragmentAboutDesc = fragmentAboutDesc;
    this.fragmentAboutEmailTarget = fragmentAboutEmailTarget;
    this.fragmentAboutEmailTv = fragmentAboutEmailTv;
    this.fragmentAboutFooter = fragmentAboutFooter;
    this.fragmentAboutInstagram = fragmentAboutInstagram;
    this.fragmentAboutPhoneNumber = fragmentAboutPhoneNumber;
    this.fragmentAboutTelegram = fragmentAboutTelegram;
    this.fragmentAboutUpdate = fragmentAboutUpdate;
    this.fragmentAboutVersion = fragmentAboutVersion;
    this.fragmentAboutWeb = fragmentAboutWeb;
    this.fragmentBack = fragmentBack;
    this.rootview = rootview;
    this.share = share;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root stays detached and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own top view rather than
    // the parent; a given parent still supplies the layout parameters for that view.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // Attaching happens here, after inflation; when attachToParent is true the parent argument
    // must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required ID fails the same way whether
    // it was inflated here or bound directly.
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingName;
    // A labeled block is used instead of nested ifs: each failed check jumps straight past the
    // constructor call to the throw, and the two variables above record which lookup failed.
    missingId: {
      id = R.id.appBarLayout_transaction;
      // Set before each lookup so that, at the moment of a break, it names the view that was just
      // found to be missing.
      missingName = "appBarLayoutTransaction";
      AppBarLayout appBarLayoutTransaction = rootView.findViewById(id);
      if (appBarLayoutTransaction == null) {
        break missingId;
      }

      id = R.id.email;
      missingName = "email";
      CustomImageView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fragment_about_contact_support_target;
      missingName = "fragmentAboutContactSupportTarget";
      CustomCardView fragmentAboutContactSupportTarget = rootView.findViewById(id);
      if (fragmentAboutContactSupportTarget == null) {
        break missingId;
      }

      id = R.id.fragment_about_copy_right_tv;
      missingName = "fragmentAboutCopyRightTv";
      CustomTextView fragmentAboutCopyRightTv = rootView.findViewById(id);
      if (fragmentAboutCopyRightTv == null) {
        break missingId;
      }

      id = R.id.fragment_about_desc;
      missingName = "fragmentAboutDesc";
      CustomTextViewBold fragmentAboutDesc = rootView.findViewById(id);
      if (fragmentAboutDesc == null) {
        break missingId;
      }

      id = R.id.fragment_about_email_target;
      missingName = "fragmentAboutEmailTarget";
      CustomCardView fragmentAboutEmailTarget = rootView.findViewById(id);
      if (fragmentAboutEmailTarget == null) {
        break missingId;
      }

      id = R.id.fragment_about_email_tv;
      missingName = "fragmentAboutEmailTv";
      CustomTextView fragmentAboutEmailTv = rootView.findViewById(id);
      if (fragmentAboutEmailTv == null) {
        break missingId;
      }

      id = R.id.fragment_about_footer;
      missingName = "fragmentAboutFooter";
      CustomLinearLayout fragmentAboutFooter = rootView.findViewById(id);
      if (fragmentAboutFooter == null) {
        break missingId;
      }

      id = R.id.fragment_about_instagram;
      missingName = "fragmentAboutInstagram";
      CustomImageView fragmentAboutInstagram = rootView.findViewById(id);
      if (fragmentAboutInstagram == null) {
        break missingId;
      }

      id = R.id.fragment_about_phone_number;
      missingName = "fragmentAboutPhoneNumber";
      CustomTextViewBold fragmentAboutPhoneNumber = rootView.findViewById(id);
      if (fragmentAboutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.fragment_about_telegram;
      missingName = "fragmentAboutTelegram";
      CustomImageView fragmentAboutTelegram = rootView.findViewById(id);
      if (fragmentAboutTelegram == null) {
        break missingId;
      }

      id = R.id.fragment_about_update;
      missingName = "fragmentAboutUpdate";
      CustomImageView fragmentAboutUpdate = rootView.findViewById(id);
      if (fragmentAboutUpdate == null) {
        break missingId;
      }

      id = R.id.fragment_about_version;
      missingName = "fragmentAboutVersion";
      CustomTextView fragmentAboutVersion = rootView.findViewById(id);
      if (fragmentAboutVersion == null) {
        break missingId;
      }

      id = R.id.fragment_about_web;
      missingName = "fragmentAboutWeb";
      CustomImageView fragmentAboutWeb = rootView.findViewById(id);
      if (fragmentAboutWeb == null) {
        break missingId;
      }

      id = R.id.fragment_back;
      missingName = "fragmentBack";
      CustomImageView fragmentBack = rootView.findViewById(id);
      if (fragmentBack == null) {
        break missingId;
      }

      id = R.id.rootview;
      missingName = "rootview";
      RelativeLayout rootview = rootView.findViewById(id);
      if (rootview == null) {
        break missingId;
      }

      id = R.id.share;
      missingName = "share";
      CustomImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new FragmentAboutBinding((RelativeLayout) rootView, appBarLayoutTransaction, email,
          fragmentAboutContactSupportTarget, fragmentAboutCopyRightTv, fragmentAboutDesc,
          fragmentAboutEmailTarget, fragmentAboutEmailTv, fragmentAboutFooter,
          fragmentAboutInstagram, fragmentAboutPhoneNumber, fragmentAboutTelegram,
          fragmentAboutUpdate, fragmentAboutVersion, fragmentAboutWeb, fragmentBack, rootview, share,
          toolbar);
    }
    // Reached only through a break. For example, if email and toolbar are both absent, the checks
    // stop at email, so the message reads "Missing required view with ID: email" and toolbar is
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
