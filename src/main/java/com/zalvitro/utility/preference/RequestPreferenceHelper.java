/*
 * Keeps the filter settings of a request list in the private "request_ok" SharedPreferences file.
 * Each getter reads its key with a default that means unset: an empty string, 0 for request type
 * and id 1 for answer type. Each setter writes one key with apply. isFilter reports whether any
 * filter differs from its unset value, and removeAllFilter empties the file. The single instance
 * is created lazily on the first getInstance call and opens the file once in its constructor.
 */
package com.zalvitro.utility.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalvitro.base.MasterApplication;
import com.zalvitro.core.Enums;

public class RequestPreferenceHelper {
    private final String DATA = "request_ok";
    private final SharedPreferences sharedPreferences;
    private static RequestPreferenceHelper mInstance = null;

    private RequestPreferenceHelper() {
        // Needs MasterApplication to be available when the first getInstance call runs.
        sharedPreferences = MasterApplication.getInstance().getSharedPreferences(DATA, Context.MODE_PRIVATE);
    }

    public static RequestPreferenceHelper getInstance() {
        if (mInstance == null) {
            mInstance = new RequestPreferenceHelper();
        }
        return mInstance;
    }

    public String getToDate() {
        return sharedPreferences.getString(RequestTag.toDate, "");
    }

    public void setToDate(String toDate) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after sees the new value.
        sharedPreferences.edit().putString(RequestTag.toDate, toDate).apply();
    }

    public String getCode() {
        return sharedPreferences.getString(RequestTag.CODE, "");

    }

    public void setCode(String code) {
        sharedPreferences.edit().putString(RequestTag.CODE, code).apply();

    }

    public String getFromDate() {
        return sharedPreferences.getString(RequestTag.fromDate, "");

    }

    public void setFromDate(String fromDate) {
        sharedPreferences.edit().putString(RequestTag.fromDate, fromDate).apply();

    }

    public String getJontVentureId() {
        return sharedPreferences.getString(RequestTag.jvID, "");

    }

    public void setJointVentureId(String jointVentureIv) {
        sharedPreferences.edit().putString(RequestTag.jvID, jointVentureIv).apply();
    }

    public String getMaxSize() {
        return sharedPreferences.getString(RequestTag.MAX_SIZE, "");
    }

    /**
     * Max size is not checked by isFilter and is not among removeAllFilter's removals, yet the
     * clear there deletes it too.
     */
    public void setMaxSize(String maxSize) {
        sharedPreferences.edit().putString(RequestTag.MAX_SIZE, maxSize).apply();

    }

    public int getRequestType() {
        return sharedPreferences.getInt(RequestTag.requstType, 0);

    }

    public void setRequestType(int requestType) {
        sharedPreferences.edit().putInt(RequestTag.requstType, requestType).apply();

    }

    public String getSubject() {
        return sharedPreferences.getString(RequestTag.subject, "");

    }

    public void setSubject(String subject) {
        sharedPreferences.edit().putString(RequestTag.subject, subject).apply();

    }

    public Enums.AnswerType getAnswerType() {
        // With nothing stored, id 1 is passed to getAnswerTypeById. isFilter treats any result
        // other than ALL as an active filter.
        return Enums.AnswerType.getAnswerTypeById(sharedPreferences.getInt(RequestTag.ANSWER_TYPE, 1));

    }

    public void setAnswertype(int answerType) {
        sharedPreferences.edit().putInt(RequestTag.ANSWER_TYPE, answerType).apply();

    }

    public String getJointVentureName() {
        return sharedPreferences.getString(RequestTag.JointVentureName, "");

    }

    public void setJointVentureName(String jointVentureName) {
        sharedPreferences.edit().putString(RequestTag.JointVentureName, jointVentureName).apply();

    }

    public String getDescriptionFilter() {
        return sharedPreferences.getString(RequestTag.DescriptionFilter, "");

    }

    public void setDescriptionFilter(String jointVentureName) {
        sharedPreferences.edit().putString(RequestTag.DescriptionFilter, jointVentureName).apply();

    }

    public void removeAllFilter() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(RequestTag.ANSWER_TYPE);
        editor.remove(RequestTag.subject);
        editor.remove(RequestTag.requstType);
        editor.remove(RequestTag.fromDate);
        editor.remove(RequestTag.toDate);
        editor.remove(RequestTag.jvID);
        editor.remove(RequestTag.JointVentureName);
        editor.remove(RequestTag.CODE);
        editor.remove(RequestTag.DescriptionFilter);
        // clear wipes every key in the file, including maxFileSize and any key not removed above.
        // SharedPreferences applies clear before the removals, so every stored value ends up gone.
        editor.clear();
        editor.apply();

    }

    public boolean isFilter() {
        // Each check compares against the getter's unset default. Request type counts only when
        // above 0, so a negative stored type is treated as no filter. Example: with only fromDate
        // set to any non-empty text, the result is true.
        return getFromDate().length() > 0 || getToDate().length() > 0 || getAnswerType() != Enums.AnswerType.ALL ||
                getCode().length() > 0 || getRequestType() > 0 || getSubject().length() > 0 ||
                getJointVentureName().length() > 0 || getJontVentureId().length() > 0 ||
                getDescriptionFilter().length() > 0;
    }

    private static class RequestTag {
        private static final String ANSWER_TYPE = "answer_type";
        private static final String subject = "subject";
        private static final String requstType = "requestType";
        private static final String fromDate = "fromDate";
        private static final String toDate = "toDate";
        private static final String jvID = "jvID";
        private static final String JointVentureName = "jvName";
        private static final String CODE = "code";
        private static final String DescriptionFilter ="" ;
        private static final String MAX_SIZE ="maxFileSize" ;


    }
}
