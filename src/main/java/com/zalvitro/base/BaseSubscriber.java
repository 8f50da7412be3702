package com.zalvitro.base;

/**
 * کلاس پایه صدا کننده سرویس‌های وب
 * @param <T> نوع Subscriber می‌تواند Observable یا Single باشد
 */
public class BaseSubscriber<T> {

    /**
     * داده‌های مدل ارسالی
     */
    private Object data;

    /**
     * The Observable or Single to subscribe; it is kept so that a failed call can be resubmitted
     * unchanged.
     */
    private T subscriber;


    /**
     * data may be null; the one-argument subclass constructors pass null.
     */
    public BaseSubscriber(T subscriber, Object data) {
        this.subscriber = subscriber;
        this.data = data;
    }

    public Object getData() {
        return this.data;
    }

    public T getSubscriber() {
        return subscriber;
    }

    public void setSubscriber(T subscriber) {
        this.subscriber = subscriber;
    }
}
