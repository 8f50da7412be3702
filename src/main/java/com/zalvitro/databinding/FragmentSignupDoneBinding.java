/*
 * Holds typed references to the views of the fragment_signup_done layout, whose root is a
 * ConstraintLayout. inflate builds the layout and hands the root to bind. bind resolves four child
 * views by ID in a fixed order, two card views, a FloatingActionButton and a text view, and either
 * returns the binding or throws a NullPointerException naming the first field not found.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.clans.fab.FloatingActionButton;
import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomTextView;

public final class FragmentSignupDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCardView cvFrSignupDoneComplateProfile;

  @NonNull
  public final CustomCardView cvFrSignupDoneNotNow;

  @NonNull
  public final FloatingActionButton floatingActionButtonFrSignupDone;

  @NonNull
  public final CustomTextView view1;

  /**
   * Private, so bind is the only caller, and it passes views that have all been checked for null.
   */
  private FragmentSignupDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCardView cvFrSignupDoneComplateProfile,
      @NonNull CustomCardView cvFrSignupDoneNotNow,
      @NonNull FloatingActionButton floatingActionButtonFrSignupDone,
      @NonNull CustomTextView view1) {
    this.rootView = rootView;
    this.cvFrSignupDoneComplateProfile = cvFrSignupDoneComplateProfile;
    this.cvFrSignupDoneNotNow = cvFrSignupDoneNotNow;
    this.floatingActionButtonFrSignupDone = floatingActionButtonFrSignupDone;
    this.view1 = view1;
  }

  /**
   * The return type is ConstraintLayout, not View, matching the cast done in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_signup_done, parent, false);
    // With attachToParent true and a null parent this throws before bind runs; with false, parent
    // only supplies layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupDoneBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported when its view is missing.
    int id;
    String missingId;
    // Lookups stop at the first missing view. For example, if cvFrSignupDoneNotNow and view1 were
    // both absent, the exception would name cvFrSignupDoneNotNow.
    missingId: {
      id = R.id.cv_fr_signup_done_complate_profile;
      missingId = "cvFrSignupDoneComplateProfile";
      CustomCardView cvFrSignupDoneComplateProfile = rootView.findViewById(id);
      if (cvFrSignupDoneComplateProfile == null) {
        break missingId;
      }

      id = R.id.cv_fr_signup_done_not_now;
      missingId = "cvFrSignupDoneNotNow";
      CustomCardView cvFrSignupDoneNotNow = rootView.findViewById(id);
      if (cvFrSignupDoneNotNow == null) {
        break missingId;
      }

      id = R.id.floatingActionButton_fr_signup_done;
      missingId = "floatingActionButtonFrSignupDone";
      // findViewById is generic, so the result is cast to the com.github.clans.fab
      // FloatingActionButton when assigned; a view of another class under this ID fails with
      // ClassCastException rather than a null.
      FloatingActionButton floatingActionButtonFrSignupDone = rootView.findViewById(id);
      if (floatingActionButtonFrSignupDone == null) {
        break missingId;
      }

      id = R.id.view_1;
      missingId = "view1";
      CustomTextView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails after all four lookups have
      // succeeded.
      return new FragmentSignupDoneBinding((ConstraintLayout) rootView,
          cvFrSignupDoneComplateProfile, cvFrSignupDoneNotNow, floatingActionButtonFrSignupDone,
          view1);
    }
    // Reached only through a break, with missingId set to the field named just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
