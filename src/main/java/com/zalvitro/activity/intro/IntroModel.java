/*
 * Loads intro content over the network, and holds a wait flag and the first-visit preference for
 * IntroPresenter. getIntros builds a connection and attaches a listener that forwards success or
 * error to the presenter. It then hands the request's returned handle to addDispose.
 */
package com.zalvitro.activity.intro;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.AllContentConnection;
import com.zalvitro.interfaces.webservice.WebApiIntroInterface;
import com.zalvitro.model.webapiresponse.AllContentResponse;
import com.zalvitro.utility.preference.MyPreference;

import java.util.List;

class IntroModel extends MasterFragmentModel implements IntroContract.Model {

    private IntroContract.ModelPresenter mModelPresenter;
    /**
     * Set by the presenter before a request to block a second one; nothing in this class clears
     * it.
     */
    private boolean mWait;

    IntroModel(IntroContract.ModelPresenter presenter) {
        mModelPresenter = presenter;
    }

    @Override
    public boolean isWait() {
        return mWait;
    }

    @Override
    public void setWait(boolean wait) {
        mWait = wait;
    }

    @Override
    public void changeIntroModeAtSharedPreference() {
        // Stores first-visit as false in the shared preference singleton.
        MyPreference.getInstance().setFirstVisit(false);
    }

    @Override
    public void getIntros(int size) {
        AllContentConnection allContentConnection = new AllContentConnection();
        allContentConnection.setWebApiListener(new WebApiIntroInterface() {
            @Override
            public void dataReceive(List<AllContentResponse.DataBean> dataBeans) {
                mModelPresenter.WebApiAllContentSuccessFulResult(dataBeans);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiAllContentErrorHappened(message);
            }
        });
        // addDispose receives the handle returned by getAllContent, the same request whose
        // callbacks are wired above.
        addDispose(allContentConnection.getAllContent(size));
    }
}
