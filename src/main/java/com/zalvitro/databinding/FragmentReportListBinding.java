/*
 * Inflates the fragment_report_list layout and exposes its root LinearLayout and four children: a
 * LinearLayout, a PagingRecyclerView, a SwipeRefreshLayout and a CustomTextView. Both inflate
 * overloads end in bind. It finds the four children in field order and returns a binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first missing field.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.PagingRecyclerView;

public final class FragmentReportListBinding implements ViewBinding {
  /**
   * The root and fragmentReportListError share the LinearLayout type but are separate fields: the
   * root comes from the cast in bind, the other from an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentReportListError;

  @NonNull
  public final PagingRecyclerView fragmentReportListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fragmentReportListSwipeRefreshLayout;

  @NonNull
  public final CustomTextView fragmentReportListTryAgainError;

  private FragmentReportListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentReportListError,
      @NonNull PagingRecyclerView fragmentReportListRecyclerView,
      @NonNull SwipeRefreshLayout fragmentReportListSwipeRefreshLayout,
      @NonNull CustomTextView fragmentReportListTryAgainError) {
    this.rootView = rootView;
    this.fragmentReportListError = fragmentReportListError;
    this.fragmentReportListRecyclerView = fragmentReportListRecyclerView;
    this.fragmentReportListSwipeRefreshLayout = fragmentReportListSwipeRefreshLayout;
    this.fragmentReportListTryAgainError = fragmentReportListTryAgainError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself for bind; the parent, if any, only provides
    // layout params.
    View root = inflater.inflate(R.layout.fragment_report_list, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by that name.
    int id;
    String missingField;
    // Each break skips the constructor and lands on the throw. For example, a layout without
    // fragment_report_list_swipe_refresh_layout finds the first two views, sets missingField to
    // "fragmentReportListSwipeRefreshLayout", and never looks up the try-again text view.
    missingId: {
      id = R.id.fragment_report_list_error;
      missingField = "fragmentReportListError";
      LinearLayout fragmentReportListError = rootView.findViewById(id);
      if (fragmentReportListError == null) {
        break missingId;
      }

      id = R.id.fragment_report_list_recycler_view;
      missingField = "fragmentReportListRecyclerView";
      // PagingRecyclerView is a project class; a view under this id of any other class fails the
      // assignment with ClassCastException.
      PagingRecyclerView fragmentReportListRecyclerView = rootView.findViewById(id);
      if (fragmentReportListRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_report_list_swipe_refresh_layout;
      missingField = "fragmentReportListSwipeRefreshLayout";
      SwipeRefreshLayout fragmentReportListSwipeRefreshLayout = rootView.findViewById(id);
      if (fragmentReportListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fragment_report_list_try_again_error;
      missingField = "fragmentReportListTryAgainError";
      CustomTextView fragmentReportListTryAgainError = rootView.findViewById(id);
      if (fragmentReportListTryAgainError == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentReportListBinding((LinearLayout) rootView, fragmentReportListError,
          fragmentReportListRecyclerView, fragmentReportListSwipeRefreshLayout,
          fragmentReportListTryAgainError);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
