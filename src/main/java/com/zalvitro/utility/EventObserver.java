/*
 * Unwraps the Event values that LiveData delivers. A null event is dropped, and so is null content
 * from getContentIfNotHandled; any other content goes to the callback given at construction.
 */
package com.zalvitro.utility;

import androidx.lifecycle.Observer;

/**
 * LiveData observer of Event values that hands each event's content on once only.
 */
public class EventObserver<T> implements Observer<Event<T>> {

    public interface OnEventUnhandledContent<T> {
        void onEventUnhandledContent(T content);
    }

    private final OnEventUnhandledContent<T> onEventUnhandledContent;

    public EventObserver(OnEventUnhandledContent<T> onEventUnhandledContent) {
        this.onEventUnhandledContent = onEventUnhandledContent;
    }

    @Override
    public void onChanged(Event<T> event) {
        if (event != null) {
            T content = event.getContentIfNotHandled();
            // The callback is never handed null, so it does not have to check for it.
            if (content != null) {
                onEventUnhandledContent.onEventUnhandledContent(content);
            }
        }
    }
}
