/*
 * Holds the root of the simple_spinner_request_types layout, a lone CustomTextView; there are no
 * child fields, so bind only checks for null and casts. Both inflate overloads end in that same
 * bind call.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;

public final class SimpleSpinnerRequestTypesBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  private SimpleSpinnerRequestTypesBinding(@NonNull CustomTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerRequestTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerRequestTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root;
    // inflating with true would return parent instead, and the cast in bind could then fail.
    View root = inflater.inflate(R.layout.simple_spinner_request_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerRequestTypesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SimpleSpinnerRequestTypesBinding((CustomTextView) rootView);
  }
}
