/*
 * Runs the two network calls of email confirmation and stores a user locally. Each call creates a
 * fresh connection, attaches a listener that forwards success or error to the presenter through
 * ModelPresenter, starts the request, and passes its Disposable to addDispose. addDispose and
 * cancelDispose come from MasterFragmentModel, since this class does not define them.
 */
package com.zalvitro.fragment.user.verifyEmail;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.email.ConfirmEmailConnection;
import com.zalvitro.connection.user.ContactInfoConnection;
import com.zalvitro.interfaces.webservice.ContactInfoWebApiInterface;
import com.zalvitro.interfaces.webservice.email.WebApiConfirmEmailInterface;
import com.zalvitro.model.User;
import com.zalvitro.repository.UserBL;

class VerifyEmailModel extends MasterFragmentModel implements VerifyEmailContract.Model {

    private VerifyEmailContract.ModelPresenter mModelPresenter;

    VerifyEmailModel(VerifyEmailContract.ModelPresenter modelPresenter) {
        mModelPresenter = modelPresenter;
    }

    @Override
    public void confirmFromServer(long userId,String verifyCode) {
        ConfirmEmailConnection confirmEmailConnection=new ConfirmEmailConnection();
        // The listener is attached before the request starts, so no result can arrive without a
        // receiver.
        confirmEmailConnection.setWebApiListener(new WebApiConfirmEmailInterface() {
            @Override
            public void dataReceive(String id) {
                mModelPresenter.WebApiConfirmEmailSuccessFulResult(id);
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.WebApiConfirmEmailErrorHappened(error);
            }
        });
        addDispose(confirmEmailConnection.getConfirmEmail(userId,verifyCode));
    }

    @Override
    public void refreshProfile(Long userId) {
        ContactInfoConnection connection = new ContactInfoConnection();
        connection.setWebApiListener(new ContactInfoWebApiInterface() {
            @Override
            public void contactInfoDone(User response) {
                mModelPresenter.WebApiRefreshProfileSuccessFulResult(response);
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.WebApiRefreshProfileErrorHappened(error);
            }
        });
        // Registering the Disposable lets cancelDispose reach this request as well as the confirm
        // one.
        addDispose(connection.getUserInfo(userId));
    }

    @Override
    public void saveUserInfoAtDb(User user) {
        // Local storage goes through the UserBL singleton.
        UserBL.getInstance().insertNewContactAndRemoveOldOnes(user);
    }
}
