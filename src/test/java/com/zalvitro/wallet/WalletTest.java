/*
 * Robolectric tests of the wallet reached from the services menu: charging it through the waiting
 * screen and the shop's page, paging its report, and moving credit to another customer. The
 * balances are checked both on screen and directly in the stub server's wallets table, starting
 * from customer 1's 500000. The charge test plays the bank step itself: it sets paymentBank's paid
 * flag, fetches the shop's page and returns the deep link as the menu's activity result. Transfers
 * go through a wallet choices dialog, a transfer form and a confirmation dialog.
 */
package com.zalvitro.wallet;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalvitro.R;
import com.zalvitro.activity.paymentServices.PaymentServicesActivity;
import com.zalvitro.activity.payment_waiting.PaymentWaitingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet from the services menu: charging it, its report, and moving credit to another customer. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends WalletTestBase {

    /**
     * Scans the wallets table on each call. A customer without a wallet reads as 0 rather than
     * failing.
     */
    private long credit(long customerId) {
        for (JsonObject wallet : server.state().table("wallets"))
            if (wallet.get("customerId").getAsLong() == customerId)
                return wallet.get("credit").getAsLong();
        return 0;
    }

    /** Moves the amount to the customer with the mobile number, from the services menu's wallet choices. */
    private void transfer(PaymentServicesActivity menu, String mobile, String amount) {
        view(menu, R.id.fragment_payment_service_wallet).performClick();
        waitFor("the wallet's choices", () -> dialogShows("انتقال اعتبار"));
        // Advances the main looper 400 ms so the dialog's delayed work has run before its transfer
        // choice is clicked.
        pass(400);
        inDialog(R.id.dialog_wallet_transfer).performClick();
        waitFor("the transfer screen", () -> menu.findViewById(R.id.fragment_transfer_credit_mobile) != null);
        ((TextView) view(menu, R.id.fragment_transfer_credit_mobile)).setText(mobile);
        ((TextView) view(menu, R.id.fragment_transfer_credit_custom_credit)).setText(amount);
        // There is no wait here: callers wait for the confirmation dialog or the server's refusal
        // toast.
        view(menu, R.id.fragment_transfer_credit_pay).performClick();
    }

    @Test
    public void chargingTheWalletRaisesTheBalanceAndAddsTheChargeToTheReport() throws Exception {
        PaymentServicesActivity menu = services(null);
        waitFor("the credit", () -> shows(view(menu, R.id.fragment_payment_service_credit), "500"));
        view(menu, R.id.fragment_payment_service_card_view_wallet).performClick();
        waitFor("the charge amounts", () -> shows(view(menu, R.id.fragment_wallet_price), "50"));
        view(menu, R.id.fragment_wallet_pay).performClick();
        waitFor("the bank's page", () -> shadowOf(menu).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(PaymentWaitingActivity.class.getName(), started.intent.getComponent().getClassName());
        // The 50000 asked for here is what later turns 500000 into 550000.
        assertEquals(50000, started.intent.getLongExtra("amount", 0));

        // the waiting screen opens the shop's charge page in a browser (here the test plays it); the user pays there
        // and comes back
        Activity waiting = launch(PaymentWaitingActivity.class, started.intent);
        // The waiting screen wraps the browser intent in Intent.EXTRA_INTENT. Its data is the
        // shop's charge page, which must be served by the stub server.
        String url = shadowOf(waiting).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getDataString();
        assertTrue(url, url.startsWith(server.url()));
        server.state().record("paymentBank").addProperty("paid", true);
        // The test fetches the page itself, after setting the paid flag, and expects the app's
        // deep link with result=1 in it.
        String page = send(server, "GET", url.substring(server.url().length()), null, null, null);
        assertTrue(page, page.contains("zalvitro://payment_waiting?result=1"));
        // Returns RESULT_OK with the same deep link, which is what the app reads on return from
        // the bank.
        shadowOf(menu).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("zalvitro://payment_waiting?result=1")));
        assertEquals(550000, credit(1));
        waitFor("the new balance", () -> shows(view(menu, R.id.fragment_wallet_credit), "550"));

        menu.onBackPressed();
        waitFor("the menu's new balance", () -> shows(view(menu, R.id.fragment_payment_service_credit), "550"));
        view(menu, R.id.fragment_payment_service_card_view_reports).performClick();
        waitFor("the charge in the report", () -> shows(view(menu, R.id.fragment_wallet_charge_list_recycler_view), "شارژ کیف پول")
                && shows(view(menu, R.id.fragment_wallet_charge_list_recycler_view), "50,000"));
    }

    @Test
    public void aSecondPageOfTheReportIsInsertedAfterTheFirst() throws Exception {
        JsonArray lines = server.state().table("wallets").get(0).getAsJsonArray("transactions");
        // Nine copies of the first transaction make the server list longer than one page.
        for (int i = 0; i < 9; i++)
            lines.add(lines.get(0).deepCopy());
        PaymentServicesActivity menu = services(null);
        view(menu, R.id.fragment_payment_service_card_view_reports).performClick();
        waitFor("the first page", () -> menu.findViewById(R.id.fragment_wallet_charge_list_recycler_view) != null
                && ((RecyclerView) view(menu, R.id.fragment_wallet_charge_list_recycler_view)).getAdapter().getItemCount() == 10);
        RecyclerView list = view(menu, R.id.fragment_wallet_charge_list_recycler_view);
        List<String> inserted = inserts(list);
        list.scrollBy(0, 100000);
        waitFor("the next page", () -> list.getAdapter().getItemCount() == 11);
        // Exactly one insert is expected to be recorded, "10+1", rather than a refill of the whole
        // list.
        assertEquals(List.of("10+1"), inserted);
    }

    @Test
    public void creditMovesToAnotherCustomerOnlyAfterTheConfirmation() throws Exception {
        JsonObject friend = new JsonObject();
        friend.addProperty("mobilePhone", "09350000000");
        friend.addProperty("firstName", "رضا");
        friend.addProperty("lastName", "کریمی");
        // The friend's id comes from the row that insert returns, so the balance check uses the id
        // the server assigned.
        long friendId = server.state().insert("users", friend).get("id").getAsLong();

        PaymentServicesActivity menu = services(null);
        waitFor("the credit", () -> shows(view(menu, R.id.fragment_payment_service_credit), "500"));
        transfer(menu, "09350000000", "120000");
        waitFor("the confirmation", () -> dialogShows("رضا کریمی"));
        assertEquals("nothing moves before the confirmation", 500000, credit(1));

        inDialog(R.id.dialog_confirm_transfer_credit_ok).performClick();
        waitFor("the tracking code", () -> dialogShows("انتقال با موفقیت انجام شد"));
        // 500000 − 120000 = 380000 moved off customer 1, and the friend's wallet holds the 120000.
        assertEquals(380000, credit(1));
        assertEquals(120000, credit(friendId));
        waitFor("the menu's new balance", () -> shows(view(menu, R.id.fragment_payment_service_credit), "380"));

        // a second transfer larger than what is left is refused with the server's reason
        waitFor("the menu", () -> menu.findViewById(R.id.fragment_transfer_credit_mobile) == null);
        // 400000 exceeds the 380000 left, so the server refuses it and the balance stays
        // unchanged.
        transfer(menu, "09350000000", "400000");
        waitFor("the refusal", () -> "اعتبار کیف پول شما کافی نیست".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(380000, credit(1));
    }

    @Test
    public void aTransferAskedForBeforeTheScreenTurnsIsNotOfferedOnTheTurnedScreen() throws Exception {
        PaymentServicesActivity menu = services(null);
        waitFor("the credit", () -> shows(view(menu, R.id.fragment_payment_service_credit), "500"));
        // The transfer is asked for and the first screen is recreated inside held. After settle,
        // the confirmation for that number must not show on the new screen.
        held(server, () -> {
            transfer(menu, "09351234567", "120000");
            return screens.get(0).recreate();
        });
        settle();
        assertFalse(dialogShows("علی رضایی"));
    }
}
