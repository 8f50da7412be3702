/*
 * Holds one day's time window (a day code, a day name, and from and to times kept as strings), and
 * can be passed between Android components through a Parcel. writeToParcel and the Parcel
 * constructor must handle the four fields in the same order, because a Parcel stores values by
 * position and not by name.
 */
package com.zalvitro.model.webapiresponse;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeSchedule implements Parcelable {

    private int DayCode;

    public int getDayCode() {
        return DayCode;
    }

    public void setDayCode(int dayCode) {
        DayCode = dayCode;
    }

    public String getDayName() {
        return DayName;
    }

    public void setDayName(String dayName) {
        DayName = dayName;
    }

    public String getFromTime() {
        return FromTime;
    }

    public void setFromTime(String fromTime) {
        FromTime = fromTime;
    }

    public String getToTime() {
        return ToTime;
    }

    public void setToTime(String toTime) {
        ToTime = toTime;
    }

    private String DayName ;

    private String FromTime;
    private String ToTime;


    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays when
     * unparcelling.
     */
    public static final Creator<TimeSchedule> CREATOR = new Creator<TimeSchedule>() {
        @Override public TimeSchedule createFromParcel(Parcel source) {
            return new TimeSchedule(source);
        }

        @Override public TimeSchedule[] newArray(int size) {
            return new TimeSchedule[size];
        }
    };

    /**
     * Zero, because no file descriptors are written into the Parcel.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes the int first, then DayName, FromTime and ToTime. A reader that swapped FromTime and
     * ToTime would silently get each other's value.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.DayCode);
        dest.writeString(this.DayName);
        dest.writeString(this.FromTime);
        dest.writeString(this.ToTime);
    }

    public TimeSchedule() {
    }

    /**
     * Reads in exactly the write order: one int, then three strings.
     */
    protected TimeSchedule(Parcel in) {
        this.DayCode = in.readInt();
        this.DayName = in.readString();
        this.FromTime = in.readString();
        this.ToTime = in.readString();
    }
}
