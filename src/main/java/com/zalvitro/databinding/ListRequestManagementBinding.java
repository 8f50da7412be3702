/*
 * Holds typed references to the views of the request-management list layout: a CustomCardView root
 * with two CustomImageView attachments and seven CustomTextView fields. The inflate overloads
 * create the tree from R.layout.list_request_management and pass it to bind. bind resolves all
 * nine children in a fixed order. It returns a fully filled binding or throws on the first missing
 * view. The binding only stores references; setting text or images on these views is left to its
 * users.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;

public final class ListRequestManagementBinding implements ViewBinding {
  /**
   * Typed as CustomCardView because bind casts the supplied view to it; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final CustomCardView rootView;

  @NonNull
  public final CustomImageView imageviewRequestListAttachment1;

  @NonNull
  public final CustomImageView imageviewRequestListAttachment2;

  /**
   * Unlike the fields around it, this one has no textview prefix; its name follows the id
   * list_request_management_sub_type, and that same name appears in any missing-view message.
   */
  @NonNull
  public final CustomTextView listRequestManagementSubType;

  @NonNull
  public final CustomTextView textviewListRequestManagementAnswer;

  @NonNull
  public final CustomTextView textviewListRequestManagementCode;

  @NonNull
  public final CustomTextView textviewListRequestManagementDate;

  @NonNull
  public final CustomTextView textviewListRequestManagementDescription;

  @NonNull
  public final CustomTextView textviewListRequestManagementStatus;

  @NonNull
  public final CustomTextView textviewListRequestManagementTitle;

  /**
   * Private, so only bind creates instances, and only after all nine views have been found.
   */
  private ListRequestManagementBinding(@NonNull CustomCardView rootView,
      @NonNull CustomImageView imageviewRequestListAttachment1,
      @NonNull CustomImageView imageviewRequestListAttachment2,
      @NonNull CustomTextView listRequestManagementSubType,
      @NonNull CustomTextView textviewListRequestManagementAnswer,
      @NonNull CustomTextView textviewListRequestManagementCode,
      @NonNull CustomTextView textviewListRequestManagementDate,
      @NonNull CustomTextView textviewListRequestManagementDescription,
      @NonNull CustomTextView textviewListRequestManagementStatus,
      @NonNull CustomTextView textviewListRequestManagementTitle) {
    this.rootView = rootView;
    this.imageviewRequestListAttachment1 = imageviewRequestListAttachment1;
    this.imageviewRequestListAttachment2 = imageviewRequestListAttachment2;
    this.listRequestManagementSubType = listRequestManagementSubType;
    this.textviewListRequestManagementAnswer = textviewListRequestManagementAnswer;
    this.textviewListRequestManagementCode = textviewListRequestManagementCode;
    this.textviewListRequestManagementDate = textviewListRequestManagementDate;
    this.textviewListRequestManagementDescription = textviewListRequestManagementDescription;
    this.textviewListRequestManagementStatus = textviewListRequestManagementStatus;
    this.textviewListRequestManagementTitle = textviewListRequestManagementTitle;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  /**
   * Builds the tree without a parent, so the root is left detached and has no container layout
   * params.
   */
  @NonNull
  public static ListRequestManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null, because the root is handed to
   * parent.addView.
   */
  @NonNull
  public static ListRequestManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching the view itself while parent still supplies
    // layout params; attachment happens only in the branch below, so root is always the card
    // rather than parent.
    View root = inflater.inflate(R.layout.list_request_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the nine ids; findViewById searches rootView and its
   * descendants, and the final cast needs rootView to be a CustomCardView.
   */
  @NonNull
  public static ListRequestManagementBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its field name.
    int id;
    String viewName;
    // Each break skips the remaining lookups and lands on the throw, with viewName set just before
    // it, so the message always names the view that failed.
    missingId: {
      id = R.id.imageview_request_list_attachment_1;
      viewName = "imageviewRequestListAttachment1";
      CustomImageView imageviewRequestListAttachment1 = rootView.findViewById(id);
      if (imageviewRequestListAttachment1 == null) {
        break missingId;
      }

      // If imageview_request_list_attachment_1 is present but this id is not, the method stops
      // here and throws "Missing required view with ID: imageviewRequestListAttachment2".
      id = R.id.imageview_request_list_attachment_2;
      viewName = "imageviewRequestListAttachment2";
      CustomImageView imageviewRequestListAttachment2 = rootView.findViewById(id);
      if (imageviewRequestListAttachment2 == null) {
        break missingId;
      }

      id = R.id.list_request_management_sub_type;
      viewName = "listRequestManagementSubType";
      CustomTextView listRequestManagementSubType = rootView.findViewById(id);
      if (listRequestManagementSubType == null) {
        break missingId;
      }

      id = R.id.textview_list_request_management_answer;
      viewName = "textviewListRequestManagementAnswer";
      CustomTextView textviewListRequestManagementAnswer = rootView.findViewById(id);
      if (textviewListRequestManagementAnswer == null) {
        break missingId;
      }

      id = R.id.textview_list_request_management_code;
      viewName = "textviewListRequestManagementCode";
      CustomTextView textviewListRequestManagementCode = rootView.findViewById(id);
      if (textviewListRequestManagementCode == null) {
        break missingId;
      }

      id = R.id.textview_list_request_management_date;
      viewName = "textviewListRequestManagementDate";
      CustomTextView textviewListRequestManagementDate = rootView.findViewById(id);
      if (textviewListRequestManagementDate == null) {
        break missingId;
      }

      id = R.id.textview_list_request_management_description;
      viewName = "textviewListRequestManagementDescription";
      CustomTextView textviewListRequestManagementDescription = rootView.findViewById(id);
      if (textviewListRequestManagementDescription == null) {
        break missingId;
      }

      id = R.id.textview_list_request_management_status;
      viewName = "textviewListRequestManagementStatus";
      CustomTextView textviewListRequestManagementStatus = rootView.findViewById(id);
      if (textviewListRequestManagementStatus == null) {
        break missingId;
      }

      id = R.id.textview_list_request_management_title;
      viewName = "textviewListRequestManagementTitle";
      CustomTextView textviewListRequestManagementTitle = rootView.findViewById(id);
      if (textviewListRequestManagementTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no field of the binding is null.
      return new ListRequestManagementBinding((CustomCardView) rootView,
          imageviewRequestListAttachment1, imageviewRequestListAttachment2,
          listRequestManagementSubType, textviewListRequestManagementAnswer,
          textviewListRequestManagementCode, textviewListRequestManagementDate,
          textviewListRequestManagementDescription, textviewListRequestManagementStatus,
          textviewListRequestManagementTitle);
    }
    // Signals a layout that lacks a required child, so callers get a NullPointerException now
    // rather than a null field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
