/*
 * Hosts the app's main screen: a five-tab pager whose tab strip, badges and page switches are
 * driven by a presenter and by EventBus events. onCreate binds views, obtains a presenter (reused
 * from StateMaintainer when one was kept) and hands it the launch intent and any notification
 * bundle. The presenter calls back through MainActivityContract.View methods such as
 * initViewPager, changePage and the open*Fragment routes. The activity is subscribed to EventBus
 * only between onStart and onStop, so sticky events posted while it is stopped are replayed on the
 * next start, and most handlers remove their sticky event so it is not handled twice. changePage
 * maps a logical page number to a pager index that differs in kiosk mode, and tvBadge and
 * profileIcon exist only after the tab strip has built its tabs.
 */
package com.zalvitro.activity.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allenliu.badgeview.BadgeFactory;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zalvitro.R;
import com.zalvitro.activity.basket.BasketActivity;
import com.zalvitro.activity.login.LoginActivity;
import com.zalvitro.activity.placeactivity.PlaceChooserActivity;
import com.zalvitro.adapter.MainViewPagerAdapter;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.base.MasterDrawerActivity;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.core.Constants;
import com.zalvitro.customview.CustomViewPager;
import com.zalvitro.fragment.home.HomeFragment;
import com.zalvitro.fragment.home.SearchPageEvent;
import com.zalvitro.fragment.transaction.details.TransactionDetailsFragment;
import com.zalvitro.fragment.user.login.LoginFragment;
import com.zalvitro.fragment.user.profile.ProfileFragment;
import com.zalvitro.fragment.wishlist.main.WishListFragment;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.model.Configs;
import com.zalvitro.model.eventbus.ChangeViewPagePage;
import com.zalvitro.model.eventbus.EventBusGoToBasket;
import com.zalvitro.model.eventbus.EventBusShowCase;
import com.zalvitro.model.eventbus.EventForNotif;
import com.zalvitro.model.eventbus.EventForSearchBox;
import com.zalvitro.model.eventbus.OnBasketClickEvent;
import com.zalvitro.model.eventbus.OpenOrderTrackingEvent;
import com.zalvitro.model.eventbus.RefreshEvent;
import com.zalvitro.model.eventbus.StoreTypeSelected;
import com.zalvitro.model.eventbus.UserEntryFromLoginEvent;
import com.zalvitro.model.eventbus.UserEntryFromSplashEvent;
import com.zalvitro.model.webapiresponse.ConfigResponse;
import com.zalvitro.repository.UserBL;
import com.zalvitro.utility.EventAnalytic;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.GlideImageLoadingService;
import com.zalvitro.utility.KeyboardHelper;
import com.zalvitro.utility.MessageEvent;
import com.zalvitro.utility.NavEvent;
import com.zalvitro.utility.PermissionUtil;
import com.zalvitro.utility.RaianraikaIntent;
import com.zalvitro.utility.StateMaintainer;
import com.zalvitro.utility.TintableImageView;
import com.zalvitro.utility.TintableTextView;
import com.zalvitro.utility.preference.SharedPreferenceManagerProvider;
import com.zalvitro.utility.preference.ShowCase;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ss.com.bannerslider.Slider;

public class MainActivity extends MasterDrawerActivity implements MainActivityContract.View {
    /**
     * Key under which the presenter is stored in and looked up from StateMaintainer.
     */
    private final String ActivityName = MainActivity.class.getName();
    /**
     * Built at field initialisation and holds the presenter across activity recreation;
     * initializePresenter reads it, while onStop and makeNewPresenter write to it.
     */
    private final StateMaintainer mStateMaintainer = new StateMaintainer(getSupportFragmentManager(), ActivityName);
    private MainActivityContract.Presenter mPresenter;

    private CompositeDisposable mCompositeDisposable;
    /**
     * Assigned to the icon of tab position 2 when the tab strip builds that tab; being static, it
     * is shared by every instance of this activity.
     */
    public static TintableImageView homeIcon;

