/*
 * Reports basket deletion for a StoreTypeClickListener and reaches HomeFragment through that
 * listener: on success it closes typeStoreDialog, and on failure it shows a fixed toast.
 */
package com.zalvitro.fragment.home;

import com.zalvitro.interfaces.basket.BasketInterface;

class StoreTypeBasketCallback implements BasketInterface {

    final StoreTypeClickListener listener;

    StoreTypeBasketCallback(StoreTypeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void WebApiDeleteBasketSuccessFulResult() {
        // This dismiss is not wrapped in a try, so a failure here propagates.
        listener.fragment.typeStoreDialog.dismiss();
    }

    @Override
    public void WebApiDeleteBasketErrorHappened(String message) {
        listener.fragment.toast("مشکلی رخ داده است");
    }
}
