/*
 * Wraps one inflated instance of the fragment_step3 layout and exposes each of its 43 required
 * child views as a typed, final field, following the androidx ViewBinding contract. Callers either
 * inflate the layout through one of the inflate overloads or hand an already inflated tree to
 * bind. Both paths end in bind, which looks up every view by ID under the root, in a fixed order,
 * and stops at the first one it cannot find. Only when every lookup succeeds does it call the
 * private constructor. So any instance a caller holds has all fields set and non-null, and its
 * root is a CustomLinearLayout.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.rengwuxian.materialedittext.MaterialEditText;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class FragmentStep3Binding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and handed out only through getRoot; bind casts the
   * view it receives to CustomLinearLayout, so the layout's outermost element must be of that
   * type.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomCardView btnBackStep3;

  @NonNull
  public final CustomCardView btnGotoStepDone;

  @NonNull
  public final CustomTextView btnSendDiscountCode;

  @NonNull
  public final CustomLinearLayout containerPriceDetails;

  @NonNull
  public final CustomLinearLayout containerRowBasketStep1DiscountCode;

  @NonNull
  public final CustomLinearLayout containerRowBasketStep1WalletRow;

  @NonNull
  public final CustomLinearLayout containerStep2Discount;

  @NonNull
  public final CustomFrameLayout containerStep3ClubDiscount;

  @NonNull
  public final CustomLinearLayout containerStep3GiftCode;

  @NonNull
  public final MaterialEditText etStep2Description;

  @NonNull
  public final CustomTextView fragmentStep3Credit;

  @NonNull
  public final CustomTextView fragmentStep3FinalConfirm;

  @NonNull
  public final CustomCardView fragmentStep3Logout;

  @NonNull
  public final CustomTextView fragmentStep3WalletValue;

  @NonNull
  public final CustomImageView imageviewToolbarBasket3Profile;

  @NonNull
  public final CustomImageView ivContainerPriceDetails;

  @NonNull
  public final CustomImageView ivStep1;

  @NonNull
  public final CustomImageView ivStep2;

  @NonNull
  public final CustomImageView ivStep3;

  @NonNull
  public final MaterialProgressBar progressStep2Icrm;

  /**
   * Comes from the ID recyclerVew_step3_payment_type, while recyclerViewPaymentType comes from
   * recyclerView_payment_type; the two names differ by little, so pick the field by the ID it is
   * bound to.
   */
  @NonNull
  public final RecyclerView recyclerVewStep3PaymentType;

  @NonNull
  public final RecyclerView recyclerViewPaymentType;

  @NonNull
  public final RecyclerView recyclerViewStep3Pos;

  @NonNull
  public final CustomLinearLayout rowBasketStep1ClubDiscount;

  @NonNull
  public final MaterialEditText sppinerStep3GiftCode;

  /**
   * switch1 is the framework Switch and switchCompateStep3 is the appcompat SwitchCompat; neither
   * type extends the other, so code written for one field cannot take the other.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final SwitchCompat switchCompateStep3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tv1;

  /**
   * Declared as a plain TextView, unlike the Custom text views around it; the layout element with
   * ID tv_balance must be a TextView or subclass, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final CustomTextView tvBasketCount;

  @NonNull
  public final CustomTextView tvDiscountIcrm;

  @NonNull
  public final CustomTextView tvDiscountOk;

  @NonNull
  public final CustomTextView tvRowBasketStep1ClubDiscount;

  @NonNull
  public final CustomTextView tvRowBasketStep1DiscountCode;

  @NonNull
  public final CustomTextView tvRowBasketStep1Transfer;

  @NonNull
  public final CustomTextView tvRowBasketStep3Discount;

  @NonNull
  public final CustomTextView tvRowBasketStep3PriceTotal;

  /**
   * Typed as CustomTextViewBold rather than CustomTextView, so the element behind
   * tv_row_basket_step3_pymentPrice must be that class or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CustomTextViewBold tvRowBasketStep3PymentPrice;

  @NonNull
  public final CustomTextView tvRowBasketStep3Sumprice;

  @NonNull
  public final CustomTextView tvStep3IcrmPonit;

  @NonNull
  public final CustomTextView txtPay;

  /**
   * Private so that bind is the only way to build an instance; the parameters arrive in the same
   * order as the fields and as the lookups in bind, which matters when a view is added or removed
   * because each argument is matched by position.
   */
  private FragmentStep3Binding(@NonNull CustomLinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomCardView btnBackStep3,
      @NonNull CustomCardView btnGotoStepDone, @NonNull CustomTextView btnSendDiscountCode,
      @NonNull CustomLinearLayout containerPriceDetails,
      @NonNull CustomLinearLayout containerRowBasketStep1DiscountCode,
      @NonNull CustomLinearLayout containerRowBasketStep1WalletRow,
      @NonNull CustomLinearLayout containerStep2Discount,
      @NonNull CustomFrameLayout containerStep3ClubDiscount,
      @NonNull CustomLinearLayout containerStep3GiftCode, @NonNull MaterialEditText etStep2Description,
      @NonNull CustomTextView fragmentStep3Credit,
      @NonNull CustomTextView fragmentStep3FinalConfirm,
      @NonNull CustomCardView fragmentStep3Logout,
      @NonNull CustomTextView fragmentStep3WalletValue,
      @NonNull CustomImageView imageviewToolbarBasket3Profile,
      @NonNull CustomImageView ivContainerPriceDetails, @NonNull CustomImageView ivStep1,
      @NonNull CustomImageView ivStep2, @NonNull CustomImageView ivStep3,
      @NonNull MaterialProgressBar progressStep2Icrm,
      @NonNull RecyclerView recyclerVewStep3PaymentType,
      @NonNull RecyclerView recyclerViewPaymentType, @NonNull RecyclerView recyclerViewStep3Pos,
      @NonNull CustomLinearLayout rowBasketStep1ClubDiscount,
      @NonNull MaterialEditText sppinerStep3GiftCode, @NonNull Switch switch1,
      @NonNull SwitchCompat switchCompateStep3, @NonNull Toolbar toolbar,
      @NonNull CustomTextView tv1, @NonNull TextView tvBalance,
      @NonNull CustomTextView tvBasketCount, @NonNull CustomTextView tvDiscountIcrm,
      @NonNull CustomTextView tvDiscountOk,
      @NonNull CustomTextView tvRowBasketStep1ClubDiscount,
      @NonNull CustomTextView tvRowBasketStep1DiscountCode,
      @NonNull CustomTextView tvRowBasketStep1Transfer,
      @NonNull CustomTextView tvRowBasketStep3Discount,
      @NonNull CustomTextView tvRowBasketStep3PriceTotal,
      @NonNull CustomTextViewBold tvRowBasketStep3PymentPrice,
      @NonNull CustomTextView tvRowBasketStep3Sumprice,
      @NonNull CustomTextView tvStep3IcrmPonit, @NonNull CustomTextView txtPay) {
    // Plain assignments with no checks of their own; the non-null guarantee rests on bind having
    // checked each argument first.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBackStep3 = btnBackStep3;
    this.btnGotoStepDone = btnGotoStepDone;
    this.btnSendDiscountCode = btnSendDiscountCode;
    this.containerPriceDetails = containerPriceDetails;
    this.containerRowBasketStep1DiscountCode = containerRowBasketStep1DiscountCode;
    this.containerRowBasketStep1WalletRow = containerRowBasketStep1WalletRow;
    this.containerStep2Discount = containerStep2Discount;
    this.containerStep3ClubDiscount = containerStep3ClubDiscount;
    this.containerStep3GiftCode = containerStep3GiftCode;
    this.etStep2Description = etStep2Description;
    this.fragmentStep3Credit = fragmentStep3Credit;
    this.fragmentStep3FinalConfirm = fragmentStep3FinalConfirm;
    this.fragmentStep3Logout = fragmentStep3Logout;
    this.fragmentStep3WalletValue = fragmentStep3WalletValue;
    this.imageviewToolbarBasket3Profile = imageviewToolbarBasket3Profile;
    this.ivContainerPriceDetails = ivContainerPriceDetails;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.progressStep2Icrm = progressStep2Icrm;
    this.recyclerVewStep3PaymentType = recyclerVewStep3PaymentType;
    this.recyclerViewPaymentType = recyclerViewPaymentType;
    this.recyclerViewStep3Pos = recyclerViewStep3Pos;
    this.rowBasketStep1ClubDiscount = rowBasketStep1ClubDiscount;
    this.sppinerStep3GiftCode = sppinerStep3GiftCode;
    this.switch1 = switch1;
    this.switchCompateStep3 = switchCompateStep3;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvBalance = tvBalance;
    this.tvBasketCount = tvBasketCount;
    this.tvDiscountIcrm = tvDiscountIcrm;
    this.tvDiscountOk = tvDiscountOk;
    this.tvRowBasketStep1ClubDiscount = tvRowBasketStep1ClubDiscount;
    this.tvRowBasketStep1DiscountCode = tvRowBasketStep1DiscountCode;
    this.tvRowBasketStep1Transfer = tvRowBasketStep1Transfer;
    this.tvRowBasketStep3Discount = tvRowBasketStep3Discount;
    this.tvRowBasketStep3PriceTotal = tvRowBasketStep3PriceTotal;
    this.tvRowBasketStep3PymentPrice = tvRowBasketStep3PymentPrice;
    this.tvRowBasketStep3Sumprice = tvRowBasketStep3Sumprice;
    this.tvStep3IcrmPonit = tvStep3IcrmPonit;
    this.txtPay = txtPay;
  }

  /**
   * Satisfies ViewBinding by returning the root with its concrete type, so callers can use it as a
   * CustomLinearLayout without a cast.
   */
  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container; the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only while inflating, and attaching is done separately afterwards; if
   * attachToParent is true the parent must be non-null, because parent.addView is then called on
   * it directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params that suit
    // the parent without attaching the view. Attaching through the inflater instead would return
    // the parent rather than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_step3, parent, false);
    if (attachToParent) {
      // Adding the root here, after inflation, keeps root pointing at the layout's own top view
      // whichever way attachToParent is set.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-view and root-type checks apply to freshly
    // inflated layouts as well.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from fragment_step3, for example a fragment's existing view.
   * Each lookup uses findViewById on rootView, which searches rootView and its descendants, and
   * each result is assigned to a typed local, so a view of the wrong class throws
   * ClassCastException rather than being skipped.
   */
  @NonNull
  public static FragmentStep3Binding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the error message.
    String name;
    // Labelled block: any failed lookup breaks straight past the return to the throw below, and
    // name still holds the label of the view that failed.
    missingId: {
      // name is set before each lookup, not after, so that a break reports the view being searched
      // for rather than the last one found.
      name = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      name = "btnBackStep3";
      CustomCardView btnBackStep3 = rootView.findViewById(R.id.btn_back_step3);
      if (btnBackStep3 == null) {
        break missingId;
      }

      name = "btnGotoStepDone";
      // Example: if appBarLayout and btn_back_step3 are found but btn_goto_step_done is absent,
      // name is "btnGotoStepDone" at the break, the remaining lookups are skipped, and the
      // exception message reads "Missing required view with ID: btnGotoStepDone".
      CustomCardView btnGotoStepDone = rootView.findViewById(R.id.btn_goto_step_done);
      if (btnGotoStepDone == null) {
        break missingId;
      }

      name = "btnSendDiscountCode";
      CustomTextView btnSendDiscountCode = rootView.findViewById(R.id.btn_send_discount_code);
      if (btnSendDiscountCode == null) {
        break missingId;
      }

      name = "containerPriceDetails";
      CustomLinearLayout containerPriceDetails = rootView.findViewById(R.id.container_price_details);
      if (containerPriceDetails == null) {
        break missingId;
      }

      name = "containerRowBasketStep1DiscountCode";
      CustomLinearLayout containerRowBasketStep1DiscountCode = rootView.findViewById(R.id.container_row_basket_step1_discount_code);
      if (containerRowBasketStep1DiscountCode == null) {
        break missingId;
      }

      name = "containerRowBasketStep1WalletRow";
      CustomLinearLayout containerRowBasketStep1WalletRow = rootView.findViewById(R.id.container_row_basket_step1_wallet_row);
      if (containerRowBasketStep1WalletRow == null) {
        break missingId;
      }

      name = "containerStep2Discount";
      CustomLinearLayout containerStep2Discount = rootView.findViewById(R.id.container_step2_discount);
      if (containerStep2Discount == null) {
        break missingId;
      }

      name = "containerStep3ClubDiscount";
      CustomFrameLayout containerStep3ClubDiscount = rootView.findViewById(R.id.container_step3_club_discount);
      if (containerStep3ClubDiscount == null) {
        break missingId;
      }

      name = "containerStep3GiftCode";
      CustomLinearLayout containerStep3GiftCode = rootView.findViewById(R.id.container_step3_gift_code);
      if (containerStep3GiftCode == null) {
        break missingId;
      }

      name = "etStep2Description";
      MaterialEditText etStep2Description = rootView.findViewById(R.id.et_step2_description);
      if (etStep2Description == null) {
        break missingId;
      }

      name = "fragmentStep3Credit";
      CustomTextView fragmentStep3Credit = rootView.findViewById(R.id.fragment_step3_credit);
      if (fragmentStep3Credit == null) {
        break missingId;
      }

      name = "fragmentStep3FinalConfirm";
      CustomTextView fragmentStep3FinalConfirm = rootView.findViewById(R.id.fragment_step3_final_confirm);
      if (fragmentStep3FinalConfirm == null) {
        break missingId;
      }

      name = "fragmentStep3Logout";
      CustomCardView fragmentStep3Logout = rootView.findViewById(R.id.fragment_step3_logout);
      if (fragmentStep3Logout == null) {
        break missingId;
      }

      name = "fragmentStep3WalletValue";
      CustomTextView fragmentStep3WalletValue = rootView.findViewById(R.id.fragment_step3_wallet_value);
      if (fragmentStep3WalletValue == null) {
        break missingId;
      }

      name = "imageviewToolbarBasket3Profile";
      CustomImageView imageviewToolbarBasket3Profile = rootView.findViewById(R.id.imageview_toolbar_basket3_profile);
      if (imageviewToolbarBasket3Profile == null) {
        break missingId;
      }

      name = "ivContainerPriceDetails";
      CustomImageView ivContainerPriceDetails = rootView.findViewById(R.id.iv_container_price_details);
      if (ivContainerPriceDetails == null) {
        break missingId;
      }

      name = "ivStep1";
      CustomImageView ivStep1 = rootView.findViewById(R.id.iv_step_1);
      if (ivStep1 == null) {
        break missingId;
      }

      name = "ivStep2";
      CustomImageView ivStep2 = rootView.findViewById(R.id.iv_step_2);
      if (ivStep2 == null) {
        break missingId;
      }

      name = "ivStep3";
      CustomImageView ivStep3 = rootView.findViewById(R.id.iv_step_3);
      if (ivStep3 == null) {
        break missingId;
      }

      name = "progressStep2Icrm";
      MaterialProgressBar progressStep2Icrm = rootView.findViewById(R.id.progress_step2_icrm);
      if (progressStep2Icrm == null) {
        break missingId;
      }

      name = "recyclerVewStep3PaymentType";
      // The resource entry mixes case (recyclerVew_…) and differs from recyclerView_payment_type
      // below; both must exist in the layout because each is required.
      RecyclerView recyclerVewStep3PaymentType = rootView.findViewById(R.id.recyclerVew_step3_payment_type);
      if (recyclerVewStep3PaymentType == null) {
        break missingId;
      }

      name = "recyclerViewPaymentType";
      RecyclerView recyclerViewPaymentType = rootView.findViewById(R.id.recyclerView_payment_type);
      if (recyclerViewPaymentType == null) {
        break missingId;
      }

      name = "recyclerViewStep3Pos";
      RecyclerView recyclerViewStep3Pos = rootView.findViewById(R.id.recyclerView_step3_pos);
      if (recyclerViewStep3Pos == null) {
        break missingId;
      }

      name = "rowBasketStep1ClubDiscount";
      CustomLinearLayout rowBasketStep1ClubDiscount = rootView.findViewById(R.id.row_basket_step1_club_discount);
      if (rowBasketStep1ClubDiscount == null) {
        break missingId;
      }

      name = "sppinerStep3GiftCode";
      MaterialEditText sppinerStep3GiftCode = rootView.findViewById(R.id.sppiner_step3_gift_code);
      if (sppinerStep3GiftCode == null) {
        break missingId;
      }

      name = "switch1";
      // Assigning the result to Switch means the element with ID switch1 must be a framework
      // Switch or subclass; an appcompat SwitchCompat there would fail the cast.
      Switch switch1 = rootView.findViewById(R.id.switch1);
      if (switch1 == null) {
        break missingId;
      }

      name = "switchCompateStep3";
      // Same rule in the other direction: the element behind switchCompate_step3 must be a
      // SwitchCompat, not a framework Switch.
      SwitchCompat switchCompateStep3 = rootView.findViewById(R.id.switchCompate_step3);
      if (switchCompateStep3 == null) {
        break missingId;
      }

      name = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      name = "tv1";
      CustomTextView tv1 = rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      name = "tvBalance";
      // The plain TextView type here accepts any TextView subclass in the layout, so this lookup
      // is looser than the Custom-typed ones.
      TextView tvBalance = rootView.findViewById(R.id.tv_balance);
      if (tvBalance == null) {
        break missingId;
      }

      name = "tvBasketCount";
      CustomTextView tvBasketCount = rootView.findViewById(R.id.tv_basket_count);
      if (tvBasketCount == null) {
        break missingId;
      }

      name = "tvDiscountIcrm";
      CustomTextView tvDiscountIcrm = rootView.findViewById(R.id.tv_discount_icrm);
      if (tvDiscountIcrm == null) {
        break missingId;
      }

      name = "tvDiscountOk";
      CustomTextView tvDiscountOk = rootView.findViewById(R.id.tv_discount_ok);
      if (tvDiscountOk == null) {
        break missingId;
      }

      name = "tvRowBasketStep1ClubDiscount";
      CustomTextView tvRowBasketStep1ClubDiscount = rootView.findViewById(R.id.tv_row_basket_step1_club_discount);
      if (tvRowBasketStep1ClubDiscount == null) {
        break missingId;
      }

      name = "tvRowBasketStep1DiscountCode";
      CustomTextView tvRowBasketStep1DiscountCode = rootView.findViewById(R.id.tv_row_basket_step1_discount_code);
      if (tvRowBasketStep1DiscountCode == null) {
        break missingId;
      }

      name = "tvRowBasketStep1Transfer";
      CustomTextView tvRowBasketStep1Transfer = rootView.findViewById(R.id.tv_row_basket_step1_transfer);
      if (tvRowBasketStep1Transfer == null) {
        break missingId;
      }

      name = "tvRowBasketStep3Discount";
      CustomTextView tvRowBasketStep3Discount = rootView.findViewById(R.id.tv_row_basket_step3_discount);
      if (tvRowBasketStep3Discount == null) {
        break missingId;
      }

      name = "tvRowBasketStep3PriceTotal";
      CustomTextView tvRowBasketStep3PriceTotal = rootView.findViewById(R.id.tv_row_basket_step3_price_total);
      if (tvRowBasketStep3PriceTotal == null) {
        break missingId;
      }

      name = "tvRowBasketStep3PymentPrice";
      // Must be a CustomTextViewBold or subclass; a CustomTextView here fails the assignment even
      // though the other basket rows use that type.
      CustomTextViewBold tvRowBasketStep3PymentPrice = rootView.findViewById(R.id.tv_row_basket_step3_pymentPrice);
      if (tvRowBasketStep3PymentPrice == null) {
        break missingId;
      }

      name = "tvRowBasketStep3Sumprice";
      CustomTextView tvRowBasketStep3Sumprice = rootView.findViewById(R.id.tv_row_basket_step3_sumprice);
      if (tvRowBasketStep3Sumprice == null) {
        break missingId;
      }

      name = "tvStep3IcrmPonit";
      CustomTextView tvStep3IcrmPonit = rootView.findViewById(R.id.tv_step3_icrm_ponit);
      if (tvStep3IcrmPonit == null) {
        break missingId;
      }

      name = "txtPay";
      // Last lookup in the chain; once it passes, all 43 views are known to be non-null.
      CustomTextView txtPay = rootView.findViewById(R.id.txt_pay);
      if (txtPay == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView throws
      // ClassCastException if the root passed in is not a CustomLinearLayout, even when every
      // child view was found.
      return new FragmentStep3Binding((CustomLinearLayout) rootView, appBarLayout, btnBackStep3,
          btnGotoStepDone, btnSendDiscountCode, containerPriceDetails,
          containerRowBasketStep1DiscountCode, containerRowBasketStep1WalletRow,
          containerStep2Discount, containerStep3ClubDiscount, containerStep3GiftCode,
          etStep2Description, fragmentStep3Credit, fragmentStep3FinalConfirm, fragmentStep3Logout,
          fragmentStep3WalletValue, imageviewToolbarBasket3Profile, ivContainerPriceDetails,
          ivStep1, ivStep2, ivStep3, progressStep2Icrm, recyclerVewStep3PaymentType,
          recyclerViewPaymentType, recyclerViewStep3Pos, rowBasketStep1ClubDiscount,
          sppinerStep3GiftCode, switch1, switchCompateStep3, toolbar, tv1, tvBalance, tvBasketCount,
          tvDiscountIcrm, tvDiscountOk, tvRowBasketStep1ClubDiscount,
          tvRowBasketStep1DiscountCode, tvRowBasketStep1Transfer, tvRowBasketStep3Discount,
          tvRowBasketStep3PriceTotal, tvRowBasketStep3PymentPrice, tvRowBasketStep3Sumprice,
          tvStep3IcrmPonit, txtPay);
    }
    // Reached only by a break. The message carries the camel-case field name, not the resource
    // entry name: a missing btn_back_step3 is reported as btnBackStep3.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
