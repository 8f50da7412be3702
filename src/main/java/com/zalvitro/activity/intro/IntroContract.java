/*
 * Groups the intro screen's four interfaces: View for the activity, Presenter for user events,
 * Model for loading and preference state, and ModelPresenter for the model to report load results
 * back to the presenter.
 */
package com.zalvitro.activity.intro;

import com.zalvitro.interfaces.MasterActivityInterface;
import com.zalvitro.model.webapiresponse.AllContentResponse;

import java.util.List;

class IntroContract {
    interface View extends MasterActivityInterface {
        void initViewPager(List<AllContentResponse.DataBean> introContent);
        void goToLoginActivity();
    }
    interface ModelPresenter {
        void WebApiAllContentSuccessFulResult(List<AllContentResponse.DataBean> dataBeans);
        void WebApiAllContentErrorHappened(String error);
    }
    interface Model {
        boolean isWait();
        void setWait(boolean wait);
        /**
         * size is passed through to the content request; IntroPresenter asks for 4.
         */
        void getIntros(int size);
        void changeIntroModeAtSharedPreference();
    }

    interface Presenter {
        void viewCreated();
        void onFinishClick();
        void pageChanged(int position);
    }
}
