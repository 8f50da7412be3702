/*
 * Plain holder pairing a public, mutable message string with a counter; getMessage() and
 * getmMessage() return the same field.
 */
package com.zalvitro.utility;

public class MessageEvent {
    public String mMessage;
    public int counter;

    public MessageEvent(String message,int counter) {
        mMessage = message;
        this.counter=counter;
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
