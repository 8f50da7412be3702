/*
 * Wraps the row_sort_level3_category layout, a LinearLayout root holding a CustomCardView header,
 * an ImageView and a RecyclerView. inflate produces the root and always finishes in bind, which
 * finds the three children by ID and stores them with the root in final fields. bind throws if any
 * child is absent, so each public field is non-null on every returned instance.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;

public final class RowSortLevel3CategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCardView header;

  @NonNull
  public final ImageView imageViewBackButton;

  @NonNull
  public final RecyclerView recyclerViewRowSort;

  /**
   * Only bind calls this, with views it has already checked for null.
   */
  private RowSortLevel3CategoryBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCardView header, @NonNull ImageView imageViewBackButton,
      @NonNull RecyclerView recyclerViewRowSort) {
    this.rootView = rootView;
    this.header = header;
    this.imageViewBackButton = imageViewBackButton;
    this.recyclerViewRowSort = recyclerViewRowSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSortLevel3CategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSortLevel3CategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root; attaching, if asked for, is done by
    // hand afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_sort_level3_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSortLevel3CategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // Lookups run header, back button, then list, and the first one that returns null decides the
    // name in the error message.
    missingId: {
      missingId = "header";
      CustomCardView header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      missingId = "imageViewBackButton";
      ImageView imageViewBackButton = rootView.findViewById(R.id.imageView_backButton);
      if (imageViewBackButton == null) {
        break missingId;
      }

      missingId = "recyclerViewRowSort";
      RecyclerView recyclerViewRowSort = rootView.findViewById(R.id.recyclerView_row_sort);
      if (recyclerViewRowSort == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout or a subclass; any other root type makes
      // this cast throw.
      return new RowSortLevel3CategoryBinding((LinearLayout) rootView, header, imageViewBackButton,
          recyclerViewRowSort);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
