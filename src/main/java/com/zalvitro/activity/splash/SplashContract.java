/*
 * Groups the four interfaces of the splash screen's MVP wiring. SplashActivity implements View,
 * which the presenter calls to change the screen. The activity calls Presenter with lifecycle
 * events, routing data and dialog clicks. SplashModel implements Model for server requests and
 * stored notification state. Through ModelPresenter the model reports each server result or error
 * back to the presenter.
 */
package com.zalvitro.activity.splash;

import android.net.Uri;
import android.os.Bundle;

import com.zalvitro.interfaces.MasterActivityInterface;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.model.VersionAppControl;
import com.zalvitro.model.webapiresponse.ConfigResponse;
import com.zalvitro.model.webapiresponse.product.LimitsResponse;
import com.zalvitro.repository.place.PlaceBL;

import java.util.List;

class SplashContract {
    /**
     * In SplashModel the request methods return at once, and their results arrive later through
     * ModelPresenter.
     */
    interface Model {
        VersionAppControl getVersionControl();

        void setVersionControl(VersionAppControl versionControl);

        void cancelDispose();

        User getUserInfo();

        void checkVersionControl();

        void getLimitsFromServer();

        Boolean isFirstVisit();

        PlaceBL getPlaceBL();

        void getConfigsFromServer();

        void loginFromServer(String username, String password, String deviceId, Place place);

        void getStoreBySectorFromServer2(Long sectorId, Long sectorPartId, Double latitude, Double longitude, String osmId, Place selectedPlace);

        void setNotifData(Bundle notifData);

        Bundle getNotifData();

        /**
         * Holds the store type from a notification; SplashModel returns 0 until it is set.
         */
        void setNotifStoreType(int notifType);

        int getNotifStoreType();

        void isIpValid(boolean status);
    }

    interface ModelPresenter {
        void WebApiVersionControlSuccessFulResult(VersionAppControl data);

        void WebApiVersionControlErrorHappened(String error);

        void WebApiLimitsSuccess(LimitsResponse response);

        void WebApiGetConfigsSuccess(ConfigResponse.Configs response);

        void WebApiGetConfigsFailed(Throwable e);

        void loginDone(User user);

        void errorInLogin(String error);

        /**
         * The removeBasket answer of the store lookup: SplashModel passes back the request's own
         * sector part and coordinates along with the message and places.
         */
        void WebApiRemoveBasketSuccessFulResult(String message, List<Place> places, Long sectorPartId, double sectorPartBasketLatitude, double sectorPartBasketLongitude);

        void WebApiStoreIdSuccessfulResult2(List<Place> places);

        void WebApiStoreIdErrorHappened(String error);

        void WebApiOfoghKouroshIdSuccessFulResult(String ofoghKouroshId);

        void WebApiOfoghKouroshIdErrorHappened(String error);

        void WebApiIpInfoeSuccessFulResult(String country);

        void WebApiIpInfoErrorHappened(String error);

        void WebApiFCMTokenSuccessFulResult();

        void WebApiFCMTokenErrorHappened(String error);

        void webApiLoginUserIsNotActive();

        void WebApiContactInfoDoneSuccess(User data);

        void WebApiContactInfoDoneError(String error);
    }

    /**
     * Called by SplashActivity. setView rebinds a retained presenter to a recreated activity.
     */
    interface Presenter {
        void viewCreated();
        void setView(View view);

        void dialogButtonContinueClicked();

        void dialogButtonCloseClicked();

        void dialogUpdateClicked();

        void onDestroy();

        /**
         * Receives the store type parsed from a notification when it differs from the first
         * place's store type; View.startNotifAct is the matching call back.
         */
        void selectStoreFromNotif(int parseInt);

        void setNotificationRoute(Bundle extras);

        void dialogShouldUpdateClicked();

        void showUpdate();

        void onNewIntent(Uri data);

        void setSchemaRoute(Uri data);

        void onPositiveDialogClick();

        void onNegativeClick();

        void dialogShouldUpdateCloseClicked();
    }

    /**
     * Implemented by SplashActivity.
     */
    interface View extends MasterActivityInterface {
        void goToNextActivity(Class className, final Bundle notifBundle);

        void initVideoView();

        void showUpdate();

        void showOfoghKouroshRetryDialog(String errorMessage);

        void showUpdateDialogAndContiniution(VersionAppControl mVersionControl);

        void forceCloseDialog();

        void shouldBeUpdateDialog(VersionAppControl mVersionControl);

        void intentWeb(String url);

        void closeApp();

        /**
         * SplashActivity returns 0 here when the version code cannot be read.
         */
        int getVerstionCode();

        /**
         * Has an effect only after goToNextActivity has stored an intent while waiting for a store
         * switch.
         */
        void startNotifAct();
    }
}
