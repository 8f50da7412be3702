/*
 * Binds the views of the credit-transfer fragment layout to typed final fields in the same way:
 * inflate builds R.layout.fragment_transfer_credit and passes its root to bind, which looks up
 * eight required views by ID. The instance is built only when all eight are present. The root here
 * is a FrameLayout, so the layout's top element must be one. Otherwise bind throws with the name
 * of the first missing field.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomEditText;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.PriceEditText;

public final class FragmentTransferCreditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutProfile;

  @NonNull
  public final CustomFrameLayout btnProfileBasket;

  /**
   * The amount input is bound as a PriceEditText and the mobile input as a CustomEditText; bind's
   * assignments cast to these classes, so the layout must declare compatible types for both IDs.
   */
  @NonNull
  public final PriceEditText fragmentTransferCreditCustomCredit;

  @NonNull
  public final CustomEditText fragmentTransferCreditMobile;

  @NonNull
  public final CustomCardView fragmentTransferCreditPay;

  @NonNull
  public final CustomImageView imageviewProfileToolbarBack;

  @NonNull
  public final CustomTextView textviewProfileMainToolbarBasketNumber;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout has to use
   * the AppCompat class for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind calls it only after every argument has been checked for null.
   */
  private FragmentTransferCreditBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayoutProfile, @NonNull CustomFrameLayout btnProfileBasket,
      @NonNull PriceEditText fragmentTransferCreditCustomCredit,
      @NonNull CustomEditText fragmentTransferCreditMobile,
      @NonNull CustomCardView fragmentTransferCreditPay,
      @NonNull CustomImageView imageviewProfileToolbarBack,
      @NonNull CustomTextView textviewProfileMainToolbarBasketNumber, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayoutProfile = appBarLayoutProfile;
    this.btnProfileBasket = btnProfileBasket;
    this.fragmentTransferCreditCustomCredit = fragmentTransferCreditCustomCredit;
    this.fragmentTransferCreditMobile = fragmentTransferCreditMobile;
    this.fragmentTransferCreditPay = fragmentTransferCreditPay;
    this.imageviewProfileToolbarBack = imageviewProfileToolbarBack;
    this.textviewProfileMainToolbarBasketNumber = textviewProfileMainToolbarBasketNumber;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The inflater gets parent for layout
   * params but false for attaching, so the returned view is the layout root rather than parent,
   * and addView attaches that root as parent's last child.
   */
  @NonNull
  public static FragmentTransferCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root itself; findViewById searches it and its descendants.
   */
  @NonNull
  public static FragmentTransferCreditBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first required view that is missing from the layout.
    String missingName;
    // Each step records id and missingName first, a null result breaks to the throw, and the
    // checks stop at the first miss. For example, if only the toolbar is absent, seven lookups
    // succeed and the last one breaks with missingName "toolbar".
    missingId: {
      id = R.id.appBarLayout_profile;
      missingName = "appBarLayoutProfile";
      AppBarLayout appBarLayoutProfile = rootView.findViewById(id);
      if (appBarLayoutProfile == null) {
        break missingId;
      }

      id = R.id.btn_profile_basket;
      missingName = "btnProfileBasket";
      CustomFrameLayout btnProfileBasket = rootView.findViewById(id);
      if (btnProfileBasket == null) {
        break missingId;
      }

      id = R.id.fragment_transfer_credit_custom_credit;
      missingName = "fragmentTransferCreditCustomCredit";
      PriceEditText fragmentTransferCreditCustomCredit = rootView.findViewById(id);
      if (fragmentTransferCreditCustomCredit == null) {
        break missingId;
      }

      id = R.id.fragment_transfer_credit_mobile;
      missingName = "fragmentTransferCreditMobile";
      CustomEditText fragmentTransferCreditMobile = rootView.findViewById(id);
      if (fragmentTransferCreditMobile == null) {
        break missingId;
      }

      id = R.id.fragment_transfer_credit_pay;
      missingName = "fragmentTransferCreditPay";
      CustomCardView fragmentTransferCreditPay = rootView.findViewById(id);
      if (fragmentTransferCreditPay == null) {
        break missingId;
      }

      id = R.id.imageview_profile_toolbar_back;
      missingName = "imageviewProfileToolbarBack";
      CustomImageView imageviewProfileToolbarBack = rootView.findViewById(id);
      if (imageviewProfileToolbarBack == null) {
        break missingId;
      }

      id = R.id.textview_profile_main_toolbar_basket_number;
      missingName = "textviewProfileMainToolbarBasketNumber";
      CustomTextView textviewProfileMainToolbarBasketNumber = rootView.findViewById(id);
      if (textviewProfileMainToolbarBasketNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all eight lookups have succeeded.
      return new FragmentTransferCreditBinding((FrameLayout) rootView, appBarLayoutProfile,
          btnProfileBasket, fragmentTransferCreditCustomCredit, fragmentTransferCreditMobile,
          fragmentTransferCreditPay, imageviewProfileToolbarBack,
          textviewProfileMainToolbarBasketNumber, toolbar);
    }
    // Reached only through break missingId; the message ends with the field name of the first view
    // that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
