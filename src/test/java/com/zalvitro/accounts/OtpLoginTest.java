/*
 * Drives the login screen with the server's config left as is, which gives the phone-number screen
 * with an OTP code. The first test covers a number the test treats as new: it must accept the
 * terms, enter the code, and is then logged in and sent to the place chooser. The second test
 * covers a stored customer with a default address, who is sent to the address list with that
 * address's place kept. Codes are read back from the server's state and typed one digit per box.
 */
package com.zalvitro.accounts;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvitro.R;
import com.zalvitro.activity.addresses.AddressesActivity;
import com.zalvitro.activity.login.LoginActivity;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.activity.placeactivity.PlaceChooserActivity;
import com.zalvitro.model.User;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.preference.MyPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logging in by OTP on the login screen: the number, the terms for a new one, the code the server sent.
 */
@RunWith(RobolectricTestRunner.class)
public class OtpLoginTest extends AccountsTestBase {

    /**
     * A number not among the stored users, so the screen treats it as new.
     */
    private static final String MOBILE = "09351112233";

    @Test
    public void newCustomerLogsInWithTheCodeSentToTheNumber() {
        LoginActivity activity = launch(LoginActivity.class);
        waitFor(() -> activity.findViewById(R.id.et_phone) != null);

        type(activity, R.id.et_phone, MOBILE);
        // a new number is asked to accept the terms first
        waitFor(() -> activity.findViewById(R.id.privacyLayout).getVisibility() == View.VISIBLE);
        // the terms are the shop's policy content
        click(activity, R.id.txtPrivacy);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView policy = ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle);
        assertEquals("قوانین و مقررات", policy.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        click(activity, R.id.btn_continue);
        // Both must hold: the server has issued a code, and the code boxes are on screen.
        waitFor(() -> server.state().otp(MOBILE) != null && activity.findViewById(R.id.code_first) != null);
        String code = server.state().otp(MOBILE);

        // an empty code gets the screen's own message, and nothing is sent
        click(activity, R.id.btn_confirm);
        // The check runs without a request, so the toast is read without waiting.
        assertEquals("لطفا کد تایید را کامل وارد نمایید", ShadowToast.getTextOfLatestToast());

        // a wrong code is refused by the server
        enterCode(activity, code.charAt(0) == '9' ? "1" + code.substring(1) : "9" + code.substring(1));
        click(activity, R.id.btn_confirm);
        waitFor(() -> "کد تایید وارد شده صحیح نیست".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(MyPreference.getInstance().isLogin());

        enterCode(activity, code);
        click(activity, R.id.btn_confirm);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        User user = UserBL.getInstance().getUserInfo();
        assertNotNull(user);
        assertEquals(MOBILE, user.getMobilePhone());
        assertTrue(MyPreference.getInstance().isLogin());
        // The ids are compared as long, because the app's id is a boxed Long and the server's is a
        // JSON number.
        assertEquals(user.getId().longValue(), server.state().userByToken(MyPreference.getInstance().getToken()).get("id").getAsLong());
        // no address yet: the customer picks a place
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlaceChooserActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aKnownCustomerWithAnAddressGoesOnToPickIt() {
        LoginActivity activity = launch(LoginActivity.class);
        waitFor(() -> activity.findViewById(R.id.et_phone) != null);
        // the screen's slider shows the server's images
        waitFor(() -> ((ViewGroup) activity.findViewById(R.id.viewFlipper_login)).getChildCount() == server.state().table("sliders").size());
        type(activity, R.id.et_phone, "09121234567");
        click(activity, R.id.btn_continue);
        waitFor(() -> server.state().otp("09121234567") != null && activity.findViewById(R.id.code_first) != null);

        enterCode(activity, server.state().otp("09121234567"));
        click(activity, R.id.btn_confirm);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(AddressesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The stored customer is user 1.
        assertEquals(1L, UserBL.getInstance().getUserInfo().getId().longValue());
        // the default address's place is kept for the store choice
        assertEquals(112L, PlaceBL.getInstance().getFirstPlace().getSectorPartId().longValue());
        // the main screen, once reached, reports the login
        launch(MainActivity.class);
        // One login row is recorded once the main screen opens.
        waitFor(() -> server.state().table("loginHistory").size() == 1);
    }

    /**
     * Types one character into each of the five boxes. A shorter code leaves the remaining boxes
     * empty, and characters past the fifth are ignored.
     */
    private static void enterCode(LoginActivity activity, String code) {
        int[] boxes = {R.id.code_first, R.id.code_sec, R.id.code_thi, R.id.code_for, R.id.code_fif};
        for (int i = 0; i < boxes.length; i++) {
            type(activity, boxes[i], i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
    }
}
