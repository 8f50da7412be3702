/*
 * Wraps one inflated row_basket_step1 layout and exposes its child views as typed, final fields,
 * so callers avoid repeated lookups. Control goes from inflate to bind. inflate builds the layout
 * detached and optionally adds it to a parent. bind looks up each child by resource id and fails
 * fast on the first one that is absent. Only bind calls the private constructor, so an instance
 * exists only when every lookup succeeded. The instance holds references to views owned by the
 * hierarchy and keeps no other state; getRoot returns the top ConstraintLayout for adding to a
 * screen or list row.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.customview.CustomTextViewMedium;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Every field is assigned once in the constructor and never reassigned, so a binding stays tied to
 * the one view tree it was bound from. A new or recycled tree needs a fresh bind call.
 */
public final class RowBasketStep1Binding implements ViewBinding {
  /**
   * The layout's top view, reached through getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout must have that type at its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is non-null whenever a binding exists, because bind returns only
   * after the matching lookup found a view. Callers can use them without null checks.
   */
  @NonNull
  public final CustomCardView btnRowBasket1;

  @NonNull
  public final ConstraintLayout consCount;

  @NonNull
  public final ConstraintLayout consLayout;

  @NonNull
  public final CustomImageView imageRowItemBuy;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivRemoveItem;

  @NonNull
  public final CustomImageView ivRowProducAddToBasket;

  @NonNull
  public final LinearLayout lAdd;

  @NonNull
  public final LinearLayout lMinus;

  @NonNull
  public final CustomLinearLayout llPrice;

  @NonNull
  public final CustomLinearLayout llPriceZalvitro;

  @NonNull
  public final CustomLinearLayout llRowBasketReplace;

  @NonNull
  public final CustomLinearLayout llRowBasketStep1Delete;

  @NonNull
  public final CustomFrameLayout llRowProductAddToBasket;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final CustomImageView mageViewDialogRowBasket1;

  @NonNull
  public final MaterialProgressBar progressDialogRowBasket1;

  @NonNull
  public final LinearLayout rowBasketStep1CallMeRoot;

  @NonNull
  public final CustomTextViewBold rowProductDiscount;

  @NonNull
  public final RelativeLayout rowProductDiscountTarget;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final CustomTextView tvRowBasketBtnReplace;

  @NonNull
  public final CustomTextViewBold tvRowBasketStep1OkPrice;

  @NonNull
  public final CustomTextView tvRowBasketStep1PriceTotal;

  @NonNull
  public final CustomTextView tvRowBasketStep1Replace;

  @NonNull
  public final CustomTextView tvRowItemBuyDescription;

  @NonNull
  public final CustomTextViewMedium tvRowItemBuyTitle;

  @NonNull
  public final CustomTextView tvRowProducAddToBasket;

