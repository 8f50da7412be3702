/*
 * Stores verification-code state in a private SharedPreferences file named verify_ecommerce. It
 * holds a flag for showing the verify-code fragment, the user's phone number, and the time a code
 * was requested. One lazily created instance, reached through getInstance, owns the preferences.
 * The two time getters report how far the stored request time lies from now.
 */
package com.zalvitro.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalvitro.base.MasterApplication;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class VeriFyCodePreferenceHelper {

    private final SharedPreferences sf;
    private static VeriFyCodePreferenceHelper mInstance;

    public static VeriFyCodePreferenceHelper getInstance() {
        if (mInstance == null) {
            mInstance = new VeriFyCodePreferenceHelper();
        }
        return mInstance;
    }

    /**
     * Reads through MasterApplication's instance, so the application object must exist before the
     * first getInstance.
     */
    private VeriFyCodePreferenceHelper() {
        sf = MasterApplication.getInstance().getSharedPreferences("verify_ecommerce", Context.MODE_PRIVATE);
    }

    private class Tag {
        final static String FLAG_VERIFY = "veryfy";
        final static String USER_MOBILE = "number";
        final static String DATE_REQUEST_CODE = "date_request_code";

    }

    /**
     * apply writes to disk asynchronously, but reads made right after it already see the new value
     * in memory.
     */
    public void setFlagShowFragmentVerifyCode(boolean status) {
        mInstance.sf.edit()
                .putBoolean(VeriFyCodePreferenceHelper.Tag.FLAG_VERIFY, status)
                .apply();
    }


    public boolean getFlagShowFragmentVerifyCode() {
        return mInstance.sf.getBoolean(VeriFyCodePreferenceHelper.Tag.FLAG_VERIFY, false);
    }

    public String getUserPhoneNumber() {
        return mInstance.sf.getString(Tag.USER_MOBILE, "");
    }

     public void setUserPhoneNumber(String number) {
        mInstance.sf.edit()
                .putString(Tag.USER_MOBILE, number)
                .apply();
    }

    /**
     * Absolute distance from now in whole minutes, truncated. A request 5 min 30 s ago gives
     * -330000 ms, toMinutes gives -5, and abs gives 5. With nothing stored, the default 0 is the
     * epoch, so the result is the minutes since 1970.
     */
    public Long getDateRequestCodeMinits() {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(mInstance.sf.getLong(Tag.DATE_REQUEST_CODE, 0));
        return Math.abs(TimeUnit.MILLISECONDS.toMinutes(date.getTimeInMillis() - Calendar.getInstance().getTimeInMillis()));
    }

    public Long getDateRequestCodeSecond() {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(mInstance.sf.getLong(Tag.DATE_REQUEST_CODE, 0));

        // Same distance in whole seconds, so the example above gives 330.
        return Math.abs(TimeUnit.MILLISECONDS.toSeconds(Math.abs(date.getTimeInMillis() - Calendar.getInstance().getTimeInMillis())));
    }

    /**
     * A null time throws when it is unboxed for putLong.
     */
    public void setDateRequestCode(Long time) {
        mInstance.sf.edit()
                .putLong(Tag.DATE_REQUEST_CODE, time)
                .apply();
    }

    /**
     * Removes all three keys in one edit, applied together.
     */
    public void removeAll() {
        SharedPreferences.Editor editor = sf.edit();
        editor.remove(Tag.DATE_REQUEST_CODE);
        editor.remove(Tag.FLAG_VERIFY);
        editor.remove(Tag.USER_MOBILE);
        editor.apply();
    }
}
