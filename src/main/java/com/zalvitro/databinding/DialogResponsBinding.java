/*
 * Gives typed access to the dialog_respons layout: an app bar, a toolbar, a back image, a title
 * text, and date and description text views, all under a CustomLinearLayout root. Either inflate
 * overload builds the tree and passes the root to bind, which looks up the six children in a fixed
 * order. Only when all are found is the binding created; the first absent one ends the search with
 * a NullPointerException carrying its name.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

public final class DialogResponsBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  /**
   * Material app bar; like every field here it is final and set once by the constructor.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomTextView customTextViewDialogRequestResponDate;

  @NonNull
  public final CustomTextView customTextViewDialogRequestResponDesc;

  @NonNull
  public final CustomImageView imageviewDialogResponsToolbarBack;

  /**
   * Bound from the textview_news_toolbar_title ID, which the field name follows.
   */
  @NonNull
  public final CustomTextView textviewNewsToolbarTitle;

  /**
   * AppCompat Toolbar, matched on the plain toolbar ID.
   */
  @NonNull
  public final Toolbar toolbar;

  private DialogResponsBinding(@NonNull CustomLinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CustomTextView customTextViewDialogRequestResponDate,
      @NonNull CustomTextView customTextViewDialogRequestResponDesc,
      @NonNull CustomImageView imageviewDialogResponsToolbarBack,
      @NonNull CustomTextView textviewNewsToolbarTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.customTextViewDialogRequestResponDate = customTextViewDialogRequestResponDate;
    this.customTextViewDialogRequestResponDesc = customTextViewDialogRequestResponDesc;
    this.imageviewDialogResponsToolbarBack = imageviewDialogResponsToolbarBack;
    this.textviewNewsToolbarTitle = textviewNewsToolbarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false and attaches by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_respons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResponsBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // The lookup order fixes which name is reported: with the app bar and the date text present
    // but the description text missing, the message ends in
    // "customTextViewDialogRequestResponDesc".
    missingId: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "customTextViewDialogRequestResponDate";
      CustomTextView customTextViewDialogRequestResponDate =
          rootView.findViewById(R.id.customTextView_dialog_request_respon_date);
      if (customTextViewDialogRequestResponDate == null) {
        break missingId;
      }

      missingId = "customTextViewDialogRequestResponDesc";
      CustomTextView customTextViewDialogRequestResponDesc =
          rootView.findViewById(R.id.customTextView_dialog_request_respon_desc);
      if (customTextViewDialogRequestResponDesc == null) {
        break missingId;
      }

      missingId = "imageviewDialogResponsToolbarBack";
      CustomImageView imageviewDialogResponsToolbarBack =
          rootView.findViewById(R.id.imageview_dialog_respons_toolbar_back);
      if (imageviewDialogResponsToolbarBack == null) {
        break missingId;
      }

      missingId = "textviewNewsToolbarTitle";
      CustomTextView textviewNewsToolbarTitle =
          rootView.findViewById(R.id.textview_news_toolbar_title);
      if (textviewNewsToolbarTitle == null) {
        break missingId;
      }

      // Checked last, so a missing toolbar is reported only when the five views before it exist.
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CustomLinearLayout, or the cast throws ClassCastException.
      return new DialogResponsBinding((CustomLinearLayout) rootView, appBarLayout,
          customTextViewDialogRequestResponDate, customTextViewDialogRequestResponDesc,
          imageviewDialogResponsToolbarBack, textviewNewsToolbarTitle, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
