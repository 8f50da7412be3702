/*
 * Drives the login screen with OTP registration turned off, which shows the password form. It
 * covers password login, sign-up confirmed by a code, and a password reset by a code. Every test
 * starts from the @Before step, which changes the server's config, reloads it and launches the
 * login activity. Results are checked on both sides: the app's stored login and user, and the
 * server's user rows and codes.
 */
package com.zalvitro.accounts;

import com.google.gson.JsonObject;
import com.zalvitro.R;
import com.zalvitro.activity.login.LoginActivity;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.activity.placeactivity.PlaceChooserActivity;
import com.zalvitro.fragment.user.login.LoginFragment;
import com.zalvitro.fragment.user.recoverpassword.RecoverPassFragment;
import com.zalvitro.fragment.user.signupdone.SignupDoneFragment;
import com.zalvitro.fragment.user.verifycode.VerifyCodeFragment;
import com.zalvitro.model.Place;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.preference.MyPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login screen when the shop has OTP registration off: password login, sign-up with its confirmation code,
 * and a forgotten password reset by a code.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowsTest extends AccountsTestBase {

    private LoginActivity activity;

    @Before
    public void openPasswordLogin() {
        // JUnit runs the superclass's @Before first, so the configs it loaded are stale. They are
        // reloaded after the flag changes and before the launch.
        server.state().record("configs").addProperty("isActiveOTPRegister", false);
        loadConfigs();
        activity = launch(LoginActivity.class);
        waitFor(() -> shown(activity, R.id.view_login_container) instanceof LoginFragment);
    }

    @Test
    public void passwordLoginChecksTheFieldsAndThePassword() {
        // With both boxes empty, the field error is set at once without a request, so no wait is
        // needed.
        click(activity, R.id.button_login_enter);
        assertEquals("شماره تماس نمی تواند خالی باشد", String.valueOf(error(activity, R.id.editText_login_userName)));

        type(activity, R.id.editText_login_userName, "09121234567");
        type(activity, R.id.editText_login_pass, "654321");
        click(activity, R.id.button_login_enter);
        // A wrong password shows a toast and leaves the app logged out.
        waitFor(() -> "نام کاربری یا رمز عبور اشتباه است.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(MyPreference.getInstance().isLogin());

        type(activity, R.id.editText_login_pass, "123456");
        click(activity, R.id.button_login_enter);
        // peek leaves the started intent in place, so getNextStartedActivity can still read it
        // below.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(MyPreference.getInstance().isLogin());
        assertEquals("سارا", UserBL.getInstance().getUserInfo().getFirstName());
        // With no stored place, the login goes on to the place chooser.
        assertEquals(PlaceChooserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGuestsStoreIsKeptWithItsNamesAfterThePasswordLogin() {
        // A guest's place holding only ids and coordinates, with no names.
        Place place = new Place();
        place.setStoreId(101);
        place.setSectorId(11);
        place.setSectorPartId(112L);
        place.setLat(35.7575);
        place.setLng(51.41);
        PlaceBL.getInstance().insertNewPlaceAndRemoveOld(place);
        type(activity, R.id.editText_login_userName, "09121234567");
        type(activity, R.id.editText_login_pass, "123456");
        click(activity, R.id.button_login_enter);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Place kept = PlaceBL.getInstance().getFirstPlace();
        // The three names are joined so one assertion checks that the login filled them all in.
        assertEquals("تهران,شمال تهران / سوپرمارکت", kept.getCityName() + "," + kept.getSectorName() + " / " + kept.getStoreType());
        assertEquals(101, kept.getStoreId());
        // A stored place sends the login to the main screen instead of the place chooser.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signUpIsConfirmedByTheCodeSentToTheNumber() {
        click(activity, R.id.cardView_fr_login_signup);
        type(activity, R.id.edittext_sign_up_profile_name, "علی");
        type(activity, R.id.edittext_sign_up_profile_family, "رضایی");
        type(activity, R.id.edittext_sign_up_profile_phone, "09127778899");
        type(activity, R.id.edittext_sign_up_profile_password, "abc12345");
        type(activity, R.id.edittext_sign_up_profile_password_confirm, "abc12345");
        click(activity, R.id.button_sign_up_profile_next);
        waitFor(() -> shown(activity, R.id.view_login_container) instanceof VerifyCodeFragment);
        // The sign-up's new user is the last row of the users table.
        JsonObject user = server.state().table("users").get(server.state().table("users").size() - 1);
        assertEquals("09127778899", user.get("mobilePhone").getAsString());
        assertFalse(user.get("mobileVerified").getAsBoolean());

        // A wrong code comes first and is refused.
        type(activity, R.id.edittext_verify_code_code, "00000");
        click(activity, R.id.button_verify_code_send);
        waitFor(() -> "کد تایید وارد شده صحیح نیست".equals(ShadowToast.getTextOfLatestToast()));

        type(activity, R.id.edittext_verify_code_code, server.state().otp("09127778899"));
        click(activity, R.id.button_verify_code_send);
        waitFor(() -> shown(activity, R.id.view_login_container) instanceof SignupDoneFragment);
        // user is the row object read earlier. The assertion expects the server to have updated
        // that same object in place.
        assertTrue(user.get("mobileVerified").getAsBoolean());
        assertEquals("علی", UserBL.getInstance().getUserInfo().getFirstName());
        // logged in as the new customer, with the token the server knows them by
        assertTrue(MyPreference.getInstance().isLogin());
        // The stored token resolves to the same row on the server.
        assertEquals(user, server.state().userByToken(MyPreference.getInstance().getToken()));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheCode() {
        click(activity, R.id.textview_login_forgetpass);
        type(activity, R.id.editText_forget_pass_mobile, "09121234567");
        click(activity, R.id.button_forget_pass_send);
        waitFor(() -> shown(activity, R.id.view_login_container) instanceof RecoverPassFragment);

        // The code typed is the one the server holds for the number.
        type(activity, R.id.edittext_recover_pass_code, server.state().otp("09121234567"));
        type(activity, R.id.edittext_recover_pass_password, "newpass1");
        type(activity, R.id.edittext_recover_pass_password_retype, "newpass1");
        click(activity, R.id.button_recover_pass_send);
        waitFor(() -> "پسورد با موفقیت تغییر کرد".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("newpass1", server.state().find("users", 1).get("password").getAsString());
        // After the reset, the login screen is started again.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
