/*
 * Holds one shipping-cost setting for a store: three integer codes, plus a start time and a finish
 * time, each kept both as a string and as an int epoch value. It implements Android's Parcelable
 * so it can be passed between components. writeToParcel and the Parcel constructor must use the
 * same field order and types. CREATOR is the hook the framework calls to rebuild instances from
 * that stream.
 */
package com.zalvitro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShippingCostSettings implements Parcelable {
    private int storeId;
    private int shippingCostSettingsId;
    private int shippingTypeCode;
    private String shippingStartTime;
    /**
     * Each epoch field is separate from its string time, and nothing here derives one from the
     * other, so a setter call updates only one half of the pair.
     */
    private int shippingStartTimeEpoch;
    private String shippingFinishTime;
    private int shippingFinishTimeEpoch;

    /**
     * No-arg constructor for building an instance field by field; the ints start at 0 and the time
     * strings at null, which Parcel.writeString and readString carry through.
     */
    public ShippingCostSettings() {
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getShippingCostSettingsId() {
        return shippingCostSettingsId;
    }

    public void setShippingCostSettingsId(int shippingCostSettingsId) {
        this.shippingCostSettingsId = shippingCostSettingsId;
    }

    public int getShippingTypeCode() {
        return shippingTypeCode;
    }

    public void setShippingTypeCode(int shippingTypeCode) {
        this.shippingTypeCode = shippingTypeCode;
    }

    public String getShippingStartTime() {
        return shippingStartTime;
    }

    public void setShippingStartTime(String shippingStartTime) {
        this.shippingStartTime = shippingStartTime;
    }

    public int getShippingStartTimeEpoch() {
        return shippingStartTimeEpoch;
    }

    public void setShippingStartTimeEpoch(int shippingStartTimeEpoch) {
        this.shippingStartTimeEpoch = shippingStartTimeEpoch;
    }

    public String getShippingFinishTime() {
        return shippingFinishTime;
    }

    public void setShippingFinishTime(String shippingFinishTime) {
        this.shippingFinishTime = shippingFinishTime;
    }

    public int getShippingFinishTimeEpoch() {
        return shippingFinishTimeEpoch;
    }

    public void setShippingFinishTimeEpoch(int shippingFinishTimeEpoch) {
        this.shippingFinishTimeEpoch = shippingFinishTimeEpoch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the wire format: int, int, int, string, int, string, int. Reordering or
        // inserting a field without the same change in the Parcel constructor shifts every later
        // read onto the wrong bytes.
        parcel.writeInt(storeId);
        parcel.writeInt(shippingCostSettingsId);
        parcel.writeInt(shippingTypeCode);
        parcel.writeString(shippingStartTime);
        parcel.writeInt(shippingStartTimeEpoch);
        parcel.writeString(shippingFinishTime);
        parcel.writeInt(shippingFinishTimeEpoch);
    }

    protected ShippingCostSettings(Parcel in) {
        storeId = in.readInt();
        shippingCostSettingsId = in.readInt();
        shippingTypeCode = in.readInt();
        shippingStartTime = in.readString();
        shippingStartTimeEpoch = in.readInt();
        shippingFinishTime = in.readString();
        shippingFinishTimeEpoch = in.readInt();
    }

    public static final Creator<ShippingCostSettings> CREATOR = new Creator<ShippingCostSettings>() {
        @Override
        public ShippingCostSettings createFromParcel(Parcel in) {
            return new ShippingCostSettings(in);
        }

        @Override
        public ShippingCostSettings[] newArray(int size) {
            return new ShippingCostSettings[size];
        }
    };
}
