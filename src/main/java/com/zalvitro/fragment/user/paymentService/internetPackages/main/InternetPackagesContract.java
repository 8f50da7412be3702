/*
 * Declares the four interfaces of the internet-packages screen: View for the fragment, Presenter
 * for user and lifecycle events, Model for charge groups, phone number, vendor code and
 * charge-type state, and ModelPresenter for results the model reports. The model reports back only
 * through errorInWebservice or reportedSuccessfully.
 */
package com.zalvitro.fragment.user.paymentService.internetPackages.main;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.payment.PaymentReportObject;

import ir.draritra.paymentmodule.Model.TopupItem;

import java.util.List;

public class InternetPackagesContract {
    interface View extends MasterFragmentInterface {
        /**
         * isTopUp is a boxed Boolean, so a caller may pass null as well as true or false.
         */
        void initViewPager(List<TopupItem> chargeGroups, Boolean isTopUp);
        void setPhoneNumber(String number);
        void changeChargeTypeTabData();
    }

    interface Presenter {
        void viewCreated();

        void askForContactPermission();

        void onBillResult(int resultCode, Intent data);

        void setVendorCode(String vendorCode);

        void setPhoneNumber(String phoneNumber);

        void getContact();

        Boolean getTopUpCharge();

        void setTopUpCharge(boolean isTopUp);

        void onPageScrolled(FragmentManager fragmentManager);

        void onPageSelected(int position, android.view.View v);
    }

    /**
     * Model is the only public interface here, so code outside this package can refer to it; View,
     * Presenter and ModelPresenter are package-private.
     */
    public interface Model {

        void getChargeGroupFromSDK(Context context);

        List<TopupItem> getChargeGroup();

        void setChargeGroup(List<TopupItem> topupItems);

        List<TopupItem> getTopUpChargeGroupList();

        void setTopUpChargeGroupList(List<TopupItem> topupItems);

        void setPhoneNumber(String phoneNumber);

        String getPhoneNumber();

        Boolean isTopUpCharge();

        void setTopUpCharge(boolean status);

        String getVendorCode();

        void setVendorCode(String code);

        void reportPaymentToServer(PaymentReportObject paymentReportObject);
    }

    interface ModelPresenter {
        void errorInWebservice(String errorMsg);

        void reportedSuccessfully();
    }
}
