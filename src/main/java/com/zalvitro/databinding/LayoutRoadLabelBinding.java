package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;

/**
 * The Layout road label binding.
 */
public final class LayoutRoadLabelBinding implements ViewBinding {
  /**
   * Top-level CardView of the layout. bind casts the root to it, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The Layout road label bottom.
   */
  @NonNull
  public final CustomTextView layoutRoadLabelBottom;

  /**
   * The Layout road label top.
   */
  @NonNull
  public final CustomTextView layoutRoadLabelTop;

  private LayoutRoadLabelBinding(@NonNull CardView rootView,
      @NonNull CustomTextView layoutRoadLabelBottom,
      @NonNull CustomTextView layoutRoadLabelTop) {
    this.rootView = rootView;
    this.layoutRoadLabelBottom = layoutRoadLabelBottom;
    this.layoutRoadLabelTop = layoutRoadLabelTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate layout road label binding.
   *
   * @param inflater the inflater
   *
   * @return the layout road label binding
   */
  @NonNull
  public static LayoutRoadLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML layout parameters stay unresolved and the view comes back
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout road label binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   *
   * @return the layout road label binding
   */
  @NonNull
  public static LayoutRoadLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. The view is added to it when attachToParent
    // is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_road_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout road label binding.
   *
   * @param rootView the root view
   *
   * @return the layout road label binding
   */
  @NonNull
  public static LayoutRoadLabelBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing.
    String missingId;
    // The bottom label is looked up before the top one. If both are absent, the message names only
    // "layoutRoadLabelBottom".
    missingId: {
      missingId = "layoutRoadLabelBottom";
      CustomTextView layoutRoadLabelBottom = rootView.findViewById(R.id.layout_road_label_bottom);
      if (layoutRoadLabelBottom == null) {
        break missingId;
      }

      missingId = "layoutRoadLabelTop";
      CustomTextView layoutRoadLabelTop = rootView.findViewById(R.id.layout_road_label_top);
      if (layoutRoadLabelTop == null) {
        break missingId;
      }

      // Reached only when both labels were found under the CardView root.
      return new LayoutRoadLabelBinding((CardView) rootView, layoutRoadLabelBottom,
          layoutRoadLabelTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
