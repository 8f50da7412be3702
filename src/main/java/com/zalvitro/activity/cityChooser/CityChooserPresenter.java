/*
 * Links the chooser view and model. viewCreated asks the model to load cities, a successful
 * response goes to the view's fillList, and an error message is shown as a toast. The model is
 * created here with this presenter as its callback.
 */
package com.zalvitro.activity.cityChooser;

import com.zalvitro.model.CityChooserResponse;

class CityChooserPresenter implements CistyChooserContract.Presenter, CistyChooserContract.ModelPresenter {
    int countPage = 0;
    private CistyChooserContract.View mView;
    private CistyChooserContract.Model mModel;


    public CityChooserPresenter(CistyChooserContract.View view) {
        mView = view;
        mModel = new CityChooserModel(this);
    }

    @Override
    public void viewCreated() {
        getModel().getCitiesFromServer();
    }

    @Override
    public void WebApiCitySuccessFulResult(CityChooserResponse result) {
        getView().fillList(result);

    }

    @Override
    public void WebApiCityErrorHappened(String error) {
        getView().toast(error);
    }

    public CistyChooserContract.View getView() {
        return mView;
    }

    public CistyChooserContract.Model getModel() {
        return mModel;
    }

}
