/*
 * Drives one page of the internet-package list: it reads the selected provider group from its
 * model, fills the view's list and duration spinner, and starts a package purchase. A purchase
 * runs in order: reportPayment saves a payment record through the model, the model answers through
 * onSuccessSavePayment or errorInWebservice, and on success chargeTopup launches the payment
 * module with the order id just received. Values needed across these steps travel through static
 * fields on PaymentServicesActivity and InternetPackagesModel rather than as arguments. Duration
 * filtering depends on onFragmentVisible having stored the labels that onSelectPacket indexes
 * into.
 */
package com.zalvitro.fragment.user.paymentService.internetPackages.list;

import android.app.Activity;
import android.widget.Toast;

import com.zalvitro.activity.paymentServices.PaymentServicesActivity;
import com.zalvitro.activity.paymentServices.PaymentServicesContract;
import com.zalvitro.fragment.user.paymentService.internetPackages.main.InternetPackagesModel;
import com.zalvitro.model.Configs;
import com.zalvitro.model.payment.SavePaymentObject;
import com.zalvitro.model.payment.SavePaymentResponse;
import com.zalvitro.repository.UserBL;

import io.reactivex.Observable;

import ir.draritra.paymentmodule.Exceptions.InternetNotAvailableException;
import ir.draritra.paymentmodule.Exceptions.InternetPhoneTargetException;
import ir.draritra.paymentmodule.Exceptions.MerchantIdException;
import ir.draritra.paymentmodule.Exceptions.NullActivityException;
import ir.draritra.paymentmodule.Exceptions.PhoneNumberException;
import ir.draritra.paymentmodule.Exceptions.ProviderIdException;
import ir.draritra.paymentmodule.Exceptions.TerminalIdException;
import ir.draritra.paymentmodule.Model.TopupItem;
import ir.draritra.paymentmodule.SadadPay;

import java.util.ArrayList;
import java.util.List;

class InternetPackageListPresenter implements InternetPackageListContract.Presenter, InternetPackageListContract.ModelPresenter {
    private InternetPackageListContract.View mView;
    private InternetPackageListContract.Model mModel;

    /**
     * The presenter builds its own model and passes itself in, so the model can report results
     * back through the ModelPresenter callbacks.
     */
    InternetPackageListPresenter(InternetPackageListContract.View view){
        mView = view;
        mModel = new InternetPackageListModel(this);
    }

    private InternetPackageListContract.View getView() {
        return mView;
    }

    @Override
    public void viewCreated() {
        onRefreshData();
        mModel.setChargeGroupName(mModel.getChargesList().get(mModel.getChargeGroupPosition()).getProviderId());
    }

    @Override
    public void onFragmentVisible() {
        // get throws if the stored group position is outside the charges list; only the item and
        // its items list are null-checked here.
        TopupItem temp = mModel.getChargesList().get(mModel.getChargeGroupPosition());
        if(temp != null && temp.items != null && temp.items.size() != 0) {
            mModel.setPacketItem(temp);
            List<String> list = new ArrayList<>();
            // This fixed first label sits at position 0, which onSelectPacket treats as showing
            // every item, so each later position lines up with one of the titles that follow.
            list.add("همه");
            // distinct keeps the first item per duration code, then items without a title are
            // dropped; for codes 1, 1, 2 with titles A, A, B the spinner gets the first label, A,
            // B. Two codes sharing one title would list that title twice.
            list.addAll(Observable.fromIterable(mModel.getPacketItem().items)
                    .distinct(TopupItem.TopupServiceItem::getDurationCode)
                    .filter(s -> s.getDurationTitle() != null)
                    .map(TopupItem.TopupServiceItem::getDurationTitle)
                    .toList().blockingGet());
            mModel.setPacketDuration(list);

            mView.addToSpinner(list);
        }
    }

    @Override
    public void onRefreshData() {
        // The list is cleared first, then refilled from the code-charge group or, in top-up mode,
        // from the top-up list.
        getView().initList(new ArrayList<>());
        if (!mModel.isTopUpCharge()) {
            TopupItem group = mModel.getChargesList().get(mModel.getChargeGroupPosition());
            getView().initList(group.getTopupItems());
        } else {
            // Top-up groups match where the provider id equals characters 1 to 3 of the charge
            // group id, e.g. an id of X123Y yields 123; an id shorter than four characters makes
            // substring throw. Items with a null amount are skipped, and with no scheduler set
            // fromIterable emits synchronously, so initList runs before this method returns.
            Observable.fromIterable(mModel.getTopUpList())
                    .filter(tu -> tu.getProviderId().equals(mModel.getChargeGroupId().substring(1, 4)))
                    .flatMapIterable(TopupItem::getTopupItems)
                    .filter(val -> val.getAmount() != null)
                    .toList()
                    .subscribe(list -> {
                        getView().initList(list);
                    } , t -> {

                    });
        }
        mModel.setChargeGroupName(mModel.getChargesList().get(mModel.getChargeGroupPosition()).getProviderId());
    }

    @Override
    public String getChargeGroupIdFromIntent() {
        return mModel.getChargeGroupId();
    }

    @Override
    public void setChargeGroupIdFromIntent(String id) {
        mModel.setChargeGroupId(id);
    }

    @Override
    public String getChargeGroupNameFromIntent() {
        return mModel.getChargeGroupName();
    }

    @Override
    public void setChargeGroupNameFromIntent(String name) {
        mModel.setChargeGroupName(name);
    }

