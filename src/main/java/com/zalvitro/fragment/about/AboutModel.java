/*
 * Supplies the about screen's data. It owns an AboutConnection, wraps that connection's
 * about-detail request in a CustomObservable, and passes it to the base callApi. It also keeps the
 * details that the presenter stores.
 */
package com.zalvitro.fragment.about;

import com.zalvitro.base.CustomMasterFragmentModel;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.connection.about.AboutConnection;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.model.webapiresponse.about.AboutDetailResponse;

class AboutModel extends CustomMasterFragmentModel implements AboutContract.Model {
    private final AboutConnection connection;
    private AboutContract.Presenter presenter;
    /**
     * Static, so a single value is shared by all instances and survives into a new screen. A
     * second visit starts with the previous details until the new response arrives.
     */
    private static AboutDetailResponse.DataBean aboutDetail;

    AboutModel(AboutContract.Presenter presenter) {
        this.presenter = presenter;
        connection = new AboutConnection();
    }

    @Override
    public AboutConnection getConnection() {
        return connection;
    }

    @Override
    public CustomMasterPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void getAboutDetailsFromServer() {
        callApi(new CustomObservable(getConnection().getAboutDetail()));
    }


    @Override
    public void setAboutDetail(AboutDetailResponse.DataBean aboutDetail) {
        AboutModel.aboutDetail = aboutDetail;
    }

    @Override
    public AboutDetailResponse.DataBean getAboutDetail() {
        return aboutDetail;
    }
}
