/*
 * Stand-in for the push SDK's handling of a tapped notification (com.lorredex.push; the SDK is not in the tree or
 * any registry): an invisible screen that hands the tap to the client's notification handlers and, when none of
 * them handles it, opens the screen a handler names (else the app's launcher) with the message's data.
 */
package com.lorredex.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class NotificationOpenedActivity extends Activity {

    static Intent intent(Context context, ChabokNotification notification) {
        return new Intent(context, NotificationOpenedActivity.class)
                .putExtra("title", notification.getTitle())
                .putExtra("text", notification.getText())
                .putExtra("data", notification.getExtras());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getIntent().getBundleExtra("data");
        ChabokNotification notification = new ChabokNotification(getIntent().getStringExtra("title"),
                getIntent().getStringExtra("text"), data, null);
        ChabokNotificationAction opened = new ChabokNotificationAction(ChabokNotificationAction.ActionType.Opened);
        Class activity = null;
        boolean handled = false;
        for (NotificationHandler handler : AdpPushClient.get().getNotificationHandlers()) {
            if (handler.notificationOpened(notification, opened)) {
                handled = true;
                break;
            }
            if (handler.getActivityClass(notification) != null) {
                activity = handler.getActivityClass(notification);
            }
        }
        if (!handled) {
            Intent open = activity != null ? new Intent(this, activity)
                    : getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (data != null) {
                open.putExtras(data);
            }
            startActivity(open);
        }
        finish();
    }
}
