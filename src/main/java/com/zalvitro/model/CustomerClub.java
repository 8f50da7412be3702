/*
 * Club membership record that ORMLite stores as columns and that Android can pass between
 * components as a Parcelable. writeToParcel and the Parcel constructor must move the same seven
 * fields in the same order and with matching types, and CREATOR is what the framework calls to
 * rebuild an instance from a Parcel.
 */
package com.zalvitro.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;

public class CustomerClub implements Parcelable {
    /**
     * Included in the parcel as well, so a rebuilt copy keeps the database key.
     */
    @DatabaseField(generatedId = true)
    private long _id;
    @DatabaseField
    private String CustomerClubId;
    @DatabaseField
    private String ClubMemberId;
    @DatabaseField
    private String ClubName;
    /**
     * Boxed Boolean, so both the column and the parcel can hold null as well as true or false.
     */
    @DatabaseField
    private Boolean Member ;
    @DatabaseField
    private long CountofClubMember;
    @DatabaseField
    private long MemberPoint;
    /**
     * ORMLite builds rows through a no-argument constructor; it leaves strings and Member null and
     * the numbers 0.
     */
    public CustomerClub() {
    }

    public String getCustomerClubId() {
        return CustomerClubId;
    }

    public void setCustomerClubId(String customerClubId) {
        CustomerClubId = customerClubId;
    }

    public String getClubMemberId() {
        return ClubMemberId;
    }

    public void setClubMemberId(String clubMemberId) {
        ClubMemberId = clubMemberId;
    }

    public String getClubName() {
        return ClubName;
    }

    public void setClubName(String clubName) {
        ClubName = clubName;
    }

    public Boolean getMember() {
        return Member;
    }

    public void setMember(Boolean member) {
        Member = member;
    }

    public long getCountofClubMember() {
        return CountofClubMember;
    }

    public void setCountofClubMember(long countofClubMember) {
        CountofClubMember = countofClubMember;
    }

    public long getMemberPoint() {
        return MemberPoint;
    }

    public void setMemberPoint(long memberPoint) {
        MemberPoint = memberPoint;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this._id);
        dest.writeString(this.CustomerClubId);
        dest.writeString(this.ClubMemberId);
        dest.writeString(this.ClubName);
        // writeValue tags the value with its type, which lets a null Boolean survive the trip;
        // readValue undoes the tag.
        dest.writeValue(this.Member);
        dest.writeLong(this.CountofClubMember);
        dest.writeLong(this.MemberPoint);
    }

    /**
     * Reads must mirror the write order: _id, three strings, Member, then two longs. Swapping any
     * two lines shifts every later value.
     */
    protected CustomerClub(Parcel in) {
        this._id = in.readLong();
        this.CustomerClubId = in.readString();
        this.ClubMemberId = in.readString();
        this.ClubName = in.readString();
        // The cast is needed because readValue returns Object.
        this.Member = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.CountofClubMember = in.readLong();
        this.MemberPoint = in.readLong();
    }

    public static final Parcelable.Creator<CustomerClub> CREATOR = new Parcelable.Creator<CustomerClub>() {
        @Override
        public CustomerClub createFromParcel(Parcel source) {
            return new CustomerClub(source);
        }

        @Override
        public CustomerClub[] newArray(int size) {
            // Gives the framework an empty array of the requested size for bulk reads.
            return new CustomerClub[size];
        }
    };
}
