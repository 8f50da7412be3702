package com.zalvitro.model.notification;

/**
 * A kind of notification the customer may switch on or off.
 */
public class NotificationGroup {
    private int id;
    private String name;
    private boolean customerSelected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCustomerSelected() {
        return customerSelected;
    }

    public void setCustomerSelected(boolean customerSelected) {
        this.customerSelected = customerSelected;
    }
}
