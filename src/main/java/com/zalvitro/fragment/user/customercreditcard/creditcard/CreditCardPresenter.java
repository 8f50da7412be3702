/*
 * Drives the credit card screen by reacting to view events, asking the model for server work and
 * turning the model's results back into view updates. viewCreated prepares the list, shows a
 * loading dialog and fetches the cards for the current user. Each fetch or delete callback
 * dismisses that dialog. A successful fetch either fills the list or shows the empty state. A
 * successful delete toasts the server message and returns the screen to its empty state.
 */
package com.zalvitro.fragment.user.customercreditcard.creditcard;

import android.view.View;

import com.zalvitro.R;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.CustomMasterFragmentPresenter;
import com.zalvitro.model.User;
import com.zalvitro.model.webapiresponse.card.CustomerCardByCustomerIdResponse;
import com.zalvitro.model.webapiresponse.card.DeleteCustomerCardResponse;
import com.zalvitro.repository.UserBL;

class CreditCardPresenter extends CustomMasterFragmentPresenter
        implements CreditCardContract.Presenter,
        CreditCardContract.ModelPresenter {

    private CreditCardContract.View mView;
    private CreditCardContract.Model mModel;

    //region Constructor
    CreditCardPresenter(CreditCardContract.View mView) {
        this.mView = mView;
        // The presenter passes itself as the ModelPresenter, so web results from the model come
        // back to the callbacks below.
        mModel = new CreditCardModel(this);
    }
    //endregion

    //region Override Functions
    @Override
    public CreditCardContract.View getView() {
        return mView;
    }

    @Override
    public void onDataReceived(BaseSubscriber subscriber, Object data) {
        getView().dismissLoadingDialog();
    }

    @Override
    public void onErrorReceived(BaseSubscriber subscriber, Throwable e) {
        super.onErrorReceived(subscriber, e);
        // After the base handling, a subscriber error leaves this screen.
        getView().popBackStack();
    }

    @Override
    public CreditCardContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        // The list and adapter must exist before the fetch, because the success callback fills
        // them.
        getView().initRecyclerView();
        getView().showLoadingDialog(R.string.loading);
        User user = UserBL.getInstance().getUserInfo();
        getModel().getCreditCardFromServer(user.getId());
    }

    @Override
    public void onConnectInternet() {
        getView().setVisibility(CreditCardContract.ViewType.VIEW_NO_INTERNET, View.GONE);
        getModel().getCreditCardFromServer(UserBL.getInstance().getUserInfo().getId());
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void onDeleteClicked(int position) {
        getView().showRemoveDialog(position);
    }

    @Override
    public void onBackButtonPressed() {
        getView().popBackStack();
    }

    @Override
    public void onAddCardClicked() {
        getView().openInputCard();
    }

    @Override
    public void onPositiveRemoveClicked(int position) {
        getView().showLoadingDialog(R.string.removing);
        User user = UserBL.getInstance().getUserInfo();
        // Position indexes the model's list, which holds the same cards in the same order as the
        // rows; tapping the second row gives position 1 and deletes getCreditCardList().get(1).
        getModel().removeCardFromServer(getModel().getCreditCardList().get(position), user.getId());
    }

    @Override
    public void WebApiDeleteCardSuccessFulResult(DeleteCustomerCardResponse response) {
        // showMessage also rebuilds the recycler view with a new empty list, so every card
        // disappears from the screen.
        getView().showMessage(response.getMessage());
        getView().dismissLoadingDialog();
        mView.setAddImageViewVisibility(View.VISIBLE);
        getView().setVisibility(CreditCardContract.ViewType.VIEW_NO_RESULT, View.VISIBLE);
    }

    @Override
    public void WebApiDeleteCardErrorHappened(String message) {
        getView().showError(message);
        getView().dismissLoadingDialog();
    }

    @Override
    public void WebApiGetCreditCardSuccessFulResult(CustomerCardByCustomerIdResponse response) {

        // A null or empty data list counts as no cards, and the add button and empty placeholder
        // are shown. Otherwise the add button is hidden, so it is visible only when the customer
        // has no cards.
        if (response.data == null || response.data.size() <= 0) {
            getView().setAddImageViewVisibility(View.VISIBLE);
            getView().setVisibility(CreditCardContract.ViewType.VIEW_NO_RESULT, View.VISIBLE);
        } else {
            getModel().setCreditCardList(response.getData());
            getView().fillCreditCardList(getModel().getCreditCardList());
            getView().resetViews();
            getView().setVisibility(CreditCardContract.ViewType.VIEW_NO_RESULT, View.GONE);
            getView().setAddImageViewVisibility(View.GONE);
        }
        getView().dismissLoadingDialog();
    }

    @Override
    public void WebApiGetCreditCardErrorHappened(String message) {
        getView().showError(message);
        getView().dismissLoadingDialog();
    }
    //endregion
}
