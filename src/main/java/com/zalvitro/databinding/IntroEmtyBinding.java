package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;

/**
 * The Intro emty binding.
 */
public final class IntroEmtyBinding implements ViewBinding {
  /**
   * The only view this binding holds; no child views are bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private IntroEmtyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate intro emty binding.
   *
   * @param inflater the inflater
   *
   * @return the intro emty binding
   */
  @NonNull
  public static IntroEmtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the view detached, with no parent against which to resolve its layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate intro emty binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   *
   * @return the intro emty binding
   */
  @NonNull
  public static IntroEmtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_emty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind intro emty binding.
   *
   * @param rootView the root view
   *
   * @return the intro emty binding
   */
  @NonNull
  public static IntroEmtyBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not enforced at runtime. A null root therefore fails
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new IntroEmtyBinding((ConstraintLayout) rootView);
  }
}
