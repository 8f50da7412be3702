package com.zalvitro.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalvitro.activity.splash.SplashActivity;
import com.zalvitro.receiver.ChabokReceiver;

/**
 * Started in a cleared task when a push notification is opened: starts the app again from the
 * splash screen, with the notification's extras, and closes itself.
 */
public class ClearActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, SplashActivity.class);
        if (ChabokReceiver.chabokNotification != null && ChabokReceiver.chabokNotification.getExtras() != null) {
            intent.putExtras(ChabokReceiver.chabokNotification.getExtras());
        }
        startActivity(intent);
        finish();
    }
}
