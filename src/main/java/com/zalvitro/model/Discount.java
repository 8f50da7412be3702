/*
 * Parcelable discount record holding id, name, description, used and active flags, an expiration
 * date both as text and as an int epoch, an amount, a code, a minimum amount and a remaining
 * count. The Parcel constructor and writeToParcel move eleven fields in one fixed order, with
 * booleans sent as single bytes, and CREATOR rebuilds instances from that stream.
 */
package com.zalvitro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Discount implements Parcelable {



    private int id;
    private String name;
    private String description;
    private boolean isUsed;
    private String expirationDate;
    private int discountAmount;
    private boolean isActive;
    /**
     * Stored as int, so it cannot exceed 2147483647; a millisecond epoch would not fit.
     */
    private int expirationDateEpoch;
    private String code;
    /**
     * The only double; it travels through writeDouble and readDouble.
     */
    private double minimumFactoreAmount;
    private int remain;

    protected Discount(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 written for each flag.
        isUsed = in.readByte() != 0;
        expirationDate = in.readString();
        discountAmount = in.readInt();
        isActive = in.readByte() != 0;
        expirationDateEpoch = in.readInt();
        code = in.readString();
        minimumFactoreAmount = in.readDouble();
        remain = in.readInt();
    }

    /**
     * Leaves strings null, numbers 0 and both flags false.
     */
    public Discount()
    {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        // Sends 1 for true and 0 for false, the pair the constructor's != 0 test expects.
        dest.writeByte((byte) (isUsed ? 1 : 0));
        dest.writeString(expirationDate);
        dest.writeInt(discountAmount);
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeInt(expirationDateEpoch);
        dest.writeString(code);
        dest.writeDouble(minimumFactoreAmount);
        // remain is written last. A new field has to be added at the same position here and in the
        // constructor.
        dest.writeInt(remain);
    }


    /**
     * Android calls this to turn a Parcel back into a Discount, or to make an array for bulk
     * reads.
     */
    public static final Creator<Discount> CREATOR = new Creator<Discount>() {
        @Override
        public Discount createFromParcel(Parcel in) {
            return new Discount(in);
        }

        @Override
        public Discount[] newArray(int size) {
            return new Discount[size];
        }
    };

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

    /**
     * The getter names keep the field's is prefix, giving isIsUsed and isIsActive.
     */
    public boolean isIsUsed() {
        return isUsed;
    }

    public void setIsUsed(boolean isUsed) {
        this.isUsed = isUsed;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public int getExpirationDateEpoch() {
        return expirationDateEpoch;
    }

    public void setExpirationDateEpoch(int expirationDateEpoch) {
        this.expirationDateEpoch = expirationDateEpoch;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getMinimumFactoreAmount() {
        return minimumFactoreAmount;
    }

    public void setMinimumFactoreAmount(double minimumFactoreAmount) {
        this.minimumFactoreAmount = minimumFactoreAmount;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }
}
