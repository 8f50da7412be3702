/*
 * Declares the MVP contract for the charge amount list. ChargeListFragment implements View to show
 * amounts in a grid, the retry view and the payment confirmation. Presenter receives the
 * fragment's arguments and the chosen amount, Model holds the charge group settings and saves
 * payments, and ModelPresenter carries the save result back to the presenter.
 */
package com.zalvitro.fragment.user.paymentService.charge.list;

import android.app.Activity;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.payment.SavePaymentObject;
import com.zalvitro.model.payment.SavePaymentResponse;

import ir.draritra.paymentmodule.Model.ChargeItem;
import ir.draritra.paymentmodule.Model.TopupItem;

import java.util.List;

class ChargeListContract {

    /**
     * Implemented by ChargeListFragment; initList takes the amounts to show as longs.
     */
    interface View extends MasterFragmentInterface {

        void initList(List<Long> list);

        void changeRetryViewVisibility(int visibility, String errorMessage);

        void initSwipeLayout(int... swipeLayout);

        void notifyDataSetChangedList();

        void ShowSnack(long amount);

        void hideKeyboard(Activity activity);

        void updateList();

        void clearAdapterCharges();
    }

    /**
     * Stores the top-up flag and the charge group position, id and name, gives the user and the
     * charge or top-up item lists, and sends save requests.
     */
    interface Model {

        boolean isTopUpCharge();

        void setIsTopUpCharge(boolean isTopUpCharge);

        int getChargeGroupPosition();

        void setChargeGroupPosition(int chargeGroupPosition);

        String getChargeGroupId();

        void setChargeGroupId(String chargeGroupId);

        String getChargeGroupName();

        void setChargeGroupName(String chargeGroupName);

        User getUserInfo();

        List<ChargeItem> getChargesList();

        List<TopupItem> getTopUpList();

        void savePayment(SavePaymentObject object);
    }

    /**
     * The fragment calls the FromIntent setters with its arguments before viewCreated, so the
     * presenter holds them from the start.
     */
    interface Presenter {

        void viewCreated();

        /**
         * Called with the chosen amount when the confirmation's OK button is pressed.
         */
        void reportPayment(long amount);

        void changeRetryViewVisibility(int visibility, String errorMessage);

        void onRefreshData();

        boolean getIsTopUp();

        void setIsTopUpChargeFromIntent(boolean isTopUpChargeFromIntent);

        int getChargeGroupPositionFromIntent();

        void setChargeGroupPositionFromIntent(int chargeGroupPositionFromIntent);

        String getChargeGroupIdFromIntent();

        void setChargeGroupIdFromIntent(String ChargeGroupId);

        String getChargeGroupNameFromIntent();

        void setChargeGroupNameFromIntent(String ChargeGroupName);

        void chargeTopup(Activity activity, String phoneNumber, long amount, Long topupId);

        void chargeCard(Activity activity, String phoneNumber, long amount);
    }

    /**
     * Callbacks for the outcome of Model.savePayment.
     */
    interface ModelPresenter {

        void onSuccessSavePayment(SavePaymentResponse response);

        void errorInWebservice(String errorMessage);
    }
}
