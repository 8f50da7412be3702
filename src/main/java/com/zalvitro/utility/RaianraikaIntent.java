/*
 * Wraps the context's startActivity for viewing a link, dialing, and sharing text or an image.
 * Every action goes through one private start method. That method adds the new-task flag when the
 * context is not an Activity and shows a toast when no app can handle the intent.
 */
package com.zalvitro.utility;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Hands a link, a phone number or something to share to the apps of the device.
 */
public class RaianraikaIntent {

    private final Context context;

    public RaianraikaIntent(Context context) {
        this.context = context;
    }

    public void openLinkInBrowser(String url) {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens the dialer with phone filled in.
     */
    public void call(String phone) {
        // The "tel:" scheme makes the dialer open with the number filled in; ACTION_DIAL does not
        // place the call.
        start(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public void share(String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser shows title as its heading, and the same title goes into the subject extra.
        start(Intent.createChooser(intent, title));
    }

    public void shareImage(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Gives the receiving app read access to the content Uri for this share.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(Intent.createChooser(intent, null));
    }

    private void start(Intent intent) {
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "برنامه‌ای برای انجام این کار پیدا نشد", Toast.LENGTH_SHORT).show();
        }
    }
}
