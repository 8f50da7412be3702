/*
 * Carries one int request type fixed at construction; the field itself has package access.
 */
package com.zalvitro.model.eventbus;

public class EventBusSubmitRequest {
    int requestType;

    public EventBusSubmitRequest(int requestType) {
        this.requestType = requestType;
    }

    public int getRequestType() {
        return requestType;
    }
}
