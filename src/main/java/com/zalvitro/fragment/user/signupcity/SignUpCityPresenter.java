/*
 * Runs the sign-up city screen. On creation it starts a city download when no cities are stored,
 * and it starts location lookup. A city can be picked from a list, searched by text, or found from
 * the device location. The location arrives through setUserLocation and is then sent to the server
 * by getNearCityFromServer. Server results come back through the ModelPresenter callbacks, which
 * close the loading dialog and then either store the cities or offer a retry. Next proceeds only
 * once a city is chosen.
 */
package com.zalvitro.fragment.user.signupcity;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.widget.Toast;

import com.zalvitro.model.City;

import java.util.List;

class SignUpCityPresenter implements SignUpCityContract.Presenter, SignUpCityContract.ModelPresenter {

    private SignUpCityContract.View mView;
    private SignUpCityContract.Model mModel;
    /**
     * Posts background search results back to the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Counts text searches so that results from any search older than the latest one can be
     * dropped.
     */
    private int mCitySearchId;

    SignUpCityPresenter(SignUpCityContract.View view) {
        mView = view;
        mModel = new SignUpCityModel(this);
    }

    private SignUpCityContract.View getView() {
        return mView;
    }

    private SignUpCityContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        // Downloads only when the model's list, which first reads the database, is still empty.
        if (getModel().getCityList().size() <= 0) {
            getView().showLoadingDialog("در حال گرفتن اطلاعات شهرها ...", true);
            getModel().getCityListFromServer();
        }
        getView().buildGoogleApiClient();
    }

    @Override
    public void userChooseCity(City city) {
        getModel().setChosenCity(city);
        // city must be non-null, since its toString becomes the button text.
        getView().setCityButtonText(city.toString());
    }

    @Override
    public void btnToolbarBackPressed() {
        getView().popBackStack();
    }

    @Override
    public void btnCityClicked() {
        getView().showCityChoosingDialog(getModel().getCityList());
    }

    @Override
    public void btnCityAutoClicked() {
        // With no stored location, the client is built again and a loading dialog stays up until
        // setUserLocation delivers a result.
        if (getModel().getUserLocation() == null) {
            getView().buildGoogleApiClient();
            getView().showLoadingDialog("در حال دریافت مختصات مکانی...", true);
        } else {
            getNearCityFromServer();
        }
    }

    @Override
    public void btnNextClicked() {
        if (getModel().getChoseCity() == null) {
            getView().toast("لطفا شهر خود را انتخاب کنید");
            return;
        }
        getView().goToPasswordFragment();
    }

    @Override
    public void dialogCityRetryButtonClicked() {
        getView().showLoadingDialog("در حال گرفتن اطلاعات شهرها ...", true);
        getModel().getCityListFromServer();
    }

    @Override
    public void webApiCitySuccessfulResult(List<City> cityList) {
        getView().dismissLoadingDialog();
        // The saved rows are read by the model's getCityList the next time the city list is
        // requested, since its cache is still empty.
        getModel().saveCitiesInDb(cityList);
    }

    @Override
    public void webApiCityErrorHappened(String error) {
        getView().dismissLoadingDialog();
        getView().toast(error, Toast.LENGTH_LONG);
        getView().showRetryDialogForCity(error);
    }

    @Override
    public void dialogCityRetryCancelled() {
        getView().popBackStack();
    }

    @Override
    public void setUserLocation(Location latLong) {
        if (latLong != null) {                              //if successfully get user location
            getModel().setUserLocation(latLong);
            getNearCityFromServer();
        } else {
            getView().toast("برنامه امکان مکان یابی شما را ندارد. لطفا تنظیمات مکان یابی را چک نمایید.");
        }
    }

    @Override
    public void cityChoosingTextChanged(final Editable s) {
        // Runs a new thread per text change so the database search stays off the main thread. The
        // view receives only the latest search's result, on the main thread.
        final String query = s.toString();
        // Example: typing "a" and then "ab" gives ids 1 and 2. If search 1 finishes last, its
        // posted check sees 2 and its results are dropped.
        final int searchId = ++mCitySearchId;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<City> cities = getModel().findCity(query);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (searchId == mCitySearchId) {
                            getView().updateCityChoosingAdapter(cities);
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    public void allowingUserLocation() {
    }

    private void getNearCityFromServer() {
        // Closes any dialog left open by btnCityAutoClicked before showing this one.
        getView().dismissLoadingDialog();
        getView().showLoadingDialog("در حال دریافت اطلاعات شهر شما از سرور...", true);
        // A location must already be stored, since both callers check or set one first. String
        // concatenation turns each coordinate into decimal text, so 35.7 is sent as 35.7.
        getModel().getNearCity("" + getModel().getUserLocation().getLatitude(), "" + getModel().getUserLocation().getLongitude());
    }
}
