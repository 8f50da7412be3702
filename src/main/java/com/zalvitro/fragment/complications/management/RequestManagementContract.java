/*
 * Defines the three roles of the request-management screen: a view that shows one pager page per
 * case type and navigates, a presenter that reacts to clicks and event-bus messages, and a model
 * that fetches and holds case types and cases. The presenter drives the view through View and
 * loads data through Model, then pushes what comes back into the view. ModelPresenter declares no
 * methods and only marks the presenter.
 */
package com.zalvitro.fragment.complications.management;

import com.zalvitro.core.Enums;
import com.zalvitro.interfaces.CustomMasterModelInterface;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.complication.CaseTypesListResponse;
import com.zalvitro.model.complication.CasesResponse;
import com.zalvitro.model.eventbus.EventBusSubmitRequest;
import com.zalvitro.utility.preference.RequestPreferenceHelper;

import java.util.List;

class RequestManagementContract {

    interface View extends MasterFragmentInterface {
        void initViewPagerAdapter(List<CaseTypesListResponse.DataBean> data);

        void showCaseTypes(List<CaseTypesListResponse.DataBean> data);

        /**
         * Selects a pager page by zero-based index; the presenter passes the stored request type
         * minus one.
         */
        void setPosition(int position);

        void goToSubmitNewRequestFragment(Enums.RequestType requestType);

        void showFragmentFilter();

        void setColorFilterIcon(boolean isFilter);

        void resetAdapter();
    }

    interface Presenter extends CustomMasterPresenter {
        void viewCreated();

        /**
         * Receives the current pager page index, which the presenter uses directly as an index
         * into Model.getRequestTypes().
         */
        void buttonAddClicked(int position);

        void buttonFilterClicked();

        void onMessageEventFilterMap();

        void onDestroy();

        void caseTypesReceived(List<CaseTypesListResponse.DataBean> data);

        void newSubmitRequestItemReceived(EventBusSubmitRequest updateFavoritesEventBus);

        void onBackButtonClicked();
    }

    interface ModelPresenter {
    }

    interface Model extends CustomMasterModelInterface {
        Enums.RequestType[] getRequestTypes();

        RequestPreferenceHelper getRequestPreferenceHelper();

        void getRequestTypesFromServer();

        List<CaseTypesListResponse.DataBean> getCaseTypes();

        void setCaseTypes(List<CaseTypesListResponse.DataBean> data);

        void getCasesFromServer(Long userId);

        List<CasesResponse.DataBean.GetContactCaseBean> getCases();

        void setCases(List<CasesResponse.DataBean.GetContactCaseBean> data);

        User getUserInfo();

        /**
         * Returns null until setRequestType has been called; the presenter only moves the pager
         * when a value is present.
         */
        Integer getRequestType();

        void setRequestType(int requestType);
    }
}
