/*
 * Shows the bill payment form, where the user types or scans a bill code and a payment code, then
 * starts payment. Text watchers push each edit into the presenter and enable the pay button only
 * while both fields hold text. The presenter calls back through the View methods to fill fields,
 * show the service image and amount, and open or close the scanner dialog. Lifecycle and
 * permission callbacks are forwarded to the scanner dialog while it exists. Results with request
 * codes 200 and 300 go to the presenter first, then are turned into a toast.
 */
package com.zalvitro.fragment.user.paymentService.bill;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomEditText;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.ScannerDialog;
import com.zalvitro.utility.TextUtil;

public class BillFragment extends MasterFragment implements BillContract.View {


    @BindView(R.id.fragment_back)
    ImageView ivBack;
    @BindView(R.id.fragment_bill_edittext_bill_code)
    CustomEditText editTextBillCode;
    @BindView(R.id.fragment_bill_edittext_bill_payment)
    CustomEditText editTextBillPayment;
    @BindView(R.id.fragment_bill_button_bill_pay)
    CustomButton button;
    @BindView(R.id.fragment_bill_service_type)
    CustomTextView serviceTypeTv;
    @BindView(R.id.fragment_bill_service_image)
    AppCompatImageView serviceTypeIv;
    @BindView(R.id.fragment_bill_service_image_ll)
    LinearLayout serviceTypeIvLL;
    @BindView(R.id.fragment_bill_pay_amount)
    CustomTextView payAmountTv;

    /**
     * Stays null until openScannerDialog runs, so every use below checks for null first.
     */
    ScannerDialog scannerDialog;

