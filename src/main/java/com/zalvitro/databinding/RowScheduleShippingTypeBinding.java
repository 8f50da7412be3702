/*
 * Binds the row_schedule_shipping_type layout, rooted at a CustomLinearLayout, to four children:
 * three CustomTextViews and one CustomRadioButton. Each inflate overload builds the hierarchy and
 * passes it to bind. bind resolves the four ids in declaration order and either returns an
 * instance holding all of them or throws, naming the first one it did not find.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomRadioButton;
import com.zalvitro.customview.CustomTextView;

/**
 * A view Binding object that can be used to access an inflated view in a safe way.
 * <p>
 * Provides direct references to all Views with IDs in the associated layout file.
 * Use {@link #inflate} or {@link #bind} to create an instance.
 */
public final class RowScheduleShippingTypeBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot narrowed to CustomLinearLayout so callers need no cast.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CustomTextView rowScheduleShippingTypeDescription;

  @NonNull
  public final CustomTextView rowScheduleShippingTypePrice;

  /**
   * Held like the text views; this binding only exposes the radio button and never reads or
   * changes its checked state.
   */
  @NonNull
  public final CustomRadioButton rowScheduleShippingTypeRadio;

  @NonNull
  public final CustomTextView rowScheduleShippingTypeRial;

  /**
   * Private: bind is the only caller and passes references it has already checked for null.
   */
  private RowScheduleShippingTypeBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomTextView rowScheduleShippingTypeDescription,
      @NonNull CustomTextView rowScheduleShippingTypePrice,
      @NonNull CustomRadioButton rowScheduleShippingTypeRadio,
      @NonNull CustomTextView rowScheduleShippingTypeRial) {
    this.rootView = rootView;
    this.rowScheduleShippingTypeDescription = rowScheduleShippingTypeDescription;
    this.rowScheduleShippingTypePrice = rowScheduleShippingTypePrice;
    this.rowScheduleShippingTypeRadio = rowScheduleShippingTypeRadio;
    this.rowScheduleShippingTypeRial = rowScheduleShippingTypeRial;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowScheduleShippingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowScheduleShippingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's own root, not the parent; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.row_schedule_shipping_type, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CustomLinearLayout containing all four ids in itself or its descendants; a
   * root of another type fails with ClassCastException only after every lookup succeeds.
   */
  @NonNull
  public static RowScheduleShippingTypeBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Every failed lookup breaks to the throw after this block, and the block's only normal exit
    // is the return.
    missingId: {
      id = R.id.row_schedule_shipping_type_description;
      missingId = "rowScheduleShippingTypeDescription";
      CustomTextView rowScheduleShippingTypeDescription = (CustomTextView) rootView.findViewById(id);
      if (rowScheduleShippingTypeDescription == null) {
        break missingId;
      }

      id = R.id.row_schedule_shipping_type_price;
      missingId = "rowScheduleShippingTypePrice";
      CustomTextView rowScheduleShippingTypePrice = (CustomTextView) rootView.findViewById(id);
      if (rowScheduleShippingTypePrice == null) {
        break missingId;
      }

      id = R.id.row_schedule_shipping_type_radio;
      missingId = "rowScheduleShippingTypeRadio";
      // With only the radio id missing, description and price resolve, this lookup breaks out,
      // rial is never looked up, and the message ends in rowScheduleShippingTypeRadio.
      CustomRadioButton rowScheduleShippingTypeRadio = (CustomRadioButton) rootView.findViewById(id);
      if (rowScheduleShippingTypeRadio == null) {
        break missingId;
      }

      id = R.id.row_schedule_shipping_type_rial;
      missingId = "rowScheduleShippingTypeRial";
      CustomTextView rowScheduleShippingTypeRial = (CustomTextView) rootView.findViewById(id);
      if (rowScheduleShippingTypeRial == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root is cast last.
      return new RowScheduleShippingTypeBinding((CustomLinearLayout) rootView,
          rowScheduleShippingTypeDescription, rowScheduleShippingTypePrice,
          rowScheduleShippingTypeRadio, rowScheduleShippingTypeRial);
    }
    // The message names the field held in missingId, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
