/*
 * Mutable holder for a message string and an integer count. getMessage and getmMessage return the
 * same field, and both fields are public, so they can also be changed directly.
 */
package com.zalvitro.utility;

public class EventForCatDetail {

    public int counter;
    public String mMessage;

    public EventForCatDetail(String message, int count) {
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
