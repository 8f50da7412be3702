/*
 * Collects device details from the platform. It keeps two values in one private preferences file:
 * a random install token, created on first request, and the last registered phone number. Every
 * method that needs that file or a platform service takes a Context.
 */
package ir.draritra.paymentmodule.Helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

/**
 * The device as the module's server knows it: its id, this install's token (made once and kept), the app's version,
 * and the phone number whose card was saved from this device.
 */
public class DeviceInfo {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("sadadpay", Context.MODE_PRIVATE);
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAppToken(Context context) {
        String token = prefs(context).getString("appToken", null);
        // The first call stores a new random UUID, and later calls return the stored one for as
        // long as the app's data is kept.
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs(context).edit().putString("appToken", token).apply();
        }
        return token;
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to an empty string when the package lookup fails.
            return "";
        }
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static boolean isPhoneRegistered(Context context, String phoneNumber) {
        // Only the most recently registered number matches, and a null number never matches.
        return phoneNumber != null && phoneNumber.equals(prefs(context).getString("registeredPhone", null));
    }

    public static void registerPhone(Context context, String phoneNumber) {
        prefs(context).edit().putString("registeredPhone", phoneNumber).apply();
    }
}
