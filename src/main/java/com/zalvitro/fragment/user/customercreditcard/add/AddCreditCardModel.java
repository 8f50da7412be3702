/*
 * Sends the card screen's web requests (bank card description, the user's stored card, the list of
 * payment requests, pay info, creating and cancelling a payment request, and saving a card) and
 * reports each outcome to the ModelPresenter given at construction. Each method builds a new
 * connection object and attaches an anonymous listener that turns success or failure into one
 * presenter callback. Most methods pass the request's disposable to addDispose, so the inherited
 * cancelDispose, called from the presenter's onDestroy, cancels calls still in flight. No method
 * returns a result; the presenter learns everything through its callbacks.
 */
package com.zalvitro.fragment.user.customercreditcard.add;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.CustomMasterFragmentModel;
import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.connection.customercreditcard.CustomerCardConnection;
import com.zalvitro.connection.customercreditcard.GetBankCardDescriptionConnection;
import com.zalvitro.connection.customercreditcard.SaveCustomerCardConnection;
import com.zalvitro.connection.customercreditcard.SetPayReqConnection;
import com.zalvitro.connection.returnOrder.DeletePayReqConnection;
import com.zalvitro.connection.returnOrder.GetAllReq;
import com.zalvitro.connection.returnOrder.GetPayUserConnection;
import com.zalvitro.connection.returnOrder.WebApiRmoveReturnListener;
import com.zalvitro.connection.returnOrder.WebApiSetReqListener;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.interfaces.WebApiGetAllReqInterface;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;
import com.zalvitro.interfaces.webservice.card.GetCreditCardByCustomerIdInterface;
import com.zalvitro.interfaces.webservice.card.GetDescriptionInterface;
import com.zalvitro.interfaces.webservice.card.SendCardToServerInterface;
import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.GetAllReqInputData;
import com.zalvitro.model.GetAllReqResponse;
import com.zalvitro.model.GetReqPayResponse;
import com.zalvitro.model.SetPayInData;
import com.zalvitro.model.webapiresponse.card.CustomerCardByCustomerIdResponse;
import com.zalvitro.model.webapiresponse.card.GetBankCardDescriptionResponse;
import com.zalvitro.model.webapiresponse.card.SaveCustomerCardResponse;
import com.zalvitro.repository.UserBL;

import java.util.ArrayList;

import org.json.JSONObject;

class AddCreditCardModel extends CustomMasterFragmentModel implements AddCreditCardContract.Model {

    private ProgressDialog progressDialog;
    /**
     * Receives every success and error callback. It is set once in the constructor and never
     * null-checked, so a null presenter makes the first response throw.
     */
    private AddCreditCardContract.ModelPresenter modelPresenter;

    public AddCreditCardModel(AddCreditCardContract.ModelPresenter modelPresenter) {
        this.modelPresenter = modelPresenter;
    }

    @Override
    public void getDescriptionFromServer() {
        // The listener is attached before the request starts, so the response always has a
        // callback to reach.
        GetBankCardDescriptionConnection getBankCardDescriptionConnection = new GetBankCardDescriptionConnection();
        getBankCardDescriptionConnection.setWebApiListener(new GetDescriptionInterface () {
            @Override
            public void dataReceived(GetBankCardDescriptionResponse bankCardDescriptionResponse) {
                modelPresenter.WebApiGetDescriptionSuccessFulResult(bankCardDescriptionResponse);
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                modelPresenter.WebApiGetDescriptionErrorHappened(errorMessage);
            }
        });
        addDispose(getBankCardDescriptionConnection.GetCustomerCardDescription());
    }

    @Override
    public void getCreditCardFromServer(Long customerId) {
        // Failures here are reported through WebApiSaveCardErrorHappened, which shows the message
        // and dismisses the loading dialogs. Success goes to WebApiGetCreditCardSuccessFulResult,
        // which fills the card fields.
        CustomerCardConnection customerCardConnection = new CustomerCardConnection();
        customerCardConnection.setWebApiListener(new GetCreditCardByCustomerIdInterface() {
            @Override
            public void dataReceived(CustomerCardByCustomerIdResponse customerCardByCustomerIdResponse) {
                modelPresenter.WebApiGetCreditCardSuccessFulResult(customerCardByCustomerIdResponse);
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                modelPresenter.WebApiSaveCardErrorHappened(errorMessage);
            }
        });
        addDispose(customerCardConnection.GetCustomerCardByCustomerId(customerId));
    }

