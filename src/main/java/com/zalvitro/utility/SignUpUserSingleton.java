/*
 * Holds one User that the sign-up steps share; every caller of getInstance gets the same holder
 * and the same User.
 */
package com.zalvitro.utility;

import com.zalvitro.model.User;

/**
 * The user being filled in through the sign-up steps.
 */
public class SignUpUserSingleton {

    private static SignUpUserSingleton instance;
    private final User user = new User();

    private SignUpUserSingleton() {
    }

    /**
     * Synchronized so that two threads calling it first cannot build two holders.
     */
    public static synchronized SignUpUserSingleton getInstance() {
        if (instance == null) {
            instance = new SignUpUserSingleton();
        }
        return instance;
    }

    public User getUser() {
        return user;
    }
}
