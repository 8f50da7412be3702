/*
 * Runs the splash screen's server requests and keeps small pieces of state for the presenter. Each
 * request builds a connection object, attaches a listener that turns the connection's callbacks
 * into ModelPresenter calls, and starts it. Most of them hand the returned subscription to
 * addDispose from the base class. No request returns a result directly, so the presenter gets
 * results only through those callbacks. The model also keeps the version info, the notification
 * bundle and its store type in plain fields, and reads or writes the first-visit and foreign-IP
 * flags through MyPreference.
 */
package com.zalvitro.activity.splash;

import android.os.Bundle;

import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.GetStoreBySectorIdConnection;
import com.zalvitro.connection.VersionControlAppConnection;
import com.zalvitro.connection.config.ConfigConnection;
import com.zalvitro.connection.product.GetLimits;
import com.zalvitro.connection.user.LoginConnection;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;
import com.zalvitro.interfaces.webservice.LoginWebApiInterface;
import com.zalvitro.interfaces.webservice.WebApiGetStoreIdInterface;
import com.zalvitro.interfaces.webservice.product.WebApiLimits;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.model.VersionAppControl;
import com.zalvitro.model.webapiresponse.ConfigResponse;
import com.zalvitro.model.webapiresponse.VersionControlRespons;
import com.zalvitro.model.webapiresponse.product.LimitsResponse;
import com.zalvitro.utility.preference.MyPreference;

import java.util.List;

class SplashModel extends MasterFragmentModel implements SplashContract.Model {

    //====================================================
    //----------------------MVP---------------------------
    //====================================================
    private final SplashContract.ModelPresenter mModelPresenter;
    /**
     * Set by the presenter through setVersionControl and null until then.
     */
    private VersionAppControl mVersionControl;
    //-----------------------------------------------------------------------
    // Notification data and its store type, kept for later use
    //-----------------------------------------------------------------------
    private Bundle notifData;
    /**
     * Stays 0 until setNotifStoreType is called.
     */
    private int storeType;

    public SplashModel(SplashContract.ModelPresenter mModelPresenter) {
        // Every callback from this model goes to the presenter passed in here.
        this.mModelPresenter = mModelPresenter;
    }

    @Override
    public Bundle getNotifData() {
        return notifData;
    }

    @Override
    public void getLimitsFromServer() {
        GetLimits getLimits = new GetLimits();
        getLimits.setWebApiListener(new WebApiLimits() {
            @Override
            public void dataReceive(LimitsResponse data) {
                mModelPresenter.WebApiLimitsSuccess(data);
            }

            @Override
            public void errorInWebservice(String errorMessage) {

            }
        });
        addDispose(getLimits.getLimits());
    }

    @Override
    public Boolean isFirstVisit() {
        // Reads the flag from the MyPreference singleton; nothing in this class sets it.
        return MyPreference.getInstance().isFirstVisit();
    }


    @Override
    public void checkVersionControl() {
        VersionControlAppConnection cc = new VersionControlAppConnection();
        addDispose(cc.call(cc.getAll(), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber baseSubscriber, Object data) {
                // The response is cast to VersionControlRespons, and only its data field is passed
                // on.
                mModelPresenter.WebApiVersionControlSuccessFulResult(((VersionControlRespons) data).data);
            }

            @Override
            public void onErrorReceived(BaseSubscriber baseSubscriber, Throwable e) {
                // Only the exception's message is passed on, and it can be null for exceptions
                // created without one.
                mModelPresenter.WebApiVersionControlErrorHappened(e.getMessage());
            }
        }));
    }


    @Override
    public void getStoreBySectorFromServer2(Long sectorId, Long sectorPartId, Double latitude, Double longitude, String osmId, Place selectedPlace) {
        GetStoreBySectorIdConnection cc = new GetStoreBySectorIdConnection();
        cc.setWebApiListener(new WebApiGetStoreIdInterface() {
            @Override
            public void removeBasket(String message, List<Place> places) {
                // sectorPartId, latitude and longitude are this request's own arguments, captured
                // by the listener. latitude and longitude are unboxed to double here, so they must
                // not be null if this path runs.
                mModelPresenter.WebApiRemoveBasketSuccessFulResult(message, places, sectorPartId, latitude, longitude);
            }

            @Override
            public void dataReceive(List<Place> data) {
                // A normal answer passes the place list on as received.
                mModelPresenter.WebApiStoreIdSuccessfulResult2(data);
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                mModelPresenter.WebApiStoreIdErrorHappened(errorMessage);
            }
        });
        // The subscription returned by the request is registered with addDispose.
        addDispose(cc.getStoreBySectorId(sectorId, sectorPartId, latitude, longitude, osmId, selectedPlace));
    }


    @Override
    public void setVersionControl(VersionAppControl mVersionControl) {
        this.mVersionControl = mVersionControl;
    }

    @Override
    public VersionAppControl getVersionControl() {
        return mVersionControl;
    }

    @Override
    public void isIpValid(boolean status) {
        // Stores the given status as the foreign-IP user flag in MyPreference without checking it.
        MyPreference.getInstance().setForeignIpUserStatus(status);
    }

    @Override
    public void getConfigsFromServer() {
        ConfigConnection configConnection = new ConfigConnection();
        configConnection.call(configConnection.getAll(), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber baseSubscriber, Object data) {
                // The ConfigResponse is unwrapped with getData before it is passed on. Failures,
                // by contrast, pass the whole Throwable rather than its message.
                mModelPresenter.WebApiGetConfigsSuccess(((ConfigResponse) data).getData());
            }

            @Override
            public void onErrorReceived(BaseSubscriber baseSubscriber, Throwable e) {
                mModelPresenter.WebApiGetConfigsFailed(e);
            }
        });
    }

    @Override
    public void loginFromServer(String username, String password, String deviceId, Place sectorPart) {
        LoginConnection lC = new LoginConnection();
        lC.setWebApiListener(new LoginWebApiInterface() {
            @Override
            public void loginDone(User data, Place place) {
                // The Place given by the login callback is dropped; only the user is forwarded.
                mModelPresenter.loginDone(data);
            }

            @Override
            public void customerNotValidated() {
                // An unvalidated customer is reported through its own callback, apart from
                // web-service errors.
                mModelPresenter.webApiLoginUserIsNotActive();
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                mModelPresenter.errorInLogin(errorMessage);
            }
        });
        // The selected place is passed to the login request along with the credentials and device
        // id.
        addDispose(lC.login(username, password, deviceId, sectorPart));
    }

    @Override
    public void setNotifData(Bundle notifData) {
        // Kept as given; getNotifData returns this same reference.
        this.notifData = notifData;
    }

    @Override
    public int getNotifStoreType() {
        return storeType;
    }

    @Override
    public void setNotifStoreType(int notifStoreType) {
        this.storeType = notifStoreType;
    }
}
