/*
 * Static notification helpers in which prepare and cleanup do nothing. The builder factory always
 * uses the channel-id constructor, which Android offers from API level 26.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

public abstract class NotificationHelper {
	public static void prepare() {
	}

	public static void cleanup() {
	}

	public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
		return new Notification.Builder(context, channelId);
	}

}
