/*
 * ORMLite-mapped record of a contact that holds a parent contact id, relationship type, club id,
 * phone, name, family, gender code and birthday. All fields but the key have plain getters and
 * setters.
 */
package com.zalvitro.model;

import com.j256.ormlite.field.DatabaseField;

public class ContactFamily {

    /**
     * Generated by the database on insert and given no accessor, so other code can neither read
     * nor set the key.
     */
    @DatabaseField(generatedId = true)
    private long _id;
    /**
     * Both contact ids are kept as strings, so they are compared as text, not numbers.
     */
    @DatabaseField
    private String ContactId;
    @DatabaseField
    private String ParentContactId;
    /**
     * Int columns default to 0 when unset, which cannot be told apart from a real code of 0.
     */
    @DatabaseField
    private int RelationshipTypeId;
    @DatabaseField
    private String ClubId;
    @DatabaseField
    private String PhoneNumber;
    @DatabaseField
    private String Name;
    @DatabaseField
    private String Family;
    @DatabaseField
    private int GenderCode;
    /**
     * Kept as a raw String; no date format is parsed or checked here.
     */
    @DatabaseField
    private String BirthDay;

    public String getContactId() {
        return ContactId;
    }

    public void setContactId(String contactId) {
        ContactId = contactId;
    }

    public String getParentContactId() {
        return ParentContactId;
    }

    public void setParentContactId(String parentContactId) {
        ParentContactId = parentContactId;
    }

    public int getRelationshipTypeId() {
        return RelationshipTypeId;
    }

    public void setRelationshipTypeId(int relationshipTypeId) {
        RelationshipTypeId = relationshipTypeId;
    }

    public String getClubId() {
        return ClubId;
    }

    public void setClubId(String clubId) {
        ClubId = clubId;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getFamily() {
        return Family;
    }

    public void setFamily(String family) {
        Family = family;
    }

    public int getGenderCode() {
        return GenderCode;
    }

    public void setGenderCode(int genderCode) {
        GenderCode = genderCode;
    }

    public String getBirthDay() {
        return BirthDay;
    }

    public void setBirthDay(String birthDay) {
        BirthDay = birthDay;
    }
}
