/*
 * Gives typed access to the eight views of the change-phone layout. The inflate overloads create
 * the tree from R.layout.fragment_change_phone and pass its root to bind, which finds each view by
 * ID in declaration order and builds a binding only when all are present. Otherwise bind throws a
 * NullPointerException naming the first absent view. Every field is final and set once by the
 * private constructor, so a binding keeps the same view references for its lifetime.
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
import com.zalvitro.customview.CustomTextViewBold;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class FragmentChangePhoneBinding implements ViewBinding {
  /**
   * Not looked up by ID: it is the view bind received, exposed through getRoot as a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomImageView back;

  @NonNull
  public final CustomTextViewBold fragmentChangePhone;

  @NonNull
  public final MaterialEditText fragmentChangePhoneNumber;

  @NonNull
  public final MaterialEditText fragmentChangePhonePassword;

  @NonNull
  public final CustomCardView fragmentChangePhoneSubmit;

  @NonNull
  public final CustomImageView showPassword;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every lookup has been checked for null.
   */
  private FragmentChangePhoneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomImageView back,
      @NonNull CustomTextViewBold fragmentChangePhone,
      @NonNull MaterialEditText fragmentChangePhoneNumber,
      @NonNull MaterialEditText fragmentChangePhonePassword,
      @NonNull CustomCardView fragmentChangePhoneSubmit, @NonNull CustomImageView showPassword,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.fragmentChangePhone = fragmentChangePhone;
    this.fragmentChangePhoneNumber = fragmentChangePhoneNumber;
    this.fragmentChangePhonePassword = fragmentChangePhonePassword;
    this.fragmentChangePhoneSubmit = fragmentChangePhoneSubmit;
    this.showPassword = showPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and carries no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the inflated root itself, which is what bind
    // expects; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_change_phone, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each null result breaks out of this block to the throw, so the return inside it runs only
    // when all eight views exist.
    missingId: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "back";
      CustomImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "fragmentChangePhone";
      CustomTextViewBold fragmentChangePhone = rootView.findViewById(R.id.fragment_change_phone);
      if (fragmentChangePhone == null) {
        break missingId;
      }

      missingId = "fragmentChangePhoneNumber";
      MaterialEditText fragmentChangePhoneNumber = rootView.findViewById(R.id.fragment_change_phone_number);
      if (fragmentChangePhoneNumber == null) {
        break missingId;
      }

      missingId = "fragmentChangePhonePassword";
      MaterialEditText fragmentChangePhonePassword = rootView.findViewById(R.id.fragment_change_phone_password);
      if (fragmentChangePhonePassword == null) {
        break missingId;
      }

      missingId = "fragmentChangePhoneSubmit";
      CustomCardView fragmentChangePhoneSubmit = rootView.findViewById(R.id.fragment_change_phone_submit);
      if (fragmentChangePhoneSubmit == null) {
        break missingId;
      }

      // Reported names follow the fields, not the XML: a missing R.id.show_password is reported as
      // showPassword.
      missingId = "showPassword";
      CustomImageView showPassword = rootView.findViewById(R.id.show_password);
      if (showPassword == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new FragmentChangePhoneBinding((CoordinatorLayout) rootView, appBarLayout, back,
          fragmentChangePhone, fragmentChangePhoneNumber, fragmentChangePhonePassword,
          fragmentChangePhoneSubmit, showPassword, toolbar);
    }
    // For example, if R.id.fragment_change_phone_submit is absent, the five earlier lookups
    // succeed, the search stops there and the message ends in fragmentChangePhoneSubmit; the
    // showPassword and toolbar lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
