/*
 * Wraps the payment waiting screen layout, which exposes no child views, so the binding holds just
 * its ConstraintLayout root; inflate builds the tree and passes it to bind.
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

public final class ActivityPaymentWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPaymentWaitingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentWaitingBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this explicit check is the only guard against a null root,
    // giving a NullPointerException named after the parameter instead of an instance holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ConstraintLayout or a subclass throws ClassCastException
    // here.
    return new ActivityPaymentWaitingBinding((ConstraintLayout) rootView);
  }
}
