/*
 * Declares the MVP contract for the add-card screen, which also carries wallet pay requests. The
 * View exposes the four card-number fields, the root layout and text setters. The Presenter takes
 * screen events such as saving a card, paying and deleting a request. The Model makes the server
 * calls. ModelPresenter lists the success and error callbacks for those calls.
 */
package com.zalvitro.fragment.user.customercreditcard.add;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.interfaces.CustomMasterModelInterface;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.GetAllReqResponse;
import com.zalvitro.model.GetReqPayResponse;
import com.zalvitro.model.webapiresponse.card.CustomerCardByCustomerIdResponse;
import com.zalvitro.model.webapiresponse.card.GetBankCardDescriptionResponse;
import com.zalvitro.model.webapiresponse.card.SaveCustomerCardResponse;
import com.rengwuxian.materialedittext.MaterialEditText;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

class AddCreditCardContract {

    interface View extends MasterFragmentInterface {

        void fillIt();

        void fillDescription(String result);

        /**
         * The card number is split across four edit texts, returned in order by getEt1 to getEt4,
         * so a caller can read or change each part.
         */
        MaterialEditText getEt1();

        MaterialEditText getEt2();

        MaterialEditText getEt3();

        MaterialEditText getEt4();

        CustomFrameLayout getLayout();

        void setTextForPay(String text);

        void showAllReqResult(GetAllReqResponse response);

        void showMessage(String str);

        void showError(String message);
    }

    interface ModelPresenter {

        void WebApiPaySuccessFulResult(GetReqPayResponse result);

        void WebApiGetAllReqSuccessFulResult(GetAllReqResponse results);

        /**
         * Unlike the other error callbacks, this one also receives a Dialog and a ProgressDialog,
         * the same two dialog types that the model's setPayRequest takes.
         */
        void WebApiReqErrorHappened(String errorhappened, Dialog customdialog, ProgressDialog pd);

        void WebApiGetCreditCardSuccessFulResult(CustomerCardByCustomerIdResponse result);

        void WebApiGetDescriptionSuccessFulResult(GetBankCardDescriptionResponse result);

        void WebApiGetDescriptionErrorHappened(String errorhappened);

        void WebApiPayRqSuccessFulResult(BaseServerResponse baseServerResponse);

        void WebApiDeleteReqSuccessFulResult(BaseServerResponse baseServerResponse);

        void WebApiSaveCardSuccessFulResult(SaveCustomerCardResponse response);

        void WebApiSaveCardErrorHappened(String message);
    }

    interface Presenter extends CustomMasterPresenter {

        void getDescriptionFromServer();

        void onBackButtonPressed();

        void viewCreated();

        void onDestroy();

        void getPay();

        void setPayReq();

        /**
         * The presenter receives the confirmation dialog along with the id, while the model's
         * deleteReq takes only the id.
         */
        void deleteReq(long reqid, MaterialDialog dialog);

        /**
         * The argument order differs from Model.setPayRequest, which takes an id, a description
         * and an amount plus a ProgressDialog, so a caller passing these on must reorder them.
         */
        void setPayRequest(long amount, String des, long time, Dialog dialog);

        void getAllReq();

        void onEditCardClicked(JSONObject cardAsJson);
    }

    interface Model extends CustomMasterModelInterface{

        void fillIt();

        void getDescriptionFromServer();

        void getPay();

        void setPayReq();

        void deleteReq(long id);

        void getAllReq();

        void cancelDispose();

        void addDispose(Disposable add);

        void setPayRequest(long id, String sDscription, long lAmount, Dialog customdialog, ProgressDialog pd);

        /**
         * Takes a boxed Long, so the id may be null at this level.
         */
        void getCreditCardFromServer(Long personIdForService);

        void saveCardToServer(JSONObject cardAsJson);
    }
}
