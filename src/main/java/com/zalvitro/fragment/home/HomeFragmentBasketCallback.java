/*
 * Reports the result of deleting the basket to HomeFragment: on success it closes typeStoreDialog,
 * and on failure it shows a fixed toast.
 */
package com.zalvitro.fragment.home;

import com.zalvitro.interfaces.basket.BasketInterface;

class HomeFragmentBasketCallback implements BasketInterface {
    final HomeFragment fragment;

    HomeFragmentBasketCallback(HomeFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void WebApiDeleteBasketSuccessFulResult() {
        // If the dismiss fails, the exception is caught and only logged.
        try {
            fragment.typeStoreDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void WebApiDeleteBasketErrorHappened(String message) {
        fragment.toast("مشکلی رخ داده است");
    }
}
