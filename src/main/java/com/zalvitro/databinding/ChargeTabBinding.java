/*
 * Binds the charge_tab layout to a single TintableTextView field. It looks up the same tab_title
 * id as the charge report tab binding, but each lookup runs only beneath the root it is handed, so
 * the two layouts do not interfere.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.utility.TintableTextView;

public final class ChargeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintableTextView tabTitle;

  private ChargeTabBinding(@NonNull LinearLayout rootView, @NonNull TintableTextView tabTitle) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflater from adding the view, so addView below
    // is the only attaching step; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.charge_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.tab_title;
      missingId = "tabTitle";
      TintableTextView tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      // Only reached when tabTitle was found; the root must be a LinearLayout or the cast throws.
      return new ChargeTabBinding((LinearLayout) rootView, tabTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
