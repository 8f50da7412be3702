/*
 * Binds the row_product layout, rooted in a CustomFrameLayout, to twenty-six typed child fields.
 * The inflate overloads load the layout and defer to bind. bind walks the children one by one in
 * field order, stops at the first one it cannot find, and otherwise passes all of them with the
 * root to the private constructor. The fields are public and final, so callers can change the
 * views' state but not swap which views the binding points to.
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
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

public final class RowProductBinding implements ViewBinding {
  /**
   * Declared as CustomFrameLayout, which the cast in bind enforces; a layout rooted in any other
   * type fails there.
   */
  @NonNull
  private final CustomFrameLayout rootView;

  /**
   * Typed ConstraintLayout. Each field's declared class is also the target of the implicit cast in
   * its lookup, so changing a view's class in the layout means changing it here, in the
   * constructor and in bind together.
   */
  @NonNull
  public final ConstraintLayout consCount;

  @NonNull
  public final CustomImageView imageRowProductLike;

  @NonNull
  public final CustomImageView imageViewRowProduct;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final CustomImageView ivRowProducAddToBasket;

  @NonNull
  public final LinearLayout lAdd;

  @NonNull
  public final LinearLayout lMinus;

  @NonNull
  public final LinearLayout lNewCount;

  @NonNull
  public final LinearLayout llRowProductAddToBasket;

  /**
   * Typed CustomFrameLayout, unlike the LinearLayout fields around it.
   */
  @NonNull
  public final CustomFrameLayout llRowProductAddToBasket2;

  @NonNull
  public final LinearLayout llRowProductAddToBasket8;

  @NonNull
  public final CustomLinearLayout llRowProductPrice;

  /**
   * A LottieAnimationView; bind only finds it, so starting or stopping any animation is left to
   * the caller.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final CustomTextViewBold rowProductDiscount;

  @NonNull
  public final RelativeLayout rowProductDiscountTarget;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountFake;

  @NonNull
  public final TextView tvNewCount;

  @NonNull
  public final CustomTextView tvRowProducAddToBasket;

  @NonNull
  public final CustomTextViewBold tvRowProductNewPrice;

  @NonNull
  public final CustomTextView tvRowProductNoQuantity;

  @NonNull
  public final CustomTextViewBold tvRowProductOldPrice;

  /**
   * Typed ConstraintLayout, not a text view, and bind casts the view under
   * tv_row_product_oldPrice_wrapper to that type.
   */
  @NonNull
  public final ConstraintLayout tvRowProductOldPriceWrapper;

  @NonNull
  public final TextView tvRowProductTitle;

  /**
   * Private and reached only from bind. Its 27 parameters, root first, follow the field order.
   * Many share a declared type (four TextView, five LinearLayout, three ImageView), so swapping
   * two of the same type would still compile but bind the wrong views.
   */
  private RowProductBinding(@NonNull CustomFrameLayout rootView,
      @NonNull ConstraintLayout consCount, @NonNull CustomImageView imageRowProductLike,
      @NonNull CustomImageView imageViewRowProduct, @NonNull ImageView ivAdd,
      @NonNull ImageView ivMinus, @NonNull ImageView ivRemove,
      @NonNull CustomImageView ivRowProducAddToBasket, @NonNull LinearLayout lAdd,
      @NonNull LinearLayout lMinus, @NonNull LinearLayout lNewCount,
      @NonNull LinearLayout llRowProductAddToBasket,
      @NonNull CustomFrameLayout llRowProductAddToBasket2,
      @NonNull LinearLayout llRowProductAddToBasket8,
      @NonNull CustomLinearLayout llRowProductPrice, @NonNull LottieAnimationView loading,
      @NonNull CustomTextViewBold rowProductDiscount,
      @NonNull RelativeLayout rowProductDiscountTarget, @NonNull TextView tvCount,
      @NonNull TextView tvCountFake, @NonNull TextView tvNewCount,
      @NonNull CustomTextView tvRowProducAddToBasket,
      @NonNull CustomTextViewBold tvRowProductNewPrice,
      @NonNull CustomTextView tvRowProductNoQuantity,
      @NonNull CustomTextViewBold tvRowProductOldPrice,
      @NonNull ConstraintLayout tvRowProductOldPriceWrapper, @NonNull TextView tvRowProductTitle) {
    this.rootView = rootView;
    this.consCount = consCount;
    this.imageRowProductLike = imageRowProductLike;
    this.imageViewRowProduct = imageViewRowProduct;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.ivRemove = ivRemove;
    this.ivRowProducAddToBasket = ivRowProducAddToBasket;
    this.lAdd = lAdd;
    this.lMinus = lMinus;
    this.lNewCount = lNewCount;
    this.llRowProductAddToBasket = llRowProductAddToBasket;
    this.llRowProductAddToBasket2 = llRowProductAddToBasket2;
    this.llRowProductAddToBasket8 = llRowProductAddToBasket8;
    this.llRowProductPrice = llRowProductPrice;
    this.loading = loading;
    this.rowProductDiscount = rowProductDiscount;
    this.rowProductDiscountTarget = rowProductDiscountTarget;
    this.tvCount = tvCount;
    this.tvCountFake = tvCountFake;
    this.tvNewCount = tvNewCount;
    this.tvRowProducAddToBasket = tvRowProducAddToBasket;
    this.tvRowProductNewPrice = tvRowProductNewPrice;
    this.tvRowProductNoQuantity = tvRowProductNoQuantity;
    this.tvRowProductOldPrice = tvRowProductOldPrice;
    this.tvRowProductOldPriceWrapper = tvRowProductOldPriceWrapper;
    this.tvRowProductTitle = tvRowProductTitle;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    // Returns the root cast in bind, as CustomFrameLayout, so callers need no cast of their own.
    return rootView;
  }

  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root then gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the row root, which bind needs; with it true the
    // inflater would return the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the row was already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static RowProductBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block is the only exit besides the return at its end. Each failed lookup breaks
    // to the throw below with missingId set to that field's name.
    missingId: {
      id = R.id.cons_count;
      missingId = "consCount";
      // Each lookup searches rootView itself and all its descendants, and assigns the result to a
      // variable of the field's type, which casts it.
      ConstraintLayout consCount = rootView.findViewById(id);
      if (consCount == null) {
        break missingId;
      }

      id = R.id.image_row_product_like;
      missingId = "imageRowProductLike";
      CustomImageView imageRowProductLike = rootView.findViewById(id);
      if (imageRowProductLike == null) {
        break missingId;
      }

      id = R.id.imageView_row_product;
      missingId = "imageViewRowProduct";
      CustomImageView imageViewRowProduct = rootView.findViewById(id);
      if (imageViewRowProduct == null) {
        break missingId;
      }

      id = R.id.iv_add;
      missingId = "ivAdd";
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      missingId = "ivMinus";
      ImageView ivMinus = rootView.findViewById(id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      missingId = "ivRemove";
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_row_produc_add_to_basket;
      missingId = "ivRowProducAddToBasket";
      CustomImageView ivRowProducAddToBasket = rootView.findViewById(id);
      if (ivRowProducAddToBasket == null) {
        break missingId;
      }

      id = R.id.l_add;
      missingId = "lAdd";
      LinearLayout lAdd = rootView.findViewById(id);
      if (lAdd == null) {
        break missingId;
      }

      id = R.id.l_minus;
      missingId = "lMinus";
      LinearLayout lMinus = rootView.findViewById(id);
      if (lMinus == null) {
        break missingId;
      }

      id = R.id.l_new_count;
      missingId = "lNewCount";
      LinearLayout lNewCount = rootView.findViewById(id);
      if (lNewCount == null) {
        break missingId;
      }

      id = R.id.ll_row_product_add_to_basket;
      missingId = "llRowProductAddToBasket";
      LinearLayout llRowProductAddToBasket = rootView.findViewById(id);
      if (llRowProductAddToBasket == null) {
        break missingId;
      }

      // The variable is a CustomFrameLayout, so if the layout declares another class under this
      // id, the cast fails with ClassCastException before the null check runs.
      id = R.id.ll_row_product_add_to_basket2;
      missingId = "llRowProductAddToBasket2";
      CustomFrameLayout llRowProductAddToBasket2 = rootView.findViewById(id);
      if (llRowProductAddToBasket2 == null) {
        break missingId;
      }

      id = R.id.ll_row_product_add_to_basket8;
      missingId = "llRowProductAddToBasket8";
      LinearLayout llRowProductAddToBasket8 = rootView.findViewById(id);
      if (llRowProductAddToBasket8 == null) {
        break missingId;
      }

      id = R.id.ll_row_product_price;
      missingId = "llRowProductPrice";
      CustomLinearLayout llRowProductPrice = rootView.findViewById(id);
      if (llRowProductPrice == null) {
        break missingId;
      }

      id = R.id.loading;
      missingId = "loading";
      LottieAnimationView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.row_product_discount;
      missingId = "rowProductDiscount";
      CustomTextViewBold rowProductDiscount = rootView.findViewById(id);
      if (rowProductDiscount == null) {
        break missingId;
      }

      id = R.id.row_product_discount_target;
      missingId = "rowProductDiscountTarget";
      RelativeLayout rowProductDiscountTarget = rootView.findViewById(id);
      if (rowProductDiscountTarget == null) {
        break missingId;
      }

      // tv_count, tv_count_fake and tv_new_count are three separate ids, each required; a layout
      // that drops any one of them makes bind throw.
      id = R.id.tv_count;
      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_fake;
      missingId = "tvCountFake";
      TextView tvCountFake = rootView.findViewById(id);
      if (tvCountFake == null) {
        break missingId;
      }

      id = R.id.tv_new_count;
      missingId = "tvNewCount";
      TextView tvNewCount = rootView.findViewById(id);
      if (tvNewCount == null) {
        break missingId;
      }

      id = R.id.tv_row_produc_add_to_basket;
      missingId = "tvRowProducAddToBasket";
      CustomTextView tvRowProducAddToBasket = rootView.findViewById(id);
      if (tvRowProducAddToBasket == null) {
        break missingId;
      }

      id = R.id.tv_row_product_newPrice;
      missingId = "tvRowProductNewPrice";
      CustomTextViewBold tvRowProductNewPrice = rootView.findViewById(id);
      if (tvRowProductNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_row_product_noQuantity;
      missingId = "tvRowProductNoQuantity";
      CustomTextView tvRowProductNoQuantity = rootView.findViewById(id);
      if (tvRowProductNoQuantity == null) {
        break missingId;
      }

      id = R.id.tv_row_product_oldPrice;
      missingId = "tvRowProductOldPrice";
      CustomTextViewBold tvRowProductOldPrice = rootView.findViewById(id);
      if (tvRowProductOldPrice == null) {
        break missingId;
      }

      // Worked case: if every view up to tv_row_product_oldPrice is present but this wrapper is
      // missing, twenty-four lookups succeed and this one returns null. The message then ends in
      // tvRowProductOldPriceWrapper, and tv_row_product_title is never searched.
      id = R.id.tv_row_product_oldPrice_wrapper;
      missingId = "tvRowProductOldPriceWrapper";
      ConstraintLayout tvRowProductOldPriceWrapper = rootView.findViewById(id);
      if (tvRowProductOldPriceWrapper == null) {
        break missingId;
      }

      id = R.id.tv_row_product_title;
      missingId = "tvRowProductTitle";
      TextView tvRowProductTitle = rootView.findViewById(id);
      if (tvRowProductTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned views, so every field of the new
      // instance is non-null.
      return new RowProductBinding((CustomFrameLayout) rootView, consCount, imageRowProductLike,
          imageViewRowProduct, ivAdd, ivMinus, ivRemove, ivRowProducAddToBasket, lAdd, lMinus,
          lNewCount, llRowProductAddToBasket, llRowProductAddToBasket2, llRowProductAddToBasket8,
          llRowProductPrice, loading, rowProductDiscount, rowProductDiscountTarget, tvCount,
          tvCountFake, tvNewCount, tvRowProducAddToBasket, tvRowProductNewPrice,
          tvRowProductNoQuantity, tvRowProductOldPrice, tvRowProductOldPriceWrapper,
          tvRowProductTitle);
    }
    // Callers guarding against a missing layout child must catch NullPointerException. The message
    // is the fixed prefix plus the field name, for example "Missing required view with ID:
    // loading".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
