/*
 * Holds one content item and moves it between Android components as a Parcelable. writeToParcel
 * flattens the five fields, and the Parcel constructor, reached through CREATOR, rebuilds them in
 * the same order.
 */
package com.zalvitro.model.coontent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A content item (help question, terms text, ...) of the shop.
 */
public class Content implements Parcelable {
    private long id;
    private String title;
    private String message;
    private int functionality;
    private List<String> images;

    public Content() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: long, string, string, int,
     * list. Changing one side without the other shifts every later read.
     */
    protected Content(Parcel in) {
        id = in.readLong();
        title = in.readString();
        message = in.readString();
        functionality = in.readInt();
        // Pairs with writeStringList, so a null images list comes back null and an empty one comes
        // back empty.
        images = in.createStringArrayList();
    }

    public static final Creator<Content> CREATOR = new Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel in) {
            return new Content(in);
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the item holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeInt(functionality);
        dest.writeStringList(images);
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public int getFunctionality() {
        return functionality;
    }

    public List<String> getImages() {
        return images;
    }
}
