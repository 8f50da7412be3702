/*
 * Opens a browser payment page for the amount and mobile given in the intent, then waits for that
 * page to redirect back into the app. The returned URI decides the result sent to the caller.
 * onResume launches the page only once and clears its inputs, so a later resume without a redirect
 * cancels and finishes.
 */
package com.zalvitro.activity.payment_waiting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zalvitro.R;
import com.zalvitro.base.MasterActivity;
import com.zalvitro.base.MasterRetrofitConnection;

public class PaymentWaitingActivity extends MasterActivity {
    /**
     * The value -1 means no amount; this is the default when the extra is missing.
     */
    private long amount = -1;
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_waiting);

        amount = getIntent().getLongExtra("amount", -1);
        mobile = getIntent().getStringExtra("mobile");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A redirect whose URI contains "result=1" counts as success; any other URI, or no data at
        // all, is reported as cancelled.
        if (intent.getData() != null && intent.getData().toString().contains("result=1")) {
            setResult(Activity.RESULT_OK);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoadingDialog("");
        if (amount != -1 && mobile != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(MasterRetrofitConnection.serverUrl("https://payments.example/") + "payment/MobileStartPaymentWalletV3?Amount=" + amount + "&CustomerMobile=" + mobile + "&RedirectUri=zalvitro://payment_waiting"));
            startActivity(Intent.createChooser(intent, "انتخاب مرورگر"));
            // Cleared so that returning here without a redirect closes the screen instead of
            // opening the page again.
            amount = -1;
            mobile = null;
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }
}
