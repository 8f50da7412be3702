package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomRadioButton;

/**
 * A view Binding object that can be used to access an inflated view in a safe way.
 * <p>
 * Provides direct references to all Views with IDs in the associated layout file.
 * Use {@link #inflate} or {@link #bind} to create an instance.
 */
public final class RowScheduleTimeRangeBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top view must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRadioButton radioButtonSort;

  private RowScheduleTimeRangeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRadioButton radioButtonSort) {
    this.rootView = rootView;
    this.radioButtonSort = radioButtonSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowScheduleTimeRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowScheduleTimeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row as the returned view. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_schedule_time_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires one view, radioButton_sort. Its absence ends in NullPointerException naming
   * radioButtonSort.
   */
  @NonNull
  public static RowScheduleTimeRangeBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.radioButton_sort;
      missingId = "radioButtonSort";
      CustomRadioButton radioButtonSort = (CustomRadioButton) rootView.findViewById(id);
      if (radioButtonSort == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new RowScheduleTimeRangeBinding((LinearLayout) rootView, radioButtonSort);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
