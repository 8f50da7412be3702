/*
 * Stand-in for the push SDK's notification (com.lorredex.push; the SDK is not in the tree or any registry): the
 * title, text and extras of a notification to show, and the push message it came from (if any).
 */
package com.lorredex.push;

import android.os.Bundle;

public class ChabokNotification {
    private final String title;
    private final String text;
    private final Bundle extras;
    private final PushMessage message;

    public ChabokNotification(String title, String text, Bundle extras, PushMessage message) {
        this.title = title;
        this.text = text;
        this.extras = extras;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public Bundle getExtras() {
        return extras;
    }

    public PushMessage getMessage() {
        return message;
    }
}
