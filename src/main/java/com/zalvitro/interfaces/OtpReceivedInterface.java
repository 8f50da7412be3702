/*
 * Callback that delivers a received OTP string or signals a timeout.
 */
package com.zalvitro.interfaces;

public interface OtpReceivedInterface {

    void onOtpReceived(String otp);

    void onOtpTimeout();
}
