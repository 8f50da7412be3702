package com.zalvitro.utility;

/**
 * Remembers that the user came to the store choice from the address list or the map, so the basket
 * moves to the new store without asking.
 */
public class ChangeShoppingCartSingleton {

    private static ChangeShoppingCartSingleton instance;
    private boolean userComesFromAddressList;

    private ChangeShoppingCartSingleton() {
    }

    public static synchronized ChangeShoppingCartSingleton getInstance() {
        if (instance == null) {
            instance = new ChangeShoppingCartSingleton();
        }
        return instance;
    }

    public boolean isUserComesFromAddressList() {
        return userComesFromAddressList;
    }

    public void setUserComesFromAddressList(boolean userComesFromAddressList) {
        this.userComesFromAddressList = userComesFromAddressList;
    }
}
