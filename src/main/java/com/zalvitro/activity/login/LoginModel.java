/*
 * Fetches slider images for the login screen and records login in preferences. getSlider attaches
 * a listener that forwards the image list or error message to the presenter, starts the request,
 * and hands its handle to addDispose. A wait flag is stored for the presenter to check.
 */
package com.zalvitro.activity.login;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.SliderConnection;
import com.zalvitro.interfaces.webservice.WebApiSliderInterface;
import com.zalvitro.utility.preference.MyPreference;

import java.util.List;

class LoginModel extends MasterFragmentModel implements LoginContract.Model {
    private boolean mWait;
    /**
     * The interface's isWait() reads mWait, not this public field.
     */
    public boolean isWait;
    private LoginContract.ModelPresenter mModelPresenter;

    LoginModel(LoginContract.ModelPresenter modelPresenter) {
        mModelPresenter = modelPresenter;
    }

    @Override
    public void setLoginTrueAtSharedPreference() {
        // Sets the login flag in the shared preference singleton.
        MyPreference.getInstance().setLogin(true);
    }

    @Override
    public void getSlider(int placeId, String OsType) {
        SliderConnection sc = new SliderConnection();
        sc.setWebApiListener(new WebApiSliderInterface() {
            @Override
            public void dataReceive(List<String> sliders) {
                mModelPresenter.WebApiSliderSuccessFulResult(sliders);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiSliderErrorHappened(message);
            }
        });
        // Arguments go to the request in the order received.
        addDispose(sc.getSlider(placeId, OsType));
    }

    @Override
    public boolean isWait() {
        return mWait;
    }

    @Override
    public void setWait(boolean wait) {
        this.mWait = wait;
    }
}
