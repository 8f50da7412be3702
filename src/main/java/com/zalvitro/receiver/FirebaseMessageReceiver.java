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

/**
 * Receives FCM messages. Chabok pushes are handed to Chabok, and the message is then processed
 * here as well.
 */
public class FirebaseMessageReceiver extends FirebaseMessagingService {

    public FirebaseMessageReceiver() {
        super();
    }


    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        //chabok
        if (ChabokFirebaseMessaging.isChabokPushNotification(message.getData())) {
            // There is no return after this, so a Chabok push still goes through the steps below.
            ChabokFirebaseMessaging.onMessageReceived(message, getApplicationContext());
        }


        Log.d("onMessageReceived", "onMessageReceived: ");
        // Messages that carry a "deviceId" data entry end here, before any preference is written
        // or notification is built.
        if (message.getData().get("deviceId") != null) {
            return;
        }
        Intent intent = new Intent(MasterApplication.getInstance(), MainActivity.class);
        // Any exception in this block is caught and printed. Handling then stops without showing a
        // notification, for example when a message has neither a notification title nor a data
        // "title".
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("me", Context.MODE_PRIVATE);
            // Records which title matched in "notif_me": 1 for "zalvitro", 2 for "kurosh", 77
            // otherwise. The notification title is checked first, and the data "title" only when
            // that is null.
            if (message.getNotification().getTitle() != null) {
                if (message.getNotification().getTitle().contains("zalvitro")) {
                    sharedPreferences.edit().putInt("notif_me", 1).apply();
                } else if (message.getNotification().getTitle().contains("kurosh")) {
                    sharedPreferences.edit().putInt("notif_me", 2).apply();
                } else {
                    sharedPreferences.edit().putInt("notif_me", 77).apply();
                }
            } else {
                if (message.getData().get("title").contains("zalvitro")) {
                    sharedPreferences.edit().putInt("notif_me", 1).apply();
                } else if (message.getData().get("title").contains("kurosh")) {
                    sharedPreferences.edit().putInt("notif_me", 2).apply();
                } else {
                    sharedPreferences.edit().putInt("notif_me", 77).apply();
                }
            }

            // A notification is built only in the last branch, that is, when the data has neither
            // "title" nor "body".
            if (message.getData().get("title") != null) {

                final String title = message.getData().get("title");
                final String body = message.getData().get("message");
                ;

            } else if (message.getData().get("body") != null) {
                final String title1 = message.getData().get("body");
                final String title2 = message.getData().get("text");
                ;
            } else {
                final String title = message.getNotification().getTitle();
                final String body = message.getNotification().getBody();
                String region = null;
                String PageId = null;

                if (message.getData().containsKey("region")) {
                    region = message.getData().get("region");
                }

                if (message.getData().containsKey("id")) {
                    PageId = message.getData().get("id");
                }
                // With a region, MainActivity gets "appRegion" and "pageId" extras and the route
                // type is cleared. "pageId" may be null when the data has no "id". Without a
                // region, the route type is set to NONE.
                if (region != null) {
                    intent = new Intent(MasterApplication.getInstance(), MainActivity.class);
                    intent.putExtra("appRegion", region);
                    intent.putExtra("pageId", PageId);
                    RouteHelper.getInstance().setType(null);
                } else {
                    RouteHelper.getInstance().setType(Enums.RouteType.NONE);
                }
                // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity at the top of the
                // stack through onNewIntent instead of stacking another one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                NotificationHelper.MakeSmallNotification(title, body, 1, intent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onNewToken(String s) {
        if (s != null) {
            MyPreference.getInstance().setFcmToken(s);
            // The new token is stored as not yet sent.
            MyPreference.getInstance().setFcmTokenSentStatus(false);
            //chabok
            ChabokFirebaseMessaging.refreshToken(s, getApplicationContext());
        }
    }
}
