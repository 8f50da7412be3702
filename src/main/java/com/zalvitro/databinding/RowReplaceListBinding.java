/*
 * Wraps the row_replace_list layout, whose root is a CustomCardView, and holds typed references to
 * its eleven identified child views so callers can fill in a row without doing their own lookups.
 * Both inflate overloads build the view hierarchy and pass it to bind. bind is the single place
 * that finds each child by id, checks it, and creates the instance through the private
 * constructor. All fields are final, so each reference stays the view that bind found.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
import com.zalvitro.customview.CustomTextViewMedium;

/**
 * A view Binding object that can be used to access an inflated view in a safe way.
 * <p>
 * Provides direct references to all Views with IDs in the associated layout file.
 * Use {@link #inflate} or {@link #bind} to create an instance.
 */
public final class RowReplaceListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to CustomCardView so
   * callers need no cast.
   */
  @NonNull
  private final CustomCardView rootView;

  /**
   * Each public field below is final and is set only after bind has confirmed its id resolved, so
   * none of them is null on a built instance.
   */
  @NonNull
  public final CustomImageView imageReplaceList;

  @NonNull
  public final CustomImageView ivRowProducAddToBasket;

  @NonNull
  public final CustomFrameLayout llRowReplaceAddToBasket;

  @NonNull
  public final CustomLinearLayout llRowReplacePrice;

  @NonNull
  public final CustomTextViewBold rowReplaceDiscount;

  @NonNull
  public final RelativeLayout rowReplaceDiscountTarget;

  @NonNull
  public final CustomTextView tvRowProducAddToBasket;

  @NonNull
  public final CustomTextViewBold tvRowReplaceNewPrice;

  @NonNull
  public final CustomTextView tvRowReplaceNoQuantity;

  @NonNull
  public final CustomTextViewBold tvRowReplaceOldPrice;

  @NonNull
  public final CustomTextViewMedium tvRowReplaceTitle;

  /**
   * Private, so bind is the only way to create an instance; it stores the references without
   * checking them, relying on bind having done so.
   */
  private RowReplaceListBinding(@NonNull CustomCardView rootView,
      @NonNull CustomImageView imageReplaceList, @NonNull CustomImageView ivRowProducAddToBasket,
      @NonNull CustomFrameLayout llRowReplaceAddToBasket,
      @NonNull CustomLinearLayout llRowReplacePrice, @NonNull CustomTextViewBold rowReplaceDiscount,
      @NonNull RelativeLayout rowReplaceDiscountTarget,
      @NonNull CustomTextView tvRowProducAddToBasket, @NonNull CustomTextViewBold tvRowReplaceNewPrice,
      @NonNull CustomTextView tvRowReplaceNoQuantity, @NonNull CustomTextViewBold tvRowReplaceOldPrice,
      @NonNull CustomTextViewMedium tvRowReplaceTitle) {
    this.rootView = rootView;
    this.imageReplaceList = imageReplaceList;
    this.ivRowProducAddToBasket = ivRowProducAddToBasket;
    this.llRowReplaceAddToBasket = llRowReplaceAddToBasket;
    this.llRowReplacePrice = llRowReplacePrice;
    this.rowReplaceDiscount = rowReplaceDiscount;
    this.rowReplaceDiscountTarget = rowReplaceDiscountTarget;
    this.tvRowProducAddToBasket = tvRowProducAddToBasket;
    this.tvRowReplaceNewPrice = tvRowReplaceNewPrice;
    this.tvRowReplaceNoQuantity = tvRowReplaceNoQuantity;
    this.tvRowReplaceOldPrice = tvRowReplaceOldPrice;
    this.tvRowReplaceTitle = tvRowReplaceTitle;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  /**
   * Creates a row with no parent, so layout_* attributes on the root element produce no layout
   * params until the caller adds the row to a container.
   */
  @NonNull
  public static RowReplaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only so the inflater can create layout params for the root;
   * attaching is done here with addView, so attachToParent requires a non-null parent.
   */
  @NonNull
  public static RowReplaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; with true it would return the parent
    // instead of the row's card, and bind needs the card.
    View root = inflater.inflate(R.layout.row_replace_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, and the child lookups give the same result whether
    // or not the row is in the parent.
    return bind(root);
  }

  /**
   * Accepts any inflated view that is a CustomCardView and contains every required id in itself or
   * its descendants; a root of another type passes all lookups and then fails with
   * ClassCastException at the final cast.
   */
  @NonNull
  public static RowReplaceListBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    // Holds the field name of the view being looked up at the moment, so a break leaves it naming
    // the one that failed.
    String missingId;
    // Every null check breaks out of this labelled block, and the block's only normal exit is the
    // return, so reaching the throw means exactly one lookup failed.
    missingId: {
      id = R.id.image_replace_list;
      missingId = "imageReplaceList";
      // If the id exists but belongs to a view of another type, this cast throws
      // ClassCastException rather than the missing-view exception.
      CustomImageView imageReplaceList = (CustomImageView) rootView.findViewById(id);
      if (imageReplaceList == null) {
        break missingId;
      }

      id = R.id.iv_row_produc_add_to_basket;
      missingId = "ivRowProducAddToBasket";
      CustomImageView ivRowProducAddToBasket = (CustomImageView) rootView.findViewById(id);
      if (ivRowProducAddToBasket == null) {
        break missingId;
      }

      id = R.id.ll_row_replace_add_to_basket;
      missingId = "llRowReplaceAddToBasket";
      CustomFrameLayout llRowReplaceAddToBasket = (CustomFrameLayout) rootView.findViewById(id);
      if (llRowReplaceAddToBasket == null) {
        break missingId;
      }

      id = R.id.ll_row_replace_price;
      missingId = "llRowReplacePrice";
      CustomLinearLayout llRowReplacePrice = (CustomLinearLayout) rootView.findViewById(id);
      if (llRowReplacePrice == null) {
        break missingId;
      }

      id = R.id.row_replace_discount;
      missingId = "rowReplaceDiscount";
      // If the layout lacks row_replace_discount, the first four lookups succeed, this one returns
      // null, the break skips the remaining six, and the message ends in rowReplaceDiscount.
      CustomTextViewBold rowReplaceDiscount = (CustomTextViewBold) rootView.findViewById(id);
      if (rowReplaceDiscount == null) {
        break missingId;
      }

      id = R.id.row_replace_discount_target;
      missingId = "rowReplaceDiscountTarget";
      RelativeLayout rowReplaceDiscountTarget = (RelativeLayout) rootView.findViewById(id);
      if (rowReplaceDiscountTarget == null) {
        break missingId;
      }

      id = R.id.tv_row_produc_add_to_basket;
      missingId = "tvRowProducAddToBasket";
      CustomTextView tvRowProducAddToBasket = (CustomTextView) rootView.findViewById(id);
      if (tvRowProducAddToBasket == null) {
        break missingId;
      }

      id = R.id.tv_row_replace_newPrice;
      missingId = "tvRowReplaceNewPrice";
      CustomTextViewBold tvRowReplaceNewPrice = (CustomTextViewBold) rootView.findViewById(id);
      if (tvRowReplaceNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_row_replace_noQuantity;
      missingId = "tvRowReplaceNoQuantity";
      CustomTextView tvRowReplaceNoQuantity = (CustomTextView) rootView.findViewById(id);
      if (tvRowReplaceNoQuantity == null) {
        break missingId;
      }

      id = R.id.tv_row_replace_oldPrice;
      missingId = "tvRowReplaceOldPrice";
      CustomTextViewBold tvRowReplaceOldPrice = (CustomTextViewBold) rootView.findViewById(id);
      if (tvRowReplaceOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_row_replace_title;
      missingId = "tvRowReplaceTitle";
      CustomTextViewMedium tvRowReplaceTitle = (CustomTextViewMedium) rootView.findViewById(id);
      if (tvRowReplaceTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root cast comes last, so a
      // missing child is reported before a wrong root type.
      return new RowReplaceListBinding((CustomCardView) rootView, imageReplaceList,
          ivRowProducAddToBasket, llRowReplaceAddToBasket, llRowReplacePrice, rowReplaceDiscount,
          rowReplaceDiscountTarget, tvRowProducAddToBasket, tvRowReplaceNewPrice,
          tvRowReplaceNoQuantity, tvRowReplaceOldPrice, tvRowReplaceTitle);
    }
    // The message carries the field name held in missingId; for example, it reads Missing required
    // view with ID: tvRowReplaceTitle when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
