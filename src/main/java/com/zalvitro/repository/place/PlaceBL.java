/*
 * Stores a single Place record in the shared MasterDatabase store through a lazily built singleton
 * whose inner PlaceRepository is bound to Place.class, offering replace, clear, read-first and
 * update operations.
 */
package com.zalvitro.repository.place;

import com.zalvitro.base.MasterApplication;
import com.zalvitro.base.MasterDatabase;
import com.zalvitro.model.Place;

import java.util.List;

public class PlaceBL<T extends Place> {
    private static PlaceBL sInstance = null;

    private PlaceRepository mRepository = new PlaceRepository();

    private PlaceBL() {
    }

    public static PlaceBL<Place> getInstance() {
        if (sInstance == null) {
            sInstance = new PlaceBL();
        }
        return sInstance;
    }

    public void insertNewPlaceAndRemoveOld(T place) {
        // The table is cleared first, so the given place replaces any stored one instead of
        // joining it.
        sInstance.mRepository.clearTable();
        sInstance.mRepository.create(place);
    }

    public void clearPlace() {
        sInstance.mRepository.clearTable();
    }

    public T getPlaceInfo() {
        // Returns the result of getFirst cast to T, null included. getFirstPlace returns the same
        // thing through this.mRepository, which is the same object as sInstance.mRepository.
        T place = (T) sInstance.mRepository.getFirst();
        if (place != null) {
            return place;
        } else {
            return null;
        }
    }

    public T getFirstPlace() {
        return (T) mRepository.getFirst();
    }

    public void updatePlaceInfo(T place) {
        sInstance.mRepository.update(place);
    }

    private class PlaceRepository<T> extends MasterDatabase {
        PlaceRepository() {
            super(MasterApplication.getInstance());
            MODEL_CLASS = Place.class;
        }

        @Override
        public List<T> getAll() {
            return super.getAll();
        }
    }

}
