/*
 * Holds the gender and birth date picked on the screen and sends the edited user to the server.
 * The request's results come back through a listener and are passed to the presenter. The
 * request's Disposable is handed to the base class so the presenter can cancel it on teardown.
 */
package com.zalvitro.fragment.user.updateprofile;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.user.UpdateImageProfileConnection;
import com.zalvitro.interfaces.webservice.user.UpdateContactApiInterface;
import com.zalvitro.model.User;
import com.zalvitro.repository.UserBL;

class UpdateProfileModel extends MasterFragmentModel implements UpdateProfileContract.Model {

    private UpdateProfileContract.ModelPresenter mModelPresenter;

    UpdateProfileModel(UpdateProfileContract.ModelPresenter presenter) {
        this.mModelPresenter = presenter;
    }

    /**
     * Stays -1 until setGender runs, which happens in viewCreated only when stored user info
     * exists, or later when a gender button is tapped.
     */
    private int mGender = -1;

    @Override
    public void setGender(int gender) {
        mGender = gender;
    }

    @Override
    public int getGender() {
        return mGender;
    }

    /**
     * Epoch seconds; 0 until a date is picked, and the presenter copies it into the user only when
     * it is above 0.
     */
    private long mBirthDate;

    @Override
    public void setBirthDate(long birthDate) {
        mBirthDate = birthDate;
    }

    @Override
    public long getBirthDate() {
        return mBirthDate;
    }

    @Override
    public void updateUserToServer(User user) {
        // A new connection and listener are made for each call, and each listener holds the given
        // user for the success path.
        UpdateImageProfileConnection updateProfileConnection = new UpdateImageProfileConnection();
        updateProfileConnection.setWebApiListener(new UpdateContactApiInterface() {

            @Override
            public void userInfoGetUpdated(String string) {
                // the saved values are kept, so the screens showing the user read them back
                UserBL.getInstance().updateUserInfo(user);
                mModelPresenter.WebApiUpdateContactSuccessfulResult(string);
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.WebApiUpdateContactErrorHappened(error);
            }
        });
        // Registering the Disposable lets cancelDispose stop the request when the screen is
        // destroyed.
        addDispose(updateProfileConnection.UpdateUser(user));
    }
}