    @BindView(R.id.viewpager_main_activity)
    CustomViewPager viewPager;
    @BindView(R.id.viewpagertab_main)
    SmartTabLayout smartTabLayout;

    @BindView(R.id.bottomNavigationView)
    BottomNavigationView bottomNavigationView;
    /**
     * Text view on tab position 2 that shows the basket count; it stays null until the tab strip
     * builds that tab, and the NavEvent handler reads its text back as a number.
     */
    public TextView tvBadge;
    /**
     * Icon of tab position 0, used as the anchor for the unread-notification badge.
     */
    private TintableImageView profileIcon;
    private MainViewPagerAdapter mainViewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Clears the "pay_in_trans_detail" flag in the "me" preferences on every creation, so a
        // value set in an earlier run does not carry over.
        getApplicationContext().getSharedPreferences("me", MODE_PRIVATE).edit().putBoolean("pay_in_trans_detail", false).apply();

        // Registers the Glide-based loader for banner sliders before any pager fragment creates
        // one.
        Slider.init(new GlideImageLoadingService(this));
        // Binding must follow setContentView, since the bound ids belong to the activity_main
        // layout.
        ButterKnife.bind(MainActivity.this);

        // The presenter has to exist before the intent data and notification bundle below are
        // passed to it.
        initializePresenter();

        Uri uri = getIntent().getData();
        mPresenter.setIntentData(uri);

        mPresenter.viewCreated();

