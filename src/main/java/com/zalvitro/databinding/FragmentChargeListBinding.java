/*
 * Binds the LinearLayout root of the charge-list layout and three views inside it to typed fields.
 * inflate builds the tree from R.layout.fragment_charge_list and passes its root to bind. bind
 * looks up the three children by ID and returns a binding only if none is null; otherwise it
 * throws a NullPointerException naming the first missing one.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;

public final class FragmentChargeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView buttonNewsTryAgainError;

  @NonNull
  public final RecyclerView chargeListGrid;

  @NonNull
  public final LinearLayout viewNewsConnectionError;

  private FragmentChargeListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView buttonNewsTryAgainError, @NonNull RecyclerView chargeListGrid,
      @NonNull LinearLayout viewNewsConnectionError) {
    this.rootView = rootView;
    this.buttonNewsTryAgainError = buttonNewsTryAgainError;
    this.chargeListGrid = chargeListGrid;
    this.viewNewsConnectionError = viewNewsConnectionError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not the parent, which is the view bind expects;
    // attaching, when asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_charge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeListBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each failed lookup breaks out of this block to the throw. For example, with only
    // R.id.charge_list_grid missing, the first lookup succeeds, the second breaks and the message
    // ends in chargeListGrid.
    missingId: {
      missingId = "buttonNewsTryAgainError";
      CustomTextView buttonNewsTryAgainError = rootView.findViewById(R.id.button_news_try_again_error);
      if (buttonNewsTryAgainError == null) {
        break missingId;
      }

      missingId = "chargeListGrid";
      RecyclerView chargeListGrid = rootView.findViewById(R.id.charge_list_grid);
      if (chargeListGrid == null) {
        break missingId;
      }

      missingId = "viewNewsConnectionError";
      LinearLayout viewNewsConnectionError = rootView.findViewById(R.id.view_news_connection_error);
      if (viewNewsConnectionError == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new FragmentChargeListBinding((LinearLayout) rootView, buttonNewsTryAgainError,
          chargeListGrid, viewNewsConnectionError);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
