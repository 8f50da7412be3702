/*
 * Holds the sign-up city screen's state: a cached city list, the chosen city and the user's
 * location. City lookups and saves go to CityBL, and the sign-up user comes from
 * SignUpUserSingleton. The ModelPresenter passed at construction is kept as the target for server
 * results.
 */
package com.zalvitro.fragment.user.signupcity;

import android.location.Location;

import com.zalvitro.model.City;
import com.zalvitro.model.User;
import com.zalvitro.repository.city.CityBL;
import com.zalvitro.utility.SignUpUserSingleton;

import java.util.ArrayList;
import java.util.List;

class SignUpCityModel implements SignUpCityContract.Model {

    private SignUpCityContract.ModelPresenter mModelPresenter;
    private List<City> mCityList = new ArrayList<>();
    private City mChosenCity;
    private Location mUserLocation;

    SignUpCityModel(SignUpCityContract.ModelPresenter modelPresenter) {
        mModelPresenter = modelPresenter;
    }

    @Override
    public void getCityListFromServer() {
    }

    @Override
    public void getNearCity(String latitude, String longitude) {
    }

    @Override
    public void setChosenCity(City city) {
        mChosenCity = city;
    }

    @Override
    public City getChoseCity() {
        return mChosenCity;
    }

    @Override
    public List<City> getCityList() {
        // Loads from CityBL only while the cache is empty, so an empty database result triggers a
        // fresh query on every call.
        if (mCityList.size() == 0)
            mCityList = CityBL.getInstance().getAllCity();
        return mCityList;
    }

    @Override
    public List<City> findCity(String query) {
        // Results are not cached; each call queries CityBL, and the presenter runs it off the main
        // thread.
        return CityBL.getInstance().findByCityName(query);
    }

    @Override
    public User getSignUpSingletonUser() {
        return SignUpUserSingleton.getInstance().getUser();
    }

    @Override
    public void saveCitiesInDb(List<City> cityList) {
        // Writes only to storage and leaves mCityList unchanged. The next getCityList reads the
        // saved rows only if the cache is still empty.
        CityBL.getInstance().clearOldDataAndSaveNewOnes(cityList);
    }

    @Override
    public void setUserLocation(Location latLong) {
        mUserLocation = latLong;
    }

    @Override
    public Location getUserLocation() {
        return mUserLocation;
    }
}
