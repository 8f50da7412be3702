/*
 * Model side of the basket screen's presenter pair. It starts network calls for the profile, the
 * email validation code and the point balance. It keeps the basket and two screen flags in memory,
 * and it reads or writes the fingerprint setting through MyPreference. Each network call is wired
 * to a listener that reports back to the ModelPresenter given at construction, so results arrive
 * as calls on that object and not as return values. The profile, email and logout subscriptions
 * are passed to addDispose so they can be cancelled together. The point request is started through
 * GetPointConnection.call with a BaseResponseInterface callback.
 */
package com.zalvitro.activity.basket;

import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.email.SendEmailValidationCodeConnection;
import com.zalvitro.connection.icrm.GetPointConnection;
import com.zalvitro.connection.user.ContactInfoConnection;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;
import com.zalvitro.interfaces.webservice.ContactInfoWebApiInterface;
import com.zalvitro.interfaces.webservice.email.WebApiSendEmailInterface;
import com.zalvitro.model.Configs;
import com.zalvitro.model.User;
import com.zalvitro.model.basket.Basket;
import com.zalvitro.model.webapiresponse.ConfigResponse;
import com.zalvitro.model.webapiresponse.icrm.GetPointResponse;
import com.zalvitro.repository.UserBL;
import com.zalvitro.utility.LoginHelper;
import com.zalvitro.utility.preference.MyPreference;

class BasketActModel extends MasterFragmentModel implements BasketActContract.Model {
    /**
     * Receives every result and error callback. It is set once in the constructor and never
     * replaced.
     */
    private BasketActContract.ModelPresenter mModelPresenter;
    /**
     * Kept only in memory, unlike the fingerprint preference, so it starts false again whenever
     * this model is recreated.
     */
    private boolean mBindFinger;
    private boolean canBack;
    /**
     * The last basket handed to setBasket. It is null until the first call.
     */
    private Basket mBasket;

    BasketActModel(BasketActContract.ModelPresenter modelPresenter) {
        this.mModelPresenter = modelPresenter;
    }

    @Override
    public void refreshProfile(Long customerId) {
        ContactInfoConnection contactInfoConnection = new ContactInfoConnection<>();
        contactInfoConnection.setWebApiListener(new ContactInfoWebApiInterface() {
            @Override
            public void contactInfoDone(User user) {
                mModelPresenter.WebApiRefreshProfileSuccessFulResult(user);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiRefreshProfileErrorHappened(message);
            }
        });
        // The listener is attached before the request starts, so no result can arrive without a
        // receiver. The returned Disposable is registered so cancelDispose can stop the request.
        addDispose(contactInfoConnection.getUserInfo(customerId));
    }

    @Override
    public void saveUserInfoAtDb(User user) {
        UserBL.getInstance().insertNewContactAndRemoveOldOnes(user);
    }

    @Override
    public void sendEmailToServer(long customerId, String emailAddress) {
        SendEmailValidationCodeConnection sendEmailValidationCodeConnection =
                new SendEmailValidationCodeConnection<>();
        sendEmailValidationCodeConnection.setWebApiListener(new WebApiSendEmailInterface() {
            @Override
            public void dataReceive(String response, String response1) {
                // Both strings are passed through unchanged, and the presenter decides what they
                // mean.
                mModelPresenter.WebApiSendEmailSuccessFulResult( response,  response1);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiSendEmailErrorHappened(message);
            }
        });
        addDispose(sendEmailValidationCodeConnection.getSendEmail(customerId, emailAddress));
    }

    @Override
    public void setFingerPrintAuth(boolean state) {
        MyPreference.getInstance().setFingerPrintAuth(state);
    }

    @Override
    public boolean isFingerPrint() {
        return MyPreference.getInstance().isFingerPrint();
    }

    @Override
    public void getPointFromServer(Long customerId) {
        GetPointConnection getPointConnection = new GetPointConnection<>();
        getPointConnection.call(getPointConnection.getPointByCustomer(customerId), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber baseSubscriber, Object data) {
                // The untyped data is cast to GetPointResponse, so a payload of any other type
                // throws ClassCastException here.
                mModelPresenter.WebApiGetPointSuccessFulResult((GetPointResponse) data);
            }

            @Override
            public void onErrorReceived(BaseSubscriber baseSubscriber, Throwable e) {
                // Only the Throwable's message is forwarded, and that message can be null for
                // exceptions created without one.
                mModelPresenter.WebApiGetPintErrorHappned(e.getMessage());

            }
        });
    }

    @Override
    public ConfigResponse.Configs getConfigs() {
        // Reads the static holder on each call. The presenter treats a null result as "not loaded
        // yet" and asks for the configs from the server.
        return Configs.getConfigs();
    }

    @Override
    public boolean isBindFinger() {
        return mBindFinger;
    }

    @Override
    public void setBindFinger(boolean bindFinger) {
        mBindFinger = bindFinger;
    }

    @Override
    public Basket getBasket() {
        return this.mBasket;
    }

    @Override
    public void setBasket(Basket basket) {
        this.mBasket = basket;
    }

    @Override
    public boolean isCanBack() {
        return canBack;
    }

    @Override
    public void setCanBack(boolean canBack) {
        this.canBack = canBack;
    }

    @Override
    public void logOutUser(LogoutUserListener logoutListener) {
        // The logout subscription is registered like the network calls, so cancelDispose also
        // stops it.
        addDispose(LoginHelper.getInstance().logoutUser(logoutListener));
    }

}
