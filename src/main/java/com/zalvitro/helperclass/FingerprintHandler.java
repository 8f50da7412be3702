/*
 * Runs fingerprint scans through one shared singleton. The cancellationSignal field marks the scan
 * in progress, and starting a new scan or calling cancelIdentify cancels the one before it. The
 * error callback compares its own signal with the field, so an error from a replaced scan, such as
 * the one a cancel produces, is ignored. check is run before each scan, and a failed check is
 * reported to the listener as an authentication failure.
 */
package com.zalvitro.helperclass;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.zalvitro.interfaces.basket.FingerPrintInterface;

/**
 * Confirms the user by a fingerprint scan, through the device's fingerprint reader.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class FingerprintHandler {

    /**
     * Created on first use in getInstance.
     */
    private static FingerprintHandler instance;
    /**
     * Signal of the scan in progress, or null when no scan is running.
     */
    private CancellationSignal cancellationSignal;

    private FingerprintHandler() {
    }

    public static synchronized FingerprintHandler getInstance() {
        if (instance == null) {
            instance = new FingerprintHandler();
        }
        return instance;
    }

    /**
     * True when the device has a reader, the app may use it, and a finger is enrolled.
     */
    public boolean check(Activity activity) {
        FingerprintManager manager = manager(activity);
        return manager != null
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED
                && manager.isHardwareDetected()
                && manager.hasEnrolledFingerprints();
    }

    /**
     * Starts a scan: listener.showDialog at once, then onCompleted for a recognised finger or
     * onAuthenticationFailed for another one. cancelIdentify stops it; cancelable is not used.
     */
    public void startIdentifySomsungDialog(Activity activity, boolean cancelable, FingerPrintInterface listener) {
        // Cancelling first means only the newest scan reaches its listener.
        cancelIdentify();
        listener.showDialog();
        if (!check(activity)) {
            listener.onAuthenticationFailed();
            return;
        }
        final CancellationSignal signal = new CancellationSignal();
        cancellationSignal = signal;
        manager(activity).authenticate(null, signal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // A scan cancelled after its signal was replaced reports its error here, and that
                // error is dropped.
                if (cancellationSignal != signal) {
                    return;
                }
                cancellationSignal = null;
                listener.onAuthenticationFailed();
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                // Clearing the field ends the scan, so a later cancelIdentify does nothing.
                cancellationSignal = null;
                listener.onCompleted();
            }

            // A finger that was read but not recognised; the scan keeps running, so the signal
            // stays.
            @Override
            public void onAuthenticationFailed() {
                listener.onAuthenticationFailed();
            }
        }, null);
    }

    /**
     * Safe to call when no scan is running, since a null signal is skipped.
     */
    public void cancelIdentify() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    private static FingerprintManager manager(Context context) {
        return (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }
}
