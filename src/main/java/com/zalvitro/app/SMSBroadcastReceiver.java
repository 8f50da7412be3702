/*
 * Handles SMS Retriever broadcasts for a pending code request held in the static otpRequest. On a
 * successful status it takes the first run of digits from the message text and writes it as an otp
 * cookie for the request's URL. That leaves otpRequest set. A timeout, or a message without
 * digits, clears otpRequest and reports an error, but only while a request is pending. Other
 * actions, missing extras and other failure codes do nothing.
 */
package com.zalvitro.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.webkit.CookieManager;

import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.FocusNodes;
import unnamed.MessageBundle;
import unnamed.NotificationHost;
import unnamed.NumberUtils;
import unnamed.SpanUtil;
import unnamed.StringUtils;

public final class SMSBroadcastReceiver extends BroadcastReceiver {
    /**
     * Pending request whose data holds the page URL. null means no code is awaited.
     */
    public static MessageBundle otpRequest;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent != null ? intent.getAction() : null)) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                Object extra = extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                Status status = extra instanceof Status ? ((Status) extra) : null;
                // A missing status yields null and takes the failure branch, where only code 15 is
                // acted on.
                Integer num = status != null ? status.a : null;
                if (num == null || num.intValue() != 0) {
                    // 15 means the retriever timed out waiting for the SMS
                    if (num != null && num.intValue() == 15) {
                        MessageBundle messageBundle = otpRequest;
                        if (messageBundle != null) {
                            Exception exception = new Exception("Failed to extract otp code. Waiting for SMS timed out (5 minutes)");
                            otpRequest = null;
                            FocusNodes.reportError("SMS Retriever", exception);
                        }
                    }
                } else {
                    Object extra2 = extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");

                    String str = extra2 instanceof String ? (String) extra2 : null;

                    // A null message becomes the text "null". That is not blank, so matching still
                    // runs, finds no digits and leaves the group empty.
                    String matchText = String.valueOf(str);

                    Pattern CODE_PATTERN = Pattern.compile("\\d+", 2);

                    Integer otp = null;
                    String otpText = null;

                    if (!(StringUtils.isBlank(matchText))) {
                        // Removing that fixed text first means digits inside it can never be
                        // matched ahead of the code.
                        Matcher matcher = CODE_PATTERN.matcher(NumberUtils.replaceText(matchText, "cj3JHGrrFi7", ""));
                        String group = "";
                        // Only the first digit run is used, e.g. "Code 4821, valid 5 min" gives
                        // "4821".
                        if (matcher.find()) {
                            group = matcher.group();
                        }
                        // The parsed number only decides success or failure; the matched text is
                        // what gets sent.
                        otp = NumberUtils.parseIntOrNull(group);
                        otpText = group;
                    }

                    if (otp != null) {
                        MessageBundle messageBundle2 = otpRequest;
                        if (messageBundle2 != null) {
                            NotificationHost host = (NotificationHost) messageBundle2.data;

                            // The code is sent as the matched digits, so leading zeros are kept:
                            // "0123" is sent as "otp=0123".
                            String code = otpText;

                            // Hand the code to the page through a cookie on its URL
                            CookieManager instance = CookieManager.getInstance();
                            instance.acceptCookie();
                            // The cookie is set for the request's own URL, so the page loaded from
                            // it can read the code.
                            instance.setCookie(host.url, "otp=" + code);
                        }
                    } else {
                        // Reached when no digits were found or the group could not be parsed.
                        MessageBundle messageBundle3 = otpRequest;
                        if (messageBundle3 != null) {
                            String body = SpanUtil.concat("can't extract otp from message => ", str);

                            Exception exception2 = new Exception(body);
                            otpRequest = null;
                            FocusNodes.reportError("SMS Retriever", exception2);
                        }
                    }
                }
            }
        }
    }
}
