/*
 * Binds the fragment_main_notifcation layout, rooted in a CustomFrameLayout, to five typed views
 * including a toolbar and a RecyclerView. The inflate methods inflate the layout and delegate to
 * bind, which finds each view by ID inside the given root in a fixed order. A binding is returned
 * only when all five exist; otherwise bind throws NullPointerException naming the first absent
 * one.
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
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;

/**
 * Instances are immutable holders of view references and add no behavior of their own beyond
 * getRoot.
 */
public final class FragmentMainNotifcationBinding implements ViewBinding {
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutUpdateProfile;

  @NonNull
  public final CustomImageView imageviewProfileToolbarBack;

  @NonNull
  public final CustomLinearLayout llContainerNoResult;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView tvMainNotificaton;

  /**
   * Reached only from bind, once all five views have been found.
   */
  private FragmentMainNotifcationBinding(@NonNull CustomFrameLayout rootView,
      @NonNull AppBarLayout appBarLayoutUpdateProfile,
      @NonNull CustomImageView imageviewProfileToolbarBack,
      @NonNull CustomLinearLayout llContainerNoResult, @NonNull Toolbar toolbar,
      @NonNull RecyclerView tvMainNotificaton) {
    this.rootView = rootView;
    this.appBarLayoutUpdateProfile = appBarLayoutUpdateProfile;
    this.imageviewProfileToolbarBack = imageviewProfileToolbarBack;
    this.llContainerNoResult = llContainerNoResult;
    this.toolbar = toolbar;
    this.tvMainNotificaton = tvMainNotificaton;
  }

  /**
   * Returns the CustomFrameLayout bind received.
   */
  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static FragmentMainNotifcationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is passed to parent.addView.
   */
  @NonNull
  public static FragmentMainNotifcationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here; attaching is left to the check that
    // follows.
    View root = inflater.inflate(R.layout.fragment_main_notifcation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a CustomFrameLayout holding all five IDs in its subtree.
   */
  @NonNull
  public static FragmentMainNotifcationBinding bind(@NonNull View rootView) {
    int id;
    String missingView;
    // Any failed lookup leaves this block early, skipping the return and landing on the throw.
    missingId: {
      id = R.id.appBarLayout_update_profile;
      missingView = "appBarLayoutUpdateProfile";
      // findViewById looks only within rootView, so the same ID used in another layout does not
      // interfere; a view of a different type here throws ClassCastException.
      AppBarLayout appBarLayoutUpdateProfile = rootView.findViewById(id);
      if (appBarLayoutUpdateProfile == null) {
        break missingId;
      }

      id = R.id.imageview_profile_toolbar_back;
      missingView = "imageviewProfileToolbarBack";
      CustomImageView imageviewProfileToolbarBack = rootView.findViewById(id);
      if (imageviewProfileToolbarBack == null) {
        break missingId;
      }

      id = R.id.ll_container_noResult;
      missingView = "llContainerNoResult";
      CustomLinearLayout llContainerNoResult = rootView.findViewById(id);
      if (llContainerNoResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingView = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_main_notificaton;
      missingView = "tvMainNotificaton";
      RecyclerView tvMainNotificaton = rootView.findViewById(id);
      if (tvMainNotificaton == null) {
        break missingId;
      }

      // Reached only after the fifth lookup succeeds; the root cast throws ClassCastException for
      // any other root type.
      return new FragmentMainNotifcationBinding((CustomFrameLayout) rootView,
          appBarLayoutUpdateProfile, imageviewProfileToolbarBack, llContainerNoResult, toolbar,
          tvMainNotificaton);
    }
    // Example: if tv_main_notificaton were missing, the first four lookups pass and the message
    // ends in "tvMainNotificaton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
