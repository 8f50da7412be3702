/*
 * Holds a text message and an integer count as a simple event. Both fields are public and can be
 * changed, and the message can be read through either getMessage or getmMessage.
 */
package com.zalvitro.fragment.bascket.step1;

public class EventForBasketCount {

    public String mMessage;
    public int counter;

    public EventForBasketCount(String text, int count) {
        mMessage = text;
        counter = count;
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
