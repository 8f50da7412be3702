/*
 * Robolectric tests that drive the services screen for phone charges, internet packages, bills and
 * the report, then check the rows the stub server holds in its servicePayments table. Each payment
 * test seeds or changes server tables before services() launches a screen, since the app reads
 * them while it loads. It then waits until the app has started the payment module's screen for a
 * result. payOnModuleScreen plays that screen with the test card and hands its result code back to
 * the caller. The module's own input checks are also called directly through SadadPay, with no app
 * screen in between.
 */
package com.zalvitro.wallet;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvitro.R;
import com.zalvitro.activity.paymentServices.PaymentServicesActivity;
import com.zalvitro.activity.paymentServices.PaymentServicesContract;

import ir.draritra.paymentmodule.Exceptions.BillIdException;
import ir.draritra.paymentmodule.Exceptions.ChargeAmountException;
import ir.draritra.paymentmodule.Exceptions.ChargePhoneTargetException;
import ir.draritra.paymentmodule.Exceptions.InternetPhoneTargetException;
import ir.draritra.paymentmodule.Exceptions.MerchantIdException;
import ir.draritra.paymentmodule.Exceptions.ProviderIdException;
import ir.draritra.paymentmodule.Exceptions.TerminalIdException;
import ir.draritra.paymentmodule.SadadPay;
import ir.draritra.paymentmodule.Screen.Main.View_Main;

import server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

