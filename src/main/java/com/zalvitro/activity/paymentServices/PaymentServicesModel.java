/*
 * Sends one payment report to the server and relays the outcome to the presenter: success becomes
 * reportedSuccessfully, and failure becomes errorInWebservice with the error message.
 */
package com.zalvitro.activity.paymentServices;

import com.zalvitro.connection.payment.PaymentReportConnection;
import com.zalvitro.interfaces.payment.PaymentReportWebApiInterface;
import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.payment.PaymentReportObject;

class PaymentServicesModel implements PaymentServicesContract.Model {

    private PaymentServicesContract.ModelPresenter mModelPresenter;

    PaymentServicesModel(PaymentServicesContract.ModelPresenter modelPresenter) {
        this.mModelPresenter = modelPresenter;
    }

    @Override
    public void reportPaymentToServer(PaymentReportObject reportObject) {
        // Each call builds its own connection and listener, so every report gets its own callback.
        PaymentReportConnection connection = new PaymentReportConnection();
        connection.setWebApiListener(new PaymentReportWebApiInterface() {
            @Override
            public void onSuccess(BaseServerResponse response) {
                mModelPresenter.reportedSuccessfully();
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                mModelPresenter.errorInWebservice(errorMessage);
            }
        });
        // The listener is attached before the request starts, so the reply has somewhere to go.
        connection.PaymentReport(reportObject);

    }
}
