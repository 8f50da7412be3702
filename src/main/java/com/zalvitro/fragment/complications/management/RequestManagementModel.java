/*
 * Supplies data to the request-management presenter. Server requests go through callApi on its
 * ComplicationConnection, and getConnection and getPresenter expose that connection and presenter
 * to the base class. Results are not returned here; the presenter stores them back through
 * setCaseTypes and setCases. Case types and cases are held in static nested holders, so they
 * outlive this model and are shared by every instance, while the request type belongs to one
 * instance.
 */
package com.zalvitro.fragment.complications.management;

import com.zalvitro.base.CustomMasterFragmentModel;
import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.connection.complication.ComplicationConnection;
import com.zalvitro.core.Enums;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.model.complication.CaseTypesListResponse;
import com.zalvitro.model.complication.CasesResponse;
import com.zalvitro.utility.preference.RequestPreferenceHelper;

import java.util.List;

public class RequestManagementModel extends CustomMasterFragmentModel implements RequestManagementContract.Model {
    private final ComplicationConnection connection;
    private RequestManagementContract.Presenter presenter;
    /**
     * Null means no submitted request has been recorded, and then the presenter leaves the pager
     * position alone.
     */
    private Integer requestType = null;

    RequestManagementModel(RequestManagementContract.Presenter presenter) {
        this.connection = new ComplicationConnection();
        this.presenter = presenter;
    }

    @Override
    public Enums.RequestType[] getRequestTypes() {
        // Returns the constants in declaration order; the presenter uses a pager page index to
        // pick one, so page 0 maps to the first constant.
        return Enums.RequestType.values();
    }

    @Override
    public RequestPreferenceHelper getRequestPreferenceHelper() {
        return RequestPreferenceHelper.getInstance();
    }

    @Override
    public void getRequestTypesFromServer() {
        // Nothing is returned; the presenter handles the resulting list in onDataReceived.
        callApi(connection.getCaseAndSubCaseList());
    }

    @Override
    public List<CaseTypesListResponse.DataBean> getCaseTypes() {
        // Null until first set, which viewCreated treats as case types not yet loaded.
        return CaseTypesRepo.getData();
    }

    @Override
    public void setCaseTypes(List<CaseTypesListResponse.DataBean> data) {
        CaseTypesRepo.setData(data);
    }

    @Override
    public void getCasesFromServer(Long userId) {
        callApi(connection.getCases(userId));
    }

    @Override
    public List<CasesResponse.DataBean.GetContactCaseBean> getCases() {
        return CasesRepo.getData();
    }

    @Override
    public void setCases(List<CasesResponse.DataBean.GetContactCaseBean> data) {
        CasesRepo.setData(data);
    }

    @Override
    public CustomMasterRetrofitConnection getConnection() {
        return connection;
    }

    @Override
    public CustomMasterPresenter getPresenter() {
        return presenter;
    }

    @Override
    public Integer getRequestType() {
        return requestType;
    }

    @Override
    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    /**
     * The list lives in a static field for the whole process, so it survives across screen
     * instances; setData stores the given reference as is.
     */
    public static class CaseTypesRepo {
        private static List<CaseTypesListResponse.DataBean> data;

        public static List<CaseTypesListResponse.DataBean> getData() {
            return data;
        }

        public static void setData(List<CaseTypesListResponse.DataBean> data) {
            CaseTypesRepo.data = data;
        }
    }

    /**
     * Holds cases in a static field like CaseTypesRepo, replaced as a whole on each setData.
     */
    public static class CasesRepo {
        private static List<CasesResponse.DataBean.GetContactCaseBean> data;

        public static List<CasesResponse.DataBean.GetContactCaseBean> getData() {
            return data;
        }

        public static void setData(List<CasesResponse.DataBean.GetContactCaseBean> data) {
            CasesRepo.data = data;
        }
    }
}
