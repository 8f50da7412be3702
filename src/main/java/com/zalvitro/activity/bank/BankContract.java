/*
 * Declares the roles of the payment-result screen. View shows the success or error dialog, goes to
 * login or restarts the app, and can screenshot a view. Presenter takes the launch intent and the
 * dialog clicks. Model keeps that intent, fetches order details, and exposes user info and a
 * PlaceBL. ModelPresenter receives the success or failure of the order-details request.
 */
package com.zalvitro.activity.bank;

import android.content.Intent;

import com.zalvitro.interfaces.MasterActivityInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.basket.Order;
import com.zalvitro.model.webapiresponse.basket.OrderDetailsResponse;
import com.zalvitro.repository.place.PlaceBL;

import io.reactivex.disposables.Disposable;

class BankContract {

    interface View extends MasterActivityInterface{
        void showDialogPaymentInfo(Order orderInfo, String fullName, String nationalCode);

        void showDialogErrorPayment(String message);

        void callOnBack();

        void gotoActivtyLogin();

        void startApp();

        void takeScreenshot(android.view.View view);
    }

    interface Presenter {

        void viewCreated();
        void setView(View view);

        void setParamFromIntent(Intent intent);

        void onClickErrorDialog();

        void onClickPaymentDialog();

        void onDestroy();
    }


    interface Model {
        void getOrderDetails(Long orderId, Long orderExtId);


        Intent getParam();

        void setParam(Intent param);

        void addDispose(Disposable disposable);

        void cancelDispose();

        User getUserInfo();

        PlaceBL getPlaceBL();
    }

    interface ModelPresenter {

        void WebApiOrderDetailsSuccessFulResult(OrderDetailsResponse result);

        void WebApiOrderDetailsErrorHappened(Throwable throwable);
    }

}
