package com.zalvitro.base;

/**
 * کلاس پایه صدا کننده سرویس های وب با ساختار Observable
 * @param <T> نوع Subscriber که در اینجا حتما باید Observable باشد
 */
public class CustomObservable<T> extends BaseSubscriber<T> {


    public CustomObservable(T subscriber, Object data) {
        super(subscriber, data);
    }

    /**
     * Wraps a call that carries no model data; getData returns null for it.
     */
    public CustomObservable(T subscriber) {
        super(subscriber, null);
    }
}
