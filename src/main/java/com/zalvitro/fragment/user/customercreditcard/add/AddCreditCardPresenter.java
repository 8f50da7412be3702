/*
 * Connects the add-credit-card view to AddCreditCardModel: view actions call the model, and the
 * model answers through the ModelPresenter methods here, which update the view. The presenter
 * creates its own model and passes itself as the callback target, so onDestroy must cancel the
 * model's pending requests before the view goes away. viewCreated loads the first user's stored
 * card into four input fields. After a payment request is created or cancelled successfully, the
 * request list is fetched again so the view shows current data.
 */
package com.zalvitro.fragment.user.customercreditcard.add;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Handler;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.CustomMasterFragmentPresenter;
import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.GetAllReqResponse;
import com.zalvitro.model.GetReqPayResponse;
import com.zalvitro.model.webapiresponse.card.CustomerCardByCustomerIdResponse;
import com.zalvitro.model.webapiresponse.card.GetBankCardDescriptionResponse;
import com.zalvitro.model.webapiresponse.card.SaveCustomerCardResponse;
import com.zalvitro.repository.UserBL;

import org.json.JSONObject;

class AddCreditCardPresenter extends CustomMasterFragmentPresenter implements AddCreditCardContract.Presenter, AddCreditCardContract.ModelPresenter {

    private AddCreditCardContract.View mView;
    private AddCreditCardContract.Model mModel;
    /**
     * Set only by setPayRequest, so it stays null until a pay request has been started.
     */
    private ProgressDialog progressDialog;

    AddCreditCardPresenter(AddCreditCardContract.View mView) {
        this.mView = mView;
        // The model only stores this reference, so passing this before the constructor ends does
        // no harm.
        mModel=new AddCreditCardModel(this);
    }

    @Override
    public AddCreditCardContract.View getView() {
        return mView;
    }

    @Override
    public void onDataReceived(BaseSubscriber baseSubscriber, Object objectResponse) {
        getView().dismissLoadingDialog();

    }

    @Override
    public void onErrorReceived(BaseSubscriber baseSubscriber, Throwable error) {
        // After the base handling, the view leaves this screen by popping the back stack.
        super.onErrorReceived(baseSubscriber, error);
        getView().popBackStack();
    }

    @Override
    public AddCreditCardContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        mModel.getCreditCardFromServer(UserBL.getInstance().getFirstUser().getId());
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void onEditCardClicked(JSONObject data) {
        mView.showLoadingDialog("لطفا کمی صبر کنید");
        getModel().saveCardToServer(data);
    }

    @Override
    public void getDescriptionFromServer() {
        getModel().getDescriptionFromServer();
    }

    @Override
    public void onBackButtonPressed() {
        getView().popBackStack();
    }

    @Override
    public void getAllReq() {
        getModel().getAllReq();
    }

    @Override
    public void getPay() {
        mModel.getPay();
    }

    @Override
    public void setPayRequest(long cartTotal,String accountNumber,long customerId, Dialog dialog) {
        // The dialog is stored in the field and also handed to the model. The model dismisses it
        // on success, and WebApiReqErrorHappened dismisses it on failure.
        progressDialog = ProgressDialog.show(getView().getFragment().getActivity(), "",
                "لطفا صبر کنید...", false);
        mModel.setPayRequest(cartTotal,accountNumber,customerId, dialog, progressDialog);
    }

    @Override
    public void setPayReq() {
        getModel().setPayReq();
    }

    @Override
    public void deleteReq(long id, final MaterialDialog dialog) {
        // This loading dialog is closed by WebApiDeleteReqSuccessFulResult on success or by
        // WebApiSaveCardErrorHappened on failure.
        mView.showLoadingDialog("لطفا صبر کنید...");
        getModel().deleteReq(id);
    }

    @Override
    public void WebApiSaveCardSuccessFulResult(SaveCustomerCardResponse saveCustomerCardResponse) {
        getView().showMessage(saveCustomerCardResponse.getMessage());
    }