/**
 * Phone charges, internet packages and bills bought through the payment module's screen from the services
 * screens, the results they get back, and the module's own refusals.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentServicesTest extends WalletTestBase {
    /**
     * The bill amount asserted later (125000) is whatever the app and module derive from this
     * pair. Changing only the bill id's last digit makes the module refuse the bill.
     */
    private static final String BILL_ID = "12345678920";
    private static final String PAY_ID = "12540144";

    /**
     * Call before payOnModuleScreen. Without the paid flag the module's screen ends with result
     * code 1 and the failure path, as the unpaid-bill test shows.
     */
    private void bankPays() {
        server.state().record("paymentBank").addProperty("paid", true);
    }

    /** Picks the first item of the operator page shown first (0919) and confirms it. */
    private static void buyFirstItem(PaymentServicesActivity screen, int pagerId) throws InterruptedException {
        ViewPager pager = (ViewPager) view(screen, pagerId);
        // The pager's adapter is set only once the operators arrive, so the test polls until there
        // is an adapter and its page count is exactly 4.
        waitFor("the operators", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        // Takes the fragment of the page now shown and reads its grid. The fragment's view must
        // already exist, or findViewById is called on null.
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())
                .getView().findViewById(R.id.charge_list_grid);
        waitFor("the operator's list", () -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // The confirmation button is polled by id because it appears only after the item's click
        // has been handled.
        waitFor("the confirmation", () -> screen.findViewById(R.id.charge_payment_snackbar_button_ok) != null);
        view(screen, R.id.charge_payment_snackbar_button_ok).performClick();
    }

    private static void payBill(PaymentServicesActivity screen, String billId, String payId) {
        ((TextView) view(screen, R.id.fragment_bill_edittext_bill_code)).setText(billId);
        ((TextView) view(screen, R.id.fragment_bill_edittext_bill_payment)).setText(payId);
        // There is no wait after the click: callers wait either for the started payment screen or
        // for the module's toast.
        view(screen, R.id.fragment_bill_button_bill_pay).performClick();
    }

    @Test
    public void aPhoneChargeIsPaidOnTheModulesScreenAndItsPinIsInThePaymentReport() throws Exception {
        PaymentServicesActivity charge = services(PaymentServicesActivity.SERVICE_CHARGE);
        buyFirstItem(charge, R.id.fragment_charge_viewpager);
        // peek leaves the started intent in place, so payOnModuleScreen can still take it with
        // getNextStartedActivityForResult.
        waitFor("the payment screen", () -> shadowOf(charge).peekNextStartedActivityForResult() != null);
        bankPays();
        // 0 is the result code the module's screen set after paying. It is returned as is, with no
        // mapping.
        assertEquals(0, payOnModuleScreen(charge));
        waitFor("the success message", () -> dialogShows("پرداخت با موفقیت انجام شد"));

        // The row is looked up once. It must therefore exist already, saved before the payment
        // screen opened, or the wait below throws on null. The wait then polls the status of this
        // same object.
        JsonObject payment = row("servicePayments", "PaymentType", "804320000");
        waitFor("the report to the shop", () -> payment.get("status").getAsString().equals("succeeded"));
        assertEquals("10000", payment.get("amount").getAsString());
        // The PIN is read from the server's row, so the report screen is checked against what the
        // shop stored for this charge.
        String pin = payment.get("chargePin").getAsString();
        PaymentServicesActivity report = services(PaymentServicesActivity.SERVICE_REPORT);
        waitFor("the charge's PIN in the report", () -> shows(report.getWindow().getDecorView(), pin));
    }

    @Test
    public void anInternetPackageIsPaidAtThePriceTheModulesServerGives() throws Exception {
        PaymentServicesActivity internet = services(PaymentServicesActivity.SERVICE_INTERNET);
        buyFirstItem(internet, R.id.fragment_internet_packages_viewpager);
        waitFor("the payment screen", () -> shadowOf(internet).peekNextStartedActivityForResult() != null);
        bankPays();
        assertEquals(0, payOnModuleScreen(internet));
        waitFor("the success message", () -> dialogShows("پرداخت با موفقیت انجام شد"));

        JsonObject payment = row("servicePayments", "PaymentType", "804320001");
        waitFor("the report to the shop", () -> payment.get("status").getAsString().equals("succeeded"));
        // settle lets any further reporting run before the count is read. A second report of the
        // same payment would raise reports to 2.
        settle();
        assertEquals("reported once", 1, payment.get("reports").getAsInt());
        assertEquals("50000", payment.get("amount").getAsString());
    }

    @Test
    public void aBillIsPaidForTheAmountInItsPaymentId() throws Exception {
        PaymentServicesActivity bill = services(PaymentServicesActivity.SERVICE_BILL);
        payBill(bill, BILL_ID, PAY_ID);
        waitFor("the payment screen", () -> shadowOf(bill).peekNextStartedActivityForResult() != null);
        bankPays();
        assertEquals(0, payOnModuleScreen(bill));
        // On the bill screen success arrives as a toast, not the dialog that the charge and
        // internet screens show.
        waitFor("the success message", () -> "پرداخت با موفقیت انجام شد".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject payment = row("servicePayments", "ReceiptNumber", BILL_ID);
        waitFor("the report to the shop", () -> payment.get("status").getAsString().equals("succeeded"));
        assertEquals("125000", payment.get("amount").getAsString());
    }

    @Test
    public void theContactIconOfTheChargeAndInternetScreensOpensTheContactsPicker() throws Exception {
        // READ_CONTACTS is granted before launch so the contact icon's click can lead straight to
        // the pick intent checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        PaymentServicesActivity charge = services(PaymentServicesActivity.SERVICE_CHARGE);
        settle();
        view(charge, R.id.fragment_charge_image_view_contact).performClick();
        Intent picker = shadowOf(charge).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, picker.getData());

        PaymentServicesActivity internet = services(PaymentServicesActivity.SERVICE_INTERNET);
        settle();
        view(internet, R.id.fragment_internet_packages_image_view_contact).performClick();
        assertEquals(ContactsContract.Contacts.CONTENT_URI, shadowOf(internet).getNextStartedActivity().getData());
    }

    @Test
    public void theFourthOperatorsPackagesFromTheServerHaveTheirOwnPage() throws Exception {
        // The provider 932 group, with its single package, is added before the screen loads so it
        // arrives with the other operators.
        server.state().table("moduleInternetItems").add(StubServer.GSON.fromJson("{\"providerId\": \"932\", \"providerName\": \"تالیا\", \"items\": [{\"serviceCode\": 401, \"serviceName\": \"بسته تالیا\", \"amount\": 90000, \"durationCode\": \"30\", \"DurationTitle\": \"ماهانه\"}]}", JsonObject.class));
        PaymentServicesActivity internet = services(PaymentServicesActivity.SERVICE_INTERNET);
        ViewPager pager = (ViewPager) view(internet, R.id.fragment_internet_packages_viewpager);
        waitFor("the four operators", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        // Page 0 is expected to hold this added operator, so its fragment's view must show the
        // package's name.
        pager.setCurrentItem(0);
        waitFor("the fourth operator's package", () -> shows(((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView(), "بسته تالیا"));
    }

    @Test
    public void theReportLoadsItsNextPageWhenScrolledToTheEnd() throws Exception {
        // Eleven succeeded charge rows for customer 1, with amounts built as i + "0000": i=1 gives
        // 10000 and i=11 gives 110000.
        for (int i = 1; i <= 11; i++)
            server.state().insert("servicePayments", StubServer.GSON.fromJson("{\"customerId\": 1, \"status\": \"succeeded\", \"PaymentType\": \""
                    + PaymentServicesContract.PAYMENT_TYPE_CHARGE + "\", \"Mobile\": \"09121234567\", \"amount\": " + i + "0000}", JsonObject.class));
        PaymentServicesActivity report = services(PaymentServicesActivity.SERVICE_REPORT);
        ViewPager pager = (ViewPager) view(report, R.id.fragment_charge_report_viewpager);
        waitFor("the report's pages", () -> pager.getAdapter() != null && ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView() != null);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.fragment_report_list_recycler_view);
        // The first request brings 10 rows. Scrolling far past the end must fetch the remaining
        // one, giving 11.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 100000);
        waitFor("the next page", () -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void theReportShowsAnAmountPastSixteenMillionRialsExactly() throws Exception {
        // 123456789 is above 16777216, the point past which a float no longer holds every integer
        // (a float gives 123456792). The screen must show the exact digits with grouping commas.
        server.state().insert("servicePayments", StubServer.GSON.fromJson("{\"customerId\": 1, \"status\": \"succeeded\", \"PaymentType\": \""
                + PaymentServicesContract.PAYMENT_TYPE_CHARGE + "\", \"Mobile\": \"09121234567\", \"amount\": 123456789}", JsonObject.class));
        PaymentServicesActivity report = services(PaymentServicesActivity.SERVICE_REPORT);
        waitFor("the charge's amount", () -> shows(report.getWindow().getDecorView(), "123,456,789 ریال"));
    }

    @Test
    public void aPaymentTheBankDoesNotPayComesBackAsFailed() throws Exception {
        PaymentServicesActivity bill = services(PaymentServicesActivity.SERVICE_BILL);
        payBill(bill, BILL_ID, PAY_ID);
        waitFor("the payment screen", () -> shadowOf(bill).peekNextStartedActivityForResult() != null);
        assertEquals(1, payOnModuleScreen(bill));
        waitFor("the failure message", () -> "خطا در عملیات پرداخت".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject payment = row("servicePayments", "ReceiptNumber", BILL_ID);
        waitFor("the report to the shop", () -> payment.get("status").getAsString().equals("failed"));
    }

    @Test
    public void aPaymentLeftForTheUsbDebuggingSettingsComesBackAsCancelled() throws Exception {
        // USB debugging is on (the module reads it through Settings.Secure)
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        PaymentServicesActivity bill = services(PaymentServicesActivity.SERVICE_BILL);
        payBill(bill, BILL_ID, PAY_ID);
        waitFor("the payment screen", () -> shadowOf(bill).peekNextStartedActivityForResult() != null);
        // The started intent is taken by hand because the module shows its USB-debugging message
        // instead of the card form, so payOnModuleScreen cannot be used.
        ShadowActivity.IntentForResult started = shadowOf(bill).getNextStartedActivityForResult();
        View_Main screen = launch(View_Main.class, started.intent);
        waitFor("the module's message", () -> dialogShows("برای پرداخت امن، اشکال‌زدایی USB را خاموش کنید"));
        dialog().findViewById(ir.draritra.paymentmodule.R.id.confirmDialog_action_Bt).performClick();
        waitFor("the screen to close", screen::isFinishing);
        ShadowActivity shadow = shadowOf(screen);
        // Hands the module screen's result to the bill screen, as the system would when that
        // screen finishes.
        shadowOf(bill).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
        // -1 is the numeric value of Activity.RESULT_OK, yet the app still shows the cancel
        // message for this path.
        assertEquals(-1, shadow.getResultCode());
        waitFor("the cancel message", () -> "عملیات از سمت کاربر لغو شد".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anInvalidPhoneNumberOrBillGetsTheModulesMessageAndNoPaymentScreen() throws Exception {
        PaymentServicesActivity charge = services(PaymentServicesActivity.SERVICE_CHARGE);
        ((TextView) view(charge, R.id.fragment_charge_edit_text_mobile_number)).setText("0912345678x");
        buyFirstItem(charge, R.id.fragment_charge_viewpager);
        waitFor("the module's message", () -> "شماره موبایل وارد شده صحیح نیست.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(charge).getNextStartedActivityForResult());

        PaymentServicesActivity bill = services(PaymentServicesActivity.SERVICE_BILL);
        // This id differs from BILL_ID only in its last digit, which is enough for the module to
        // reject the bill.
        payBill(bill, "12345678921", PAY_ID);
        waitFor("the module's message", () -> "اطلاعات قبض صحیح نیست.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(bill).getNextStartedActivityForResult());
    }

    @Test
    public void aPaymentTheShopDoesNotSaveGetsItsMessageAndNoPaymentScreen() throws Exception {
        // Every charge group's amounts become a single 0, so the first item costs 0 and the shop
        // refuses to save the payment.
        for (JsonObject group : server.state().table("moduleChargeItems"))
            group.add("chargeAmount", StubServer.GSON.toJsonTree(new long[]{0}));
        PaymentServicesActivity charge = services(PaymentServicesActivity.SERVICE_CHARGE);
        buyFirstItem(charge, R.id.fragment_charge_viewpager);
        waitFor("the shop's message", () -> "مبلغ پرداخت معتبر نیست".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(charge).getNextStartedActivityForResult());

        // Without the reset, the previous identical toast would satisfy the next wait before the
        // internet screen had shown anything.
        ShadowToast.reset();
        for (JsonObject group : server.state().table("moduleInternetItems"))
            for (JsonElement item : group.getAsJsonArray("items"))
                item.getAsJsonObject().addProperty("amount", 0);
        PaymentServicesActivity internet = services(PaymentServicesActivity.SERVICE_INTERNET);
        buyFirstItem(internet, R.id.fragment_internet_packages_viewpager);
        waitFor("the shop's message", () -> "مبلغ پرداخت معتبر نیست".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(internet).getNextStartedActivityForResult());
        // Lets the internet screen's pending work finish before the test ends.
        settle();
    }

    @Test
    public void theModuleChecksEachPaymentBeforeItsScreenOpens() throws Exception {
        // A plain Activity is enough as the caller, since setup_ calls either throw or start the
        // module's screen for a result on it.
        Activity caller = launch(Activity.class);
        String phone = "09121234567";
        // Each call breaks one input against an otherwise valid charge: provider "0812", amount
        // 5000 where 10000 passes, a 16-digit merchant id, then a 9-digit terminal id.
        assertThrows(ProviderIdException.class, () -> SadadPay.setup_charge(caller, phone, "0812", 10000, phone, 1, "12345678", "123456789"));
        assertThrows(ChargeAmountException.class, () -> SadadPay.setup_charge(caller, phone, "0919", 5000, phone, 1, "12345678", "123456789"));
        assertThrows(MerchantIdException.class, () -> SadadPay.setup_charge(caller, phone, "0919", 10000, phone, 1, "12345678", "1234567890123456"));
        assertThrows(TerminalIdException.class, () -> SadadPay.setup_charge(caller, phone, "0919", 10000, phone, 1, "123456789", "123456789"));
        // Top-up with a null target phone, internet with a short target "0912", and a bill with
        // the short payment id "1234" each throw their own exception.
        assertThrows(ChargePhoneTargetException.class, () -> SadadPay.setup_topupcharge(caller, phone, "0919", 100000, 3, null, 1, "12345678", "123456789"));
        assertThrows(InternetPhoneTargetException.class, () -> SadadPay.setup_internet(caller, phone, "0919", 101, "0912", 1, "12345678", "123456789"));
        assertThrows(BillIdException.class, () -> SadadPay.setup_bill(caller, phone, BILL_ID, "1234", 1, "12345678", "123456789"));
        // None of the refused calls started an activity.
        assertNull(shadowOf(caller).getNextStartedActivityForResult());

        // The accepted call left-pads each id with zeros: the 11-digit bill id and 8-digit payment
        // id to 13 digits, terminal "1234" to 8 ("00001234") and merchant "123456789" to 15
        // ("000000123456789").
        SadadPay.setup_bill(caller, phone, BILL_ID, PAY_ID, 7, "1234", "123456789");
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(SadadPay.SERVICE_CODE_BILL, started.requestCode);
        assertEquals("00" + BILL_ID, started.intent.getStringExtra("billId"));
        assertEquals("00000" + PAY_ID, started.intent.getStringExtra("payId"));
        assertEquals("00001234", started.intent.getStringExtra("terminalId"));
        assertEquals("000000123456789", started.intent.getStringExtra("merchantId"));
    }
}
