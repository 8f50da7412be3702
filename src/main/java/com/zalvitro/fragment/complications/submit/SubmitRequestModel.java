/*
 * Backs the request-submission presenter with data and network calls. It reads case types and
 * their sub-types from the shared RequestManagementModel.CaseTypesRepo, holds the user's chosen
 * image and voice attachments as Base64 strings with file names, and keeps a type value that
 * starts at -1. It also builds a NewCaseRequest for sending. Network work starts in new connection
 * objects that call back into this class or into an inline listener, and each result or error is
 * handed to the ModelPresenter given at construction.
 */
package com.zalvitro.fragment.complications.submit;

import com.zalvitro.connection.complication.GetCaseesConnection;
import com.zalvitro.connection.complication.GetSubCasesConnection;
import com.zalvitro.connection.complication.sendRequestManagementConnection;
import com.zalvitro.connection.user.GetLastOrdersConnection;
import com.zalvitro.fragment.complications.management.RequestManagementModel;
import com.zalvitro.interfaces.WebApiGetCasesInterface;
import com.zalvitro.interfaces.WebApiGetLastOrdersInterface;
import com.zalvitro.interfaces.WebApiGetSubCasesInterface;
import com.zalvitro.interfaces.webservice.requestManagement.sendRequestManagementApiInterface;
import com.zalvitro.model.Configs;
import com.zalvitro.model.SubCaseResponseV3;
import com.zalvitro.model.User;
import com.zalvitro.model.complication.CaseResponseV3;
import com.zalvitro.model.complication.CaseSubTypesListResponse;
import com.zalvitro.model.complication.CaseTypesListResponse;
import com.zalvitro.model.complication.NewCaseRequest;
import com.zalvitro.repository.UserBL;
import com.zalvitro.utility.GetLastOrdersResponse;
import com.zalvitro.utility.preference.RequestPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

class SubmitRequestModel implements SubmitRequestContract.Model, WebApiGetLastOrdersInterface, WebApiGetCasesInterface, WebApiGetSubCasesInterface {


    private SubmitRequestContract.ModelPresenter mModelPresenter;
    private String soundBase64, soundBase64FileName, imageBase64, imageBase64FileName;
    /**
     * Stays at -1 until setType is called.
     */
    private int mType = -1;

    SubmitRequestModel(SubmitRequestContract.ModelPresenter modelPresenter) {
        mModelPresenter = modelPresenter;
    }


    @Override
    public String[] getRequestTypes() {
        // Names are added in repository order, so index i of this array and index i of
        // getRequestTypesList refer to the same case type.
        List<String> list = new ArrayList<>();
        for (CaseTypesListResponse.DataBean dataBean : getRequestTypesList()) {
            list.add(dataBean.getCaseTypeName());
        }
        return list.toArray(new String[0]);
    }

    @Override
    public List<CaseTypesListResponse.DataBean> getRequestTypesList() {
        return RequestManagementModel.CaseTypesRepo.getData();
    }

    @Override
    public void setImageBase64(String encodedImage) {
        imageBase64 = encodedImage;
    }

    @Override
    public String getImageBase64() {
        return imageBase64;
    }

    @Override
    public void setSoundBase64(String encodedSound) {
        soundBase64 = encodedSound;
    }

    @Override
    public void setSoundBase64FileName(String fileName) {
        soundBase64FileName = fileName;
    }

    @Override
    public String getSoundBase64() {
        return soundBase64;
    }

    @Override
    public User getUserInfo() {
        return UserBL.getInstance().getUserInfo();
    }

