/*
 * Drives the request-management screen. viewCreated requires a logged-in user, then either builds
 * the pager from cached case types and requests cases, or first requests case types.
 * onDataReceived routes results: a cases response refreshes the adapter and may select a page, and
 * a list is handed to caseTypesReceived, which caches it, builds the pager and requests cases. A
 * submitted-request event records its type and reloads from case types, so after the cases arrive
 * the pager moves to that type's page.
 */
package com.zalvitro.fragment.complications.management;

import com.zalvitro.R;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.CustomMasterFragmentPresenter;
import com.zalvitro.core.Enums;
import com.zalvitro.model.User;
import com.zalvitro.model.complication.CaseTypesListResponse;
import com.zalvitro.model.complication.CasesResponse;
import com.zalvitro.model.eventbus.EventBusSubmitRequest;

import java.util.List;

class RequestManagementPresenter extends CustomMasterFragmentPresenter
        implements RequestManagementContract.Presenter,
        RequestManagementContract.ModelPresenter {
    private RequestManagementContract.View mView;
    private RequestManagementContract.Model mModel;

    RequestManagementPresenter(RequestManagementContract.View mView) {
        this.mView = mView;
        this.mModel = new RequestManagementModel(this);
    }

    @Override
    public RequestManagementContract.View getView() {
        return mView;
    }

    @Override
    public void onDataReceived(BaseSubscriber baseSubscriber, Object object) {
        // The loading dialog is dismissed only on a cases response; after a case-type response it
        // stays up until the cases arrive.
        if (object instanceof CasesResponse) {
            getView().dismissLoadingDialog();
            List<CasesResponse.DataBean.GetContactCaseBean> caseBeanList = ((CasesResponse) object).getData().getGetContactCase();
            // An empty case list keeps the previously stored cases and leaves the adapter
            // untouched.
            if (caseBeanList.size() > 0) {
                getModel().setCases(caseBeanList);
                getView().resetAdapter();
            }
            // Request types are one-based and pages zero-based, so a stored type of 2 selects page
            // 1.
            if (getModel().getRequestType() != null)
                mView.setPosition(getModel().getRequestType() - 1);

            return;

        } else if (object instanceof List) {
            caseTypesReceived((List<CaseTypesListResponse.DataBean>) object);
            return;
        }
    }


    @Override
    public RequestManagementContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        User userInfo = getModel().getUserInfo();
        if (userInfo != null) {
            getView().setColorFilterIcon(getModel().getRequestPreferenceHelper().isFilter());
            // Cached case types skip the type request and go straight to loading cases.
            if (getModel().getCaseTypes() != null) {
                getView().initViewPagerAdapter(getModel().getCaseTypes());
                getModel().getCasesFromServer(userInfo.getId());
            } else {
                getModel().getRequestTypesFromServer();
            }
            // Shown in both branches; onDataReceived dismisses it when the cases response arrives.
            getView().showLoadingDialog(getView().getFragment().getString(R.string.loading));
        } else {
            getView().showLoginDialogMessage();
        }
    }

    @Override
    public void buttonAddClicked(int position) {
        if (getModel().getUserInfo() != null) {
            Enums.RequestType[] requestType = getModel().getRequestTypes();
            // The page index picks from the enum values directly, so page 1 opens the second
            // declared RequestType.
            getView().goToSubmitNewRequestFragment(requestType[position]);
        } else {
            getView().showLoginDialogMessage();
        }
    }

    @Override
    public void buttonFilterClicked() {
        if (getModel().getUserInfo() != null) {
            getView().showFragmentFilter();
        } else {
            getView().showLoginDialogMessage();
        }
    }

    @Override
    public void onMessageEventFilterMap() {
        getView().setColorFilterIcon(getModel().getRequestPreferenceHelper().isFilter());
    }

    @Override
    public void onDestroy() {
        // Clears the stored filters when the screen is destroyed, so a later visit starts
        // unfiltered.
        getModel().getRequestPreferenceHelper().removeAllFilter();
    }

    @Override
    public void caseTypesReceived(List<CaseTypesListResponse.DataBean> data) {
        getModel().setCaseTypes(data);
        User userInfo = getModel().getUserInfo();
        // An empty type list stops here, with no cases request and no pager.
        if (getModel().getCaseTypes().size() != 0){
            getModel().getCasesFromServer(userInfo.getId());
            getView().initViewPagerAdapter(getModel().getCaseTypes());
        }

    }

    @Override
    public void newSubmitRequestItemReceived(EventBusSubmitRequest data) {
        // The stored type is read in onDataReceived to select the page once the reloaded cases
        // arrive.
        getModel().setRequestType(data.getRequestType());
        getView().showLoadingDialog(getView().getFragment().getString(R.string.loading));
        getModel().getRequestTypesFromServer();
    }

    @Override
    public void onBackButtonClicked() {
        getView().popBackStack();
    }
}
