/*
 * Binds the fragment_login layout, whose root is a NestedScrollView, to seven typed view
 * references: two validating edit texts, two card views, two text views and an image view.
 * Instances come from the inflate methods, which inflate the layout and call bind, or from bind on
 * a tree inflated elsewhere. bind resolves the views one by one and either returns a complete
 * binding or throws a NullPointerException naming the first view it could not find.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;

import me.omidh.ripplevalidatoredittext.RippleValidatorEditText;

/**
 * Holds only final references, so a binding is bound to one tree for its whole life and is rebuilt
 * by calling bind again for a new tree.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomCardView btnFrChoosePlace;

  @NonNull
  public final CustomTextView buttonLoginEnter;

  @NonNull
  public final CustomCardView cardViewFrLoginSignup;

  @NonNull
  public final RippleValidatorEditText editTextLoginPass;

  @NonNull
  public final RippleValidatorEditText editTextLoginUserName;

  @NonNull
  public final CustomImageView showPassword;

  @NonNull
  public final CustomTextView textviewLoginForgetpass;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private FragmentLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomCardView btnFrChoosePlace, @NonNull CustomTextView buttonLoginEnter,
      @NonNull CustomCardView cardViewFrLoginSignup,
      @NonNull RippleValidatorEditText editTextLoginPass,
      @NonNull RippleValidatorEditText editTextLoginUserName,
      @NonNull CustomImageView showPassword, @NonNull CustomTextView textviewLoginForgetpass) {
    this.rootView = rootView;
    this.btnFrChoosePlace = btnFrChoosePlace;
    this.buttonLoginEnter = buttonLoginEnter;
    this.cardViewFrLoginSignup = cardViewFrLoginSignup;
    this.editTextLoginPass = editTextLoginPass;
    this.editTextLoginUserName = editTextLoginUserName;
    this.showPassword = showPassword;
    this.textviewLoginForgetpass = textviewLoginForgetpass;
  }

  /**
   * Gives back the NestedScrollView that bind was given.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true, a null parent makes
   * parent.addView throw NullPointerException.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; attaching, when asked for, happens just
    // below with addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be a NestedScrollView whose subtree contains all seven IDs.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    String missingView;
    // Every lookup updates missingView first, so leaving this block means the lookup named by
    // missingView returned null.
    missingId: {
      id = R.id.btn_fr_choose_place;
      missingView = "btnFrChoosePlace";
      CustomCardView btnFrChoosePlace = rootView.findViewById(id);
      if (btnFrChoosePlace == null) {
        break missingId;
      }

      id = R.id.button_login_enter;
      missingView = "buttonLoginEnter";
      CustomTextView buttonLoginEnter = rootView.findViewById(id);
      if (buttonLoginEnter == null) {
        break missingId;
      }

      id = R.id.cardView_fr_login_signup;
      missingView = "cardViewFrLoginSignup";
      CustomCardView cardViewFrLoginSignup = rootView.findViewById(id);
      if (cardViewFrLoginSignup == null) {
        break missingId;
      }

      id = R.id.editText_login_pass;
      missingView = "editTextLoginPass";
      // Both edit texts come from an external library type, so a plain EditText with this ID would
      // fail the implicit cast on assignment.
      RippleValidatorEditText editTextLoginPass = rootView.findViewById(id);
      if (editTextLoginPass == null) {
        break missingId;
      }

      id = R.id.editText_login_userName;
      missingView = "editTextLoginUserName";
      RippleValidatorEditText editTextLoginUserName = rootView.findViewById(id);
      if (editTextLoginUserName == null) {
        break missingId;
      }

      id = R.id.show_password;
      missingView = "showPassword";
      CustomImageView showPassword = rootView.findViewById(id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.textview_login_forgetpass;
      missingView = "textviewLoginForgetpass";
      CustomTextView textviewLoginForgetpass = rootView.findViewById(id);
      if (textviewLoginForgetpass == null) {
        break missingId;
      }

      // Cast of the root happens only after all lookups have passed, so a wrong root type surfaces
      // here as ClassCastException.
      return new FragmentLoginBinding((NestedScrollView) rootView, btnFrChoosePlace, buttonLoginEnter,
          cardViewFrLoginSignup, editTextLoginPass, editTextLoginUserName, showPassword,
          textviewLoginForgetpass);
    }
    // Example: a layout without show_password fails at the sixth lookup and the message ends in
    // "showPassword".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
