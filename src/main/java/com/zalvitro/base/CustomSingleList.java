package com.zalvitro.base;

/**
 * کلاس پایه صدا کننده سرویس های وب با ساختار Single
 * @param <T> نوع Subscriber که در اینجا حتما باید Single باشد
 */
public class CustomSingleList<T> extends BaseSubscriber<T> {



    public CustomSingleList(T subscriber, Object data) {
        super(subscriber, data);
    }

    /**
     * Wraps a call that carries no model data; getData returns null for it.
     */
    public CustomSingleList(T subscriber) {
        super(subscriber, null);
    }



}
