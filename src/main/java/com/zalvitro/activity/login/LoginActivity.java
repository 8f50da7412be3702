/*
 * Hosts the login flow: a header with a back button, an image flipper with a page indicator, and a
 * container for the login fragment. The presenter is created once or taken back from
 * StateMaintainer, keyed by this class's name. onStop stores it again, and a restored presenter is
 * reattached with setView. onCreate calls viewCreated only on a fresh start, so recreation does
 * not repeat start-up work. Back navigation pops fragments, asks for a second press on the OTP
 * first step, or goes to MainActivity.
 */
package com.zalvitro.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvitro.R;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.base.MasterActivity;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.customview.CustomViewFlipper;
import com.zalvitro.fragment.user.login.LoginFragment;
import com.zalvitro.fragment.user.otpLogin.step1.OtpLoginStep1Fragment;
import com.zalvitro.model.Configs;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.StateMaintainer;
import com.rd.PageIndicatorView;

public class LoginActivity extends MasterActivity implements LoginContract.View {
    /**
     * Created in the constructor, before onCreate, from the support fragment manager and this
     * class's name as key.
     */
    private final StateMaintainer mStateMaintainer;
    private final String ActivityName = LoginActivity.class.getName();
    @BindView(R.id.viewFlipper_login)
    CustomViewFlipper mSlider;
    /**
     * Static and shared by every instance; true only between onResume and onPause of whichever
     * instance last ran them.
     */
    public static boolean IS_ACTIVE = false;
    @BindView(R.id.view_login_container)
    CustomFrameLayout viewContainer;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    @BindView(R.id.activity_login_back)
    CustomImageView back;
    @BindView(R.id.activity_login_header)
    CustomTextViewBold header;
    private LoginContract.Presenter mPresenter;
    /**
     * True for two seconds after the first back press on the OTP first step; a second press inside
     * that window finishes the activity.
     */
    private boolean onBackPressed = false;

    public LoginActivity() {
        mStateMaintainer = new StateMaintainer(getSupportFragmentManager(), ActivityName);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Needs header bound, so this must only run after ButterKnife.bind in onCreate.
        header.setText(title);
    }

    @OnClick({R.id.activity_login_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_login_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        IS_ACTIVE = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        IS_ACTIVE = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ButterKnife.bind(this);
        initializePresenter();
        // savedInstanceState is null only on a first start; after recreation, the kept presenter
        // has already run viewCreated.
        if (savedInstanceState == null)
            mPresenter.viewCreated();

        setupUI(false, mSlider);
    }

    private void initializePresenter() {
        // When the maintainer holds no presenter, even on a later entry, a new one is made and
        // stored.
        if (mStateMaintainer.firstTimeIn()) {
            makeNewPresenter();
        } else {
            mPresenter = (LoginContract.Presenter) mStateMaintainer.get(ActivityName);
            if (mPresenter == null) {
                makeNewPresenter();
            } else {
                // Rebinds the kept presenter to this new instance so that its view calls reach
                // live views.
                mPresenter.setView(this);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stores the presenter again on each stop, so the current one is what the next instance
        // restores.
        mStateMaintainer.put(mPresenter);
    }

    private void makeNewPresenter() {
        LoginPresenter presenter = new LoginPresenter(this);
        mPresenter = presenter;
        mStateMaintainer.put(mPresenter);
    }

    @Override
    public void finishActivityAndGoToMain() {
        Intent intent = new Intent(getActivityContext(), MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and removes the
        // activities above it, instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void popBackStack() {
        // Uses the support fragment manager, the same one that onBackPressed checks.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onBackPressed() {

        // More than one entry pops normally. Exactly one entry, with the OTP first step as the
        // second entry in getFragments, uses the double-press exit. Any other case, including an
        // empty stack, leaves for MainActivity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();

        } else if (getSupportFragmentManager().getBackStackEntryCount() == 1 && getSupportFragmentManager().getFragments().get(1) instanceof OtpLoginStep1Fragment) {

            if (onBackPressed)
                finish();
            else {
                onBackPressed = true;
                toast("برای خروج لطفا مجدد دکمه بازگشت را فشار دهید", 0);
                // Handler() binds to the calling thread's looper, here the UI thread, and clears
                // the flag after 2000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed = false;
                    }
                }, 2000);
            }
        } else finishActivityAndGoToMain();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    public void showOfoghKouroshRetryDialog(String message) {
        // The dialog can't be cancelled by back or an outside tap, so the user must pick retry,
        // which calls the presenter, or exit, which notifies the presenter and then finishes.
        new MaterialDialog.Builder(this)
                .autoDismiss(true)
                .cancelable(false)
                .title("اشکال")
                .content("\n" + message)
                .positiveColorRes(R.color.md_blue_500)
                .positiveText("تلاش بیشتر")
                .onPositive((dialog, which) -> {
                    mPresenter.onPositiveDialogClick();
                })
                .negativeText("خروج")
                .negativeColorRes(R.color.md_blue_500)
                .onNegative((dialog, which) -> {
                    mPresenter.onNegativeClick();
                    finish();
                })
                .show();
    }

    @Override
    public void showRootDialogForceClose() {
        // With autoDismiss off and no cancel, the dialog stays up until its single button finishes
        // the activity.
        new MaterialDialog.Builder(getActivity())
                .title("اشکال")
                .cancelable(false)
                .autoDismiss(false)
                .positiveText("خروج")
                .typeface(FontManager.getInstance().getIranSans(), FontManager.getInstance().getIranSans())
                .content("کاربر محترم گوشی شما روت شده است، امکان اجرای برنامه میسر نمی باشد.")
                .onPositive((dialog, which) -> getActivity().finish())
                .show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes permission results to the presenter after the base class has handled them.
        mPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showFragmentLogin() {
        // A config flag chooses between the OTP first step and the password login fragment; both
        // go into the same container under different tags.
        if (Configs.getConfigs().isActiveOTPRegister()) {
            goToFragment(new OtpLoginStep1Fragment(), "OtpLoginStep1Fragment", R.id.view_login_container);
        } else {
            goToFragment(new LoginFragment(), "loginfragment", R.id.view_login_container);
        }
    }

    @Override
    public CustomViewFlipper getSlider() {
        return mSlider;
    }

    @Override
    public void showLoginFragment() {

    }

    @Override
    public void connectInternet() {
        // Reports regained connectivity to the presenter; the disconnect callback below does
        // nothing.
        mPresenter.connectInternet();
    }

    @Override
    public void disConnectInternet() {

    }

    @Override
    public void initVideoView() {

    }

    @Override
    public PageIndicatorView getPageIndicatorView() {
        return pageIndicatorView;
    }

    @Override
    public void showBackButton() {
        back.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBackButton() {
        back.setVisibility(View.GONE);
    }

    @Override
    public String getHeaderTitle() {
        // Returns whatever the header shows, including text set through setTitle.
        return header.getText().toString();
    }

    @Override
    public void setHeaderTitle(String title) {
        header.setText(title);
    }
}
