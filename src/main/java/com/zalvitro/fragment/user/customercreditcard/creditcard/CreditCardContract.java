/*
 * Declares the contract for the customer credit card list screen: interfaces for the view,
 * presenter, model and model callbacks, plus the placeholder kinds the view can toggle. The
 * fragment implements View. The presenter implements both Presenter and ModelPresenter. The model
 * reports each web result back through ModelPresenter.
 */
package com.zalvitro.fragment.user.customercreditcard.creditcard;

import com.zalvitro.interfaces.CustomMasterModelInterface;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.CustomerCardData;
import com.zalvitro.model.webapiresponse.card.CustomerCardByCustomerIdResponse;
import com.zalvitro.model.webapiresponse.card.DeleteCustomerCardResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
class CreditCardContract {

    /**
     * Screen operations the presenter drives; setVisibility and setAddImageViewVisibility take an
     * Android visibility constant such as View.GONE.
     */
    interface View extends MasterFragmentInterface {
        void setVisibility(ViewType type, int Visibility);

        void openInputCard();

        void showMessage(String message);

        void initRecyclerView();

        void showError(String message);

        void showRemoveDialog(int position);

        void fillCreditCardList(List<CustomerCardData> list);

        void resetViews();

        void setAddImageViewVisibility(int visibility);
    }

    interface Presenter extends CustomMasterPresenter {
        void onConnectInternet();

        void viewCreated();

        void onDeleteClicked(int position);

        void onBackButtonPressed();

        void onAddCardClicked();

        void onDestroy();

        void onPositiveRemoveClicked(int position);
    }

    /**
     * Keeps the fetched card list and issues the fetch and delete requests; addDispose registers
     * each request's Disposable so cancelDispose can handle them together.
     */
    interface Model extends CustomMasterModelInterface {
        void getCreditCardFromServer(Long customerId);

        void setCreditCardList(List<CustomerCardData> list);

        List<CustomerCardData> getCreditCardList();

        void removeCardFromServer(CustomerCardData item, Long customerId);

        void cancelDispose();

        void addDispose(Disposable disposable);
    }

    /**
     * Callbacks the model invokes with the outcome of each request, one success and one error
     * method for the fetch and for the delete.
     */
    interface ModelPresenter {
        void WebApiGetCreditCardSuccessFulResult(CustomerCardByCustomerIdResponse response);

        void WebApiGetCreditCardErrorHappened(String message);

        void WebApiDeleteCardSuccessFulResult(DeleteCustomerCardResponse response);

        void WebApiDeleteCardErrorHappened(String message);
    }

    /**
     * Selects which placeholder view setVisibility changes.
     */
    enum ViewType {
        VIEW_NO_RESULT,
        VIEW_NO_INTERNET,
    }
}