    @Override
    public void WebApiSaveCardErrorHappened(String errorMessage) {
        // progressDialog is null unless setPayRequest ran first. The catch absorbs the resulting
        // exception so the error is still shown and the loading dialog closed.
        try {
            progressDialog.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
        getView().showError(errorMessage);
        getView().dismissLoadingDialog();
        mView.dismissLoadingDialog();
    }

    @Override
    public void WebApiReqErrorHappened(String errorMessage,Dialog dialog,ProgressDialog progressDialog) {
        // The dialogs arrive from the model's setPayRequest listener. The snackbar is anchored on
        // the fragment's root view, so the fragment must still have a view when the error arrives.
        dialog.dismiss();
        progressDialog.dismiss();
        Snackbar snackbar = Snackbar
                .make(getView().getFragment().getView(), errorMessage, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(Color.parseColor("#C62827"));
        snackbar.getView().setMinimumHeight(100);
        snackbar.show();
    }

    @Override
    public void WebApiGetDescriptionErrorHappened(String errorMessage) {
        getView().showError(errorMessage);
    }

    @Override
    public void WebApiGetDescriptionSuccessFulResult(GetBankCardDescriptionResponse bankCardDescriptionResponse) {
        getView().fillDescription(bankCardDescriptionResponse.getData());
    }

    @Override
    public void WebApiGetAllReqSuccessFulResult(GetAllReqResponse mainServerResponse) {
        getView().showAllReqResult(mainServerResponse);
    }

    @Override
    public void WebApiDeleteReqSuccessFulResult(BaseServerResponse basicResponse) {
        getView().dismissLoadingDialog();
        // A snackbar shown right after another replaces it, so the second, styled snackbar is the
        // one that stays on screen.
        Snackbar.make(getView().getLayout(),"با موفقیت حذ شد",Snackbar.LENGTH_SHORT).show();
        Snackbar snackbar = Snackbar
                .make(getView().getLayout(), "درخواست پرداخت شما با موفقیت لغو شد!", Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(Color.parseColor("#19B24D"));
        snackbar.getView().setMinimumHeight(100);
        snackbar.show();
        // Reloads the list so the cancelled request no longer appears.
        getAllReq();
    }

    @Override
    public void WebApiGetCreditCardSuccessFulResult(CustomerCardByCustomerIdResponse customerCardByCustomerIdResponse) {
        if (customerCardByCustomerIdResponse.data != null && customerCardByCustomerIdResponse.data.size() > 0
                && customerCardByCustomerIdResponse.getData().get(0).getCode() != null
                && customerCardByCustomerIdResponse.getData().get(0).getCode().length() >= 16) {
            // Only the first card is shown. Its code is split into four groups of four characters,
            // e.g. "1234567812345678" becomes "1234", "5678", "1234", "5678". A code shorter than
            // 16 characters leaves the fields empty.
            getView().getEt1().setText(customerCardByCustomerIdResponse.getData().get(0).getCode().substring(0, 4));
            getView().getEt2().setText(customerCardByCustomerIdResponse.getData().get(0).getCode().substring(4, 8));
            getView().getEt3().setText(customerCardByCustomerIdResponse.getData().get(0).getCode().substring(8, 12));
            getView().getEt4().setText(customerCardByCustomerIdResponse.getData().get(0).getCode().substring(12, 16));
            getView().fillIt();
        }
        // Runs on both branches, so the loading dialog closes even when there is no stored card or
        // its code is too short.
        getView().dismissLoadingDialog();
    }

    @Override
    public void WebApiPaySuccessFulResult(GetReqPayResponse basicResponse) {
        // On success the pay data is written into the view. Otherwise the server's message is
        // shown as a toast and the view is left as it was.
        if(basicResponse.getSuccess()){
            getView().setTextForPay(basicResponse.getDataX());
        }else {
            getView().toast(basicResponse.getMessage());
        }
    }

    @Override
    public void WebApiPayRqSuccessFulResult(BaseServerResponse basicResponse) {
        // The progress and pay dialogs were already dismissed by the model's listener. This closes
        // the view's own loading dialog and then reloads the list so the new request appears.
        getView().dismissLoadingDialog();
        getAllReq();
        Snackbar snackbar = Snackbar
                .make(getView().getFragment().getView(), "درخواست شما با موفقیت ثبت شد!", Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(Color.parseColor("#19B24D"));
        snackbar.getView().setMinimumHeight(100);
        snackbar.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1500);
    }
}
