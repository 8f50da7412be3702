/*
 * Stand-in for the push SDK's client (com.lorredex.push; the SDK is not in the tree or any registry). A push and
 * analytics service: it keeps the user id (in the app's preferences, so it is there on the next start), the user
 * attributes, the Firebase token and the notification settings, and never sends anything.
 */
package com.lorredex.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.lorredex.push.config.Environment;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdpPushClient {
    private static final String USER_ID = "user_id";
    private static Context applicationContext;
    private static Environment environment;
    private static String defaultTracker;
    private static AdpPushClient instance;

    private final SharedPreferences preferences;
    private final Map<String, Object> userAttributes = new HashMap<>();
    private final List<NotificationHandler> notificationHandlers = new ArrayList<>();
    private int notificationIconSilhouette = android.R.drawable.stat_notify_chat;
    private String firebaseToken;
    private OnDeeplinkResponseListener deeplinkResponseListener;

    private AdpPushClient(Context context) {
        preferences = context.getSharedPreferences("push_client", Context.MODE_PRIVATE);
    }

    /** A new application context (a new process, or a new test application) starts a new client. */
    public static synchronized void setApplicationContext(Context context) {
        if (applicationContext != context.getApplicationContext()) {
            applicationContext = context.getApplicationContext();
            instance = null;
        }
    }

    public static void configureEnvironment(Environment env) {
        environment = env;
    }

    public static void setDefaultTracker(String tracker) {
        defaultTracker = tracker;
    }

    /** The client, or null before setApplicationContext. */
    public static synchronized AdpPushClient get() {
        if (instance == null && applicationContext != null) {
            instance = new AdpPushClient(applicationContext);
        }
        return instance;
    }

    /** Closes the connection to the push server; there is none here. */
    public void dismiss() {
    }

    public void login(String userId) {
        preferences.edit().putString(USER_ID, userId).apply();
    }

    public void logout() {
        preferences.edit().remove(USER_ID).apply();
        userAttributes.clear();
    }

    public String getUserId() {
        return preferences.getString(USER_ID, null);
    }

    public void setUserAttributes(Map<String, Object> attributes) {
        userAttributes.putAll(attributes);
    }

    public void incrementUserAttribute(String attribute) {
        Object value = userAttributes.get(attribute);
        userAttributes.put(attribute, (value instanceof Number ? ((Number) value).longValue() : 0L) + 1);
    }

    /** Reports an event to the push server's analytics; nothing is sent here. */
    public void track(String event, JSONObject data) {
    }

    /** Reports an opened link for attribution; nothing is sent here, so no deferred link comes back. */
    public void appWillOpenUrl(Uri uri) {
    }

    public void setOnDeeplinkResponseListener(OnDeeplinkResponseListener listener) {
        deeplinkResponseListener = listener;
    }

    void setFirebaseToken(String token) {
        firebaseToken = token;
    }

    public void setNotificationIconSilhouette(int iconRes) {
        notificationIconSilhouette = iconRes;
    }

    int getNotificationIconSilhouette() {
        return notificationIconSilhouette;
    }

    public void addNotificationHandler(NotificationHandler handler) {
        if (!notificationHandlers.contains(handler)) {
            notificationHandlers.add(handler);
        }
    }

    public void removeNotificationHandler(NotificationHandler handler) {
        notificationHandlers.remove(handler);
    }

    List<NotificationHandler> getNotificationHandlers() {
        return notificationHandlers;
    }
}
