package com.zalvitro.push;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.utility.LoginHelper;
import com.zalvitro.utility.preference.MyPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The device's Firebase token: kept when Firebase hands it over, registered for the customer after login, taken off at logout. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTokenTest extends PushTestBase {

    @Test
    public void tokenIsRegisteredForTheCustomerAfterLoginAndTakenOffAtLogout() throws Exception {
        returningGuest();
        firebase(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-1"));
        assertEquals("fcm-token-1", MyPreference.getInstance().getFcmToken());
        assertFalse(MyPreference.getInstance().isFcmTokenSent());

        // a login leaves the token unsent; the home screen registers it for the customer
        logIn();
        MyPreference.getInstance().setFcmTokenSentStatus(false);
        follow(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitFor(() -> MyPreference.getInstance().isFcmTokenSent());
        List<JsonObject> tokens = server.state().table("notificationTokens");
        assertEquals(1, tokens.size());
        assertEquals("fcm-token-1", tokens.get(0).get("token").getAsString());
        assertEquals(1, tokens.get(0).get("customerId").getAsLong());
        assertEquals(MasterApplication.getInstance().getId(), tokens.get(0).get("anonymousCode").getAsString());

        boolean[] loggedOut = new boolean[1];
        LoginHelper.getInstance().logoutUser(new LogoutUserListener() {
            @Override
            public void onSuccess() {
                loggedOut[0] = true;
            }

            @Override
            public void onError(String message) {
                throw new AssertionError(message);
            }
        });
        waitFor(() -> loggedOut[0] && tokens.isEmpty());
        // the guest's home screen registers it again
        assertFalse(MyPreference.getInstance().isFcmTokenSent());
    }
}
