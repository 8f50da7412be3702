/*
 * Acts as a singleton facade over CityRepository for City rows: it lists them all, replaces the
 * whole set, searches by city or province name text, and looks up one row by its CityId column.
 */
package com.zalvitro.repository.city;

import com.zalvitro.model.City;

import java.util.List;

public class CityBL<T extends City> {

    private static CityBL sInstance = null;

    private CityRepository mRepository;

    private CityBL() {
    }

    public static CityBL<City> getInstance() {
        if (sInstance == null) {
            sInstance = new CityBL<City>();
            // The repository is built only here, right after the instance, so every later call
            // finds it set.
            sInstance.mRepository = new CityRepository<City>();
        }
        return sInstance;
    }

    public List<T> getAllCity() {
        return mRepository.getAll();
    }

    public void clearOldDataAndSaveNewOnes(List<T> cityList) {
        mRepository.clearTable();
        mRepository.create(cityList);
    }

    public List<T> findByCityName(String theCityNameOrProvinceName) {
        return mRepository.findByCityName(theCityNameOrProvinceName);
    }

    public T findByCityId(String cityId) {
        return (T) mRepository.getByField(cityId,"CityId");
    }

}
