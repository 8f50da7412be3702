/*
 * Keeps the filter screen's in-memory state for its presenter and hands out shared data. It holds
 * the from and to dates picked in the date dialogs, and gives access to the shared request
 * preference helper, the stored identifier, the user info and every request and answer type value.
 * The picked dates live only here until the presenter copies them into the preference helper when
 * the user applies the filter.
 */
package com.zalvitro.fragment.complications.filter;

import com.zalvitro.core.Enums;
import com.zalvitro.model.User;
import com.zalvitro.repository.UserBL;
import com.zalvitro.utility.preference.MyPreference;
import com.zalvitro.utility.preference.RequestPreferenceHelper;

import java.util.Calendar;

class RequestFilterModel implements RequestFilterContract.Model {

    /**
     * Page size, fixed at 20 because this class has no setter for it.
     */
    private int mRowNumber = 20;
    private int mPageNumber;
    /**
     * Null until the user picks a date, and set back to null when the filter is cleared. The
     * presenter skips a null date, so the date already saved in the preferences stays.
     */
    private Calendar mFromDate;
    private Calendar mToDate;

    private RequestFilterContract.ModelPresenter mModelPresenter;

    RequestFilterModel(RequestFilterContract.ModelPresenter modelPresenter) {
        mModelPresenter = modelPresenter;
    }


    @Override
    public RequestPreferenceHelper getRequestPreferenceHelper() {
        return RequestPreferenceHelper.getInstance();
    }

    @Override
    public String getNazarporsId() {
        return MyPreference.getInstance().getNazarporsId();
    }

    @Override
    public int getPageNumber() {
        return mPageNumber;
    }

    @Override
    public User getUserInfo() {
        return UserBL.getInstance().getUserInfo();
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    @Override
    public void setFromDate(Calendar date) {
        mFromDate = date;
    }

    @Override
    public void setToDate(Calendar date) {
        mToDate = date;
    }

    @Override
    public Calendar getFromDate() {
        return mFromDate;
    }

    @Override
    public Calendar getToDate() {
        return mToDate;
    }

    /**
     * Returns every constant of the enum, in declaration order, for filling the spinners.
     */
    @Override
    public Enums.RequestType[] getRequestTypes() {
        return Enums.RequestType.values();
    }

    @Override
    public Enums.AnswerType[] getAnswerTypes() {
        return Enums.AnswerType.values();
    }
}