    @Override
    public int getChargeGroupPositionFromIntent() {
        return mModel.getChargeGroupPosition();
    }

    @Override
    public void setChargeGroupPositionFromIntent(int pos) {
        mModel.setChargeGroupPosition(pos);
    }

    @Override
    public void setIsTopUpChargeFromIntent(boolean isTopUp) {
        mModel.setIsTopUpCharge(isTopUp);
    }

    @Override
    public void changeRetryViewVisibility(int visibility, String retryText) {
        getView().changeRetryViewVisibility(visibility, retryText);
    }

    @Override
    public boolean getIsTopUp() {
        return mModel.isTopUpCharge();
    }

    @Override
    public void chargeTopup(Activity context, String operator, long amount, TopupItem.TopupServiceItem packet) {
        mView.hideKeyboard(context);
        InternetPackageListFragment.dismissSnackbar();


        try {
            // The operator goes out with a leading 0 and the phone number fills both phone
            // arguments; the order id is read from the static field that onSuccessSavePayment
            // sets, so this call must follow it. Each payment-module exception becomes a short
            // toast of its message plus a printed stack trace, with no retry.
            SadadPay.setup_internet(context,
                    InternetPackagesModel.phoneNumber,
                    "0" + operator,
                    packet.serviceCode,
                    InternetPackagesModel.phoneNumber,
                    InternetPackagesModel.orderId,
                    Configs.getConfigs().getPaymentServiceTIDAndroid() + ""
                    , "000000" + Configs.getConfigs().getPaymentServiceMIDAndroid()
                    );
        } catch (NullActivityException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (PhoneNumberException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (TerminalIdException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (MerchantIdException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (ProviderIdException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (InternetPhoneTargetException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (InternetNotAvailableException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void chargeCard(Activity context, String vendor, long amount) {
    }

    @Override
    public void reportPayment(TopupItem.TopupServiceItem packet) {
        long amount = packet.getAmount();



        // The provider id of the current group is parsed with Integer.valueOf, so a non-numeric id
        // throws NumberFormatException before anything is saved.
        SavePaymentObject savePaymentObject = new SavePaymentObject();

        savePaymentObject.setPaymentPort(PaymentServicesContract.PAYMENT_TYPE_PACKET);
        savePaymentObject.setAmount((int) amount);
        savePaymentObject.setPaymentType(PaymentServicesContract.PAYMENT_TYPE_PACKET);
        savePaymentObject.setContactId(mModel.getUserInfo().getId());
        savePaymentObject.setPaymentProvider(Integer.valueOf(mModel.getChargesList().get(mModel.getChargeGroupPosition()).getProviderId()));
        savePaymentObject.setMobile(getPrimaryMobile());

        // These static fields carry the amount and payer details to later steps;
        // onSuccessSavePayment reads amount back from here when it starts the top-up.
        PaymentServicesActivity.amount = (int) amount;
        PaymentServicesActivity.contactId = String.valueOf(mModel.getUserInfo().getId());
        PaymentServicesActivity.mobile = getPrimaryMobile();
        PaymentServicesActivity.paymentSecondType = mModel.getChargesList().get(mModel.getChargeGroupPosition()).getProviderId();


        // The dialog stays up until the model answers through errorInWebservice or
        // onSuccessSavePayment, and both of them dismiss it.
        getView().showLoadingDialog("لطفا کمی صبر کنید.");
        mModel.savePayment(savePaymentObject , packet);
    }
    private String getPrimaryMobile() {
        return UserBL.getInstance().getUserInfo().getMobilePhone();
    }

    @Override
    public void errorInWebservice(String errorMsg) {
        getView().dismissLoadingDialog();
        getView().toast(errorMsg);
    }

    @Override
    public void onSuccessSavePayment(SavePaymentResponse response, TopupItem.TopupServiceItem packet) {
        getView().dismissLoadingDialog();
        // A null response means the payment was not saved, so the top-up is not started.
        if (response == null)
            return;
        // The order id is stored before chargeTopup because that call reads it from
        // InternetPackagesModel; parseLong throws if the server's id is not a decimal number.
        PaymentServicesActivity.orderId = response.data.getOrderId();
        InternetPackagesModel.orderId = Long.parseLong(response.data.getOrderId());


        // The current group's provider id is passed as the operator, and the amount comes from the
        // static field set in reportPayment.
        chargeTopup(getView().getFragment().getActivity(), mModel.getChargesList().get(mModel.getChargeGroupPosition()).getProviderId(), PaymentServicesActivity.amount, packet);
    }

    @Override
    public void onSelectPacket(int selectedYear) {
        // Without labels from onFragmentVisible there is nothing to index, so the current list is
        // left as it is.
        if (mModel.getPacketDuration() == null || mModel.getPacketDuration().size() <= 0) {
            return;
        }

        // Position 0 copies every item; any other position keeps items whose title equals that
        // label, e.g. with labels first, A, B, position 2 shows only items titled B.
        List<TopupItem.TopupServiceItem> temp = selectedYear == 0 ?
                Observable.fromIterable(mModel.getPacketItem().items).toList().blockingGet() :
                Observable.fromIterable(mModel.getPacketItem().items)
                        .filter(val -> val.DurationTitle != null &&
                                val.DurationTitle.equals(mModel.getPacketDuration().get(selectedYear)))
                        .toList()
                        .blockingGet();

        mView.initList(temp);
    }
}
