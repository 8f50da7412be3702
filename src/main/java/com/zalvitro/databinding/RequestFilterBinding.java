/*
 * Gives typed access to the thirteen views of the request_filter layout, whose root is a
 * CustomLinearLayout. inflate builds the tree from that layout and passes its root to bind. bind
 * searches for each view by resource ID in the order the fields are declared and returns a binding
 * only when all are found. The first lookup that returns null stops the search, and the method
 * throws with that view's field name, so a layout missing several views reports only the earliest
 * in this order.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Adding a view takes a field, a constructor parameter with its assignment, a lookup block in bind
 * and an argument in the constructor call, all in matching positions, since the constructor takes
 * its thirteen views positionally.
 */
public final class RequestFilterBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomButton buttonRequestFilterFrom;

  @NonNull
  public final CustomButton buttonRequestFilterTo;

  @NonNull
  public final CustomButton customButtonFrRequestFilterJv;

  @NonNull
  public final CustomTextView customTextView4;

  @NonNull
  public final CustomImageView customTextViewFrRequestFilterClear;

  @NonNull
  public final CustomImageView imageviewRequestFilterToolbarBack;

  @NonNull
  public final CustomButton imageviewRequestToolbarBtnFilter;

  @NonNull
  public final MaterialEditText matrialEditTextRequestFilterCode;

  @NonNull
  public final MaterialEditText matrialEditTextRequestText;

  @NonNull
  public final AppCompatSpinner spinnerRequestFilterAnswer;

  @NonNull
  public final AppCompatSpinner spinnerRequestFilterType;

  @NonNull
  public final CustomTextView textviewNewsToolbarTitle;

  /**
   * Parameters are matched by position, and several share a type, such as the four CustomButton
   * views, so swapping two of them in bind's call would compile yet wire the wrong views.
   */
  private RequestFilterBinding(@NonNull CustomLinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomButton buttonRequestFilterFrom,
      @NonNull CustomButton buttonRequestFilterTo,
      @NonNull CustomButton customButtonFrRequestFilterJv, @NonNull CustomTextView customTextView4,
      @NonNull CustomImageView customTextViewFrRequestFilterClear,
      @NonNull CustomImageView imageviewRequestFilterToolbarBack,
      @NonNull CustomButton imageviewRequestToolbarBtnFilter,
      @NonNull MaterialEditText matrialEditTextRequestFilterCode,
      @NonNull MaterialEditText matrialEditTextRequestText,
      @NonNull AppCompatSpinner spinnerRequestFilterAnswer,
      @NonNull AppCompatSpinner spinnerRequestFilterType,
      @NonNull CustomTextView textviewNewsToolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonRequestFilterFrom = buttonRequestFilterFrom;
    this.buttonRequestFilterTo = buttonRequestFilterTo;
    this.customButtonFrRequestFilterJv = customButtonFrRequestFilterJv;
    this.customTextView4 = customTextView4;
    this.customTextViewFrRequestFilterClear = customTextViewFrRequestFilterClear;
    this.imageviewRequestFilterToolbarBack = imageviewRequestFilterToolbarBack;
    this.imageviewRequestToolbarBtnFilter = imageviewRequestToolbarBtnFilter;
    this.matrialEditTextRequestFilterCode = matrialEditTextRequestFilterCode;
    this.matrialEditTextRequestText = matrialEditTextRequestText;
    this.spinnerRequestFilterAnswer = spinnerRequestFilterAnswer;
    this.spinnerRequestFilterType = spinnerRequestFilterType;
    this.textviewNewsToolbarTitle = textviewNewsToolbarTitle;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and its
    // root layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself; attaching is
    // then done by addView, so bind gets that root and not parent.
    View root = inflater.inflate(R.layout.request_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestFilterBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // The block's label shares the local variable's name, which Java allows because labels live in
    // a separate namespace; each break jumps past the return to the throw.
    missingId: {
      missingId = "appBarLayout";
      // findViewById searches the root and its descendants, and its generic result is cast to the
      // declared type on assignment, so a view of another class with this ID throws
      // ClassCastException here instead of being reported as missing.
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "buttonRequestFilterFrom";
      CustomButton buttonRequestFilterFrom = rootView.findViewById(R.id.button_request_filter_from);
      if (buttonRequestFilterFrom == null) {
        break missingId;
      }

      missingId = "buttonRequestFilterTo";
      CustomButton buttonRequestFilterTo = rootView.findViewById(R.id.button_request_filter_to);
      if (buttonRequestFilterTo == null) {
        break missingId;
      }

      missingId = "customButtonFrRequestFilterJv";
      CustomButton customButtonFrRequestFilterJv =
          rootView.findViewById(R.id.customButton_fr_request_filter_jv);
      if (customButtonFrRequestFilterJv == null) {
        break missingId;
      }

      missingId = "customTextView4";
      CustomTextView customTextView4 = rootView.findViewById(R.id.customTextView4);
      if (customTextView4 == null) {
        break missingId;
      }

      missingId = "customTextViewFrRequestFilterClear";
      CustomImageView customTextViewFrRequestFilterClear =
          rootView.findViewById(R.id.customTextView_fr_request_filter_clear);
      if (customTextViewFrRequestFilterClear == null) {
        break missingId;
      }

      missingId = "imageviewRequestFilterToolbarBack";
      CustomImageView imageviewRequestFilterToolbarBack =
          rootView.findViewById(R.id.imageview_request_filter_toolbar_back);
      if (imageviewRequestFilterToolbarBack == null) {
        break missingId;
      }

      missingId = "imageviewRequestToolbarBtnFilter";
      CustomButton imageviewRequestToolbarBtnFilter =
          rootView.findViewById(R.id.imageview_request_toolbar_btnFilter);
      if (imageviewRequestToolbarBtnFilter == null) {
        break missingId;
      }

      missingId = "matrialEditTextRequestFilterCode";
      MaterialEditText matrialEditTextRequestFilterCode =
          rootView.findViewById(R.id.matrialEditText_request_filter_code);
      if (matrialEditTextRequestFilterCode == null) {
        break missingId;
      }

      missingId = "matrialEditTextRequestText";
      MaterialEditText matrialEditTextRequestText =
          rootView.findViewById(R.id.matrialEditText_request_text);
      if (matrialEditTextRequestText == null) {
        break missingId;
      }

      // The two spinners are looked up separately; if both were missing, only
      // "spinnerRequestFilterAnswer" would be reported because its block runs first.
      missingId = "spinnerRequestFilterAnswer";
      AppCompatSpinner spinnerRequestFilterAnswer =
          rootView.findViewById(R.id.spinner_request_filter_Answer);
      if (spinnerRequestFilterAnswer == null) {
        break missingId;
      }

      missingId = "spinnerRequestFilterType";
      AppCompatSpinner spinnerRequestFilterType =
          rootView.findViewById(R.id.spinner_request_filter_type);
      if (spinnerRequestFilterType == null) {
        break missingId;
      }

      missingId = "textviewNewsToolbarTitle";
      CustomTextView textviewNewsToolbarTitle =
          rootView.findViewById(R.id.textview_news_toolbar_title);
      if (textviewNewsToolbarTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups gave non-null views; the cast assumes the root
      // passed to bind is a CustomLinearLayout and throws ClassCastException otherwise.
      return new RequestFilterBinding((CustomLinearLayout) rootView, appBarLayout,
          buttonRequestFilterFrom, buttonRequestFilterTo, customButtonFrRequestFilterJv,
          customTextView4, customTextViewFrRequestFilterClear, imageviewRequestFilterToolbarBack,
          imageviewRequestToolbarBtnFilter, matrialEditTextRequestFilterCode,
          matrialEditTextRequestText, spinnerRequestFilterAnswer, spinnerRequestFilterType,
          textviewNewsToolbarTitle);
    }
    // Example: a layout lacking spinner_request_filter_type lets the first eleven lookups succeed,
    // leaves missingId as "spinnerRequestFilterType", and skips the textviewNewsToolbarTitle
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
