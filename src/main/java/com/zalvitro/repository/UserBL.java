/*
 * Holds one User record in the shared MasterDatabase store through a lazily built singleton whose
 * inner UserRepository is bound to User.class. Writers clear the table and then insert, so the
 * stored row is replaced rather than added to, and readers take the first row.
 */
package com.zalvitro.repository;

import com.zalvitro.base.MasterApplication;
import com.zalvitro.base.MasterDatabase;
import com.zalvitro.model.User;

import java.util.List;

public class UserBL<T extends User> {
    private static UserBL sInstance = null;

    private UserRepository mRepository = new UserRepository();

    private UserBL() {
    }

    public static UserBL<User> getInstance() {
        if (sInstance == null) {
            sInstance = new UserBL();
        }
        return sInstance;
    }

    public void insertNewContactAndRemoveOldOnes(T user) {
        // Clearing before create means a second call drops the earlier user instead of adding a
        // second row.
        sInstance.mRepository.clearTable();
        sInstance.mRepository.create(user);
    }

    public void clearUserInfo() {
        sInstance.mRepository.clearTable();
    }

    public T getUserInfo() {
        T user = (T) sInstance.mRepository.getFirst();
        if (user != null) {
            return user;
        } else { return null; }
    }

    public T getFirstUser() {
        // Gives the same result as getUserInfo. It reaches the repository through this rather than
        // sInstance, and both are the same object.
        return (T) mRepository.getFirst();
    }

    public void updateUserInfo(T user) {
        sInstance.mRepository.update(user);
    }

    private class UserRepository<T> extends MasterDatabase {
        UserRepository() {
            super(MasterApplication.getInstance());
            MODEL_CLASS = User.class;
        }

        @Override
        public List<T> getAll() {
            return super.getAll();
        }
    }
}
