package com.zalvitro.wallet;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.zalvitro.AppTest;
import com.zalvitro.activity.paymentServices.PaymentServicesActivity;

import ir.draritra.paymentmodule.Screen.Main.View_Main;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The seed's customer 1 logged in as a returning user is (token, user and configs stored), and the steps a user
 * takes on the payment services and the payment module's screen.
 */
abstract class WalletTestBase extends AppTest {
    static final String CARD = "6037991234567893";

    @Before
    public void logInAndReadConfigs() {
        logIn();
        loadConfigs();
    }

    /** Lets the app's clock run on (for what it does after a delay). */
    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The payment service screen (PaymentServicesActivity.SERVICE_...), or the services menu for null. */
    PaymentServicesActivity services(String service) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentServicesActivity.class);
        if (service != null)
            intent.putExtra(PaymentServicesActivity.EXTRA_SERVICE, service);
        return launch(PaymentServicesActivity.class, intent);
    }

    static View inDialog(int id) {
        View view = dialog().getWindow().getDecorView().findViewById(id);
        assertNotNull(view);
        return view;
    }

    /** The row in the server's table whose key has the value. */
    JsonObject row(String table, String key, String value) {
        for (JsonObject row : server.state().table(table))
            if (row.has(key) && row.get(key).getAsString().equals(value))
                return row;
        return null;
    }

    /**
     * Opens the payment module's screen that the caller started, pays there with the test card, and hands its
     * result back to the caller as the system does. Returns the result code.
     */
    int payOnModuleScreen(FragmentActivity caller) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("the payment screen was not opened", started);
        View_Main screen = launch(View_Main.class, started.intent);
        waitFor("the merchant", () -> shows(screen.getWindow().getDecorView(), "فروشگاه نمونه"));
        ((TextView) view(screen, ir.draritra.paymentmodule.R.id.am_pan_Et)).setText(CARD);
        ((TextView) view(screen, ir.draritra.paymentmodule.R.id.am_pin2_Et)).setText("12345");
        ((TextView) view(screen, ir.draritra.paymentmodule.R.id.am_cvv2_Et)).setText("123");
        ((TextView) view(screen, ir.draritra.paymentmodule.R.id.am_expireDateMonth_Et)).setText("07");
        ((TextView) view(screen, ir.draritra.paymentmodule.R.id.am_expireDateYear_Et)).setText("08");
        view(screen, ir.draritra.paymentmodule.R.id.am_pay_Bt).performClick();
        waitFor("the receipt or the refusal", () -> dialogShows("بازگشت") || dialogShows("خروج"));
        // the receipt's "بازگشت" or the refusal's "خروج" closes the screen
        View close = dialog().findViewById(ir.draritra.paymentmodule.R.id.resultDialog_back_Bt);
        (close != null ? close : dialog().findViewById(ir.draritra.paymentmodule.R.id.confirmDialog_action_Bt)).performClick();
        waitFor("the screen to close", screen::isFinishing);
        ShadowActivity shadow = shadowOf(screen);
        shadowOf(caller).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
        return shadow.getResultCode();
    }
}
