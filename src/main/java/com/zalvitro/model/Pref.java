/*
 * Single ORMLite row of flags and stored text for the app. It holds first-visit, login and profile
 * flags, a push token and whether it was sent, the verification mobile, several ids and keys,
 * token and password text, and config text. String fields start as "" and flags as false, except
 * firstVisit, which starts true. A freshly built Pref therefore reads as a first visit with no
 * login.
 */
package com.zalvitro.model;

import com.j256.ormlite.field.DatabaseField;

public class Pref {
    /**
     * A caller-supplied key, not a generated one. It must be set before saving, and every Pref
     * saved with the same id refers to the same row.
     */
    @DatabaseField(id = true)
    private long id;
    /**
     * Starts true, so a new object means no earlier visit. Code that ends the first visit must set
     * it to false and store the row.
     */
    @DatabaseField
    private boolean firstVisit = true;
    @DatabaseField
    private boolean login;
    @DatabaseField
    private boolean profileSet;
    /**
     * Starts as "" rather than null, so a new object can be compared or sent without a null check.
     * A row read back may still hold whatever was stored.
     */
    @DatabaseField
    private String fcmToken = "";
    /**
     * Independent of fcmToken: setting a new token does not reset this flag, so the two can
     * disagree until both are updated.
     */
    @DatabaseField
    private boolean fcmTokenSent;
    @DatabaseField
    private boolean foreignIPUser;
    @DatabaseField
    private String verificationMobile = "";
    @DatabaseField
    private String nazarporsId = "";
    @DatabaseField
    private String version = "";
    @DatabaseField
    private String appKey = "";
    @DatabaseField
    private boolean fingerprintAuth;
    /**
     * The epoch date is kept as text, so any comparison with a time must parse it first.
     */
    @DatabaseField
    private String passwordEpochDate = "";
    /**
     * All configuration is one text column, and nothing here parses it.
     */
    @DatabaseField
    private String configs = "";
    /**
     * token, alternativeId, kioskId and password are separate text columns. This class applies no
     * transformation to any of them.
     */
    @DatabaseField
    private String token = "";
    @DatabaseField
    private String alternativeId = "";
    @DatabaseField
    private String kioskId = "";
    @DatabaseField
    private String password = "";

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isFirstVisit() {
        return firstVisit;
    }

    public void setFirstVisit(boolean firstVisit) {
        this.firstVisit = firstVisit;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public boolean isProfileSet() {
        return profileSet;
    }

    public void setProfileSet(boolean profileSet) {
        this.profileSet = profileSet;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public boolean isFcmTokenSent() {
        return fcmTokenSent;
    }

    public void setFcmTokenSent(boolean fcmTokenSent) {
        this.fcmTokenSent = fcmTokenSent;
    }

    public boolean isForeignIPUser() {
        return foreignIPUser;
    }

    public void setForeignIPUser(boolean foreignIPUser) {
        this.foreignIPUser = foreignIPUser;
    }

    public String getVerificationMobile() {
        return verificationMobile;
    }

    public void setVerificationMobile(String verificationMobile) {
        this.verificationMobile = verificationMobile;
    }

    public String getNazarporsId() {
        return nazarporsId;
    }

    public void setNazarporsId(String nazarporsId) {
        this.nazarporsId = nazarporsId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public boolean isFingerprintAuth() {
        return fingerprintAuth;
    }

    public void setFingerprintAuth(boolean fingerprintAuth) {
        this.fingerprintAuth = fingerprintAuth;
    }

    public String getPasswordEpochDate() {
        return passwordEpochDate;
    }

    public void setPasswordEpochDate(String passwordEpochDate) {
        this.passwordEpochDate = passwordEpochDate;
    }

    public String getConfigs() {
        return configs;
    }

    public void setConfigs(String configs) {
        this.configs = configs;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAlternativeId() {
        return alternativeId;
    }

    public void setAlternativeId(String alternativeId) {
        this.alternativeId = alternativeId;
    }

    public String getKioskId() {
        return kioskId;
    }

    public void setKioskId(String kioskId) {
        this.kioskId = kioskId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
