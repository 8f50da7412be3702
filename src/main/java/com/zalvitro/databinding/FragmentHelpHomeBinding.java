/*
 * Binds fragment_help_home, whose root is a CustomLinearLayout, to five typed child fields.
 * inflate builds the tree, optionally adds it to a parent, then calls bind. bind looks up the
 * children in declaration order and throws on the first that is absent. Only a full set reaches
 * the private constructor, so all fields of a returned instance are non-null.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextViewBold;

public final class FragmentHelpHomeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to CustomLinearLayout, so binding any other
   * view type throws ClassCastException.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutProduct;

  @NonNull
  public final CustomImageView btnHelpHomeSBack;

  @NonNull
  public final RecyclerView mainHelpRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextViewBold tvHelpHomeTitle;

  private FragmentHelpHomeBinding(@NonNull CustomLinearLayout rootView,
      @NonNull AppBarLayout appBarLayoutProduct, @NonNull CustomImageView btnHelpHomeSBack,
      @NonNull RecyclerView mainHelpRecyclerView, @NonNull Toolbar toolbar,
      @NonNull CustomTextViewBold tvHelpHomeTitle) {
    this.rootView = rootView;
    this.appBarLayoutProduct = appBarLayoutProduct;
    this.btnHelpHomeSBack = btnHelpHomeSBack;
    this.mainHelpRecyclerView = mainHelpRecyclerView;
    this.toolbar = toolbar;
    this.tvHelpHomeTitle = tvHelpHomeTitle;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent here only shapes the root's
    // layout parameters, and attaching happens by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_help_home, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, throws with its binding name.
    String missingId;
    // Every lookup that returns null breaks to the throw after the block; falling through all five
    // checks reaches the return.
    missingId: {
      missingId = "appBarLayoutProduct";
      AppBarLayout appBarLayoutProduct = rootView.findViewById(R.id.appBarLayout_product);
      if (appBarLayoutProduct == null) {
        break missingId;
      }

      // The name is updated before each lookup. A layout lacking btn_help_home_s_back therefore
      // produces Missing required view with ID: btnHelpHomeSBack, even if later views are also
      // missing.
      missingId = "btnHelpHomeSBack";
      CustomImageView btnHelpHomeSBack = rootView.findViewById(R.id.btn_help_home_s_back);
      if (btnHelpHomeSBack == null) {
        break missingId;
      }

      missingId = "mainHelpRecyclerView";
      RecyclerView mainHelpRecyclerView = rootView.findViewById(R.id.main_help_recycler_view);
      if (mainHelpRecyclerView == null) {
        break missingId;
      }

      missingId = "toolbar";
      // The search is scoped to this root, so the shared toolbar id name cannot pick up a view
      // from another layout.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvHelpHomeTitle";
      CustomTextViewBold tvHelpHomeTitle = rootView.findViewById(R.id.tv_help_home_title);
      if (tvHelpHomeTitle == null) {
        break missingId;
      }

      return new FragmentHelpHomeBinding((CustomLinearLayout) rootView, appBarLayoutProduct,
          btnHelpHomeSBack, mainHelpRecyclerView, toolbar, tvHelpHomeTitle);
    }
    // The message carries the Java field name, not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
