/*
 * Holds typed references to the four child views of the fragment_signup_city layout plus its
 * CustomLinearLayout root. inflate builds the layout and passes its root to bind. bind finds each
 * view by ID in order and either returns a complete binding or throws a NullPointerException
 * naming the first field whose view is absent.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;

public final class FragmentSignupCityBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CustomButton buttonSignUpCityCity;

  @NonNull
  public final CustomButton buttonSignUpCityNext;

  @NonNull
  public final CustomImageView imageviewSingUpCityToolbarBack;

  @NonNull
  public final CustomLinearLayout viewSignUpCityAuto;

  /**
   * Reached only from bind, after all four views have been found, so the fields are never null.
   */
  private FragmentSignupCityBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomButton buttonSignUpCityCity, @NonNull CustomButton buttonSignUpCityNext,
      @NonNull CustomImageView imageviewSingUpCityToolbarBack,
      @NonNull CustomLinearLayout viewSignUpCityAuto) {
    this.rootView = rootView;
    this.buttonSignUpCityCity = buttonSignUpCityCity;
    this.buttonSignUpCityNext = buttonSignUpCityNext;
    this.imageviewSingUpCityToolbarBack = imageviewSingUpCityToolbarBack;
    this.viewSignUpCityAuto = viewSignUpCityAuto;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_signup_city, parent, false);
    // parent must be non-null when attachToParent is true, since it is used directly; the inflater
    // call above never attaches on its own.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupCityBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported when its view is missing.
    int id;
    String missingId;
    // Each miss breaks out to the throw, and only a full set of four views reaches the return. If
    // buttonSignUpCityNext and viewSignUpCityAuto were both missing, the message would name
    // buttonSignUpCityNext.
    missingId: {
      id = R.id.button_sign_up_city_city;
      missingId = "buttonSignUpCityCity";
      CustomButton buttonSignUpCityCity = rootView.findViewById(id);
      if (buttonSignUpCityCity == null) {
        break missingId;
      }

      id = R.id.button_sign_up_city_next;
      missingId = "buttonSignUpCityNext";
      CustomButton buttonSignUpCityNext = rootView.findViewById(id);
      if (buttonSignUpCityNext == null) {
        break missingId;
      }

      id = R.id.imageview_sing_up_city_toolbar_back;
      missingId = "imageviewSingUpCityToolbarBack";
      CustomImageView imageviewSingUpCityToolbarBack = rootView.findViewById(id);
      if (imageviewSingUpCityToolbarBack == null) {
        break missingId;
      }

      // viewSignUpCityAuto shares its type with the root, but it is found by its own ID, so the
      // root cannot stand in for it unless the root carries that ID.
      id = R.id.view_sign_up_city_auto;
      missingId = "viewSignUpCityAuto";
      CustomLinearLayout viewSignUpCityAuto = rootView.findViewById(id);
      if (viewSignUpCityAuto == null) {
        break missingId;
      }

      // If rootView is not a CustomLinearLayout, this throws ClassCastException, and only after
      // all child lookups have passed.
      return new FragmentSignupCityBinding((CustomLinearLayout) rootView, buttonSignUpCityCity,
          buttonSignUpCityNext, imageviewSingUpCityToolbarBack, viewSignUpCityAuto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
