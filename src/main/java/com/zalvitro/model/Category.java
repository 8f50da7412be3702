/*
 * Holds one category record that ORMLite stores through its DatabaseField columns and Android
 * passes through a Parcel. The parcel constructor reads fields in the same order writeToParcel
 * writes them: id, name, description, icon, level, parentId, parentName, largeImage, smallimage.
 * Adding or moving a field means changing both methods in step, or values shift into the wrong
 * fields. The no-argument constructor lets ORMLite build an empty object and fill it from columns.
 */
package com.zalvitro.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.j256.ormlite.field.DatabaseField;

/**
 * Product category as the server sends it; its fields are also the columns of the cached category rows
 * (repository.categories.Category, repository.subcat.SubCat).
 */
public class Category implements Parcelable {
    /**
     * With no options, each annotated field becomes a column named after the field.
     */
    @DatabaseField
    private int id;
    @DatabaseField
    private String name;
    @DatabaseField
    private String description;
    @DatabaseField
    private String icon;
    @DatabaseField
    private int level;
    @DatabaseField
    private int parentId;
    @DatabaseField
    private String parentName;
    @DatabaseField
    private String largeImage;
    @DatabaseField
    private String smallimage;

    /**
     * ORMLite needs this no-argument constructor to build objects from rows.
     */
    public Category() {
    }

    /**
     * Reads must match the writeToParcel order exactly; two ints read out of order would swap, for
     * example, level and parentId.
     */
    protected Category(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        icon = in.readString();
        level = in.readInt();
        parentId = in.readInt();
        parentName = in.readString();
        largeImage = in.readString();
        smallimage = in.readString();
    }

    /**
     * Android's Parcelable contract looks up this static CREATOR to rebuild Category objects and
     * arrays.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // writeString accepts null, so a missing name still comes back as null.
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(icon);
        dest.writeInt(level);
        dest.writeInt(parentId);
        dest.writeString(parentName);
        dest.writeString(largeImage);
        dest.writeString(smallimage);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getLargeImage() {
        return largeImage;
    }

    public void setLargeImage(String largeImage) {
        this.largeImage = largeImage;
    }

    public String getSmallimage() {
        return smallimage;
    }

    public void setSmallimage(String smallimage) {
        this.smallimage = smallimage;
    }
}
