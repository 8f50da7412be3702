/*
 * Two callbacks with no arguments, named for a successful place result and a successful basket
 * change.
 */
package com.zalvitro.interfaces.place;

public interface PlaceInterface {

    void WebApiPlaceSuccessFulResult();

    void WebApiChangeBasketSuccessFulResult();
}
