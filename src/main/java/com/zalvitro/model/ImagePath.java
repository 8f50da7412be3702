/*
 * Stores an image's type and URL as an ORMLite row linked to a User, and lets Android pass it
 * between components as a Parcelable. The parcel carries the row id, type and URL in that order,
 * but not the linked user.
 */
package com.zalvitro.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;

public class ImagePath implements Parcelable {
    @DatabaseField(generatedId = true)
    private long _id;
    @DatabaseField
    String Type;
    @DatabaseField
    String Url;
    /**
     * The table holds only the user's id, in column user_ContactId. On read, ORMLite fills just
     * that id unless the object is refreshed.
     */
    @DatabaseField(foreign = true, columnName = "user_ContactId")
    private User user;


    public ImagePath() {

    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }


    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(_id);
        parcel.writeString(Type);
        parcel.writeString(Url);
    }

    protected ImagePath(Parcel in) {
        _id = in.readLong();
        Type = in.readString();
        Url = in.readString();
    }

    public static final Creator<ImagePath> CREATOR = new Creator<ImagePath>() {
        @Override
        public ImagePath createFromParcel(Parcel in) {
            return new ImagePath(in);
        }

        @Override
        public ImagePath[] newArray(int size) {
            return new ImagePath[size];
        }
    };
}
