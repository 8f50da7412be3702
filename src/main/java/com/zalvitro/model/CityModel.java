/*
 * Carries one city card of the chooser. Its name and centre can be set and read, its id can only
 * be set, and selected marks the card currently picked in the list.
 */
package com.zalvitro.model;

/**
 * A city card of the city chooser.
 */
public class CityModel {
    private long id;
    private String name;
    private double lat;
    private double lng;
    /**
     * Starts false, and only setSelected changes it; nothing here clears the flag on other cards
     * when one is picked.
     */
    private boolean selected;

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