        // A bundle nested under "notifData" takes precedence; otherwise the whole extras bundle,
        // which may be null, is passed on.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBundle("notifData") != null) {
            mPresenter.onClickNotification(getIntent().getExtras().getBundle("notifData"));
        } else
            mPresenter.onClickNotification(getIntent().getExtras());


        // tvBadge is only set once tab position 2 is built, so a failure here is caught and logged
        // rather than stopping creation.
        try {
            tvBadge.setTypeface(FontManager.getInstance().getFont(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After 3 s a sticky EventForNotif with a null payload is posted; receiveEvent skips both
        // of its branches for null, and the sticky copy remains for later subscribers.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().postSticky(new EventForNotif(null));
            }
        }, 3000);
    }

    /**
     * A push opened while this screen is on top (single top) brings its payload here, handled as onCreate does.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the launch intent.
        setIntent(intent);
        if (intent.getExtras() != null && intent.getExtras().getBundle("notifData") != null) {
            mPresenter.onClickNotification(intent.getExtras().getBundle("notifData"));
        } else
            mPresenter.onClickNotification(intent.getExtras());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disposes the notification subscription if one is held and tells the presenter to release
        // its work; onStop makes the same presenter call.
        if (chabokNotification != null) chabokNotification.dispose();
        mPresenter.onDestroy();
    }

    private void initializePresenter() {

        // Reuses the presenter kept by StateMaintainer across recreation, attached to this
        // activity. A new one is made on first entry or when nothing was stored.
        boolean isFirstRun = mStateMaintainer.firstTimeIn();
        if (isFirstRun) {
            makeNewPresenter();

        } else {

            // The stored value is looked up by ActivityName and cast to the presenter contract
            // type.
            mPresenter = (MainActivityContract.Presenter) mStateMaintainer.get(ActivityName);
            if (mPresenter == null)
                makeNewPresenter();
            else
                mPresenter.setView(this);

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stores the presenter before unregistering, so that a recreated activity can pick it up
        // in initializePresenter.
        mStateMaintainer.put(mPresenter);

        // Pairs with the register call in onStart; sticky events posted while the activity is
        // stopped reach the handlers on the next onStart.
        EventBus.getDefault().unregister(this);
        mPresenter.onDestroy();

    }

    /**
     * The "once_clicked" flag is persisted, so the basket is reopened once per
     * preferences store, not once per event. The 400 ms delay runs before the click.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final RefreshEvent event) {
        // Because the event stays sticky, each onStart redelivers it and schedules this check
        // again; only a run that finds the flag unset starts BasketActivity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("me", MODE_PRIVATE);
                boolean once_clicked = sharedPreferences.getBoolean("once_clicked", false);
                if (!once_clicked) {
                    startActivity(new Intent(getActivity(), BasketActivity.class));
                    sharedPreferences.edit().putBoolean("once_clicked", true).apply();
                }
            }
        }, 400);

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(OpenOrderTrackingEvent orderTrackingEvent) {
        // Opens the order's detail screen in fr_activity_main_container on top of the current
        // content, then removes the sticky event so a later onStart does not open it a second
        // time.
        TransactionDetailsFragment transactionDetailsFragment = TransactionDetailsFragment.newInstance(orderTrackingEvent.getOrderId());
        goToFragmentWithoutRemovingCurrent(transactionDetailsFragment, "transactionDetailsFragment", R.id.fr_activity_main_container);
        EventBus.getDefault().removeStickyEvent(orderTrackingEvent);

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(NavEvent e) {
        // The current badge text decides the switch. Text "3" parses to 3 and selects logical page
        // 4, while blank or non-numeric text falls back to 0 and leaves the page unchanged.
        int cartBadge;
        try {
            String badge = tvBadge.getText().toString().trim();
            cartBadge = Integer.parseInt(badge);

        } catch (Exception ex) {
            cartBadge = 0;
            ex.printStackTrace();
        }
        if (cartBadge > 0) changePage(4);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SearchPageEvent searchPageEvent) {
        // Switches to logical page 3 (pager index 0 in kiosk mode, 3 otherwise), then posts a
        // sticky EventForSearchBox for subscribers on that page.
        changePage(3);
        EventBus.getDefault().removeStickyEvent(searchPageEvent);
        EventBus.getDefault().postSticky(new EventForSearchBox());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(GetActivrEvent getActivrEvent) {
        // GetActivrEvent stays sticky, so every delivery, including each onStart, selects logical
        // page 0 after 100 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                changePage(0);
            }
        }, 100);

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final MessageEvent messageEvent) {

        // Only messages whose text contains "basket_count" are handled; a counter of -1 selects
        // logical page 2 instead of updating the badge.
        if (messageEvent.getMessage().contains("basket_count")) {


            if (messageEvent.counter == -1) {
                changePage(2);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The count is saved as "forme" in the "me" preferences. A count of 5
                        // shows "5" on the badge, while 0 or any other negative count hides it.
                        SharedPreferences prefs = getSharedPreferences("me", MODE_PRIVATE);

                        prefs.edit().putInt("forme", messageEvent.counter).apply();
                        if (messageEvent.counter > 0) {
                            tvBadge.setText(messageEvent.counter + "");
                            tvBadge.setVisibility(View.VISIBLE);
                        } else {
                            tvBadge.setVisibility(View.GONE);
                        }

                    }
                }, 100);

            }
        }


    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusGoToBasket e) {
        // Selects logical page 2 (pager index 0 in kiosk mode, 2 otherwise) and drops the sticky
        // event.
        changePage(2);
        EventBus.getDefault().removeStickyEvent(e);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UserEntryFromLoginEvent e) {
        // Both the login and the splash entry events are removed before the presenter fetches
        // login history, so the fetch runs once per posted event.
        EventBus.getDefault().removeStickyEvent(e);
        mPresenter.callLoginHistory();
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UserEntryFromSplashEvent e) {
        EventBus.getDefault().removeStickyEvent(e);
        mPresenter.callLoginHistory();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering delivers the latest sticky event of each subscribed type at once, which is
        // how events posted while the activity was stopped get handled.
        EventBus.getDefault().register(this);
    }

    private void makeNewPresenter() {
        // The presenter keeps this activity as its view and is stored straight away, so a
        // recreation before onStop still finds it.
        mPresenter = new MainActivityPresenter(MainActivity.this);
        mStateMaintainer.put(mPresenter);
    }

    @Override
    public void initViewPager() {
        mainViewPagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mainViewPagerAdapter);
        // A limit of 6 keeps every page the tab strip can build (positions 0 to 4) alive instead
        // of recreating pages on swipe.
        viewPager.setOffscreenPageLimit(6);
        // Initial page: kiosk mode opens logical page 4 (index 1); a pending after-login
        // WishListFragment opens logical page 0 and clears the pending fragment; otherwise logical
        // page 4 (index 4) opens.
        if (Constants.isKioskEnabled())
            changePage(4);
        else {
            if (LoginFragment.getAfterLoginFragment() != null && LoginFragment.getAfterLoginFragment() instanceof WishListFragment) {
                changePage(0);
                LoginFragment.setAfterLoginFragment(null);
            } else {
                changePage(4);

            }
        }
        smartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is a pager index, not a logical page number, so in kiosk mode these
                // cases cover different screens than changePage's numbering does.
                switch (position) {
                    case 0:
                        EventAnalytic.send("ZALVITRO_Buy_List_Loaded|xotwy|0");
                        break;
                    case 1:
                        EventAnalytic.send("ZALVITRO_Categories_Loaded|vseqo|0");
                        break;
                    case 2:
                        // Index 2 posts a sticky OnBasketClickEvent instead of an analytics event.
                        EventBus.getDefault().postSticky(new OnBasketClickEvent());
                        break;
                    case 3:
                        EventAnalytic.send("ZALVITRO_Search_Loaded|wzoaf|0");
                        break;
                    case 4:
                        EventAnalytic.send("ZALVITRO_Main_Club_Loaded|eqlsc|0");
                        break;
                }

                // The presenter is told of every selection and given the fragment manager to
                // inspect the current fragments.
                FragmentManager fragmentManager = getSupportFragmentManager();
                mPresenter.onPageScrolled(fragmentManager);

                // Index 2 needs a signed-in user: without user info the login dialog is shown and
                // onClickedCategoryTab is skipped.
                if (position == 2) {
                    if (UserBL.getInstance().getUserInfo() == null)
                        showLoginDialogMessage(false);
                    else
                        mPresenter.onClickedCategoryTab(smartTabLayout.getTabAt(position), position);
                } else
                    mPresenter.onClickedCategoryTab(smartTabLayout.getTabAt(position), position);


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        final LayoutInflater inflater = LayoutInflater.from(MainActivity.this);


        // Builds each tab from custom_tab_icon_2. Positions 0 to 4 are defined and any other
        // position throws; the labels of tabs 0 to 2 depend on kiosk mode.
        smartTabLayout.setCustomTabView((container, position, adapter) -> {
            View convertView = inflater.inflate(R.layout.custom_tab_icon_2, container, false);

            // The shared icon field is overwritten for each tab, so once all tabs are built it
            // holds the icon of the last tab created.
            icon = convertView.findViewById(R.id.tintableimageview_custom_tab_icon);
            TintableTextView label = convertView.findViewById(R.id.CustomTextView_custom_tab_icon);
            label.setTypeface(FontManager.getInstance().getIranSans());

            boolean kioskEnabled = Constants.isKioskEnabled();
            switch (position) {
                case 0:
                    icon.setImageResource(R.drawable.tabprofnew);
                    label.setText(kioskEnabled ? getString(R.string.search) : "پروفایل");
                    icon.setPadding(4, 4, 4, 4);
                    // Kept as the anchor for the unread-notification badge in receiveEvent.
                    profileIcon = icon;

                    TextView ttt = convertView.findViewById(R.id.badge_count);
                    // Every tab except position 2 hides its badge_count view; position 2 keeps its
                    // view as tvBadge.
                    ttt.setVisibility(View.GONE);
                    break;
                case 1:
                    icon.setImageResource(R.drawable.tabcatnew);
                    label.setText(kioskEnabled ? getString(R.string.home) : "دسته بندی ها");
                    icon.setPadding(4, 4, 4, 4);
                    TextView ttt2 = convertView.findViewById(R.id.badge_count);
                    ttt2.setVisibility(View.GONE);
                    break;
                case 2:
                    icon.setImageResource(R.drawable.tabcartnew);
                    label.setText(kioskEnabled ? "دسته بندی" : "سبد خرید");
                    // Left at its layout visibility; the MessageEvent handler shows or hides it
                    // according to the basket count.
                    tvBadge = convertView.findViewById(R.id.badge_count);
                    homeIcon = icon;

                    break;
                case 3:
                    icon.setImageResource(R.drawable.tabsearchnew);
                    label.setText(getString(R.string.search));
                    icon.setPadding(4, 4, 4, 4);

                    TextView ttt3 = convertView.findViewById(R.id.badge_count);
                    ttt3.setVisibility(View.GONE);
                    break;
                case 4:
                    icon.setImageResource(R.drawable.tabhomenew);
                    label.setText(getString(R.string.home));
                    icon.setPadding(4, 4, 4, 4);
                    TextView ttt4 = convertView.findViewById(R.id.badge_count);
                    ttt4.setVisibility(View.GONE);
                    break;
                default:
                    throw new IllegalStateException("Invalid position: " + position);
            }

            return convertView;

        });


        // SmartTabLayout creates its tab views when the pager is attached, so the custom tab view
        // provider has to be set before this call.
        smartTabLayout.setViewPager(viewPager);
        smartTabLayout.setOnTabClickListener(position -> {
            KeyboardHelper.hideKeyboard(getActivity());

            // A tap on tab 0 while signed out stores page 0's fragment as the after-login target
            // and shows the login dialog; initViewPager later reads that target and returns to
            // page 0 when it is a WishListFragment.
            if (position == 0) {
                if (UserBL.getInstance().getUserInfo() == null) {
                    LoginFragment.setAfterLoginFragment((MasterFragment) mainViewPagerAdapter.getItem(0));
                    showLoginDialogMessage();
                }
            } else if (position == 4) {
                new SharedPreferenceManagerProvider();
            } else if (position == 3) {
                new SharedPreferenceManagerProvider();
            }
        });

    }

    @Override
    public void changeViewPager(int current) {
        // Sets the pager index directly, without the kiosk mapping that changePage applies.
        viewPager.setCurrentItem(current);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The presenter is told only when every requested permission was granted; any denial ends
        // handling here.
        if (PermissionUtil.isGrantedAll(grantResults))
            mPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // In kiosk mode each resume restarts the presenter's logout timer, just as touches do
        // through setupUI.
        if (Constants.isKioskEnabled())
            mPresenter.resetLogoutTimer();

        // Clears the "basket_error" flag in the "me" preferences on every resume.
        getApplicationContext().getSharedPreferences("me", MODE_PRIVATE).edit().putBoolean("basket_error", false).apply();

    }

    @Override
    public void showChooserPlace() {
        ConfigResponse.Configs config = Configs.getConfigs();
        // Without loaded configs the activity just finishes; otherwise the OTP-registration
        // setting chooses between LoginActivity and PlaceChooserActivity before finishing.
        if(config == null){
            getActivity().finish();
            return;
        }
        Intent intent = new Intent(getActivity(), config.isActiveOTPRegister() ? LoginActivity.class : PlaceChooserActivity.class);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void changePage(int page) {
        // Maps logical page numbers to pager indices. Normal mode uses the number as the index,
        // while kiosk mode maps 1 to 2, 2 and 3 to 0, and 4 to 1. Any other number selects index
        // 0, and nothing happens before the pager is bound.
        if (viewPager != null) {

            int selectedPage;
            switch (page) {
                case 0:
                    selectedPage = 0;
                    break;
                case 1:
                    selectedPage = Constants.isKioskEnabled() ? 2 : 1;
                    break;
                case 2:
                    selectedPage = Constants.isKioskEnabled() ? 0 : 2;
                    break;
                case 3:
                    selectedPage = Constants.isKioskEnabled() ? 0 : 3;
                    break;
                case 4:
                    selectedPage = Constants.isKioskEnabled() ? 1 : 4;
                    break;
                default:
                    selectedPage = 0;
            }
            viewPager.setCurrentItem(selectedPage);
        }
    }

    @Override
    public void displayShowCaseView(View view, String title, String description) {
        ShowCase.displayShowCaseView(this.getActivity(), view, title, description);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        FragmentManager fm = getSupportFragmentManager();

        // Results go to every fragment in the support fragment manager before the base class
        // handles them.
        for (Fragment fragment : fm.getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(ChangeViewPagePage page) {
        mPresenter.onReceiveEvent(page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventBusShowCase ebsc) {
        // The search showcase is anchored on the tab at pager index 3.
        displayShowCaseView(smartTabLayout.getTabAt(3), getString(R.string.search_showcase_title), getString(R.string.search_showcase_description));
    }

    @Override
    public void setupUI(boolean recurse, View... views) {
        // Gives each non-EditText view a touch listener that restarts the kiosk logout timer and
        // returns false, so the touch still reaches the view. With recurse true, the children of
        // each ViewGroup are walked depth-first in the same way.
        for (View view : views) {
            if (!(view instanceof EditText))
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (Constants.isKioskEnabled())
                            mPresenter.resetLogoutTimer();
                        return false;
                    }
                });

            if (!recurse)
                return;

            if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); ++i) {
                    setupUI(true, ((ViewGroup) view).getChildAt(i));
                }
            } else continue;
        }
    }

    /**
     * Disposed in onPause when set.
     */
    private Disposable chabokNotification;
    private TintableImageView icon;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventForNotif notif) {
        try {
            if (notif != null) {
                // When getFreedom() is 777, the current badge is unbound after 1.5 s, in addition
                // to the checks below.
                if (notif.getFreedom() == 777) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (MasterApplication.badgeView != null) {
                                MasterApplication.badgeView.unbind();
                            }
                        }
                    }, 1500);
                }
            }
            if (notif != null) {
                Boolean isThereNewNotif = false;
                // The scan sets the flag if any entry in the response data is unread; one unread
                // item among ten is enough.
                for (int i = 0; i < notif.getResponse().data.size(); i++) {
                    if (!notif.getResponse().data.get(i).isReaded()) {
                        isThereNewNotif = true;
                    }
                }

                if (isThereNewNotif) {
                    // A new 10 by 10 red badge is bound to the tab 0 icon and stored in
                    // MasterApplication.badgeView; with no unread entries the stored badge is
                    // unbound instead. Any exception in this method is caught and logged.
                    MasterApplication.badgeView =
                            BadgeFactory.create(MainActivity.this)
                                    .setBadgeBackground(Color.parseColor("#E60000"))
                                    .setWidthAndHeight(10, 10)
                                    .setTextSize(10)
                                    .setSpace(2, 0)
                                    .bind(profileIcon);
                } else {
                    MasterApplication.badgeView.unbind();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void hideTab() {
        smartTabLayout.setVisibility(View.GONE);
    }

    @Override
    public void showTab() {
        smartTabLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void openWebLink(String link) {
        new RaianraikaIntent(getActivity()).openLinkInBrowser(link);
    }

    @Override
    public void openFilterFragment(Intent intent) {
        changePage(3);
        // The intent is posted as a plain, non-sticky event 500 ms after the page switch, so only
        // subscribers registered by then receive it.
        smartTabLayout.postDelayed(() -> EventBus.getDefault().post(intent), 500);
    }

    @Override
    public void openDiscountFragment() {
        // The last fragment in the adapter's list is taken to be the HomeFragment. After 250 ms,
        // showProfile returns its ProfileFragment, and the discount screen opens 250 ms later. A
        // wrong type or an empty list is caught and logged.
        viewPager.postDelayed(() -> {
            try {

                ArrayList<MasterFragment> fragmentArrayList = mainViewPagerAdapter.getFragments();
                HomeFragment fragment = (HomeFragment) fragmentArrayList.get(fragmentArrayList.size() - 1);

                ProfileFragment showProfile = fragment.showProfile();
                viewPager.postDelayed(showProfile::showFragmentDiscount, 250);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 250);
    }

    @Override
    public void openInviteFragment() {
        // Follows the same route as openDiscountFragment, ending in showFragmentInvite.
        viewPager.postDelayed(() -> {
            try {

                ArrayList<MasterFragment> fragmentArrayList = mainViewPagerAdapter.getFragments();
                HomeFragment fragment = (HomeFragment) fragmentArrayList.get(fragmentArrayList.size() - 1);

                ProfileFragment showProfile = fragment.showProfile();
                viewPager.postDelayed(showProfile::showFragmentInvite, 250);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 250);
    }

    @Override
    public void openReagentFragment() {
        // Follows the same route as openDiscountFragment, ending in showFragmentReagent.
        viewPager.postDelayed(() -> {
            try {

                ArrayList<MasterFragment> fragmentArrayList = mainViewPagerAdapter.getFragments();
                HomeFragment fragment = (HomeFragment) fragmentArrayList.get(fragmentArrayList.size() - 1);
                ProfileFragment showProfile = fragment.showProfile();
                viewPager.postDelayed(showProfile::showFragmentReagent, 250);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 250);
    }

    @Override
    public void openBasketFragment() {
        viewPager.postDelayed(() -> {
            try {
                // BasketHelper shows the basket from this activity after 250 ms; any exception is
                // caught and logged.
                BasketHelper.getInstance().showBasket(MainActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 250);
    }


    @Override
    public void openOffsFragment(String id) {
        viewPager.postDelayed(() -> {
            try {

                ArrayList<MasterFragment> fragmentArrayList = mainViewPagerAdapter.getFragments();
                HomeFragment fragment = (HomeFragment) fragmentArrayList.get(fragmentArrayList.size() - 1);

                // Nothing opens right away. A listener waits for product lists, and each time one
                // is added whose location, as text, equals id (for example id "3" and location 3),
                // that list's more-button action runs.
                fragment.setOnProductListAddedListener((homeProductListItems, location, listKey) -> {
                    if (id.equals(String.valueOf(location)))
                        fragment.onClickHomeMoreButton(homeProductListItems, location, listKey);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 250);
    }

    @Override
    public void openDiscountRoadFragment() {
        viewPager.postDelayed(() -> {
            try {

                ArrayList<MasterFragment> fragmentArrayList = mainViewPagerAdapter.getFragments();
                HomeFragment fragment = (HomeFragment) fragmentArrayList.get(fragmentArrayList.size() - 1);
                // Here the HomeFragment itself opens the road-discount screen after a further 250
                // ms, with no profile step.
                viewPager.postDelayed(fragment::goToRoadDiscountFragment, 250);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 250);
    }

    @Override
    public void openBuyHistoryFragment() {
        viewPager.postDelayed(() -> {
            try {
                ArrayList<MasterFragment> fragmentArrayList = mainViewPagerAdapter.getFragments();
                HomeFragment fragment = (HomeFragment) fragmentArrayList.get(fragmentArrayList.size() - 1);
                // Follows the same profile route as openDiscountFragment, ending in
                // showFragmentTransaction.
                ProfileFragment showProfile = fragment.showProfile();

                viewPager.postDelayed(showProfile::showFragmentTransaction, 250);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 250);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void storeTypeChanged(StoreTypeSelected e) {
    }
}
