/*
 * Drives the charge-list screen: it fills the amount list for the selected charge group, records a
 * payment with the backend and then hands the payment to the SadadPay module. The flow starts in
 * reportPayment, which builds a SavePaymentObject, copies values into static fields of
 * PaymentServicesActivity, shows a loading dialog and asks the model to save. The model calls back
 * onSuccessSavePayment or errorInWebservice. On success the returned order id is stored, and
 * chargeTopup or chargeCard is started according to the top-up flag. The group position must be
 * set before viewCreated or any payment call, because each of them indexes the charge list by it.
 */
package com.zalvitro.fragment.user.paymentService.charge.list;

import android.app.Activity;
import android.widget.Toast;

import com.zalvitro.activity.paymentServices.PaymentServicesActivity;
import com.zalvitro.activity.paymentServices.PaymentServicesContract;
import com.zalvitro.fragment.user.paymentService.charge.main.ChargeModel;
import com.zalvitro.model.Configs;
import com.zalvitro.model.payment.SavePaymentObject;
import com.zalvitro.model.payment.SavePaymentResponse;
import com.zalvitro.repository.UserBL;

import io.reactivex.Observable;

import ir.draritra.paymentmodule.Exceptions.ChargeAmountException;
import ir.draritra.paymentmodule.Exceptions.ChargeNotAvailableException;
import ir.draritra.paymentmodule.Exceptions.ChargePhoneTargetException;
import ir.draritra.paymentmodule.Exceptions.MerchantIdException;
import ir.draritra.paymentmodule.Exceptions.NullActivityException;
import ir.draritra.paymentmodule.Exceptions.PhoneNumberException;
import ir.draritra.paymentmodule.Exceptions.ProviderIdException;
import ir.draritra.paymentmodule.Exceptions.TerminalIdException;
import ir.draritra.paymentmodule.Model.ChargeItem;
import ir.draritra.paymentmodule.Model.TopupItem;
import ir.draritra.paymentmodule.SadadPay;

import java.util.ArrayList;

class ChargeListPresenter implements ChargeListContract.Presenter, ChargeListContract.ModelPresenter {

    private ChargeListContract.View view;
    private ChargeListContract.Model mModel;

    public ChargeListPresenter(ChargeListFragment view) {
        this.view = null;
        this.view = view;
        // The model keeps this presenter as its callback target, so the results of savePayment
        // come back to this class.
        mModel = new ChargeListModel(this);
    }

    public ChargeListContract.Model getModel() {
        return this.mModel;
    }

    public ChargeListContract.View getView() {
        return this.view;
    }

    @Override
    public void viewCreated() {
        onRefreshData();
        // After the refresh, the group name becomes the provider id of the group at the stored
        // position, replacing any name set from the intent. A position outside the list throws
        // IndexOutOfBoundsException.
        getModel().setChargeGroupName(this.mModel.getChargesList().get(getModel().getChargeGroupPosition()).getProviderId());
    }

    @Override
    public void onRefreshData() {
        // The list is cleared first, so on the top-up path the view starts empty and stays empty
        // if the stream fails.
        getView().initList(new ArrayList<>());
        if (!mModel.isTopUpCharge()) {
            // Regular charge: the amounts come straight from the group at the stored position.
            ChargeItem chargeGroup = mModel.getChargesList().get(getModel().getChargeGroupPosition());
            getView().initList(chargeGroup.getChargeAmount());
        } else {
            Observable<TopupItem> topUpListObservable = Observable.fromIterable(mModel.getTopUpList());
            // Top-up: the provider id is taken from characters 1 to 3 of the group id, so an id
            // "A123B" matches providerId "123". The id needs at least four characters, or
            // substring throws. Items of the matching groups are flattened, those without an
            // amount are dropped, and the amounts are gathered into one list. No scheduler is
            // given, so this runs synchronously. The empty error handler leaves the cleared list
            // in place.
            topUpListObservable.filter(item -> item.getProviderId().equals(mModel.getChargeGroupId().substring(1, 4)))
                    .flatMapIterable(TopupItem::getTopupItems).filter(topupItem -> topupItem.getAmount() != null)
                    .map(topupItem -> topupItem.getAmount()).toList().subscribe(strings -> getView().initList(strings), e -> {});
        }
        // This is the same name assignment as in viewCreated, so a refresh on its own also sets
        // the name from the provider id.
        getModel().setChargeGroupName(mModel.getChargesList().get(getModel().getChargeGroupPosition()).getProviderId());
    }

