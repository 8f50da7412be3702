package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;

/**
 * A view Binding object that can be used to access an inflated view in a safe way.
 * <p>
 * Provides direct references to all Views with IDs in the associated layout file.
 * Use {@link #inflate} or {@link #bind} to create an instance.
 */
public final class RowScheduleProductBinding implements ViewBinding {
  /**
   * The row root. bind casts it to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomImageView rowScheduleProductImage;

  private RowScheduleProductBinding(@NonNull CardView rootView,
      @NonNull CustomImageView rowScheduleProductImage) {
    this.rootView = rootView;
    this.rowScheduleProductImage = rowScheduleProductImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowScheduleProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built for the root, so its layout_ attributes have no
    // effect until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowScheduleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_schedule_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs one view, row_schedule_product_image. Without it, bind throws NullPointerException
   * naming rowScheduleProductImage.
   */
  @NonNull
  public static RowScheduleProductBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.row_schedule_product_image;
      missingId = "rowScheduleProductImage";
      // A view under this ID that is not a CustomImageView throws ClassCastException here.
      CustomImageView rowScheduleProductImage = (CustomImageView) rootView.findViewById(id);
      if (rowScheduleProductImage == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast throws.
      return new RowScheduleProductBinding((CardView) rootView, rowScheduleProductImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
