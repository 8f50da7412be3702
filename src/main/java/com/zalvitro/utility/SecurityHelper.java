package com.zalvitro.utility;

import android.util.Base64;

import com.zalvitro.utility.preference.MyPreference;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the values the app keeps on the device (preferences, the database key) with AES under a
 * key of the app's own. The same text always gives the same result, so an encrypted text can serve
 * as a preference key or database password, and values stored by an earlier run decrypt again.
 */
public class SecurityHelper {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static SecurityHelper instance;

    private final SecretKeySpec key;
    private final IvParameterSpec iv;

    private SecurityHelper() {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest("com.zalvitro/local-store".getBytes(StandardCharsets.UTF_8));
            key = new SecretKeySpec(Arrays.copyOfRange(digest, 0, 16), "AES");
            iv = new IvParameterSpec(Arrays.copyOfRange(digest, 16, 32));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized SecurityHelper getInstance() {
        if (instance == null) {
            instance = new SecurityHelper();
        }
        return instance;
    }

    /**
     * Base64 of the encrypted text; null stays null.
     */
    public String encrypt(String value) {
        if (value == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            byte[] out = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The text encrypt was given; "" for null, an empty value, or a value encrypt did not make.
     */
    public String decrypt(String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            byte[] out = cipher.doFinal(Base64.decode(value, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    /**
     * The token of the app's current login.
     */
    public String getLoginToken() {
        return MyPreference.getInstance().getToken();
    }
}
