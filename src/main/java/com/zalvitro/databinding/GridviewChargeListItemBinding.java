package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;

/**
 * The Grid view charge list item binding.
 */
public final class GridviewChargeListItemBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot. bind casts the root to
   * LinearLayout, so a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Android gridview custom layout.
   */
  @NonNull
  public final LinearLayout androidGridviewCustomLayout;

  /**
   * The Dashed line.
   */
  @NonNull
  public final View dashedLine;

  /**
   * The Gridview image.
   */
  @NonNull
  public final ImageView gridviewImage;

  /**
   * The Gridview text buy.
   */
  @NonNull
  public final CustomTextView gridviewTextBuy;

  /**
   * The Gridview text cost.
   */
  @NonNull
  public final CustomTextView gridviewTextCost;

  /**
   * The Gridview text cost ll.
   */
  @NonNull
  public final LinearLayout gridviewTextCostLl;

  /**
   * The Linear layout, looked up by R.id.linearLayout. It is required like the other fields.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private GridviewChargeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout androidGridviewCustomLayout, @NonNull View dashedLine,
      @NonNull ImageView gridviewImage, @NonNull CustomTextView gridviewTextBuy,
      @NonNull CustomTextView gridviewTextCost, @NonNull LinearLayout gridviewTextCostLl,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.androidGridviewCustomLayout = androidGridviewCustomLayout;
    this.dashedLine = dashedLine;
    this.gridviewImage = gridviewImage;
    this.gridviewTextBuy = gridviewTextBuy;
    this.gridviewTextCost = gridviewTextCost;
    this.gridviewTextCostLl = gridviewTextCostLl;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate grid view charge list item binding.
   *
   * @param inflater the inflater
   *
   * @return the grid view charge list item binding
   */
  @NonNull
  public static GridviewChargeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from XML are not resolved against a parent
    // and the view comes back detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate grid view charge list item binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   *
   * @return the grid view charge list item binding
   */
  @NonNull
  public static GridviewChargeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToParent false so it only supplies layout parameters;
    // attaching happens below. A null parent with attachToParent true throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.gridview_charge_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind grid view charge list item binding.
   *
   * @param rootView the root view
   *
   * @return the grid view charge list item binding
   */
  @NonNull
  public static GridviewChargeListItemBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing.
    String missingId;
    // missingId is set before each lookup, so a break from this block names the field that failed.
    // Lookups run in field order, so only the first missing view is reported.
    missingId: {
      missingId = "androidGridviewCustomLayout";
      LinearLayout androidGridviewCustomLayout =
          rootView.findViewById(R.id.android_gridview_custom_layout);
      if (androidGridviewCustomLayout == null) {
        break missingId;
      }

      missingId = "dashedLine";
      View dashedLine = rootView.findViewById(R.id.dashed_line);
      if (dashedLine == null) {
        break missingId;
      }

      missingId = "gridviewImage";
      ImageView gridviewImage = rootView.findViewById(R.id.gridview_image);
      if (gridviewImage == null) {
        break missingId;
      }

      missingId = "gridviewTextBuy";
      CustomTextView gridviewTextBuy = rootView.findViewById(R.id.gridview_text_buy);
      if (gridviewTextBuy == null) {
        break missingId;
      }

      missingId = "gridviewTextCost";
      CustomTextView gridviewTextCost = rootView.findViewById(R.id.gridview_text_cost);
      if (gridviewTextCost == null) {
        break missingId;
      }

      missingId = "gridviewTextCostLl";
      LinearLayout gridviewTextCostLl = rootView.findViewById(R.id.gridview_text_cost_ll);
      if (gridviewTextCostLl == null) {
        break missingId;
      }

      missingId = "linearLayout";
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new GridviewChargeListItemBinding((LinearLayout) rootView, androidGridviewCustomLayout,
          dashedLine, gridviewImage, gridviewTextBuy, gridviewTextCost, gridviewTextCostLl,
          linearLayout);
    }
    // For example, the message is "Missing required view with ID: dashedLine" when the second
    // lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
