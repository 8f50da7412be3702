/*
 * Holds the charge screen's state in static fields: charge items, top-up items, phone number,
 * top-up flag and vendor code. Every ChargeModel instance, and any code reading the public fields,
 * sees the same values. The getters and setters read and write those fields directly.
 * reportPaymentToServer sends a payment report and passes the outcome to the ModelPresenter given
 * at construction.
 */
package com.zalvitro.fragment.user.paymentService.charge.main;

import android.content.Context;

import com.zalvitro.connection.payment.PaymentReportConnection;
import com.zalvitro.interfaces.payment.PaymentReportWebApiInterface;
import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.User;
import com.zalvitro.model.payment.PaymentReportObject;

import ir.draritra.paymentmodule.Model.ChargeItem;
import ir.draritra.paymentmodule.Model.TopupItem;

import java.util.List;

public class ChargeModel implements ChargeContract.Model {
    /**
     * Static and public, so these values are shared across instances and survive the creation of a
     * new ChargeModel; the last write wins.
     */
    public static List<ChargeItem> chargeGroupList;
    public static List<TopupItem> topUpChargeGroupList;
    public static String phoneNumber;
    /**
     * This boxed flag starts as false, so isTopUpCharge returns false rather than null before any
     * setter runs.
     */
    public static Boolean topUpCharge = false;
    public static String vendorCode;
    public static long orderId;
    public static int serviceCode;

    private ChargeContract.ModelPresenter mModelPresenter;
    /**
     * The constructor is package-private, so only code in this package can create a model.
     */
    ChargeModel(ChargeContract.ModelPresenter modelPresenter){
        this.mModelPresenter = modelPresenter;
    }

    @Override
    public List<ChargeItem> getChargeGroup() {
        return chargeGroupList;
    }

    @Override
    public void setChargeGroup(List<ChargeItem> chargeGroupInfo) {
        chargeGroupList = chargeGroupInfo;
    }

    @Override
    public List<TopupItem> getTopUpChargeGroupList() {
        return topUpChargeGroupList;
    }

    @Override
    public void setTopUpChargeGroupList(List<TopupItem> topUpChargeGroupList) {
        ChargeModel.topUpChargeGroupList = topUpChargeGroupList;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public void setPhoneNumber(String number) {
        ChargeModel.phoneNumber = number;
    }

    @Override
    public void setTopUpCharge(boolean check) {
        topUpCharge = check;
    }

    @Override
    public Boolean isTopUpCharge() {
        return topUpCharge;
    }

    @Override
    public String getVendorCode() {
        return vendorCode;
    }

    @Override
    public void setVendorCode(String charge_code) {
        ChargeModel.vendorCode = charge_code;
    }

    /**
     * Writes the same field as setTopUpChargeGroupList, but sits outside the Model interface.
     */
    public void setTopUpChargeGroup(List<TopupItem> topUpChargeGroupList) {
        ChargeModel.topUpChargeGroupList = topUpChargeGroupList;
    }

    @Override
    public void reportPaymentToServer(PaymentReportObject paymentReportObject) {
        // Each call builds its own connection and listener, so every report's outcome reaches
        // mModelPresenter separately.
        PaymentReportConnection paymentReportConnection = new PaymentReportConnection<>();
        paymentReportConnection.setWebApiListener(new PaymentReportWebApiInterface() {
            @Override
            public void onSuccess(BaseServerResponse object) {
                mModelPresenter.reportedSuccessfully();
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                mModelPresenter.errorInWebservice(errorMessage);
            }
        });
        // The request starts only after the listener is attached, so even an early reply has a
        // listener to reach.
        paymentReportConnection.PaymentReport(paymentReportObject);
    }

    @Override
    public void getChargeGroupFromSDK(Context context) {

    }

    @Override
    public User getUserInfo() {
        return null;
    }
}
