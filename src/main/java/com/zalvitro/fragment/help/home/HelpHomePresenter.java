/*
 * Connects the help home fragment to its model. viewCreated shows a loading message and asks the
 * model for the FAQ list. When onDataReceived gets a List, it dismisses the message and passes the
 * rows to the view. Back clicks pop the back stack, and onDestroy calls the model's cancelDispose.
 */
package com.zalvitro.fragment.help.home;

import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.CustomMasterFragmentPresenter;
import com.zalvitro.connection.faq.FaqRow;
import com.zalvitro.model.coontent.Content;

import java.util.List;

class HelpHomePresenter extends CustomMasterFragmentPresenter implements HelpHomeContract.Presenter, HelpHomeContract.ModelPresenter {
    private HelpHomeContract.View mView;
    private HelpHomeContract.Model mModel;

    HelpHomePresenter(HelpHomeContract.View mView) {
        this.mView = mView;
        // The model is built with this presenter, which it returns from getPresenter.
        mModel = new HelpHomeModel(this);
    }


    @Override
    public HelpHomeContract.View getView() {
        return mView;
    }


    @Override
    public void onDataReceived(BaseSubscriber observer, Object result) {
        // A result that is not a List is ignored and the loading dialog stays up. The cast is
        // unchecked, so a wrong element type shows up only when an element is read.
        if (result instanceof List) {
            final List<FaqRow> offlineReqBean = (List<FaqRow>) result;
            getView().dismissLoadingDialog();

            getView().fillRecycler(offlineReqBean);

        }
    }


    public void WebApiContentSuccessFulResult(List<Content> result) {

    }

    @Override
    public HelpHomeContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        getView().showLoadingDialog("در حال دریافت داده...");
        getModel().getFaqListFromServer();
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void onClickBack() {
        getView().popBackStack();
    }

    @Override
    public void setContentFromIntent(Content content) {
        getModel().setContent(content);
    }


}
