/*
 * Wraps the row_search_products layout, whose one bound child is a text view. Either inflate
 * overload produces the root and hands it to bind, which finds the text view by ID and stores it
 * beside the root in final fields.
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

public final class RowSearchProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView textViewRowSearch;

  /**
   * Only bind calls this, after checking the text view for null.
   */
  private RowSearchProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView textViewRowSearch) {
    this.rootView = rootView;
    this.textViewRowSearch = textViewRowSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; when attachToParent is
    // true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.row_search_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // With a single lookup, a failure can only report textViewRowSearch.
    missingId: {
      missingId = "textViewRowSearch";
      CustomTextView textViewRowSearch = rootView.findViewById(R.id.textView_row_search);
      if (textViewRowSearch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or a subclass, or this cast throws ClassCastException.
      return new RowSearchProductsBinding((ConstraintLayout) rootView, textViewRowSearch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