    @Override
    public RequestPreferenceHelper getRequestPreferenceHelper() {
        return RequestPreferenceHelper.getInstance();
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
    public String[] getRequestSubTypes(int caseTypeCode) {
        ArrayList<String> list = new ArrayList<>();
        // caseTypeCode is used here as a list index, not as a server code; the null check only
        // skips a null entry, while an index outside the list throws from get.
        if (getRequestTypesList().get(caseTypeCode) != null) {
            for (CaseSubTypesListResponse.DataBean dataBean : getRequestTypesList().get(caseTypeCode).getSubItems())
                list.add(dataBean.getRequestCategoryName());
        }
        return list.toArray(new String[0]);
    }

    @Override
    public List<CaseSubTypesListResponse.DataBean> getRequestSubTypesList(int position) {
        // Same lookup as getRequestSubTypes by position, but it returns the sub-type objects
        // themselves and has no null check.
        return RequestManagementModel.CaseTypesRepo.getData().get(position).getSubItems();
    }

    @Override
    public void sendRequestToServer(Long customerId, int caseTypeCode, int caseSubTypeCode,
                                    String messageDescription, String filteString, String fileType,
                                    String voiceFileBase64Stream, String voiceFileExtention, int orderId) {

        sendRequestManagementConnection sendRequestManagementConnection = new sendRequestManagementConnection();
        // The listener is set before sendNewCase so the outcome reaches the presenter's success or
        // error method.
        sendRequestManagementConnection.setWebApiListener(new sendRequestManagementApiInterface() {
            @Override
            public void dataRetrived() {
                mModelPresenter.WEbApiSendRequestSuccessFulResult();
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                mModelPresenter.WEbApiSendRequestErrorProblem(errorMessage);
            }
        });
        // set request
        NewCaseRequest mNewCaseRequest = new NewCaseRequest();
        mNewCaseRequest.setCustomerId(customerId);
        mNewCaseRequest.setOrderId(orderId);
        // Codes are sent as strings by concatenation; for example, caseTypeCode 3 becomes "3".
        mNewCaseRequest.setCaseTypeCode("" + caseTypeCode);
        mNewCaseRequest.setCaseSubTypeCode("" + caseSubTypeCode);
        mNewCaseRequest.setMessageDescription(messageDescription);
        // The attachment is included only when fileType is non-null, and filteString is then
        // copied as given; the voice block below follows the same rule using voiceFileExtention.
        if (fileType != null) {
            mNewCaseRequest.setFileString(filteString);
            mNewCaseRequest.setFileType(fileType);
        }

        if (voiceFileExtention != null) {
            mNewCaseRequest.setVoiceFileBase64Stream(voiceFileBase64Stream);
            mNewCaseRequest.setVoiceFileExtention(voiceFileExtention);
        }

        sendRequestManagementConnection.sendNewCase(mNewCaseRequest);
    }

    @Override
    public String getImageBase64FileName() {
        return imageBase64FileName;
    }

    @Override
    public int getMaxCommentLength() {
        // Read from Configs on each call rather than cached here.
        return Configs.getConfigs().getCaseCharacterLimit();
    }

    @Override
    public void setImageBase64FileName(String fileName) {
        imageBase64FileName = fileName;
    }

    @Override
    public String getSoundBase64FileName() {
        return soundBase64FileName;
    }

    @Override
    public void getLastOrders(long customerId) {
        // Each request uses a new connection with this class as its listener; the reply arrives in
        // the matching dataReceive overload below.
        new GetLastOrdersConnection<>(this).getInfo(customerId);
    }

    @Override
    public void getCasesAndSub(int type) {
        new GetCaseesConnection<>(this).getInfo(type);
    }

    @Override
    public void getSubCases(int position, int request_type) {
        new GetSubCasesConnection<>(this).getInfo(position, request_type);
    }

    /**
     * The three dataReceive overloads are told apart by argument type, one per connection kind,
     * and each passes its response straight to the presenter.
     */
    @Override
    public void dataReceive(GetLastOrdersResponse response) {
        mModelPresenter.handleLastOrderResponse(response);
    }

    @Override
    public void errorInWebservice(String errorMessage) {
        // This single method serves as errorInWebservice for each implemented interface that
        // declares it, so failures to load orders or cases reach the presenter through the same
        // method as a failed send.
        mModelPresenter.WEbApiSendRequestErrorProblem(errorMessage);
    }

    @Override
    public void dataReceive(CaseResponseV3 data) {
        mModelPresenter.handleCaseTypesResponse(data);
    }

    @Override
    public void dataReceive(SubCaseResponseV3 data) {
        mModelPresenter.handleSubCaseTypesResponse(data);
    }
}
