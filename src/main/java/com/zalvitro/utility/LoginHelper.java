/*
 * Logs the user out by clearing stored session data and logging in again as an anonymous user
 * under the same app id, then reports the outcome to a listener. A single shared instance, created
 * on first use, serves all callers.
 */
package com.zalvitro.utility;

import com.lorredex.push.AdpPushClient;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.connection.user.LoginConnection;
import com.zalvitro.connection.user.UnSetCustomerTokenConnection;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;
import com.zalvitro.interfaces.webservice.LoginWebApiInterface;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.preference.MyPreference;

import io.reactivex.disposables.Disposable;

public class LoginHelper {

    private static LoginHelper mInstanc = null;

    public static LoginHelper getInstance() {
        if (mInstanc == null) {
            mInstanc = new LoginHelper();
        }
        return mInstanc;
    }

    /**
     * Local basket, app key, push and place state are cleared first. The notification token is
     * unset only while user info is still stored, and then the anonymous login runs. The returned
     * Disposable lets the caller cancel that login request.
     */
    public Disposable logoutUser(LogoutUserListener logoutUser) {

        // clear locally stored data before logging in again anonymously
        BasketSingleton.getInstance().clear();
        MyPreference.getInstance().setAppKey(null);
        BasketHelper.clear();
        MasterApplication.getInstance().setSendCurrentLocation(false);
        AdpPushClient.get().logout();
        PlaceBL.getInstance().clearPlace();
        // This id is used both to unset the token and to log in again as a guest.
        String userId = MasterApplication.getInstance().getId();
        // The customer's notification token is taken off the server, and the device's token counts
        // as not sent, so the home screen registers it again for the guest.
        User loggedOut = UserBL.getInstance().getUserInfo();
        if (loggedOut != null) {
            UnSetCustomerTokenConnection<Boolean> tokenConnection = new UnSetCustomerTokenConnection<>();
            // Both results are ignored, so logout continues whether or not the unset succeeds.
            tokenConnection.call(tokenConnection.unSetToken(loggedOut.getId(), userId, MyPreference.getInstance().getFcmToken(), 4), new BaseResponseInterface() {
                @Override
                public void onDataReceived(BaseSubscriber subscriber, Object object) {
                }

                @Override
                public void onErrorReceived(BaseSubscriber subscriber, Throwable throwable) {
                }
            });
            MyPreference.getInstance().setFcmTokenSentStatus(false);
        }

        LoginConnection<LoginWebApiInterface> loginConnection=new LoginConnection<>();

        loginConnection.setWebApiListener(new LoginWebApiInterface() {
            @Override
            public void loginDone(User user, Place place) {

                // User info is cleared before the check below, so the login and profile flags are
                // reset whenever nothing remains stored.
                UserBL.getInstance().clearUserInfo();
                BasketSingleton.getInstance().setPaymentType(null);

                if(UserBL.getInstance().getUserInfo()== null) {
                    MyPreference.getInstance().setLogin(false);
                    MyPreference.getInstance().setProfileSet(false);
                }

                // The guest token replaces the old one before onSuccess(), so listeners already
                // see the new session.
                MyPreference.getInstance().setToken(user.getToken());
                logoutUser.onSuccess();

            }

            @Override
            public void customerNotValidated() {
                // Passes a fixed message to the listener, since this callback carries no text from
                // the server.
                logoutUser.onError("کاربر فعال نیست");

            }

            @Override
            public void errorInWebservice(String message) {
                logoutUser.onError(message);
            }
        });
        return loginConnection.login(null,null,userId,null);


    }


    /**
     * Only sets the login flag to true when user info is stored; it never sets it to false.
     */
    public void loginUser() {
        if(UserBL.getInstance().getUserInfo()!= null) {
            MyPreference.getInstance().setLogin(true);
        }

    }
}
