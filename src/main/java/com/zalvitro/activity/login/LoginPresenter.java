/*
 * Runs the login screen: it reacts to view events and creates a LoginModel with itself as the
 * callback target, so the model's success and error results come back here and become view
 * actions. On creation it checks connectivity, shows a force-close dialog on rooted devices, and
 * in kiosk mode shows the login fragment only once permissions are handled. After the id call
 * succeeds, a logged-in user reaches the main screen four seconds later.
 */
package com.zalvitro.activity.login;

import android.os.Handler;

import com.zalvitro.core.Constants;
import com.zalvitro.utility.RootUtil;
import com.zalvitro.utility.preference.MyPreference;

import java.util.List;

class LoginPresenter implements LoginContract.Presenter,
        LoginContract.ModelPresenter {
    public static final String TOKEN = "1001";
    private LoginContract.View mView;
    private LoginContract.Model model;

    /**
     * The view must be set before any event arrives, because every getView() use dereferences it
     * without a null check.
     */
    LoginPresenter(LoginContract.View mView) {
        this.mView = mView;
        model = new LoginModel(this);
    }

    private LoginContract.View getView() {
        return mView;
    }

    private LoginContract.Model getModel() {
        return model;
    }

    @Override
    public void setView(LoginContract.View view) {
        // Replaces the view that all later model callbacks and delayed tasks will drive.
        this.mView = view;
    }

    @Override
    public void viewCreated() {
        getView().checkInternetConnection();

        if (RootUtil.isDeviceRooted()) {
            getView().showRootDialogForceClose();
        } else if (Constants.isKioskEnabled()) {
            // When this returns false, onRequestPermissionsResult shows the login fragment later
            // instead.
            if (getView().checkAndRequestPermissions()) {
                getView().showFragmentLogin();
            }
        } else {
            getView().showFragmentLogin();
        }
    }

    private void gotoNextActivity() {
        if (MyPreference.getInstance().isLogin()) {
            getView().initVideoView();
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the UI thread.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    getView().finishActivityAndGoToMain();
                }
            }, 4000);
        } else
            getView().showLoginFragment();
    }

    @Override
    public void WebApiOfoghKouroshIdSuccessFulResult(String nazarporId) {
        getView().dismissLoadingDialog();
        // Stored before gotoNextActivity so later screens can read the id.
        MyPreference.getInstance().setNazarporId(nazarporId);
        gotoNextActivity();
    }

    @Override
    public void WebApiOfoghKouroshIdErrorHappened(String message) {
        getView().dismissLoadingDialog();
        getView().showOfoghKouroshRetryDialog(message);
    }

    @Override
    public void WebApiSliderSuccessFulResult(List<String> sliderImages) {
        // Clearing the flag lets a later connectInternet() request the slider again.
        getModel().setWait(false);
        getView().disposInternet();
        getView().updateSlider(
                getView().getSlider(),
                getView().getPageIndicatorView(),
                sliderImages
        );
    }

    @Override
    public void WebApiSliderErrorHappened(String message) {
        // Cleared on error too, or every later slider request would be skipped.
        getModel().setWait(false);
        getView().toast(message);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Grant results are not read here; kiosk mode shows login whatever the user chose.
        if (Constants.isKioskEnabled())
            getView().showFragmentLogin();
    }

    @Override
    public void onPositiveDialogClick() {
    }

    @Override
    public void onNegativeClick() {
    }

    @Override
    public void connectInternet() {
        getSliderFromServer();
    }

    @Override
    public void onBackButtonClicked() {
        getView().popBackStack();
    }

    private void getSliderFromServer() {
        // Asks for the slider once; repeated calls while a request is waiting leave it unchanged.
        if (!getModel().isWait()) {
            getModel().setWait(true);
            getModel().getSlider(0, "MobileLocation");
        }
    }
}
