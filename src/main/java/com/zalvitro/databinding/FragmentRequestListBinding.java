/*
 * Inflates the fragment_request_list layout and exposes its root CustomFrameLayout and five
 * children: a CustomButton, a CustomTextView, a RecyclerView and two CustomLinearLayout fields.
 * Both inflate overloads end in bind. It checks each child in field order and builds the binding
 * only when all five are found, so callers can use every field without null checks. The private
 * constructor fills the final fields once.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

public final class FragmentRequestListBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, which returns it typed as CustomFrameLayout.
   */
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final CustomButton buttonRequestTryAgain;

  @NonNull
  public final CustomTextView buttonRequestTryAgainError;

  @NonNull
  public final RecyclerView recyclerViewFrRequestList;

  @NonNull
  public final CustomLinearLayout viewNoResult;

  @NonNull
  public final CustomLinearLayout viewRequestConnectionError;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmentRequestListBinding(@NonNull CustomFrameLayout rootView,
      @NonNull CustomButton buttonRequestTryAgain,
      @NonNull CustomTextView buttonRequestTryAgainError,
      @NonNull RecyclerView recyclerViewFrRequestList,
      @NonNull CustomLinearLayout viewNoResult,
      @NonNull CustomLinearLayout viewRequestConnectionError) {
    this.rootView = rootView;
    this.buttonRequestTryAgain = buttonRequestTryAgain;
    this.buttonRequestTryAgainError = buttonRequestTryAgainError;
    this.recyclerViewFrRequestList = recyclerViewFrRequestList;
    this.viewNoResult = viewNoResult;
    this.viewRequestConnectionError = viewRequestConnectionError;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so inflate returns the layout root for bind instead of the parent.
    View root = inflater.inflate(R.layout.fragment_request_list, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by that name.
    int id;
    String missingField;
    // A null from any lookup breaks to the throw below. Only the first missing view is reported:
    // if view_no_result is absent, three views are found, missingField is "viewNoResult", and
    // view_request_connection_error is never looked up.
    missingId: {
      id = R.id.button_request_try_again;
      missingField = "buttonRequestTryAgain";
      CustomButton buttonRequestTryAgain = rootView.findViewById(id);
      if (buttonRequestTryAgain == null) {
        break missingId;
      }

      id = R.id.button_request_try_again_error;
      missingField = "buttonRequestTryAgainError";
      // The id name includes "button", but the lookup expects a CustomTextView; a different class
      // under this id throws ClassCastException.
      CustomTextView buttonRequestTryAgainError = rootView.findViewById(id);
      if (buttonRequestTryAgainError == null) {
        break missingId;
      }

      id = R.id.recyclerView_fr_request_list;
      missingField = "recyclerViewFrRequestList";
      RecyclerView recyclerViewFrRequestList = rootView.findViewById(id);
      if (recyclerViewFrRequestList == null) {
        break missingId;
      }

      id = R.id.view_no_result;
      missingField = "viewNoResult";
      CustomLinearLayout viewNoResult = rootView.findViewById(id);
      if (viewNoResult == null) {
        break missingId;
      }

      id = R.id.view_request_connection_error;
      missingField = "viewRequestConnectionError";
      CustomLinearLayout viewRequestConnectionError = rootView.findViewById(id);
      if (viewRequestConnectionError == null) {
        break missingId;
      }

      // The root must be a CustomFrameLayout, or this cast throws ClassCastException.
      return new FragmentRequestListBinding((CustomFrameLayout) rootView, buttonRequestTryAgain,
          buttonRequestTryAgainError, recyclerViewFrRequestList, viewNoResult,
          viewRequestConnectionError);
    }
    // Reached only after a break; the message names the field, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
