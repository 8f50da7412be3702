/*
 * Mutable holder for a message string; the constructor sets only the message, so counter stays 0
 * until setCounter is called or the public field is written.
 */
package com.zalvitro.utility;

public class EventForPasteText {

    public int counter;
    public String mMessage;

    public EventForPasteText(String message) {
        mMessage = message;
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
