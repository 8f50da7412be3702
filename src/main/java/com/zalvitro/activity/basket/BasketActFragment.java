/*
 * Shows a title, a subtitle and one action button that opens BasketActivity, and implements the
 * view side of the basket contract. onCreateView inflates the layout and looks up its views.
 * onViewCreated creates the presenter and wires the button, and onDestroyView releases the
 * presenter and the button reference. Between onStart and onStop the fragment is registered with
 * EventBus and hands basket count events to the presenter. Navigation methods either finish the
 * host activity or put a new fragment into R.id.fr_activity_main_container.
 */
package com.zalvitro.activity.basket;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvitro.R;
import com.zalvitro.activity.placeactivity.PlaceChooserActivity;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.core.Constants;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.fragment.about.AboutFragment;
import com.zalvitro.fragment.address.main.MainAddressFragment;
import com.zalvitro.fragment.bascket.step1.BasketStep1Fragment;
import com.zalvitro.fragment.complications.management.RequestManagementFragment;
import com.zalvitro.fragment.giftDiscount.GiftDiscountFragment;
import com.zalvitro.fragment.help.home.HelpHomeFragment;
import com.zalvitro.fragment.mymessage.main.NotifiCationMainFragment;
import com.zalvitro.fragment.transaction.main.TransactionFragment;
import com.zalvitro.fragment.user.customercreditcard.add.AddCreditCardFragment;
import com.zalvitro.fragment.user.invite.InviteFragment;
import com.zalvitro.fragment.user.notificationsetting.NotificationSettingFragment;
import com.zalvitro.fragment.user.reagent.ReagentFragment;
import com.zalvitro.fragment.user.updateprofile.UpdateProfileFragment;
import com.zalvitro.fragment.user.verifyEmail.VerifyEmailFragment;
import com.zalvitro.fragment.user.wallet.charge.WalletFragment;
import com.zalvitro.model.User;
import com.zalvitro.model.webapiresponse.eventbus.BasketAddItemEventBus;
import com.zalvitro.utility.FontManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BasketActFragment extends MasterFragment implements BasketActContract.View
{
    /**
     * Filled by BasketActFragment_ViewBinding from ll_row_basket_step1_delete, and set back to
     * null when that binding is unbound.
     */
    @BindView(R.id.ll_row_basket_step1_delete)
    View btnDelete;
    /**
     * Static, so every instance of this fragment shares one button; onDestroyView sets it to null
     * so the class does not hold a view from a destroyed layout.
     */
    public static Button btnAct;
    private Intent intent;
    private BasketActContract.Presenter mPresenter;
    private Unbinder mUnbinder;
    private TextView tvTitle;
    private int counter;
    private TextView tvSub;
    private final String ActivityName = BasketActivity.class.getName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_frag_basket, container, false);
        // These lookups run on the freshly inflated root, so the fields are set before
        // onViewCreated uses them.
        btnAct = (Button) rootView.findViewById(R.id.btn_act);
        tvTitle = (TextView)rootView.findViewById(R.id.tv_title);
        tvSub = (TextView)rootView.findViewById(R.id.tv_sub_title);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created here rather than in onCreate, so each rebuilt view gets a fresh
        // presenter even though setRetainInstance keeps the fragment object.
        mPresenter = new BasketActPresenter(this);
        tvTitle.setTypeface(FontManager.getInstance().getFont(1));
        tvSub.setTypeface(FontManager.getInstance().getFont(1));


        btnAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Reads the int stored under forme in the preferences file me, defaulting to 0
                    // when absent; mode 0 is Context.MODE_PRIVATE.
                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("me", 0);
                    counter = sharedPreferences.getInt("forme", 0);

                    intent = new Intent(getActivity(), BasketActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across activity recreation such as rotation; its view is
        // still destroyed and rebuilt, so onCreateView and onViewCreated run again.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All teardown runs inside one try, so if one step throws, the exception is printed and
        // the later steps are skipped.
        try {
            if (mPresenter != null) {
                mPresenter.onDestroy();
            }
            btnAct = null;
            mUnbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @OnClick({})
    public void onclick(android.view.View view ){
        switch (view.getId()) {

        }
    }

    @Override
    public void showFragmentTransaction() {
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
    public void showActivityChooserPlace() {
        // The place chooser is started and the host activity finished, so pressing back in the
        // chooser does not return here.
        Intent intent = new Intent(getActivity(), PlaceChooserActivity.class);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void showFragmentMyComplications() {
        goToFragmentWithReplacingCurrent(new RequestManagementFragment(), "RequestManagementFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void onStop() {
        // Pairs with the registration in onStart, so events stop arriving while the fragment is
        // stopped.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering delivers the latest sticky BasketAddItemEventBus at once, so the count is
        // current each time the fragment starts.
        EventBus.getDefault().register(this);

    }


    /**
     * Runs on the main thread; exceptions from the presenter are printed and dropped. onStart
     * follows onViewCreated, so mPresenter exists when events arrive.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(BasketAddItemEventBus data) {
        try {
            mPresenter.onReceiveEventChangeBasket(data.getmCountBasket());
        } catch (Exception e) {
            e.printStackTrace();
        }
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
    public void showAboutFragment() {
        goToFragmentWithReplacingCurrent(new AboutFragment(), "AboutFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void setVisibility(BasketActContract.VisibilityType type, int visibility) {
        switch (type)
        {
            case POINT_CLUB:
                  break;
            case FINGER_PRINTER:
                break;

        }
    }

    @Override
    public void verifyEmail() {

    }

    @Override
    public void showFragmentNotificationSetting() {
        goToFragmentWithReplacingCurrent(new NotificationSettingFragment(), "NotificationSettingFragment(", R.id.fr_activity_main_container);
    }


    @Override
    public void setVisibility(boolean visibility) {

    }

    @Override
    public void setTvPoint(String point) {
    }

    @Override
    public void setEmailText(User User) {

    }


    @Override
    public void showFragmentWallet() {
        goToFragment(WalletFragment.newInstance(), "WalletFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void setCredit(String credit) {

    }


    @Override
    public void onBackPressed() {
        mPresenter.onBackPressed();
    }

    @Override
    public void setTextSectorName(String name) {

    }

    @Override
    public void setTextViewName(String text) {


    }


    @Override
    public void showFragmentBasket() {
        goToFragment(new BasketStep1Fragment(), "BasketStep1Fragment", R.id.fr_activity_main_container);
    }

    @Override
    public void onClickBack() {
        // Finishes the whole host activity, not only this fragment.
        getActivity().finish();
    }

    @Override
    public void connectInternet() {

    }

    @Override
    public void disConnectInternet() {

    }


    @Override
    public CustomTextView getTvBasketCount() {
        return null;
    }


    @Override
    public void updateBasketCount(int basketCount) {

    }

    /**
     * Adds a touch listener to each view passed that is not an EditText. The listener checks kiosk
     * mode at touch time before resetting the logout timer, and returns false so the touch still
     * reaches the view's own handlers.
     */
    @Override
    public void setupUI(boolean isFirst,android.view.View... views) {

        for (android.view.View v : views) {
            if (!(v instanceof EditText)) {
                v.setOnTouchListener(new android.view.View.OnTouchListener() {
                    @Override
                    public boolean onTouch(android.view.View v, MotionEvent event) {
                        if (Constants.isKioskEnabled() && mPresenter != null) {
                            mPresenter.resetLogoutTimer();
                        }
                        return false;
                    }
                });
            }
            // With isFirst false the method returns after the first view, so only views[0] gets a
            // listener and neither its children nor later views are visited.
            if(!isFirst)
                return;
            //If a layout container, iterate over children and seed recursion.
            if (v instanceof ViewGroup) {
                // Recursive calls pass true, so the whole subtree is covered: for a layout holding
                // a Button and an EditText, the layout and the Button get listeners and the
                // EditText does not.
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    android.view.View innerView = ((ViewGroup) v).getChildAt(i);
                    setupUI(true,innerView);
                }
            }
        }
    }

    @Override
    public SwitchCompat getSwitchCompatFingerPrinter() {
        return null;
    }

}
