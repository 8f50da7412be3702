/*
 * Holds typed references to the views of the fragment_confirm_change_phone layout, whose top-level
 * view is a CoordinatorLayout. Both inflate overloads end in bind. bind checks seven IDs in order
 * and throws a NullPointerException naming the first missing view. When all seven are found, bind
 * builds an instance whose final fields and getRoot expose the views.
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
import com.zalvitro.customview.CustomTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class FragmentConfirmChangePhoneBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is the view given to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomImageView back;

  @NonNull
  public final CustomTextView fragmentConfirmChangePhoneChronometer;

  @NonNull
  public final CustomTextView fragmentConfirmChangePhoneNumber;

  @NonNull
  public final CustomCardView fragmentConfirmChangePhoneSubmit;

  /**
   * Declared as MaterialEditText, so bind accepts only that class or a subclass under this ID.
   */
  @NonNull
  public final MaterialEditText fragmentConfirmChangePhoneVerificationCode;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only source of instances. It assigns the seven views bind already
   * found and does no checks of its own.
   */
  private FragmentConfirmChangePhoneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomImageView back,
      @NonNull CustomTextView fragmentConfirmChangePhoneChronometer,
      @NonNull CustomTextView fragmentConfirmChangePhoneNumber,
      @NonNull CustomCardView fragmentConfirmChangePhoneSubmit,
      @NonNull MaterialEditText fragmentConfirmChangePhoneVerificationCode,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.fragmentConfirmChangePhoneChronometer = fragmentConfirmChangePhoneChronometer;
    this.fragmentConfirmChangePhoneNumber = fragmentConfirmChangePhoneNumber;
    this.fragmentConfirmChangePhoneSubmit = fragmentConfirmChangePhoneSubmit;
    this.fragmentConfirmChangePhoneVerificationCode = fragmentConfirmChangePhoneVerificationCode;
    this.toolbar = toolbar;
  }

  /**
   * Returns CoordinatorLayout instead of the plain View declared by ViewBinding.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent with no attaching, so the caller is responsible for placing getRoot() in a
   * container.
   */
  @NonNull
  public static FragmentConfirmChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent. If
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_confirm_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's CoordinatorLayout root, or the final cast fails even when all
   * seven lookups succeed.
   */
  @NonNull
  public static FragmentConfirmChangePhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      // Sets the ID and the name to report before the lookup, so a break leaves missingId
      // describing exactly this view.
      id = R.id.appBarLayout;
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      missingId = "back";
      CustomImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_change_phone_chronometer;
      missingId = "fragmentConfirmChangePhoneChronometer";
      CustomTextView fragmentConfirmChangePhoneChronometer = rootView.findViewById(id);
      if (fragmentConfirmChangePhoneChronometer == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_change_phone_number;
      missingId = "fragmentConfirmChangePhoneNumber";
      CustomTextView fragmentConfirmChangePhoneNumber = rootView.findViewById(id);
      if (fragmentConfirmChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_change_phone_submit;
      missingId = "fragmentConfirmChangePhoneSubmit";
      CustomCardView fragmentConfirmChangePhoneSubmit = rootView.findViewById(id);
      if (fragmentConfirmChangePhoneSubmit == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_change_phone_verification_code;
      missingId = "fragmentConfirmChangePhoneVerificationCode";
      MaterialEditText fragmentConfirmChangePhoneVerificationCode = rootView.findViewById(id);
      if (fragmentConfirmChangePhoneVerificationCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new FragmentConfirmChangePhoneBinding((CoordinatorLayout) rootView, appBarLayout, back,
          fragmentConfirmChangePhoneChronometer, fragmentConfirmChangePhoneNumber,
          fragmentConfirmChangePhoneSubmit, fragmentConfirmChangePhoneVerificationCode, toolbar);
    }
    // Example: if R.id.back is absent, appBarLayout passes, the second lookup breaks out, and the
    // message ends in "back" without the remaining five being looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
