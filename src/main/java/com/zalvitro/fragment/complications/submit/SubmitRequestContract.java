/*
 * Declares the contract for a request-submission screen, split into a presenter, a model, a view
 * and a callback interface that carries model-side results back. The view exposes user input
 * (chosen type, subtype and order, title, description) and display hooks. The presenter receives
 * view events such as button clicks and image or sound choices. The model holds base64 image and
 * sound data with their file names and issues server calls. Those server-facing model calls return
 * void, while ModelPresenter declares handlers that take the matching response types, so results
 * travel from model to presenter and then to the view.
 */
package com.zalvitro.fragment.complications.submit;

import android.graphics.Bitmap;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.SubCaseResponseV3;
import com.zalvitro.model.User;
import com.zalvitro.model.complication.CaseResponseV3;
import com.zalvitro.model.complication.CaseSubTypesListResponse;
import com.zalvitro.model.complication.CaseTypesListResponse;
import com.zalvitro.model.eventbus.EventBusSubmitRequest;
import com.zalvitro.utility.GetLastOrdersResponse;
import com.zalvitro.utility.preference.RequestPreferenceHelper;
import com.rengwuxian.materialedittext.validation.METValidator;

import java.util.ArrayList;
import java.util.List;

/**
 * Package-private holder, so only code in this package can name the nested interfaces.
 */
class SubmitRequestContract {

    /**
     * Events the view forwards to the presenter; viewCreated and onDestroyed bracket the screen's
     * lifetime.
     */
    interface Presenter {
        void viewCreated();

        void onDestroyed();

        void saveBitmapToModel(Bitmap bitmapFromDialog, String fileNameFromDialog);

        void onClickDialogResizeImage(Bitmap bitmapFromDialog, String fileNameFromDialog);

        void onClickChosenAnotherImage();

        void onClickCamera();

        void onClickGallery();

        void buttonToolbarBackPressed();

        /**
         * The three ints come from the caller rather than being read here, even though the view
         * also exposes getChosenRequestType, getChosenRequestSubType and getChosenOrderType.
         */
        void buttonSubmitRequestClicked(int type, int subType, int orderType);

        void buttonSendFileClicked();

        void buttonDeleteFileClicked();

        void getLastOrders(long albumId);


        void onRequestTypeSelected(int chosenRequestType);

        void getCasesandSubs(int material_id);

        void getSubCases(int typeId, int subCaseId);

        void setFileRealUrl(String fileName);

        void buttonSendSoundClicked();

        void buttonDeleteSoundFileClicked();

        void handleSuccessRecord();

        void buttonPlayRecordClicked();

        void buttonPlayImageClicked();

        String getRecordFilePath();

        void setTypeFromIntent(int type);

    }

    /**
     * Keeps attachment state as base64 strings plus file names, held separately for image and
     * sound, so each setter has its own paired getter.
     */
    interface Model {
        void setImageBase64(String bitmapToBase64);

        String getImageBase64();

        String[] getRequestTypes();

        List<CaseTypesListResponse.DataBean> getRequestTypesList();

        void setImageBase64FileName(String fileNameFromDialog);

        String getImageBase64FileName();

        void setSoundBase64(String soundToBase64);

        String getSoundBase64();


        /**
         * Subtype names and subtype beans are both keyed by typeId, so they depend on which type
         * was chosen.
         */
        String[] getRequestSubTypes(int typeId);

        List<CaseSubTypesListResponse.DataBean> getRequestSubTypesList(int typeId);

        void setSoundBase64FileName(String fileNameFromDialog);

        String getSoundBase64FileName();

        int getType();

        void setType(int type);

        void getCasesAndSub(int material_id);

        void getSubCases(int typeId, int subTypeId);

        RequestPreferenceHelper getRequestPreferenceHelper();

        User getUserInfo();

        int getMaxCommentLength();

        /**
         * orderId is a boxed Long and may be null, unlike the int ids passed beside it.
         */
        void sendRequestToServer(Long orderId, int subCaseId, int caseId, String title, String comment, String imageBase64, String soundBase64, String randName, int type);

        void getLastOrders(long albumId);
    }

    /**
     * Result callbacks that receive the response objects, such as CaseResponseV3 and
     * GetLastOrdersResponse, which the void model calls do not return directly.
     */
    interface ModelPresenter {
        void handleCaseTypesResponse(CaseResponseV3 response);

        void handleSubCaseTypesResponse(SubCaseResponseV3 response);

        void handleLastOrderResponse(GetLastOrdersResponse response);

        void WebApiGetByIdSuccessFulResult(GetLastOrdersResponse baseResponse);

        /**
         * The send outcome is split into a success handler with no arguments and an error handler
         * that carries only a message String.
         */
        void WEbApiSendRequestSuccessFulResult();

        void WEbApiSendRequestErrorProblem(String message);
    }

    interface View extends MasterFragmentInterface {
        void initTypeSpinner(ArrayList<String> requestTypes);

        int getChosenRequestSubType();

        String getIssueTitle();

        String getDescription();

        void selectTypeFromSpinner(int type);

        void onClickSendFile();

        void getCasesTypes(CaseResponseV3 response);

        void getSubCasesTypes(SubCaseResponseV3 response);

        void showDialogResizeImage(Bitmap bitmapFromDialog, String fileNameFromDialog, int maxSide);

        void showImagePreview(String bitmapToBase64);

        boolean isValid(EditTextType commont);

        void setImageFileName(String fileNameFromDialog);

        void visiblegarbage(boolean visibility);

        void visibleSoundGarbage(boolean visibility);

        void setSoundFileName(String fileNameFromDialog);

        void setTextMaxSize(int maxLength);

        void setMaxCommentLength(int maxLength);

        void showSoundRecordDialog(String absolutePath);

        void showImageDialog(String absolutePath);

        void initSubTypeSpinner(ArrayList<String> subTypesList);

        void listLastOrders(GetLastOrdersResponse lastOrdersResponse);

        void initOrderSpinner(ArrayList<String> orderTypeList);

        int getChosenOrderType();

        void setVisibilityProgressBarDialog(int visibility);

        void addValidatorForInputBoxes();

        /**
         * Varargs lets any number of METValidator rules be attached to one input box in a single
         * call.
         */
        void addInputBoxValidator(EditTextType editTextType, METValidator...validators);

        @Override
        void popBackStack();

        void sendSubmitRequestBroadcast(EventBusSubmitRequest observer);

        void showMaxRecordFileSizeError(int maxSize);

        void showCamera();

        void animateInputBox(EditTextType editTextType);

        void showChosenDialogImage();

        void showRecordDialog(String path);

        @Override
        boolean checkAndRequestPermissions();

        /**
         * Recording permissions are checked through a method separate from
         * checkAndRequestPermissions.
         */
        boolean checkAndRequestRecordPermissions();

        int getChosenRequestType();

        String getFileName();

    }

    /**
     * COMMENT is the only constant, so isValid, animateInputBox and addInputBoxValidator can each
     * target only that box; validating another input box means adding a constant here.
     */
    public enum EditTextType {
        COMMENT
    }

}
