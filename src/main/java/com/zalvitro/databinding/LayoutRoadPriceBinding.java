/*
 * Wraps the inflated road-price layout in one object: a ConstraintLayout root holding a
 * PriceTextView, two image views and eight Guidelines, each reachable through a public final
 * field. The two inflate methods build the view tree from R.layout.layout_road_price and hand it
 * to bind. bind looks up every child by id in a fixed order. It either returns a fully filled
 * binding or throws on the first id it cannot find. Once built, the binding holds no other state
 * and never looks views up again.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.PriceTextView;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing this
 * concrete type.
 */
public final class LayoutRoadPriceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the supplied view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PriceTextView layoutRoadPriceAmount;

  /**
   * The paired Guidelines (Bottom and Bottom2, Left and Left2, and so on) are separate views with
   * separate ids, and each is looked up and null-checked on its own.
   */
  @NonNull
  public final Guideline layoutRoadPriceBottom;

  @NonNull
  public final Guideline layoutRoadPriceBottom2;

  @NonNull
  public final ImageView layoutRoadPriceDeActive;

  @NonNull
  public final AppCompatImageView layoutRoadPriceImage;

  @NonNull
  public final Guideline layoutRoadPriceLeft;

  @NonNull
  public final Guideline layoutRoadPriceLeft2;

  @NonNull
  public final Guideline layoutRoadPriceRight;

  @NonNull
  public final Guideline layoutRoadPriceRight2;

  @NonNull
  public final Guideline layoutRoadPriceTop;

  @NonNull
  public final Guideline layoutRoadPriceTop2;

  /**
   * Private, so the only way to get an instance is bind, called directly or through inflate, and
   * by then every argument has passed its null check.
   */
  private LayoutRoadPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull PriceTextView layoutRoadPriceAmount, @NonNull Guideline layoutRoadPriceBottom,
      @NonNull Guideline layoutRoadPriceBottom2, @NonNull ImageView layoutRoadPriceDeActive,
      @NonNull AppCompatImageView layoutRoadPriceImage, @NonNull Guideline layoutRoadPriceLeft,
      @NonNull Guideline layoutRoadPriceLeft2, @NonNull Guideline layoutRoadPriceRight,
      @NonNull Guideline layoutRoadPriceRight2, @NonNull Guideline layoutRoadPriceTop,
      @NonNull Guideline layoutRoadPriceTop2) {
    this.rootView = rootView;
    this.layoutRoadPriceAmount = layoutRoadPriceAmount;
    this.layoutRoadPriceBottom = layoutRoadPriceBottom;
    this.layoutRoadPriceBottom2 = layoutRoadPriceBottom2;
    this.layoutRoadPriceDeActive = layoutRoadPriceDeActive;
    this.layoutRoadPriceImage = layoutRoadPriceImage;
    this.layoutRoadPriceLeft = layoutRoadPriceLeft;
    this.layoutRoadPriceLeft2 = layoutRoadPriceLeft2;
    this.layoutRoadPriceRight = layoutRoadPriceRight;
    this.layoutRoadPriceRight2 = layoutRoadPriceRight2;
    this.layoutRoadPriceTop = layoutRoadPriceTop;
    this.layoutRoadPriceTop2 = layoutRoadPriceTop2;
  }

  /**
   * Returns the same view that was passed to bind, so for a binding made by inflate it is the
   * freshly inflated root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutRoadPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static LayoutRoadPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving attachment to the branch below, so root is always the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.layout_road_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view, not only one from inflate: findViewById searches rootView and its
   * descendants, and the final cast needs rootView itself to be a ConstraintLayout or a
   * ClassCastException follows.
   */
  @NonNull
  public static LayoutRoadPriceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its field name.
    int id;
    String viewName;
    // The labelled block lets each failed lookup jump straight to the throw; viewName is assigned
    // before every break, which makes it definitely assigned at the throw.
    missingId: {
      id = R.id.layout_road_price_amount;
      viewName = "layoutRoadPriceAmount";
      PriceTextView layoutRoadPriceAmount = rootView.findViewById(id);
      if (layoutRoadPriceAmount == null) {
        break missingId;
      }

      id = R.id.layout_road_price_bottom;
      viewName = "layoutRoadPriceBottom";
      Guideline layoutRoadPriceBottom = rootView.findViewById(id);
      if (layoutRoadPriceBottom == null) {
        break missingId;
      }

      // If the layout has layout_road_price_bottom but not layout_road_price_bottom2, the first
      // two lookups pass, this one returns null, and the exception reads "Missing required view
      // with ID: layoutRoadPriceBottom2"; no later ids are looked up.
      id = R.id.layout_road_price_bottom2;
      viewName = "layoutRoadPriceBottom2";
      Guideline layoutRoadPriceBottom2 = rootView.findViewById(id);
      if (layoutRoadPriceBottom2 == null) {
        break missingId;
      }

      id = R.id.layout_road_price_de_active;
      viewName = "layoutRoadPriceDeActive";
      ImageView layoutRoadPriceDeActive = rootView.findViewById(id);
      if (layoutRoadPriceDeActive == null) {
        break missingId;
      }

      id = R.id.layout_road_price_image;
      viewName = "layoutRoadPriceImage";
      AppCompatImageView layoutRoadPriceImage = rootView.findViewById(id);
      if (layoutRoadPriceImage == null) {
        break missingId;
      }

      id = R.id.layout_road_price_left;
      viewName = "layoutRoadPriceLeft";
      Guideline layoutRoadPriceLeft = rootView.findViewById(id);
      if (layoutRoadPriceLeft == null) {
        break missingId;
      }

      id = R.id.layout_road_price_left2;
      viewName = "layoutRoadPriceLeft2";
      Guideline layoutRoadPriceLeft2 = rootView.findViewById(id);
      if (layoutRoadPriceLeft2 == null) {
        break missingId;
      }

      id = R.id.layout_road_price_right;
      viewName = "layoutRoadPriceRight";
      Guideline layoutRoadPriceRight = rootView.findViewById(id);
      if (layoutRoadPriceRight == null) {
        break missingId;
      }

      id = R.id.layout_road_price_right2;
      viewName = "layoutRoadPriceRight2";
      Guideline layoutRoadPriceRight2 = rootView.findViewById(id);
      if (layoutRoadPriceRight2 == null) {
        break missingId;
      }

      id = R.id.layout_road_price_top;
      viewName = "layoutRoadPriceTop";
      Guideline layoutRoadPriceTop = rootView.findViewById(id);
      if (layoutRoadPriceTop == null) {
        break missingId;
      }

      id = R.id.layout_road_price_top2;
      viewName = "layoutRoadPriceTop2";
      Guideline layoutRoadPriceTop2 = rootView.findViewById(id);
      if (layoutRoadPriceTop2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every field of the new binding is
      // non-null.
      return new LayoutRoadPriceBinding((ConstraintLayout) rootView, layoutRoadPriceAmount,
          layoutRoadPriceBottom, layoutRoadPriceBottom2, layoutRoadPriceDeActive,
          layoutRoadPriceImage, layoutRoadPriceLeft, layoutRoadPriceLeft2, layoutRoadPriceRight,
          layoutRoadPriceRight2, layoutRoadPriceTop, layoutRoadPriceTop2);
    }
    // Thrown as a NullPointerException whose message names the field, not the resource id, of the
    // view that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
