/*
 * Represents one delivery day: two text forms, an int epoch value and the time slots offered that
 * day. It carries them through an Android Parcel, and writeToParcel and the Parcel constructor
 * handle the four fields in one fixed order. The CREATOR rebuilds instances through that
 * constructor.
 */
package com.zalvitro.model.basket;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DeliveryDate implements Parcelable {

    private String dateStr;

    private String date;

    private int dateEpoch;

    private List<DeliveryTime> items;

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDateEpoch() {
        return dateEpoch;
    }

    public void setDateEpoch(int dateEpoch) {
        this.dateEpoch = dateEpoch;
    }

    public List<DeliveryTime> getItems() {
        return items;
    }

    public void setItems(List<DeliveryTime> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dateStr);
        dest.writeString(this.date);
        dest.writeInt(this.dateEpoch);
        // writeList stores each element together with its class, and the reading side relies on
        // that.
        dest.writeList(this.items);
    }

    public DeliveryDate() {
    }

    protected DeliveryDate(Parcel in) {
        this.dateStr = in.readString();
        this.date = in.readString();
        this.dateEpoch = in.readInt();
        this.items = new ArrayList<DeliveryTime>();
        // readList fills the new list and loads DeliveryTime through its class loader; because the
        // list is created first, a null list written as -1 comes back empty rather than null.
        in.readList(this.items, DeliveryTime.class.getClassLoader());
    }

    public static final Parcelable.Creator<DeliveryDate> CREATOR = new Parcelable.Creator<DeliveryDate>() {
        @Override
        public DeliveryDate createFromParcel(Parcel source) {
            return new DeliveryDate(source);
        }

        @Override
        public DeliveryDate[] newArray(int size) {
            return new DeliveryDate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
