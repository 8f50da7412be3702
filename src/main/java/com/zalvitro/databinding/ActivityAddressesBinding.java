/*
 * View binding for the addresses layout: inflate loads the layout, and bind looks up its one
 * CustomFrameLayout container and pairs it with the ConstraintLayout root, throwing if the
 * container is absent.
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
import com.zalvitro.customview.CustomFrameLayout;

public final class ActivityAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFrameLayout frAddressListContainer;

  private ActivityAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFrameLayout frAddressListContainer) {
    this.rootView = rootView;
    this.frAddressListContainer = frAddressListContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating, so bind always gets the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressesBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "frAddressListContainer";
      // The only required child; if the view passed to bind has no fr_addressList_container below
      // it, no binding is built.
      CustomFrameLayout frAddressListContainer = (CustomFrameLayout) rootView.findViewById(R.id.fr_addressList_container);
      if (frAddressListContainer == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; passing any other view, such as a child of the
      // layout, throws ClassCastException.
      return new ActivityAddressesBinding((ConstraintLayout) rootView, frAddressListContainer);
    }
    // Reached only through the break, so missingId is always frAddressListContainer here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
