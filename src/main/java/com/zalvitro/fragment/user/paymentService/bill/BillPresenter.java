/*
 * Runs the bill payment screen: it takes a scanned barcode, splits it into a bill code and a
 * payment code, and derives an amount to show. showBillPayment sends a save request through the
 * model and shows a loading dialog. onSuccessSavePayment then starts the external SadadPay bill
 * flow with the returned order id. When that flow returns, onBillResult builds a report from the
 * result Intent and sends it to the server through the model. Static fields on
 * PaymentServicesActivity (orderId, setPaymentSecondType, amount, token) carry state between these
 * steps, so they must run in that order.
 */
package com.zalvitro.fragment.user.paymentService.bill;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zalvitro.R;
import com.zalvitro.activity.paymentServices.PaymentServicesActivity;
import com.zalvitro.activity.paymentServices.PaymentServicesContract;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.model.Configs;
import com.zalvitro.model.payment.PaymentReportObject;
import com.zalvitro.model.payment.SavePaymentObject;
import com.zalvitro.model.payment.SavePaymentResponse;
import com.zalvitro.repository.UserBL;

import ir.draritra.paymentmodule.Exceptions.BillException;
import ir.draritra.paymentmodule.Exceptions.BillIdException;
import ir.draritra.paymentmodule.Exceptions.MerchantIdException;
import ir.draritra.paymentmodule.Exceptions.NullActivityException;
import ir.draritra.paymentmodule.Exceptions.PayIdException;
import ir.draritra.paymentmodule.Exceptions.PhoneNumberException;
import ir.draritra.paymentmodule.Exceptions.TerminalIdException;
import ir.draritra.paymentmodule.SadadPay;

/**
 * Implements both the view-facing and the model-callback contracts, so one instance handles user
 * actions and web-service results alike.
 */
class BillPresenter implements BillContract.Presenter, BillContract.ModelPresenter {

    private BillContract.View mView;
    private BillContract.Model mModel;

    /**
     * The model is built with this presenter, which also provides the ModelPresenter callbacks
     * further down.
     */
    BillPresenter(BillContract.View view) {
        this.mView = view;
        this.mModel = new BillModel(this);
    }

    private BillContract.View getView() {
        return this.mView;
    }

    private BillContract.Model getModel() {
        return this.mModel;
    }

    /*******************************
     ***************VIEW************
     *******************************/

    @Override
    public void viewCreated() {
        getView().setTvToolbarTitle(getView().getFragment().getResources().getString(R.string.bill_payment));
    }

    @Override
    public void buttonRetryClicked() {
        getView().changeRetryViewVisibility(View.GONE, "");
    }

    @Override
    public void onScanResult(String result) {
        String billCode = "", billPayment = "";

        // A result shorter than 13 characters changes no field; the scanner only closes.
        if (result.length() < 13) {
            mView.closeScannerDialog();
            return;
        }

        // The first 13 characters form the bill code and the rest forms the payment code. For
        // example, a 20-character result gives a 13-character bill code and a 7-character payment
        // code.
        billCode = result.substring(0, 13);
        billPayment = result.substring(13);

        // A payment code of 5 characters or fewer (an 18-character result or shorter) shows the
        // custom dialog instead of filling the fields. The dialog's OK view only dismisses it.
        if (billPayment.length() <= 5) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getView().getFragment().getActivity());
            LayoutInflater layoutInflater = getView().getFragment().getActivity().getLayoutInflater();
            View customView = layoutInflater.inflate(R.layout.custom_dialog, null);
            alertDialogBuilder.setView(customView);
            final AlertDialog alertDialog = alertDialogBuilder.create();

            CustomTextView textViewOk = customView.findViewById(R.id.dialog_ok);
            textViewOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

