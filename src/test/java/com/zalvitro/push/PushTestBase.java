package com.zalvitro.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zalvitro.AppTest;
import com.zalvitro.R;
import com.zalvitro.fragment.product.details.ProductDetailsFragment;
import com.zalvitro.model.Place;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.preference.MyPreference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The push tests' common part: a returning guest's state (a chosen store, past the intro), and the host's part: the
 * posted notification, its tap and the screens that follow.
 */
abstract class PushTestBase extends AppTest {

    /** A guest who has used the app before: past the intro, with the shop's settings and a chosen place kept. */
    static void returningGuest() {
        loadConfigs();
        MyPreference.getInstance().setFirstVisit(false);
        Place place = new Place();
        place.setStoreId(101);
        place.setStoreTypeId(1);
        place.setStoreName("فروشگاه تجریش");
        place.setCityId(1);
        place.setSectorId(11);
        place.setSectorPartId(111L);
        place.setLat(35.8044);
        place.setLng(51.4339);
        PlaceBL.getInstance().insertNewPlaceAndRemoveOld(place);
    }

    /** The one notification the app has posted. */
    static Notification posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    /** Taps the notification as the system does: sends its intent and runs the screens it starts, in turn. */
    Activity tap(Notification notification) throws Exception {
        notification.contentIntent.send();
        return follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Runs the screen the intent starts, and the screens that one starts in turn, as the system does (the one left
     * is paused, then stopped, and destroyed when it finished); returns the last.
     */
    Activity follow(Intent next) throws Exception {
        while (next != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            ActivityController<? extends Activity> left = screens.isEmpty() ? null : screens.get(screens.size() - 1);
            if (left != null)
                left.pause();
            ActivityController<? extends Activity> shown = Robolectric.buildActivity(type, next).setup();
            if (left != null)
                leave(left);
            screens.add(shown);
            Intent[] started = new Intent[1];
            waitFor(() -> (started[0] = shadowOf(shown.get()).getNextStartedActivity()) != null || quiet());
            next = started[0];
        }
        return screens.get(screens.size() - 1).get();
    }

    private void leave(ActivityController<? extends Activity> screen) {
        screen.stop();
        if (screen.get().isFinishing()) {
            screen.destroy();
            screens.remove(screen);
        }
    }

    /** Waits until the screen shows the product's details. */
    void waitForProduct(Activity screen, long id) {
        String name = server.state().find("products", id).get("name").getAsString();
        waitFor(() -> shown(screen, "ProductDetailsFragment") instanceof ProductDetailsFragment
                && name.equals(((TextView) screen.findViewById(R.id.tv_product_details_title)).getText().toString()));
    }

    /** The fragment the screen shows under the tag, or null. */
    static Fragment shown(Activity activity, String tag) {
        return ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }
}
