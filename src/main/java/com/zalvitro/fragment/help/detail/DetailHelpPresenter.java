/*
 * Mediates between the help-detail fragment and its model, with no network work. It stores the
 * entry passed from the arguments, then on viewCreated has the view fill its text and build the
 * slider from the entry's images.
 */
package com.zalvitro.fragment.help.detail;

import com.zalvitro.connection.faq.FaqRowQuestion;

class DetailHelpPresenter implements DetailHelpContract.Presenter, DetailHelpContract.ModelPresenter {

    private DetailHelpContract.View mView;
    private DetailHelpContract.Model mModel;

    DetailHelpPresenter(DetailHelpContract.View view) {
        mView = view;
        mModel = new DetailHelpModel(this);
    }

    private DetailHelpContract.View getView() {
        return mView;
    }

    private DetailHelpContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        // Text is filled before the slider, and both read the entry stored through
        // setFaqRowQuestion.
        getView().fillFaqRowQuestion(getModel().getFaqRowQuestion());
        getView().initRecyclerView(getModel().getFaqRowQuestion().getImages());
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void setFaqRowQuestion(FaqRowQuestion contentModel) {
        getModel().setFaqRowQuestion(contentModel);
    }

    @Override
    public void onClickBack() {
        getView().popBackStack();
    }
}
