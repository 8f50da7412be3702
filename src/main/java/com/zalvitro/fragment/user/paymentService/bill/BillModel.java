/*
 * Stores the bill code, payment code and pay amount the presenter collects, and sends payment save
 * and report requests to the server. Each request builds its own connection and registers a
 * listener, which forwards success or failure to the ModelPresenter given at construction.
 * Failures from both requests arrive through the same errorInWebservice callback.
 */
package com.zalvitro.fragment.user.paymentService.bill;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.payment.PaymentReportConnection;
import com.zalvitro.connection.payment.SavePaymentConnection;
import com.zalvitro.interfaces.payment.PaymentReportWebApiInterface;
import com.zalvitro.interfaces.payment.SavePaymentWebApiInterface;
import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.payment.PaymentReportObject;
import com.zalvitro.model.payment.SavePaymentObject;
import com.zalvitro.model.payment.SavePaymentResponse;

class BillModel extends MasterFragmentModel implements BillContract.Model {

    private String billCode;
    private String billPayment;
    private BillContract.ModelPresenter mModelPresenter;
    /**
     * Starts as an empty string, unlike the bill code and payment code, which stay null until set.
     */
    private String payAmount = "";


    BillModel(BillContract.ModelPresenter mModelPresenter) {
        this.mModelPresenter = mModelPresenter;
    }

    /**
     * The callback target can be swapped after construction, and later requests and listeners
     * report to whatever is set when they fire.
     */
    public BillContract.ModelPresenter getmModelPresenter() {
        return this.mModelPresenter;
    }

    public void setmModelPresenter(BillContract.ModelPresenter paymentModelPresenter) {
        this.mModelPresenter = paymentModelPresenter;
    }

    @Override
    public String getBillCode() {
        return this.billCode;
    }

    @Override
    public void setBillCode(String text) {
        this.billCode = text;
    }

    @Override
    public String getBillPayment() {
        return this.billPayment;
    }

    @Override
    public void setBillPayment(String text) {
        this.billPayment = text;
    }

    @Override
    public void savePayment(SavePaymentObject object) {
        SavePaymentConnection savePaymentConnection = new SavePaymentConnection<>();
        // The listener is registered before the request starts, so any result has a place to go.
        savePaymentConnection.setWebApiListener(new SavePaymentWebApiInterface() {
            @Override
            public void submitSuccessfully(SavePaymentResponse result) {
                mModelPresenter.onSuccessSavePayment(result);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.errorInWebservice(message);
            }
        });
        savePaymentConnection.SavePayment(object);
    }

    @Override
    public String getPayAmount() {
        return this.payAmount;
    }

    @Override
    public void setPayAmount(String text) {
        this.payAmount = text;
    }

    @Override
    public void reportPaymentToServer(PaymentReportObject object) {
        // A new connection is used per call, so repeated reports do not share listener state.
        PaymentReportConnection paymentReportConnection = new PaymentReportConnection<>();
        paymentReportConnection.setWebApiListener(new PaymentReportWebApiInterface() {
            @Override
            public void onSuccess(BaseServerResponse result) {
                mModelPresenter.reportedSuccessfully();
            }

            @Override
            public void errorInWebservice(String message) {
                // Report failures use the same callback as save failures, so the presenter cannot
                // tell from the callback alone which request failed.
                mModelPresenter.errorInWebservice(message);
            }
        });
        paymentReportConnection.PaymentReport(object);
    }
}
