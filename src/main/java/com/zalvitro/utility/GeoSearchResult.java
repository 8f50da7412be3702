/*
 * Holds one place suggestion as formatted text, an Address, or both, and renders it as a single
 * line through toString().
 */
package com.zalvitro.utility;

import android.location.Address;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class GeoSearchResult {

    private String formattedAddress;
    private Address address;

    public GeoSearchResult(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * Leaves formattedAddress null, so toString() builds its text from the Address fields.
     */
    public GeoSearchResult(Address address) {
        this.address = address;
    }

    /**
     * Formatted text wins when it is present. Otherwise the non-empty admin area, sub-admin area,
     * locality and feature name are joined with ", ", and a locality equal to the sub-admin area
     * is dropped: "A", "B", "B", "C" gives "A, B, C".
     */
    @Override
    public String toString() {
        if (formattedAddress != null)
            return formattedAddress;
        List<String> addresses = new ArrayList<>();
        if (address.getAdminArea() != null && !address.getAdminArea().isEmpty())
            addresses.add(address.getAdminArea());

        if (address.getSubAdminArea() != null && !address.getSubAdminArea().isEmpty())
            addresses.add(address.getSubAdminArea());

        if (address.getLocality() != null && !address.getLocality().isEmpty()
                && (address.getSubAdminArea() == null || address.getSubAdminArea().isEmpty() || !address.getSubAdminArea().equals(address.getLocality())))
            addresses.add(address.getLocality());

        if (address.getFeatureName() != null && !address.getFeatureName().isEmpty())
            addresses.add(address.getFeatureName());

        return TextUtils.join(", ", addresses);
    }
}
