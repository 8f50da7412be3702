/*
 * Binds the store-choosing screen, R.layout.activity_store_choose, to typed references for its
 * nine child views plus its ConstraintLayout root. Both inflate overloads funnel into bind. bind
 * resolves each view by id in a fixed order and builds the binding only when every lookup
 * succeeds. The first miss raises a NullPointerException that carries that field's name. The
 * returned object holds final references, so it always points at the views of the tree it was
 * bound to, even if that tree later changes.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;

public final class ActivityStoreChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lBottom;

  @NonNull
  public final LinearLayout lReturn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitStore;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvStoreCount;

  @NonNull
  public final TextView tvTxt;

  private ActivityStoreChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView ivBack,
      @NonNull LinearLayout lBottom, @NonNull LinearLayout lReturn,
      @NonNull RecyclerView recyclerView, @NonNull TextView submitStore,
      @NonNull TextView tvBack, @NonNull TextView tvStoreCount, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.ivBack = ivBack;
    this.lBottom = lBottom;
    this.lReturn = lReturn;
    this.recyclerView = recyclerView;
    this.submitStore = submitStore;
    this.tvBack = tvBack;
    this.tvStoreCount = tvStoreCount;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which yields a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the layout's own root rather
    // than the parent, and bind always receives the right view.
    View root = inflater.inflate(R.layout.activity_store_choose, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw a NullPointerException,
      // because the root must be added by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "constraintLayout2";
      // Checked first, so if it is missing, bind stops here and no later view is looked up.
      ConstraintLayout constraintLayout2 = rootView.findViewById(R.id.constraintLayout2);
      if (constraintLayout2 == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "lBottom";
      LinearLayout lBottom = rootView.findViewById(R.id.l_bottom);
      if (lBottom == null) {
        break missingId;
      }

      missingId = "lReturn";
      LinearLayout lReturn = rootView.findViewById(R.id.l_return);
      if (lReturn == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "submitStore";
      TextView submitStore = rootView.findViewById(R.id.submitStore);
      if (submitStore == null) {
        break missingId;
      }

      missingId = "tvBack";
      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      missingId = "tvStoreCount";
      // The resource id tv_store_count maps to the field name tvStoreCount, and the field name is
      // what the error message shows.
      TextView tvStoreCount = rootView.findViewById(R.id.tv_store_count);
      if (tvStoreCount == null) {
        break missingId;
      }

      missingId = "tvTxt";
      TextView tvTxt = rootView.findViewById(R.id.tv_txt);
      if (tvTxt == null) {
        break missingId;
      }

      // The cast happens only after all nine checks pass. A root of any other type would throw
      // ClassCastException instead of the missing-view error.
      return new ActivityStoreChooseBinding((ConstraintLayout) rootView, constraintLayout2, ivBack,
          lBottom, lReturn, recyclerView, submitStore, tvBack, tvStoreCount, tvTxt);
    }
    // Example: for a tree lacking only tv_back, the lookups from constraintLayout2 through
    // submitStore succeed, missingId becomes tvBack, and the exception reads "Missing required
    // view with ID: tvBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
