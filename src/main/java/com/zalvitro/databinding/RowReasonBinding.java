/*
 * Holds typed references to the root of the row_reason layout and four of its children: a
 * ConstraintLayout, a RadioButton, a RadioGroup and a TextView. The inflate methods inflate the
 * layout and pass its root to bind. bind finds the four ids in order and either builds the object
 * or throws, naming the first one that is absent.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;

public final class RowReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvRadio;

  private RowReasonBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull RadioButton radio, @NonNull RadioGroup rg, @NonNull TextView tvRadio) {
    this.rootView = rootView;
    this.layout = layout;
    this.radio = radio;
    this.rg = rg;
    this.tvRadio = tvRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from the parent.
    // attachToParent true then needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.row_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReasonBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    String missingId;
    missingId: {
      // For example, if layout and radio are found but rg is not, the block exits with missingId
      // equal to rg.
      missingId = "layout";
      ConstraintLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      missingId = "radio";
      RadioButton radio = rootView.findViewById(R.id.radio);
      if (radio == null) {
        break missingId;
      }

      missingId = "rg";
      RadioGroup rg = rootView.findViewById(R.id.rg);
      if (rg == null) {
        break missingId;
      }

      missingId = "tvRadio";
      TextView tvRadio = rootView.findViewById(R.id.tv_radio);
      if (tvRadio == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though all four lookups succeeded.
      return new RowReasonBinding((ConstraintLayout) rootView, layout, radio, rg, tvRadio);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