    @Override
    public void getAllReq() {
        GetAllReq connection = new GetAllReq();
        connection.setWebApiListener(new WebApiGetAllReqInterface() {
            @Override
            public void dataReceive(GetAllReqResponse mainServerResponse) {
                modelPresenter.WebApiGetAllReqSuccessFulResult(mainServerResponse);
            }

            @Override
            public void errorInWebservice(String message) {
                // Failures of the list request share the description error callback, which only
                // shows the message and leaves any loading dialog open.
                modelPresenter.WebApiGetDescriptionErrorHappened(message);
            }
        });

        GetAllReqInputData inputData = new GetAllReqInputData();
        GetAllReqInputData.SearchListBean search = new GetAllReqInputData.SearchListBean();
        ArrayList<GetAllReqInputData.SearchListBean> searchListBeans = new ArrayList<>();

        // The filter matches requests whose A.CustomerId equals the first stored user's id; the +
        // "" turns the numeric id into the string the search value needs. getFirstUser() must not
        // return null here.
        search.setSearchField("A.CustomerId");
        search.setSearchValue(UserBL.getInstance().getFirstUser().getId() + "");
        searchListBeans.add(search);

        // Only page 1 with up to 200 rows is requested, so a customer with more than 200 requests
        // sees just the first 200.
        inputData.setPageNumber(1);
        inputData.setPageSize(200);
        inputData.setSearchList(searchListBeans);

        addDispose(connection.getInfo(inputData));
    }

    @Override
    public void getPay() {
        GetPayUserConnection getPayUserConnection = new GetPayUserConnection();
        // Unlike the other requests, this uses the generic call helper with a
        // BaseResponseInterface. The query key is the first user's mobile phone.
        addDispose(getPayUserConnection.call(getPayUserConnection.getAll(UserBL.getInstance().getFirstUser().getMobilePhone()), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber baseSubscriber, Object objectResponse) {
                // The untyped response is cast to GetReqPayResponse, so a response of any other
                // type throws ClassCastException inside the callback.
                GetReqPayResponse response = (GetReqPayResponse) objectResponse;
                modelPresenter.WebApiPaySuccessFulResult(response);
            }

            @Override
            public void onErrorReceived(BaseSubscriber baseSubscriber, Throwable error) {
                // Throwable.getMessage() can be null, in which case null is passed on as the error
                // text.
                modelPresenter.WebApiSaveCardErrorHappened(error.getMessage());
            }
        }));
    }

    @Override
    public void setPayRequest(long amount, String accountNumber, long customerId, Dialog dialog, ProgressDialog progressDialog) {
        SetPayReqConnection setPayReqConnection = new SetPayReqConnection();
        setPayReqConnection.setWebApiListener(new WebApiSetReqListener() {
            @Override
            public void dataReceive(BaseServerResponse basicResponse) {
                dialog.dismiss();
                progressDialog.dismiss();
                modelPresenter.WebApiPayRqSuccessFulResult(basicResponse);
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                modelPresenter.WebApiReqErrorHappened(errorMessage, dialog, progressDialog);
            }
        });
        SetPayInData setPayInData = new SetPayInData();
        // The customer id is sent as a string, while the amount stays a long.
        setPayInData.setCustomerId(customerId + "");
        setPayInData.setCardNumberAN(accountNumber);
        setPayInData.setAmount(amount);
        // The result of this call is passed to addDispose, so cancelDispose also reaches
        // this request.
        addDispose(setPayReqConnection.setReq(setPayInData));
    }

    @Override
    public void deleteReq(long id) {
        // On success the presenter shows a confirmation and requests the list again, so the
        // cancelled request disappears from the view.
        DeletePayReqConnection deletePayReqConnection = new DeletePayReqConnection();
        deletePayReqConnection.setWebApiListener(new WebApiRmoveReturnListener() {
            @Override
            public void dataReceive(BaseServerResponse basicResponse) {
                modelPresenter.WebApiDeleteReqSuccessFulResult(basicResponse);
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                modelPresenter.WebApiSaveCardErrorHappened(errorMessage);
            }
        });
        addDispose(deletePayReqConnection.delete(id));
    }

    @Override
    public void setPayReq() {
        SetPayReqConnection setPayReqConnection = new SetPayReqConnection();
        setPayReqConnection.setWebApiListener(new WebApiSetReqListener() {
            @Override
            public void dataReceive(BaseServerResponse basicResponse) {

            }

            @Override
            public void errorInWebservice(String errorMessage) {
            }
        });
    }

    @Override
    public void saveCardToServer(JSONObject data) {
        // The JSON object is sent as built by the caller. Success only shows the server's message
        // through showMessage, and failure goes to the shared save-card error callback.
        SaveCustomerCardConnection saveCustomerCardConnection = new SaveCustomerCardConnection();
        saveCustomerCardConnection.setWebApiListener(new SendCardToServerInterface() {
            @Override
            public void dataReceived(SaveCustomerCardResponse saveCustomerCardResponse) {
                modelPresenter.WebApiSaveCardSuccessFulResult(saveCustomerCardResponse);
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                modelPresenter.WebApiSaveCardErrorHappened(errorMessage);
            }
        });
        addDispose(saveCustomerCardConnection.SaveCustomerCard(data));
    }

    @Override
    public CustomMasterRetrofitConnection getConnection() {
        return null;
    }

    @Override
    public CustomMasterPresenter getPresenter() {
        return null;
    }

    @Override
    public void fillIt() {

    }
}
