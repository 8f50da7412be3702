/*
 * Drives the bank result screen. It reads the launching Intent, asks its model for order details,
 * and shows either a payment info dialog or a payment error dialog. setParamFromIntent must be
 * called before viewCreated, because viewCreated reads the Intent stored in the model. The model
 * reports back through WebApiOrderDetailsSuccessFulResult or WebApiOrderDetailsErrorHappened, and
 * both close the loading dialog opened in viewCreated. Either dialog's button returns to the app
 * start or, in kiosk mode, to login.
 */
package com.zalvitro.activity.bank;

import android.content.Intent;
import android.net.Uri;

import com.zalvitro.core.Constants;
import com.zalvitro.model.Place;
import com.zalvitro.model.Transaction;
import com.zalvitro.model.User;
import com.zalvitro.model.basket.Order;
import com.zalvitro.model.webapiresponse.basket.OrderDetailsResponse;
import com.zalvitro.utility.BasketSingleton;

import java.util.List;

class BankPresenter  implements BankContract.Presenter,BankContract.ModelPresenter {

    private BankContract.View mView;
    private BankContract.Model mModel ;

    private BankContract.View getView()
    {
        return mView;
    }
    private BankContract.Model getModel()
    {
        return mModel;
    }

    BankPresenter(BankContract.View view)
    {
        this.mView = view;
        // The model gets this presenter as its callback target, so the two objects hold references
        // to each other.
        this.mModel = new BankModel(this);
    }

    @Override
    public void setView(BankContract.View view) {
        this.mView = view;
    }

    @Override
    public void viewCreated() {
        try
        {
            if(getModel().getParam() != null) {
                if (getModel().getParam().hasExtra("order")){
                    Transaction transaction = getModel().getParam().getParcelableExtra("order");
                    mView.showLoadingDialog("در حال دریافت داده");
                    // An Intent with an order extra loads details by transaction id alone, passing
                    // a null user id.
                    getModel().getOrderDetails(null,transaction.getId());
                }
                else if(getModel().getParam().getData() != null)
                {
                    Uri uri = getModel().getParam().getData();
                    // This is read before the cleanup below. Per Uri.getBooleanQueryParameter, a
                    // missing value gives false, the values false or 0 give false, and any other
                    // value gives true.
                    boolean success = uri.getBooleanQueryParameter("success", false);
                    // Removes the text com.zalvitro, whether preceded by a plain space or by %20,
                    // so it does not stick to a query value; for example ...?id=42 com.zalvitro
                    // becomes ...?id=42.
                    uri = Uri.parse(uri.toString().replace(" com.zalvitro", ""));
                    uri = Uri.parse(uri.toString().replace("%20com.zalvitro", ""));
                    // A missing or non-numeric id throws here, outside the inner try, so control
                    // ends in the outer catch, which shows an error dialog with an empty message.
                    Long transactionid = Long.parseLong(uri.getQueryParameter("id"));
                    try
                    {
                        List<String> errArray = uri.getQueryParameters("err");
                        if (success)
                        {
                            Long UserId = Long.parseLong(uri.getQueryParameter("pId"));
                            mView.showLoadingDialog("در حال دریافت داده...");
                            getModel().getOrderDetails(UserId,transactionid);
                        }
                        else
                        {
                            // Joins every err value with a newline before each one: err=a and
                            // err=b give a newline, a, a newline, b. With no err values the
                            // message stays empty.
                            String errorMessage = "";
                            for (String item : errArray) {
                                errorMessage += "\n" + item;
                            }
                            getView().showDialogErrorPayment(errorMessage);
                        }
                    }
                    catch (Exception e )
                    {
                        e.printStackTrace();
                        getView().showDialogErrorPayment("");
                    }
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
            getView().showDialogErrorPayment("");
        }
    }


    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void setParamFromIntent(Intent param) {
        getModel().setParam(param);
    }

    @Override
    public void onClickErrorDialog() {
        if(!Constants.isKioskEnabled()) {
            getView().startApp();
        }else {
            getView().gotoActivtyLogin();
        }
    }

    @Override
    public void onClickPaymentDialog() {
        if(BasketSingleton.getInstance() != null) {
            BasketSingleton.getInstance().clear();
        }
        if(!Constants.isKioskEnabled()) {
            getView().startApp();
        }
        else {
            getView().gotoActivtyLogin();
        }
    }

    @Override
    public void WebApiOrderDetailsSuccessFulResult(OrderDetailsResponse orderDetailsResponse) {
        mView.dismissLoadingDialog();
         // Only the first entry of the response data is shown; a null or empty response only
         // closes the loading dialog.
         if(orderDetailsResponse != null && orderDetailsResponse.getDataX() != null && orderDetailsResponse.getDataX().size()> 0)
         {

             User user = getModel().getUserInfo();
             Place place = getModel().getPlaceBL().getFirstPlace();
             getView().showDialogPaymentInfo((Order) orderDetailsResponse.getDataX().get(0),user.getFirstName() + " " + user.getLastName(),place.getSectorName());
         }
    }

    @Override
    public void WebApiOrderDetailsErrorHappened(Throwable t) {
        mView.dismissLoadingDialog();
        mView.toast(t.getMessage());
    }
}
