/*
 * Declares the four roles of the sign-up city screen. SignUpCityFragment implements View and
 * SignUpCityModel implements Model. SignUpCityPresenter implements both Presenter, for user
 * actions coming from the view, and ModelPresenter, for results coming back from the model. The
 * model reports the city download only through ModelPresenter, and the presenter in turn calls
 * View to update the screen.
 */
package com.zalvitro.fragment.user.signupcity;

import android.location.Location;
import android.text.Editable;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.City;
import com.zalvitro.model.User;

import java.util.List;

class SignUpCityContract {
    interface ModelPresenter {
        /**
         * Called after a successful city download; the presenter passes the list on to
         * Model.saveCitiesInDb.
         */
        void webApiCitySuccessfulResult(List<City> cityList);

        void webApiCityErrorHappened(String error);
    }

    interface View extends MasterFragmentInterface {
        void buildGoogleApiClient();

        void setCityButtonText(String cityName);

        void showCityChoosingDialog(List<City> allCity);

        void updateCityChoosingAdapter(List<City> cities);

        void goToPasswordFragment();

        void showRetryDialogForCity(String error);
    }

    interface Model {
        void getCityListFromServer();

        /**
         * Coordinates are passed as text, which the presenter builds from the stored Location.
         */
        void getNearCity(String latitude, String longitude);

        City getChoseCity();

        List<City> getCityList();

        List<City> findCity(String query);

        void setChosenCity(City city);

        User getSignUpSingletonUser();

        void saveCitiesInDb(List<City> cityList);

        void setUserLocation(Location location);

        Location getUserLocation();
    }

    interface Presenter {
        void viewCreated();

        void userChooseCity(City city);

        void btnToolbarBackPressed();

        void btnCityClicked();

        void btnCityAutoClicked();

        void btnNextClicked();

        void dialogCityRetryButtonClicked();

        void dialogCityRetryCancelled();

        void setUserLocation(Location latLong);

        void cityChoosingTextChanged(Editable text);

        void allowingUserLocation();
    }
}
