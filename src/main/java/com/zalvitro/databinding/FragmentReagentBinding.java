/*
 * Binds the fragment_reagent layout to typed, non-null fields. Each inflate method builds the view
 * tree and hands it to bind. bind finds eight child views in a fixed order and either throws at
 * the first missing one or passes them all to the private constructor. getRoot then returns the
 * top CustomLinearLayout.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class FragmentReagentBinding implements ViewBinding {
  /**
   * bind casts its argument to CustomLinearLayout, so a layout whose top element is some other
   * class throws a ClassCastException there.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppBarLayout appBarLayoutTransaction;

  @NonNull
  public final CustomImageView fragmentBack;

  /**
   * Comes from the imported MaterialEditText library, and the layout must use that exact class
   * under this id for the cast in bind to succeed.
   */
  @NonNull
  public final MaterialEditText fragmentInviteFriendsCode;

  @NonNull
  public final CustomTextView fragmentInviteFriendsCodeSubmit;

  @NonNull
  public final CustomLinearLayout fragmentInviteSaveTarget;

  @NonNull
  public final CustomTextView fragmentRegentInvited;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and unchecked: bind is the only caller and has already rejected every null.
   */
  private FragmentReagentBinding(@NonNull CustomLinearLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull AppBarLayout appBarLayoutTransaction, @NonNull CustomImageView fragmentBack,
      @NonNull MaterialEditText fragmentInviteFriendsCode,
      @NonNull CustomTextView fragmentInviteFriendsCodeSubmit,
      @NonNull CustomLinearLayout fragmentInviteSaveTarget,
      @NonNull CustomTextView fragmentRegentInvited, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.appBarLayoutTransaction = appBarLayoutTransaction;
    this.fragmentBack = fragmentBack;
    this.fragmentInviteFriendsCode = fragmentInviteFriendsCode;
    this.fragmentInviteFriendsCodeSubmit = fragmentInviteFriendsCodeSubmit;
    this.fragmentInviteSaveTarget = fragmentInviteSaveTarget;
    this.fragmentRegentInvited = fragmentRegentInvited;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReagentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReagentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout parameters but keeps attachToRoot false, so the returned view is
    // the layout's own root and not parent.
    View root = inflater.inflate(R.layout.fragment_reagent, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReagentBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Any break jumps past the return to the throw with missingId naming the view just sought, so
    // only the first missing view in this order is reported.
    missingId: {
      missingId = "animationView";
      LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(R.id.animation_view);
      if (animationView == null) {
        break missingId;
      }

      missingId = "appBarLayoutTransaction";
      AppBarLayout appBarLayoutTransaction = (AppBarLayout) rootView.findViewById(R.id.appBarLayout_transaction);
      if (appBarLayoutTransaction == null) {
        break missingId;
      }

      missingId = "fragmentBack";
      CustomImageView fragmentBack = (CustomImageView) rootView.findViewById(R.id.fragment_back);
      if (fragmentBack == null) {
        break missingId;
      }

      missingId = "fragmentInviteFriendsCode";
      MaterialEditText fragmentInviteFriendsCode = (MaterialEditText) rootView.findViewById(R.id.fragment_invite_friends_code);
      if (fragmentInviteFriendsCode == null) {
        break missingId;
      }

      missingId = "fragmentInviteFriendsCodeSubmit";
      CustomTextView fragmentInviteFriendsCodeSubmit = (CustomTextView) rootView.findViewById(R.id.fragment_invite_friends_code_submit);
      if (fragmentInviteFriendsCodeSubmit == null) {
        break missingId;
      }

      missingId = "fragmentInviteSaveTarget";
      CustomLinearLayout fragmentInviteSaveTarget = (CustomLinearLayout) rootView.findViewById(R.id.fragment_invite_save_target);
      if (fragmentInviteSaveTarget == null) {
        break missingId;
      }

      missingId = "fragmentRegentInvited";
      CustomTextView fragmentRegentInvited = (CustomTextView) rootView.findViewById(R.id.fragment_regent_invited);
      if (fragmentRegentInvited == null) {
        break missingId;
      }

      // Looked up last, so its absence is reported only when the seven views before it were found.
      missingId = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, since two arguments share
      // CustomTextView and would compile even if swapped.
      return new FragmentReagentBinding((CustomLinearLayout) rootView, animationView,
          appBarLayoutTransaction, fragmentBack, fragmentInviteFriendsCode,
          fragmentInviteFriendsCodeSubmit, fragmentInviteSaveTarget, fragmentRegentInvited,
          toolbar);
    }
    // Reached only through a break. For example, a missing fragment_back gives Missing required
    // view with ID: fragmentBack.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
