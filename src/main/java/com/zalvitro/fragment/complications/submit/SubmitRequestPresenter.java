/*
 * Presenter for a request-submission screen. It passes view events to a model built in its
 * constructor and sends the model's answers (last orders, case types, sub-case types, send result)
 * back to the view. A picked image is decoded off the main thread and scaled so its pixel count
 * fits the configured attachment limit. It is then compressed, stored on the model as Base64 and
 * written to a temp file on external storage, whose path is kept in fileRealPath. A WAV recording
 * at a fixed path is size-checked and Base64-encoded into the model, and submission sends these
 * values with the form fields.
 */
package com.zalvitro.fragment.complications.submit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;
import android.widget.Toast;

import com.zalvitro.R;
import com.zalvitro.interfaces.WebApiGetCasesInterface;
import com.zalvitro.model.Configs;
import com.zalvitro.model.SubCaseResponseV3;
import com.zalvitro.model.complication.CaseResponseV3;
import com.zalvitro.model.eventbus.EventBusSubmitRequest;
import com.zalvitro.utility.GetLastOrdersResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

class SubmitRequestPresenter implements SubmitRequestContract.Presenter, SubmitRequestContract.ModelPresenter, WebApiGetCasesInterface {

    /**
     * Path of the image shown in preview. It starts as the picked file's path and is replaced by
     * the temp file's path once saveImageToSdCard runs. removeImage deletes it only when the file
     * name contains "temp", so a picked original is kept.
     */
    private String fileRealPath;

    private SubmitRequestContract.View mView;

    private SubmitRequestContract.Model mModel;

    SubmitRequestPresenter(SubmitRequestContract.View view) {
        mView = view;
        // The model gets this presenter as its ModelPresenter, so its callbacks
        // (handle...Response, WEbApiSend...) come back to this object.
        mModel = new SubmitRequestModel(this);
    }

    private SubmitRequestContract.View getView() {
        return mView;
    }

    private SubmitRequestContract.Model getModel() {
        return mModel;
    }

    @Override
    public void onRequestTypeSelected(int positon) {
    }

    /**
     * These three lookups only forward to the model; their results arrive later through
     * handleLastOrderResponse, handleCaseTypesResponse and handleSubCaseTypesResponse.
     */
    @Override
    public void getLastOrders(long orderId) {
        mModel.getLastOrders(orderId);
    }


    @Override
    public void getCasesandSubs(int orderId) {
        mModel.getCasesAndSub(orderId);
    }

    @Override
    public void getSubCases(int orderId, int caseId) {
        mModel.getSubCases(orderId, caseId);
    }

    /**
     * The type must already be set through setTypeFromIntent. The spinner position is that type
     * minus one, so type 3 selects position 2. Without a request-type list on the model, the
     * screen is closed instead.
     */
    @Override
    public void viewCreated() {
        getView().checkAndRequestPermissions();
        getView().addValidatorForInputBoxes();
        if (getModel().getRequestTypesList() != null) {
            getView().selectTypeFromSpinner(getModel().getType() - 1);
            getView().setMaxCommentLength(getModel().getMaxCommentLength());
        } else {
            getView().popBackStack();
        }
    }

    @Override
    public void WEbApiSendRequestSuccessFulResult() {
        getView().dismissLoadingDialog();
        getView().toast(R.string.send_request_manegement_success, Toast.LENGTH_SHORT);
        // The event carries the case type code of the spinner position chosen when the reply
        // arrives, looked up before the screen is popped.
        EventBusSubmitRequest eventBusSubmitRequest = new EventBusSubmitRequest(getCaseTypeCode());
        getView().sendSubmitRequestBroadcast(eventBusSubmitRequest);
        getView().popBackStack();
    }

    /**
     * The error text from the model is shown unchanged before the loading dialog closes.
     */
    @Override
    public void WEbApiSendRequestErrorProblem(String str) {
        getView().toast(str, Toast.LENGTH_SHORT);
        getView().dismissLoadingDialog();
    }

    @Override
    public void buttonToolbarBackPressed() {
        getView().popBackStack();
    }

