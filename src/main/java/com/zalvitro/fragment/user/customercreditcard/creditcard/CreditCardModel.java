/*
 * Runs the card list fetch and the card delete as web requests and hands each outcome to the
 * presenter through the ModelPresenter callbacks. Each request builds its own connection and
 * attaches a listener that forwards success or error. It then registers the returned Disposable
 * with addDispose. The model also keeps the fetched card list so the presenter can look up a card
 * by row position.
 */
package com.zalvitro.fragment.user.customercreditcard.creditcard;

import com.zalvitro.base.CustomMasterFragmentModel;
import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.connection.customercreditcard.CustomerCardConnection;
import com.zalvitro.connection.customercreditcard.DeleteCustomerCardConnection;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.interfaces.webservice.card.DeleteCreditCardInterface;
import com.zalvitro.interfaces.webservice.card.GetCreditCardByCustomerIdInterface;
import com.zalvitro.model.CustomerCardData;
import com.zalvitro.model.webapiresponse.card.CustomerCardByCustomerIdResponse;
import com.zalvitro.model.webapiresponse.card.DeleteCustomerCardResponse;

import java.util.List;

class CreditCardModel extends CustomMasterFragmentModel implements CreditCardContract.Model {

    /**
     * Receives every web result; set once in the constructor.
     */
    private CreditCardContract.ModelPresenter modelPresenter;
    /**
     * Null until setCreditCardList runs after a successful non-empty fetch; the presenter's delete
     * path reads it by position.
     */
    private List<CustomerCardData> mCustomerCardDataList;

    public CreditCardModel(CreditCardContract.ModelPresenter mPresenter) {
        modelPresenter = mPresenter;
    }

    //region Override Functions
    @Override
    public void getCreditCardFromServer(Long customerId) {
        CustomerCardConnection connection = new CustomerCardConnection<>();
        connection.setWebApiListener(new GetCreditCardByCustomerIdInterface() {
            @Override
            public void dataReceived(CustomerCardByCustomerIdResponse response) {
                // Success passes the whole response on; error passes only the message text.
                modelPresenter.WebApiGetCreditCardSuccessFulResult(response);
            }

            @Override
            public void errorInWebservice(String message) {
                modelPresenter.WebApiGetCreditCardErrorHappened(message);
            }
        });
        // The Disposable is registered so cancelDispose, called from the presenter's onDestroy,
        // also covers this request.
        addDispose(connection.GetCustomerCardByCustomerId(customerId));
    }

    @Override
    public void setCreditCardList(List<CustomerCardData> list) {
        // Stores the given list reference without copying it.
        mCustomerCardDataList = list;
    }

    @Override
    public List<CustomerCardData> getCreditCardList() {
        return mCustomerCardDataList;
    }

    @Override
    public void removeCardFromServer(CustomerCardData item, Long customerId) {
        DeleteCustomerCardConnection connection = new DeleteCustomerCardConnection<>();
        connection.setWebApiListener(new DeleteCreditCardInterface() {
            @Override
            public void dataReceived(DeleteCustomerCardResponse response) {
                modelPresenter.WebApiDeleteCardSuccessFulResult(response);
            }

            @Override
            public void errorInWebservice(String message) {
                modelPresenter.WebApiDeleteCardErrorHappened(message);
            }
        });
        // The delete request is sent with the customer id, and its result reaches the presenter's
        // delete callbacks.
        addDispose(connection.DeleteCustomerCard(customerId));
    }


    @Override
    public CustomMasterRetrofitConnection getConnection() {
        return null;
    }

    @Override
    public CustomMasterPresenter getPresenter() {
        return null;
    }
    //endregion
}
