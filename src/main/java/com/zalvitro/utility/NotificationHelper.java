/*
 * Builds and posts a notification through the application context. On Android O and later it first
 * makes sure the channel exists, then wraps the caller's intent in a PendingIntent keyed by the
 * notification id.
 */
package com.zalvitro.utility;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zalvitro.R;
import com.zalvitro.base.MasterApplication;

/**
 * Posts the app's push notifications.
 */
public class NotificationHelper {

    /**
     * Every notification posted here goes to this one channel.
     */
    private static final String CHANNEL_ID = "zalvitro_notifications";

    private NotificationHelper() {
    }

    /**
     * Shows a one-line notification under id; tapping it starts intent.
     */
    public static void MakeSmallNotification(String title, String body, int id, Intent intent) {
        // The application instance is used, so the method can be called without an activity.
        Context context = MasterApplication.getInstance();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; creating one with an existing id again is allowed by
        // the platform, so this runs on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    "اطلاع‌رسانی", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // FLAG_UPDATE_CURRENT puts the new intent's extras into an existing PendingIntent with the
        // same request code, and FLAG_IMMUTABLE is added where the platform defines it.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        // The notification id doubles as the request code, so notifications with different ids
        // keep separate PendingIntents.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // Posting under an id that is already shown replaces that notification.
        manager.notify(id, builder.build());
    }
}
