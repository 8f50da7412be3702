/*
 * One vote type with its name, an average score and a single point value, readable from JSON and
 * passable between Android components as a Parcelable. Writing and reading the parcel both use the
 * order: code, name, point, average.
 */
package com.zalvitro.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Rate implements Parcelable {
    /**
     * Reads either "VoteType" or "VoteTypeCode" from JSON, while Gson writes only "VoteType" back
     * out.
     */
    @SerializedName(value = "VoteType", alternate = "VoteTypeCode")
    public int VoteTypeCode;
    @SerializedName("VoteTypeName")
    public String VoteTypeName;
    /**
     * Accepts "PointValue" or "PointAverage"; if a JSON object has both, the last one read wins.
     */
    @SerializedName(value = "PointValue", alternate = "PointAverage")
    public double PointAverage;
    @SerializedName("Point")
    public int Point;

    /**
     * Leaves Point at 0, so it must be set separately when one is needed.
     */
    public Rate(int voteTypeCode, String voteTypeName, double pointAverage) {
        VoteTypeCode = voteTypeCode;
        VoteTypeName = voteTypeName;
        PointAverage = pointAverage;
    }


    public void setVoteTypeCode(int voteTypeCode) {
        VoteTypeCode = voteTypeCode;
    }

    public int getVoteTypeCode() {
        return VoteTypeCode;
    }

    public void setVoteTypeName(String voteTypeName) {
        VoteTypeName = voteTypeName;
    }

    public String getVoteTypeName() {
        return VoteTypeName;
    }

    public void setPointAverage(double pointAverage) {
        PointAverage = pointAverage;
    }

    public double getPointAverage() {
        return PointAverage;
    }

    public int getPoint() {
        return Point;
    }

    public void setPoint(int point) {
        Point = point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(VoteTypeCode);
        parcel.writeString(VoteTypeName);
        parcel.writeInt(Point);
        parcel.writeDouble(PointAverage);


    }

    protected Rate(Parcel in) {
        VoteTypeCode = in.readInt();
        VoteTypeName = in.readString();
        Point = in.readInt();
        PointAverage = in.readDouble();

    }

    public static final Creator<Rate> CREATOR = new Creator<Rate>() {
        @Override
        public Rate createFromParcel(Parcel in) {
            return new Rate(in);
        }

        @Override
        public Rate[] newArray(int size) {
            return new Rate[size];
        }
    };
}
