/*
 * Binds the fragment_wallet layout, rooted at a RelativeLayout, to seventeen typed view fields.
 * The fields mix platform widgets such as ImageView and LinearLayout with the app's custom and
 * price views. Both inflate overloads produce a view tree and hand it to bind, and bind can also
 * wrap a tree inflated elsewhere. bind checks the seventeen IDs one after another and throws a
 * NullPointerException naming the first missing field. Otherwise it builds the binding through the
 * private constructor, so no field of a returned instance is null.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.PriceEditText;
import com.zalvitro.customview.PriceTextView;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout and returned with that type by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutProfile;

  @NonNull
  public final CustomFrameLayout btnProfileBasket;

  @NonNull
  public final LinearLayout fragmentWalletBottom;

  /**
   * A PriceTextView, while fragmentWalletPrice and fragmentWalletCustomPrice are PriceEditText.
   * bind checks only each ID, so the declared class is enforced by the cast on assignment.
   */
  @NonNull
  public final PriceTextView fragmentWalletCredit;

  @NonNull
  public final LinearLayout fragmentWalletCreditTarget;

  @NonNull
  public final PriceEditText fragmentWalletCustomPrice;

  @NonNull
  public final CustomTextView fragmentWalletCustomPriceButton;

  @NonNull
  public final LinearLayout fragmentWalletCustomPriceTarget;

  /**
   * A plain platform ImageView, not the CustomImageView used for the toolbar back button.
   */
  @NonNull
  public final ImageView fragmentWalletMinus;

  @NonNull
  public final CustomCardView fragmentWalletPay;

  @NonNull
  public final ImageView fragmentWalletPlus;

  @NonNull
  public final PriceEditText fragmentWalletPrice;

  @NonNull
  public final LinearLayout fragmentWalletPriceTarget;

  @NonNull
  public final LinearLayout fragmentWalletPriceWrapper;

  /**
   * Uses the same R.id.imageview_profile_toolbar_back as FragmentUpdateProfleBinding; each binding
   * searches only its own root's subtree.
   */
  @NonNull
  public final CustomImageView imageviewProfileToolbarBack;

  @NonNull
  public final CustomTextView textviewProfileMainToolbarBasketNumber;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, reached only from bind once all seventeen views exist.
   */
  private FragmentWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayoutProfile, @NonNull CustomFrameLayout btnProfileBasket,
      @NonNull LinearLayout fragmentWalletBottom, @NonNull PriceTextView fragmentWalletCredit,
      @NonNull LinearLayout fragmentWalletCreditTarget,
      @NonNull PriceEditText fragmentWalletCustomPrice,
      @NonNull CustomTextView fragmentWalletCustomPriceButton,
      @NonNull LinearLayout fragmentWalletCustomPriceTarget, @NonNull ImageView fragmentWalletMinus,
      @NonNull CustomCardView fragmentWalletPay, @NonNull ImageView fragmentWalletPlus,
      @NonNull PriceEditText fragmentWalletPrice, @NonNull LinearLayout fragmentWalletPriceTarget,
      @NonNull LinearLayout fragmentWalletPriceWrapper,
      @NonNull CustomImageView imageviewProfileToolbarBack,
      @NonNull CustomTextView textviewProfileMainToolbarBasketNumber, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayoutProfile = appBarLayoutProfile;
    this.btnProfileBasket = btnProfileBasket;
    this.fragmentWalletBottom = fragmentWalletBottom;
    this.fragmentWalletCredit = fragmentWalletCredit;
    this.fragmentWalletCreditTarget = fragmentWalletCreditTarget;
    this.fragmentWalletCustomPrice = fragmentWalletCustomPrice;
    this.fragmentWalletCustomPriceButton = fragmentWalletCustomPriceButton;
    this.fragmentWalletCustomPriceTarget = fragmentWalletCustomPriceTarget;
    this.fragmentWalletMinus = fragmentWalletMinus;
    this.fragmentWalletPay = fragmentWalletPay;
    this.fragmentWalletPlus = fragmentWalletPlus;
    this.fragmentWalletPrice = fragmentWalletPrice;
    this.fragmentWalletPriceTarget = fragmentWalletPriceTarget;
    this.fragmentWalletPriceWrapper = fragmentWalletPriceWrapper;
    this.imageviewProfileToolbarBack = imageviewProfileToolbarBack;
    this.textviewProfileMainToolbarBasketNumber = textviewProfileMainToolbarBasketNumber;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // No cast needed here; bind already cast the root to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflater returns the layout root rather than parent;
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // IDs are checked in field order. For example, if only fragment_wallet_pay is absent, the
      // first nine lookups succeed and the tenth breaks with missingId "fragmentWalletPay". The
      // last seven IDs are never searched.
      id = R.id.appBarLayout_profile;
      missingId = "appBarLayoutProfile";
      AppBarLayout appBarLayoutProfile = rootView.findViewById(id);
      if (appBarLayoutProfile == null) {
        break missingId;
      }

      id = R.id.btn_profile_basket;
      missingId = "btnProfileBasket";
      CustomFrameLayout btnProfileBasket = rootView.findViewById(id);
      if (btnProfileBasket == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_bottom;
      missingId = "fragmentWalletBottom";
      LinearLayout fragmentWalletBottom = rootView.findViewById(id);
      if (fragmentWalletBottom == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_credit;
      missingId = "fragmentWalletCredit";
      // The generic findViewById result is cast to PriceTextView on assignment. A view of another
      // class under this ID throws ClassCastException rather than the missing-view exception.
      PriceTextView fragmentWalletCredit = rootView.findViewById(id);
      if (fragmentWalletCredit == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_credit_target;
      missingId = "fragmentWalletCreditTarget";
      LinearLayout fragmentWalletCreditTarget = rootView.findViewById(id);
      if (fragmentWalletCreditTarget == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_custom_price;
      missingId = "fragmentWalletCustomPrice";
      PriceEditText fragmentWalletCustomPrice = rootView.findViewById(id);
      if (fragmentWalletCustomPrice == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_custom_price_button;
      missingId = "fragmentWalletCustomPriceButton";
      CustomTextView fragmentWalletCustomPriceButton = rootView.findViewById(id);
      if (fragmentWalletCustomPriceButton == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_custom_price_target;
      missingId = "fragmentWalletCustomPriceTarget";
      LinearLayout fragmentWalletCustomPriceTarget = rootView.findViewById(id);
      if (fragmentWalletCustomPriceTarget == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_minus;
      missingId = "fragmentWalletMinus";
      // Assigned as a platform ImageView, so any ImageView subclass under this ID also passes.
      ImageView fragmentWalletMinus = rootView.findViewById(id);
      if (fragmentWalletMinus == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_pay;
      missingId = "fragmentWalletPay";
      CustomCardView fragmentWalletPay = rootView.findViewById(id);
      if (fragmentWalletPay == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_plus;
      missingId = "fragmentWalletPlus";
      ImageView fragmentWalletPlus = rootView.findViewById(id);
      if (fragmentWalletPlus == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_price;
      missingId = "fragmentWalletPrice";
      PriceEditText fragmentWalletPrice = rootView.findViewById(id);
      if (fragmentWalletPrice == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_price_target;
      missingId = "fragmentWalletPriceTarget";
      LinearLayout fragmentWalletPriceTarget = rootView.findViewById(id);
      if (fragmentWalletPriceTarget == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_price_wrapper;
      missingId = "fragmentWalletPriceWrapper";
      LinearLayout fragmentWalletPriceWrapper = rootView.findViewById(id);
      if (fragmentWalletPriceWrapper == null) {
        break missingId;
      }

      id = R.id.imageview_profile_toolbar_back;
      missingId = "imageviewProfileToolbarBack";
      CustomImageView imageviewProfileToolbarBack = rootView.findViewById(id);
      if (imageviewProfileToolbarBack == null) {
        break missingId;
      }

      id = R.id.textview_profile_main_toolbar_basket_number;
      missingId = "textviewProfileMainToolbarBasketNumber";
      CustomTextView textviewProfileMainToolbarBasketNumber = rootView.findViewById(id);
      if (textviewProfileMainToolbarBasketNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the RelativeLayout cast still fails if
      // the layout root is of another class.
      return new FragmentWalletBinding((RelativeLayout) rootView, appBarLayoutProfile,
          btnProfileBasket, fragmentWalletBottom, fragmentWalletCredit, fragmentWalletCreditTarget,
          fragmentWalletCustomPrice, fragmentWalletCustomPriceButton, fragmentWalletCustomPriceTarget,
          fragmentWalletMinus, fragmentWalletPay, fragmentWalletPlus, fragmentWalletPrice,
          fragmentWalletPriceTarget, fragmentWalletPriceWrapper, imageviewProfileToolbarBack,
          textviewProfileMainToolbarBasketNumber, toolbar);
    }
    // Reached only through a break. The message holds the field name, e.g. "Missing required view
    // with ID: toolbar" when only the final lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
