/*
 * Stand-in for the push SDK's Firebase bridge (com.lorredex.push; the SDK is not in the tree or any registry).
 * No push server sends through Firebase here, so no message is the SDK's own; the Firebase token is handed to
 * the client, which keeps it.
 */
package com.lorredex.push;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public final class ChabokFirebaseMessaging {

    public static boolean isChabokPushNotification(Map<String, String> data) {
        return false;
    }

    /** Only the SDK's own messages come here, and none arrive (see isChabokPushNotification). */
    public static void onMessageReceived(RemoteMessage message, Context context) {
    }

    public static void refreshToken(String token, Context context) {
        if (AdpPushClient.get() != null) {
            AdpPushClient.get().setFirebaseToken(token);
        }
    }
}