    /**
     * Checks run in order: an invalid comment only animates the comment box, and a missing user
     * only shows the login dialog. Only when both pass is the request built and sent.
     */
    @Override
    public void buttonSubmitRequestClicked(int caseId, int subCaseId, int requestCodeVersion3) {
        getView().getDescription();
        if (getView().isValid(SubmitRequestContract.EditTextType.COMMENT)) {
            if (getModel().getUserInfo() != null) {
                String Description = getView().getDescription();
                // The loading dialog is shown with its second argument false and stays up until
                // one of the two send callbacks dismisses it.
                getView().showLoadingDialog("\u062f\u0631 \u062d\u0627\u0644 \u062b\u0628\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a ...", false);
                // The work runs 500 ms later on RxJava's computation scheduler, which the
                // two-argument delay uses by default. The model is therefore read there, not on
                // the main thread.
                Observable.just(true)
                        .delay(500, TimeUnit.MILLISECONDS)
                        .subscribe(bool -> {
                                    String imageBase64FileName = getModel().getImageBase64FileName();
                                    String FileType = null;
                                    String ImageBase64 = "";
                                    if (imageBase64FileName != null) {
                                        // The type is the text after the last dot, so "photo.jpeg"
                                        // gives "jpeg". A name with no dot yields the whole name,
                                        // because lastIndexOf returns -1 and substring starts at
                                        // 0. Without an image, FileType stays null and ImageBase64
                                        // stays an empty string.
                                        FileType = imageBase64FileName.substring(imageBase64FileName.lastIndexOf(".") + 1, imageBase64FileName.length());
                                        ImageBase64 = getModel().getImageBase64();
                                    }

                                    String soundBase64 = getModel().getSoundBase64();
                                    // The sound type is "wav" only when sound data exists, which
                                    // matches the fixed .wav path from getRecordFilePath.
                                    String soundType = soundBase64 != null ? "wav" : null;

                                    getCaseSubTypeCode();
                                    getModel().sendRequestToServer(getModel().getUserInfo().getId(), caseId, subCaseId, Description, ImageBase64, FileType, soundBase64, soundType, requestCodeVersion3);


                                }

                        );


            } else {
                getView().showLoginDialogMessage();
            }
        } else {
            getView().animateInputBox(SubmitRequestContract.EditTextType.COMMENT);
        }
    }

    /**
     * The spinner position from the view indexes the model's request-type list, so both must keep
     * the same order. An out-of-range position throws.
     */
    private int getCaseTypeCode() {
        return getModel()
                .getRequestTypesList()
                .get(getView().getChosenRequestType())
                .getCaseTypeCode();
    }

    /**
     * Reads the category code of the item at index 1 of the list returned for argument 1. It
     * throws if that list holds fewer than two items.
     */
    private int getCaseSubTypeCode() {
        return getModel().getRequestSubTypesList(1).get(1).getRequestCategoryCode();
    }


