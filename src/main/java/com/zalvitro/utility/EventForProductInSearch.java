/*
 * Mutable holder for a message string and an integer count, both set by the constructor.
 * getMessage and getmMessage return the same field, and the fields are public.
 */
package com.zalvitro.utility;

public class EventForProductInSearch {

    public int counter;
    public String mMessage;

    public EventForProductInSearch(String message, int count) {
        mMessage = message;
        this.counter = count;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getmMessage() {
        return mMessage;
    }

    public void setmMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }
}
