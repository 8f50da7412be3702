/*
 * Reads and writes user and device settings held in a single Pref record owned by PrefBL. Each
 * getInstance call reloads that record into the singleton, and getters read a fresh record from
 * PrefBL. Setters change the loaded snapshot and hand the whole snapshot to updatePref. Stored
 * strings pass through SecurityHelper encrypt before saving and decrypt when read. The kiosk id is
 * also mirrored to a file on external storage, so it can be recovered when the stored value is
 * empty.
 */
package com.zalvitro.utility.preference;

import android.os.Environment;

import com.zalvitro.model.Pref;
import com.zalvitro.repository.PrefBL;
import com.zalvitro.utility.SecurityHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

public class MyPreference {


    private static MyPreference sInstance;
    private PrefBL<Pref> prefBL;
    /**
     * Snapshot taken on the last getInstance call. Setters edit it rather than a freshly read
     * record, so obtain the instance through getInstance right before setting to avoid writing
     * back fields that changed in PrefBL since then.
     */
    private Pref pref;

    private MyPreference() {
    }

    public static MyPreference getInstance() {
        if (sInstance == null)
            sInstance = new MyPreference();

        // Runs on every call, not only on creation, so the snapshot in pref is refreshed each time
        // the instance is requested.
        sInstance.prefBL = PrefBL.getInstance();
        sInstance.pref = sInstance.prefBL.getPref();

        return sInstance;
    }

    public Boolean isFirstVisit() {
        // Getters like this one ask PrefBL for the record each time instead of using the pref
        // snapshot.
        return prefBL.getPref().isFirstVisit();
    }

    public void setFirstVisit(Boolean isFirstVisit) {
        this.pref.setFirstVisit(isFirstVisit);
        // The whole snapshot is passed, so every field in it is written, not only this flag.
        sInstance.prefBL.updatePref(this.pref);
    }

    public Boolean isLogin() {
        return prefBL.getPref().isLogin();
    }

    public void setLogin(Boolean isLogin) {
        this.pref.setLogin(isLogin);
        sInstance.prefBL.updatePref(this.pref);
    }

    public void setProfileSet(Boolean isProfileSet) {
        this.pref.setProfileSet(isProfileSet);
        sInstance.prefBL.updatePref(this.pref);
    }

    public String getFcmToken() {
        // The stored token is ciphertext, and decrypt turns it back into the value given to
        // setFcmToken.
        return SecurityHelper.getInstance().decrypt(prefBL.getPref().getFcmToken());
    }

    public void setFcmToken(String token) {
        this.pref.setFcmToken(SecurityHelper.getInstance().encrypt(token));
        sInstance.prefBL.updatePref(this.pref);
    }

    public Boolean isFcmTokenSent() {
        return prefBL.getPref().isFcmTokenSent();
    }

    public void setFcmTokenSentStatus(Boolean value) {
        this.pref.setFcmTokenSent(value);
        sInstance.prefBL.updatePref(this.pref);
    }

    public void setForeignIpUserStatus(Boolean value) {
        this.pref.setForeignIPUser(value);
        sInstance.prefBL.updatePref(this.pref);
    }

    public void setVerificationMobile(String mobileNumber) {
        this.pref.setVerificationMobile(SecurityHelper.getInstance().encrypt(mobileNumber));
        sInstance.prefBL.updatePref(this.pref);
    }

    public void setNazarporId(String value) {
        this.pref.setNazarporsId(SecurityHelper.getInstance().encrypt(value));
        sInstance.prefBL.updatePref(this.pref);
    }

    public String getNazarporsId() {
        return SecurityHelper.getInstance().decrypt(prefBL.getPref().getNazarporsId());
    }

    public String getAppKey() {
        return SecurityHelper.getInstance().decrypt(prefBL.getPref().getAppKey());
    }

    public void setAppKey(String value) {
        this.pref.setAppKey(SecurityHelper.getInstance().encrypt(value));
        sInstance.prefBL.updatePref(this.pref);
    }

    //gives prepared kiosk key (kiosk id)
    //if in Database is empty, gets kiosk id from file
    public String getKioskId() {
        // If the stored id decrypts to an empty string, the first line of zalvitro/kiosk on external
        // storage is decrypted instead. Any read failure leaves the empty value.
        String kiosk =  SecurityHelper.getInstance().decrypt(prefBL.getPref().getKioskId());
        if (kiosk.isEmpty()) {
            File extDir = Environment.getExternalStorageDirectory();
            // The file is zalvitro/kiosk under the external storage root, the same path setKioskId
            // writes.
            File newdir = new File(extDir.getAbsolutePath() + "/zalvitro/");
            File file = new File(newdir, "kiosk");
            BufferedReader in = null;
            try {
                in = new BufferedReader(new FileReader(file));
                // Only the first line is read. setKioskId writes the encrypted id with no line
                // break, so that line holds the whole value.
                kiosk = SecurityHelper.getInstance().decrypt(in.readLine());
                in.close();
            } catch (IOException ignored) {
            }
        }
        return kiosk;
    }

