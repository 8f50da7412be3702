/*
 * Turns a payment result into a PaymentReportObject and sends it through the model, showing a
 * loading dialog until the model answers. It also triggers the first screen once the view reports
 * creation. Report fields come from the result Intent's extras when present, otherwise from static
 * fields of PaymentServicesActivity, and the phone number comes from UserBL.
 */
package com.zalvitro.activity.paymentServices;

import android.content.Intent;

import com.zalvitro.model.payment.PaymentReportObject;
import com.zalvitro.repository.UserBL;

/**
 * Presenter of {@link PaymentServicesActivity}
 */
class PaymentServicesPresenter implements PaymentServicesContract.Presenter, PaymentServicesContract.ModelPresenter {
    /**
     * Replaced through setView when a retained presenter is attached to a recreated activity.
     */
    private PaymentServicesContract.View mView;
    private PaymentServicesContract.Model mModel;

    PaymentServicesPresenter(PaymentServicesContract.View view) {
        this.mView = view;
        // The model gets this presenter as its callback, which closes the loop from
        // reportPaymentToServer back to reportedSuccessfully or errorInWebservice.
        this.mModel = new PaymentServicesModel(this);
    }

    private PaymentServicesContract.View getView() {
        return mView;
    }

    @Override
    public void setView(PaymentServicesContract.View view) {
        this.mView = view;
    }

    @Override
    public void viewCreated() {

        getView().showFragmentPaymentServices();

    }

    @Override
    public void onBillResult(int requestCode, Intent data) {
        PaymentReportObject paymentReportObject = new PaymentReportObject();
        paymentReportObject.setResponseCode(String.valueOf(requestCode));
        paymentReportObject.setPhoneNumber(getPrimaryMobile());
        paymentReportObject.setSecondPaymentType(PaymentServicesActivity.setPaymentSecondType);
        paymentReportObject.setOrderId(PaymentServicesActivity.orderId);

        // With data, each field comes from its extra, and the response code is replaced by
        // "resCode"; getStringExtra returns null for a missing key, so that field stays null.
        if (data != null) {
            paymentReportObject.setResponseCode(data.getStringExtra("resCode"));
            paymentReportObject.setAmount(data.getStringExtra("amount"));
            paymentReportObject.setToken(data.getStringExtra("PaymentToken"));
            paymentReportObject.setReferenceNo(data.getStringExtra("referenceNo"));
            paymentReportObject.setTraceNo(data.getStringExtra("traceNo"));
            paymentReportObject.setBankName(data.getStringExtra("bankName"));
            paymentReportObject.setTransationTypeName(data.getStringExtra("transactionType"));
            paymentReportObject.setStoreName(data.getStringExtra("storeName"));
            paymentReportObject.setTerminalId(data.getStringExtra("terminalId"));
            paymentReportObject.setMerchantNo(data.getStringExtra("merchantNo"));
            paymentReportObject.setDate(data.getStringExtra("date"));
            paymentReportObject.setBillId(data.getStringExtra("billId"));
            paymentReportObject.setPayId(data.getStringExtra("payId"));
            paymentReportObject.setChargeSerial(data.getStringExtra("chargeSerial"));
            paymentReportObject.setChargePin(data.getStringExtra("chargePin"));
        } else {
            paymentReportObject.setResponseCode(PaymentServicesActivity.responseCode);
            paymentReportObject.setAmount(String.valueOf(PaymentServicesActivity.amount));
            paymentReportObject.setToken(PaymentServicesActivity.token);
        }

        // The dialog stays open until reportedSuccessfully or errorInWebservice dismisses it.
        getView().showLoadingDialog("لطفا صبر کنید");
        mModel.reportPaymentToServer(paymentReportObject);

    }

    private String getPrimaryMobile() {
        // The phone number is taken from the user info held by UserBL.
        return UserBL.getInstance().getUserInfo().getMobilePhone();
    }

    @Override
    public void reportedSuccessfully() {
        getView().dismissLoadingDialog();
    }

    @Override
    public void errorInWebservice(String message) {
        // The message is toasted first, and then the dialog is closed.
        getView().toast(message);
        getView().dismissLoadingDialog();
    }
}
