/*
 * Stand-in for CedarMaps' forward-geocoding result (CedarMaps SDK, not served): a named place with its type,
 * address, centre and address components. The stand-in service finds none (see CedarMaps), so only the app's
 * result list reads this type.
 */
package com.cedarstudios.cedarmapssdk.model.geocoder.forward;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.List;

public class ForwardGeocode {
    private String name;
    private String persianType;
    private String address;
    private Location location;
    private Components components;

    public String getName() {
        return name;
    }

    public String getPersianType() {
        return persianType;
    }

    public String getAddress() {
        return address;
    }

    public Location getLocation() {
        return location;
    }

    public Components getComponents() {
        return components;
    }

    public static class Location {
        private LatLng center;

        public LatLng getCenter() {
            return center;
        }
    }

    public static class Components {
        private String city;
        private List<String> localities;

        public String getCity() {
            return city;
        }

        public List<String> getLocalities() {
            return localities;
        }
    }
}
