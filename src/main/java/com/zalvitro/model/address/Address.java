/*
 * Carries a delivery address between Android components as a Parcelable and offers its point as a
 * LatLng. writeToParcel and the protected constructor, reached through CREATOR, must handle the
 * seventeen fields in the same order and with matching calls. The city, sector and customer-name
 * fields have only getters. They are therefore filled by the Parcel constructor or by direct field
 * writes, not by setters.
 */
package com.zalvitro.model.address;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.maps.model.LatLng;

/**
 * A customer's delivery address.
 */
public class Address implements Parcelable {
    private int id;
    private Long customerId;
    private String customerName;
    private String address;
    private String transferee;
    private String mobilePhone;
    private String plaque;
    private String unit;
    private double lat;
    private double lng;
    /**
     * Its getter is named getIsDefault rather than isDefault, matching setIsDefault.
     */
    private boolean isDefault;
    private int cityId;
    private String cityName;
    /**
     * Boxed, like customerId and sectorPartId, so null means "not set". That null survives
     * parceling because these fields go through writeValue and readValue.
     */
    private Integer sectorId;
    private String sectorName;
    private Long sectorPartId;
    private String sectorPartName;

    public Address() {
    }

    /**
     * Reads in the exact order writeToParcel writes; any mismatch shifts every later field. Boxed
     * fields go through readValue, which returns null when null was written; readInt or readLong
     * could not carry that null.
     */
    protected Address(Parcel in) {
        id = in.readInt();
        customerId = (Long) in.readValue(Long.class.getClassLoader());
        customerName = in.readString();
        address = in.readString();
        transferee = in.readString();
        mobilePhone = in.readString();
        plaque = in.readString();
        unit = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        // The boolean travels as a byte: 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isDefault = in.readByte() != 0;
        cityId = in.readInt();
        cityName = in.readString();
        sectorId = (Integer) in.readValue(Integer.class.getClassLoader());
        sectorName = in.readString();
        sectorPartId = (Long) in.readValue(Long.class.getClassLoader());
        sectorPartName = in.readString();
    }

    /**
     * Used by the framework to rebuild addresses, and arrays of them, from a Parcel.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeValue(customerId);
        dest.writeString(customerName);
        dest.writeString(address);
        dest.writeString(transferee);
        dest.writeString(mobilePhone);
        dest.writeString(plaque);
        dest.writeString(unit);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeInt(cityId);
        dest.writeString(cityName);
        // writeValue tags the value with its type. A null sectorId is therefore written as null,
        // and an Integer 12 comes back as an Integer 12.
        dest.writeValue(sectorId);
        dest.writeString(sectorName);
        dest.writeValue(sectorPartId);
        dest.writeString(sectorPartName);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTransferee() {
        return transferee;
    }

    public void setTransferee(String transferee) {
        this.transferee = transferee;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getPlaque() {
        return plaque;
    }

    public void setPlaque(String plaque) {
        this.plaque = plaque;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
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

    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public Integer getSectorId() {
        return sectorId;
    }

    public String getSectorName() {
        return sectorName;
    }

    public Long getSectorPartId() {
        return sectorPartId;
    }

    public String getSectorPartName() {
        return sectorPartName;
    }

    /**
     * Builds a new LatLng from lat and lng on each call. An address whose coordinates were never
     * set yields (0.0, 0.0).
     */
    public LatLng getLocation() {
        return new LatLng(lat, lng);
    }
}
