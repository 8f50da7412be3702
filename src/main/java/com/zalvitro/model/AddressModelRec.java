package com.zalvitro.model;

/**
 * A row of the address chooser list.
 */
public class AddressModelRec {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
