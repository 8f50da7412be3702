/*
 * Holds the login screen's state and performs its remote and local work. Each request method
 * creates a connection object and attaches a listener that forwards the outcome to the
 * ModelPresenter passed at construction. It then registers the returned subscription through
 * addDispose in the base model. The kiosk login, the confirm-term check, the terms-content fetch
 * and the basket delete are all asynchronous, so callers learn results only through those
 * callbacks. Saving the token and user record are direct calls on the preference and repository
 * singletons.
 */
package com.zalvitro.fragment.user.otpLogin.step1;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.basket.DeleteBasketByCustomerIdConnection;
import com.zalvitro.connection.user.ContentConfirmTermConnection;
import com.zalvitro.connection.user.KioskLoginConnection;
import com.zalvitro.connection.user.ShowConfirmTermConnection;
import com.zalvitro.interfaces.webservice.KioskLoginWebApiInterface;
import com.zalvitro.interfaces.webservice.ShowConfirmTermWebApiInterface;
import com.zalvitro.interfaces.webservice.ShowContentConfirmTermWebApiInterface;
import com.zalvitro.interfaces.webservice.basket.WebApiDeleteBasketByCustomerIdItemInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.webapiresponse.ShowConfirmTermResponse;
import com.zalvitro.model.webapiresponse.contentconfirm.ShowContentConfirmTermResponse;
import com.zalvitro.repository.UserBL;
import com.zalvitro.utility.preference.MyPreference;

class OtpLoginStep1Model extends MasterFragmentModel implements OtpLoginStep1Contract.Model {

    /**
     * False by default, so a fresh screen behaves as a first login unless the presenter sets it
     * from the intent.
     */
    private boolean returning;
    /**
     * Stays null until setMobile is called; the presenter reads it when the submit button is
     * pressed.
     */
    private String mobile;
    private OtpLoginStep1Contract.ModelPresenter mModelPresenter;


    /**
     * The presenter passes itself, so every listener below calls back into that presenter.
     */
    OtpLoginStep1Model(OtpLoginStep1Contract.ModelPresenter presenter) {
        this.mModelPresenter = presenter;
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    @Override
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public boolean isReturning() {
        return returning;
    }

    @Override
    public void setReturning(boolean returning) {
        this.returning = returning;
    }

    @Override
    public void getShowConfirmTerm(String mobile){
        ShowConfirmTermConnection showConfirmTermConnection= new ShowConfirmTermConnection();
        showConfirmTermConnection.setWebApiListener(new ShowConfirmTermWebApiInterface() {
            @Override
            public void ShowConfirmTermDone(ShowConfirmTermResponse showConfirmTermResponse) {
                mModelPresenter.WebApiGetShowConfirmCodeSuccessful(showConfirmTermResponse);
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                mModelPresenter.WebApiGetVerificationCodeErrorHappened(errorMessage);
            }
        });
        // The subscription is handed to addDispose so the base model can track it alongside the
        // other requests.
        addDispose( showConfirmTermConnection.login(mobile,4));
    }

    @Override
    public void getShowContentConfirmTerm(){
        ContentConfirmTermConnection contentConfirmTermConnection= new ContentConfirmTermConnection();
        contentConfirmTermConnection.setWebApiListener(new ShowContentConfirmTermWebApiInterface() {
            @Override
            public void ShowcontentConfirmTermDone(ShowContentConfirmTermResponse showContentConfirmTermResponse) {
               mModelPresenter.WebApiGetShowContentConfirmSuccessful(showContentConfirmTermResponse);
            }

            @Override
            public void errorInWebservice(String errorMessage) {
               // Errors from the terms-content request are reported through the same handler as
               // the confirm-term request.
               mModelPresenter.WebApiGetVerificationCodeErrorHappened(errorMessage);
            }
        });
        addDispose(contentConfirmTermConnection.login());
    }

    /**
     * Used by the kiosk flow, where the presenter passes the kiosk id as both the mobile number
     * and the code.
     */
    @Override
    public void loginFromServer(String mobile, String code) {
        KioskLoginConnection<KioskLoginWebApiInterface> loginConnection = new KioskLoginConnection<>();
        // Three outcomes map to three presenter callbacks: a returned user, an account not yet
        // validated, and a web-service error.
        loginConnection.setWebApiListener(new KioskLoginWebApiInterface() {
            @Override
            public void loginDone(User user) {
                mModelPresenter.loginDone(user);
            }

            @Override
            public void customerNotValidated() {
                mModelPresenter.webApiLoginUserIsNotActive();
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                mModelPresenter.errorInLogin(errorMessage);
            }
        });
        // The third and fourth arguments are always an empty string and null in this flow.
        addDispose(loginConnection.login(mobile,code, "", null));
    }

    @Override
    public void saveUserInfoAtDb(User user) {
        // Stores the user record through the repository, which by its name also removes previously
        // stored contacts.
        UserBL.getInstance().insertNewContactAndRemoveOldOnes(user);
    }

    @Override
    public void saveToken(String token) {
        MyPreference.getInstance().setToken(token);
    }

    @Override
    public void deleteBasketByCustomer(User user) {
        // The user is captured by the listener so the success callback can pass the same object on
        // to the presenter.
        DeleteBasketByCustomerIdConnection deleteBasket = new DeleteBasketByCustomerIdConnection();
        deleteBasket.setWebApiListener(new WebApiDeleteBasketByCustomerIdItemInterface() {
            @Override
            public void dataReceive() {
                mModelPresenter.successDeleteBasketByCustomer(user);
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                mModelPresenter.errorDeleteBasketByCustomer(errorMessage);
            }
        });
        // Requires a non-null user, since its id is read before the request is sent.
        addDispose(deleteBasket.getDeleteBasketByCustomerIdItem(user.getId()));
    }
}
