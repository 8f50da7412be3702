/*
 * Inflates the fragment_reguest_details layout, or takes one already inflated, and exposes typed
 * references to its root CustomFrameLayout and thirteen children: nine CustomTextView fields, two
 * CustomImageView fields, a CustomLinearLayout and an androidx Toolbar. Both inflate overloads end
 * in bind. It finds each child by id in a fixed order and creates the binding only when none is
 * missing. If one is missing, it throws instead of returning a partial object. The private
 * constructor stores each view once in a final field that callers read directly.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

public final class FragmentReguestDetailsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as CustomFrameLayout; bind obtains it by casting
   * the view it was given, not by an id lookup.
   */
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final CustomLinearLayout appBarLayout;

  @NonNull
  public final CustomTextView customTextViewRequestDetailsQustionDate;

  @NonNull
  public final CustomTextView customTextViewRequestDetailsQustionDesc;

  @NonNull
  public final CustomTextView customTextViewRequestDetailsQustionTitle;

  @NonNull
  public final CustomTextView customTextViewRequestDetailsResponDate;

  @NonNull
  public final CustomTextView customTextViewRequestDetailsResponDesc;

  @NonNull
  public final CustomTextView customTextViewRequestDetailsResponJv;

  @NonNull
  public final CustomImageView imageviewLoginToolbarDrawer;

  @NonNull
  public final CustomImageView imageviewNewsToolbarBack;

  @NonNull
  public final CustomTextView textviewListRequestManagementIssueCaseTypeName;

  @NonNull
  public final CustomTextView textviewListRequestManagementStatusRespons;

  @NonNull
  public final CustomTextView textviewNewsToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after confirming that all thirteen children are non-null, so every
   * public field here is safe to read without a null check.
   */
  private FragmentReguestDetailsBinding(@NonNull CustomFrameLayout rootView,
      @NonNull CustomLinearLayout appBarLayout,
      @NonNull CustomTextView customTextViewRequestDetailsQustionDate,
      @NonNull CustomTextView customTextViewRequestDetailsQustionDesc,
      @NonNull CustomTextView customTextViewRequestDetailsQustionTitle,
      @NonNull CustomTextView customTextViewRequestDetailsResponDate,
      @NonNull CustomTextView customTextViewRequestDetailsResponDesc,
      @NonNull CustomTextView customTextViewRequestDetailsResponJv,
      @NonNull CustomImageView imageviewLoginToolbarDrawer,
      @NonNull CustomImageView imageviewNewsToolbarBack,
      @NonNull CustomTextView textviewListRequestManagementIssueCaseTypeName,
      @NonNull CustomTextView textviewListRequestManagementStatusRespons,
      @NonNull CustomTextView textviewNewsToolbarTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.customTextViewRequestDetailsQustionDate = customTextViewRequestDetailsQustionDate;
    this.customTextViewRequestDetailsQustionDesc = customTextViewRequestDetailsQustionDesc;
    this.customTextViewRequestDetailsQustionTitle = customTextViewRequestDetailsQustionTitle;
    this.customTextViewRequestDetailsResponDate = customTextViewRequestDetailsResponDate;
    this.customTextViewRequestDetailsResponDesc = customTextViewRequestDetailsResponDesc;
    this.customTextViewRequestDetailsResponJv = customTextViewRequestDetailsResponJv;
    this.imageviewLoginToolbarDrawer = imageviewLoginToolbarDrawer;
    this.imageviewNewsToolbarBack = imageviewNewsToolbarBack;
    this.textviewListRequestManagementIssueCaseTypeName = textviewListRequestManagementIssueCaseTypeName;
    this.textviewListRequestManagementStatusRespons = textviewListRequestManagementStatusRespons;
    this.textviewNewsToolbarTitle = textviewNewsToolbarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReguestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach. The root gets default layout params only when
    // a container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReguestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the layout root itself, not the parent,
    // which bind needs as its starting point; the parent, if any, is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_reguest_details, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException. With false, the caller is responsible for adding getRoot to a
    // hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReguestDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by that name.
    int id;
    String missingField;
    // Any lookup that returns null breaks out of this block straight to the throw, skipping the
    // constructor. For example, if customTextView_request_details_respon_desc is absent, the six
    // earlier views are found, missingField becomes "customTextViewRequestDetailsResponDesc", and
    // the seven later lookups never run.
    missingId: {
      // The id name appBarLayout is also looked up in FragmentRequestManagementBinding with a
      // different type. Here it must be a CustomLinearLayout in this layout, or the assignment
      // fails with ClassCastException.
      id = R.id.appBarLayout;
      missingField = "appBarLayout";
      CustomLinearLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.customTextView_request_details_qustion_date;
      missingField = "customTextViewRequestDetailsQustionDate";
      CustomTextView customTextViewRequestDetailsQustionDate = rootView.findViewById(id);
      if (customTextViewRequestDetailsQustionDate == null) {
        break missingId;
      }

      id = R.id.customTextView_request_details_qustion_desc;
      missingField = "customTextViewRequestDetailsQustionDesc";
      CustomTextView customTextViewRequestDetailsQustionDesc = rootView.findViewById(id);
      if (customTextViewRequestDetailsQustionDesc == null) {
        break missingId;
      }

      id = R.id.customTextView_request_details_qustion_title;
      missingField = "customTextViewRequestDetailsQustionTitle";
      CustomTextView customTextViewRequestDetailsQustionTitle = rootView.findViewById(id);
      if (customTextViewRequestDetailsQustionTitle == null) {
        break missingId;
      }

      id = R.id.customTextView_request_details_respon_date;
      missingField = "customTextViewRequestDetailsResponDate";
      CustomTextView customTextViewRequestDetailsResponDate = rootView.findViewById(id);
      if (customTextViewRequestDetailsResponDate == null) {
        break missingId;
      }

      id = R.id.customTextView_request_details_respon_desc;
      missingField = "customTextViewRequestDetailsResponDesc";
      CustomTextView customTextViewRequestDetailsResponDesc = rootView.findViewById(id);
      if (customTextViewRequestDetailsResponDesc == null) {
        break missingId;
      }

      id = R.id.customTextView_request_details_respon_jv;
      missingField = "customTextViewRequestDetailsResponJv";
      CustomTextView customTextViewRequestDetailsResponJv = rootView.findViewById(id);
      if (customTextViewRequestDetailsResponJv == null) {
        break missingId;
      }

      id = R.id.imageview_login_toolbar_drawer;
      missingField = "imageviewLoginToolbarDrawer";
      CustomImageView imageviewLoginToolbarDrawer = rootView.findViewById(id);
      if (imageviewLoginToolbarDrawer == null) {
        break missingId;
      }

      id = R.id.imageview_news_toolbar_back;
      missingField = "imageviewNewsToolbarBack";
      CustomImageView imageviewNewsToolbarBack = rootView.findViewById(id);
      if (imageviewNewsToolbarBack == null) {
        break missingId;
      }

      id = R.id.textview_list_request_management_IssueCaseTypeName;
      missingField = "textviewListRequestManagementIssueCaseTypeName";
      CustomTextView textviewListRequestManagementIssueCaseTypeName = rootView.findViewById(id);
      if (textviewListRequestManagementIssueCaseTypeName == null) {
        break missingId;
      }

      id = R.id.textview_list_request_management_status_respons;
      missingField = "textviewListRequestManagementStatusRespons";
      CustomTextView textviewListRequestManagementStatusRespons = rootView.findViewById(id);
      if (textviewListRequestManagementStatusRespons == null) {
        break missingId;
      }

      id = R.id.textview_news_toolbar_title;
      missingField = "textviewNewsToolbarTitle";
      CustomTextView textviewNewsToolbarTitle = rootView.findViewById(id);
      if (textviewNewsToolbarTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below requires every earlier lookup, this one included,
      // to have found its view.
      id = R.id.toolbar;
      missingField = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CustomFrameLayout. Passing bind a view of
      // another type throws ClassCastException here, not the NullPointerException below.
      return new FragmentReguestDetailsBinding((CustomFrameLayout) rootView, appBarLayout,
          customTextViewRequestDetailsQustionDate, customTextViewRequestDetailsQustionDesc,
          customTextViewRequestDetailsQustionTitle, customTextViewRequestDetailsResponDate,
          customTextViewRequestDetailsResponDesc, customTextViewRequestDetailsResponJv,
          imageviewLoginToolbarDrawer, imageviewNewsToolbarBack,
          textviewListRequestManagementIssueCaseTypeName, textviewListRequestManagementStatusRespons,
          textviewNewsToolbarTitle, toolbar);
    }
    // Reached only by a break, when missingField names the first view not found. Its message uses
    // the field name, not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
