/*
 * Binds the row_return_items layout, a CardView row with eleven identified children. It has the
 * same image, layout and text views as the row_return_items2 binding, plus two ConstraintLayout
 * containers, two icon ImageViews and a count text view. Both inflate overloads build the
 * hierarchy and hand it to bind, which checks each child in a fixed order and creates the instance
 * only when all of them are found. Fields are final, so an instance keeps the views that were
 * present when bind ran.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;

/**
 * A view Binding object that can be used to access an inflated view in a safe way.
 * <p>
 * Provides direct references to all Views with IDs in the associated layout file.
 * Use {@link #inflate} or {@link #bind} to create an instance.
 */
public final class RowReturnItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * consMinus and consPositive are looked up before ivMinus and ivPlus, so a layout missing both
   * consMinus and ivMinus reports consMinus.
   */
  @NonNull
  public final ConstraintLayout consMinus;

  @NonNull
  public final ConstraintLayout consPositive;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvProductName;

  @NonNull
  public final CustomTextView tvTotal;

  /**
   * Private; bind is its only caller and passes references it has already checked, so the
   * constructor does no checks of its own.
   */
  private RowReturnItemsBinding(@NonNull CardView rootView, @NonNull ConstraintLayout consMinus,
      @NonNull ConstraintLayout consPositive, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull ImageView ivProduct, @NonNull LinearLayout l, @NonNull LinearLayout linearLayout3,
      @NonNull CustomTextView tvCount, @NonNull CustomTextView tvPrice,
      @NonNull CustomTextView tvProductName, @NonNull CustomTextView tvTotal) {
    this.rootView = rootView;
    this.consMinus = consMinus;
    this.consPositive = consPositive;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivProduct = ivProduct;
    this.l = l;
    this.linearLayout3 = linearLayout3;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Creates the row with no parent, so layout_* attributes on the root element produce no layout
   * params.
   */
  @NonNull
  public static RowReturnItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReturnItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the CardView itself; when attachToParent is
    // true, addView attaches the row instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.row_return_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional attach gives the same lookups either way, because they search
    // only under root.
    return bind(root);
  }

  /**
   * Accepts any view that is a CardView and holds all eleven ids; findViewById searches the root
   * and every descendant, so a matching id at any depth counts.
   */
  @NonNull
  public static RowReturnItemsBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    // Names the field being looked up, so a break leaves the name of the first child that failed.
    String missingId;
    missingId: {
      id = R.id.cons_minus;
      missingId = "consMinus";
      // An id found on a view of another type fails here with ClassCastException, not with the
      // missing-view exception.
      ConstraintLayout consMinus = (ConstraintLayout) rootView.findViewById(id);
      if (consMinus == null) {
        break missingId;
      }

      id = R.id.cons_positive;
      missingId = "consPositive";
      ConstraintLayout consPositive = (ConstraintLayout) rootView.findViewById(id);
      if (consPositive == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      missingId = "ivMinus";
      ImageView ivMinus = (ImageView) rootView.findViewById(id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      missingId = "ivPlus";
      ImageView ivPlus = (ImageView) rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_product;
      missingId = "ivProduct";
      ImageView ivProduct = (ImageView) rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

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

      // If tv_count is absent, the seven lookups before it succeed, this one returns null, the
      // last three are skipped, and the message ends in tvCount.
      id = R.id.tv_count;
      missingId = "tvCount";
      CustomTextView tvCount = (CustomTextView) rootView.findViewById(id);
      if (tvCount == null) {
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

      // Reached only when every lookup returned a view; the root is cast last, after all children
      // are confirmed.
      return new RowReturnItemsBinding((CardView) rootView, consMinus, consPositive, ivMinus, ivPlus,
          ivProduct, l, linearLayout3, tvCount, tvPrice, tvProductName, tvTotal);
    }
    // The message uses the field name in missingId, such as Missing required view with ID:
    // tvCount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
