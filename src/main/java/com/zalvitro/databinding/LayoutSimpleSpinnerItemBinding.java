/*
 * Binds the simple spinner item layout, whose root is a CustomTextView, and exposes that root plus
 * one required CustomTextView found by id; inflate builds the view from
 * R.layout.layout_simple_spinner_item and then calls bind.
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

public final class LayoutSimpleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  @NonNull
  public final CustomTextView layoutSimpleSpinnerItemText;

  private LayoutSimpleSpinnerItemBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView layoutSimpleSpinnerItemText) {
    this.rootView = rootView;
    this.layoutSimpleSpinnerItemText = layoutSimpleSpinnerItemText;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_simple_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleSpinnerItemBinding bind(@NonNull View rootView) {
    // findViewById also checks rootView itself, so if the root carries this id, both fields refer
    // to the same view.
    CustomTextView layoutSimpleSpinnerItemText =
        rootView.findViewById(R.id.layout_simple_spinner_item_text);
    if (layoutSimpleSpinnerItemText == null) {
      // With only one lookup there is no labelled block; the field name is written straight into
      // the message.
      throw new NullPointerException(
          "Missing required view with ID: ".concat("layoutSimpleSpinnerItemText"));
    }

    // The cast requires rootView to be a CustomTextView; any other root type fails here with a
    // ClassCastException.
    return new LayoutSimpleSpinnerItemBinding((CustomTextView) rootView, layoutSimpleSpinnerItemText);
  }
}
