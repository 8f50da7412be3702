/*
 * Tests the orders screens as the logged-in seed customer. A test may first change the stub
 * server's tables, then opens the orders list or one order's details in MainActivity's container
 * and acts on buttons, rows and dialogs. openDetails waits until the details show either the
 * reorder or the cancel button, and order reads an order's record from the server state. This lets
 * a test change the seed before opening a screen and check the stored record after an action.
 */
package com.zalvitro.orders;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvitro.R;
import com.zalvitro.fragment.transaction.details.TransactionDetailsFragment;
import com.zalvitro.fragment.transaction.main.TransactionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import server.BasketApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The orders jobs, from the orders list or an order's details in the main activity.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends LoggedInTest {

    /**
     * The wait first needs the order number on screen, then either button visible, since an order
     * shows one of the two.
     */
    void openDetails(long orderId) {
        open(TransactionDetailsFragment.newInstance(String.valueOf(orderId)));
        screen("ZL-" + orderId);
        waitFor(() -> activity.findViewById(R.id.btn_transaction_detals_reorder).getVisibility() == View.VISIBLE
                || activity.findViewById(R.id.btn_transaction_detals_cancel).getVisibility() == View.VISIBLE);
    }

    /**
     * Looks up the order by id in the server state's orders table.
     */
    JsonObject order(long id) {
        return server.state().find("orders", id);
    }

    @Test
    public void ordersAreListedNewestFirstWithTotalsAndOpenInDetails() throws Exception {
        // the order's map point, as a server sends it, with fractions
        order(1003).addProperty("lat", 35.7575);
        order(1003).addProperty("lng", 51.4099);
        open(new TransactionFragment());
        RecyclerView list = activity.findViewById(R.id.recyclerView_transaction);
        waitFor(() -> list.getChildCount() > 0);
        // The seed holds three orders. The newest, ZL-1003, is the first row, and the total label
        // shows a thousands-separated sum.
        assertEquals(3, list.getAdapter().getItemCount());
        assertNotNull(withText(list.getChildAt(0), "ZL-1003"));
        assertNotNull(withText(list.getChildAt(0), "ثبت شده"));
        assertEquals("523,750", ((TextView) activity.findViewById(R.id.tv_transaction_list_allBuy)).getText().toString());

        tapRow(list, "ZL-1003");
        screen("شماره پیگیری : ZL-1003");
        screen("ماست کم‌چرب");
        waitFor(() -> ((TextView) activity.findViewById(R.id.textView_orderState)).getText().toString().equals("ثبت شده"));
        assertEquals("172,000 ریال", ((TextView) activity.findViewById(R.id.tv_transaction_details_finalPrice)).getText().toString());
        // An order that is still registered shows the cancel button and hides reorder.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_transaction_detals_cancel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_transaction_detals_reorder).getVisibility());
    }

    @Test
    public void aSecondPageOfOrdersIsInsertedAfterTheFirst() throws Exception {
        // Three copies of order 1001 join the three seeded orders, six in all. The first page
        // holds five, and scrolling to the end loads the sixth.
        for (int i = 1; i <= 3; i++)
            server.state().insert("orders", order(1001).deepCopy());
        open(new TransactionFragment());
        RecyclerView list = activity.findViewById(R.id.recyclerView_transaction);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        List<String> inserted = inserts(list);
        list.scrollBy(0, 10000);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        // The only insert recorded on the adapter must read 5+1, meaning the sixth row was added
        // after the first five.
        assertEquals(List.of("5+1"), inserted);
    }

    @Test
    public void aPullToRefreshWhileAPageLoadsStartsAgainFromTheFirstPage() throws Exception {
        // Each copy gets an earlier createdOnEpoch (-300000, -600000, -900000) and its own number
        // from ZL-901 to ZL-903.
        for (int i = 1; i <= 3; i++) {
            JsonObject older = order(1001).deepCopy();
            older.addProperty("createdOnEpoch", -300000 * i);
            older.addProperty("customOrderNumber", "ZL-90" + i);
            server.state().insert("orders", older);
        }
        open(new TransactionFragment());
        RecyclerView list = activity.findViewById(R.id.recyclerView_transaction);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        // The scroll asks for page 2, which the held server leaves in flight while the list is pulled (the
        // listener is what the pull gesture ends in).
        held(server, () -> {
            list.scrollBy(0, 10000);
            SwipeRefreshLayout pull = activity.findViewById(R.id.pullToRefresh);
            // The listener is read through reflection from SwipeRefreshLayout's private mListener
            // field and called directly.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
            return null;
        });
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        settle();
        // After the refresh the list must hold only the first page's five rows, with no rows from
        // the second page. Scrolling to position 0 then shows the newest order again.
        assertEquals(5, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(row(list, "ZL-1003"));
    }

    @Test
    public void anOrderIsCancelledOnlyWithAReason() throws Exception {
        openDetails(1003);
        activity.findViewById(R.id.btn_transaction_detals_cancel).performClick();
        Dialog reasons = dialogWith(R.id.recyclerview);
        // Confirming with no reason picked only shows the toast, and the server's status code
        // stays 11.
        reasons.findViewById(R.id.btn_confirm).performClick();
        assertEquals("لطفا دلیل لغو سفارش را تعیین کنید", ShadowToast.getTextOfLatestToast());
        assertEquals(11, order(1003).get("statusCode").getAsInt());

        // Once a reason row is picked by its text, the server must record status 90 and reason id
        // 3.
        tapRow(reasons.findViewById(R.id.recyclerview), "زمان ارسال طولانی است");
        reasons.findViewById(R.id.btn_confirm).performClick();
        Dialog done = dialogWith(R.id.tv_reason);
        assertTrue(((TextView) done.findViewById(R.id.tv_reason)).getText().toString().contains("زمان ارسال طولانی است"));
        assertEquals(90, order(1003).get("statusCode").getAsInt());
        assertEquals(3, order(1003).get("cancelOrderReasonId").getAsInt());
    }

    @Test
    public void reShoppingPutsTheOrderLinesIntoTheCart() throws Exception {
        openDetails(1002);
        activity.findViewById(R.id.btn_transaction_detals_reorder).performClick();
        waitFor(() -> server.state().table("cartItems").size() == 2);
        // Row 1 of the cart table must be product 1003 with quantity 4 at store 102, the store of
        // the place stored in LoggedInTest.
        JsonObject cocoa = server.state().table("cartItems").get(1);
        assertEquals(1003, cocoa.get("productId").getAsLong());
        assertEquals(4, cocoa.get("quantity").getAsInt());
        assertEquals(102, cocoa.get("storeId").getAsLong());
    }

    @Test
    public void deliveredItemsAreReturnedWithAReasonAndARefundChoice() throws Exception {
        openDetails(1002);
        focusLastScreen();
        activity.findViewById(R.id.btn_transaction_details_return).performClick();
        Dialog items = dialogWith(R.id.return_recycler);
        RecyclerView rows = items.findViewById(R.id.return_recycler);
        waitFor(() -> rows.getChildCount() == 2);
        // The second row's control is tapped twice, with 400 ms of main-looper time between the
        // taps, and the filed item later holds quantity 2.
        rows.getChildAt(1).findViewById(R.id.cons_positive).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        rows.getChildAt(1).findViewById(R.id.cons_positive).performClick();
        items.findViewById(R.id.btn_return).performClick();

        Dialog reason = dialogWith(R.id.spinner_status_available_delivery);
        ((Spinner) reason.findViewById(R.id.spinner_status_available_delivery)).setSelection(8);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) reason.findViewById(R.id.et_des)).setText("یکی از شیرها نشتی داشت");
        reason.findViewById(R.id.btn_confirm).performClick();

        Dialog refund = dialogWith(R.id.radioGroup_returnMoneyType);
        refund.findViewById(R.id.radioButton_typeBank).performClick();
        ((EditText) refund.findViewById(R.id.editText_inputSheba)).setText("123");
        refund.findViewById(R.id.textView_submitButton).performClick();
        assertEquals("شماره شبا اشتباه است", ShadowToast.getTextOfLatestToast());
        settle();
        assertFalse("a loading dialog over the refund form", loadingShows());
        ((EditText) refund.findViewById(R.id.editText_inputSheba)).setText("120170000000123456789012");
        refund.findViewById(R.id.textView_submitButton).performClick();
        waitFor(() -> !refund.isShowing());

        Dialog success = dialogWith(R.id.textView_returnMoneyDialog_content);
        waitFor(() -> ((TextView) success.findViewById(R.id.textView_returnMoneyDialog_header)).getText().toString().contains("حساب بانکی"));
        // Row 0 of returnOrders holds the Sheba number and one item for product 1003.
        JsonObject request = server.state().table("returnOrders").get(0);
        assertEquals("120170000000123456789012", request.get("sheba").getAsString());
        JsonObject item = request.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(1003, item.get("productId").getAsLong());
        assertEquals(2, item.get("quantity").getAsInt());
        assertEquals(8, item.get("returnReasonId").getAsInt());
    }

    @Test
    public void aFiledReturnShowsItsItems() throws Exception {
        // A return is already filed for order 1002, so the details' return button must switch to
        // its viewing label, and its dialog lists the one returned item.
        server.state().insert("returnOrders", JsonParser.parseString("{orderId: 1002, customerId: 1, items: "
                + "[{orderItemId: 10022, productId: 1003, quantity: 2, returnReasonId: 8}]}").getAsJsonObject());
        openDetails(1002);
        TextView button = activity.findViewById(R.id.btn_transaction_details_return);
        waitFor(() -> button.getText().toString().equals("مشاهده مرجوعی"));
        button.performClick();
        RecyclerView rows = dialogWith(R.id.return_recycler).findViewById(R.id.return_recycler);
        waitFor(() -> rows.getChildCount() == 1 && shows(rows.getChildAt(0), "شیر کاکائو"));
    }

    @Test
    public void anOrderPaidOnDeliveryIsPaidOnlineFromTheList() throws Exception {
        open(new TransactionFragment());
        RecyclerView list = activity.findViewById(R.id.recyclerView_transaction);
        waitFor(() -> row(list, "ZL-1003") != null);
        row(list, "ZL-1003").findViewById(R.id.btn_pay_online).performClick();
        Intent[] bank = new Intent[1];
        // The pay button must start an ACTION_VIEW intent. After BasketApi.approve for order 1003,
        // the page at that URL must hold the app's bank callback with success and the order id,
        // and the order's paymentTypeId becomes 1.
        waitFor(() -> (bank[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, bank[0].getAction());
        BasketApi.approve(server.state(), 1003);
        try (InputStream page = new URL(bank[0].getDataString()).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("zalvitro://bank?success=true&id=1003"));
        }
        assertEquals(1, order(1003).get("paymentTypeId").getAsInt());
    }

    @Test
    public void aRefusedOnlinePaymentFromTheListShowsTheServersReason() {
        // Every payment type is disabled before the list opens. The pay button must then only show
        // the toast and start no activity.
        for (JsonObject type : server.state().table("paymentTypes"))
            type.addProperty("isEnabled", false);
        open(new TransactionFragment());
        RecyclerView list = activity.findViewById(R.id.recyclerView_transaction);
        waitFor(() -> row(list, "ZL-1003") != null);
        row(list, "ZL-1003").findViewById(R.id.btn_pay_online).performClick();
        waitFor(() -> "درگاه پرداخت را انتخاب کنید".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aReturnIsRefusedOnceTheReturnWindowHasClosed() throws Exception {
        // For order 1001 the return button must show the closed-window message, the item count
        // text must never appear, and returnOrders must stay empty.
        openDetails(1001);
        activity.findViewById(R.id.btn_transaction_details_return).performClick();
        waitFor(() -> withText(activity.getWindow().getDecorView(), "24 ساعت گذشته است") != null);
        assertNull(withText(activity.getWindow().getDecorView(), "تعداد کالاهایی"));
        assertTrue(server.state().table("returnOrders").isEmpty());
    }
}
