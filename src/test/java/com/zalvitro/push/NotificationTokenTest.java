/*
 * Follows the Firebase token through a whole login. A NEW_TOKEN intent hands the app a token while
 * it is still a guest. logInWithTheCode drives the login and place-chooser screens against the
 * test server, and follow() runs the home screen they lead to. The test then waits for the
 * server's notificationTokens list to hold the token under the customer's id, and, after
 * LoginHelper.logoutUser, for that list to be empty again.
 */
package com.zalvitro.push;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalvitro.R;
import com.zalvitro.activity.login.LoginActivity;
import com.zalvitro.activity.placeactivity.PlaceChooserActivity;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.utility.LoginHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The device's Firebase token: kept when Firebase hands it over, registered for the customer after login, taken off at logout. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTokenTest extends PushTestBase {

    @Test
    public void tokenIsRegisteredForTheCustomerAfterLoginAndTakenOffAtLogout() throws Exception {
        returningGuest();
        // The token arrives before any customer exists, so the app has to keep it until the login
        // that follows.
        firebase(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-1"));

        // the home screen the login leads to registers it for the customer
        follow(logInWithTheCode("09351112233"));
        // The same list is polled throughout, so the waits below see the server's rows as they are
        // added and removed.
        List<JsonObject> tokens = server.state().table("notificationTokens");
        waitFor("the token on the server", () -> !tokens.isEmpty());
        assertEquals(1, tokens.size());
        assertEquals("fcm-token-1", tokens.get(0).get("token").getAsString());
        // The token row's customerId has to match the id the server gave the number at login.
        assertEquals(server.state().userByMobile("09351112233").get("id"), tokens.get(0).get("customerId"));

        // A one-element array lets the anonymous listener set the flag read by the wait below.
        boolean[] loggedOut = new boolean[1];
        LoginHelper.getInstance().logoutUser(new LogoutUserListener() {
            @Override
            public void onSuccess() {
                loggedOut[0] = true;
            }

            @Override
            public void onError(String message) {
                // A logout error fails the test at once, rather than leaving the wait to time out.
                throw new AssertionError(message);
            }
        });
        // Both conditions are needed: logout reported success and the server no longer holds the
        // token.
        waitFor("the token taken off the server", () -> loggedOut[0] && tokens.isEmpty());
    }

    /**
     * A new customer logs in on the login screen with the code the server sent to the number and chooses the place;
     * returns the screen that the place chooser starts.
     */
    private Intent logInWithTheCode(String mobile) {
        LoginActivity login = launch(LoginActivity.class);
        waitFor("the number's box", () -> login.findViewById(R.id.et_phone) != null);
        ((TextView) login.findViewById(R.id.et_phone)).setText(mobile);
        // The continue button is clicked only once the terms are shown.
        waitFor("the terms", () -> login.findViewById(R.id.privacyLayout).isShown());
        login.findViewById(R.id.btn_continue).performClick();
        // The wait needs both the code issued on the server and the code boxes on screen before it
        // fills them.
        waitFor("the code", () -> server.state().otp(mobile) != null && login.findViewById(R.id.code_first) != null);
        String code = server.state().otp(mobile);
        // There are five boxes, one character of the code each; a code shorter than five would
        // throw in charAt.
        int[] boxes = {R.id.code_first, R.id.code_sec, R.id.code_thi, R.id.code_for, R.id.code_fif};
        for (int i = 0; i < boxes.length; i++) {
            ((TextView) login.findViewById(boxes[i])).setText(String.valueOf(code.charAt(i)));
        }
        login.findViewById(R.id.btn_confirm).performClick();
        // The login counts as done once the screen starts its next activity, which is then
        // launched as the place chooser.
        waitFor("the login", () -> shadowOf(login).peekNextStartedActivity() != null);
        Activity chooser = launch(PlaceChooserActivity.class, shadowOf(login).getNextStartedActivity());
        click(chooser, R.id.ll_choose_place_city);
        // Rows are picked by their text: first the city, then the sector part within it.
        tapRow(dialog().findViewById(R.id.recyclerView_row_city), "تهران");
        click(chooser, R.id.ll_choose_place_SectorPart);
        tapRow(dialog().findViewById(R.id.recyclerView_row_city), "ونک");
        click(chooser, R.id.btn_fr_choose_place_ok);
        waitFor("the chooser to close", chooser::isFinishing);
        // it starts the home, and asks for the location permission
        Intent home = null;
        // The chooser starts the home along with a permission request; intents without a component
        // are skipped, and the last one with a component is kept, or null if there is none.
        for (Intent started; (started = shadowOf(chooser).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null)
                home = started;
        }
        return home;
    }
}
