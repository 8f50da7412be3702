package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomTextView;

/**
 * A view Binding object that can be used to access an inflated view in a safe way.
 * <p>
 * Provides direct references to all Views with IDs in the associated layout file.
 * Use {@link #inflate} or {@link #bind} to create an instance.
 */
public final class RowReplaceProductBinding implements ViewBinding {
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final CustomTextView tvReplaceProduct;

  /**
   * Private. bind passes tvReplaceProduct only after finding it, so the field is never null.
   */
  private RowReplaceProductBinding(@NonNull CustomFrameLayout rootView,
      @NonNull CustomTextView tvReplaceProduct) {
    this.rootView = rootView;
    this.tvReplaceProduct = tvReplaceProduct;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReplaceProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReplaceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching inside inflate would return the parent, and
    // bind would then search the parent instead of the row.
    View root = inflater.inflate(R.layout.row_replace_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs exactly one view, tv_replace_product. If it is missing, the NullPointerException message
   * ends in "tvReplaceProduct".
   */
  @NonNull
  public static RowReplaceProductBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_replace_product;
      missingId = "tvReplaceProduct";
      CustomTextView tvReplaceProduct = (CustomTextView) rootView.findViewById(id);
      if (tvReplaceProduct == null) {
        break missingId;
      }

      // rootView must be a CustomFrameLayout, or this cast throws ClassCastException.
      return new RowReplaceProductBinding((CustomFrameLayout) rootView, tvReplaceProduct);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
