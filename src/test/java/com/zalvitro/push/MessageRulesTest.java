/*
 * Exercises the two push receivers directly, without the screen flow of PushTestBase. A
 * FirebaseMessageReceiver service gets raw RECEIVE intents through handleIntent, and
 * ChabokReceiver services get data bundles through onMessageReceived. Each test reads the outcome
 * from the shadow NotificationManager: whether a notification was posted, and its title and text
 * extras. The name tests set the stored user first, a cleared one or one with only an id, because
 * @fullname, @firstname and @lastname are filled from that user.
 */
package com.zalvitro.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorredex.push.AdpPushClient;
import com.zalvitro.model.User;
import com.zalvitro.receiver.ChabokReceiver;
import com.zalvitro.receiver.FirebaseMessageReceiver;
import com.zalvitro.repository.UserBL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Method;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the receivers make of a message's data: which messages they show, with which texts. */
@RunWith(RobolectricTestRunner.class)
public class MessageRulesTest {

    @Test
    public void firebaseReceiverDropsDeviceMessagesAndShowsBodyTextMessages() {
        FirebaseMessageReceiver service = Robolectric.buildService(FirebaseMessageReceiver.class).create().get();
        // A message carrying a deviceId is dropped, so nothing may be posted for it.
        service.handleIntent(message("0:1").putExtra("deviceId", "d1").putExtra("title", "برای دستگاه"));
        assertTrue(notifications().getAllNotifications().isEmpty());

        // a data message may carry its texts as "body" (the title) and "text"
        service.handleIntent(message("0:2").putExtra("body", "پیشنهاد امروز").putExtra("text", "میوه تازه رسید"));
        // The first message posted nothing, so index 0 is the notification for the body/text
        // message.
        Notification shown = notifications().getAllNotifications().get(0);
        assertEquals("پیشنهاد امروز", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("میوه تازه رسید", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void pushClientMessageNamesAGuestAsUser() {
        // With the user cleared the receiver sees a guest, so every name placeholder becomes the
        // single guest word in the assertions.
        UserBL.getInstance().clearUserInfo();
        ChabokReceiver service = Robolectric.buildService(ChabokReceiver.class).create().get();
        Bundle data = new Bundle();
        data.putString("title", "@fullname، سلام");
        data.putString("message", "@firstname@lastname");
        service.onMessageReceived("zalvitro", data);
        Notification shown = notifications().getAllNotifications().get(0);
        assertEquals("کاربر، سلام", shown.extras.getString(Notification.EXTRA_TITLE));
        // "@firstname@lastname" gives the guest word once, not twice, so for a guest the two
        // placeholders together yield one word.
        assertEquals("کاربر", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void pushClientMessageNamesACustomerWithNoNameYetAsUser() {
        User customer = new User();
        // A customer with only an id, no first or last name, must still get the guest word for
        // @firstname.
        customer.setId(3L);
        UserBL.getInstance().insertNewContactAndRemoveOldOnes(customer);
        Bundle data = new Bundle();
        data.putString("title", "@firstname عزیز");
        Robolectric.buildService(ChabokReceiver.class).create().get().onMessageReceived("zalvitro", data);
        assertEquals("کاربر عزیز", notifications().getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void pushClientMessagesToNewHandlerInstancesLeaveOneNotificationHandler() throws Exception {
        Bundle data = new Bundle();
        data.putString("title", "سلام");
        ServiceController<ChabokReceiver> first = Robolectric.buildService(ChabokReceiver.class).create();
        first.get().onMessageReceived("zalvitro", data);
        // Destroying the first service before making a second is the case in which a second
        // handler could be left registered.
        first.destroy();
        Robolectric.buildService(ChabokReceiver.class).create().get().onMessageReceived("zalvitro", data);
        // getNotificationHandlers is not public, so it is reached by reflection; after two
        // instances, one handler must remain.
        Method handlers = AdpPushClient.class.getDeclaredMethod("getNotificationHandlers");
        handlers.setAccessible(true);
        assertEquals(1, ((List<?>) handlers.invoke(AdpPushClient.get())).size());
    }

    private static Intent message(String id) {
        // The "from" and "google.message_id" extras are those a Firebase data message arrives
        // with; the id keeps each test message distinct.
        return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "000000000000").putExtra("google.message_id", id);
    }

    private static org.robolectric.shadows.ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }
}
