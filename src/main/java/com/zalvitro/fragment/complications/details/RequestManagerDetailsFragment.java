/*
 * Shows one complication request passed in its arguments, as a passive view driven by
 * RequestManagerDetailsPresenter. newInstance stores the request as a Parcelable. onViewCreated
 * binds the views, builds a fresh presenter, hands it the request and asks it to fill the text
 * fields through the setters below. The toolbar back button is routed to the presenter, which pops
 * the fragment back stack.
 */
package com.zalvitro.fragment.complications.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.model.complication.ComplicationRequest;

public class RequestManagerDetailsFragment extends MasterFragment implements RequestManagerDetailsContract.View {


    @BindView(R.id.customTextView_request_details_qustion_title)
    CustomTextView tvQustionTitle;
    @BindView(R.id.customTextView_request_details_qustion_desc)
    CustomTextView tvDescrib;
    @BindView(R.id.customTextView_request_details_respon_desc)
    CustomTextView tvIssueReply;
    @BindView(R.id.customTextView_request_details_respon_date)
    CustomTextView tvIsssueReplyDate;
    @BindView(R.id.customTextView_request_details_qustion_date)
    CustomTextView tvIsssueDate;
    @BindView(R.id.textview_list_request_management_IssueCaseTypeName)
    CustomTextView tvIssueCaseTypeName;
    @BindView(R.id.textview_list_request_management_status_respons)
    CustomTextView tvIssueCaseTypeNameRespons;
    @BindView(R.id.textview_news_toolbar_title)
    CustomTextView tvToolbarTitle;
    @BindView(R.id.customTextView_request_details_respon_jv)
    CustomTextView tvJvName;

    private Unbinder mUnbinder;
    private RequestManagerDetailsContract.Presenter mPresenter;

    /**
     * Puts the request under the "ComplicationRequest" key; onViewCreated reads it back with the
     * same key, so the two strings must match.
     */
    public static RequestManagerDetailsFragment newInstance(ComplicationRequest complicationRequest) {
        Bundle args = new Bundle();
        args.putParcelable("ComplicationRequest", complicationRequest);
        RequestManagerDetailsFragment fragment = new RequestManagerDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reguest_details, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before viewCreated, because the presenter at once calls setters that
        // dereference the bound text views.
        mUnbinder = ButterKnife.bind(this, view);
        // A new presenter is built on each view creation. With the retained instance, its old
        // model is dropped and the request is read again from the arguments, which stay with the
        // fragment.
        mPresenter = new RequestManagerDetailsPresenter(this);
        // The request must be set before viewCreated, which reads every displayed field from it.
        if (getArguments() != null)
            mPresenter.setComplicationRequestFromIntent((ComplicationRequest) getArguments().getParcelable("ComplicationRequest"));
        mPresenter.viewCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment object across configuration changes; onCreate is then skipped but
        // the view callbacks still run, so bindings and presenter are rebuilt each time.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onViewCreated; the unbinder throws if called twice, so each
        // bind is paired with one unbind.
        mUnbinder.unbind();
    }


    @Override
    public void setTextTitle(String title) {
        tvQustionTitle.setText(title);
    }

    @Override
    public void setTextDiscraib(String title) {
        tvDescrib.setText(title);
    }

    @Override
    public void setIssueReply(String issueReply) {
        tvIssueReply.setText(issueReply);
    }

    @OnClick({R.id.imageview_news_toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageview_news_toolbar_back:
                mPresenter.onBackClicked();
                break;
        }
    }


    @Override
    public void setIssueReplyDate(String issueReplyDate) {
        tvIsssueReplyDate.setText(issueReplyDate);
    }

    @Override
    public void setIsssueDate(String isssueDate) {
        tvIsssueDate.setText(isssueDate);
    }

    @Override
    public void onBackClicked() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void setTvIssueCaseTypeName(String issueCaseTypeName) {
        tvIssueCaseTypeName.setText(issueCaseTypeName);
    }

    @Override
    public void setToolbarTitle(String tvToolbarTitle) {
        this.tvToolbarTitle.setText(tvToolbarTitle);
    }

    @Override
    public void setTvJvName(String jvName) {
        // Prefixes the name with a fixed label before display.
        tvJvName.setText("نام پاسخ دهنده: " + jvName);
    }

    @Override
    public void setSizeTextViewStatus() {
        // Match the status label width to the case type label once it has been laid out
        tvIssueCaseTypeName.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params =
                        tvIssueCaseTypeNameRespons.getLayoutParams();
                params.width = tvIssueCaseTypeName.getWidth();
                tvIssueCaseTypeNameRespons.setLayoutParams(params);
            }
        });
    }
}
