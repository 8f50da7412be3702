/*
 * Wraps a non-null value so that getContentIfNotHandled hands it out at most once, while
 * peekContent can read it any number of times.
 */
package com.zalvitro.utility;

public class Event<T> {

    private final T mContent;
    private boolean hasBeenHandled;

    public Event(T content) {
        if (content == null) {
            throw new IllegalArgumentException("null values in Event are not allowed.");
        }
        mContent = content;
    }

    /**
     * The first call sets the flag and returns the content; every later call returns null.
     */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        } else {
            hasBeenHandled = true;
            return mContent;
        }
    }

    public T peekContent() {
        return mContent;
    }

    public boolean hasBeenHandled() {
        return hasBeenHandled;
    }
}