    public void setKioskId(String value) {
        // The id is kept in two places: encrypted in the Pref record and, below, in a file that
        // getKioskId falls back to.
        this.pref.setKioskId(SecurityHelper.getInstance().encrypt(value));
        sInstance.prefBL.updatePref(this.pref);

        File extDir = Environment.getExternalStorageDirectory();
        File newDir = new File(extDir.getAbsolutePath() + "/zalvitro/");
        // Creates zalvitro and any missing parent so the FileOutputStream below can open the file.
        // Its result is ignored, and a failure surfaces as the caught FileNotFoundException.
        newDir.mkdirs();
        File file = new File(newDir, "kiosk");

        FileOutputStream out;
        try {
            // Opening without append replaces any earlier id in the file.
            out = new FileOutputStream(file);
            out.write(SecurityHelper.getInstance().encrypt(value).getBytes());
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setFingerPrintAuth(boolean value) {
        // Stored as a plain boolean, not encrypted like the string values.
        this.pref.setFingerprintAuth(value);
        sInstance.prefBL.updatePref(this.pref);
    }

    public boolean isFingerPrint() {
        return prefBL.getPref().isFingerprintAuth();
    }

    public void setPassword(final String password) {
    }

    public void setPasswordEpochDate(String value) {
        // The epoch date arrives as a string and is stored encrypted; getPasswordEpchoDate returns
        // it decrypted.
        this.pref.setPasswordEpochDate(SecurityHelper.getInstance().encrypt(value));
        sInstance.prefBL.updatePref(this.pref);
    }

    public String getPasswordEpchoDate() {
        return SecurityHelper.getInstance().decrypt(prefBL.getPref().getPasswordEpochDate());
    }

    public String getConfigs() {
        // Configs are kept as one encrypted string, and any parsing is left to the caller.
        return SecurityHelper.getInstance().decrypt(prefBL.getPref().getConfigs());
    }

    public void setConfigs(String value) {
        this.pref.setConfigs(SecurityHelper.getInstance().encrypt(value));
        sInstance.prefBL.updatePref(this.pref);
    }

    public String getToken() {
        return SecurityHelper.getInstance().decrypt(prefBL.getPref().getToken());
    }

    public void setToken(String token) {
        this.pref.setToken(SecurityHelper.getInstance().encrypt(token));
        sInstance.prefBL.updatePref(this.pref);
    }

    public String getAlternativeId() {
        return SecurityHelper.getInstance().decrypt(prefBL.getPref().getAlternativeId());
    }

    public void setAlternativeId(String token) {
        // The parameter is named token but is stored, encrypted, in the alternative id field.
        this.pref.setAlternativeId(SecurityHelper.getInstance().encrypt(token));
        sInstance.prefBL.updatePref(this.pref);
    }

    private static class PreferenceTag {

        static final String FIRST_VISIT = "FirstVisit";
        static final String FOREIGN_IP_USER = "foreignIpUser";
        static final String FCM_TOKEN = "fcmToken";
        static final String FCM_SENT = "fcmTokenSentSuccessfully";
        static final String IS_LOGIN = "IsLogin";
        static final String PASSWORD = "gcmToken";
        static final String USER_MOBILE = "UserMobile";
        static final String NOTIFICATION_RECEIVE = "notification_receive";
        static final String GUEST_MODE = "GuestMode";
        static final String IS_PROFILE_SET = "ProfileSet";
        static final String LOCK_APP = "lockApp";
        static final String OFOGH_ID = "ofoghId";
        static final String VERIFICATION_MOBILE = "VerificationMobile";
        public static final String CHABOK_NOTIF = "CHABOK_NOTIF";
        public static String APPKEY = "appkey";
        public static String KIOSK_KEY = "KIOSK_KEY";
        public static String VERSION = "version";
        public static String ERROR = "error";
        public static String PASSWORD_EPCHO_DATE = "PASSWORD_EPCHO_DATE";
        public static final String FINGER_PRINT = "finger_print";
        public static final String CONFIGS = "CONFIGS";
        public static final String TOKEN = "TOKEN";
        public static final String AlternativeId = "AlternativeId";
    }

}
