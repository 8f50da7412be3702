/*
 * Connects RequestManagerDetailsFragment's @BindView fields and its @OnClick handler to the views
 * of an inflated layout, and undoes both on unbind. The constructor looks up each required view by
 * id, casts it to CustomTextView, and wires the toolbar back button to the fragment's onClick.
 * unbind clears the fields and the listener so the fragment no longer refers to the destroyed
 * views.
 */
package com.zalvitro.fragment.complications.details;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;

public class RequestManagerDetailsFragment_ViewBinding implements Unbinder {
  private RequestManagerDetailsFragment target;

  /**
   * Keeps the back button so unbind can remove its click listener.
   */
  private View view2131362586;

  public RequestManagerDetailsFragment_ViewBinding(final RequestManagerDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type; the quoted field
    // name goes into that error message.
    target.tvQustionTitle = Utils.findRequiredViewAsType(source, R.id.customTextView_request_details_qustion_title, "field 'tvQustionTitle'", CustomTextView.class);
    target.tvDescrib = Utils.findRequiredViewAsType(source, R.id.customTextView_request_details_qustion_desc, "field 'tvDescrib'", CustomTextView.class);
    target.tvIssueReply = Utils.findRequiredViewAsType(source, R.id.customTextView_request_details_respon_desc, "field 'tvIssueReply'", CustomTextView.class);
    target.tvIsssueReplyDate = Utils.findRequiredViewAsType(source, R.id.customTextView_request_details_respon_date, "field 'tvIsssueReplyDate'", CustomTextView.class);
    target.tvIsssueDate = Utils.findRequiredViewAsType(source, R.id.customTextView_request_details_qustion_date, "field 'tvIsssueDate'", CustomTextView.class);
    target.tvIssueCaseTypeName = Utils.findRequiredViewAsType(source, R.id.textview_list_request_management_IssueCaseTypeName, "field 'tvIssueCaseTypeName'", CustomTextView.class);
    target.tvIssueCaseTypeNameRespons = Utils.findRequiredViewAsType(source, R.id.textview_list_request_management_status_respons, "field 'tvIssueCaseTypeNameRespons'", CustomTextView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.textview_news_toolbar_title, "field 'tvToolbarTitle'", CustomTextView.class);
    target.tvJvName = Utils.findRequiredViewAsType(source, R.id.customTextView_request_details_respon_jv, "field 'tvJvName'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.imageview_news_toolbar_back, "method 'onClick'");
    view2131362586 = view;
    // The debouncing listener ignores repeat clicks until it is re-enabled after the current click
    // is dispatched, then forwards to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RequestManagerDetailsFragment target = this.target;
    // A second unbind on the same binding fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQustionTitle = null;
    target.tvDescrib = null;
    target.tvIssueReply = null;
    target.tvIsssueReplyDate = null;
    target.tvIsssueDate = null;
    target.tvIssueCaseTypeName = null;
    target.tvIssueCaseTypeNameRespons = null;
    target.tvToolbarTitle = null;
    target.tvJvName = null;

    view2131362586.setOnClickListener(null);
    view2131362586 = null;
  }
}
