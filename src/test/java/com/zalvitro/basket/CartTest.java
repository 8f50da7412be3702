/*
 * Drives the cart tab of MainActivity under Robolectric against the test server's cart table.
 * Products added on their screens must show up as cart lines, as the badge count and as quantities
 * on the server. Count changes, deletions and clearing the cart must reach both the screen and the
 * server. Each test launches MainActivity, waits for the home and switches to page 2, the cart
 * tab. One test checks that delivery times come from store 101 even when the server also holds a
 * line for store 102. The private helpers find a cart line by scrolling the list, and find a
 * visible view by its id name.
 */
package com.zalvitro.basket;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.fragment.home.HomeFragment;
import com.zalvitro.refactor.basket.BasketViewModel;
import com.zalvitro.refactor.basket.step_1.BasketStep1Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The cart tab: what the user adds on the product screens (and its badge), with the server's totals; changing a count, deleting; the one cart of the store now chosen. */
@RunWith(RobolectricTestRunner.class)
public class CartTest extends BasketTestBase {

    @Test
    public void addedProductsShowInTheCartWhereCountsChangeAndLinesGo() throws Exception {
        MainActivity main = launch(MainActivity.class);
        waitFor("the home", () -> shown(main, HomeFragment.class) != null);
        addOnProductScreen(main, 1001, "شیر کم‌چرب ۱ لیتری");
        addOnProductScreen(main, 1004, "ماست کم‌چرب ۹۰۰ گرمی");
        // The badge reads 2 only after both adds have reached the local product database and the
        // tab has redrawn; visible() is used so a hidden view with the same id is never matched.
        waitFor("the cart tab's badge", () -> visible(main.getWindow().getDecorView(), "badge_count") != null
                && ((TextView) visible(main.getWindow().getDecorView(), "badge_count")).getText().toString().equals("2"));

        main.changePage(2);
        BasketStep1Fragment cart = shown(main, BasketStep1Fragment.class);
        RecyclerView lines = (RecyclerView) view(cart.requireView(), "rvBasketItems");
        waitFor("both lines in the cart", () -> lines.getAdapter().getItemCount() == 2);
        assertEquals(1, quantityInCart(1001));
        assertEquals(1, quantityInCart(1004));
        // 90,000 is one milk at 32,000 plus one yoghurt at 58,000, as the next two totals bear
        // out.
        assertTrue(shows(cart.requireView(), "90,000"));

        View milk = line(lines, "شیر کم‌چرب");
        click(view(milk, "l_add"));
        // A second milk adds 32,000: 2 × 32,000 + 58,000 = 122,000, and the server's quantity must
        // follow.
        waitFor("two bottles of milk", () -> quantityInCart(1001) == 2 && shows(cart.requireView(), "122,000"));

        click(view(line(lines, "ماست"), "iv_remove_item"));
        waitFor("the yoghurt gone", () -> quantityInCart(1004) == 0 && lines.getAdapter().getItemCount() == 1);
        // With the yoghurt gone only the two milks remain: 2 × 32,000 = 64,000.
        assertTrue(shows(cart.requireView(), "64,000"));

        // the order limit: fruit, which the supermarket does not sell, shows as sold out there; the plus goes off at
        // the second bag of rice
        main.changePage(4);
        View apple = productScreen(main, 1028, "سیب قرمز");
        waitFor("the sold-out label", () -> shows(apple, "تمام شد"));
        main.onBackPressed();
        View rice = productScreen(main, 1010, "برنج هندی");
        click(view(rice, "ll_row_product_add_to_basket2"));
        // The plus is first seen enabled at one bag, so its disabled state at two comes from the
        // limit and not from a plus that was never on.
        waitFor("the plus", () -> count(rice).equals("1") && view(rice, "l_add").isEnabled());
        click(view(rice, "l_add"));
        waitFor("the limit of two", () -> count(rice).equals("2") && !view(rice, "l_add").isEnabled());
    }

    @Test
    public void theCartOfAStoreLeftBeforeGivesWayToTheChosenStoresDelivery() throws Exception {
        // inCart returns the line it inserted; its storeId is then set to 102, so the server holds
        // a cart line for a store other than the chosen 101.
        inCart(1010, 1).addProperty("storeId", 102);
        MainActivity main = launch(MainActivity.class);
        waitFor("the home", () -> shown(main, HomeFragment.class) != null);
        addOnProductScreen(main, 1001, "شیر کم‌چرب ۱ لیتری");
        main.changePage(2);
        BasketViewModel basket = new ViewModelProvider(main).get(BasketViewModel.class);
        waitFor("the delivery times", () -> basket.getShopping().getSchedule() != null);
        // The first schedule part must belong to store 101, the place set in the base class, and
        // not to the store of the older line.
        assertEquals(101, basket.getShopping().getSchedule().getPartItems().get(0).getStoreId());
    }

    @Test
    public void anEmptiedCartShowsNoOldCount() throws Exception {
        inCart(1001, 1);
        inCart(1004, 1);
        MainActivity main = launch(MainActivity.class);
        waitFor("the home", () -> shown(main, HomeFragment.class) != null);
        main.changePage(2);
        BasketStep1Fragment cart = shown(main, BasketStep1Fragment.class);
        waitFor("the count of two lines", () -> shows(cart.requireView(), "(2 کالا)"));
        click(view(cart.requireView(), "tv_removeAllButton"));
        waitFor("the empty cart", () -> shows(cart.requireView(), "سبد خرید شما خالی است"));
        // The header's count of two lines must not linger once the cart is emptied.
        assertFalse(shows(cart.requireView(), "(2 کالا)"));
    }

    private static String count(View productScreen) {
        return ((TextView) view(productScreen, "tv_count")).getText().toString();
    }

    /**
     * The cart's line of the product, scrolled into view.
     */
    private static View line(RecyclerView lines, String name) throws Exception {
        for (int i = 0; i < lines.getAdapter().getItemCount(); i++) {
            // Rows are only bound near the visible window, so each position is scrolled to and its
            // holder waited for before it is read.
            lines.scrollToPosition(i);
            int position = i;
            waitFor("line " + i, () -> lines.findViewHolderForAdapterPosition(position) != null);
            View line = lines.findViewHolderForAdapterPosition(i).itemView;
            if (shows(line, name))
                return line;
        }
        // Reached only when no row shows the name, so a missing product fails here with its name
        // rather than later on a null view.
        throw new AssertionError("no line " + name);
    }

    /**
     * The first shown view with the id under root, or null.
     */
    private static View visible(View root, String idName) {
        // An invisible or gone view hides its whole subtree, so the search stops here instead of
        // matching a hidden copy of the id.
        if (root.getVisibility() != View.VISIBLE)
            return null;
        // The id is looked up by name in the app's package at run time; the first match in
        // depth-first order wins.
        if (root.getId() == root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()))
            return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = visible(((ViewGroup) root).getChildAt(i), idName);
                if (found != null)
                    return found;
            }
        }
        return null;
    }
}
