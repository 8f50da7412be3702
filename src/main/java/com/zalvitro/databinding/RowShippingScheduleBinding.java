/*
 * Wraps the row_shipping_schedule layout, a CardView root holding two text views, a bold title, a
 * CustomCardView, a plain TextView and two RecyclerViews. inflate creates the root and always ends
 * in bind, which finds all seven child views by ID in a fixed order and stores them with the root
 * in final fields. If any of the seven is absent, bind throws instead of returning a partial
 * object. Once an instance exists, every public field is therefore non-null.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

public final class RowShippingScheduleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomTextView rowShippingScheduleButton;

  @NonNull
  public final CustomTextView rowShippingScheduleDescription;

  @NonNull
  public final RecyclerView rowShippingScheduleProducts;

  @NonNull
  public final RecyclerView rowShippingScheduleShippingType;

  @NonNull
  public final CustomCardView rowShippingScheduleTime;

  @NonNull
  public final CustomTextViewBold rowShippingScheduleTitle;

  @NonNull
  public final TextView tvFull;

  /**
   * Private; bind is its only caller and passes views it has already checked.
   */
  private RowShippingScheduleBinding(@NonNull CardView rootView,
      @NonNull CustomTextView rowShippingScheduleButton,
      @NonNull CustomTextView rowShippingScheduleDescription,
      @NonNull RecyclerView rowShippingScheduleProducts,
      @NonNull RecyclerView rowShippingScheduleShippingType,
      @NonNull CustomCardView rowShippingScheduleTime,
      @NonNull CustomTextViewBold rowShippingScheduleTitle, @NonNull TextView tvFull) {
    this.rootView = rootView;
    this.rowShippingScheduleButton = rowShippingScheduleButton;
    this.rowShippingScheduleDescription = rowShippingScheduleDescription;
    this.rowShippingScheduleProducts = rowShippingScheduleProducts;
    this.rowShippingScheduleShippingType = rowShippingScheduleShippingType;
    this.rowShippingScheduleTime = rowShippingScheduleTime;
    this.rowShippingScheduleTitle = rowShippingScheduleTitle;
    this.tvFull = tvFull;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShippingScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container; the caller decides
    // where and how it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShippingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card root itself; attachToParent true
    // with a null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.row_shipping_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShippingScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // Seven lookups, each guarded the same way; the first null jumps past the return to the throw.
    // Example: with rowShippingScheduleProducts and tvFull both absent, the block stops at the
    // third lookup, and the message ends in rowShippingScheduleProducts because the tvFull lookup
    // is never reached.
    missingId: {
      missingId = "rowShippingScheduleButton";
      CustomTextView rowShippingScheduleButton = rootView.findViewById(R.id.row_shipping_schedule_button);
      if (rowShippingScheduleButton == null) {
        break missingId;
      }

      missingId = "rowShippingScheduleDescription";
      CustomTextView rowShippingScheduleDescription = rootView.findViewById(R.id.row_shipping_schedule_description);
      if (rowShippingScheduleDescription == null) {
        break missingId;
      }

      missingId = "rowShippingScheduleProducts";
      // The two RecyclerViews are only found here; no adapter or layout manager is set on them in
      // this class.
      RecyclerView rowShippingScheduleProducts = rootView.findViewById(R.id.row_shipping_schedule_products);
      if (rowShippingScheduleProducts == null) {
        break missingId;
      }

      missingId = "rowShippingScheduleShippingType";
      RecyclerView rowShippingScheduleShippingType = rootView.findViewById(R.id.row_shipping_schedule_shipping_type);
      if (rowShippingScheduleShippingType == null) {
        break missingId;
      }

      missingId = "rowShippingScheduleTime";
      CustomCardView rowShippingScheduleTime = rootView.findViewById(R.id.row_shipping_schedule_time);
      if (rowShippingScheduleTime == null) {
        break missingId;
      }

      missingId = "rowShippingScheduleTitle";
      CustomTextViewBold rowShippingScheduleTitle = rootView.findViewById(R.id.row_shipping_schedule_title);
      if (rowShippingScheduleTitle == null) {
        break missingId;
      }

      missingId = "tvFull";
      TextView tvFull = rootView.findViewById(R.id.tv_full);
      if (tvFull == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView or a subclass; otherwise
      // ClassCastException is thrown.
      return new RowShippingScheduleBinding((CardView) rootView, rowShippingScheduleButton,
          rowShippingScheduleDescription, rowShippingScheduleProducts,
          rowShippingScheduleShippingType, rowShippingScheduleTime, rowShippingScheduleTitle,
          tvFull);
    }
    // concat appends the last recorded field name, giving for example "Missing required view with
    // ID: tvFull".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
