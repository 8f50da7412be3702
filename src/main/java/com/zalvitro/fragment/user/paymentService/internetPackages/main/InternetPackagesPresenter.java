/*
 * Drives the internet-package purchase screen. It loads the operators' package lists from the
 * SadadPay SDK, orders them into four fixed operator slots and hands them to the view's pager,
 * then restyles the screen and records the vendor code whenever a page is selected. It also
 * normalizes the phone number, runs the contact-permission and contact-picker flow, and turns a
 * payment result into a PaymentReportObject that is sent through the model. It implements both the
 * view-facing Presenter and the ModelPresenter callbacks, so the model reports server results back
 * to this instance, which then closes the loading dialog.
 */
package com.zalvitro.fragment.user.paymentService.internetPackages.main;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.provider.ContactsContract;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zalvitro.R;
import com.zalvitro.activity.paymentServices.PaymentServicesActivity;
import com.zalvitro.model.User;
import com.zalvitro.model.payment.PaymentReportObject;
import com.zalvitro.repository.UserBL;
import com.zalvitro.utility.DigitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ir.draritra.paymentmodule.Model.TopupItem;
import ir.draritra.paymentmodule.SadadPay;

import java.util.ArrayList;
import java.util.List;

class InternetPackagesPresenter implements InternetPackagesContract.Presenter, InternetPackagesContract.ModelPresenter {
    private InternetPackagesContract.View mView;
    InternetPackagesContract.Model mModel;

    /**
     * Request code sent with the READ_CONTACTS request; the permission result comes back carrying
     * this code.
     */
    private int PERMISSION_REQUEST_CONTACT = 0;

    InternetPackagesPresenter(InternetPackagesContract.View view) {
        this.mView = view;
        mModel = new InternetPackagesModel(this);
    }

    private InternetPackagesContract.View getView() {
        return mView;
    }

