/*
 * Holds the signed-in customer's profile, along with login token and password fields. Every field
 * is an ORMLite column named after it, with id as the key. Profile fields that callers edit have
 * setters. Fields with only getters, such as token and customerType, are filled only by something
 * that writes the fields directly.
 */
package com.zalvitro.model;

import com.j256.ormlite.field.DatabaseField;

/**
 * Signed-in customer: read from the login/profile replies (Gson) and kept as the single row of the user table (ORMLite).
 */
public class User {
    /**
     * The table's primary key. It is boxed, so it is null until a reply or setId supplies it.
     */
    @DatabaseField(id = true)
    private Long id;
    @DatabaseField
    private String userName;
    @DatabaseField
    private String firstName;
    @DatabaseField
    private String lastName;
    @DatabaseField
    private String mobilePhone;
    @DatabaseField
    private String phoneNumber;
    @DatabaseField
    private String emailAddress;
    /**
     * Has only a getter, so changing the email through setEmailAddress leaves this flag as it was.
     */
    @DatabaseField
    private boolean emailVerified;
    @DatabaseField
    private String mobileVerifyDate;
    /**
     * Held as an int code; nothing here maps it to a label.
     */
    @DatabaseField
    private int genderCode;
    @DatabaseField
    private String birthDate;
    /**
     * Has a setter but no getter. It is not kept in step with birthDate here, so setting one
     * leaves the other as it was.
     */
    @DatabaseField
    private long birthDateEpoch;
    @DatabaseField
    private String password;
    @DatabaseField
    private long lastUpdatePasswordEpoch;
    /**
     * Stored as a column, so a reloaded row still carries it; there is no setter.
     */
    @DatabaseField
    private String token;
    @DatabaseField
    private String alternativeId;
    @DatabaseField
    private String uniqueCode;
    @DatabaseField
    private String invitee;
    @DatabaseField
    private int customerType;
    /**
     * False unless something writes it.
     */
    @DatabaseField
    private boolean kiosk;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public int getGenderCode() {
        return genderCode;
    }

    public void setGenderCode(int genderCode) {
        this.genderCode = genderCode;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setBirthDateEpoch(long birthDateEpoch) {
        this.birthDateEpoch = birthDateEpoch;
    }

    public String getPassword() {
        return password;
    }

    public long getLastUpdatePasswordEpoch() {
        return lastUpdatePasswordEpoch;
    }

    public String getToken() {
        return token;
    }

    public String getAlternativeId() {
        return alternativeId;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public String getInvitee() {
        return invitee;
    }

    public int getCustomerType() {
        return customerType;
    }

    public boolean isKiosk() {
        return kiosk;
    }
}
