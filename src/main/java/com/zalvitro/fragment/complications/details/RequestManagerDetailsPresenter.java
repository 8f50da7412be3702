/*
 * Moves the stored ComplicationRequest's fields onto the details view and forwards back
 * navigation. The fragment must call setComplicationRequestFromIntent before viewCreated, because
 * viewCreated reads every displayed value from the model's request.
 */
package com.zalvitro.fragment.complications.details;

import com.zalvitro.model.complication.ComplicationRequest;
import com.zalvitro.utility.DateHelper;

class RequestManagerDetailsPresenter implements RequestManagerDetailsContract.Presenter, RequestManagerDetailsContract.ModelPresenter {
    private RequestManagerDetailsContract.View mView;
    private RequestManagerDetailsContract.Model mModel;

    RequestManagerDetailsPresenter(RequestManagerDetailsContract.View view) {
        mView = view;
        mModel = new RequestManagerDetailsModel(this);
    }

    private RequestManagerDetailsContract.Model getModel() {
        return mModel;
    }
    private RequestManagerDetailsContract.View getView() {
        return mView;
    }

    @Override
    public void viewCreated() {
        getView().setTextTitle("موضوع: " + getModel().getComplicationRequest().getTitle());
        getView().setTextDiscraib(getModel().getComplicationRequest().getDescription());
        // Both dates go through DateHelper.getPersianBirthday before display, and each gets a
        // fixed label prefix, as the title does.
        getView().setIsssueDate("تاریخ پرسش: " + DateHelper.getPersianBirthday(getModel().getComplicationRequest().getIssueDate()));
        getView().setIssueReply(getModel().getComplicationRequest().getIsssueReply());
        getView().setIssueReplyDate("تاریخ پاسخ: " + DateHelper.getPersianBirthday(getModel().getComplicationRequest().getIsssueReplyDate()));
        getView().setTvIssueCaseTypeName(getModel().getComplicationRequest().getIssueCaseTypeName());
        // Called last, so the width copy is queued after the case type text has been set.
        getView().setSizeTextViewStatus();

    }

    @Override
    public void setComplicationRequestFromIntent(ComplicationRequest complicationRequest) {
        getModel().setComplicationRequest(complicationRequest);
    }

    @Override
    public void onBackClicked() {
        // popBackStack comes from MasterFragmentInterface, which the view contract extends.
        getView().popBackStack();
    }
}
