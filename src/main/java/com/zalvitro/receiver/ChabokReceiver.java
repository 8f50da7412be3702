/*
 * Rewrites incoming push messages before the GcmMessageHandler base class turns them into
 * notifications. Placeholders in the title and message are replaced with the logged-in user's
 * names, and a notification handler is swapped in on every message. That handler routes taps to
 * SplashActivity and gives notifications without media an expanded big-text style at maximum
 * priority. When a notification is opened or acted on, the handler stores it in a static field and
 * restarts the task through ClearActivity. The two static fields carry state across receiver
 * instances.
 */
package com.zalvitro.receiver;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.ChabokNotification;
import com.lorredex.push.ChabokNotificationAction;
import com.lorredex.push.GcmMessageHandler;
import com.lorredex.push.NotificationHandler;
import com.lorredex.push.PushMessage;
import com.zalvitro.R;
import com.zalvitro.activity.splash.SplashActivity;
import com.zalvitro.base.ClearActivity;
import com.zalvitro.model.User;
import com.zalvitro.repository.UserBL;

public class ChabokReceiver extends GcmMessageHandler {


    /**
     * clearActivity sets this just before it starts ClearActivity, so the activity side can read
     * the notification that was opened. Only the most recent one is kept.
     */
    public static ChabokNotification chabokNotification;

    /**
     * The handler registered last, by this or an earlier instance; it is replaced, so only one
     * stays registered.
     */
    private static NotificationHandler registeredHandler;

    @Override
    public void onMessageReceived(String path, Bundle originalNotificationData) {

        Log.d("onMessageReceived", "onMessageReceived: ");
        AdpPushClient.get().setNotificationIconSilhouette(R.drawable.ic_notification);

        // Registered on every incoming message, in place of the one registered before, before
        // super.onMessageReceived builds the notification.
        AdpPushClient.get().removeNotificationHandler(registeredHandler);
        // Storing the handler lets the next message remove this exact object. On the first
        // message, registeredHandler is still null when it is passed to removeNotificationHandler.
        registeredHandler = notificationHandler;
        AdpPushClient.get().addNotificationHandler(notificationHandler);

        // Copying the Bundle keeps the placeholder substitutions below from altering the caller's
        // Bundle entries.
        Bundle bundle = new Bundle(originalNotificationData);

        String title = bundle.getString("title");
        if (title != null) {
            // For example, "Hello @firstname" becomes "Hello A" for a logged-in user whose first
            // name is "A" and whose last name is set.
            title = getParseMessage(title);
            bundle.putString("title", title);
        }

        String message = bundle.getString("message");
        if (message != null) {
            message = getParseMessage(message);
            bundle.putString("message", message);
        }

        super.onMessageReceived(path, bundle);
    }

    private NotificationHandler notificationHandler = new NotificationHandler() {

        @Override
        public Class getActivityClass(ChabokNotification notification) {
            Log.d("NotificationHandler", "getActivityClass: ");
            return SplashActivity.class;
        }

        @Override
        public boolean buildNotification(ChabokNotification notification, NotificationCompat.Builder builder) {
            Log.d("buildNotification", "buildNotification");
            boolean mediaExists = false;
            // When extras exist, only they decide whether media is present, even if they lack
            // "mediaUrl". The push message's notification object is checked only when there are no
            // extras.
            if (notification.getExtras() != null) {
                mediaExists = notification.getExtras().containsKey("mediaUrl");
            } else {
                if (notification.getMessage() != null) {
                    PushMessage message = notification.getMessage();
                    if (message.getNotification() != null) {
                        mediaExists = message.getNotification().has("mediaUrl");
                    }
                }
            }

            // Notifications that carry a media URL keep the builder's style and priority unchanged
            // here. Text-only ones expand to show their full text.
            if (!mediaExists) {
                String message = notification.getText();
                if (message != null) {
                    builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
                    builder.setPriority(NotificationCompat.PRIORITY_MAX);
                }
            }
            // The default handling still runs after the style change, and its return value is what
            // this handler returns.
            return super.buildNotification(notification, builder);
        }

        @Override
        public boolean notificationOpened(ChabokNotification notification,
                                          ChabokNotificationAction action) {
            // Taken actions and opens both go through clearActivity. Every action type, including
            // Dismissed, returns true.
            if (action.type == ChabokNotificationAction.ActionType.ActionTaken) {
                clearActivity(notification);
                return true;
            } else if (action.type == ChabokNotificationAction.ActionType.Opened) {
                clearActivity(notification);
                return true;
            } else if (action.type == ChabokNotificationAction.ActionType.Dismissed) {
            }
            return true;
        }
    };

    private void clearActivity(ChabokNotification notification) {
        ChabokReceiver.chabokNotification = notification;
        Intent intent = new Intent(getApplicationContext(), ClearActivity.class);
        // NEW_TASK is required to start an activity from a non-activity context. Combined with it,
        // CLEAR_TASK clears the existing task before ClearActivity starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("EXIT", true);
        startActivity(intent);
        // This broadcast asks the system to close open system dialogs, such as the notification
        // shade.
        sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    /* آماده سازی پیام جهت نمایش به کاربر */
    public static String getParseMessage(String message) {
        // The names come from UserBL's stored user, so the result depends on whoever is logged in
        // when the message arrives.
        User user = UserBL.getInstance().getUserInfo();
        boolean loggined = user != null;

        // These defaults apply when no user is logged in, or the user has no name yet; the last
        // name then stays empty.
        String firstname = "\u06a9\u0627\u0631\u0628\u0631";
        String lastname = "";
        String fullname = "\u06a9\u0627\u0631\u0628\u0631";

        // Both names must be non-null. A user with only a first name still gets the defaults
        // above.
        if (loggined && user.getFirstName() != null && user.getLastName() != null) {
            firstname = user.getFirstName();
            lastname = user.getLastName();
            fullname = firstname + " " + lastname;
        }

        // None of the three placeholders contains another, so the order of the replacements does
        // not matter. For example, "Dear @fullname" with first name "A" and last name "B" becomes
        // "Dear A B".
        message = message.replaceAll("@fullname", fullname);
        message = message.replaceAll("@firstname", firstname);
        message = message.replaceAll("@lastname", lastname);

        return message;
    }

}