    /**
     * A null path is ignored. The size is read on the calling thread, and integer division gives
     * KB, so 1,536,000 bytes is 1500. Decoding and storing the name after the last "/" happen on
     * the io scheduler. The size check runs on the main thread.
     */
    @Override
    public void setFileRealUrl(String filePath) {
        if (filePath != null) {
            setFileRealPath(filePath);
            File imageFile = new File(filePath);
            long fileSizeInBytes = imageFile.length();

            long fileSizeInKB = fileSizeInBytes / 1024;

            Observable.fromCallable(() -> {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

                String[] strings = filePath.split("/");
                getModel().setImageBase64FileName(strings[strings.length - 1]);
                return bitmap;
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmap -> {
                        int maxImageSizeKb = getMaxAttachmentSizeInKb();
                        // The extension is chosen by whether "png" appears anywhere in the path;
                        // everything else counts as jpg.
                        String requestFileExtension = filePath.contains("png") ? "png" : "jpg";
                        // Under the limit, the preview is shown and the bitmap still goes through
                        // onClickDialogResizeImage, so the Base64 data and temp file are always
                        // produced there. At or over the limit, the view's resize dialog decides.
                        if (fileSizeInKB < maxImageSizeKb) {
                            getView().setImageFileName(getModel().getImageBase64FileName());
                            getView().visiblegarbage(true);
                            getView().showImagePreview(getFileRealPath());
                            onClickDialogResizeImage(bitmap, requestFileExtension);
                        } else {
                            // The last argument is the KB limit divided by 1024 with integer
                            // division: 2048 gives 2 and 500 gives 0.
                            getView().showDialogResizeImage(bitmap, requestFileExtension, maxImageSizeKb / 1024);
                        }

                    }, (Throwable throwable) -> {
                        throwable.printStackTrace();
                        getView().toast(throwable.getMessage());
                    });
        }
    }


    /**
     * Read from the global Configs on each call, so a changed config applies to the next check.
     */
    public int getMaxAttachmentSizeInKb() {
        return Configs.getConfigs().getMaxAttachmentSizeInKb();
    }

    @Override
    public void buttonSendFileClicked() {
        getView().showChosenDialogImage();
    }

    /**
     * Clears only the model and the view. The temp file and fileRealPath stay until removeImage
     * runs in onDestroyed.
     */
    @Override
    public void buttonDeleteFileClicked() {
        getModel().setImageBase64(null);
        getModel().setImageBase64FileName(null);
        getView().setImageFileName(null);
        getView().visiblegarbage(false);


    }

    /**
     * Clears the model's sound data and hides its delete icon; the recording file itself is
     * removed only in onDestroyed.
     */
    @Override
    public void buttonDeleteSoundFileClicked() {
        getModel().setSoundBase64(null);
        getModel().setSoundBase64FileName(null);
        getView().setSoundFileName(null);
        getView().visibleSoundGarbage(false);
    }

    @Override
    public void setTypeFromIntent(int typeFromIntent) {
        getModel().setType(typeFromIntent);
    }

    /**
     * With a 1024 KB limit, the side bound is sqrt(1024*1024/4) = 512, so a 4000x3000 bitmap
     * becomes 512x384. subscribeOn puts the callable on the computation scheduler wherever it sits
     * in the chain. The result reaches the main thread at least 500 ms later.
     */
    @Override
    public void onClickDialogResizeImage(Bitmap bitmap, String fileType) {
        getView().showLoadingDialog("\u062f\u0631 \u062d\u0627\u0644 \u062a\u063a\u06cc\u06cc\u0631 \u0627\u0646\u062f\u0627\u0632\u0647 \u0639\u06a9\u0633...");
        Observable.fromCallable(() -> {
            int maxImageSizeKb = getMaxAttachmentSizeInKb();
            // The KB limit bounds the pixels, not the side: a square of this side holds the limit's
            // bytes at 4 bytes a pixel (ARGB_8888).
            Bitmap scaledBitmap = scaleDown(bitmap, (float) Math.sqrt(maxImageSizeKb * 1024 / 4f), true);
            saveBitmapToModel(scaledBitmap, fileType);
            return true;
        })
                .delay(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(permission -> {
                    getView().dismissLoadingDialog();
                    getView().showImagePreview(getFileRealPath());
                    getView().setImageFileName(getModel().getImageBase64FileName());
                    getView().visiblegarbage(true);
                }, (Throwable throwable) -> {
                    throwable.printStackTrace();
                    getView().dismissLoadingDialog();
                    getView().toast(throwable.getMessage());
                });
    }

    /**
     * The model's file name is set before the camera opens. Locale.US keeps the timestamp digits
     * ASCII on any device locale.
     */
    @Override
    public void onClickCamera() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US);
        Date date = new Date();
        String fileName = dateFormat.format(date);
        getModel().setImageBase64FileName(String.format("icrm_request%s.jpg", fileName));
        getView().showCamera();
    }

    @Override
    public void onClickGallery() {
        getView().onClickSendFile();
    }

    @Override
    public void onClickChosenAnotherImage() {

    }

    private Bitmap scaleDown(Bitmap realImage, float maxImageSize, boolean filter) {
        // The smaller of the two ratios makes the longer side equal maxImageSize and keeps the
        // aspect ratio. A 4000x3000 bitmap with a bound of 1024 gives ratio 0.256 and 1024x768.
        // The ratio is at most 1, so a smaller bitmap keeps its size.
        float ratio = Math.min(1f, Math.min(maxImageSize / realImage.getWidth(), maxImageSize / realImage.getHeight()));
        int width = Math.round(ratio * realImage.getWidth());
        int height = Math.round(ratio * realImage.getHeight());

        Bitmap newBitmap = Bitmap.createScaledBitmap(realImage, width, height, filter);
        return newBitmap;
    }

