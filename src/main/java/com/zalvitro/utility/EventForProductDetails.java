/*
 * Mutable holder for a message string and a count, both set by the constructor. getMessage and
 * getmMessage read the same field, and both fields are also public.
 */
package com.zalvitro.utility;

public class EventForProductDetails {

    public int counter;
    public String mMessage;

    public EventForProductDetails(String productDetailFrag, int count) {
        mMessage = productDetailFrag;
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
