/*
 * Event object built from a string; it keeps no state.
 */
package com.zalvitro.fragment.home;

public class SearchPageEvent {

    public SearchPageEvent(String data){

    }
}
