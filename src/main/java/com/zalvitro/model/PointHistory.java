/*
 * ORMLite row for one points entry: phone number, point count, point sum, subject, date-time text
 * and a MarakezRefahiName value, with a generated key.
 */
package com.zalvitro.model;

import com.j256.ormlite.field.DatabaseField;

@SuppressWarnings("unused")
public class PointHistory {
    /**
     * The database assigns _id when the row is created, so a new object holds 0 until then.
     */
    @DatabaseField(generatedId = true)
    private long _id;
    /**
     * ORMLite names each column after its field, m prefix included, so renaming a field changes
     * the column it maps to.
     */
    @DatabaseField
    private String mPhoneNumber;
    @DatabaseField
    private int mPointCount;
    @DatabaseField
    private int mPointSum;
    @DatabaseField
    private String mSubject;
    /**
     * The date-time is stored as plain text; nothing here parses or orders it.
     */
    @DatabaseField
    private String mDateTime;
    @DatabaseField
    private String MarakezRefahiName;

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(String mPhoneNumber) {
        this.mPhoneNumber = mPhoneNumber;
    }

    public int getPointCount() {
        return mPointCount;
    }

    public void setPointCount(int mPointCount) {
        this.mPointCount = mPointCount;
    }

    public int getPointSum() {
        return mPointSum;
    }

    public void setPointSum(int mPointSum) {
        this.mPointSum = mPointSum;
    }

    public String getSubject() {
        return mSubject;
    }

    public void setSubject(String mSubject) {
        this.mSubject = mSubject;
    }

    public String getDateTime() {
        return mDateTime;
    }

    public void setDateTime(String mDateTime) {
        this.mDateTime = mDateTime;
    }

    public String getMarakezRefahiName() {
        return MarakezRefahiName;
    }

    public void setMarakezRefahiName(String marakezRefahiName) {
        MarakezRefahiName = marakezRefahiName;
    }
}
