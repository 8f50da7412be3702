/*
 * Fetches order details for the bank screen and passes the result to its presenter. It also stores
 * the Intent the screen was opened with: the presenter writes it through setParam and reads it
 * back through getParam. getOrderDetails sends the request, and its callback forwards either
 * outcome to the presenter given at construction.
 */
package com.zalvitro.activity.bank;

import android.content.Intent;

import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.basket.getOrderDetailsConnection;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;
import com.zalvitro.model.webapiresponse.basket.OrderDetailsResponse;

class BankModel extends MasterFragmentModel implements BankContract.Model{

    private Intent mParam;
    private BankContract.ModelPresenter mModelPresenter ;


    BankModel(BankContract.ModelPresenter modelPresenter)
    {
        this.mModelPresenter = modelPresenter;
    }

    @Override
    public void setParam(Intent param) {
        this.mParam =param;
    }

    @Override
    public Intent getParam() {
        return this.mParam;
    }

    @Override
    public void getOrderDetails(Long userId,Long transactionid) {
        getOrderDetailsConnection connection = new getOrderDetailsConnection<>();
        // The callback casts the received object to OrderDetailsResponse, so a response of any
        // other type throws a ClassCastException inside the callback and never reaches the error
        // path.
        connection.call(connection.getAll(userId,transactionid), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber baseSubscriber, Object orderDetailsResponse) {
                mModelPresenter.WebApiOrderDetailsSuccessFulResult((OrderDetailsResponse) orderDetailsResponse);
            }
            @Override
            public void onErrorReceived(BaseSubscriber baseSubscriber, Throwable throwable) {
                mModelPresenter.WebApiOrderDetailsErrorHappened(throwable);
            }
        });
    }

}
