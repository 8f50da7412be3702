/*
 * Fetches the city list for the chooser. getCitiesFromServer builds a ChooseCityConnection, wires
 * its listener to pass data or an error message on to the presenter, and starts the request. The
 * returned Disposable is registered with addDispose so cancelDispose can stop it.
 */
package com.zalvitro.activity.cityChooser;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.city.ChooseCityConnection;
import com.zalvitro.interfaces.WebApiCityChooserInterface;
import com.zalvitro.model.CityChooserResponse;

import io.reactivex.disposables.Disposable;

class CityChooserModel extends MasterFragmentModel implements CistyChooserContract.Model {
    private boolean mWait;
    private CistyChooserContract.ModelPresenter mModelPresenter;

    CityChooserModel(CistyChooserContract.ModelPresenter modelPresenter) {
        mModelPresenter = modelPresenter;
    }

    @Override
    public void getCitiesFromServer() {
        // Each call builds a new connection and listener, so repeated calls send separate requests
        // and every result reaches the presenter.
        ChooseCityConnection<WebApiCityChooserInterface> me = new ChooseCityConnection<>();
        me.setWebApiListener(new WebApiCityChooserInterface() {

            @Override
            public void dataReceive(CityChooserResponse webApiResult) {
                mModelPresenter.WebApiCitySuccessFulResult(webApiResult);
            }

            @Override
            public void errorInWebservice(String msg) {
                mModelPresenter.WebApiCityErrorHappened(msg);
            }
        });

        Disposable disposable = me.getInfo();
        addDispose(disposable);
    }
}
