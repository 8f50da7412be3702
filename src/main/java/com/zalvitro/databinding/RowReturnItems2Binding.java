/*
 * Binds the row_return_items2 layout, rooted at a CardView, to six typed children: one image, two
 * linear layouts and three text views. Each inflate overload builds the hierarchy and passes it to
 * bind, which resolves the ids one at a time and creates the instance only when all six are
 * present.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;

/**
 * A view Binding object that can be used to access an inflated view in a safe way.
 * <p>
 * Provides direct references to all Views with IDs in the associated layout file.
 * Use {@link #inflate} or {@link #bind} to create an instance.
 */
public final class RowReturnItems2Binding implements ViewBinding {
  /**
   * Exposed through getRoot as a CardView, so callers can use card methods without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivProduct;

  /**
   * The ids l and linearLayout3 are used as they stand; RowReturnItemsBinding resolves the same
   * ids, along with iv_product and the three text views, but each binding searches only inside its
   * own root.
   */
  @NonNull
  public final LinearLayout l;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvProductName;

  @NonNull
  public final CustomTextView tvTotal;

  /**
   * Private: only bind calls it, and only after every argument has been checked for null.
   */
  private RowReturnItems2Binding(@NonNull CardView rootView, @NonNull ImageView ivProduct,
      @NonNull LinearLayout l, @NonNull LinearLayout linearLayout3, @NonNull CustomTextView tvPrice,
      @NonNull CustomTextView tvProductName, @NonNull CustomTextView tvTotal) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.l = l;
    this.linearLayout3 = linearLayout3;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReturnItems2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReturnItems2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row's CardView rather than the parent;
    // attachToParent set to true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.row_return_items2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReturnItems2Binding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_product;
      missingId = "ivProduct";
      ImageView ivProduct = (ImageView) rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      // If this lookup fails, id holds R.id.l and missingId holds l, so the message ends in l even
      // though ivProduct was found.
      id = R.id.l;
      missingId = "l";
      LinearLayout l = (LinearLayout) rootView.findViewById(id);
      if (l == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      missingId = "linearLayout3";
      LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      CustomTextView tvPrice = (CustomTextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      missingId = "tvProductName";
      CustomTextView tvProductName = (CustomTextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_total;
      missingId = "tvTotal";
      CustomTextView tvTotal = (CustomTextView) rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so a root that is not a CardView but has every
      // child throws ClassCastException instead of the missing-view exception.
      return new RowReturnItems2Binding((CardView) rootView, ivProduct, l, linearLayout3, tvPrice,
          tvProductName, tvTotal);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
