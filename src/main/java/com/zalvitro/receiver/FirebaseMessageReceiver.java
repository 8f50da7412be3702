/*
 * Handles incoming push messages and push-token refreshes. A message that ChabokFirebaseMessaging
 * recognises is handed to it, and handling then goes on as for any other message. A message whose
 * data has a "deviceId" ends there. Any other message records a title marker in the "me"
 * preferences, picks a title and body, builds a MainActivity intent that may carry a region and
 * page id, sets the route type on the shared RouteHelper and posts a small notification.
 * onNewToken stores a new token in MyPreference, marks it as not sent and passes it to
 * ChabokFirebaseMessaging.
 */
package com.zalvitro.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.lorredex.push.ChabokFirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.core.Enums;
import com.zalvitro.helperclass.RouteHelper;
import com.zalvitro.utility.NotificationHelper;
import com.zalvitro.utility.preference.MyPreference;

public class FirebaseMessageReceiver extends FirebaseMessagingService {

    public FirebaseMessageReceiver() {
        super();
    }


    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        //chabok
        if (ChabokFirebaseMessaging.isChabokPushNotification(message.getData())) {
            // There is no return after this call, so the message also goes through the checks and
            // notification code below.
            ChabokFirebaseMessaging.onMessageReceived(message, getApplicationContext());
        }


        Log.d("onMessageReceived", "onMessageReceived: ");
        // A data message with a "deviceId" key ends here, before any preference write or
        // notification.
        if (message.getData().get("deviceId") != null) {
            return;
        }
        // This intent is kept when the data has no "region"; the region branch below builds its
        // own.
        Intent intent = new Intent(MasterApplication.getInstance(), MainActivity.class);
        // Any exception in this block is caught and printed, and no notification is shown.
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("me", Context.MODE_PRIVATE);
            // Records which title matched in "notif_me": 1 for "zalvitro", 2 for "kurosh", 77
            // otherwise. The notification title is checked first, and the data "title" only when
            // the message has no notification title.
            String notifTitle = message.getNotification() != null ? message.getNotification().getTitle() : null;
            if (notifTitle == null) {
                // String.valueOf turns a missing data "title" into the text "null", so contains()
                // below does not throw. Neither keyword matches that text, so 77 is stored.
                notifTitle = String.valueOf(message.getData().get("title"));
            }
            if (notifTitle.contains("zalvitro")) {
                sharedPreferences.edit().putInt("notif_me", 1).apply();
            } else if (notifTitle.contains("kurosh")) {
                sharedPreferences.edit().putInt("notif_me", 2).apply();
            } else {
                sharedPreferences.edit().putInt("notif_me", 77).apply();
            }

            // A data message carries its texts as "title"/"message" or as "body"/"text";
            // otherwise the notification's own title and body are shown.
            final String title;
            final String body;
            if (message.getData().get("title") != null) {
                title = message.getData().get("title");
                body = message.getData().get("message");
            } else if (message.getData().get("body") != null) {
                // Here the data's "body" value becomes the title, and "text" becomes the body.
                title = message.getData().get("body");
                body = message.getData().get("text");
            } else {
                // This branch reads the notification payload. If the message has no notification,
                // getNotification() returns null and this line throws a NullPointerException, so
                // no notification is shown.
                title = message.getNotification().getTitle();
                body = message.getNotification().getBody();
            }
            String region = null;
            String PageId = null;

            if (message.getData().containsKey("region")) {
                region = message.getData().get("region");
            }

            if (message.getData().containsKey("id")) {
                PageId = message.getData().get("id");
            }
            // With a region, the intent carries "appRegion" and "pageId" and the route type is
            // cleared to null. "pageId" may be null when the data has no "id". Without a region,
            // the route type is set to NONE.
            if (region != null) {
                intent = new Intent(MasterApplication.getInstance(), MainActivity.class);
                intent.putExtra("appRegion", region);
                intent.putExtra("pageId", PageId);
                RouteHelper.getInstance().setType(null);
            } else {
                RouteHelper.getInstance().setType(Enums.RouteType.NONE);
            }
            // If a MainActivity is already on top, that instance is reused. Activities above an
            // existing MainActivity are cleared.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            NotificationHelper.MakeSmallNotification(title, body, 1, intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onNewToken(String s) {
        // A null token is ignored, so the stored token and its sent flag stay as they were.
        if (s != null) {
            MyPreference.getInstance().setFcmToken(s);
            // The sent flag is reset on each new token, so the stored token counts as not yet
            // sent.
            MyPreference.getInstance().setFcmTokenSentStatus(false);
            //chabok
            ChabokFirebaseMessaging.refreshToken(s, getApplicationContext());
        }
    }
}
