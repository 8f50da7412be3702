/*
 * Declares the four roles of the charge screen's model-view-presenter split. The View shows the
 * charge tabs and the phone field, and the Presenter receives the UI events. The Model holds the
 * charge state and sends payment reports. ModelPresenter receives the outcome of a report.
 */
package com.zalvitro.fragment.user.paymentService.charge.main;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.payment.PaymentReportObject;

import ir.draritra.paymentmodule.Model.ChargeItem;
import ir.draritra.paymentmodule.Model.TopupItem;

import java.util.List;

public class ChargeContract {

    /**
     * ChargeFragment implements this interface. changeChargeTypeTabData reloads the list on the
     * visible tab, and ChargeFragment also calls it itself whenever the top-up flag or the page
     * changes.
     */
    interface View extends MasterFragmentInterface {

        void initViewPager(List<ChargeItem> chargeItemList, Boolean topUp);

        void setPhoneNumber(String number);

        void changeChargeTypeTabData();

    }

    /**
     * ChargeFragment calls setTopUpCharge, setVendorCode and setPhoneNumber before viewCreated, so
     * an implementation can rely on those values being set when viewCreated runs.
     */
    interface Presenter {

        void viewCreated();

        void getContact();

        void askForContactPermission();

        void setPhoneNumber(String replace);

        void onPageSelected(ChargeItem chargeItem, android.view.View tab);

        void onPageScrolled(FragmentManager childFragmentManager);

        void setTopUpCharge(boolean check);

        Boolean getTopUpCharge();

        void setVendorCode(String charge_code);

        void onBillResult(int requestCode, Intent data);
    }

    /**
     * Unlike its siblings this interface is public. ChargeModel backs it with static fields, so
     * the state outlives any single instance.
     */
    public interface Model {
        List<ChargeItem> getChargeGroup();

        void setChargeGroup(List<ChargeItem> chargeGroupInfo);

        List<TopupItem> getTopUpChargeGroupList();

        void setTopUpChargeGroupList(List<TopupItem> topUpChargeGroupList);

        String getPhoneNumber();

        void setPhoneNumber(String number);

        void setTopUpCharge(boolean topUp);

        Boolean isTopUpCharge();

        void getChargeGroupFromSDK(Context context);

        String getVendorCode();

        void setVendorCode(String charge_code);

        void reportPaymentToServer(PaymentReportObject object);

        User getUserInfo();
    }

    /**
     * Callback for reportPaymentToServer: ChargeModel calls reportedSuccessfully on success and
     * errorInWebservice with the server's message on failure.
     */
    interface ModelPresenter {
        void reportedSuccessfully();
        void errorInWebservice(String errorMessage);
    }
}