    /**
     * Quality 100 is used for both formats. A type containing neither "png" nor "jpg" writes
     * nothing, so the model gets the Base64 of an empty array. Base64.DEFAULT inserts line breaks
     * into the encoded text.
     */
    @Override
    public void saveBitmapToModel(Bitmap bitmap, String fileType) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        if (fileType.contains("png"))
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        else if (fileType.contains("jpg"))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] array = stream.toByteArray();
        String base64 = Base64.encodeToString(array, Base64.DEFAULT);
        getModel().setImageBase64(base64);
        // The disk copy uses "png" only when the type contains it and "jpg" otherwise, so each
        // temp name ends in one of those two extensions.
        fileType = !fileType.contains("png") ? "jpg" : "png";
        saveImageToSdCard(array, fileType);
    }

    /**
     * fileRealPath is set to the fixed temp path even when image is null. An old file is deleted
     * first so createNewFile starts empty. If opening fails, the method returns with fileRealPath
     * already pointing at that path.
     */
    private void saveImageToSdCard(byte[] image, String fileType) {
        String file_name = "temp_image";
        setFileRealPath(Environment.getExternalStorageDirectory() + "/" + file_name + "." + fileType);

        if (image != null) {
            FileOutputStream fout = null;
            File file = null;
            try {
                file = new File(getFileRealPath());
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();
                fout = new FileOutputStream(file);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try {
                fout.write(image);
                fout.flush();
                fout.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void buttonSendSoundClicked() {
        getView().showSoundRecordDialog(getRecordFilePath());

    }

    /**
     * The record dialog, handleSuccessRecord and removeRecordFile all use this one fixed path.
     */
    @Override
    public String getRecordFilePath() {
        String file_name = "recorded_audio";
        return Environment.getExternalStorageDirectory() + "/" + file_name + ".wav";
    }

    /**
     * The length is turned into KB with integer division and compared with the limit, so exactly
     * the limit passes. Reading and encoding run on the io scheduler. An IOException is only
     * printed, and the delete icon is still shown on the main thread.
     */
    @Override
    public void handleSuccessRecord() {
        File file = new File(getRecordFilePath());
        long fileMb = file.length() / 1024;
        if (fileMb > getMaxAttachmentSizeInKb()) {
            getView().showMaxRecordFileSizeError(getMaxAttachmentSizeInKb());
        } else {
            Observable.fromCallable(() -> {
                try {
                    getModel().setSoundBase64(encodeFileToBase64Binary(file));
                    getModel().setSoundBase64FileName(file.getName());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return file.getName();
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(file_name -> getView().visibleSoundGarbage(true),
                            (Throwable t) -> t.printStackTrace());
        }
    }

    @Override
    public void buttonPlayRecordClicked() {
        String uri = "file:///storage/emulated/0/recorded_audio.wav";
        getView().showRecordDialog(uri);
    }

    @Override
    public void buttonPlayImageClicked() {

        getView().showImageDialog(getFileRealPath());
    }


    /**
     * Removes the temp image (only if its name contains "temp") and the recording file.
     */
    @Override
    public void onDestroyed() {
        removeImage();
        removeRecordFile();
    }

    /**
     * Both this and handleCaseTypesResponse give case types to the view in the same way.
     */
    @Override
    public void dataReceive(CaseResponseV3 caseResponseV3) {
        getView().getCasesTypes(caseResponseV3);
    }

    @Override
    public void WebApiGetByIdSuccessFulResult(GetLastOrdersResponse getLastOrdersResponse) {

    }

    @Override
    public void errorInWebservice(String error) {

    }

    @Override
    public void handleLastOrderResponse(GetLastOrdersResponse getLastOrdersResponse) {
        getView().listLastOrders(getLastOrdersResponse);

    }

    @Override
    public void handleCaseTypesResponse(CaseResponseV3 caseResponseV3) {
        getView().getCasesTypes(caseResponseV3);
    }

    @Override
    public void handleSubCaseTypesResponse(SubCaseResponseV3 subCaseResponseV3) {
        getView().getSubCasesTypes(subCaseResponseV3);
    }


    /**
     * Deletes the recording at the fixed path if it exists.
     */
    private void removeRecordFile() {
        String recordFilePath = getRecordFilePath();
        if (recordFilePath != null) {
            File file = new File(recordFilePath);
            if (file.exists())
                file.delete();
        }
    }

    public void removeImage() {
        String imagePath = getFileRealPath();
        if (imagePath != null) {
            File file = new File(imagePath);
            if (file.exists() && file.getName().contains("temp"))
                file.delete();
        }
    }

    /**
     * Android's Base64 with DEFAULT returns ASCII bytes broken into lines, which become the
     * String.
     */
    private String encodeFileToBase64Binary(File file) throws IOException {
        byte[] bytes = loadFile(file);
        byte[] encoded = Base64.encode(bytes, Base64.DEFAULT);
        return new String(encoded);
    }

    /**
     * The buffer is sized from file.length() cast to int. read may return fewer bytes than asked,
     * so the loop keeps reading until the buffer is full or read returns -1. A shorter read throws
     * IOException.
     */
    private static byte[] loadFile(File file) throws IOException {
        InputStream is = new FileInputStream(file);
        long length = file.length();
        byte[] bytes = new byte[(int) length];
        int offset = 0;
        int numRead = 0;
        while (offset < bytes.length && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
            offset += numRead;
        }
        if (offset < bytes.length) {
            throw new IOException("Could not completely read file " + file.getName());
        }
        is.close();
        return bytes;
    }

    public void setFileRealPath(String fileRealPath) {
        this.fileRealPath = fileRealPath;


    }

    public String getFileRealPath() {
        return fileRealPath;
    }
}