  /**
   * Held as plain View, so bind accepts any view class under this id, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view33;

  /**
   * Private so that bind is the only way to build one, which is what guarantees the non-null
   * fields. Arguments must arrive in field order; several share a type, so a swap would still
   * compile and silently wire the wrong view.
   */
  private RowBasketStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCardView btnRowBasket1, @NonNull ConstraintLayout consCount,
      @NonNull ConstraintLayout consLayout, @NonNull CustomImageView imageRowItemBuy,
      @NonNull ImageView ivAdd, @NonNull ImageView ivMinus, @NonNull ImageView ivRemove,
      @NonNull ImageView ivRemoveItem, @NonNull CustomImageView ivRowProducAddToBasket,
      @NonNull LinearLayout lAdd, @NonNull LinearLayout lMinus,
      @NonNull CustomLinearLayout llPrice, @NonNull CustomLinearLayout llPriceZalvitro,
      @NonNull CustomLinearLayout llRowBasketReplace,
      @NonNull CustomLinearLayout llRowBasketStep1Delete,
      @NonNull CustomFrameLayout llRowProductAddToBasket, @NonNull LottieAnimationView loading,
      @NonNull CustomImageView mageViewDialogRowBasket1,
      @NonNull MaterialProgressBar progressDialogRowBasket1,
      @NonNull LinearLayout rowBasketStep1CallMeRoot,
      @NonNull CustomTextViewBold rowProductDiscount,
      @NonNull RelativeLayout rowProductDiscountTarget, @NonNull TextView tvCount,
      @NonNull CustomTextView tvRowBasketBtnReplace,
      @NonNull CustomTextViewBold tvRowBasketStep1OkPrice,
      @NonNull CustomTextView tvRowBasketStep1PriceTotal,
      @NonNull CustomTextView tvRowBasketStep1Replace,
      @NonNull CustomTextView tvRowItemBuyDescription,
      @NonNull CustomTextViewMedium tvRowItemBuyTitle,
      @NonNull CustomTextView tvRowProducAddToBasket, @NonNull View view1, @NonNull View view2,
      @NonNull View view33) {
    this.rootView = rootView;
    this.btnRowBasket1 = btnRowBasket1;
    this.consCount = consCount;
    this.consLayout = consLayout;
    this.imageRowItemBuy = imageRowItemBuy;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.ivRemove = ivRemove;
    this.ivRemoveItem = ivRemoveItem;
    this.ivRowProducAddToBasket = ivRowProducAddToBasket;
    this.lAdd = lAdd;
    this.lMinus = lMinus;
    this.llPrice = llPrice;
    this.llPriceZalvitro = llPriceZalvitro;
    this.llRowBasketReplace = llRowBasketReplace;
    this.llRowBasketStep1Delete = llRowBasketStep1Delete;
    this.llRowProductAddToBasket = llRowProductAddToBasket;
    this.loading = loading;
    this.mageViewDialogRowBasket1 = mageViewDialogRowBasket1;
    this.progressDialogRowBasket1 = progressDialogRowBasket1;
    this.rowBasketStep1CallMeRoot = rowBasketStep1CallMeRoot;
    this.rowProductDiscount = rowProductDiscount;
    this.rowProductDiscountTarget = rowProductDiscountTarget;
    this.tvCount = tvCount;
    this.tvRowBasketBtnReplace = tvRowBasketBtnReplace;
    this.tvRowBasketStep1OkPrice = tvRowBasketStep1OkPrice;
    this.tvRowBasketStep1PriceTotal = tvRowBasketStep1PriceTotal;
    this.tvRowBasketStep1Replace = tvRowBasketStep1Replace;
    this.tvRowItemBuyDescription = tvRowItemBuyDescription;
    this.tvRowItemBuyTitle = tvRowItemBuyTitle;
    this.tvRowProducAddToBasket = tvRowProducAddToBasket;
    this.view1 = view1;
    this.view2 = view2;
    this.view33 = view33;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view passed to bind. After inflate with attachToParent true, that view
    // already has a parent and must not be added again.
    return rootView;
  }

  @NonNull
  public static RowBasketStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters declared on the root are not resolved
    // against any container, and the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching is requested. Inflating with true
    // would return the parent instead of the row, and bind would then cast and search the wrong
    // view. The parent is still passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.row_basket_step1, parent, false);
    // attachToParent true requires a non-null parent; with null, addView is called on null and
    // throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated row_basket_step1 tree, whether it comes from inflate or from
   * elsewhere, such as a recycled list row. It looks up the children in a fixed order and either
   * builds the binding or throws NullPointerException naming the first missing field.
   */
  @NonNull
  public static RowBasketStep1Binding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    // Each failed lookup breaks out of this labeled block, skipping the return so control falls
    // through to the throw. missingId is set before each lookup, so it names the check that
    // failed.
    missingId: {
      missingId = "btnRowBasket1";
      // findViewById searches rootView and its descendants and returns null when the id is absent.
      // The result is assigned to the declared type, so a view of another class under this id
      // throws ClassCastException here instead of taking the missing-view path.
      CustomCardView btnRowBasket1 = rootView.findViewById(R.id.btn_row_basket1);
      if (btnRowBasket1 == null) {
        break missingId;
      }

      missingId = "consCount";
      ConstraintLayout consCount = rootView.findViewById(R.id.cons_count);
      if (consCount == null) {
        break missingId;
      }

      missingId = "consLayout";
      ConstraintLayout consLayout = rootView.findViewById(R.id.cons_layout);
      if (consLayout == null) {
        break missingId;
      }

      missingId = "imageRowItemBuy";
      CustomImageView imageRowItemBuy = rootView.findViewById(R.id.image_row_item_buy);
      if (imageRowItemBuy == null) {
        break missingId;
      }

      missingId = "ivAdd";
      ImageView ivAdd = rootView.findViewById(R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      missingId = "ivMinus";
      ImageView ivMinus = rootView.findViewById(R.id.iv_minus);
      if (ivMinus == null) {
        break missingId;
      }

      missingId = "ivRemove";
      ImageView ivRemove = rootView.findViewById(R.id.iv_remove);
      if (ivRemove == null) {
        break missingId;
      }

      missingId = "ivRemoveItem";
      ImageView ivRemoveItem = rootView.findViewById(R.id.iv_remove_item);
      if (ivRemoveItem == null) {
        break missingId;
      }

      missingId = "ivRowProducAddToBasket";
      CustomImageView ivRowProducAddToBasket = rootView.findViewById(R.id.iv_row_produc_add_to_basket);
      if (ivRowProducAddToBasket == null) {
        break missingId;
      }

      missingId = "lAdd";
      LinearLayout lAdd = rootView.findViewById(R.id.l_add);
      if (lAdd == null) {
        break missingId;
      }

      missingId = "lMinus";
      LinearLayout lMinus = rootView.findViewById(R.id.l_minus);
      if (lMinus == null) {
        break missingId;
      }

      missingId = "llPrice";
      CustomLinearLayout llPrice = rootView.findViewById(R.id.ll_price);
      if (llPrice == null) {
        break missingId;
      }

      missingId = "llPriceZalvitro";
      CustomLinearLayout llPriceZalvitro = rootView.findViewById(R.id.ll_price_zalvitro);
      if (llPriceZalvitro == null) {
        break missingId;
      }

      missingId = "llRowBasketReplace";
      CustomLinearLayout llRowBasketReplace = rootView.findViewById(R.id.ll_row_basket_replace);
      if (llRowBasketReplace == null) {
        break missingId;
      }

      missingId = "llRowBasketStep1Delete";
      CustomLinearLayout llRowBasketStep1Delete = rootView.findViewById(R.id.ll_row_basket_step1_delete);
      if (llRowBasketStep1Delete == null) {
        break missingId;
      }

      missingId = "llRowProductAddToBasket";
      CustomFrameLayout llRowProductAddToBasket = rootView.findViewById(R.id.ll_row_product_add_to_basket);
      if (llRowProductAddToBasket == null) {
        break missingId;
      }

      missingId = "loading";
      LottieAnimationView loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      missingId = "mageViewDialogRowBasket1";
      CustomImageView mageViewDialogRowBasket1 = rootView.findViewById(R.id.mageView_dialog_row_basket1);
      if (mageViewDialogRowBasket1 == null) {
        break missingId;
      }

      missingId = "progressDialogRowBasket1";
      MaterialProgressBar progressDialogRowBasket1 = rootView.findViewById(R.id.progress_dialog_row_basket1);
      if (progressDialogRowBasket1 == null) {
        break missingId;
      }

      missingId = "rowBasketStep1CallMeRoot";
      LinearLayout rowBasketStep1CallMeRoot = rootView.findViewById(R.id.row_basket_step1_call_me_root);
      if (rowBasketStep1CallMeRoot == null) {
        break missingId;
      }

      missingId = "rowProductDiscount";
      CustomTextViewBold rowProductDiscount = rootView.findViewById(R.id.row_product_discount);
      if (rowProductDiscount == null) {
        break missingId;
      }

      missingId = "rowProductDiscountTarget";
      RelativeLayout rowProductDiscountTarget = rootView.findViewById(R.id.row_product_discount_target);
      if (rowProductDiscountTarget == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvRowBasketBtnReplace";
      CustomTextView tvRowBasketBtnReplace = rootView.findViewById(R.id.tv_row_basket_btnReplace);
      if (tvRowBasketBtnReplace == null) {
        break missingId;
      }

      missingId = "tvRowBasketStep1OkPrice";
      CustomTextViewBold tvRowBasketStep1OkPrice = rootView.findViewById(R.id.tv_row_basket_step1_okPrice);
      if (tvRowBasketStep1OkPrice == null) {
        break missingId;
      }

      missingId = "tvRowBasketStep1PriceTotal";
      CustomTextView tvRowBasketStep1PriceTotal = rootView.findViewById(R.id.tv_row_basket_step1_price_total);
      if (tvRowBasketStep1PriceTotal == null) {
        break missingId;
      }

      missingId = "tvRowBasketStep1Replace";
      CustomTextView tvRowBasketStep1Replace = rootView.findViewById(R.id.tv_row_basket_step1_replace);
      if (tvRowBasketStep1Replace == null) {
        break missingId;
      }

      missingId = "tvRowItemBuyDescription";
      CustomTextView tvRowItemBuyDescription = rootView.findViewById(R.id.tv_row_item_buy_description);
      if (tvRowItemBuyDescription == null) {
        break missingId;
      }

      missingId = "tvRowItemBuyTitle";
      CustomTextViewMedium tvRowItemBuyTitle = rootView.findViewById(R.id.tv_row_item_buy_title);
      if (tvRowItemBuyTitle == null) {
        break missingId;
      }

      missingId = "tvRowProducAddToBasket";
      CustomTextView tvRowProducAddToBasket = rootView.findViewById(R.id.tv_row_produc_add_to_basket);
      if (tvRowProducAddToBasket == null) {
        break missingId;
      }

      missingId = "view1";
      View view1 = rootView.findViewById(R.id.view_1);
      if (view1 == null) {
        break missingId;
      }

      missingId = "view2";
      View view2 = rootView.findViewById(R.id.view_2);
      if (view2 == null) {
        break missingId;
      }

      // Last lookup. If two ids are absent, only the earlier one in this order is reported: with
      // both view_1 and view_33 missing, the message names view1.
      missingId = "view33";
      View view33 = rootView.findViewById(R.id.view_33);
      if (view33 == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned views. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, for example when bind is handed a view other than this
      // layout's root.
      return new RowBasketStep1Binding((ConstraintLayout) rootView, btnRowBasket1, consCount,
          consLayout, imageRowItemBuy, ivAdd, ivMinus, ivRemove, ivRemoveItem, ivRowProducAddToBasket,
          lAdd, lMinus, llPrice, llPriceZalvitro, llRowBasketReplace, llRowBasketStep1Delete,
          llRowProductAddToBasket, loading, mageViewDialogRowBasket1, progressDialogRowBasket1,
          rowBasketStep1CallMeRoot, rowProductDiscount, rowProductDiscountTarget, tvCount,
          tvRowBasketBtnReplace, tvRowBasketStep1OkPrice, tvRowBasketStep1PriceTotal,
          tvRowBasketStep1Replace, tvRowItemBuyDescription, tvRowItemBuyTitle,
          tvRowProducAddToBasket, view1, view2, view33);
    }
    // Reached only through a break. The message carries the field name set last, not the resource
    // id name, so a missing R.id.tv_count yields "Missing required view with ID: tvCount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
