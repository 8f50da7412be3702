/*
 * Wraps the simple_list_item_1 layout, whose root is a CustomTextView, and exposes the view
 * carrying the platform id text1 as a separate field. bind throws a NullPointerException naming
 * text1 if no view with that id is found.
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

public final class SimpleListItem1Binding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  @NonNull
  public final CustomTextView text1;

  private SimpleListItem1Binding(@NonNull CustomTextView rootView, @NonNull CustomTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_list_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItem1Binding bind(@NonNull View rootView) {
    // The id is the platform's android.R.id.text1 rather than one from com.zalvitro.R, so the
    // layout must declare it as @android:id/text1; findViewById also checks the root itself, so
    // the root may carry this id.
    CustomTextView text1 = rootView.findViewById(android.R.id.text1);
    if (text1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("text1"));
    }

    // The cast to CustomTextView runs only after text1 has been found, so a root of another type
    // fails here with ClassCastException.
    return new SimpleListItem1Binding((CustomTextView) rootView, text1);
  }
}
