/*
 * Carries a notification response and a separate int named freedom. Neither constructor sets
 * freedom, so it stays zero until setFreedom is called, and the no-argument constructor also
 * leaves the response null.
 */
package com.zalvitro.model.eventbus;

import com.zalvitro.model.webapiresponse.notification.NotifResponse;

public class EventForNotif {
    private int freedom;

    public EventForNotif() {
    }

    public int getFreedom() {
        return freedom;
    }

    public void setFreedom(int freedom) {
        this.freedom = freedom;
    }

    private NotifResponse response;

    public EventForNotif(NotifResponse response) {
        this.response = response;
    }

    public NotifResponse getResponse() {
        return response;
    }

    public void setResponse(NotifResponse response) {
        this.response = response;
    }
}
