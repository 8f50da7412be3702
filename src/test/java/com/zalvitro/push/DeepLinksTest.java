package com.zalvitro.push;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalvitro.R;
import com.zalvitro.activity.basket.BasketActivity;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.activity.payment_waiting.PaymentWaitingActivity;
import com.zalvitro.activity.splash.SplashActivity;
import com.zalvitro.fragment.transaction.details.TransactionDetailsFragment;
import com.zalvitro.helperclass.BasketHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** zalvitro:// links opened as the system opens them: resolved through the manifest, then the screens they lead to. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinksTest extends PushTestBase {

    @Test
    public void productLinkOpensTheProduct() throws Exception {
        returningGuest();
        Intent link = link("zalvitro://product?id=1001");
        // The product link resolves to the splash screen rather than the home, so follow() has to
        // run the splash first and then the MainActivity it starts.
        assertEquals(SplashActivity.class.getName(), link.getComponent().getClassName());
        Activity screen = follow(link);
        assertTrue(screen instanceof MainActivity);
        waitForProduct(screen, 1001);
    }

    @Test
    public void aLinkToAnotherStoreTypeOpensInTheKeptStoreWhenNoStoreServesThePlace() throws Exception {
        returningGuest();
        // Emptying every store's sectorIds leaves no store serving the kept place's sector 11,
        // while the link asks for store type 2 and the kept place is type 1.
        for (JsonObject store : server.state().table("stores"))
            store.add("sectorIds", new JsonArray());
        Activity screen = follow(link("zalvitro://product?id=1001&storetype=2"));
        assertTrue(screen instanceof MainActivity);
        // The toast text is what the app shows when no store serves the place; the screen staying
        // on MainActivity shows the kept store was used.
        assertTrue(ShadowToast.showedToast("در این محدوده فروشگاهی فعال نیست"));
    }

    @Test
    public void subCategoryLinkShowsItsProducts() throws Exception {
        returningGuest();
        Activity screen = follow(link("zalvitro://category?id=12"));
        assertTrue(screen instanceof MainActivity);
        // The sub-category fragment may be added before its products load, so the wait checks both
        // that the fragment exists and that a product of category 12 is in its view.
        waitFor("the sub-category's products", () -> shown(screen, "ListCategoryFragment") != null
                && shows(shown(screen, "ListCategoryFragment").requireView(), "ماست کم‌چرب ۹۰۰ گرمی"));
        // Besides showing the text, the fragment's product list itself must pass onTop.
        assertTrue(onTop(shown(screen, "ListCategoryFragment").requireView().findViewById(R.id.recyclerView_fr_list_category_product)));
    }

    @Test
    public void orderLinkOpensTheOrdersTracking() throws Exception {
        returningGuest();
        logIn();
        Activity screen = follow(link("zalvitro://customer_order/1001"));
        assertTrue(screen instanceof MainActivity);
        waitFor(() -> shown(screen, "transactionDetailsFragment") instanceof TransactionDetailsFragment);
    }

    @Test
    public void cartLinkOpensTheBasket() throws Exception {
        returningGuest();
        logIn();
        // A cart line for customer 1 in store 101, the store returningGuest keeps, so the cart
        // link has something to open instead of the empty-cart path.
        JsonObject line = new JsonObject();
        line.addProperty("customerId", 1);
        line.addProperty("storeId", 101);
        line.addProperty("productId", 1001);
        line.addProperty("quantity", 2);
        server.state().insert("cartItems", line);
        Activity screen = follow(link("zalvitro://cart"));
        // The class name is the failure message, so a failing run tells which screen the chain
        // ended on.
        assertTrue(screen.getClass().getName(), screen instanceof BasketActivity);
    }

    @Test
    public void cartLinkWithAnEmptyCartLeavesNoLoadingDialog() throws Exception {
        // the basket's count is kept in a static helper: an earlier test's count would open the cart
        BasketHelper.clear();
        returningGuest();
        logIn();
        Bundle link = new Bundle();
        // The link goes under "QUERY" inside the "notifData" bundle, the form in which
        // MainActivity receives it from the splash.
        link.putString("QUERY", "zalvitro://cart");
        // as the splash hands the link on; the home's store check is unanswered when the link's starts (250 ms on)
        held(server, () -> {
            launch(MainActivity.class, new Intent().putExtra("notifData", link));
            // 300 ms of main-looper time takes the link's step past its 250 ms mark while the
            // store check is still held.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return null;
        });
        waitFor("the empty cart's toast", () -> "سبد شما خالی است.".equals(ShadowToast.getTextOfLatestToast()));
        // Once the toast has shown, settle() lets the remaining work run; only then is the loading
        // dialog required to be gone.
        settle();
        assertFalse(loadingShows());
    }

    @Test
    public void paymentLinkBringsTheResultBackToTheWaitingScreen() {
        // setup() runs the waiting screen through create, start and resume, which starts the
        // payment page for 500000 and the mobile number.
        ActivityController<PaymentWaitingActivity> waiting = Robolectric.buildActivity(PaymentWaitingActivity.class,
                new Intent().putExtra("amount", 500000L).putExtra("mobile", "09351112233")).setup();
        // The started intent wraps the browser intent in EXTRA_INTENT, so the page's address is
        // read from the inner intent.
        Intent browser = shadowOf(waiting.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The page's RedirectUri has to be the payment_waiting link, or the bank could not return
        // to this screen.
        assertTrue(browser.getDataString().endsWith("RedirectUri=zalvitro://payment_waiting"));

        // the bank's page sends the customer back through the link; the waiting screen (single task) takes it and
        // finishes, so it is not resumed
        Intent back = link("zalvitro://payment_waiting?result=1");
        // The return link has to resolve to the waiting screen itself, so it reaches the screen
        // already open rather than a new one.
        assertEquals(PaymentWaitingActivity.class.getName(), back.getComponent().getClassName());
        // The screen is paused first, as an open single-task activity is when the system hands it
        // a new intent.
        waiting.pause().newIntent(back);
        assertTrue(waiting.get().isFinishing());
        // With result=1 in the link, the screen finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(waiting.get()).getResultCode());
    }

    /** The intent the system starts for the link: VIEW, resolved to the app's one screen for it through the manifest. */
    static Intent link(String uri) {
        // The BROWSABLE category is added as browsers add it, so only activities whose filter
        // accepts links from a browser match.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(view, 0);
        // Exactly one match is required: a missing or duplicated filter fails here rather than
        // opening the wrong screen.
        assertEquals(1, found.size());
        return view.setComponent(new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name));
    }
}
