/*
 * Binds the LinearLayout root of the charge layout and fifteen views found inside it to typed
 * public fields. The inflate overloads build the tree from R.layout.fragment_charge and hand its
 * root to bind. bind looks up the fifteen children by ID in the order the fields are declared and
 * passes them, with the cast root, to the private constructor. A single null lookup aborts the
 * whole binding with a NullPointerException naming that field, so callers need not check
 * individual fields for null. Instances hold view references and add no behaviour beyond getRoot.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomEditText;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

public final class FragmentChargeBinding implements ViewBinding {
  /**
   * The LinearLayout handed to bind. Unlike rootview below, it is not found by ID; findViewById
   * also tests the view it is called on, so both fields refer to one object when the root itself
   * carries R.id.rootview.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton buttonNewsTryAgain;

  @NonNull
  public final CustomTextView buttonNewsTryAgainError;

  @NonNull
  public final CustomImageView fragmentBack;

  @NonNull
  public final AppBarLayout fragmentChargeAppBar;

  @NonNull
  public final CustomEditText fragmentChargeEditTextMobileNumber;

  @NonNull
  public final ImageView fragmentChargeImageViewContact;

  @NonNull
  public final AppCompatRadioButton fragmentChargeRadiobuttonCodeCharge;

  @NonNull
  public final AppCompatRadioButton fragmentChargeRadiobuttonTopupCharge;

  @NonNull
  public final RadioGroup fragmentChargeRadiogroupChargeType;

  @NonNull
  public final CustomTextViewBold fragmentChargeTextviewToolbarTitle;

  @NonNull
  public final ViewPager fragmentChargeViewpager;

  @NonNull
  public final SmartTabLayout fragmentChargeViewpagerTab;

  /**
   * Found by R.id.rootview inside the tree; it differs from the private rootView in spelling and
   * in how it is obtained.
   */
  @NonNull
  public final LinearLayout rootview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout viewNewsConnectionError;

  /**
   * Private, so every instance comes from bind with all fifteen lookups already checked.
   */
  private FragmentChargeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton buttonNewsTryAgain, @NonNull CustomTextView buttonNewsTryAgainError,
      @NonNull CustomImageView fragmentBack, @NonNull AppBarLayout fragmentChargeAppBar,
      @NonNull CustomEditText fragmentChargeEditTextMobileNumber,
      @NonNull ImageView fragmentChargeImageViewContact,
      @NonNull AppCompatRadioButton fragmentChargeRadiobuttonCodeCharge,
      @NonNull AppCompatRadioButton fragmentChargeRadiobuttonTopupCharge,
      @NonNull RadioGroup fragmentChargeRadiogroupChargeType,
      @NonNull CustomTextViewBold fragmentChargeTextviewToolbarTitle,
      @NonNull ViewPager fragmentChargeViewpager,
      @NonNull SmartTabLayout fragmentChargeViewpagerTab, @NonNull LinearLayout rootview,
      @NonNull Toolbar toolbar, @NonNull LinearLayout viewNewsConnectionError) {
    this.rootView = rootView;
    this.buttonNewsTryAgain = buttonNewsTryAgain;
    this.buttonNewsTryAgainError = buttonNewsTryAgainError;
    this.fragmentBack = fragmentBack;
    this.fragmentChargeAppBar = fragmentChargeAppBar;
    this.fragmentChargeEditTextMobileNumber = fragmentChargeEditTextMobileNumber;
    this.fragmentChargeImageViewContact = fragmentChargeImageViewContact;
    this.fragmentChargeRadiobuttonCodeCharge = fragmentChargeRadiobuttonCodeCharge;
    this.fragmentChargeRadiobuttonTopupCharge = fragmentChargeRadiobuttonTopupCharge;
    this.fragmentChargeRadiogroupChargeType = fragmentChargeRadiogroupChargeType;
    this.fragmentChargeTextviewToolbarTitle = fragmentChargeTextviewToolbarTitle;
    this.fragmentChargeViewpager = fragmentChargeViewpager;
    this.fragmentChargeViewpagerTab = fragmentChargeViewpagerTab;
    this.rootview = rootview;
    this.toolbar = toolbar;
    this.viewNewsConnectionError = viewNewsConnectionError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and built without a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the LinearLayout root that bind casts,
    // instead of the parent; the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_charge, parent, false);
    // Attachment is done by hand after inflation, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each null result breaks out of this labeled block to the throw below, so the constructor
    // call at its end runs only when all fifteen lookups succeed.
    missingId: {
      missingId = "buttonNewsTryAgain";
      CustomButton buttonNewsTryAgain = rootView.findViewById(R.id.button_news_try_again);
      if (buttonNewsTryAgain == null) {
        break missingId;
      }

      missingId = "buttonNewsTryAgainError";
      CustomTextView buttonNewsTryAgainError = rootView.findViewById(R.id.button_news_try_again_error);
      if (buttonNewsTryAgainError == null) {
        break missingId;
      }

      missingId = "fragmentBack";
      CustomImageView fragmentBack = rootView.findViewById(R.id.fragment_back);
      if (fragmentBack == null) {
        break missingId;
      }

      missingId = "fragmentChargeAppBar";
      AppBarLayout fragmentChargeAppBar = rootView.findViewById(R.id.fragment_charge_app_bar);
      if (fragmentChargeAppBar == null) {
        break missingId;
      }

      // Names in errors follow the fields: a missing R.id.fragment_charge_edit_text_mobile_number
      // is reported as fragmentChargeEditTextMobileNumber.
      missingId = "fragmentChargeEditTextMobileNumber";
      CustomEditText fragmentChargeEditTextMobileNumber = rootView.findViewById(R.id.fragment_charge_edit_text_mobile_number);
      if (fragmentChargeEditTextMobileNumber == null) {
        break missingId;
      }

      missingId = "fragmentChargeImageViewContact";
      ImageView fragmentChargeImageViewContact = rootView.findViewById(R.id.fragment_charge_image_view_contact);
      if (fragmentChargeImageViewContact == null) {
        break missingId;
      }

      // The two radio buttons and their RadioGroup are each required and looked up separately;
      // bind does not check how they are nested.
      missingId = "fragmentChargeRadiobuttonCodeCharge";
      AppCompatRadioButton fragmentChargeRadiobuttonCodeCharge = rootView.findViewById(R.id.fragment_charge_radiobutton_code_charge);
      if (fragmentChargeRadiobuttonCodeCharge == null) {
        break missingId;
      }

      missingId = "fragmentChargeRadiobuttonTopupCharge";
      AppCompatRadioButton fragmentChargeRadiobuttonTopupCharge = rootView.findViewById(R.id.fragment_charge_radiobutton_topup_charge);
      if (fragmentChargeRadiobuttonTopupCharge == null) {
        break missingId;
      }

      missingId = "fragmentChargeRadiogroupChargeType";
      RadioGroup fragmentChargeRadiogroupChargeType = rootView.findViewById(R.id.fragment_charge_radiogroup_charge_type);
      if (fragmentChargeRadiogroupChargeType == null) {
        break missingId;
      }

      missingId = "fragmentChargeTextviewToolbarTitle";
      CustomTextViewBold fragmentChargeTextviewToolbarTitle = rootView.findViewById(R.id.fragment_charge_textview_toolbar_title);
      if (fragmentChargeTextviewToolbarTitle == null) {
        break missingId;
      }

      // The ViewPager and its SmartTabLayout are bound as separate fields; bind only finds them
      // and does not connect them.
      missingId = "fragmentChargeViewpager";
      ViewPager fragmentChargeViewpager = rootView.findViewById(R.id.fragment_charge_viewpager);
      if (fragmentChargeViewpager == null) {
        break missingId;
      }

      missingId = "fragmentChargeViewpagerTab";
      SmartTabLayout fragmentChargeViewpagerTab = rootView.findViewById(R.id.fragment_charge_viewpager_tab);
      if (fragmentChargeViewpagerTab == null) {
        break missingId;
      }

      missingId = "rootview";
      LinearLayout rootview = rootView.findViewById(R.id.rootview);
      if (rootview == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "viewNewsConnectionError";
      LinearLayout viewNewsConnectionError = rootView.findViewById(R.id.view_news_connection_error);
      if (viewNewsConnectionError == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a LinearLayout and throws ClassCastException
      // otherwise; it runs after the lookups, so a missing child is reported first.
      return new FragmentChargeBinding((LinearLayout) rootView, buttonNewsTryAgain,
          buttonNewsTryAgainError, fragmentBack, fragmentChargeAppBar,
          fragmentChargeEditTextMobileNumber, fragmentChargeImageViewContact,
          fragmentChargeRadiobuttonCodeCharge, fragmentChargeRadiobuttonTopupCharge,
          fragmentChargeRadiogroupChargeType, fragmentChargeTextviewToolbarTitle,
          fragmentChargeViewpager, fragmentChargeViewpagerTab, rootview, toolbar,
          viewNewsConnectionError);
    }
    // Reached only via break. Example: if the tree has every view except R.id.toolbar, thirteen
    // lookups succeed, the fourteenth sets missingId to toolbar and breaks, and
    // viewNewsConnectionError is never looked up. The message then reads Missing required view
    // with ID: toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
