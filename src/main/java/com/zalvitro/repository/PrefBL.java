/*
 * Keeps Pref records in the shared MasterDatabase store through one lazily built PrefBL, whose
 * private inner PrefRepository is bound to Pref.class. Callers get the instance from getInstance
 * and then insert, read the first row, update or clear it, and each call goes straight to the
 * repository.
 */
package com.zalvitro.repository;

import com.zalvitro.base.MasterApplication;
import com.zalvitro.base.MasterDatabase;
import com.zalvitro.model.Pref;

import java.util.List;

public class PrefBL<T extends Pref> {
    private static PrefBL sInstance = null;

    private PrefRepository mRepository = new PrefRepository();

    private PrefBL() {
    }

    /**
     * Builds the single instance on the first call. The constructor is private, so this is the
     * only way to get one.
     */
    public static PrefBL<Pref> getInstance() {
        if (sInstance == null) {
            sInstance = new PrefBL();
        }
        return sInstance;
    }

    public void insertNewPref(T pref) {
        sInstance.mRepository.create(pref);
    }

    public void clearPref() {
        sInstance.mRepository.clearTable();
    }

    public T getPref() {
        T pref = (T) sInstance.mRepository.getFirst();
        if (pref != null) {
            return pref;
        } else {
            return null;
        }
    }

    public void updatePref(T pref) {
        sInstance.mRepository.update(pref);
    }

    private class PrefRepository<T> extends MasterDatabase {
        PrefRepository() {
            super(MasterApplication.getInstance());
            // MODEL_CLASS is set after super() returns, so the MasterDatabase constructor runs
            // before the field holds Pref.class.
            MODEL_CLASS = Pref.class;
        }

        @Override
        public List<T> getAll() {
            return super.getAll();
        }
    }
}
