/*
 * Exposes the row_pos_radiobutton layout's image, radio button, text and nested layout as typed
 * fields over a CustomLinearLayout root. Callers inflate through the overloads or hand an existing
 * view to bind. bind resolves the four children in field order, and the private constructor stores
 * them unchanged.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomRadioButton;
import com.zalvitro.customview.CustomTextView;

public final class RowPosRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CustomImageView ivRowSortRadiobutton;

  /**
   * Same CustomLinearLayout type as the root. Because findViewById also tests rootView itself,
   * this field would be the root if the root carried this id.
   */
  @NonNull
  public final CustomLinearLayout layout;

  @NonNull
  public final CustomRadioButton radioButtonShippingType;

  @NonNull
  public final CustomTextView tvPos;

  /**
   * Private, so instances only come from bind, which checks every argument for null before calling
   * it.
   */
  private RowPosRadiobuttonBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomImageView ivRowSortRadiobutton, @NonNull CustomLinearLayout layout,
      @NonNull CustomRadioButton radioButtonShippingType, @NonNull CustomTextView tvPos) {
    this.rootView = rootView;
    this.ivRowSortRadiobutton = ivRowSortRadiobutton;
    this.layout = layout;
    this.radioButtonShippingType = radioButtonShippingType;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPosRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPosRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. Attaching happens in the next
    // step so the returned view stays the row root.
    View root = inflater.inflate(R.layout.row_pos_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPosRadiobuttonBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_row_sort_radiobutton;
      missingId = "ivRowSortRadiobutton";
      CustomImageView ivRowSortRadiobutton = rootView.findViewById(id);
      if (ivRowSortRadiobutton == null) {
        break missingId;
      }

      id = R.id.layout;
      missingId = "layout";
      CustomLinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // The field is typed CustomRadioButton, so the view under this id must be that class or a
      // subclass or the assignment throws ClassCastException.
      id = R.id.radioButton_shipping_type;
      missingId = "radioButtonShippingType";
      CustomRadioButton radioButtonShippingType = rootView.findViewById(id);
      if (radioButtonShippingType == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      missingId = "tvPos";
      CustomTextView tvPos = rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      return new RowPosRadiobuttonBinding((CustomLinearLayout) rootView, ivRowSortRadiobutton,
          layout, radioButtonShippingType, tvPos);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
