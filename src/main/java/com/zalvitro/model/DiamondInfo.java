/*
 * Parcelable holder of a diamond's name, image link, type code and color code. writeToParcel sends
 * ColorCode, DiamondName, DiamondTypeCode and DiamondImageLink in that order, and the Parcel
 * constructor reads them back in the same order, which differs from the field declaration order.
 * CREATOR is the hook Android uses to rebuild instances.
 */
package com.zalvitro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DiamondInfo implements Parcelable {

    private String DiamondName;
    private String DiamondImageLink;
    private int DiamondTypeCode;
    private String ColorCode;

    public String getColorCode() {
        return ColorCode;
    }

    public void setColorCode(String colorCode) {
        ColorCode = colorCode;
    }

    public String getDiamondName() {
        return DiamondName;
    }

    public void setDiamondName(String diamondName) {
        DiamondName = diamondName;
    }

    public int getDiamondTypeCode() {
        return DiamondTypeCode;
    }

    public void setDiamondTypeCode(int diamondTypeCode) {
        DiamondTypeCode = diamondTypeCode;
    }

    public String getDiamondImageLink() {
        return DiamondImageLink;
    }

    public void setDiamondImageLink(String diamondImageLink) {
        DiamondImageLink = diamondImageLink;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor follows: string, string, int,
        // string.
        dest.writeString(this.ColorCode);
        dest.writeString(this.DiamondName);
        dest.writeInt(this.DiamondTypeCode);
        dest.writeString(this.DiamondImageLink);
    }

    /**
     * Leaves the three strings null and the type code 0 until setters run.
     */
    public DiamondInfo() {
    }

    /**
     * Reads string, string, int, string in writeToParcel's order. Reading the int at another slot
     * would mix up every value after it.
     */
    protected DiamondInfo(Parcel in) {
        this.ColorCode = in.readString();
        this.DiamondName = in.readString();
        this.DiamondTypeCode = in.readInt();
        this.DiamondImageLink = in.readString();
    }

    public static final Parcelable.Creator<DiamondInfo> CREATOR = new Parcelable.Creator<DiamondInfo>() {
        @Override
        public DiamondInfo createFromParcel(Parcel source) {
            return new DiamondInfo(source);
        }

        @Override
        public DiamondInfo[] newArray(int size) {
            return new DiamondInfo[size];
        }
    };
}
