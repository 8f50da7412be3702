package com.zalvitro.fragment.complications.list;

import android.view.View;

import com.zalvitro.R;
import com.zalvitro.base.MasterFragmentPresenter;
import com.zalvitro.core.Enums;
import com.zalvitro.model.complication.CasesResponse;
import com.zalvitro.model.complication.ComplicationRequest;
import com.zalvitro.model.eventbus.EventBusRequestFilter;
import com.zalvitro.model.eventbus.EventBusSubmitRequest;
import com.zalvitro.utility.preference.MyPreference;
import com.zalvitro.utility.preference.RequestPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

class RequestListPresenter extends MasterFragmentPresenter implements
        RequestListContract.Presenter,
        RequestListContract.ModelPresenter {

    private RequestListContract.View mView;
    private RequestListContract.Model mModel;

    RequestListPresenter(RequestListContract.View view) {
        mView = view;
        mModel = new RequestListModel(this);
    }


    private RequestListContract.View getView() {
        return mView;
    }

    @Override
    protected RequestListContract.Model getModel() {
        return mModel;
    }

    /**
     * Nothing is loaded without user info, or while an earlier load is still waiting.
     */
    @Override
    public void viewCreated() {
        if (getModel().getUserInfo() == null)
            return;
        if (getModel().isWaiting())
            return;

        getView().initSwipeLayout(R.color.md_amber_400, R.color.md_red_400, R.color.md_blue_400, R.color.md_green_400);
        // Starts with an empty adapter so refreshAdapter always has an adapter to cast.
        getView().initList(new ArrayList<CasesResponse.DataBean.GetContactCaseBean>());
        getRequestListFromServer();



    }

    @Override
    public void setTypeFromIntent(int type) {
        getModel().setType(type);
    }

    @Override
    public void listRequestItemClicked(CasesResponse.DataBean.GetContactCaseBean response) {
        getView().showResponse(response);
    }


    @Override
    public void onMessageEventFilter(EventBusRequestFilter filter) {
        // The passed filter is not read: the list is drawn again with the filter saved in the
        // preferences. The sticky copy is removed so it is not returned again by later
        // getStickyEvent calls.
        onGetRefreshSignal();
        EventBusRequestFilter stickyEvent = EventBus.getDefault().getStickyEvent(EventBusRequestFilter.class);
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }


    private void getRequestListFromServer() {
        getModel().setWaiting(true);
        RequestPreferenceHelper helper = getModel().getRequestPreferenceHelper();
        String toDate = helper.getToDate();
        String subject = helper.getSubject();
        String reqCode = helper.getCode();
        String legalNazarporsId;
        // A non-empty JontVentureId from the filter is sent as businessId in place of the stored
        // NazarporsId.
        if (helper.getJontVentureId().length() > 0)
            legalNazarporsId = helper.getJontVentureId();
        else
            legalNazarporsId = MyPreference.getInstance().getNazarporsId();
        String fromDate = helper.getFromDate();
        Enums.AnswerType answerType = helper.getAnswerType();
        String description = helper.getDescriptionFilter();
        getModel().getRequestManagementByType(getModel().getType(), answerType, fromDate, toDate, subject, legalNazarporsId, reqCode, description, true);
    }

    @Override
    public void onAttachClick(ComplicationRequest request) {
        getView().showAttachmentDialog(request);

    }

    @Override
    public void buttonRetryClick() {
        // Hides the retry view first; the reload runs only when user info exists.
        getView().changeRetryViewVisibility(View.GONE, "");
        if (getModel().getUserInfo() != null)
            getRequestListFromServer();
    }

    @Override
    public void onClickBack() {
        getView().popBackStack();
    }

    @Override
    public void userSwipeForRetry() {
        getRequestListFromServer();
    }

    @Override
    public void userScrolledForNewData() {

    }

    @Override
    public void onGetRefreshSignal() {
        // Each getCases call rebuilds the list from the repo, so this may filter it up to three
        // times.
        if (getModel().getCases() != null && getModel().getCases().size() > 0) {
            getView().noResult(View.GONE);
            getView().refreshAdapter(getModel().getCases());
        } else {
            getView().noResult(View.VISIBLE);
        }
    }

    @Override
    public void newSubmitRequestItemReceived(EventBusSubmitRequest request) {

    }

    @Override
    public void WebApiGetRequestListErrorHappened(String errorMessage) {
        getView().dismissLoadingDialog();
        // Cleared on error as well, so a retry can start a new load.
        getModel().setWaiting(false);
        getModel().setGetDataFromServer(false);
        getView().changeRetryViewVisibility(View.VISIBLE, errorMessage);

    }

    @Override
    public void WebApiRequestListSuccessResult(List<ComplicationRequest> requests) {
        getView().dismissLoadingDialog();
        getModel().setWaiting(false);
        // The view is updated only while it is attached; waiting is cleared either way.
        if (getModel().isViewAttached()) {
            getModel().setGetDataFromServer(false);
            getView().changeRetryViewVisibility(View.GONE, "");
            // A null or empty page shows the no-result view and leaves the page number unchanged.
            if (requests == null || requests.size() <= 0) {
                getView().noResult(View.VISIBLE);
            } else {
                getModel().addPagingIndex();
                getView().noResult(View.GONE);
                // With the row number at 20, a page of 13 items marks the end, but a full page of
                // 20 does not.
                if (requests.size() < getModel().getRowNumber()) {
                    getModel().setListReachEnd(true);
                }
            }
        }

    }


}
