/*
 * Callbacks for fingerprint-authentication outcomes: unsupported device, missing settings, no
 * enrolled prints, or an error code with message.
 */
package com.zalvitro.interfaces;

import androidx.annotation.NonNull;

public interface FingerPrintInteface {

    void deviceDosNotSupportFingerprintAuthentication();

    void pleaseEnableFingerPrint();

    void pleaseEnableLockScrrenSecurity();

    void DeviceNotRegisteredFingerPrints();

    void onAuthenticationError(int errorCode, @NonNull CharSequence errString);

}