            alertDialog.show();
        } else {
            // Parsing through Long drops leading zeros, so "0012345678901" is stored as
            // "12345678901". A non-digit character, or more than 19 digits, leaves the model as it
            // was and the scanner still closes.
            try {
                String parsedBillCode = String.valueOf(Long.parseLong(billCode));
                String parsedBillPayment = String.valueOf(Long.parseLong(billPayment));
                // These calls write the model directly, not through setBillCode/setBillPayment
                // below, so the service-type icon and the pay amount derived there are not
                // refreshed by a scan.
                mModel.setBillCode(parsedBillCode);
                mModel.setBillPayment(parsedBillPayment);

                mView.setBillCode(mModel.getBillCode());
                mView.setBillPayment(mModel.getBillPayment());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // Runs after both branches, so the scanner closes whether the codes were accepted, failed
        // to parse or led to the dialog.
        mView.closeScannerDialog();
    }

    @Override
    public void showBillPayment() {
        // The pay amount is the one setBillPayment stored last; a payment code of 4 characters or
        // fewer never replaces it.
        savePayment(mModel.getPayAmount(), mModel.getBillCode(), mModel.getBillPayment());
    }

    private String getPrimaryMobile() {
        return UserBL.getInstance().getUserInfo().getMobilePhone();
    }

    private void savePayment(String payAmount, String billCode, String billPayment) {
        SavePaymentObject object = new SavePaymentObject();
        object.setPaymentType(PaymentServicesContract.PAYMENT_TYPE_BIL);
        // The provider is the second-to-last character of the model's bill code, read as an
        // integer. A non-digit character throws NumberFormatException, and a code shorter than two
        // characters makes getServiceType throw.
        object.setPaymentProvider(Integer.valueOf(getServiceType(mModel.getBillCode())));
        object.setPaymentPort(PaymentServicesContract.PAYMENT_TYPE_CHARGE);
        object.setReceiptNumber(billCode);
        object.setPaymentNumber(billPayment);
        object.setContactId(mModel.getUserInfo().getId());
        object.setMobile(mModel.getUserInfo().getMobilePhone());
        // Clears the shared second payment type, which onBillResult later copies into the report.
        PaymentServicesActivity.setPaymentSecondType = null;
        // A null, empty or non-numeric amount throws inside this block and is swallowed, so the
        // save goes ahead without an amount set.
        try {
            object.setAmount(Integer.valueOf(payAmount));
        }catch (Exception e){}
        // The dialog stays up until the model answers through onSuccessSavePayment or
        // errorInWebservice, which both dismiss it.
        mView.showLoadingDialog("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f");
        mModel.savePayment(object);
    }

    /**
     * Returns only the second-to-last character. For example, "1234567890123" has length 13, so
     * substring(11, 12) gives "2".
     */
    public String getServiceType(String billCode) {
        return billCode.substring(billCode.length() - 2, billCode.length() - 1);
    }

    @Override
    public String getBillCode() {
        return mModel.getBillCode();
    }

    @Override
    public void setBillCode(String billCode) {
        // Only codes longer than 5 characters get an icon. The image id is used only when BillType
        // has a title for that service type; otherwise 0 clears the icon. The model stores the
        // code in every case.
        if (billCode.length() > 5) {
            String serviceType = getServiceType(billCode);
            String res = PaymentServicesContract.BillType.getTitle(Integer.valueOf(serviceType));
            int resId = PaymentServicesContract.BillType.getImage(Integer.valueOf(serviceType));
            getView().setServiceType(res != null ? resId : 0);
        } else
            getView().setServiceType(0);
        mModel.setBillCode(billCode);
    }

    @Override
    public String getBillPayment() {
        return mModel.getBillPayment();
    }

    @Override
    public void setBillPayment(String billPayment) {
        // The amount is the payment code without its last five characters, with "000" appended.
        // For example, "12345678" keeps "123" and becomes "123000", while a code of exactly 5
        // characters gives "000". For 4 characters or fewer, only the shown amount is cleared and
        // the model's previous pay amount stays.
        if (billPayment.length() > 4) {
            String payAmount = billPayment.substring(0, billPayment.length() - 5) + "000";
            mModel.setPayAmount(payAmount);
            mView.setPayAmount(payAmount);
        } else  mView.setPayAmount("");
        mModel.setBillPayment(billPayment);
    }

    @Override
    public void onOpenScannerDialog() {
        mView.openScannerDialog();
    }

    @Override
    public void ClearBillInfo() {
        mView.ClearBillInfo();
    }

    @Override
    public void onSuccessSavePayment(SavePaymentResponse response) {
        // Dismissed first, so the dialog closes even when the response is null.
        mView.dismissLoadingDialog();

        // A null response means the payment was not saved, so SadadPay is not started.
        if (response == null)
            return;
        // Kept in a static field so that onBillResult can put it in the report after the payment
        // module returns.
        PaymentServicesActivity.orderId = response.data.getOrderId();
        // A null or non-numeric order id leaves 0, and the payment module is still started with
        // that value.
        Long orderId = 0L;
        try {
            orderId = Long.valueOf(PaymentServicesActivity.orderId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            // Passes the user's mobile number, the model's bill and payment codes, the order id,
            // the terminal id as a string and the merchant id with six zeros in front. Each
            // checked exception it can throw is shown as a short toast with its message.
            SadadPay.setup_bill(getView().getFragment().getActivity(), getPrimaryMobile(), mModel.getBillCode(),
                    mModel.getBillPayment(), orderId, Configs.getConfigs().getPaymentServiceTIDAndroid() + "", "000000" + Configs.getConfigs().getPaymentServiceMIDAndroid());
        } catch (PhoneNumberException e) {
            Toast.makeText(getView().getFragment().getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (MerchantIdException e) {
            Toast.makeText(getView().getFragment().getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (TerminalIdException e) {
            Toast.makeText(getView().getFragment().getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (NullActivityException e) {
            Toast.makeText(getView().getFragment().getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (BillIdException e) {
            Toast.makeText(getView().getFragment().getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (PayIdException e) {
            Toast.makeText(getView().getFragment().getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (BillException e) {
            Toast.makeText(getView().getFragment().getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Closes the loading dialog and shows the error message.
     */
    @Override
    public void errorInWebservice(String errorMessage) {
        mView.dismissLoadingDialog();
        mView.toast(errorMessage);
    }

    @Override
    public void onBillResult(int requestCode, Intent data) {
        // The response code starts as the request code. When result data exists, the resCode extra
        // replaces it and the other fields come from the Intent extras. Otherwise the amount and
        // token come from the static fields on PaymentServicesActivity.
        PaymentReportObject reportObject = new PaymentReportObject();
        reportObject.setResponseCode(String.valueOf(requestCode));
        // Uses getPhoneNumber here, while the payment start uses getMobilePhone.
        reportObject.setPhoneNumber(UserBL.getInstance().getUserInfo().getPhoneNumber());
        reportObject.setSecondPaymentType(PaymentServicesActivity.setPaymentSecondType);
        reportObject.setOrderId(PaymentServicesActivity.orderId);

        if (data != null) {
            reportObject.setResponseCode(data.getStringExtra("resCode"));
            reportObject.setAmount(data.getStringExtra("amount"));
            reportObject.setToken(data.getStringExtra("PaymentToken"));
            reportObject.setReferenceNo(data.getStringExtra("referenceNo"));
            reportObject.setTraceNo(data.getStringExtra("traceNo"));
            reportObject.setBankName(data.getStringExtra("bankName"));
            reportObject.setTransationTypeName(data.getStringExtra("transactionType"));
            reportObject.setStoreName(data.getStringExtra("storeName"));
            reportObject.setTerminalId(data.getStringExtra("terminalId"));
            reportObject.setMerchantNo(data.getStringExtra("merchantNo"));
            reportObject.setDate(data.getStringExtra("date"));
            reportObject.setBillId(data.getStringExtra("billId"));
            reportObject.setPayId(data.getStringExtra("payId"));
            reportObject.setChargeSerial(data.getStringExtra("chargeSerial"));
            reportObject.setChargePin(data.getStringExtra("chargePin"));
        } else {
            reportObject.setResponseCode(String.valueOf(requestCode));
            reportObject.setAmount(String.valueOf(PaymentServicesActivity.amount));
            reportObject.setToken(PaymentServicesActivity.token);
        }

        // The model's success callback is reportedSuccessfully below.
        mModel.reportPaymentToServer(reportObject);
    }

    @Override
    public void reportedSuccessfully() {
        mView.dismissLoadingDialog();
    }
}
