/*
 * Declares the login screen's four interfaces: View for the activity, Presenter for events and
 * permission results, Model for slider loading, the wait flag and the login preference, and
 * ModelPresenter for the model to report slider and id lookups back. View also extends
 * MasterActivityInterface, so an implementing activity must provide both sets of methods.
 */
package com.zalvitro.activity.login;

import androidx.annotation.NonNull;

import com.zalvitro.customview.CustomViewFlipper;
import com.zalvitro.interfaces.MasterActivityInterface;
import com.zalvitro.utility.UserLocationHelper;
import com.rd.PageIndicatorView;

import java.util.List;

class LoginContract {
    interface View extends MasterActivityInterface {
        void showLoginFragment();
        /**
         * LoginActivity does not declare this method, so it must inherit it from its parent class.
         */
        boolean checkAndRequestPermissions();
        void showOfoghKouroshRetryDialog(String message);
        void showRootDialogForceClose();
        void finishActivityAndGoToMain();
        void popBackStack();
        void showFragmentLogin();
        CustomViewFlipper getSlider();
        void initVideoView();
        PageIndicatorView getPageIndicatorView();
        void showBackButton();
        void hideBackButton();
        String getHeaderTitle();
        void setHeaderTitle(String title);
    }
    interface ModelPresenter {
        void WebApiSliderSuccessFulResult(List<String> sliders);
        void WebApiSliderErrorHappened(String error);
        void WebApiOfoghKouroshIdSuccessFulResult(String ofoghKouroshId);
        void WebApiOfoghKouroshIdErrorHappened(String error);
    }
    interface Model {
        boolean isWait();
        void setWait(boolean b);
        void setLoginTrueAtSharedPreference();
        /**
         * LoginModel names these parameters placeId and OsType and passes them unchanged to the
         * slider request.
         */
        void getSlider(int isOsraOrYag, String uuid);
        UserLocationHelper getUserLocationHelper();
    }
    interface Presenter {
        void viewCreated();
        /**
         * Lets a presenter that outlived its activity attach to the recreated one.
         */
        void setView(View view);
        void connectInternet();
        void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
        void onPositiveDialogClick();
        void onNegativeClick();
        void onBackButtonClicked();
    }
}
