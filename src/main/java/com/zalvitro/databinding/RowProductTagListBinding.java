/*
 * Gives typed, non-null references to the child views of the row_product_tag_list layout, so
 * callers read fields instead of calling findViewById themselves. Callers get an instance from one
 * of the inflate methods, which inflate the layout and pass its root to bind, or they call bind
 * directly on a view already inflated from that layout. bind looks up each of the 44 child ids
 * under the root in a fixed order. It then either hands them all to the private constructor or
 * throws, naming the first id it could not find. Once built, the object only holds final
 * references and never looks views up again.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvitro.R;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.customview.CustomTextViewMedium;

public final class RowProductTagListBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and exposed only through getRoot. bind casts
   * whatever view it is given to ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgVaz;

  @NonNull
  public final ConstraintLayout consCount;

  /**
   * A ConstraintLayout Guideline is an invisible positioning aid that other constraints attach to.
   * It is looked up and held like the other views even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final CustomImageView imageFrRowProductTag;

  @NonNull
  public final CustomImageView imageRowProductTagDropdownItem;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivRemove;

  /**
   * Bound to its own id and distinct from ivRowProducAddToBaskets below, whose name differs only
   * by a trailing s, so the two are easy to mix up when editing callers.
   */
  @NonNull
  public final CustomImageView ivRowProducAddToBasket;

  @NonNull
  public final CustomImageView ivRowProducAddToBaskets;

  @NonNull
  public final LinearLayout lAdd;

  @NonNull
  public final LinearLayout lMinus;

  @NonNull
  public final CustomFrameLayout layoutMojood;

  @NonNull
  public final CustomLinearLayout llPrices;

  @NonNull
  public final CustomFrameLayout llRowProductAddToBasket;

  /**
   * A plain LinearLayout, while llRowProductAddToBasket above is a CustomFrameLayout. The two
   * fields differ in type as well as in the trailing 2.
   */
  @NonNull
  public final LinearLayout llRowProductAddToBasket2;

  @NonNull
  public final ConstraintLayout llRowProductPrice;

  /**
   * Bound to ll_row_product_price1, a separate id from ll_row_product_price, although both fields
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout llRowProductPrice1;

  @NonNull
  public final CustomLinearLayout llRowProductRate;

  @NonNull
  public final CustomFrameLayout llRowProductTag;

  @NonNull
  public final CustomLinearLayout llRowProductTagMore;

  @NonNull
  public final CustomLinearLayout llRowProductTagSimProduct;

  /**
   * A Lottie animation view, separate from the ProgressBar rowProductTagListLoading further down.
   * Both are looked up and held, and this class changes the visibility of neither.
   */
  @NonNull
  public final LottieAnimationView loading;

  /**
   * A RecyclerView shows no items until an adapter and a layout manager are set on it, and this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView recyclerViewRowProductTagSimProduct;

  @NonNull
  public final CustomTextViewBold rowProductTagListDiscount;

  @NonNull
  public final RelativeLayout rowProductTagListDiscountTarget;

  @NonNull
  public final ProgressBar rowProductTagListLoading;

  @NonNull
  public final CustomLinearLayout rowProductTagListMoreItemsTarget;

  @NonNull
  public final CustomLinearLayout rowProductTagListNothing;

  @NonNull
  public final CustomTextView rowProductTagListShortDescription;

  @NonNull
  public final ConstraintLayout specialSell;

  /**
   * Like any Spinner, this shows no choices until an adapter is set on it, and nothing in this
   * class sets one.
   */
  @NonNull
  public final AppCompatSpinner spinnerRowProductTagCount;

  @NonNull
  public final CustomTextViewBold textviewRowProductTagListNewPrice;

  @NonNull
  public final CustomTextView textviewRowProductTagListOldPrice;

  @NonNull
  public final CustomTextView textviewRowProductTagListTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final CustomTextViewMedium tvNameProductLevel3;

  @NonNull
  public final CustomTextView tvNoRowProductTagQuantity;

  /**
   * Paired with tvRowProducAddToBaskets below, in the same way as the two image views. Each is
   * bound to its own id, and the names differ only by the trailing s.
   */
  @NonNull
  public final CustomTextView tvRowProducAddToBasket;

  @NonNull
  public final CustomTextView tvRowProducAddToBaskets;

  @NonNull
  public final CustomTextView tvRowProductsRate;

  @NonNull
  public final CustomTextViewBold tvShelfOrder;

  @NonNull
  public final CustomTextViewBold txtVaz;

  /**
   * Bound to R.id.view_4, whose resource name has an underscore that the field name lacks.
   */
  @NonNull
  public final CustomFrameLayout view4;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. It only stores the references, one per parameter, and does no work on the views.
   */
  private RowProductTagListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgVaz, @NonNull ConstraintLayout consCount,
      @NonNull Guideline guideline4, @NonNull CustomImageView imageFrRowProductTag,
      @NonNull CustomImageView imageRowProductTagDropdownItem, @NonNull ImageView ivAdd,
      @NonNull ImageView ivMinus, @NonNull ImageView ivRemove,
      @NonNull CustomImageView ivRowProducAddToBasket,
      @NonNull CustomImageView ivRowProducAddToBaskets, @NonNull LinearLayout lAdd,
      @NonNull LinearLayout lMinus, @NonNull CustomFrameLayout layoutMojood,
      @NonNull CustomLinearLayout llPrices, @NonNull CustomFrameLayout llRowProductAddToBasket,
      @NonNull LinearLayout llRowProductAddToBasket2,
      @NonNull ConstraintLayout llRowProductPrice, @NonNull ConstraintLayout llRowProductPrice1,
      @NonNull CustomLinearLayout llRowProductRate, @NonNull CustomFrameLayout llRowProductTag,
      @NonNull CustomLinearLayout llRowProductTagMore,
      @NonNull CustomLinearLayout llRowProductTagSimProduct,
      @NonNull LottieAnimationView loading,
      @NonNull RecyclerView recyclerViewRowProductTagSimProduct,
      @NonNull CustomTextViewBold rowProductTagListDiscount,
      @NonNull RelativeLayout rowProductTagListDiscountTarget,
      @NonNull ProgressBar rowProductTagListLoading,
      @NonNull CustomLinearLayout rowProductTagListMoreItemsTarget,
      @NonNull CustomLinearLayout rowProductTagListNothing,
      @NonNull CustomTextView rowProductTagListShortDescription,
      @NonNull ConstraintLayout specialSell,
      @NonNull AppCompatSpinner spinnerRowProductTagCount,
      @NonNull CustomTextViewBold textviewRowProductTagListNewPrice,
      @NonNull CustomTextView textviewRowProductTagListOldPrice,
      @NonNull CustomTextView textviewRowProductTagListTitle, @NonNull TextView tvCount,
      @NonNull CustomTextViewMedium tvNameProductLevel3,
      @NonNull CustomTextView tvNoRowProductTagQuantity,
      @NonNull CustomTextView tvRowProducAddToBasket,
      @NonNull CustomTextView tvRowProducAddToBaskets,
      @NonNull CustomTextView tvRowProductsRate, @NonNull CustomTextViewBold tvShelfOrder,
      @NonNull CustomTextViewBold txtVaz, @NonNull CustomFrameLayout view4) {
    this.rootView = rootView;
    this.bgVaz = bgVaz;
    this.consCount = consCount;
    this.guideline4 = guideline4;
    this.imageFrRowProductTag = imageFrRowProductTag;
    this.imageRowProductTagDropdownItem = imageRowProductTagDropdownItem;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.ivRemove = ivRemove;
    this.ivRowProducAddToBasket = ivRowProducAddToBasket;
    this.ivRowProducAddToBaskets = ivRowProducAddToBaskets;
    this.lAdd = lAdd;
    this.lMinus = lMinus;
    this.layoutMojood = layoutMojood;
    this.llPrices = llPrices;
    this.llRowProductAddToBasket = llRowProductAddToBasket;
    this.llRowProductAddToBasket2 = llRowProductAddToBasket2;
    this.llRowProductPrice = llRowProductPrice;
    this.llRowProductPrice1 = llRowProductPrice1;
    this.llRowProductRate = llRowProductRate;
    this.llRowProductTag = llRowProductTag;
    this.llRowProductTagMore = llRowProductTagMore;
    this.llRowProductTagSimProduct = llRowProductTagSimProduct;
    this.loading = loading;
    this.recyclerViewRowProductTagSimProduct = recyclerViewRowProductTagSimProduct;
    this.rowProductTagListDiscount = rowProductTagListDiscount;
    this.rowProductTagListDiscountTarget = rowProductTagListDiscountTarget;
    this.rowProductTagListLoading = rowProductTagListLoading;
    this.rowProductTagListMoreItemsTarget = rowProductTagListMoreItemsTarget;
    this.rowProductTagListNothing = rowProductTagListNothing;
    this.rowProductTagListShortDescription = rowProductTagListShortDescription;
    this.specialSell = specialSell;
    this.spinnerRowProductTagCount = spinnerRowProductTagCount;
    this.textviewRowProductTagListNewPrice = textviewRowProductTagListNewPrice;
    this.textviewRowProductTagListOldPrice = textviewRowProductTagListOldPrice;
    this.textviewRowProductTagListTitle = textviewRowProductTagListTitle;
    this.tvCount = tvCount;
    this.tvNameProductLevel3 = tvNameProductLevel3;
    this.tvNoRowProductTagQuantity = tvNoRowProductTagQuantity;
    this.tvRowProducAddToBasket = tvRowProducAddToBasket;
    this.tvRowProducAddToBaskets = tvRowProducAddToBaskets;
    this.tvRowProductsRate = tvRowProductsRate;
    this.tvShelfOrder = tvShelfOrder;
    this.txtVaz = txtVaz;
    this.view4 = view4;
  }

  /**
   * Returns the exact view given to bind, typed as ConstraintLayout instead of the plain View that
   * the ViewBinding interface declares. Callers therefore need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no LayoutParams from a container and is not
   * attached. The caller must add getRoot to a parent for it to show.
   */
  @NonNull
  public static RowProductTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it. When it is false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static RowProductTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to the
    // parent's type without attaching. Attaching is then done separately below, so root is always
    // the inflated layout itself. If the inflater attached directly, it would return the parent
    // instead.
    View root = inflater.inflate(R.layout.row_product_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If it throws because an id is absent, root has already been
    // added to parent by that point.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id, then casts rootView to ConstraintLayout. A
   * view that is not the root of this layout fails either with the missing-id exception or, if all
   * ids happen to be found, with a ClassCastException at the cast.
   */
  @NonNull
  public static RowProductTagListBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    String missingId;
    // Each break exits this labeled block with missingId still holding the name just assigned, and
    // control falls through to the throw after the block. The return inside the block runs only
    // when all 44 lookups succeed.
    missingId: {
      // missingId is set before each lookup, so on a null result it already names the failing
      // view. For example, if bg_vaz and cons_count are found but guideline4 is not, the block
      // exits at the third check and the message ends in guideline4.
      missingId = "bgVaz";
      ConstraintLayout bgVaz = rootView.findViewById(R.id.bg_vaz);
      if (bgVaz == null) {
        break missingId;
      }

      missingId = "consCount";
      ConstraintLayout consCount = rootView.findViewById(R.id.cons_count);
      if (consCount == null) {
        break missingId;
      }

      missingId = "guideline4";
      Guideline guideline4 = rootView.findViewById(R.id.guideline4);
      if (guideline4 == null) {
        break missingId;
      }

      missingId = "imageFrRowProductTag";
      CustomImageView imageFrRowProductTag = rootView.findViewById(R.id.image_fr_row_product_tag);
      if (imageFrRowProductTag == null) {
        break missingId;
      }

      missingId = "imageRowProductTagDropdownItem";
      // The resource id here mixes underscores with camel case (dropdownItem), while the field
      // name is plain camel case, so searching the layout XML needs the id as written on this
      // line.
      CustomImageView imageRowProductTagDropdownItem = rootView.findViewById(R.id.image_row_product_tag_dropdownItem);
      if (imageRowProductTagDropdownItem == null) {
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

      missingId = "ivRowProducAddToBasket";
      CustomImageView ivRowProducAddToBasket = rootView.findViewById(R.id.iv_row_produc_add_to_basket);
      if (ivRowProducAddToBasket == null) {
        break missingId;
      }

      missingId = "ivRowProducAddToBaskets";
      CustomImageView ivRowProducAddToBaskets = rootView.findViewById(R.id.iv_row_produc_add_to_baskets);
      if (ivRowProducAddToBaskets == null) {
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

      missingId = "layoutMojood";
      // Unlike most ids here, this one uses the same camel-case spelling as the field rather than
      // underscores.
      CustomFrameLayout layoutMojood = rootView.findViewById(R.id.layoutMojood);
      if (layoutMojood == null) {
        break missingId;
      }

      missingId = "llPrices";
      CustomLinearLayout llPrices = rootView.findViewById(R.id.ll_prices);
      if (llPrices == null) {
        break missingId;
      }

      missingId = "llRowProductAddToBasket";
      CustomFrameLayout llRowProductAddToBasket = rootView.findViewById(R.id.ll_row_product_add_to_basket);
      if (llRowProductAddToBasket == null) {
        break missingId;
      }

      missingId = "llRowProductAddToBasket2";
      LinearLayout llRowProductAddToBasket2 = rootView.findViewById(R.id.ll_row_product_add_to_basket2);
      if (llRowProductAddToBasket2 == null) {
        break missingId;
      }

      missingId = "llRowProductPrice";
      ConstraintLayout llRowProductPrice = rootView.findViewById(R.id.ll_row_product_price);
      if (llRowProductPrice == null) {
        break missingId;
      }

      missingId = "llRowProductPrice1";
      ConstraintLayout llRowProductPrice1 = rootView.findViewById(R.id.ll_row_product_price1);
      if (llRowProductPrice1 == null) {
        break missingId;
      }

      missingId = "llRowProductRate";
      CustomLinearLayout llRowProductRate = rootView.findViewById(R.id.ll_row_product_rate);
      if (llRowProductRate == null) {
        break missingId;
      }

      missingId = "llRowProductTag";
      CustomFrameLayout llRowProductTag = rootView.findViewById(R.id.ll_row_product_tag);
      if (llRowProductTag == null) {
        break missingId;
      }

      missingId = "llRowProductTagMore";
      CustomLinearLayout llRowProductTagMore = rootView.findViewById(R.id.ll_row_product_tag_more);
      if (llRowProductTagMore == null) {
        break missingId;
      }

      missingId = "llRowProductTagSimProduct";
      CustomLinearLayout llRowProductTagSimProduct = rootView.findViewById(R.id.ll_row_product_tag_sim_product);
      if (llRowProductTagSimProduct == null) {
        break missingId;
      }

      missingId = "loading";
      // The id loading shares its name with the field, and it is distinct from
      // row_product_tag_list_loading, which is looked up as a ProgressBar further down.
      LottieAnimationView loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      missingId = "recyclerViewRowProductTagSimProduct";
      RecyclerView recyclerViewRowProductTagSimProduct = rootView.findViewById(R.id.recyclerView_row_product_tag_sim_product);
      if (recyclerViewRowProductTagSimProduct == null) {
        break missingId;
      }

      missingId = "rowProductTagListDiscount";
      CustomTextViewBold rowProductTagListDiscount = rootView.findViewById(R.id.row_product_tag_list_discount);
      if (rowProductTagListDiscount == null) {
        break missingId;
      }

      missingId = "rowProductTagListDiscountTarget";
      RelativeLayout rowProductTagListDiscountTarget = rootView.findViewById(R.id.row_product_tag_list_discount_target);
      if (rowProductTagListDiscountTarget == null) {
        break missingId;
      }

      missingId = "rowProductTagListLoading";
      ProgressBar rowProductTagListLoading = rootView.findViewById(R.id.row_product_tag_list_loading);
      if (rowProductTagListLoading == null) {
        break missingId;
      }

      missingId = "rowProductTagListMoreItemsTarget";
      CustomLinearLayout rowProductTagListMoreItemsTarget = rootView.findViewById(R.id.row_product_tag_list_more_items_target);
      if (rowProductTagListMoreItemsTarget == null) {
        break missingId;
      }

      missingId = "rowProductTagListNothing";
      CustomLinearLayout rowProductTagListNothing = rootView.findViewById(R.id.row_product_tag_list_nothing);
      if (rowProductTagListNothing == null) {
        break missingId;
      }

      missingId = "rowProductTagListShortDescription";
      CustomTextView rowProductTagListShortDescription = rootView.findViewById(R.id.row_product_tag_list_short_description);
      if (rowProductTagListShortDescription == null) {
        break missingId;
      }

      missingId = "specialSell";
      // specialSell, like layoutMojood, uses a camel-case resource id, so it does not follow the
      // underscore pattern of its neighbours.
      ConstraintLayout specialSell = rootView.findViewById(R.id.specialSell);
      if (specialSell == null) {
        break missingId;
      }

      missingId = "spinnerRowProductTagCount";
      AppCompatSpinner spinnerRowProductTagCount = rootView.findViewById(R.id.spinner_row_product_tag_count);
      if (spinnerRowProductTagCount == null) {
        break missingId;
      }

      missingId = "textviewRowProductTagListNewPrice";
      CustomTextViewBold textviewRowProductTagListNewPrice = rootView.findViewById(R.id.textview_row_product_tag_list_newPrice);
      if (textviewRowProductTagListNewPrice == null) {
        break missingId;
      }

      missingId = "textviewRowProductTagListOldPrice";
      CustomTextView textviewRowProductTagListOldPrice = rootView.findViewById(R.id.textview_row_product_tag_list_oldPrice);
      if (textviewRowProductTagListOldPrice == null) {
        break missingId;
      }

      missingId = "textviewRowProductTagListTitle";
      CustomTextView textviewRowProductTagListTitle = rootView.findViewById(R.id.textview_row_product_tag_list_title);
      if (textviewRowProductTagListTitle == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvNameProductLevel3";
      CustomTextViewMedium tvNameProductLevel3 = rootView.findViewById(R.id.tv_name_product_level3);
      if (tvNameProductLevel3 == null) {
        break missingId;
      }

      missingId = "tvNoRowProductTagQuantity";
      CustomTextView tvNoRowProductTagQuantity = rootView.findViewById(R.id.tv_no_row_product_tag_quantity);
      if (tvNoRowProductTagQuantity == null) {
        break missingId;
      }

      missingId = "tvRowProducAddToBasket";
      CustomTextView tvRowProducAddToBasket = rootView.findViewById(R.id.tv_row_produc_add_to_basket);
      if (tvRowProducAddToBasket == null) {
        break missingId;
      }

      missingId = "tvRowProducAddToBaskets";
      CustomTextView tvRowProducAddToBaskets = rootView.findViewById(R.id.tv_row_produc_add_to_baskets);
      if (tvRowProducAddToBaskets == null) {
        break missingId;
      }

      missingId = "tvRowProductsRate";
      CustomTextView tvRowProductsRate = rootView.findViewById(R.id.tv_row_products_rate);
      if (tvRowProductsRate == null) {
        break missingId;
      }

      missingId = "tvShelfOrder";
      CustomTextViewBold tvShelfOrder = rootView.findViewById(R.id.tv_shelf_order);
      if (tvShelfOrder == null) {
        break missingId;
      }

      missingId = "txtVaz";
      CustomTextViewBold txtVaz = rootView.findViewById(R.id.txt_vaz);
      if (txtVaz == null) {
        break missingId;
      }

      missingId = "view4";
      // The last lookup. If it succeeds, every local declared in this block is non-null, which the
      // constructor's @NonNull parameters rely on.
      CustomFrameLayout view4 = rootView.findViewById(R.id.view_4);
      if (view4 == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order. Many share a type, such as
      // CustomTextView or CustomLinearLayout, so swapping two would still compile but would put
      // the wrong view in a field.
      return new RowProductTagListBinding((ConstraintLayout) rootView, bgVaz, consCount, guideline4,
          imageFrRowProductTag, imageRowProductTagDropdownItem, ivAdd, ivMinus, ivRemove,
          ivRowProducAddToBasket, ivRowProducAddToBaskets, lAdd, lMinus, layoutMojood, llPrices,
          llRowProductAddToBasket, llRowProductAddToBasket2, llRowProductPrice, llRowProductPrice1,
          llRowProductRate, llRowProductTag, llRowProductTagMore, llRowProductTagSimProduct,
          loading, recyclerViewRowProductTagSimProduct, rowProductTagListDiscount,
          rowProductTagListDiscountTarget, rowProductTagListLoading,
          rowProductTagListMoreItemsTarget, rowProductTagListNothing,
          rowProductTagListShortDescription, specialSell, spinnerRowProductTagCount,
          textviewRowProductTagListNewPrice, textviewRowProductTagListOldPrice,
          textviewRowProductTagListTitle, tvCount, tvNameProductLevel3, tvNoRowProductTagQuantity,
          tvRowProducAddToBasket, tvRowProducAddToBaskets, tvRowProductsRate, tvShelfOrder,
          txtVaz, view4);
    }
    // An unchecked NullPointerException, so callers of inflate and bind are not forced to catch
    // it. The message carries the Java field name, for example imageRowProductTagDropdownItem, not
    // the XML id image_row_product_tag_dropdownItem.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
