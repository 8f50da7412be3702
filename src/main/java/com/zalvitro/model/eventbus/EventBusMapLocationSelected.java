/*
 * Carries three location strings: a city and a locale for a fixed address, and a locale for a
 * non-fixed one. The only constructor sets all three together, and each can later be replaced on
 * its own through its setter.
 */
package com.zalvitro.model.eventbus;

public class EventBusMapLocationSelected {
    /**
     * No check is made on these values, so any of the three may be null or empty, and later code
     * reading them has to allow for that.
     */
    private String fixedAddressCity,fixedAddressLocale,notFixedAddressLocale;

    public EventBusMapLocationSelected(String fixedAddressCity, String fixedAddressLocale, String notFixedAddressLocale) {
        this.fixedAddressCity = fixedAddressCity;
        this.fixedAddressLocale = fixedAddressLocale;
        this.notFixedAddressLocale = notFixedAddressLocale;
    }

    public String getFixedAddressCity() {
        return fixedAddressCity;
    }

    public void setFixedAddressCity(String fixedAddressCity) {
        this.fixedAddressCity = fixedAddressCity;
    }

    public String getFixedAddressLocale() {
        return fixedAddressLocale;
    }

    public void setFixedAddressLocale(String fixedAddressLocale) {
        this.fixedAddressLocale = fixedAddressLocale;
    }

    public String getNotFixedAddressLocale() {
        return notFixedAddressLocale;
    }

    public void setNotFixedAddressLocale(String notFixedAddressLocale) {
        this.notFixedAddressLocale = notFixedAddressLocale;
    }
}
