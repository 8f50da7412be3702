/*
 * Takes orders from the cart tab to payment under Robolectric and checks each outcome against the
 * test server's tables. The flow used by most tests is: seed cart lines, then toCheckout opens the
 * cart and picks a delivery slot, which brings up BasketStep2Fragment. The test then sets coupons,
 * an address and a payment source, taps pay, and reads the started intents and the last order row.
 * Gateway payments are followed by reading the bank page for its app link and handing that link to
 * BankActivity. Two tests drive only the delivery time dialog, checking that its rows survive
 * recycling and that a slot picked in one schedule does not carry over to the next.
 */
package com.zalvitro.basket;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalvitro.R;
import com.zalvitro.activity.bank.BankActivity;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.activity.order_detail.OrderDetailActivity;
import com.zalvitro.activity.paymentServices.PaymentServicesActivity;
import com.zalvitro.fragment.address.basket.BasketAddressFragment;
import com.zalvitro.fragment.home.HomeFragment;
import com.zalvitro.refactor.basket.BasketViewModel;
import com.zalvitro.refactor.basket.step_1.BasketStep1Fragment;
import com.zalvitro.refactor.basket.step_1.discount_dialog.ApplyDiscountDialog;
import com.zalvitro.refactor.basket.step_2.BasketStep2Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.BasketApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Checkout from the cart tab: a delivery time, the address, coupons, and the order paid from the wallet or through
 * the bank's gateway (a stand-in that pays only when the test says so), shown in OrderDetailActivity and, paid from
 * the wallet, in the wallet's report.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest extends BasketTestBase {

    /**
     * Set by toCheckout or by the test itself; couponDialog and startedAfter(main) read it, so
     * they work only after a launch.
     */
    private MainActivity main;

    @Test
    public void anOrderWithACouponPaidFromTheWalletShowsInItsDetails() throws Exception {
        inCart(1001, 10);
        inCart(1004, 6);
        BasketStep2Fragment checkout = toCheckout();
        // 818,000 is the lines' 668,000 (10 × 32,000 milk plus 6 × 58,000 yoghurt) plus a further
        // 150,000, the same extra amount the old basket's totals add.
        assertTrue(shows(checkout.requireView(), "818,000"));
        focusLastScreen();

        coupon(checkout, "NOPE");
        waitFor("the refusal", () -> shows(couponDialog().requireView(), "کد تخفیف معتبر نیست"));
        // A refused code leaves the dialog open, so this second call finds it and only replaces
        // the text.
        coupon(checkout, "basket10");
        // The code is typed in lower case but shown in upper case; 818,000 − 718,000 shows that
        // the coupon takes 100,000 off.
        waitFor("the coupon applied", () -> shows(checkout.requireView(), "BASKET10") && shows(checkout.requireView(), "718,000"));
        settle();
        assertFalse("a loading dialog left over the checkout", loadingShows());

        ((CompoundButton) view(checkout.requireView(), "sw_walletPaymentEnable")).setChecked(true);
        // With the wallet switch on, the whole 718,000 is paid from the 5,000,000 credit, so the
        // one screen started is the order's details.
        click(view(checkout.requireView(), "tv_paymentButton"));
        Intent details = startedAfter(main);
        assertEquals(OrderDetailActivity.class.getName(), details.getComponent().getClassName());

        JsonObject order = lastOrder();
        // Status 11 marks a paid order in these tests; the gateway test sees 0 before the bank
        // approves and 11 after.
        assertEquals(11, order.get("statusCode").getAsInt());
        assertEquals(718000, order.get("orderTotalPay").getAsLong());
        // The wallet keeps 5,000,000 − 718,000 = 4,282,000, and the milk's line is gone from the
        // server's cart.
        assertEquals(5000000 - 718000, server.state().table("wallets").get(0).get("credit").getAsLong());
        assertEquals(0, quantityInCart(1001));

        // The recorded intent is launched as its own activity, since Robolectric only records a
        // start without running it.
        Activity shown = launch(OrderDetailActivity.class, details);
        waitFor("the order's details", () -> shows(shown.getWindow().getDecorView(), order.get("customOrderNumber").getAsString())
                && shows(shown.getWindow().getDecorView(), "718,000"));

        Activity menu = launch(PaymentServicesActivity.class);
        click(view(menu, "fragment_payment_service_card_view_reports"));
        // The report's list exists only after the tap, so its presence is checked before its text
        // is searched.
        waitFor("the payment in the wallet's report", () -> menu.findViewById(R.id.fragment_wallet_charge_list_recycler_view) != null
                && shows(view(menu, "fragment_wallet_charge_list_recycler_view"), "پرداخت سفارش " + order.get("customOrderNumber").getAsString())
                && shows(view(menu, "fragment_wallet_charge_list_recycler_view"), "718,000"));
    }

    @Test
    public void anOrderPaidThroughTheGatewayComesBackPaidFromTheBank() throws Exception {
        inCart(1001, 2);
        // A copy of address 1 with another street and no default flag is added, so the checkout
        // offers two addresses and the order can prove which one was picked.
        JsonObject office = server.state().find("addresses", 1).deepCopy();
        office.addProperty("address", "تهران، ونک، خیابان گاندی");
        office.addProperty("isDefault", false);
        server.state().insert("addresses", office);
        BasketStep2Fragment checkout = toCheckout();
        click(view(checkout.requireView(), "tv_editAddress"));
        waitFor("the addresses", () -> shown(main, BasketAddressFragment.class) != null
                && ((RecyclerView) view(shown(main, BasketAddressFragment.class).requireView(), "main_address_fragment_recycler_view")).getChildCount() == 2);
        RecyclerView addresses = (RecyclerView) view(shown(main, BasketAddressFragment.class).requireView(), "main_address_fragment_recycler_view");
        // The order of the two address rows is not fixed, so whichever row shows the new street is
        // tapped.
        click(shows(addresses.getChildAt(0), "گاندی") ? addresses.getChildAt(0) : addresses.getChildAt(1));
        waitFor("the address picked", () -> shown(main, BasketStep2Fragment.class) != null && shows(checkout.requireView(), "گاندی"));
        click(view(checkout.requireView(), "cl_paymentTypeOnlineContainer"));
        RecyclerView gateways = (RecyclerView) view(checkout.requireView(), "rv_posList");
        waitFor("the gateways", () -> gateways.getChildCount() > 0);
        ((CompoundButton) view(gateways.getChildAt(0), "cb_selectable")).setChecked(true);
        click(view(checkout.requireView(), "tv_paymentButton"));

        // A gateway payment starts two activities, the bank's page as an implicit VIEW intent with
        // no component and the order's details, in either order, so they are told apart by their
        // component.
        Intent[] started = {startedAfter(main), startedAfter(main)};
        Intent bank = started[0].getComponent() == null ? started[0] : started[1];
        Intent details = bank == started[0] ? started[1] : started[0];
        assertEquals(OrderDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, bank.getAction());
        JsonObject order = lastOrder();
        // Before the bank reports back, the order is placed but unpaid (status 0) and carries the
        // address that was picked.
        assertEquals(0, order.get("statusCode").getAsInt());
        assertEquals(office.get("id").getAsLong(), order.get("customerAddressId").getAsLong());

        // approve acts on the server's state for this order; following the bank page back yields
        // the app link, after which the same order row must read status 11.
        BasketApi.approve(server.state(), order.get("id").getAsLong());
        String back = backToTheApp(bank.getData().toString());
        assertEquals(11, order.get("statusCode").getAsInt());
        // The app link is handed to BankActivity as the browser would open it, and the receipt
        // dialog must name the order's number.
        Activity result = launch(BankActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(back)));
        waitFor("the payment's receipt", () -> dialogShows(order.get("customOrderNumber").getAsString()));
        assertTrue(result.getWindow() != null);
    }

    @Test
    public void aProductSoldOutMeanwhileStopsTheOrderWithTheServersReasonAndBackInTheCart() throws Exception {
        inCart(1001, 2);
        inCart(1004, 1);
        BasketStep2Fragment checkout = toCheckout();
        int orders = server.state().table("orders").size();
        // Stock drops to zero after the checkout has loaded, so the client still counts the
        // yoghurt as available and only the server can refuse.
        server.state().find("products", 1004).addProperty("stock", 0);
        ((CompoundButton) view(checkout.requireView(), "sw_walletPaymentEnable")).setChecked(true);
        click(view(checkout.requireView(), "tv_paymentButton"));
        waitFor("the server's reason", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("موجودی برخی کالاهای سبد شما کافی نیست"));
        waitFor("the cart", () -> shown(main, BasketStep1Fragment.class) != null);
        // The refusal must leave no new order: the count taken before the tap is unchanged.
        assertEquals(orders, server.state().table("orders").size());
    }

    @Test
    public void anOrderTheBankDoesNotPayIsReportedUnpaid() throws Exception {
        inCart(1001, 2);
        BasketStep2Fragment checkout = toCheckout();
        click(view(checkout.requireView(), "cl_paymentTypeOnlineContainer"));
        RecyclerView gateways = (RecyclerView) view(checkout.requireView(), "rv_posList");
        waitFor("the gateways", () -> gateways.getChildCount() > 0);
        ((CompoundButton) view(gateways.getChildAt(0), "cb_selectable")).setChecked(true);
        click(view(checkout.requireView(), "tv_paymentButton"));
        Intent bank = startedAfter(main);
        // When the first start is the details screen, the bank's page is the next one.
        if (bank.getComponent() != null)
            bank = startedAfter(main);

        // Nothing approves this order, so the link the bank page sends back must make BankActivity
        // report it unpaid, and the order stays at status 0.
        launch(BankActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(backToTheApp(bank.getData().toString()))));
        waitFor("the bank's refusal", () -> dialogShows("پرداخت انجام نشد"));
        assertEquals(0, lastOrder().get("statusCode").getAsInt());
    }

    @Test
    public void theDeliveryTimesKeepTheirRowsAfterAScrollToTheLastDayAndBack() {
        inCart(1001, 2);
        main = launch(MainActivity.class);
        waitFor("the home", () -> shown(main, HomeFragment.class) != null);
        main.changePage(2);
        BasketStep1Fragment cart = shown(main, BasketStep1Fragment.class);
        BasketViewModel basket = new ViewModelProvider(main).get(BasketViewModel.class);
        waitFor("the delivery times", () -> basket.getShopping().getSchedule() != null);
        click(view(cart.requireView(), "tv_applyOrderButton"));
        waitFor("the dialog", () -> dialog() != null);
        RecyclerView slots = (RecyclerView) view(dialog().getWindow().getDecorView(), "rv_scheduleDates");
        waitFor("a slot", () -> slots.getChildCount() > 2);
        // Scrolling to the last day and back recycles the rows; row 1 must again show the one-hour
        // delivery and still hold its radio button, not a row of another type.
        slots.scrollToPosition(slots.getAdapter().getItemCount() - 1);
        settle();
        slots.scrollToPosition(0);
        settle();
        assertTrue(shows(slots.getChildAt(1), "ارسال یک ساعته"));
        assertTrue(slots.getChildAt(1).findViewById(R.id.radioButton_sort) instanceof RadioButton);
    }

    @Test
    public void aPickedDeliveryTimeIsNotShownOnAnotherSlotOfTheNextSchedule() {
        inCart(1001, 2);
        main = launch(MainActivity.class);
        waitFor("the home", () -> shown(main, HomeFragment.class) != null);
        main.changePage(2);
        BasketStep1Fragment cart = shown(main, BasketStep1Fragment.class);
        BasketViewModel basket = new ViewModelProvider(main).get(BasketViewModel.class);
        waitFor("the delivery times", () -> basket.getShopping().getSchedule() != null);
        click(view(cart.requireView(), "tv_deliverScheduleButton"));
        waitFor("the dialog", () -> dialog() != null && dialog().findViewById(R.id.rv_scheduleDates) != null);
        RecyclerView slots = (RecyclerView) view(dialog().getWindow().getDecorView(), "rv_scheduleDates");
        waitFor("a slot", () -> slots.getChildCount() > 2);
        ((RadioButton) view(slots.getChildAt(2), "radioButton_sort")).setChecked(true);
        settle();
        // the store now opens an hour later, so every slot moves; the cart tab, left and opened again, loads them anew
        server.state().find("stores", 101).addProperty("openHour", 9);
        // The old schedule is kept by reference, so the wait below ends only once a new schedule
        // object has been loaded.
        Object first = basket.getShopping().getSchedule();
        main.changePage(4);
        settle();
        main.changePage(2);
        waitFor("the new delivery times", () -> basket.getShopping().getSchedule() != first);
        settle();
        click(view(cart.requireView(), "tv_deliverScheduleButton"));
        waitFor("the dialog", () -> dialog() != null && dialog().findViewById(R.id.rv_scheduleDates) != null);
        RecyclerView later = (RecyclerView) view(dialog().getWindow().getDecorView(), "rv_scheduleDates");
        waitFor("a slot", () -> later.getChildCount() > 2);
        // Every radio row of the new schedule must be unchecked, since the slot picked at child 2
        // belonged to the old one; the slot's text names the row on failure.
        for (int i = 0; i < later.getChildCount(); i++) {
            RadioButton slot = later.getChildAt(i).findViewById(R.id.radioButton_sort);
            if (slot != null)
                assertFalse(slot.getText().toString(), slot.isChecked());
        }
    }

    /**
     * The cart tab, its delivery time dialog and the first slot after the one-hour delivery, then the checkout.
     */
    private BasketStep2Fragment toCheckout() throws Exception {
        main = launch(MainActivity.class);
        waitFor("the home", () -> shown(main, HomeFragment.class) != null);
        main.changePage(2);
        BasketStep1Fragment cart = shown(main, BasketStep1Fragment.class);
        RecyclerView lines = (RecyclerView) view(cart.requireView(), "rvBasketItems");
        BasketViewModel basket = new ViewModelProvider(main).get(BasketViewModel.class);
        waitFor("the cart and its delivery times", () -> lines.getAdapter().getItemCount() > 0 && basket.getShopping().getSchedule() != null);
        click(view(cart.requireView(), "tv_applyOrderButton"));
        waitFor("the delivery times", () -> dialog() != null);
        RecyclerView slots = (RecyclerView) view(dialog().getWindow().getDecorView(), "rv_scheduleDates");
        waitFor("a slot", () -> slots.getChildCount() > 2);
        // Child 1 is the one-hour delivery row, as the scroll test asserts, so child 2 is the
        // first timed slot; checking it moves the cart on to the checkout.
        RadioButton slot = (RadioButton) view(slots.getChildAt(2), "radioButton_sort");
        slot.setChecked(true);
        // The checkout counts as ready once it shows Vanak, the area of the place, and then the
        // wallet's 5,000,000 credit set in the base class.
        waitFor("the checkout", () -> shown(main, BasketStep2Fragment.class) != null
                && shows(shown(main, BasketStep2Fragment.class).requireView(), "ونک"));
        BasketStep2Fragment checkout = shown(main, BasketStep2Fragment.class);
        waitFor("the wallet's credit", () -> shows(checkout.requireView(), "5,000,000"));
        return checkout;
    }

    private void coupon(BasketStep2Fragment checkout, String code) throws Exception {
        // The dialog stays open after a refused code, so it is opened only when it is not already
        // shown.
        if (couponDialog() == null) {
            click(view(checkout.requireView(), "tv_applyDiscountCodeButton"));
            waitFor("the coupon dialog", () -> couponDialog() != null);
        }
        ((EditText) view(couponDialog().requireView(), "et_discountCodeInput")).setText(code);
        click(view(couponDialog().requireView(), "tv_applyButton"));
    }

    private ApplyDiscountDialog couponDialog() {
        return shown(main, ApplyDiscountDialog.class);
    }

    private static Intent startedAfter(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call yields the following
        // start; the one-slot array carries the value out of the lambda.
        waitFor("a screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private JsonObject lastOrder() {
        List<JsonObject> orders = server.state().table("orders");
        // Orders are appended, so the last row is the one just placed; an empty table throws here.
        return orders.get(orders.size() - 1);
    }

    /**
     * Opens the bank's page as the browser would and follows it back: the app link it sends the customer to.
     */
    private static String backToTheApp(String page) throws Exception {
        try (InputStream in = new URL(page).openStream()) {
            // The bank's page carries the app link after url= up to the closing quote; group 1 is
            // that link, and a page without one fails the assertion.
            Matcher link = Pattern.compile("url=(zalvitro://[^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(link.find());
            return link.group(1);
        }
    }
}
