/*
 * Immutable event carrying one boolean, set by the constructor and returned unchanged by
 * getmCountBasket.
 */
package com.zalvitro.model.webapiresponse.eventbus;

public class GetStoreEvent {
    private boolean isCalledGetStore;

    public GetStoreEvent(boolean countBasket) {
        isCalledGetStore = countBasket;
    }

    public boolean getmCountBasket() {
        return isCalledGetStore;
    }
}
