/*
 * Runs the mobile-charge screen. It loads top-up and charge packages from the SadadPay SDK, orders
 * the charge providers into a fixed four-entry list and passes them to the view's pager. When a
 * page is selected it recolors the status bar, tab indicator, app bar and radio buttons for that
 * page's provider and stores the provider code in the model. It also normalizes the entered phone
 * number, handles contact permission and picking, and turns the payment result intent into a
 * report sent through the model. The model receives this presenter as its callback target, and its
 * success and error callbacks close the loading dialog.
 */
package com.zalvitro.fragment.user.paymentService.charge.main;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zalvitro.R;
import com.zalvitro.activity.paymentServices.PaymentServicesActivity;
import com.zalvitro.core.Enums;
import com.zalvitro.model.payment.PaymentReportObject;
import com.zalvitro.repository.UserBL;
import com.zalvitro.utility.DigitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ir.draritra.paymentmodule.Model.ChargeItem;
import ir.draritra.paymentmodule.Model.TopupItem;
import ir.draritra.paymentmodule.SadadPay;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves as both the view's presenter and the model's callback target, which is why the model is
 * built with this in the constructor.
 */
class ChargePresenter implements ChargeContract.Presenter, ChargeContract.ModelPresenter {

    private ChargeContract.View mView;
    /**
     * Request code for the READ_CONTACTS permission request; the permission result comes back with
     * this same value.
     */
    private int PERMISSION_REQUEST_CONTACT = 0;
    ChargeContract.Model mModel;

    ChargePresenter(ChargeContract.View view) {
        mView = view;
        mModel = new ChargeModel(this);
    }

    private ChargeContract.View getView() {
        return mView;
    }

