package com.zalvitro.orders;

import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalvitro.R;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.fragment.transaction.details.TransactionDetailsFragment;
import com.zalvitro.fragment.transaction.main.TransactionFragment;
import com.zalvitro.model.Configs;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.preference.MyPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The orders jobs, from the orders list in the main activity against the stub server, for the seed customer as a
 * returning logged-in user has them stored (user, place, token).
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    StubServer server;
    FragmentActivity activity;

    @Before
    public void logIn() throws Exception {
        server = StubServer.start(0);
        System.setProperty("zalvitro.server", server.url());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "test");
        new MasterFragmentModel().getConfigsFromServer();
        until(() -> Configs.getConfigs() != null);
        UserBL.getInstance().insertNewContactAndRemoveOldOnes(new Gson().fromJson(server.state().find("users", 1), User.class));
        MyPreference.getInstance().setToken(server.state().issueToken(1));
        MyPreference.getInstance().setLogin(true);
        Place place = new Place();
        place.setStoreId(102);
        place.setStoreTypeId(2);
        place.setSectorId(11);
        place.setSectorPartId(112L);
        place.setCustomerId(1L);
        PlaceBL.getInstance().insertNewPlaceAndRemoveOld(place);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Idles the main looper (network replies come on it) until the condition holds. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static List<String> texts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) return into;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    /** The shown dialog that holds the view. */
    static Dialog dialogWith(int id) throws InterruptedException {
        Dialog[] found = new Dialog[1];
        until(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(id) != null) found[0] = dialog;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the row of the list that shows the text. */
    static void tapRow(RecyclerView list, String text) throws InterruptedException {
        View[] row = new View[1];
        until(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (withText(list.getChildAt(i), text) != null) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        row[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void open(Fragment fragment) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fr_activity_main_container, fragment).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
    }

    View screen(String text) throws InterruptedException {
        View[] found = new View[1];
        until(() -> (found[0] = withText(activity.findViewById(R.id.fr_activity_main_container), text)) != null);
        return found[0];
    }

    void openDetails(long orderId) throws InterruptedException {
        open(TransactionDetailsFragment.newInstance(String.valueOf(orderId)));
        screen("ZL-" + orderId);
        until(() -> activity.findViewById(R.id.btn_transaction_detals_reorder).getVisibility() == View.VISIBLE
                || activity.findViewById(R.id.btn_transaction_detals_cancel).getVisibility() == View.VISIBLE);
    }

    JsonObject order(long id) {
        return server.state().find("orders", id);
    }

    @Test
    public void ordersAreListedNewestFirstWithTotalsAndOpenInDetails() throws Exception {
        open(new TransactionFragment());
        RecyclerView list = activity.findViewById(R.id.recyclerView_transaction);
        until(() -> list.getChildCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount());
        assertNotNull(withText(list.getChildAt(0), "ZL-1003"));
        assertNotNull(withText(list.getChildAt(0), "ثبت شده"));
        assertEquals("523,750", ((TextView) activity.findViewById(R.id.tv_transaction_list_allBuy)).getText().toString());

        tapRow(list, "ZL-1003");
        screen("شماره پیگیری : ZL-1003");
        screen("ماست کم‌چرب");
        until(() -> ((TextView) activity.findViewById(R.id.textView_orderState)).getText().toString().equals("ثبت شده"));
        assertEquals("172,000 ریال", ((TextView) activity.findViewById(R.id.tv_transaction_details_finalPrice)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_transaction_detals_cancel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_transaction_detals_reorder).getVisibility());
    }

    @Test
    public void anOrderIsCancelledOnlyWithAReason() throws Exception {
        openDetails(1003);
        activity.findViewById(R.id.btn_transaction_detals_cancel).performClick();
        Dialog reasons = dialogWith(R.id.recyclerview);
        reasons.findViewById(R.id.btn_confirm).performClick();
        assertEquals("لطفا دلیل لغو سفارش را تعیین کنید", ShadowToast.getTextOfLatestToast());
        assertEquals(11, order(1003).get("statusCode").getAsInt());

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
        until(() -> server.state().table("cartItems").size() == 2);
        JsonObject cocoa = server.state().table("cartItems").get(1);
        assertEquals(1003, cocoa.get("productId").getAsLong());
        assertEquals(4, cocoa.get("quantity").getAsInt());
        assertEquals(102, cocoa.get("storeId").getAsLong());
    }

    @Test
    public void deliveredItemsAreReturnedWithAReasonAndARefundChoice() throws Exception {
        openDetails(1002);
        activity.findViewById(R.id.btn_transaction_details_return).performClick();
        Dialog items = dialogWith(R.id.return_recycler);
        RecyclerView rows = items.findViewById(R.id.return_recycler);
        until(() -> rows.getChildCount() == 2);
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
        ((EditText) refund.findViewById(R.id.editText_inputSheba)).setText("120170000000123456789012");
        refund.findViewById(R.id.textView_submitButton).performClick();

        Dialog success = dialogWith(R.id.textView_returnMoneyDialog_content);
        until(() -> ((TextView) success.findViewById(R.id.textView_returnMoneyDialog_header)).getText().toString().contains("حساب بانکی"));
        JsonObject request = server.state().table("returnOrders").get(0);
        assertEquals("120170000000123456789012", request.get("sheba").getAsString());
        JsonObject item = request.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(1003, item.get("productId").getAsLong());
        assertEquals(2, item.get("quantity").getAsInt());
        assertEquals(8, item.get("returnReasonId").getAsInt());
    }

    @Test
    public void aReturnIsRefusedOnceTheReturnWindowHasClosed() throws Exception {
        openDetails(1001);
        activity.findViewById(R.id.btn_transaction_details_return).performClick();
        until(() -> withText(activity.getWindow().getDecorView(), "24 ساعت گذشته است") != null);
        assertNull(withText(activity.getWindow().getDecorView(), "تعداد کالاهایی"));
        assertTrue(server.state().table("returnOrders").isEmpty());
    }
}
