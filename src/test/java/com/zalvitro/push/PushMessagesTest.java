/*
 * Delivers push messages through the base class's firebase() and pushClientMessage() helpers,
 * checks the one notification posted, then taps it. tap() sends the notification's content intent
 * and follows the screens it starts, so each test ends on the screen the message leads to. The
 * data's region and id choose it: region 50 with id 1001 has to open product 1001, and region 39
 * with id 1001 has to open order 1001.
 */
package com.zalvitro.push;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;

import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.fragment.transaction.details.TransactionDetailsFragment;
import com.zalvitro.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Push messages delivered to the app's receivers as the system delivers them, and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest extends PushTestBase {

    @Test
    public void firebaseDataMessagePostsANotificationThatOpensTheProductItNames() throws Exception {
        returningGuest();
        firebase(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "000000000000")
                .putExtra("google.message_id", "0:1")
                .putExtra("title", "تخفیف تازه")
                .putExtra("message", "این کالا را ببینید")
                .putExtra("region", "50")
                .putExtra("id", "1001"));

        // posted() fails unless exactly one notification was posted.
        Notification notification = posted();
        assertEquals("تخفیف تازه", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("این کالا را ببینید", notification.extras.getString(Notification.EXTRA_TEXT));

        Activity screen = tap(notification);
        assertTrue(screen instanceof MainActivity);
        waitForProduct(screen, 1001);
    }

    @Test
    public void pushClientMessageShowsTheCustomersNameAndOpensTheOrderItNames() throws Exception {
        returningGuest();
        // The logged-in customer's names are what the placeholders below have to become.
        User customer = logIn();
        Bundle data = new Bundle();
        data.putString("from", "zalvitro");
        data.putString("title", "@firstname عزیز");
        data.putString("message", "سفارش @fullname ارسال شد");
        data.putString("region", "39");
        data.putString("id", "1001");
        pushClientMessage(data);

        Notification notification = posted();
        // @firstname becomes the first name; @fullname becomes the first and last names joined by
        // one space.
        assertEquals(customer.getFirstName() + " عزیز", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("سفارش " + customer.getFirstName() + " " + customer.getLastName() + " ارسال شد",
                notification.extras.getString(Notification.EXTRA_TEXT));

        Activity screen = tap(notification);
        assertTrue(screen.getClass().getName(), screen instanceof MainActivity);
        waitFor(() -> shown(screen, "TransactionDetailsFragment") instanceof TransactionDetailsFragment);
        // The order id reaches the details fragment as the string argument under ORDER, taken
        // unchanged from the message's id.
        assertEquals("1001", shown(screen, "TransactionDetailsFragment").getArguments().getString(TransactionDetailsFragment.ORDER));
    }
}
