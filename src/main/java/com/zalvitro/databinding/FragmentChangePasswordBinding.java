/*
 * Binds the views of the change-password layout to typed fields. Either inflate overload builds
 * the tree from R.layout.fragment_change_password, optionally adds it to a parent and hands its
 * root to bind. bind looks up seven child views by ID in a fixed order and calls the private
 * constructor only when every one is found. The first missing view ends the search with a
 * NullPointerException naming it, so no field of a returned binding is null.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * The view passed to bind, not found by ID; bind casts it so that getRoot can return it as a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomCardView buttonChangePassSend;

  @NonNull
  public final MaterialEditText edittextChangePassOldPass;

  @NonNull
  public final MaterialEditText edittextChangePassPassword;

  @NonNull
  public final MaterialEditText edittextChangePassPasswordRetype;

  @NonNull
  public final CustomImageView imageviewChangePasswordToolbarBack;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomCardView buttonChangePassSend,
      @NonNull MaterialEditText edittextChangePassOldPass,
      @NonNull MaterialEditText edittextChangePassPassword,
      @NonNull MaterialEditText edittextChangePassPasswordRetype,
      @NonNull CustomImageView imageviewChangePasswordToolbarBack, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonChangePassSend = buttonChangePassSend;
    this.edittextChangePassOldPass = edittextChangePassOldPass;
    this.edittextChangePassPassword = edittextChangePassPassword;
    this.edittextChangePassPasswordRetype = edittextChangePassPasswordRetype;
    this.imageviewChangePasswordToolbarBack = imageviewChangePasswordToolbarBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment, so the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater returns the layout's own root rather than the parent, and a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // Attaching is done by hand here, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the
    // constructor call.
    missingId: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "buttonChangePassSend";
      CustomCardView buttonChangePassSend = rootView.findViewById(R.id.button_change_pass_send);
      if (buttonChangePassSend == null) {
        break missingId;
      }

      missingId = "edittextChangePassOldPass";
      MaterialEditText edittextChangePassOldPass = rootView.findViewById(R.id.edittext_change_pass_old_pass);
      if (edittextChangePassOldPass == null) {
        break missingId;
      }

      missingId = "edittextChangePassPassword";
      MaterialEditText edittextChangePassPassword = rootView.findViewById(R.id.edittext_change_pass_password);
      if (edittextChangePassPassword == null) {
        break missingId;
      }

      missingId = "edittextChangePassPasswordRetype";
      MaterialEditText edittextChangePassPasswordRetype = rootView.findViewById(R.id.edittext_change_pass_password_retype);
      if (edittextChangePassPasswordRetype == null) {
        break missingId;
      }

      missingId = "imageviewChangePasswordToolbarBack";
      CustomImageView imageviewChangePasswordToolbarBack = rootView.findViewById(R.id.imageview_change_password_toolbar_back);
      if (imageviewChangePasswordToolbarBack == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // view given to bind is not a CoordinatorLayout.
      return new FragmentChangePasswordBinding((CoordinatorLayout) rootView, appBarLayout,
          buttonChangePassSend, edittextChangePassOldPass, edittextChangePassPassword,
          edittextChangePassPasswordRetype, imageviewChangePasswordToolbarBack, toolbar);
    }
    // missingId holds the name set just before the failed lookup, and that is the field name
    // rather than the resource name: with R.id.button_change_pass_send absent, the message ends in
    // buttonChangePassSend. Later lookups never run, so only the first missing view is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