    @Override
    public void chargeCard(Activity activity, String providerId, long amount) {
        getView().hideKeyboard(activity);
        ChargeListFragment.dismissSnackbar();

        // Falls back to 0 when the stored order id is null or not numeric, since Long.valueOf
        // throws NumberFormatException for both.
        Long lOrderId = 0L;
        try {
            lOrderId = Long.valueOf(PaymentServicesActivity.orderId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            // The phone number is passed in both phone positions. The terminal id is turned into a
            // string, and the merchant id gets six leading zeros before it reaches the module.
            SadadPay.setup_charge(activity, ChargeModel.phoneNumber, providerId, amount, ChargeModel.phoneNumber,
                    lOrderId, "" + Configs.getConfigs().getPaymentServiceTIDAndroid(),
                    "000000" + Configs.getConfigs().getPaymentServiceMIDAndroid());
        } catch (PhoneNumberException e) {
            // Every payment-module exception is handled the same way: its message appears as a
            // short toast, the stack trace is printed, and the method returns normally with
            // nothing else changed.
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (MerchantIdException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (TerminalIdException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (NullActivityException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (ProviderIdException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (ChargeAmountException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (ChargePhoneTargetException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (ChargeNotAvailableException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public String getChargeGroupIdFromIntent() {
        return getModel().getChargeGroupId();
    }

    @Override
    public void setChargeGroupIdFromIntent(String stringExtra) {
        getModel().setChargeGroupId(stringExtra);
    }

    @Override
    public String getChargeGroupNameFromIntent() {
        return getModel().getChargeGroupName();
    }

    @Override
    public void setChargeGroupNameFromIntent(String stringExtra) {
        getModel().setChargeGroupName(stringExtra);
    }

    @Override
    public int getChargeGroupPositionFromIntent() {
        return getModel().getChargeGroupPosition();
    }

    @Override
    public void setChargeGroupPositionFromIntent(int chargeGroupPosition) {
        getModel().setChargeGroupPosition(chargeGroupPosition);
    }

    @Override
    public void setIsTopUpChargeFromIntent(boolean isTopUpCharge) {
        mModel.setIsTopUpCharge(isTopUpCharge);
    }

    @Override
    public void changeRetryViewVisibility(int visibility, String url) {
        getView().changeRetryViewVisibility(visibility, url);
    }

    @Override
    public boolean getIsTopUp() {
        // The shared ChargeModel flag, read through the model, chooses between the top-up and
        // regular paths, both in the refresh and after a save.
        return mModel.isTopUpCharge();
    }

    @Override
    public void chargeTopup(Activity activity, String providerId, long amount, Long privateDescription) {
        getView().hideKeyboard(activity);
        ChargeListFragment.dismissSnackbar();

        try {
            // Unlike chargeCard, this method receives the order id as privateDescription from
            // onSuccessSavePayment instead of parsing it here.
            SadadPay.setup_topupcharge(activity, ChargeModel.phoneNumber, providerId, amount,
                    3, ChargeModel.phoneNumber, privateDescription, "" + Configs.getConfigs().getPaymentServiceTIDAndroid(),
                    "000000" + Configs.getConfigs().getPaymentServiceMIDAndroid());
        } catch (PhoneNumberException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (MerchantIdException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (TerminalIdException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (NullActivityException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (ProviderIdException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (ChargeAmountException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (ChargePhoneTargetException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (ChargeNotAvailableException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void reportPayment(long amount) {
        SavePaymentObject savePaymentObject = new SavePaymentObject();
        savePaymentObject.setPaymentPort(PaymentServicesContract.PAYMENT_TYPE_CHARGE);
        // The narrowing cast keeps the low 32 bits, so amounts above Integer.MAX_VALUE wrap. The
        // same int goes into the request and into PaymentServicesActivity.amount, which the later
        // charge call reads.
        int amountInt = (int) amount;
        savePaymentObject.setAmount(amountInt);
        savePaymentObject.setPaymentType(PaymentServicesContract.PAYMENT_TYPE_CHARGE);
        // The provider id of the selected group is parsed as an int. A non-numeric id throws
        // NumberFormatException before anything is sent or shown.
        savePaymentObject.setPaymentProvider(Integer.valueOf(mModel.getChargesList().get(getModel().getChargeGroupPosition()).getProviderId()));
        String paymentSecondType = mModel.isTopUpCharge() ? "direct_charge"
                : "sms_charge";
        savePaymentObject.setPaymentSecondType(paymentSecondType);
        savePaymentObject.setContactId(mModel.getUserInfo().getId());
        savePaymentObject.setMobile(getPrimaryMobile());
        //into static var
        PaymentServicesActivity.setPaymentSecondType = paymentSecondType;
        // These statics outlive this call: onSuccessSavePayment reads the amount back from here to
        // start the payment, so they must be set before savePayment.
        PaymentServicesActivity.amount = amountInt;
        PaymentServicesActivity.contactId = mModel.getUserInfo().getMobilePhone();
        PaymentServicesActivity.mobile = getPrimaryMobile();
        PaymentServicesActivity.paymentSecondType = mModel.getChargesList().get(getModel().getChargeGroupPosition()).getProviderId();

        // Shown before the request. onSuccessSavePayment dismisses it on success, errorInWebservice
        // on failure.
        getView().showLoadingDialog("لطفا کمی صبر کنید.");
        mModel.savePayment(savePaymentObject);
    }

    private String getPrimaryMobile() {
        // Reads the current user from the UserBL singleton on each call, the same source the
        // model's getUserInfo uses.
        return UserBL.getInstance().getUserInfo().getMobilePhone();
    }

    @Override
    public void errorInWebservice(String errorMessage) {
        // Ends the wait started in reportPayment. No payment is started on this path.
        getView().dismissLoadingDialog();
        getView().toast(errorMessage);
    }

    @Override
    public void onSuccessSavePayment(SavePaymentResponse response) {
        getView().dismissLoadingDialog();
        // Null means the save failed, so no payment is started.
        if (response == null)
            return;
        // The order id from the response is stored statically. chargeCard reads it again from
        // there, while chargeTopup receives the value parsed below.
        PaymentServicesActivity.orderId = response.data.getOrderId();
        // Stays 0 if the stored id is null or not numeric.
        Long lOrderId = 0L;
        try {
            lOrderId = Long.valueOf(PaymentServicesActivity.orderId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // The branch uses the same top-up flag that chose the second type in reportPayment. The
        // int amount saved there is widened back to long.
        if (getIsTopUp()) {
            chargeTopup(getView().getFragment().getActivity(), mModel.getChargesList().get(getModel().getChargeGroupPosition()).getProviderId(),
                    PaymentServicesActivity.amount, lOrderId);
        } else {
            chargeCard(getView().getFragment().getActivity(), mModel.getChargesList().get(getModel().getChargeGroupPosition()).getProviderId(),
                    PaymentServicesActivity.amount);
        }

    }
}
