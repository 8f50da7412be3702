/*
 * Binds the see-all screen layout, whose root is a ConstraintLayout, to two required children: a
 * CustomFrameLayout container and a FragmentContainerView. inflate builds the tree from the layout
 * resource and passes its root to bind, which finds both by ID and is the only place an instance
 * is created; if either is absent, bind throws instead.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomFrameLayout;

public final class ActivitySeeAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFrameLayout frActivityMainContainer;

  /**
   * androidx FragmentContainerView; the binding only locates it and adds no fragment, so whatever
   * fills it is managed outside this class.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ActivitySeeAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFrameLayout frActivityMainContainer,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.frActivityMainContainer = frActivityMainContainer;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so this layout's root is returned; parent, which must be non-null
    // when attachToParent is true, receives it afterwards.
    View root = inflater.inflate(R.layout.activity_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeeAllBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingName;
    // Lookups run in order, so if both IDs were absent only "frActivityMainContainer" would be
    // reported.
    missingId: {
      missingName = "frActivityMainContainer";
      CustomFrameLayout frActivityMainContainer = (CustomFrameLayout) rootView.findViewById(R.id.fr_activity_main_container);
      if (frActivityMainContainer == null) {
        break missingId;
      }

      missingName = "fragmentContainerView";
      FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView.findViewById(R.id.fragment_container_view);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; the cast is checked only after both children were
      // found.
      return new ActivitySeeAllBinding((ConstraintLayout) rootView, frActivityMainContainer,
          fragmentContainerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
