package com.zalvitro.utility;

/**
 * Sticky EventBus event asking the main screen to go to a page (e.g. "basket").
 */
public class NavEvent {

    private final String destination;

    public NavEvent(String destination) {
        this.destination = destination;
    }
}
