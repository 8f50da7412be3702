/*
 * Holds three notification-channel flags that can only be read: with no setters, each one reads
 * false unless something writes private fields directly, such as reflective JSON parsing.
 */
package com.zalvitro.model.notification;

public class CustomerNotificationSetting {

    private boolean byNotification;
    private boolean byTelegram;
    private boolean byEmail;

    public boolean isByNotification() {
        return byNotification;
    }

    public boolean isByTelegram() {
        return byTelegram;
    }

    public boolean isByEmail() {
        return byEmail;
    }
}
