/*
 * Describes one delivery time slot and carries it through an Android Parcel. The slot has a title,
 * a start and an end, each held both as an int epoch and as a string, and a separate selection
 * title. The six fields are written and read in the same fixed order, with strings and ints
 * alternating, so a new field must go at the same spot in both places. Nothing ties the epoch and
 * string forms together or checks that start precedes end.
 */
package com.zalvitro.model.basket;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryTime implements Parcelable {

    private String title;

    private int startEpoch;

    private String startDate;

    private int endEpoch;

    private String endDate;

    private String selectTitle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStartEpoch() {
        return startEpoch;
    }

    public void setStartEpoch(int startEpoch) {
        this.startEpoch = startEpoch;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getEndEpoch() {
        return endEpoch;
    }

    public void setEndEpoch(int endEpoch) {
        this.endEpoch = endEpoch;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getSelectTitle() {
        return selectTitle;
    }

    public void setSelectTitle(String selectTitle) {
        this.selectTitle = selectTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeInt(this.startEpoch);
        dest.writeString(this.startDate);
        dest.writeInt(this.endEpoch);
        dest.writeString(this.endDate);
        dest.writeString(this.selectTitle);
    }

    public DeliveryTime() {
    }

    /**
     * Reads title, start epoch, start date, end epoch, end date, then selection title; swapping
     * two reads of the same type would silently mix values rather than fail.
     */
    protected DeliveryTime(Parcel in) {
        this.title = in.readString();
        this.startEpoch = in.readInt();
        this.startDate = in.readString();
        this.endEpoch = in.readInt();
        this.endDate = in.readString();
        this.selectTitle = in.readString();
    }

    public static final Parcelable.Creator<DeliveryTime> CREATOR = new Parcelable.Creator<DeliveryTime>() {
        @Override
        public DeliveryTime createFromParcel(Parcel source) {
            return new DeliveryTime(source);
        }

        @Override
        public DeliveryTime[] newArray(int size) {
            return new DeliveryTime[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
