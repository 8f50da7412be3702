/*
 * Covers the older basket, BasketActivity with its step fragments, under Robolectric against the
 * test server. One test reaches it from the home's basket button; the others launch it directly on
 * a cart seeded on the server. toThePaymentWithTheClubsPoints takes a basket from the cart through
 * a chosen delivery time to the payment step, with 90 club points applied. The tests then pick a
 * payment type and check the server's orders, points, payments or the wallet top-up. One test
 * checks that a refused add leaves the row unchanged. find locates a view by id name, optionally
 * one whose row shows a given text.
 */
package com.zalvitro.basket;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalvitro.activity.basket.BasketActivity;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.activity.order_detail.OrderDetailActivity;
import com.zalvitro.activity.payment_waiting.PaymentWaitingActivity;
import com.zalvitro.fragment.bascket.step2.BasketStep2Fragment;
import com.zalvitro.fragment.bascket.step3.BasketStep3Fragment;
import com.zalvitro.fragment.home.HomeFragment;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.utility.preference.MyPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The old basket, from the home's basket button: the cart, a delivery time, the club's points, payment on delivery,
 * the order's details.
 */
@RunWith(RobolectricTestRunner.class)
public class OldBasketFlowTest extends BasketTestBase {

    @Test
    public void theOldBasketPlacesAnOrderPaidOnDelivery() throws Exception {
        MyPreference.getInstance().setAlternativeId("C-1");
        MainActivity main = launch(MainActivity.class);
        waitFor("the home", () -> shown(main, HomeFragment.class) != null);
        addOnProductScreen(main, 1001, "شیر کم‌چرب ۱ لیتری");
        addOnProductScreen(main, 1004, "ماست کم‌چرب ۹۰۰ گرمی");
        click(view(main, "btn_toolbar_home_basket"));
        Intent[] opened = new Intent[1];
        // The basket button starts BasketActivity through the application, so the intent is read
        // from the application's shadow and then launched by hand.
        waitFor("the basket", () -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(BasketActivity.class.getName(), opened[0].getComponent().getClassName());
        BasketActivity basket = launch(BasketActivity.class, opened[0]);
        // The yoghurt's name on screen and its quantity of 1 on the server show that both adds
        // reached the basket.
        waitFor("the cart", () -> shows(basket.getWindow().getDecorView(), "ماست کم‌چرب") && quantityInCart(1004) == 1);
        toThePaymentWithTheClubsPoints(basket);
        RecyclerView types = (RecyclerView) view(basket, "recyclerView_payment_type");
        // The order of the payment type rows is not fixed, so the row showing payment on delivery
        // is tapped.
        click(shows(types.getChildAt(0), "پرداخت در محل") ? types.getChildAt(0) : types.getChildAt(1));
        click(view(basket, "btn_goto_step_done"));

        waitFor("the order's details", () -> {
            // peekNextStartedActivity leaves the intent in place, so the wait can poll until the
            // details screen is the next start.
            Intent next = shadowOf(basket).peekNextStartedActivity();
            return next != null && OrderDetailActivity.class.getName().equals(next.getComponent().getClassName());
        });
        List<JsonObject> orders = server.state().table("orders");
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals(2, order.get("paymentTypeId").getAsInt());
        assertEquals(11, order.get("statusCode").getAsInt());
        // 32,000 milk + 58,000 yoghurt + a further 150,000 = 240,000, less 90 club points at 1,000
        // each, gives 150,000.
        assertEquals(32000 + 58000 + 150000 - 90 * 1000, order.get("orderTotalPay").getAsLong());
        // The customer's 120 points drop by the 90 that were used, to 30.
        assertEquals(120 - 90, server.state().find("users", 1).get("point").getAsLong());
        assertTrue(order.get("customerDesiredDeliveryTime").getAsString().contains("ساعت"));
        assertEquals(0, quantityInCart(1001));
    }

    @Test
    public void aCartLoadedFromTheServerGoesOnToTheDelivery() {
        // as after a re-shop: the server holds the cart, the app's own list of it is empty
        inCart(1001, 1);
        // BasketActivity is launched directly, with nothing added on product screens, so its lines
        // come only from the server's cart.
        BasketActivity basket = launch(BasketActivity.class);
        waitFor("the cart", () -> shows(basket.getWindow().getDecorView(), "شیر کم‌چرب"));
        click(view(basket, "btn_goto_next_step"));
        waitFor("the delivery", () -> shown(basket, BasketStep2Fragment.class) != null);
    }

    @Test
    public void anAddTheStoreRefusesLeavesTheRowAsItWas() {
        inCart(1001, 2);
        BasketActivity basket = launch(BasketActivity.class);
        waitFor("the cart", () -> shows(basket.getWindow().getDecorView(), "شیر کم‌چرب"));
        // meanwhile the store has sold all but these two
        server.state().find("products", 1001).addProperty("stock", 2);
        // The first view with this id is the milk's count, the only row in this cart.
        View count = view(basket, "cons_count");
        click(view(count, "l_add"));
        // A third milk is refused because stock is now 2; the toast is matched only on part of its
        // text.
        waitFor("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("حداکثر"));
        settle();
        // After the refusal the row must still read 2 with the minus usable, and the server must
        // still hold quantity 2.
        assertEquals("2", ((TextView) view(count, "tv_count")).getText().toString());
        assertTrue(view(count, "l_minus").isEnabled());
        assertEquals(2, quantityInCart(1001));
    }

    @Test
    public void theWalletIsToppedUpByWhatItLacksOfTheTotalAfterTheClubsPoints() {
        server.state().table("wallets").stream().filter(w -> w.get("customerId").getAsLong() == 1)
                .forEach(w -> w.addProperty("credit", 50000));
        inCart(1001, 1);
        inCart(1004, 1);
        BasketActivity basket = launch(BasketActivity.class);
        waitFor("the cart", () -> shows(basket.getWindow().getDecorView(), "شیر کم‌چرب"));
        toThePaymentWithTheClubsPoints(basket);
        ((CompoundButton) view(basket, "switch1")).setChecked(true);
        RecyclerView types = (RecyclerView) view(basket, "recyclerView_payment_type");
        // With the wallet switch on and online payment picked, the wallet's shortfall must go to a
        // charge screen.
        click(shows(types.getChildAt(0), "پرداخت اینترنتی") ? types.getChildAt(0) : types.getChildAt(1));
        click(view(basket, "btn_goto_step_done"));

        Intent[] charge = new Intent[1];
        waitFor("the wallet's charge", () -> (charge[0] = shadowOf(basket).peekNextStartedActivity()) != null
                && PaymentWaitingActivity.class.getName().equals(charge[0].getComponent().getClassName()));
        List<JsonObject> orders = server.state().table("orders");
        assertEquals(32000 + 58000 + 150000 - 90 * 1000, orders.get(orders.size() - 1).get("orderTotalPay").getAsLong());
        // The wallet's 50,000 covers part of the 150,000 total, so the charge handed to
        // PaymentWaitingActivity is the 100,000 it lacks.
        assertEquals(32000 + 58000 + 150000 - 90 * 1000 - 50000, charge[0].getLongExtra("amount", 0));
    }

    @Test
    public void theGatewayChosenStaysWhenThePaymentTypesAreDrawnAgain() {
        // the payment types as a fresh start fetches them, not as an earlier test left them
        BasketHelper.getInstance().setPaymentType(null);
        inCart(1001, 1);
        inCart(1004, 1);
        BasketActivity basket = launch(BasketActivity.class);
        waitFor("the cart", () -> shows(basket.getWindow().getDecorView(), "شیر کم‌چرب"));
        toThePaymentWithTheClubsPoints(basket);
        RecyclerView types = (RecyclerView) view(basket, "recyclerView_payment_type");
        View online = shows(types.getChildAt(0), "پرداخت اینترنتی") ? types.getChildAt(0) : types.getChildAt(1);
        click(online);
        settle();
        RecyclerView gateways = (RecyclerView) view(online, "recyclerView_step3_pos");
        // the second gateway's row, as a swipe of the gateways brings it in, is tapped
        RecyclerView.ViewHolder saman = gateways.getAdapter().createViewHolder(gateways, 0);
        // A holder of view type 0 is made and bound to position 1 by hand, giving the second
        // gateway's row without any scrolling.
        gateways.getAdapter().bindViewHolder(saman, 1);
        assertTrue(shows(saman.itemView, "بانک سامان"));
        click(saman.itemView);
        // as the list does when it draws its rows again (a scroll, a refresh)
        types.getAdapter().notifyDataSetChanged();
        // The tap on the second gateway must survive the payment types' redraw.
        settle();
        click(view(basket, "btn_goto_step_done"));

        waitFor("the bank's payment", () -> !server.state().table("payments").isEmpty());
        // The only payment must carry the second gateway's posId 2, not the gateway a redraw would
        // fall back to.
        assertEquals(2, server.state().table("payments").get(0).get("posId").getAsLong());
    }

    /**
     * From the cart: the delivery at the first time offered, then the payment step with the club's points on.
     */
    private static void toThePaymentWithTheClubsPoints(BasketActivity basket) {
        click(view(basket, "btn_goto_next_step"));

        waitFor("the delivery", () -> shown(basket, BasketStep2Fragment.class) != null
                && find(basket.getWindow().getDecorView(), "row_schedule_shipping_type_radio", "ارسال در زمان انتخابی") != null);
        // The timed-delivery option is tapped before its time row, which then opens the dialog of
        // times.
        click(find(basket.getWindow().getDecorView(), "row_schedule_shipping_type_radio", "ارسال در زمان انتخابی"));
        // A null text matches the first time row found.
        click(find(basket.getWindow().getDecorView(), "row_shipping_schedule_time", null));
        waitFor("the delivery times", () -> dialog() != null);
        ExpandableListView times = (ExpandableListView) view(dialog().getWindow().getDecorView(), "recyclerView_dialog_delivery_time");
        // The first day's group is expanded so that its time rows are inflated.
        times.expandGroup(0);
        waitFor("a time", () -> find(times, "radioButton_delivery_tme", null) != null);
        ((CompoundButton) find(times, "radioButton_delivery_tme", null)).setChecked(true);
        waitFor("the time chosen", () -> shows(basket.getWindow().getDecorView(), "(ساعت"));
        click(view(basket, "btn_goto_next_step3"));

        waitFor("the payment types", () -> shown(basket, BasketStep3Fragment.class) != null
                && ((RecyclerView) view(basket, "recyclerView_payment_type")).getChildCount() > 0);
        ((CompoundButton) view(basket, "switchCompate_step3")).setChecked(true);
        // The step shows the 90 points used once the switch is on; the totals asserted by the
        // callers take those points at 1,000 each.
        waitFor("the club's points", () -> shows(view(basket, "recyclerVew_step3_payment_type"), "90 امتیاز"));
    }

    /**
     * The first view with the id under root (one whose row shows the text, when given).
     */
    private static View find(View root, String idName, String text) {
        // The id is resolved by name; when a text is given, it is matched against the view's
        // parent, so the text may sit anywhere in the row that holds the view.
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        if (root.getId() == id && (text == null || shows((View) root.getParent(), text)))
            return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), idName, text);
                if (found != null)
                    return found;
            }
        }
        // Null when nothing under root matches, which lets waitFor keep polling until the view
        // appears.
        return null;
    }
}
