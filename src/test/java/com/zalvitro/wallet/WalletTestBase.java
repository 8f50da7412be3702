package com.zalvitro.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalvitro.activity.paymentServices.PaymentServicesActivity;
import com.zalvitro.model.Configs;
import com.zalvitro.model.User;
import com.zalvitro.model.webapiresponse.ConfigResponse;
import com.zalvitro.repository.UserBL;
import com.zalvitro.utility.preference.MyPreference;

import ir.draritra.paymentmodule.Screen.Main.View_Main;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stub server with the seed's customer 1 logged in as a returning user is (token, user and configs stored),
 * and the steps a user takes on the payment services and the payment module's screen.
 */
abstract class WalletTestBase {
    static final String CARD = "6037991234567893";
    static final Gson GSON = new Gson();

    StubServer server;

    @Before
    public void logIn() {
        server = StubServer.start(0);
        System.setProperty("zalvitro.server", server.url());
        // a device has an id (the app sends it with every logged-in request)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a9e01b7d864");
        MyPreference.getInstance().setToken(server.state().issueToken(1));
        MyPreference.getInstance().setLogin(true);
        UserBL.getInstance().insertNewContactAndRemoveOldOnes(GSON.fromJson(server.state().find("users", 1), User.class));
        Configs.setConfigs(GSON.fromJson(server.state().record("configs"), ConfigResponse.Configs.class));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets the app run (main looper and network) until the condition holds. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean())
                return;
        }
        fail("waited in vain for " + what);
    }

    /** Lets the app's clock run on (for what it does after a delay). */
    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The payment service screen (PaymentServicesActivity.SERVICE_...), or the services menu for null. */
    static PaymentServicesActivity services(String service) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentServicesActivity.class);
        if (service != null)
            intent.putExtra(PaymentServicesActivity.EXTRA_SERVICE, service);
        return Robolectric.buildActivity(PaymentServicesActivity.class, intent).setup().get();
    }

    static View view(Activity activity, int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    /** Whether the view or one under it shows the text. */
    static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE)
            return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }

    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    static View inDialog(int id) {
        View view = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(id);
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
    static int payOnModuleScreen(FragmentActivity caller) throws InterruptedException {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("the payment screen was not opened", started);
        View_Main screen = Robolectric.buildActivity(View_Main.class, started.intent).setup().get();
        waitFor("the merchant", () -> shows(screen.getWindow().getDecorView(), "فروشگاه نمونه"));
        ((TextView) view(screen, ir.draritra.paymentmodule.R.id.am_pan_Et)).setText(CARD);
        ((TextView) view(screen, ir.draritra.paymentmodule.R.id.am_pin2_Et)).setText("12345");
        ((TextView) view(screen, ir.draritra.paymentmodule.R.id.am_cvv2_Et)).setText("123");
        ((TextView) view(screen, ir.draritra.paymentmodule.R.id.am_expireDateMonth_Et)).setText("07");
        ((TextView) view(screen, ir.draritra.paymentmodule.R.id.am_expireDateYear_Et)).setText("08");
        view(screen, ir.draritra.paymentmodule.R.id.am_pay_Bt).performClick();
        waitFor("the receipt or the refusal", () -> dialogShows("بازگشت") || dialogShows("خروج"));
        // the receipt's "بازگشت" or the refusal's "خروج" closes the screen
        clickButton(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        waitFor("the screen to close", screen::isFinishing);
        ShadowActivity shadow = shadowOf(screen);
        shadowOf(caller).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
        return shadow.getResultCode();
    }

    private static boolean clickButton(View view) {
        if (view instanceof android.widget.Button)
            return view.performClick();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (clickButton(((ViewGroup) view).getChildAt(i)))
                    return true;
        return false;
    }
}
