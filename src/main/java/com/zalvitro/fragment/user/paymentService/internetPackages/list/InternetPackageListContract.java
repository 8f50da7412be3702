/*
 * Declares the four interfaces that split the internet package list into view, presenter and model
 * roles. InternetPackageListFragment implements View and passes its arguments to a Presenter
 * through the set...FromIntent methods. InternetPackageListModel implements Model, keeps the
 * charge group state, and reports the outcome of savePayment through ModelPresenter.
 */
package com.zalvitro.fragment.user.paymentService.internetPackages.list;

import android.app.Activity;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.payment.SavePaymentObject;
import com.zalvitro.model.payment.SavePaymentResponse;

import ir.draritra.paymentmodule.Model.TopupItem;

import java.util.List;

class InternetPackageListContract {
    interface View extends MasterFragmentInterface {

        void updateList();

        /**
         * In the fragment, VISIBLE shows the error area with the message and hides the list; any
         * other value shows the list and hides the error area.
         */
        void changeRetryViewVisibility(int visibility, String message);

        /**
         * Opens the payment confirmation sheet for one package; its confirm button leads to
         * Presenter.reportPayment with the same item.
         */
        void ShowSnack(TopupItem.TopupServiceItem item);

        // notify dataset of adapter changed
        void notifyDataSetChangedList();

        void hideKeyboard(Activity activity);

        /**
         * The first non-null list builds the adapter; later lists only replace its items.
         */
        void initList(List<TopupItem.TopupServiceItem> topupServiceItemList);

        /**
         * Index of the package group selected in the spinner.
         */
        int getPositionSpinnerr();

        void addToSpinner(List<String> packetTitle);

        void clearAdapterCharges();

        void initSwipeLayout(int... colorResource);
    }

    interface Presenter {
        void onRefreshData();

        void viewCreated();

        String getChargeGroupIdFromIntent();

        void setChargeGroupIdFromIntent(String chargeGroupId);

        String getChargeGroupNameFromIntent();

        void setChargeGroupNameFromIntent(String chargeGroupName);

        /**
         * A position from 0 to 3 selects the backgrounds used by both the adapter and the
         * confirmation sheet.
         */
        int getChargeGroupPositionFromIntent();

        void setChargeGroupPositionFromIntent(int position);

        void setIsTopUpChargeFromIntent(boolean isTopUpCharge);

        boolean getIsTopUp();

        /**
         * Receives the zero-based spinner index, which matches the order of the titles passed to
         * addToSpinner.
         */
        void onSelectPacket(int i);

        void chargeTopup(Activity activity, String mobileNumber, long chargeAmount, TopupItem.TopupServiceItem packetItem);

        void chargeCard(Activity activity, String mobileNumber, long chargeAmount);

        /**
         * Called once the user confirms the sheet for this package.
         */
        void reportPayment(TopupItem.TopupServiceItem packetItem);

        void onFragmentVisible();

        /**
         * The fragment's initList calls this with VISIBLE for an empty list and INVISIBLE
         * otherwise, each time with an empty message.
         */
        void changeRetryViewVisibility(int visibility, String message);
    }

    public interface Model {
        List<TopupItem> getChargesList();


        List<TopupItem> getTopUpList();

        String getChargeGroupId();

        void setChargeGroupId(String chargeGroupId);

        String getChargeGroupName();

        void setChargeGroupName(String chargeGroupName);

        int getChargeGroupPosition();

        void setChargeGroupPosition(int chargeGroupPosition);

        User getUserInfo();

        void setIsTopUpCharge(boolean isTopUpCharge);

        boolean isTopUpCharge();

        TopupItem getPacketItem();

        void setPacketItem(TopupItem topupService);

        List<String> getPacketDuration();

        void setPacketDuration(List<String> packetDuration);

        /**
         * Asynchronous: the result arrives later through ModelPresenter, together with the same
         * packetItem.
         */
        void savePayment(SavePaymentObject savePaymentObject, TopupItem.TopupServiceItem packetItem);
    }

    /**
     * Callbacks the Model uses to report savePayment results, either a response or an error
     * message.
     */
    interface ModelPresenter {
        void onSuccessSavePayment(SavePaymentResponse response, TopupItem.TopupServiceItem packetItem);

        void errorInWebservice(String s);
    }
}
