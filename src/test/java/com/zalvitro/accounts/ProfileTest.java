/*
 * Drives the Profile tab of the main screen for the logged-in customer. The tests cover the
 * profile's shown data and an edit saved to the server, every menu entry opening its own screen,
 * and logout. Each test calls openProfile first. Each menu entry is opened from the profile and
 * popped again, so every click lands on the profile.
 */
package com.zalvitro.accounts;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvitro.R;
import com.zalvitro.activity.login.LoginActivity;
import com.zalvitro.fragment.complications.management.RequestManagementFragment;
import com.zalvitro.fragment.giftDiscount.GiftDiscountFragment;
import com.zalvitro.fragment.help.home.HelpHomeFragment;
import com.zalvitro.fragment.mymessage.main.NotifiCationMainFragment;
import com.zalvitro.fragment.transaction.main.TransactionFragment;
import com.zalvitro.fragment.user.customercreditcard.add.AddCreditCardFragment;
import com.zalvitro.fragment.user.invite.InviteFragment;
import com.zalvitro.fragment.user.notificationsetting.NotificationSettingFragment;
import com.zalvitro.fragment.user.paymentService.main.PaymentServiceFragment;
import com.zalvitro.fragment.user.reagent.ReagentFragment;
import com.zalvitro.fragment.user.updateprofile.UpdateProfileFragment;
import com.zalvitro.fragment.user.verifyEmail.VerifyEmailFragment;
import com.zalvitro.fragment.user.wallet.charge.WalletFragment;
import com.zalvitro.repository.UserBL;
import com.zalvitro.utility.preference.MyPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Profile tab of the main screen, for a logged-in customer, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends ProfileTestBase {

    @Test
    public void profileShowsTheServersDataAndAnEditIsSavedAndReadBack() {
        // The name is changed on the server before the profile opens, so the shown name proves it
        // was read from the server.
        server.state().find("users", 1).addProperty("firstName", "ساره");
        openProfile();
        waitFor(() -> text(R.id.tv_profile_name).startsWith("ساره"));
        // The credit is shown with thousands separators.
        waitFor(() -> text(R.id.tv_profle_point).equals("120") && text(R.id.fragment_profile_credit).contains("500,000"));

        open(R.id.cardview_proflile_update, UpdateProfileFragment.class);
        assertEquals("ساره", text(R.id.et_update_profile_name));
        // An empty name stops the save and sets an error on the field.
        type(activity, R.id.et_update_profile_name, "");
        click(activity, R.id.cv_fr_signup_done_complate_profile);
        assertNotNull(error(activity, R.id.et_update_profile_name));

        type(activity, R.id.et_update_profile_name, "مریم");
        type(activity, R.id.et_update_profile_lastname, "کریمی");
        click(activity, R.id.cv_fr_signup_done_complate_profile);
        // A successful save leaves the edit screen.
        waitFor(() -> !(shown(activity, R.id.fr_activity_main_container) instanceof UpdateProfileFragment));
        assertEquals("مریم", server.state().find("users", 1).get("firstName").getAsString());
        assertEquals("کریمی", server.state().find("users", 1).get("lastName").getAsString());

        // Reopening the screen reads the saved names back.
        open(R.id.cardview_proflile_update, UpdateProfileFragment.class);
        assertEquals("مریم", text(R.id.et_update_profile_name));
        assertEquals("کریمی", text(R.id.et_update_profile_lastname));
    }

    @Test
    public void eachMenuEntryOpensItsScreen() {
        openProfile();
        // Each row pairs a menu entry's view id with the fragment class it opens.
        Object[][] entries = {
                {R.id.cardview_proflile_update, UpdateProfileFragment.class},
                {R.id.fragment_profile_wallet, WalletFragment.class},
                {R.id.button_services, PaymentServiceFragment.class},
                {R.id.btn_profile_creditcard, AddCreditCardFragment.class},
                {R.id.btn_profile_transaction, TransactionFragment.class},
                {R.id.cardview_proflile_my_gift, GiftDiscountFragment.class},
                {R.id.button_notification, NotifiCationMainFragment.class},
                {R.id.button_notification_setting, NotificationSettingFragment.class},
                {R.id.btn_profile_invite_target, InviteFragment.class},
                {R.id.btn_profile_reagent, ReagentFragment.class},
                {R.id.cardview_proflile_my_complication, RequestManagementFragment.class},
                {R.id.btn_profile_faq_target, HelpHomeFragment.class},
                // the email is confirmed with a code the server mails first
                {R.id.btn_send_verify_email, VerifyEmailFragment.class},
        };
        for (Object[] entry : entries) {
            // The Integer id is unboxed to the int that open takes.
            open((Integer) entry[0], (Class<?>) entry[1]);
            back();
        }
        // Opening the email screen makes the server issue a code for the customer's email.
        assertNotNull(server.state().otp("sara@example.com"));
    }

    @Test
    public void logoutReturnsToLogin() {
        openProfile();
        click(activity, R.id.btn_profile_exit);
        // The logout question is a MaterialDialog, and its confirm button sits in the custom view.
        MaterialDialog question = (MaterialDialog) ShadowDialog.getLatestDialog();
        question.getCustomView().findViewById(R.id.textView_dialog_button).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertNull(UserBL.getInstance().getUserInfo());
        assertFalse(MyPreference.getInstance().isLogin());
        // The token kept after logout no longer resolves to a user on the server.
        assertNull(server.state().userByToken(MyPreference.getInstance().getToken()));
        // straight to the login, not through the splash, which would ask for the address sheet again
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

}
