/*
 * Holds the state of one charge-list screen for its presenter and passes a payment save on to the
 * web service. The charge list, the top-up list and the top-up flag are read from static fields of
 * ChargeModel, so they reflect whatever was loaded there before this screen opened. The group id,
 * name and position live in this instance and are set by the presenter. savePayment sends the
 * request through a new SavePaymentConnection and reports the outcome back to the presenter given
 * to the constructor.
 */
package com.zalvitro.fragment.user.paymentService.charge.list;

import com.zalvitro.connection.payment.SavePaymentConnection;
import com.zalvitro.fragment.user.paymentService.charge.main.ChargeModel;
import com.zalvitro.interfaces.payment.SavePaymentWebApiInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.payment.SavePaymentObject;
import com.zalvitro.model.payment.SavePaymentResponse;
import com.zalvitro.repository.UserBL;

import ir.draritra.paymentmodule.Model.ChargeItem;
import ir.draritra.paymentmodule.Model.TopupItem;

import java.util.List;

class ChargeListModel implements ChargeListContract.Model {


    /**
     * Receives the asynchronous save results. It is assigned only in the constructor.
     */
    private ChargeListContract.ModelPresenter mModelPresenter;
    private boolean isTopUpCharge;
    String chargeGroupId, chargeGroupName;
    private int chargeGroupPosition;

    ChargeListModel(ChargeListContract.ModelPresenter modelPresenter) {
        this.mModelPresenter = modelPresenter;
    }


    @Override
    public List<ChargeItem> getChargesList() {
        // Returns the static list reference itself, so the presenter indexes directly into
        // ChargeModel's data, and a change made there is seen here.
        return ChargeModel.chargeGroupList;
    }

    @Override
    public List<TopupItem> getTopUpList() {
        return ChargeModel.topUpChargeGroupList;
    }

    @Override
    public User getUserInfo() {
        UserBL userBL = UserBL.getInstance();
        return userBL.getUserInfo();
    }

    @Override
    public String getChargeGroupId() {
        return chargeGroupId;
    }

    @Override
    public void setChargeGroupId(String id) {
        chargeGroupId = id;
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
    public void setChargeGroupPosition(int chargeGroupPosition) {
        this.chargeGroupPosition = chargeGroupPosition;
    }

    @Override
    public void setIsTopUpCharge(boolean isTopUpCharge) {
        this.isTopUpCharge = isTopUpCharge;
    }

    @Override
    public boolean isTopUpCharge() {
        return ChargeModel.topUpCharge;
    }

    /**
     * A saved payment reaches the presenter through onSuccessSavePayment, a web service error
     * through errorInWebservice with its message.
     */
    @Override
    public void savePayment(SavePaymentObject savePaymentObject) {
        // A new connection and listener are made on each call, so every save reports through its
        // own callback.
        SavePaymentConnection connection = new SavePaymentConnection();
        connection.setWebApiListener(new SavePaymentWebApiInterface() {
            @Override
            public void submitSuccessfully(SavePaymentResponse response) {
                // The qualified this reaches the enclosing model from inside the anonymous
                // listener. The presenter then closes its dialog and starts the payment.
                ChargeListModel.this.mModelPresenter.onSuccessSavePayment(response);
            }

            @Override
            public void errorInWebservice(String message) {
                ChargeListModel.this.mModelPresenter.errorInWebservice(message);
            }
        });
        connection.SavePayment(savePaymentObject);
    }
}
