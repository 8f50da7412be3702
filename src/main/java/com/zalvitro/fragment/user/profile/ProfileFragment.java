/*
 * Profile screen that shows the user's name, email, sector, credit, points and unread-notification
 * badge. It opens the account sub-screens. Each click goes through one switch to a
 * ProfilePresenter method, and the presenter calls back into the View methods here to fill text or
 * open a screen in fr_activity_main_container. The ButterKnife binding and presenter are created
 * in onViewCreated and released in onDestroyView. EventBus subscriptions are active only between
 * onStart and onStop. The badge count lives in tvBadge's own text, which the notification
 * subscribers read and rewrite.
 */
package com.zalvitro.fragment.user.profile;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvitro.R;
import com.zalvitro.activity.main.GetActiveEventDetail;
import com.zalvitro.activity.main.GetActivrEvent;
import com.zalvitro.activity.placeactivity.PlaceChooserActivity;
import com.zalvitro.base.MasterActivity;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.fragment.about.AboutFragment;
import com.zalvitro.fragment.address.main.MainAddressFragment;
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
import com.zalvitro.model.User;
import com.zalvitro.model.eventbus.CounterNotif;
import com.zalvitro.model.eventbus.EventForNotif;
import com.zalvitro.model.webapiresponse.eventbus.BasketAddItemEventBus;
import com.zalvitro.model.webapiresponse.notification.NotifResponse;
import com.zalvitro.repository.UserBL;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.firebase_events.LogoutItemTapped;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileFragment extends MasterFragment implements ProfileContract.View {

    @BindView(R.id.switchCompat_profile)
    SwitchCompat switchCompatFingerPrinter;

    @BindView(R.id.container_fingerPrinter)
    View viewContinerFingerPrinter;

    /**
     * Despite its id, this is the view that setVisibility shows or hides for
     * VisibilityType.POINT_CLUB.
     */
    @BindView(R.id.button_notification_ok_point_club)
    View llContainerPointClub;

    @BindView(R.id.tv_profile_sectore_name)
    CustomTextViewBold tvSectorName;

    @BindView(R.id.tv_badge)
    TextView tvBadge;

    @BindView(R.id.tv_profle_point)
    CustomTextViewBold tvPoint;

    @BindView(R.id.tv_profile_name)
    CustomTextView tvName;

    @BindView(R.id.tv_email)
    CustomTextView tvEmail;

    @BindView(R.id.cv_email)
    CustomCardView cvEmail;

    @BindView(R.id.fragment_profile_credit)
    CustomTextView creditTv;

    @BindView(R.id.button_services)
    View servicesFrag;

    /**
     * A new presenter is made in every onViewCreated. Because the instance is retained, a view
     * re-creation replaces the presenter held here.
     */
    private ProfileContract.Presenter mPresenter;

    @BindView(R.id.textview_profile_main_toolbar_basket_number)
    CustomTextView tvBasketCount;

    /**
     * Root view from onCreateView, kept so onResume can reach the sector container; ButterKnife
     * does not clear it.
     */
    View view;
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_profile, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the sector container that onclick disables. A tap there stays blocked until
        // the fragment resumes again.
        view.findViewById(R.id.ll_sector_name).setEnabled(true);

        mPresenter.onResumed();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before the presenter is built, so the fields are set before viewCreated
        // can call back into this view's setters.
        mUnbinder = ButterKnife.bind(this, view);

        mPresenter = new ProfilePresenter(this);
        mPresenter.viewCreated();

        // The email is shown only for a stored user whose email is unverified and non-empty. A
        // verified user leaves tvEmail as the layout set it.
        User mUserInfo = UserBL.getInstance().getUserInfo();

        if (mUserInfo != null && !mUserInfo.isEmailVerified() &&
                mUserInfo.getEmailAddress() != null && !mUserInfo.getEmailAddress().equals(""))
            setEmailText(mUserInfo);

        ((MasterActivity) getActivity()).setupUI(true, view);

        tvBadge.setTypeface(FontManager.getInstance().getFont(0));
    }

    @Override
    public void setEmailText(User getUserInfo) {
        // No null check on tvEmail here, so callers must only use this while the views are bound.
        tvEmail.setText(getUserInfo.getEmailAddress());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes. Views are still re-created,
        // which runs onViewCreated again.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The presenter is told first, while the bound fields are still set; unbind then clears
        // them.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @OnClick({R.id.imageview_profile_toolbar_back, R.id.fragment_profile_wallet,
            R.id.cardview_proflile_update, R.id.ll_sector_name, R.id.cardview_proflile_my_complication,
            R.id.cardview_proflile_my_addresses, R.id.cardview_proflile_my_gift, R.id.btn_profile_about_target,
            R.id.btn_profile_invite_target, R.id.btn_profile_exit, R.id.btn_send_verify_email,
            R.id.btn_profile_faq_target, R.id.button_notification, R.id.btn_profile_requestManagement, R.id.btn_profile_transaction,
            R.id.btn_profile_reagent, R.id.btn_profile_basket, R.id.button_notification_setting, R.id.button_services,
            R.id.btn_profile_creditcard})
    public void onclick(View view) {
        // Every id listed in @OnClick has a case here, and each maps to one presenter method.
        switch (view.getId()) {
            case R.id.fragment_profile_wallet:
                mPresenter.onClickWallet();
                break;
            case R.id.button_services:
                mPresenter.onClickService();
                break;

            case R.id.btn_profile_creditcard:
                mPresenter.onClickButtonCreditCard();
                break;

            case R.id.button_notification_setting:
                mPresenter.onClickNotificationSetting();
                break;

            case R.id.btn_profile_basket:
                mPresenter.onClickBasket();
                break;

            case R.id.btn_profile_reagent:
                mPresenter.onClickReagent();
                break;

            case R.id.btn_profile_transaction:
                mPresenter.onClickButtonTransaction();
                break;

            case R.id.btn_profile_requestManagement:
                mPresenter.onClickButtonRequest();
                break;

            case R.id.button_notification:
                mPresenter.onClickNotification();
                break;

            case R.id.imageview_profile_toolbar_back:
                mPresenter.onClickBack();
                break;

            case R.id.cardview_proflile_update:
                mPresenter.onClickUpdateProfileButton();
                break;

            case R.id.ll_sector_name:
                // The parameter shadows the field, so this is the clicked view finding itself by
                // its own id. Disabling it blocks repeated taps until onResume.
                view.findViewById(R.id.ll_sector_name).setEnabled(false);
                mPresenter.onClickContainerSectorName();
                break;

            case R.id.cardview_proflile_my_complication:
                mPresenter.onClickButtonComplication();
                break;

            case R.id.cardview_proflile_my_addresses:
                mPresenter.onClickButtonAddress();
                break;

            case R.id.cardview_proflile_my_gift:
                mPresenter.onClickButtonDiscount();
                break;

            case R.id.btn_profile_invite_target:
                mPresenter.onClickButtonInvite();
                break;


            case R.id.btn_profile_about_target:
                mPresenter.onClickAbout();
                break;
            case R.id.btn_profile_faq_target:
                mPresenter.btnClickHelp();
                break;

            case R.id.btn_send_verify_email:
                mPresenter.btnClickSendVerifyEmail();
                break;

            case R.id.btn_profile_exit:
                mPresenter.onclickButtonExit();
                // The analytics event is sent after the presenter has handled the exit tap.
                sentLogoutEvent();
                break;
        }
    }

    private void sentLogoutEvent(){
        // ANDROID_ID identifies the device for the logout event.
        String deviceId = Settings.Secure.getString(requireContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // Any exception while building or sending the event is printed and swallowed, including
        // one from getUserInfo returning null, so the exit tap is never interrupted by it.
        try {
            new LogoutItemTapped(requireContext(),
                    UserBL.getInstance().getUserInfo().getMobilePhone(), deviceId).sendEvent();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void showFragmentTransaction() {
        // The show methods open their screen in fr_activity_main_container under a fixed tag. Some
        // use goToFragmentWithReplacingCurrent and others use goToFragment.
        goToFragmentWithReplacingCurrent(new TransactionFragment(), "transactionFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void showFragmentCreditCard() {
        goToFragmentWithReplacingCurrent(AddCreditCardFragment.newInstance(), "CreditCardFragment", R.id.fr_activity_main_container);

    }

    @Override
    public void showFragmentReagent() {
        goToFragment(new ReagentFragment(), "ReagentFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void showFragmentUpdateProfile() {
        goToFragment(new UpdateProfileFragment(), "UpdateProfileFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void setTextViewName(String name) {
        if (tvName != null ) {
            // A name containing "null" anywhere gets the fixed fallback text. For example, "A
            // null" built from a missing last name shows the fallback. Any other non-null name
            // gets a fixed suffix after a space.
            if (name != null && !name.contains("null"))
                tvName.setText(name + " \u0639\u0632\u06cc\u0632");
            else
                tvName.setText("\u0645\u0634\u062a\u0631\u06cc \u0639\u0632\u06cc\u0632");
        }
    }

    @Override
    public void logoutUser() {
        LogoutApp();
    }

    @Override
    public void showFragmentMyAddresses() {
        goToFragmentWithReplacingCurrent(new MainAddressFragment(), "MainAddressFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void showFragmentNotification() {
        goToFragmentWithReplacingCurrent(new NotifiCationMainFragment(), "NotifiCationMainFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void setTextSectorName(String sectorName) {
        if (tvSectorName != null) {
            // Fills the sector_part_label format string with the sector name as its argument.
            tvSectorName.setText(getString(R.string.sector_part_label, sectorName));
        }
    }

    @Override
    public void showActivityChooserPlace() {
        Intent intent = new Intent(getActivity(), PlaceChooserActivity.class);
        getActivity().startActivity(intent);
        // Finishing the host activity keeps it off the back stack, so back from the place chooser
        // does not return here.
        getActivity().finish();
    }

    @Override
    public void showFragmentMyComplications() {
        goToFragmentWithReplacingCurrent(new RequestManagementFragment(), "RequestManagementFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void onStop() {
        // Unregistering pairs with the register in onStart, so subscribers get events only while
        // the fragment is started.
        EventBus.getDefault().unregister(this);

        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On register, EventBus delivers the latest sticky event of each subscribed type at once
        // on the main thread. The badge and basket count therefore refresh on every start.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(BasketAddItemEventBus basketAddItemEventBus) {
        mPresenter.onReceiveEventChangeBasket(basketAddItemEventBus.getmCountBasket());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(CounterNotif counterNotif) {
        // The badge text doubles as the current unread count, so the text must hold an integer
        // when this runs.
        int counterNotifAll = Integer.parseInt(tvBadge.getText().toString());
        // At 0 or 1 a sticky EventForNotif with freedom 777 is posted. The else branch below then
        // hides the badge and posts another such event.
        if (counterNotifAll == 1 || counterNotifAll == 0) {
            EventForNotif eventForNotif = new EventForNotif();
            eventForNotif.setFreedom(777);
            EventBus.getDefault().postSticky(eventForNotif);
        }
        // The count is decremented in place: a badge of "3" becomes "2". A badge of "1" or "0" is
        // hidden instead.
        if (counterNotifAll > 1) {
            tvBadge.setText(counterNotifAll - 1 + "");
        } else {
            tvBadge.setVisibility(View.INVISIBLE);
            NotifResponse notifResponse = new NotifResponse();
            notifResponse.setMessage("hi");
            EventForNotif eventForNotif = new EventForNotif();
            eventForNotif.setFreedom(777);
            EventBus.getDefault().postSticky(eventForNotif);

        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(EventForNotif event) {
        try {
            // A null event schedules unbinding of the application's badge view 1500 ms later on
            // this thread's Handler.
            if (event == null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MasterApplication.badgeView.unbind();
                    }
                }, 1500);
            }
            boolean hasNotRead = false;
            int count = 0;
            // Counts the response items with isReaded false. For example, three items with two
            // unread give count 2 and a visible badge "2"; no unread items hide the badge.
            for (int i = 0; i < event.getResponse().data.size(); i++) {
                if (event.getResponse().data.get(i).isReaded() == false) {
                    count++;
                    hasNotRead = true;
                }
            }
            if (hasNotRead == true) {
                tvBadge.setVisibility(View.VISIBLE);
                tvBadge.setText(count + "");
            } else {
                tvBadge.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            // Any failure while reading the response is printed, and the badge is left as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void connectInternet() {

    }

    @Override
    public CustomTextView getTvBasketCount() {
        return tvBasketCount;
    }

    @Override
    public void disConnectInternet() {

    }

    @Override
    public void showFragmentInvite() {
        goToFragmentWithReplacingCurrent(new InviteFragment(), "InviteFragment", R.id.fr_activity_main_container);

    }

    @Override
    public void showFragmentDiscount() {
        goToFragmentWithReplacingCurrent(new GiftDiscountFragment(), "GiftDiscountFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void goToFragmentVerifyEmailTwo() {
        goToFragment(new VerifyEmailFragment(), "VerifyEmailFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void gotoHelpFragment() {
        goToFragmentWithReplacingCurrent(new HelpHomeFragment(), "HelpHomeFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void updateBasketCount(int mCountBasket) {

    }

    @Override
    public void verifyEmail() {
        User mUserInfo = UserBL.getInstance().getUserInfo();

        // Same condition as in onViewCreated, plus the cvEmail check, so nothing is set once the
        // views are unbound.
        if (cvEmail !=null && mUserInfo != null && !mUserInfo.isEmailVerified() &&
                mUserInfo.getEmailAddress() != null && !mUserInfo.getEmailAddress().equals(""))
            setEmailText(mUserInfo);
    }

    @Override
    public void showAboutFragment() {
        goToFragmentWithReplacingCurrent(new AboutFragment(), "AboutFragment", R.id.fr_activity_main_container);

    }

    @Override
    public void setVisibility(ProfileContract.VisibilityType visibilityType, int visibility) {
        // Only the two VisibilityType values are handled; each sets its own container's
        // visibility.
        switch (visibilityType) {
            case POINT_CLUB:
                llContainerPointClub.setVisibility(visibility);
                break;
            case FINGER_PRINTER:
                viewContinerFingerPrinter.setVisibility(visibility);
                break;
        }
    }

    @Override
    public SwitchCompat getSwitchCompatFingerPrinter() {
        return switchCompatFingerPrinter;
    }

    @Override
    public void showFragmentNotificationSetting() {
        goToFragmentWithReplacingCurrent(new NotificationSettingFragment(), "NotificationSettingFragment(", R.id.fr_activity_main_container);
    }

    @Override
    public void setTvPoint(String point) {
        // Like setCredit, this has no null guard and needs the views to be bound.
        tvPoint.setText(point);
    }

    @Override
    public void showFragmentWallet() {
        goToFragment(WalletFragment.newInstance(), "WalletFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void showFragmentService() {
        goToFragment(new PaymentServiceFragment(), "ServiceFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void setCredit(String credit) {
        creditTv.setText(credit);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final GetActivrEvent event) {
        // After a 100 ms delay, this opens the transaction screen through the presenter. It then
        // posts the event's count as a sticky GetActiveEventDetail, so a subscriber that registers
        // later still receives it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.onClickButtonTransaction();
                GetActiveEventDetail getActiveEventDetail = new GetActiveEventDetail();
                getActiveEventDetail.setCount(event.getCount());
                EventBus.getDefault().postSticky(getActiveEventDetail);

            }
        }, 100);

    }
}
