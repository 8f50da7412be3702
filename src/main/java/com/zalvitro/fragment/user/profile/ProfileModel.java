/*
 * Data layer behind the profile presenter. It fetches the user's contact info and point balance,
 * asks the server to send an email validation code, saves user info through UserBL, and reads and
 * writes fingerprint settings. Each server call creates a fresh connection and registers a
 * listener that forwards either the success payload or an error message to the ModelPresenter
 * passed in at construction. The rest of the methods are synchronous reads and writes that return
 * at once.
 */
package com.zalvitro.fragment.user.profile;

import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.email.SendEmailValidationCodeConnection;
import com.zalvitro.connection.icrm.GetPointConnection;
import com.zalvitro.connection.user.ContactInfoConnection;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;
import com.zalvitro.interfaces.webservice.ContactInfoWebApiInterface;
import com.zalvitro.interfaces.webservice.email.WebApiSendEmailInterface;
import com.zalvitro.model.Configs;
import com.zalvitro.model.User;
import com.zalvitro.model.webapiresponse.ConfigResponse;
import com.zalvitro.model.webapiresponse.icrm.GetPointResponse;
import com.zalvitro.repository.UserBL;
import com.zalvitro.utility.preference.MyPreference;

class ProfileModel extends MasterFragmentModel  implements ProfileContract.Model {

    /**
     * Receives every asynchronous success and error callback. It is not checked for null, so a
     * null presenter fails only when a result arrives.
     */
    private ProfileContract.ModelPresenter mModelPresenter;
    /**
     * Kept in memory only and false until setBindFinger is called. Unlike the fingerprint flag, it
     * is not written to MyPreference.
     */
    private boolean mBindFinger;

    ProfileModel(ProfileContract.ModelPresenter modelPresenter) {
        this.mModelPresenter = modelPresenter;
    }


    @Override
    public void refreshProfile(Long customerId) {
        ContactInfoConnection connection = new ContactInfoConnection<>();
        connection.setWebApiListener(new ContactInfoWebApiInterface() {
            @Override
            public void contactInfoDone(User user) {
                mModelPresenter.WebApiRefreshProfileSuccessFulResult(user);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiRefreshProfileErrorHappened(message);
            }
        });
        // The value returned by getUserInfo is handed to addDispose.
        addDispose(connection.getUserInfo(customerId));

    }


    @Override
    public void saveUserInfoAtDb(User user) {
        UserBL.getInstance().insertNewContactAndRemoveOldOnes(user);
    }

    @Override
    public void sendEmailToServer(long ContactInfoId, String Email) {
        SendEmailValidationCodeConnection connection = new SendEmailValidationCodeConnection<>();
        connection.setWebApiListener(new WebApiSendEmailInterface() {
            @Override
            public void dataReceive(String result, String validationCode) {
                mModelPresenter.WebApiSendEmailSuccessFulResult(result,validationCode);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiSendEmailErrorHappened(message);
            }
        });
        // As with refreshProfile, the returned value goes to addDispose, and the result arrives
        // later through the listener above.
        addDispose(connection.getSendEmail(ContactInfoId,Email));
    }


    @Override
    public void setFingerPrintAuth(boolean isFingerPrint){
        // Stored through MyPreference, so the value outlives this instance, and isFingerPrint
        // reads it back.
        MyPreference.getInstance().setFingerPrintAuth(isFingerPrint);
    }

    @Override
    public boolean isFingerPrint() {
        return MyPreference.getInstance().isFingerPrint();
    }

    @Override
    public void getPointFromServer(Long CustomerId) {
        GetPointConnection connection=new GetPointConnection<>();
        // Unlike the other two calls, this one goes through connection.call with a generic
        // BaseResponseInterface, so the payload arrives as Object.
        connection.call(connection.getPointByCustomer(CustomerId), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber baseSubscriber, Object o) {
                // The cast throws ClassCastException if the payload is not a GetPointResponse.
                mModelPresenter.WebApiGetPointSuccessFulResult((GetPointResponse)o);
            }

            @Override
            public void onErrorReceived(BaseSubscriber baseSubscriber, Throwable e) {
                // getMessage() can return null for a Throwable created without a message, so the
                // presenter may receive null here.
                mModelPresenter.WebApiGetPintErrorHappned(e.getMessage());

            }
        });
    }

    @Override
    public ConfigResponse.Configs getConfigs() {
        // Returns the static configs held by Configs, without a network call.
        return Configs.getConfigs();
    }

    @Override
    public boolean isBindFinger() {
        return mBindFinger;
    }

    @Override
    public void setBindFinger(boolean isBind) {
        mBindFinger=isBind;
    }
}
