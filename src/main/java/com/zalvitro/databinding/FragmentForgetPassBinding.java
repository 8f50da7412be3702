/*
 * Gives typed, named access to the three views of the fragment_forget_pass layout, a CustomButton,
 * a RippleValidatorEditText and a CustomImageView, under a CustomLinearLayout root. Both inflate
 * overloads delegate to bind, which finds the three views and builds an unchanging binding, or
 * throws if one is missing.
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

import me.omidh.ripplevalidatoredittext.RippleValidatorEditText;

public final class FragmentForgetPassBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CustomButton buttonForgetPassSend;

  /**
   * RippleValidatorEditText comes from a separate library; this class only finds and holds it,
   * with no validators set up here.
   */
  @NonNull
  public final RippleValidatorEditText editTextForgetPassMobile;

  @NonNull
  public final CustomImageView imageviewForgetPassToolbarBack;

  /**
   * Private so that instances come only from bind, after every argument has been checked against
   * null.
   */
  private FragmentForgetPassBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomButton buttonForgetPassSend,
      @NonNull RippleValidatorEditText editTextForgetPassMobile,
      @NonNull CustomImageView imageviewForgetPassToolbarBack) {
    this.rootView = rootView;
    this.buttonForgetPassSend = buttonForgetPassSend;
    this.editTextForgetPassMobile = editTextForgetPassMobile;
    this.imageviewForgetPassToolbarBack = imageviewForgetPassToolbarBack;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so the root gets no layout params from a parent and is
   * attached nowhere.
   */
  @NonNull
  public static FragmentForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added by hand afterwards, so the binding's root is
   * always the inflated view, never the parent. attachToParent true needs a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static FragmentForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forget_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning a partial binding. Example: if the edit text
   * were absent, the button lookup succeeds, the second lookup returns null, and the message ends
   * with editTextForgetPassMobile; the back image is never searched.
   */
  @NonNull
  public static FragmentForgetPassBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingName;
    missingId: {
      id = R.id.button_forget_pass_send;
      missingName = "buttonForgetPassSend";
      CustomButton buttonForgetPassSend = (CustomButton) rootView.findViewById(id);
      if (buttonForgetPassSend == null) {
        break missingId;
      }

      id = R.id.editText_forget_pass_mobile;
      missingName = "editTextForgetPassMobile";
      RippleValidatorEditText editTextForgetPassMobile = (RippleValidatorEditText) rootView.findViewById(id);
      if (editTextForgetPassMobile == null) {
        break missingId;
      }

      id = R.id.imageview_forget_pass_toolbar_back;
      missingName = "imageviewForgetPassToolbarBack";
      CustomImageView imageviewForgetPassToolbarBack = (CustomImageView) rootView.findViewById(id);
      if (imageviewForgetPassToolbarBack == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the root itself to be a
      // CustomLinearLayout, otherwise a ClassCastException is thrown here.
      return new FragmentForgetPassBinding((CustomLinearLayout) rootView, buttonForgetPassSend,
          editTextForgetPassMobile, imageviewForgetPassToolbarBack);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
