/*
 * Binds the payment service screen layout, whose root is a LinearLayout, to its one required
 * child, a FrameLayout container; inflate builds the tree from the layout resource, and bind
 * locates the container and is the only place an instance is created.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;

public final class ActivityPaymentServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContainer;

  private ActivityPaymentServiceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutContainer) {
    this.rootView = rootView;
    this.frameLayoutContainer = frameLayoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout's own root is returned, then attaches it to parent
    // separately when asked.
    View root = inflater.inflate(R.layout.activity_payment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentServiceBinding bind(@NonNull View rootView) {
    String missingName;
    // With a single lookup, the labeled block still routes a missing frameLayout_container to the
    // throw below, naming frameLayoutContainer in the message.
    missingId: {
      missingName = "frameLayoutContainer";
      FrameLayout frameLayoutContainer = (FrameLayout) rootView.findViewById(R.id.frameLayout_container);
      if (frameLayoutContainer == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root class throws ClassCastException here.
      return new ActivityPaymentServiceBinding((LinearLayout) rootView, frameLayoutContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
