/*
 * Maps the row_product_feature layout's two text views, a name and a value by their ids, onto
 * typed fields over a ConstraintLayout root. bind finds both once and builds the binding, or
 * throws naming the first that is absent. The inflate overloads load the layout and then call
 * bind.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;

public final class RowProductFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CustomTextView, as is the value field below. The two differ only by id, so swapping the ids in
   * the layout swaps which view each field refers to.
   */
  @NonNull
  public final CustomTextView textViewProductFeatureAttributeName;

  @NonNull
  public final CustomTextView textViewProductFeatureAttributeValue;

  private RowProductFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView textViewProductFeatureAttributeName,
      @NonNull CustomTextView textViewProductFeatureAttributeValue) {
    this.rootView = rootView;
    this.textViewProductFeatureAttributeName = textViewProductFeatureAttributeName;
    this.textViewProductFeatureAttributeValue = textViewProductFeatureAttributeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the result is the row root, then attach by hand if asked;
    // asking with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_product_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductFeatureBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.textView_productFeature_attributeName;
      missingId = "textViewProductFeatureAttributeName";
      CustomTextView textViewProductFeatureAttributeName = rootView.findViewById(id);
      if (textViewProductFeatureAttributeName == null) {
        break missingId;
      }

      id = R.id.textView_productFeature_attributeValue;
      missingId = "textViewProductFeatureAttributeValue";
      CustomTextView textViewProductFeatureAttributeValue = rootView.findViewById(id);
      if (textViewProductFeatureAttributeValue == null) {
        break missingId;
      }

      // The cast of rootView comes after both lookups, so a root of the wrong type surfaces as a
      // ClassCastException only once both children are found.
      return new RowProductFeatureBinding((ConstraintLayout) rootView,
          textViewProductFeatureAttributeName, textViewProductFeatureAttributeValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
