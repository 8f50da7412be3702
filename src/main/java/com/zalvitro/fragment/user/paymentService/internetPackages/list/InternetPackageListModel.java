/*
 * Holds the state for one package list and submits payments through SavePaymentConnection. The
 * package and top-up lists are not owned here: both getters return static lists on
 * InternetPackagesModel that the rest of the screen shares. savePayment builds a connection whose
 * callbacks forward the result, together with the chosen package, to the ModelPresenter given at
 * construction.
 */
package com.zalvitro.fragment.user.paymentService.internetPackages.list;

import com.zalvitro.connection.payment.SavePaymentConnection;
import com.zalvitro.fragment.user.paymentService.internetPackages.main.InternetPackagesModel;
import com.zalvitro.interfaces.payment.SavePaymentWebApiInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.payment.SavePaymentObject;
import com.zalvitro.model.payment.SavePaymentResponse;
import com.zalvitro.repository.UserBL;

import ir.draritra.paymentmodule.Model.TopupItem;

import java.util.List;

class InternetPackageListModel implements InternetPackageListContract.Model {
    /**
     * Receives savePayment results; it is set once in the constructor.
     */
    private InternetPackageListContract.ModelPresenter mModelPresenter;
    String chargeGroupId;
    String chargeGroupName;
    private int chargeGroupPosition;
    private boolean isTopUpCharge;
    private TopupItem topupItem;
    /**
     * Package group titles, stored by setPacketDuration and returned by getPacketDuration as the
     * same list instance, with no copy.
     */
    private List<String> packetTitle;

    InternetPackageListModel(InternetPackageListContract.ModelPresenter modelPresenter) {
        this.mModelPresenter = modelPresenter;
    }

    @Override
    public List<TopupItem> getChargesList() {
        // Returns the shared static list itself, so any change made through it is seen by every
        // reader.
        return InternetPackagesModel.chargeGroupList;
    }

    @Override
    public List<TopupItem> getTopUpList() {
        return InternetPackagesModel.topUpChargeGroupList;
    }

    @Override
    public String getChargeGroupId() {
        return this.chargeGroupId;
    }

    @Override
    public void setChargeGroupId(String chargeGroupId) {
        this.chargeGroupId = chargeGroupId;
    }

    @Override
    public String getChargeGroupName() {
        return chargeGroupName;
    }

    @Override
    public void setChargeGroupName(String chargeGroupName) {
        this.chargeGroupName = chargeGroupName;
    }

    @Override
    public int getChargeGroupPosition() {
        return chargeGroupPosition;
    }

    @Override
    public final User getUserInfo() {
        // Read fresh from the UserBL singleton on each call rather than cached here.
        return UserBL.getInstance().getUserInfo();
    }

    @Override
    public void setChargeGroupPosition(int chargeGroupPosition) {
        this.chargeGroupPosition = chargeGroupPosition;
    }

    @Override
    public void setIsTopUpCharge(boolean isTopUpCharge) {
        this.isTopUpCharge = isTopUpCharge;
    }

    @Override
    public boolean isTopUpCharge() {
        return InternetPackagesModel.topUpCharge;
    }

    @Override
    public TopupItem getPacketItem() {
        return this.topupItem;
    }

    @Override
    public void setPacketItem(TopupItem topupService) {
        this.topupItem = topupService;
    }

    @Override
    public List<String> getPacketDuration() {
        return this.packetTitle;
    }

    @Override
    public void setPacketDuration(List<String> packetDuration) {
        this.packetTitle = packetDuration;
    }

    @Override
    public void savePayment(SavePaymentObject savePaymentObject, final TopupItem.TopupServiceItem packetItem) {
        SavePaymentConnection savePaymentConnection = new SavePaymentConnection<>();
        // The listener is registered before the call that submits the object.
        savePaymentConnection.setWebApiListener(new SavePaymentWebApiInterface() {

            @Override
            public void submitSuccessfully(SavePaymentResponse savePaymentResponse) {
                // packetItem is captured from the enclosing call, so the success callback knows
                // which package was paid for.
                mModelPresenter.onSuccessSavePayment(savePaymentResponse, packetItem);
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                // An error passes on only its message string; the package is not included.
                mModelPresenter.errorInWebservice(errorMessage);
            }
        });
        savePaymentConnection.SavePayment(savePaymentObject);
    }
}
