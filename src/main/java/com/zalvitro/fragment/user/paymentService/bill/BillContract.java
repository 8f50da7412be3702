/*
 * Defines the contract for the bill payment screen, which is split into a view, a presenter, a
 * model and the callbacks the model uses to report back. The fragment implements View and forwards
 * user input to Presenter. The presenter keeps state in Model, and Model answers through
 * ModelPresenter once a save or report request to the server finishes.
 */
package com.zalvitro.fragment.user.paymentService.bill;

import android.content.Intent;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.payment.PaymentReportObject;
import com.zalvitro.model.payment.SavePaymentObject;
import com.zalvitro.model.payment.SavePaymentResponse;

class BillContract {
    /**
     * Holds the entered bill fields and the pay amount, and sends the save and report requests to
     * the server.
     */
    interface Model {

        String getBillCode();

        void setBillCode(String billCode);

        String getBillPayment();

        void setBillPayment(String billPayment);

        void savePayment(SavePaymentObject object);

        String getPayAmount();

        void setPayAmount(String payAmount);

        void reportPaymentToServer(PaymentReportObject object);

        User getUserInfo();
    }

    /**
     * Callbacks the model invokes when a request succeeds or fails, so the presenter can react
     * without knowing the connection classes.
     */
    interface ModelPresenter {
        void onSuccessSavePayment(SavePaymentResponse response);

        void reportedSuccessfully();

        void errorInWebservice(String errorMessage);

    }

    /**
     * Screen operations the presenter drives: the scanner dialog, the bill fields, the service
     * image, the pay amount, and clearing the inputs.
     */
    interface View extends MasterFragmentInterface {
        void openScannerDialog();

        void closeScannerDialog();

        void setBillCode(String barcode);

        void setBillPayment(String barcode);

        void setServiceType(int drawId);

        void setPayAmount(String text);

        void ClearBillInfo();

        void changeRetryViewVisibility(int viewVisibility, String errorMessage);

        void setTvToolbarTitle(String title);
    }

    /**
     * Entry points the fragment calls on user input, scan results, view creation and payment
     * results.
     */
    interface Presenter {

        void buttonRetryClicked();

        void setBillCode(String text);

        void setBillPayment(String text);

        void showBillPayment();

        void ClearBillInfo();

        void onOpenScannerDialog();

        void onScanResult(String barcode);

        void viewCreated();

        String getBillCode();

        String getBillPayment();
        
        void onBillResult(int resultCode, Intent data);
    }
}
