/*
 * Stand-in for the push SDK's NotificationHandler (com.lorredex.push; the SDK is not in the tree or any
 * registry): the app's hooks into showing a notification. The defaults open no particular screen, show the
 * notification as built, and leave opening to the notification's own intent.
 */
package com.lorredex.push;

import androidx.core.app.NotificationCompat;

public class NotificationHandler {

    public Class getActivityClass(ChabokNotification notification) {
        return null;
    }

    /** Returns whether the notification is to be shown. */
    public boolean buildNotification(ChabokNotification notification, NotificationCompat.Builder builder) {
        return true;
    }

    /** Returns whether the app handled the action. */
    public boolean notificationOpened(ChabokNotification notification, ChabokNotificationAction action) {
        return false;
    }
}
