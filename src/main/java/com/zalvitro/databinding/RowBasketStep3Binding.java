/*
 * Binds the row_basket_step3 layout, whose root is a CustomCardView, to typed fields for 12 of its
 * child views. It follows the same inflate-then-bind path: inflate builds the tree detached and
 * optionally adds it to a parent, and bind finds each child by id or throws naming the first
 * absent one. Several ids match those in the step1 row binding but hold different view classes
 * here, so code shared between the two rows cannot assume one field type.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so all
 * fields are non-null in any instance.
 */
public final class RowBasketStep3Binding implements ViewBinding {
  @NonNull
  private final CustomCardView rootView;

  @NonNull
  public final CustomImageView imageRowItemBuy;

  @NonNull
  public final CustomLinearLayout llPrice;

  @NonNull
  public final CustomLinearLayout llPriceZalvitro;

  @NonNull
  public final CustomFrameLayout llRowProductAddToBasket;

  /**
   * Declared as CustomTextView here, while the same id in the step1 row binding is
   * CustomTextViewBold. The class must match this layout or bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextView tvRowBasketStep1OkPrice;

  @NonNull
  public final CustomTextView tvRowBasketStep1PriceTotal;

  @NonNull
  public final CustomTextView tvRowItemBuyDescription;

  /**
   * CustomTextViewBold here, versus CustomTextViewMedium for the same id in the step1 binding.
   */
  @NonNull
  public final CustomTextViewBold tvRowItemBuyTitle;

  @NonNull
  public final CustomTextView tvRowProducAddToBasket;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view33;

  private RowBasketStep3Binding(@NonNull CustomCardView rootView,
      @NonNull CustomImageView imageRowItemBuy, @NonNull CustomLinearLayout llPrice,
      @NonNull CustomLinearLayout llPriceZalvitro,
      @NonNull CustomFrameLayout llRowProductAddToBasket,
      @NonNull CustomTextView tvRowBasketStep1OkPrice,
      @NonNull CustomTextView tvRowBasketStep1PriceTotal,
      @NonNull CustomTextView tvRowItemBuyDescription,
      @NonNull CustomTextViewBold tvRowItemBuyTitle, @NonNull CustomTextView tvRowProducAddToBasket,
      @NonNull View view1, @NonNull View view2, @NonNull View view33) {
    this.rootView = rootView;
    this.imageRowItemBuy = imageRowItemBuy;
    this.llPrice = llPrice;
    this.llPriceZalvitro = llPriceZalvitro;
    this.llRowProductAddToBasket = llRowProductAddToBasket;
    this.tvRowBasketStep1OkPrice = tvRowBasketStep1OkPrice;
    this.tvRowBasketStep1PriceTotal = tvRowBasketStep1PriceTotal;
    this.tvRowItemBuyDescription = tvRowItemBuyDescription;
    this.tvRowItemBuyTitle = tvRowItemBuyTitle;
    this.tvRowProducAddToBasket = tvRowProducAddToBasket;
    this.view1 = view1;
    this.view2 = view2;
    this.view33 = view33;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    // Returns the card view bind received, which already has a parent when inflate attached it.
    return rootView;
  }

  @NonNull
  public static RowBasketStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the card itself, which bind casts; the parent only
    // supplies layout parameters. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_basket_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketStep3Binding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    // Each failed lookup breaks out to the throw with missingId naming that field. Lookups run in
    // declaration order, so the first missing one is the one reported.
    missingId: {
      missingId = "imageRowItemBuy";
      CustomImageView imageRowItemBuy = rootView.findViewById(R.id.image_row_item_buy);
      if (imageRowItemBuy == null) {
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

      missingId = "llRowProductAddToBasket";
      CustomFrameLayout llRowProductAddToBasket = rootView.findViewById(R.id.ll_row_product_add_to_basket);
      if (llRowProductAddToBasket == null) {
        break missingId;
      }

      missingId = "tvRowBasketStep1OkPrice";
      CustomTextView tvRowBasketStep1OkPrice = rootView.findViewById(R.id.tv_row_basket_step1_okPrice);
      if (tvRowBasketStep1OkPrice == null) {
        break missingId;
      }

      missingId = "tvRowBasketStep1PriceTotal";
      CustomTextView tvRowBasketStep1PriceTotal = rootView.findViewById(R.id.tv_row_basket_step1_price_total);
      if (tvRowBasketStep1PriceTotal == null) {
        break missingId;
      }

      missingId = "tvRowItemBuyDescription";
      CustomTextView tvRowItemBuyDescription = rootView.findViewById(R.id.tv_row_item_buy_description);
      if (tvRowItemBuyDescription == null) {
        break missingId;
      }

      missingId = "tvRowItemBuyTitle";
      CustomTextViewBold tvRowItemBuyTitle = rootView.findViewById(R.id.tv_row_item_buy_title);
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

      missingId = "view33";
      View view33 = rootView.findViewById(R.id.view_33);
      if (view33 == null) {
        break missingId;
      }

      // Reached only when all 12 lookups succeeded. The cast throws ClassCastException if the
      // given root is not a CustomCardView.
      return new RowBasketStep3Binding((CustomCardView) rootView, imageRowItemBuy, llPrice,
          llPriceZalvitro, llRowProductAddToBasket, tvRowBasketStep1OkPrice,
          tvRowBasketStep1PriceTotal, tvRowItemBuyDescription, tvRowItemBuyTitle,
          tvRowProducAddToBasket, view1, view2, view33);
    }
    // The message uses the field name: a missing R.id.view_2 gives "Missing required view with ID:
    // view2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
