/*
 * Stand-in for CedarMaps' reverse-geocoding result (CedarMaps SDK, not served): the address parts of a point. The
 * stand-in service finds none (see CedarMaps), so only the app's listener reads this type.
 */
package com.cedarstudios.cedarmapssdk.model.geocoder.reverse;

public class ReverseGeocode {
    private String address;
    private String city;
    private String locality;
    private String formattedAddress;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getLocality() {
        return locality;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }
}
