/*
 * Guesses whether the app runs in an emulator by matching the build's fingerprint, model,
 * manufacturer, brand, device, product and hardware names against known emulator markers.
 */
package ir.draritra.paymentmodule.Helper;

import android.os.Build;

/**
 * Tells an Android emulator from a device by the build's names.
 */
public class EmulatorDetector {
    public static boolean isEmulator() {
        // A single match is enough, so a real device whose build names contain one of these
        // markers also counts as an emulator.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }
}
