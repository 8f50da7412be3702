/*
 * Declares the view, model, presenter and model-callback interfaces for the request list screen.
 * The fragment implements the View, and the presenter implements both Presenter and
 * ModelPresenter. The model reports results to the presenter through ModelPresenter. The presenter
 * drives the view and reads paging state, flags and cached cases from the model.
 */
package com.zalvitro.fragment.complications.list;

import com.zalvitro.core.Enums;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.interfaces.MasterFragmentModelInterface;
import com.zalvitro.interfaces.MasterFragmentPresenterInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.complication.CasesResponse;
import com.zalvitro.model.complication.ComplicationRequest;
import com.zalvitro.model.eventbus.EventBusRequestFilter;
import com.zalvitro.model.eventbus.EventBusSubmitRequest;
import com.zalvitro.utility.preference.RequestPreferenceHelper;

import java.util.List;

class RequestListContract {

    /**
     * Fragment side: receives lists to show and toggles the retry and no-result views.
     */
    interface View extends
            MasterFragmentInterface {

        void initList(List<CasesResponse.DataBean.GetContactCaseBean> list);

        void showAttachmentDialog(ComplicationRequest request);

        void showResponse(CasesResponse.DataBean.GetContactCaseBean bean);

        /**
         * Visibility takes an Android View visibility constant; the text is shown only when the
         * view is made visible.
         */
        void changeRetryViewVisibility(int visibility, String text);

        void refreshAdapter(List<CasesResponse.DataBean.GetContactCaseBean> list);

        void noResult(int visibility);

        /**
         * Receives color resource ids for the swipe refresh indicator.
         */
        void initSwipeLayout(int... colorScheme);
    }

    /**
     * Callbacks from the model to the presenter when a list load ends in success or in an error.
     */
    interface ModelPresenter {

        void WebApiRequestListSuccessResult(List<ComplicationRequest> list);

        void WebApiGetRequestListErrorHappened(String errorMessageResource);

    }

    /**
     * Keeps paging counters, loading flags, the case type and the cached cases.
     */
    interface Model extends MasterFragmentModelInterface {

        void addPagingIndex();

        int getRowNumber();

        void setListReachEnd(boolean isReachEnd);

        boolean isListReachEnd();

        boolean isGetDataFromServer();

        void setGetDataFromServer(boolean getDataFromServer);

        RequestPreferenceHelper getRequestPreferenceHelper();

        boolean isWaiting();

        void setWaiting(boolean isWaiting);

        /**
         * Returns the cached cases of the current type that pass the saved filter, as a new list.
         */
        List<CasesResponse.DataBean.GetContactCaseBean> getCases();

        /**
         * Starts loading one page of requests with the given filter values; results come back
         * through ModelPresenter.
         */
        void getRequestManagementByType(int fromType,
                                        Enums.AnswerType ans_type,
                                        String fromDate,
                                        String toDate,
                                        String subject,
                                        String businessId,
                                        String reqCode,
                                        String description,
                                        boolean isFirstPage);

        void setAllRequests(List<ComplicationRequest> requests);

        User getUserInfo();

        void setType(int type);

        int getType();

    }

    /**
     * Receives user actions, lifecycle signals and EventBus events from the fragment.
     */
    interface Presenter extends
            MasterFragmentPresenterInterface {
        void viewCreated();

        /**
         * Must be called before viewCreated, because loading and filtering use this type.
         */
        void setTypeFromIntent(int type);

        void listRequestItemClicked(CasesResponse.DataBean.GetContactCaseBean response);

        void onAttachClick(ComplicationRequest request);

        void buttonRetryClick();

        void onClickBack();

        void userSwipeForRetry();

        void userScrolledForNewData();

        void onGetRefreshSignal();

        void newSubmitRequestItemReceived(EventBusSubmitRequest request);

        void onMessageEventFilter(EventBusRequestFilter filter);
    }


}
