/*
 * Holds the paging counters and loading flags that the list presenter reads and changes, along
 * with the case type. getCases reads the shared case cache each time it is called and keeps only
 * the cases whose type code equals the stored type and that pass matchesFilter. matchesFilter
 * reads the saved filter values from the preference helper on every call, so a change saved by the
 * filter screen takes effect at the next getCases call.
 */
package com.zalvitro.fragment.complications.list;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.core.Enums;
import com.zalvitro.fragment.complications.management.RequestManagementModel;
import com.zalvitro.model.complication.CasesResponse;
import com.zalvitro.model.complication.ComplicationRequest;
import com.zalvitro.utility.DateHelper;
import com.zalvitro.utility.preference.RequestPreferenceHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Keeps paging state and the case type. Cases come from the shared
 * RequestManagementModel.CasesRepo and are filtered by type and by the filter that the filter
 * screen saved.
 */
class RequestListModel extends MasterFragmentModel implements RequestListContract.Model {


    /**
     * Compared with each case's type code; the presenter sets it from the fragment arguments.
     */
    private int mType = 0;
    private RequestListContract.ModelPresenter mModelPresenter;
    private List<ComplicationRequest> mRequestList = new ArrayList<>();
    private int mRowNumber = 20;
    /**
     * Starts at 1 and is advanced by the presenter after each non-empty load result.
     */
    private int mPageNumber = 1;

    private boolean mGetDataFromServer;
    private boolean mWaiting = false;
    private boolean mListReachEnd;

    RequestListModel(RequestListContract.ModelPresenter modelPresenter) {
        mModelPresenter = modelPresenter;
    }

    @Override
    public void setAllRequests(List<ComplicationRequest> list) {
        mRequestList = list;
    }

    @Override
    public void setType(int type) {
        mType = type;
    }

    @Override
    public int getType() {
        return mType;
    }

    @Override
    public void addPagingIndex() {
        mPageNumber++;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    @Override
    public void setListReachEnd(boolean isReachEnd) {
        mListReachEnd = isReachEnd;
    }

    @Override
    public boolean isListReachEnd() {
        return mListReachEnd;
    }

    @Override
    public boolean isGetDataFromServer() {
        return mGetDataFromServer;
    }

    @Override
    public void setGetDataFromServer(boolean getDataFromServer) {
        mGetDataFromServer = getDataFromServer;
    }

    @Override
    public RequestPreferenceHelper getRequestPreferenceHelper() {
        return RequestPreferenceHelper.getInstance();
    }

    @Override
    public boolean isWaiting() {
        return mWaiting;
    }

    @Override
    public void setWaiting(boolean waiting) {
        mWaiting = waiting;
    }

    /**
     * Builds a new list on every call, so callers that call it more than once filter the cache
     * each time. A null cache gives an empty list.
     */
    @Override
    public List<CasesResponse.DataBean.GetContactCaseBean> getCases() {
        List<CasesResponse.DataBean.GetContactCaseBean> filtersCases = new ArrayList<>();
        List<CasesResponse.DataBean.GetContactCaseBean> cases = RequestManagementModel.CasesRepo.getData();
        if (cases == null)
            return filtersCases;
        for (CasesResponse.DataBean.GetContactCaseBean iCase : cases) {
            if (iCase.getCaseTypeCode() == getType() && matchesFilter(iCase)){
                filtersCases.add(iCase);
            }
        }
        return filtersCases;
    }

    /**
     * Whether a case passes the filter saved by the filter screen: answered or not, tracking code
     * and description containing the texts given, request day between the days chosen.
     */
    private boolean matchesFilter(CasesResponse.DataBean.GetContactCaseBean iCase) {
        RequestPreferenceHelper filter = getRequestPreferenceHelper();
        // Only the ANSWERED and NO_ANSWERED answer types exclude cases; any other answer type lets
        // both kinds through.
        boolean answered = iCase.getStatusCode() == Enums.ResponseRequestType.Answered.getType();
        if (filter.getAnswerType() == Enums.AnswerType.ANSWERED && !answered
                || filter.getAnswerType() == Enums.AnswerType.NO_ANSWERED && answered)
            return false;
        // Java's contains is true for an empty text, so a blank code or description field lets
        // every case through.
        if (!String.valueOf(iCase.getTrackingCode()).contains(filter.getCode())
                || !String.valueOf(iCase.getDescription()).contains(filter.getDescriptionFilter()))
            return false;
        // The request time is given in seconds and converted to milliseconds to compare with
        // Calendar values.
        long time = iCase.getRequestDateTimeEpoth() * 1000L;
        Calendar from = DateHelper.convertBirthdayToCalendar(filter.getFromDate());
        Calendar to = DateHelper.convertBirthdayToCalendar(filter.getToDate());
        // The to day counts as included: one day is added and the test is against the start of
        // that next day. For example, with to on day 10, a case at 23:59 on day 10 passes and one
        // at 00:00 on day 11 does not.
        if (to != null)
            to.add(Calendar.DAY_OF_MONTH, 1);
        return (from == null || time >= startOfDay(from)) && (to == null || time < startOfDay(to));
    }

    /**
     * Changes the given calendar in place to midnight, then returns its time in milliseconds.
     */
    private static long startOfDay(Calendar day) {
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    @Override
    public void getRequestManagementByType(int fromType, Enums.AnswerType ans_type, String fromDate, String toDate, String subject, String businessId, String reqCode, String description, boolean isFirstPage) {

    }


}