    private BillContract.Presenter mPresenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill, container, false);
        mUnBinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is built each time the view is created, and viewCreated lets it fill the
        // fresh views before the text watchers are attached.
        mPresenter = new BillPresenter(this);
        mPresenter.viewCreated();
        initBarcodeView();
        editTextBillPayment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only while both fields are non-empty. For example, with
                // code "123" and an empty payment field it stays disabled.
                if (s.toString().length() > 0 && editTextBillCode.getText().toString() != null && editTextBillCode.getText().toString().length() > 0)
                    button.setEnabled(true);
                else
                    button.setEnabled(false);
                // The model is updated on every edit, even when the button is disabled, so the
                // presenter always sees the current text.
                mPresenter.setBillPayment(s.toString());
            }
        });
        editTextBillCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the payment watcher above: the enabled state depends on both fields,
                // whichever one changed.
                if (s.toString().length() > 0 && editTextBillPayment.getText().toString() != null && editTextBillPayment.getText().toString().length() > 0)
                    button.setEnabled(true);
                else
                    button.setEnabled(false);
                mPresenter.setBillCode(s.toString());
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the same fragment instance across configuration changes, so the scanner dialog
        // reference survives along with it.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so that nothing touches them after the layout is gone. Calling
        // unbind twice throws.
        mUnBinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setBillCode(String barcode) {
        editTextBillCode.setText(barcode);
    }

    @Override
    public void setBillPayment(String barcode) {
        editTextBillPayment.setText(barcode);
    }

    @Override
    public void openScannerDialog() {
        // launch scanner dialog
        scannerDialog = new ScannerDialog(this);
        // Scanned text goes to the presenter, which decides what to fill in and when to close the
        // dialog.
        scannerDialog.setScanResultListener((result) -> mPresenter.onScanResult(result));
        scannerDialog.show();

    }

    @Override
    public void closeScannerDialog() {
        // close scanner dialog;
        scannerDialog.close();
    }

    @Override
    public void setServiceType(int drawId) {
        // A drawable id of 0 means no service image, so the whole image row is hidden rather than
        // left empty.
        if (drawId == 0)
            serviceTypeIvLL.setVisibility(View.GONE);
        else {
            serviceTypeIvLL.setVisibility(View.VISIBLE);
            serviceTypeIv.setImageResource(drawId);
        }
    }

    @Override
    public void setPayAmount(String text) {
        // An empty amount hides both the amount and the service type label.
        if (text.isEmpty()) {
            payAmountTv.setVisibility(View.GONE);
            serviceTypeTv.setVisibility(View.GONE);
        } else {
            payAmountTv.setVisibility(View.VISIBLE);
            serviceTypeTv.setVisibility(View.VISIBLE);

            // The text must parse as a long, otherwise Long.valueOf throws NumberFormatException.
            // The formatted value gets the Rial word appended.
            payAmountTv.setText(TextUtil.getCurrencyFormat(Long.valueOf(text)) + " " + "ریال");

        }

    }

    @Override
    public void ClearBillInfo() {
        editTextBillPayment.setText("");
        editTextBillCode.setText("");
    }


    @OnClick({R.id.fragment_back, R.id.fragment_bill_button_bill_pay,R.id.fragment_bill_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_back:
                popBackStack();
                break;
            case R.id.fragment_bill_button_bill_pay:
                // The model fields stay null until a watcher first fires, so this guards against a
                // press before any input. An empty string still passes.
                if (mPresenter.getBillCode() != null && mPresenter.getBillPayment() != null)
                    mPresenter.showBillPayment();
                else
                    Toast.makeText(getContext(), R.string.check_bill, Toast.LENGTH_SHORT).show();
                break;
            case R.id.fragment_bill_scan:
                // The old bill data is cleared before scanning so that earlier values never mix
                // with the scanned result.
                mPresenter.ClearBillInfo();
                mPresenter.onOpenScannerDialog();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The scanner dialog needs the host's resume, pause and permission results, and these are
        // passed along only once it has been created.
        if (scannerDialog != null) {
            scannerDialog.onResume();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (scannerDialog != null) {
            scannerDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (scannerDialog != null) {
            scannerDialog.onPause();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request codes 200 and 300 are treated as bill payment results. Any other result is
        // ignored here.
        if (requestCode != 200 && requestCode != 300) return;
        billResult(requestCode, resultCode, data);

    }

    private void billResult(int requestCode, int resultCode, Intent data) {
        // The presenter receives the result code before any toast is shown, so its handling does
        // not depend on the branch below.
        mPresenter.onBillResult(resultCode,data);
        FragmentActivity activity = getActivity();
        if (requestCode == 200 || requestCode == 300) {
            // Codes -6, 1 and 3 show a generic payment error, and -1 means the user cancelled.
            // Code 5 reports that the payment module version is disabled, 4 that its usage period
            // has expired, and 2 an invalid merchant or terminal number. Any other code shows
            // nothing.
            switch (resultCode) {
                case -6:
                case 1:
                case 3:
                    Toast.makeText(activity, "خطا در عملیات پرداخت", Toast.LENGTH_SHORT).show();
                    break;
                case -1:
                    Toast.makeText(activity, "عملیات از سمت کاربر لغو شد", Toast.LENGTH_SHORT).show();
                    break;
                case 0:
                    Toast.makeText(activity, "پرداخت با موفقیت انجام شد", Toast.LENGTH_SHORT).show();
                    // Only a successful payment (code 0) leaves the screen. The other codes keep
                    // the form open so the user can try again.
                    popBackStack();
                    break;
                case 5:
                    Toast.makeText(activity, "این نسخه از ماژول پرداخت غیر فعال است", Toast.LENGTH_SHORT).show();
                    break;
                case 4:
                    Toast.makeText(activity, "مدت زمان استفاده از ماژول پرداخت به پایان رسیده است", Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(activity, "شماره پذیرنده یا ترمینال معتبر نیست", Toast.LENGTH_SHORT).show();
                    break;
            }
        }

    }


    private void initBarcodeView() {

    }

    @Override
    public void changeRetryViewVisibility(int viewVisibility, String errorMessage) {

    }

    @Override
    public void setTvToolbarTitle(String title) {

    }
}