    /*
     * view created set phoneNumber and get charge group, etc
     * */
    @Override
    public void viewCreated() {
        User u = UserBL.getInstance().getUserInfo();
        // The stored user's mobile number is normalized and saved into the model only when it is
        // non-empty; otherwise any number already in the static model field is kept.
        if (u != null && u.getMobilePhone() != null && u.getMobilePhone().length() > 0) {
            setPhoneNumber(u.getMobilePhone());
        }
        getView().showLoadingDialog(getView().getFragment().getResources().getString(R.string.getting_packages_process), false);
        getChargeGroupFromSDK();

        // setStatusBarColor exists only from Lollipop, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getView().getFragment().getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getView().getFragment().getActivity(), R.color.charge_background_hamrahe_aval_dark));
        }
        if (mModel.getPhoneNumber() != null && mModel.getPhoneNumber().length() > 0)
            getView().setPhoneNumber(mModel.getPhoneNumber());
    }

    private void getChargeGroupFromSDK() {
        Activity activity = mView.getFragment().getActivity();
        // Observable.create wraps the SDK's callback API. On success the sorted list is stored in
        // the model before onNext, so initViewPager finds it after the emission; on error the
        // message is wrapped in an Exception for the error consumer.
        Observable<Boolean> getData = Observable.create(emitter -> SadadPay.getAvailableInternetItems(activity, new SadadPay.GetAvailableInternetItemsCallback() {
            @Override
            public void onGetAvailableInternetItemsCallbackError(String errorMessage) {
                emitter.onError(new Exception(errorMessage));
            }

            @Override
            public void onGetAvailableInternetItemsCallbackSuccess(List<TopupItem> internetItems) {
                mModel.setChargeGroup(sortListByOprtator(internetItems));
                emitter.onNext(true);
                emitter.onComplete();
            }
        }));

        mView.showLoadingDialog(getView().getFragment().getResources().getString(R.string.getting_packages_process), false);
        // subscribeOn(io) runs the SDK call off the main thread, and observeOn(mainThread) brings
        // both consumers back to it for UI work; toList() waits for onComplete, so the pager is
        // built once, after the single true emission.
        getData.toList().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(data -> {
            mView.dismissLoadingDialog();
            initViewPager();
        }, err -> {
            mView.dismissLoadingDialog();
            mView.toast(err.getMessage());
        });

    }

    private void initViewPager() {
        // Passes the model's boxed top-up flag unchanged, null included, along with the sorted
        // charge groups.
        mView.initViewPager(mModel.getChargeGroup(), mModel.isTopUpCharge());
    }

    @Override
    public void onPageSelected(int position, View view) {
        // FLAG_TRANSLUCENT_STATUS must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
        // the status bar color chosen in initView to show.
        Window window = getView().getFragment().getActivity().getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        initView(position, view);
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        phoneNumber = fixNumber(phoneNumber);
        mModel.setPhoneNumber(phoneNumber);
    }

    private String fixNumber(String phoneNumber) {
        // Digits go through DigitHelper.convertArabicToEnglish, then every '+98' becomes '0', e.g.
        // '+989121234567' becomes '09121234567'; a number without that prefix changes only by the
        // digit conversion.
        String temp = DigitHelper.convertArabicToEnglish(phoneNumber);
        temp = temp.replace("+98", "0");
        return temp;
    }

    @Override
    public Boolean getTopUpCharge() {
        return mModel.isTopUpCharge();
    }

    @Override
    public void setTopUpCharge(boolean isTopUpcharge) {
        mModel.setTopUpCharge(isTopUpcharge);
    }

    @Override
    public void setVendorCode(String vendorCode) {
        mModel.setVendorCode(vendorCode);
    }

    @Override
    public void askForContactPermission() {
        // Below Android M permissions are granted at install, so the picker opens directly; from M
        // on, READ_CONTACTS is checked at run time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When the permission is missing, neither request path opens the picker here;
            // getContact runs in this method only when READ_CONTACTS is already granted.
            if (ContextCompat.checkSelfPermission(getView().getFragment().getActivity(), Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {

                // Should we show an explanation?
                if (ActivityCompat.shouldShowRequestPermissionRationale(getView().getFragment().getActivity(),
                        Manifest.permission.READ_CONTACTS)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getView().getFragment().getActivity());
                    builder.setTitle("Contacts access needed");
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.setMessage("please confirm Contacts access");
                    builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Requesting through the fragment delivers the result to the
                            // fragment's onRequestPermissionsResult with
                            // PERMISSION_REQUEST_CONTACT.
                            getView().getFragment().requestPermissions(new String[]
                                    {Manifest.permission.READ_CONTACTS}, PERMISSION_REQUEST_CONTACT);
                        }
                    });
                    builder.show();
                    // The permission is requested again once the explanation dialog is dismissed.

                } else {
                    // No explanation needed, we can request the permission.
                    ActivityCompat.requestPermissions(getView().getFragment().getActivity(),
                            new String[]{Manifest.permission.READ_CONTACTS},
                            PERMISSION_REQUEST_CONTACT);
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
        // ACTION_PICK on the contacts content URI lets the user choose one contact and returns
        // that contact's URI in the result Intent.
        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // The picked contact comes back to the fragment's onActivityResult with request code PICK_CONTACT.
        getView().getFragment().startActivityForResult(contactPickerIntent, InternetPackagesFragment.PICK_CONTACT);
    }

    private void initView(int position, View view) {
        // Each of the four pager positions maps to a provider id matching the slot order set by
        // sortListByOprtator, together with its light color, dark status-bar color and radio
        // background.
        String vendorCode = "";
        int buttonColor = 0;
        int buttonDarkColor = 0;
        int radioBackground = 0;
        switch (position) {
            case 0:
                //talya
                vendorCode = "932";
                buttonColor = R.color.charge_background_talya;
                buttonDarkColor = R.color.charge_background_talya_dark;
                radioBackground = R.drawable.charge_type_radio_talya;
                break;
            case 1:
                //rightel
                vendorCode = "921";
                buttonColor = R.color.charge_background_rightel;
                buttonDarkColor = R.color.charge_background_rightel_dark;
                radioBackground = R.drawable.charge_type_radio_rightel;
                break;
            case 2:
                //irancell
                vendorCode = "935";
                buttonColor = R.color.charge_background_irancell;
                buttonDarkColor = R.color.charge_background_irancell_dark;
                radioBackground = R.drawable.charge_type_radio_irancell;
                break;
            case 3:
                //hamrah aval
                vendorCode = "919";
                buttonColor = R.color.charge_background_hamrahe_aval;
                buttonDarkColor = R.color.charge_background_hamrahe_aval_dark;
                radioBackground = R.drawable.charge_type_radio_hamrah_aval;
                break;
        }
        // buttonColor stays 0 only for a position outside 0..3; the vendor code then keeps its
        // initial value and no styling is applied.
        if (buttonColor == 0) {
            mModel.setVendorCode(vendorCode);
            return;
        }
        // Styling runs in this order: status bar dark color, then the tab indicator, reached as
        // the selected tab view's grandparent (the cast throws ClassCastException if that is not
        // the SmartTabLayout), then the app bar, the contact icon and both charge-type buttons,
        // which are found in the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getView().getFragment().getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getView().getFragment().getActivity(), buttonDarkColor));
        }
        ((SmartTabLayout) view.getParent().getParent()).setSelectedIndicatorColors(getView().getFragment().getResources().getColor(buttonColor));
        getView().getFragment().getActivity().findViewById(R.id.fragment_internet_packages_app_bar).setBackgroundColor(getView().getFragment().getResources().getColor(buttonColor));
        getView().getFragment().getActivity().findViewById(R.id.fragment_internet_packages_image_view_contact).getBackground().setColorFilter(getView().getFragment().getResources().getColor(buttonColor), PorterDuff.Mode.SRC);
        getView().getFragment().getActivity().findViewById(R.id.fragment_internet_packages_radiobutton_code_charge).setBackgroundResource(radioBackground);
        getView().getFragment().getActivity().findViewById(R.id.fragment_internet_packages_radiobutton_topup_charge).setBackgroundResource(radioBackground);
        // Stored after the styling, so the recorded vendor code is the one for the page just
        // styled.
        mModel.setVendorCode(vendorCode);
    }

    @Override
    public void onPageScrolled(FragmentManager childFragmentManager) {
        // Back-stack entries are cleared and the loading dialog closed only when a child manager
        // is given.
        if (childFragmentManager != null) {
            if (childFragmentManager.getBackStackEntryCount() > 0) {
                // popBackStack is asynchronous, so the count does not change during the loop and
                // one pop is queued per entry; e.g. 2 entries queue 2 pops that run later.
                for (int i = 0; i < childFragmentManager.getBackStackEntryCount(); i++) {
                    childFragmentManager.popBackStack();
                }
            }
            getView().dismissLoadingDialog();
        }
    }

    @Override
    public void onBillResult(int resultCode, Intent result) {
        PaymentReportObject paymentReportObject = new PaymentReportObject();
        // The result code is set first and then overwritten by the 'resCode' extra when an Intent
        // is returned; without one, only the code and the activity's stored amount are reported
        // besides the order id.
        paymentReportObject.setResponseCode(String.valueOf(resultCode));
        paymentReportObject.setOrderId(PaymentServicesActivity.orderId);
        if (result != null) {
            paymentReportObject.setResponseCode(result.getStringExtra("resCode"));
            paymentReportObject.setAmount(result.getStringExtra("amount"));
            paymentReportObject.setToken(result.getStringExtra("PaymentToken"));
            paymentReportObject.setReferenceNo(result.getStringExtra("referenceNo"));
            paymentReportObject.setTraceNo(result.getStringExtra("traceNo"));
            paymentReportObject.setBankName(result.getStringExtra("bankName"));
            paymentReportObject.setTransationTypeName(result.getStringExtra("transactionType"));
            paymentReportObject.setStoreName(result.getStringExtra("storeName"));
            paymentReportObject.setTerminalId(result.getStringExtra("terminalId"));
            paymentReportObject.setMerchantNo(result.getStringExtra("merchantNo"));
            paymentReportObject.setDate(result.getStringExtra("date"));
            paymentReportObject.setBillId(result.getStringExtra("billId"));
            paymentReportObject.setPayId(result.getStringExtra("payId"));
            paymentReportObject.setChargeSerial(result.getStringExtra("chargeSerial"));
            paymentReportObject.setChargePin(result.getStringExtra("chargePin"));
        } else {
            paymentReportObject.setResponseCode("" + resultCode);
            paymentReportObject.setAmount(String.valueOf(PaymentServicesActivity.amount));

        }
        // The report runs asynchronously; the loading dialog is closed by reportedSuccessfully or
        // errorInWebservice when the server answers.
        mModel.reportPaymentToServer(paymentReportObject);
    }

    @Override
    public void reportedSuccessfully() {
        mView.dismissLoadingDialog();
    }

    @Override
    public void errorInWebservice(String errorMessage) {
        // Shows the server's message before closing the dialog.
        mView.toast(errorMessage);
        mView.dismissLoadingDialog();
    }

    /**
     * Appends an empty talya entry (provider "932") to the caller's list when none is present, then copies it. Known
     * providers are written to fixed slots: 932 at 0, 921 at 1, 935 at 2, 919 at 3. Other entries
     * keep their copied positions. set() needs at least four entries after the append, or it
     * throws IndexOutOfBoundsException.
     */
    final List<TopupItem> sortListByOprtator(List<TopupItem> operatorsList) {
        // Example: input providers [919, 935, 921] lack 932, so the placeholder is appended,
        // giving [919, 935, 921, 932]; the copy is then overwritten slot by slot to [932, 921,
        // 935, 919]. If a known id appears twice, the later entry wins its slot.
        List<TopupItem> newList;
        TopupItem topupItemTalya = new TopupItem();
        topupItemTalya.setProviderId("932");
        topupItemTalya.setProviderName("تالیا");
        topupItemTalya.setTopupItems(new ArrayList<>());
        boolean hasTalya = false;
        // getProviderId() is called on every entry, so each entry needs a non-null id or equals
        // throws NullPointerException.
        for (TopupItem item : operatorsList) {
            if (item.getProviderId().equals("932")) {
                hasTalya = true;
            }
        }
        if (!hasTalya) {
            // Adds to the caller's list itself, so the list must be mutable; the SDK list passed
            // in from getChargeGroupFromSDK is changed in place.
            operatorsList.add(topupItemTalya);
        }
        newList = new ArrayList<>(operatorsList);
        // The placeholder is appended only when no real talya entry exists, so slot 0 holds the real one if present.
        for (TopupItem item : operatorsList) {
            if (item.getProviderId().equals("921")) { //rightel
                newList.set(1, item);
            }
            if (item.getProviderId().equals("932")) { //talya
                newList.set(0, item);
            }
            if (item.getProviderId().equals("935")) { //IranCell
                newList.set(2, item);
            }
            if (item.getProviderId().equals("919")) { //HamrahAval
                newList.set(3, item);
            }

        }
        return newList;
    }

}
