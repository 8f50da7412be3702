/*
 * Holds the internet-package screen's state for the presenter in static fields and sends the
 * payment report to the server. Every field is static, so values set through one instance are seen
 * by any other instance and outlive the presenter that wrote them. The presenter stores the charge
 * groups, vendor code, top-up flag and phone number here and reads them back later.
 * reportPaymentToServer answers asynchronously through the ModelPresenter given to the
 * constructor.
 */
package com.zalvitro.fragment.user.paymentService.internetPackages.main;

import android.content.Context;

import com.zalvitro.connection.payment.PaymentReportConnection;
import com.zalvitro.interfaces.payment.PaymentReportWebApiInterface;
import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.payment.PaymentReportObject;

import ir.draritra.paymentmodule.Model.TopupItem;

import java.util.List;

public class InternetPackagesModel implements InternetPackagesContract.Model {
    /**
     * Static, so these values persist across screens and instances until overwritten; nothing here
     * resets them.
     */
    public static List<TopupItem> chargeGroupList;
    public static List<TopupItem> topUpChargeGroupList;
    public static Boolean topUpCharge;
    public static String vendorCode;
    public static long orderId;
    public static String phoneNumber;

    private InternetPackagesContract.ModelPresenter mModelPresenter;

    InternetPackagesModel(InternetPackagesContract.ModelPresenter modelPresenter) {
        this.mModelPresenter = modelPresenter;
    }

    @Override
    public void getChargeGroupFromSDK(Context context) {
    }

    @Override
    public List<TopupItem> getChargeGroup() {
        return chargeGroupList;
    }

    @Override
    public void setChargeGroup(List<TopupItem> chargeGroup) {
        chargeGroupList = chargeGroup;
    }

    @Override
    public List<TopupItem> getTopUpChargeGroupList() {
        return topUpChargeGroupList;
    }

    @Override
    public void setTopUpChargeGroupList(List<TopupItem> topUpChargeGroupList) {
        InternetPackagesModel.topUpChargeGroupList = topUpChargeGroupList;
    }

    @Override
    public void setTopUpCharge(boolean isTopUp) {
        topUpCharge = isTopUp;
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
    public void setVendorCode(String vendorCode) {
        InternetPackagesModel.vendorCode = vendorCode;
    }

    /**
     * Writes the same static list as setTopUpChargeGroupList.
     */
    public void setTopUpChargeGroup(List<TopupItem> topupItems) {
        topUpChargeGroupList = topupItems;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        InternetPackagesModel.phoneNumber = phoneNumber;
    }

    @Override
    public void reportPaymentToServer(PaymentReportObject paymentReportObject) {
        // A new connection is built for each report; its listener forwards success to
        // reportedSuccessfully and the failure text to errorInWebservice on the presenter.
        PaymentReportConnection<BaseServerResponse> internetPaidReportConnection = new PaymentReportConnection<>();
        internetPaidReportConnection.setWebApiListener(new PaymentReportWebApiInterface() {
            @Override
            public void onSuccess(BaseServerResponse response) {
                mModelPresenter.reportedSuccessfully();
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                mModelPresenter.errorInWebservice(errorMessage);
            }
        });
        internetPaidReportConnection.PaymentReport(paymentReportObject);
    }
}
