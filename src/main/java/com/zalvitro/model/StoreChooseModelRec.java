/*
 * Holds one row of the store chooser. The store type and description can only be set, the time and
 * locale can be set and read, and selected marks the chosen row.
 */
package com.zalvitro.model;

/**
 * A row of the store chooser list.
 */
public class StoreChooseModelRec {
    private String storeType;
    private String des;
    private String time;
    private String storeLocale;
    /**
     * Changed only by setSelected; nothing here clears the flag on other rows.
     */
    private boolean selected;

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStoreLocale() {
        return storeLocale;
    }

    public void setStoreLocale(String storeLocale) {
        this.storeLocale = storeLocale;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
