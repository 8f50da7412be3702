/*
 * Stand-in for the push SDK's message handler service (com.lorredex.push; the SDK is not in the tree or any
 * registry). onMessageReceived shows the message's "title" and "message" as a notification, passing it through
 * the client's notification handlers (which may restyle it or veto it); tapping it opens NotificationOpenedActivity,
 * which hands the tap to the handlers. No push server is reachable, so nothing delivers messages to it here.
 */
package com.lorredex.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class GcmMessageHandler extends Service {
    private static final String CHANNEL_ID = "push";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(String path, Bundle data) {
        AdpPushClient client = AdpPushClient.get();
        ChabokNotification notification = new ChabokNotification(data.getString("title"), data.getString("message"), data, null);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(client.getNotificationIconSilhouette())
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getText())
                .setAutoCancel(true);
        for (NotificationHandler handler : client.getNotificationHandlers()) {
            if (!handler.buildNotification(notification, builder)) {
                return;
            }
        }
        int id = path == null ? 0 : path.hashCode();
        builder.setContentIntent(PendingIntent.getActivity(this, id, NotificationOpenedActivity.intent(this, notification),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationManagerCompat.from(this).notify(id, builder.build());
    }
}
