/*
 * Holds the help home screen's state and its FAQ request. The Content and the title list are
 * stored as passed, with no copying. getConnection exposes the FaqConnection built in the
 * constructor, and getFaqListFromServer hands the FAQ list observable to callApi.
 */
package com.zalvitro.fragment.help.home;

import com.zalvitro.base.CustomMasterFragmentModel;
import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.connection.faq.FaqConnection;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.model.basket.ShoppingType;
import com.zalvitro.model.coontent.Content;

import java.util.List;

class HelpHomeModel extends CustomMasterFragmentModel implements HelpHomeContract.Model {

    private Content mContent;
    private HelpHomeContract.Presenter presenter;
    private List<ShoppingType> dataTitle;
    private final FaqConnection faqConnection;

    HelpHomeModel(HelpHomeContract.Presenter presenter) {
        this.presenter = presenter;
        // One connection is created per model and reused for every request, including the one that
        // getConnection returns.
        faqConnection = new FaqConnection<>();
    }

    @Override
    public void setContent(Content content) {
        this.mContent = content;
    }

    @Override
    public Content getContent() {
        return mContent;
    }

    @Override
    public void setListTitle(List<ShoppingType> data) {
        this.dataTitle = data;
    }

    @Override
    public List<ShoppingType> getListTitle() {
        return dataTitle;
    }


    @Override
    public CustomMasterRetrofitConnection getConnection() {
        return faqConnection;
    }

    @Override
    public void getFaqListFromServer() {
        // The key StaticTextFunctionality is passed to getFaqList as given; nothing is returned
        // here.
        this.callApi(new CustomObservable(faqConnection.getFaqList("StaticTextFunctionality")));
    }

    @Override
    public CustomMasterPresenter getPresenter() {
        // Returns the presenter given in the constructor, typed as the base presenter interface.
        return presenter;
    }
}
