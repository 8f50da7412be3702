/*
 * Drives the profile's settings screens of the main activity and checks the stub server's stored
 * rows after each step. Each test starts with openProfile, which logs in the customer stored as
 * user 1 and shows the Profile tab. Screens are entered with open and left with back, so each open
 * must start from the screen that holds its button. Server tables are read directly through
 * server.state() to confirm what the app sent.
 */
package com.zalvitro.accounts;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.zalvitro.R;
import com.zalvitro.fragment.user.changePass.ChangePasswordFragment;
import com.zalvitro.fragment.user.changePhone.ChangePhoneFragment;
import com.zalvitro.fragment.user.confirmChangePhone.ConfirmChangePhoneFragment;
import com.zalvitro.fragment.user.customercreditcard.add.AddCreditCardFragment;
import com.zalvitro.fragment.user.invite.InviteFragment;
import com.zalvitro.fragment.user.invitedList.InvitedListFragment;
import com.zalvitro.fragment.user.notificationsetting.NotificationSettingFragment;
import com.zalvitro.fragment.user.reagent.ReagentFragment;
import com.zalvitro.fragment.user.updateprofile.UpdateProfileFragment;
import com.zalvitro.fragment.user.verifyEmail.VerifyEmailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The profile's settings screens against the stub server: inviter codes and the invited list, notification
 * settings, the bank card and a refund to it, the password, phone and email changes.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest extends ProfileTestBase {

    @Test
    public void anInviterIsNamedOnceByAValidCodeAndInviteesAreListed() {
        // A second customer whose invitee is the logged-in customer's own code. This puts exactly
        // one person in the invited list that is checked at the end.
        JsonObject friend = new JsonObject();
        friend.addProperty("mobilePhone", "09123330000");
        friend.addProperty("firstName", "نیما");
        friend.addProperty("lastName", "احمدی");
        friend.addProperty("invitee", "Z1001");
        // The code further down reads this object's id after the insert, so the test relies on the
        // insert filling the id in.
        server.state().insert("users", friend);
        openProfile();

        open(R.id.btn_profile_reagent, ReagentFragment.class);
        // An unknown code comes first and is refused with a toast.
        type(activity, R.id.fragment_invite_friends_code, "Z9999");
        click(activity, R.id.fragment_invite_friends_code_submit);
        waitFor(() -> "کد معرف معتبر نیست".equals(ShadowToast.getTextOfLatestToast()));
        // The customer's own code, the one the invite screen shows later, is refused as the
        // customer's own.
        type(activity, R.id.fragment_invite_friends_code, "Z1001");
        click(activity, R.id.fragment_invite_friends_code_submit);
        waitFor(() -> "نمی‌توانید کد خودتان را وارد کنید".equals(ShadowToast.getTextOfLatestToast()));
        // A friend's code is "Z" followed by 1000 plus its id. For example, id 2 gives "Z1002".
        type(activity, R.id.fragment_invite_friends_code, "Z" + (1000 + friend.get("id").getAsLong()));
        click(activity, R.id.fragment_invite_friends_code_submit);
        waitFor(() -> !(shown(activity, R.id.fr_activity_main_container) instanceof ReagentFragment));
        // The accepted inviter is stored on user 1's invitee field.
        assertEquals("Z" + (1000 + friend.get("id").getAsLong()), server.state().find("users", 1).get("invitee").getAsString());

        open(R.id.btn_profile_invite_target, InviteFragment.class);
        assertEquals("Z1001", text(R.id.fragment_invite_code));
        // Once an inviter is stored, any further code is refused as already registered.
        type(activity, R.id.fragment_invite_friends_code, "Z1001");
        click(activity, R.id.fragment_invite_friends_code_submit);
        waitFor(() -> "معرف شما قبلا ثبت شده است".equals(ShadowToast.getTextOfLatestToast()));
        // the first tap shows what the list is, the next opens it
        click(activity, R.id.fragment_invite_invited_list);
        click(activity, R.id.fragment_invite_invited_list);
        waitFor(() -> shown(activity, R.id.fr_activity_main_container) instanceof InvitedListFragment);
        RecyclerView list = view(activity, R.id.fragment_invited_list_recycler_view);
        // The one entry is the friend inserted above, whose invitee is this customer's code.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void notificationSettingsTheBankCardAndARefundAreSaved() {
        openProfile();
        open(R.id.button_notification_setting, NotificationSettingFragment.class);
        SwitchCompat sms = view(activity, R.id.switchCompat_row_setting_sms);
        // The test waits until the switch shows its loaded state as on, so the click turns it off.
        waitFor(sms::isChecked);
        click(activity, R.id.switchCompat_row_setting_sms);
        // The setting object only appears on user 1's record once the app has saved it.
        waitFor(() -> server.state().find("users", 1).has("notificationSetting"));
        JsonObject setting = server.state().find("users", 1).getAsJsonObject("notificationSetting");
        assertFalse(setting.get("byNotification").getAsBoolean());
        assertTrue(setting.get("byEmail").getAsBoolean());
        back();

        open(R.id.btn_profile_creditcard, AddCreditCardFragment.class);
        // The card description is filled only after the screen's data arrives, so typing waits for
        // it.
        waitFor(() -> !text(R.id.add_card_description).isEmpty());
        // The card number is typed four digits per box. Ending in 7890 it is refused, and no card
        // row may be stored.
        String[] parts = {"6037", "9912", "3456", "7890"};
        int[] boxes = {R.id.matrialEditText_card_number, R.id.matrialEditText_card_number1,
                R.id.matrialEditText_card_number2, R.id.matrialEditText_card_number3};
        for (int i = 0; i < boxes.length; i++) {
            type(activity, boxes[i], parts[i]);
        }
        type(activity, R.id.custom_edit_text_card_name, "سارا");
        type(activity, R.id.custom_edit_text_card_lastname, "محمدی");
        click(activity, R.id.customButton_fr_card_send_btn);
        waitFor(() -> "شماره کارت معتبر نیست".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.state().table("cards").isEmpty());

        // Only the last box changes. The number ending in 7893 is accepted.
        type(activity, boxes[3], "7893");
        click(activity, R.id.customButton_fr_card_send_btn);
        waitFor(() -> !server.state().table("cards").isEmpty());
        JsonObject card = server.state().table("cards").get(0);
        // The stored code is the four boxes joined in order. The bank name is filled in although
        // it was never typed.
        assertEquals("6037991234567893", card.get("code").getAsString());
        assertEquals("بانک ملی", card.get("bankName").getAsString());

        // a refund of part of the wallet credit to the card
        waitFor(() -> text(R.id.tv_pay).equals("500000"));
        click(activity, R.id.btn_wallet_req);
        // The refund form is a MaterialDialog. Its custom view's price box and confirm button are
        // used directly.
        MaterialDialog refund = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((TextView) refund.getCustomView().findViewById(R.id.et_price)).setText("200000");
        refund.getCustomView().findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> !server.state().table("refunds").isEmpty());
        assertEquals(200000, server.state().table("refunds").get(0).get("amount").getAsLong());
        // The refund is sent to the card number saved just above.
        assertEquals("6037991234567893", server.state().table("refunds").get(0).get("cardNumber").getAsString());
    }

    @Test
    public void passwordPhoneAndEmailChangesAreConfirmed() {
        // the shop's password screens show while OTP registration is off
        server.state().record("configs").addProperty("isActiveOTPRegister", false);
        // The base class loaded the configs before this test ran, so they are loaded again to pick
        // up the changed flag.
        loadConfigs();
        openProfile();
        open(R.id.cardview_proflile_update, UpdateProfileFragment.class);
        open(R.id.tv_update_profile_chengPass, ChangePasswordFragment.class);
        // A wrong current password comes first and is refused with a toast.
        type(activity, R.id.edittext_change_pass_old_pass, "111111");
        type(activity, R.id.edittext_change_pass_password, "abcdef1");
        type(activity, R.id.edittext_change_pass_password_retype, "abcdef1");
        click(activity, R.id.button_change_pass_send);
        waitFor(() -> "رمز عبور فعلی اشتباه است".equals(ShadowToast.getTextOfLatestToast()));
        // Only the current-password box is retyped; the two new-password boxes keep their text.
        type(activity, R.id.edittext_change_pass_old_pass, "123456");
        click(activity, R.id.button_change_pass_send);
        waitFor(() -> shown(activity, R.id.fr_activity_main_container) instanceof UpdateProfileFragment);
        // The server now holds the new password as typed.
        assertEquals("abcdef1", server.state().find("users", 1).get("password").getAsString());

        open(R.id.tv_update_profile_chengePhone, ChangePhoneFragment.class);
        type(activity, R.id.fragment_change_phone_number, "09125550000");
        // The phone change asks for the password set just above.
        type(activity, R.id.fragment_change_phone_password, "abcdef1");
        click(activity, R.id.fragment_change_phone_submit);
        waitFor(() -> shown(activity, R.id.fr_activity_main_container) instanceof ConfirmChangePhoneFragment);
        // A wrong code is refused before the code the server holds for the new number is typed.
        type(activity, R.id.fragment_confirm_change_phone_verification_code, "00000");
        click(activity, R.id.fragment_confirm_change_phone_submit);
        waitFor(() -> "کد تایید وارد شده صحیح نیست".equals(ShadowToast.getTextOfLatestToast()));
        type(activity, R.id.fragment_confirm_change_phone_verification_code, server.state().otp("09125550000"));
        click(activity, R.id.fragment_confirm_change_phone_submit);
        // the app keeps the new number: the form it goes back to shows it
        waitFor(() -> shown(activity, R.id.fr_activity_main_container) instanceof UpdateProfileFragment);
        assertEquals("09125550000", server.state().find("users", 1).get("mobilePhone").getAsString());
        assertEquals("09125550000", text(R.id.et_update_profile_mobile));
        back();

        // The code typed is the one the server holds for the customer's email.
        open(R.id.btn_send_verify_email, VerifyEmailFragment.class);
        type(activity, R.id.ev_verify_code, server.state().otp("sara@example.com"));
        // the profile under it has a button of the same id
        shown(activity, R.id.fr_activity_main_container).requireView().findViewById(R.id.btn_send_verify_email).performClick();
        // The has check comes first, because get returns null for a missing field and getAsBoolean
        // would then throw.
        waitFor(() -> server.state().find("users", 1).has("emailVerified")
                && server.state().find("users", 1).get("emailVerified").getAsBoolean());
    }
}
