/*
 * Holds one social-media entry: an address string, a type name and code, and a priority number. It
 * is Parcelable, so writeToParcel and the Parcel constructor define a fixed string, string, int,
 * int layout that CREATOR uses to rebuild the object on the receiving side.
 */
package com.zalvitro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SocialMedia implements Parcelable {
    public SocialMedia() {
    }

    private String Address;
    private String TypeName;
    private int TypeCode;
    private int priority;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public int getTypeCode() {
        return TypeCode;
    }

    public void setTypeCode(int typeCode) {
        TypeCode = typeCode;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Keep this in step with the Parcel constructor below; swapping a writeString and a
        // writeInt would make readString and readInt consume the wrong bytes.
        parcel.writeString(Address);
        parcel.writeString(TypeName);
        parcel.writeInt(TypeCode);
        parcel.writeInt(priority);

    }

    protected SocialMedia(Parcel in) {
        Address = in.readString();
        TypeName = in.readString();
        TypeCode = in.readInt();
        priority = in.readInt();
    }

    /**
     * CREATOR must stay public, static, final and named exactly so for the Parcelable framework to
     * find it.
     */
    public static final Creator<SocialMedia> CREATOR = new Creator<SocialMedia>() {
        @Override
        public SocialMedia createFromParcel(Parcel in) {
            return new SocialMedia(in);
        }

        @Override
        public SocialMedia[] newArray(int size) {
            return new SocialMedia[size];
        }
    };
}