    @Override
    public void viewCreated() {
        // The loading dialog opened here is closed by either branch of the subscription in
        // getChargeGroupFromSDK.
        getView().showLoadingDialog(getView().getFragment().getResources().getString(R.string.getting_packages_process),false);
        getChargeGroupFromSDK();

        //Update status bar background color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Sets a starting status bar color before any page is selected; initView replaces it
            // whenever a provider page is shown.
            getView().getFragment().getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getView().getFragment().getActivity(), R.color.charge_background_hamrahe_aval_dark));
        }

        // Pre-fills the number field only when the model already holds a non-empty phone number.
        if (mModel.getPhoneNumber() != null && mModel.getPhoneNumber().length() > 0) {
            getView().setPhoneNumber(mModel.getPhoneNumber());
        }
    }

    private void getChargeGroupFromSDK() {
        Activity mActivity = mView.getFragment().getActivity();
        // Wraps each callback-based SDK call in an Observable that emits one true and completes on
        // success, or fails with the SDK's error message.
        Observable<Boolean> getChargeItemObservable = Observable.create(emitter -> SadadPay.getAvailableChargeItems(mActivity, new SadadPay.GetAvailableChargeItemsCallback() {
            @Override
            public void onGetAvailableChargeItemsCallbackError(String getAvailableChargeItemsErrorMessage) {
                emitter.onError(new Exception(getAvailableChargeItemsErrorMessage));
            }

            @Override
            public void onGetAvailableChargeItemsCallbackSuccess(List<ChargeItem> getAvailableChargeItemsSuccessResult) {
                // Stores the charge list only after it has been reordered and filled to exactly
                // four providers.
                mModel.setChargeGroup(sortListByOperator(getAvailableChargeItemsSuccessResult));
                emitter.onNext(true);
                emitter.onComplete();
            }
        }));

        Observable<Boolean> getTopupItemObservable = Observable.create(emitter -> SadadPay.getAvailableTopupItems(mActivity, new SadadPay.GetAvailableTopupItemsCallback() {
            @Override
            public void onGetAvailableTopupItemsCallbackError(String getAvailableTopupItemsErrorMessage) {
                emitter.onError(new Exception(getAvailableTopupItemsErrorMessage));
            }

            @Override
            public void onGetAvailableTopupItemsCallbackSuccess(List<TopupItem> getAvailableTopupItemsSuccessResult) {
                mModel.setTopUpChargeGroupList(getAvailableTopupItemsSuccessResult);
                emitter.onNext(true);
                emitter.onComplete();
            }
        }));

        mView.showLoadingDialog(getView().getFragment().getResources().getString(R.string.getting_packages_process),false);

        // concat subscribes to the top-up call first and starts the charge call only after it
        // completes. An error from either call skips the rest and goes straight to the error
        // handler. toList waits for both results, so the pager is built only after both model
        // lists are set. Work is subscribed on the io scheduler, and the handlers run on the main
        // thread because they touch views.
        Observable.concat(getTopupItemObservable, getChargeItemObservable)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(booleans -> {
                    mView.dismissLoadingDialog();
                    initViewPager();
                }, throwable -> {
                    mView.dismissLoadingDialog();
                    mView.toast((throwable).getMessage());
                });
    }


    /**
     * Builds a four-entry list in a fixed provider order: 0932, 0921, 0935, 0919. If the SDK
     * returned an item for an id, that item is used. Otherwise a placeholder with a null charge
     * amount and a name looked up from Enums.ChargeVendor takes its place. Items with any other
     * provider id are dropped. For example, input containing only 0935 and 0919 gives two
     * placeholders followed by the two real items.
     */
    final List<ChargeItem> sortListByOperator(List<ChargeItem> list) {

        ChargeItem item = new ChargeItem();
        item.setChargeAmount(null);

        List<ChargeItem> result = new ArrayList<>();
        // RxJava's toMap keeps the last item for a repeated key, so if two items share a provider
        // id, the later one wins.
        Map<String, ChargeItem> items =
                Observable.fromIterable(list)
                        .toMap(ChargeItem::getProviderId).blockingGet();

        if (items.containsKey("0932")) {
            result.add(items.get("0932"));
        } else {
            item.setProviderId("0932");
            item.setProviderName(Enums.ChargeVendor.getVendorNameByCode("0932"));
            result.add(item);
        }

        if (items.containsKey("0921")) {
            result.add(items.get("0921"));
        } else {
            // Each missing provider gets a new ChargeItem so that placeholders do not share one
            // mutable instance.
            item = new ChargeItem();
            item.setChargeAmount(null);
            item.setProviderId("0921");
            item.setProviderName(Enums.ChargeVendor.getVendorNameByCode("0921"));
            result.add(item);
        }

        if (items.containsKey("0935")) {
            result.add(items.get("0935"));
        } else {
            item = new ChargeItem();
            item.setChargeAmount(null);
            item.setProviderId("0935");
            item.setProviderName(Enums.ChargeVendor.getVendorNameByCode("0935"));
            result.add(item);
        }

        if (items.containsKey("0919")) {
            result.add(items.get("0919"));
        } else {
            item = new ChargeItem();
            item.setChargeAmount(null);
            item.setProviderId("0919");
            item.setProviderName(Enums.ChargeVendor.getVendorNameByCode("0919"));
            result.add(item);
        }

        return result;
    }

    private void initViewPager() {
        // Passes both the ordered charge list and the current top-up flag, so the pager can start
        // in the right mode.
        mView.initViewPager(mModel.getChargeGroup(), mModel.isTopUpCharge());
    }


    @Override
    public void onPageSelected(ChargeItem chargeItemList, View page) {
        Window window = getView().getFragment().getActivity().getWindow();

        // Clearing the translucent flag and adding the system-bar-backgrounds flag is required for
        // the setStatusBarColor call in initView to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        initView(chargeItemList, page);
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        // Stores the normalized number rather than the raw input.
        String ph = fixNumber(phoneNumber);
        getModel().setPhoneNumber(ph);
    }

    private String fixNumber(String phoneNumber) {
        // Converts Arabic digits to ASCII digits and then replaces every "+98" with "0", so
        // "+98912…" becomes "0912…". String.replace affects every occurrence, not only a leading
        // one.
        phoneNumber = DigitHelper.convertArabicToEnglish(phoneNumber);
        phoneNumber = phoneNumber.replace("+98", "0");
        return phoneNumber;
    }

    @Override
    public Boolean getTopUpCharge() {
        return getModel().isTopUpCharge();
    }

    @Override
    public void setTopUpCharge(boolean isTopUpCharge) {
        getModel().setTopUpCharge(isTopUpCharge);
    }

    @Override
    public void setVendorCode(String key) {
        getModel().setVendorCode(key);
    }

    @Override
    public void askForContactPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Marshmallow and above the permission is checked at runtime. Below that, contacts
            // are opened directly.
            int hasWriteContactsPermission = ContextCompat.checkSelfPermission(getView().getFragment().getActivity(), Manifest.permission.READ_CONTACTS);
            if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                // When a rationale is due, the request is sent only after the explanation dialog
                // is dismissed, so the system prompt never overlaps it.
                if (ActivityCompat.shouldShowRequestPermissionRationale(getView().getFragment().getActivity(), Manifest.permission.READ_CONTACTS)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getView().getFragment().getActivity());
                    builder.setTitle("Contacts access needed");
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.setMessage("please confirm Contacts access");
                    builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Requests through the fragment, so the result reaches the fragment's
                            // onRequestPermissionsResult.
                            getView().getFragment().requestPermissions(new String[]
                                    {Manifest.permission.READ_CONTACTS}, PERMISSION_REQUEST_CONTACT);
                        }
                    });
                    builder.show();
                } else {
                    // Requests through the activity, so the result is delivered to the activity's
                    // onRequestPermissionsResult, not the fragment's.
                    ActivityCompat.requestPermissions(getView().getFragment().getActivity(), new String[]{Manifest.permission.READ_CONTACTS}, PERMISSION_REQUEST_CONTACT);
                }

            } else {
                getContact();
            }
        } else {
            getContact();
        }
    }

    @Override
    public void getContact() {
        // ACTION_PICK on the contacts URI opens the system contact picker.
        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // The picked contact comes back through onActivityResult with request code PICK_CONTACT;
        // the handler must check the same code.
        getView().getFragment().startActivityForResult(contactPickerIntent, ChargeFragment.PICK_CONTACT);
    }

    private void initView(ChargeItem chargeItemList, View page) {

        String vendorCode = "";
        int backgroundStatusBarColor = 0, backgroundViews = 0, focusViews = 0;
        // Each provider id chosen here picks a dark status bar color, a lighter color for the app
        // bar, tab indicator and contact icon, and a drawable for the two charge-type radio
        // buttons. sortListByOperator produces only these four ids.
        switch (chargeItemList.getProviderId()) {
            case "0919":
                backgroundStatusBarColor = R.color.charge_background_hamrahe_aval_dark;
                backgroundViews = R.color.charge_background_hamrahe_aval;
                vendorCode = "0919";
                focusViews = R.drawable.charge_type_radio_hamrah_aval;
                break;
            case "0935":
                backgroundStatusBarColor = R.color.charge_background_irancell_dark;
                vendorCode = "0935";
                backgroundViews = R.color.charge_background_irancell;
                focusViews = R.drawable.charge_type_radio_irancell;
                break;
            case "0932":
                backgroundStatusBarColor = R.color.charge_background_talya_dark;
                backgroundViews = R.color.charge_background_talya;
                vendorCode = "0932";
                focusViews = R.drawable.charge_type_radio_talya;
                break;
            case "0921":
                backgroundStatusBarColor = R.color.charge_background_rightel_dark;
                backgroundViews = R.color.charge_background_rightel;
                vendorCode = "0921";
                focusViews = R.drawable.charge_type_radio_rightel;
                break;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getView().getFragment().getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getView().getFragment().getActivity(), backgroundStatusBarColor));
        }

        // Assumes the page view sits exactly two levels below the SmartTabLayout; any other
        // nesting makes this cast throw ClassCastException.
        SmartTabLayout tabLayout = (SmartTabLayout) (page.getParent().getParent());
        tabLayout.setSelectedIndicatorColors(getView().getFragment().getResources().getColor(backgroundViews));

        getView().getFragment().getActivity().findViewById(R.id.fragment_charge_app_bar).setBackgroundColor(getView().getFragment().getResources().getColor(backgroundViews));
        // PorterDuff SRC mode replaces the icon background's pixels with the provider color.
        getView().getFragment().getActivity().findViewById(R.id.fragment_charge_image_view_contact).getBackground().setColorFilter(getView().getFragment().getResources().getColor(backgroundViews), PorterDuff.Mode.SRC);
        getView().getFragment().getActivity().findViewById(R.id.fragment_charge_radiobutton_code_charge).setBackgroundResource(focusViews);
        getView().getFragment().getActivity().findViewById(R.id.fragment_charge_radiobutton_topup_charge).setBackgroundResource(focusViews);

        // Records the visible page's provider in the model, so later steps use the provider the
        // user is looking at.
        getModel().setVendorCode(vendorCode);
    }

    @Override
    public void onPageScrolled(FragmentManager fragmentManager) {
        // popBackStack is asynchronous, so the back stack count stays the same during the loop and
        // one pop is queued for each entry. The dialog is closed only when a manager is supplied.
        if (fragmentManager != null) {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                    fragmentManager.popBackStack();
                }
            }
            getView().dismissLoadingDialog();
        }

    }

    public ChargeContract.Model getModel() {
        return mModel;
    }

    @Override
    public void onBillResult(int resultCode, Intent data) {
        // The response code is first taken from the activity result code. It is replaced by the
        // "resCode" extra when the result intent carries data.
        PaymentReportObject paymentReportObject = new PaymentReportObject();
        paymentReportObject.setResponseCode(String.valueOf(resultCode));
        // The report uses the signed-in user's phone number from UserBL, not the number entered
        // for the charge.
        paymentReportObject.setPhoneNumber(UserBL.getInstance().getUserInfo().getPhoneNumber());
        // The payment type and order id come from static fields on PaymentServicesActivity, so
        // those fields must be set before the payment starts.
        paymentReportObject.setSecondPaymentType(PaymentServicesActivity.setPaymentSecondType);
        paymentReportObject.setOrderId(PaymentServicesActivity.orderId);

        if (data != null) {
            Toast.makeText(getView().getFragment().getActivity(), data.getStringExtra("merchantNo") + "\n" + data.getStringExtra("terminalId"), Toast.LENGTH_SHORT).show();
            Log.d("ChargeResult", data.getStringExtra("merchantNo"));
            Log.d("ChargeResult", data.getStringExtra("terminalId"));
            paymentReportObject.setResponseCode(data.getStringExtra("resCode"));
            paymentReportObject.setAmount(data.getStringExtra("amount"));
            paymentReportObject.setToken(data.getStringExtra("PaymentToken"));
            paymentReportObject.setReferenceNo(data.getStringExtra("referenceNo"));
            paymentReportObject.setTraceNo(data.getStringExtra("traceNo"));
            paymentReportObject.setBankName(data.getStringExtra("bankName"));
            paymentReportObject.setTransationTypeName(data.getStringExtra("transactionType"));
            paymentReportObject.setStoreName(data.getStringExtra("storeName"));
            paymentReportObject.setTerminalId(data.getStringExtra("terminalId"));
            paymentReportObject.setMerchantNo(data.getStringExtra("merchantNo"));
            paymentReportObject.setDate(data.getStringExtra("date"));

            paymentReportObject.setBillId(data.getStringExtra("billId"));
            paymentReportObject.setPayId(data.getStringExtra("payId"));
            paymentReportObject.setChargeSerial(data.getStringExtra("chargeSerial"));
            paymentReportObject.setChargePin(data.getStringExtra("chargePin"));
        } else {
            Toast.makeText(getView().getFragment().getActivity(), "No", Toast.LENGTH_SHORT).show();
            paymentReportObject.setResponseCode(String.valueOf(resultCode));
            paymentReportObject.setAmount(String.valueOf(PaymentServicesActivity.amount));
            paymentReportObject.setToken(PaymentServicesActivity.token);
        }

        // Every result, with or without data, is reported. The outcome arrives through
        // reportedSuccessfully or errorInWebservice.
        mModel.reportPaymentToServer(paymentReportObject);
    }

    @Override
    public void reportedSuccessfully() {
        mView.dismissLoadingDialog();
    }

    @Override
    public void errorInWebservice(String error) {
        // Shows the server's error text before closing the loading dialog.
        mView.toast(error);
        mView.dismissLoadingDialog();
    }


}
