/*
 * Drives the report list screen, sitting between ReportListFragment and ReportListModel and
 * receiving the model's network callbacks. viewCreated sets up the view with an empty list and
 * loads the first page. Paging and refresh lock further paging and then request a page.
 * onSuccessResponse appends the results, stops the spinner, toggles the empty-state panel and
 * unlocks paging only after a full page. Share saves a snapshot of the tapped view as a JPEG and
 * passes it to a share intent, and copy puts an item's charge pin on the clipboard.
 */
package com.zalvitro.fragment.user.paymentService.reportList;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.format.DateFormat;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.zalvitro.R;
import com.zalvitro.model.payment.GetSucceededPaymentResponse;
import com.zalvitro.utility.RaianraikaIntent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class ReportListPresenter implements ReportListContract.Presenter, ReportListContract.ModelPresenter {

    private ReportListContract.View view = null;
    private ReportListContract.Model mModel;

    public ReportListPresenter(ReportListFragment view) {
        this.view = view;
        this.mModel = new ReportListModel(this);
    }

    public ReportListContract.Model getModel() {
        return mModel;
    }

    public ReportListContract.View getView() {
        return view;
    }


    @Override
    public void viewCreated() {
        // The empty list makes initList create the adapter before any data exists, so later
        // addItems calls have one to append to.
        getView().initSwipeRefreshLayout(R.color.md_red_500);
        getView().initList(new ArrayList<>(), mModel.getChargeReportType());
        // The first request uses the model's stored page, which is 1 for a new model, and the user
        // id from the model's user info.
        mModel.getReportListFromServer(mModel.getUserInfo().getId(), mModel.getChargeReportType(), mModel.getPageNumber(), mModel.getPageSize());
    }

    @Override
    public void onRequestGetPaginatedData(int page) {
        // Stored so that onSuccessResponse can tell a later page from the first one.
        getModel().setPageNumber(page);
        // Locks paging until onSuccessResponse sets it again from the size of the reply.
        getView().setLockPagination(true);
        getView().setSwipeRefreshStatus(true);
        mModel.getReportListFromServer(mModel.getUserInfo().getId(), mModel.getChargeReportType(), page, mModel.getPageSize());
    }

    @Override
    public void refreshData() {

        // Items are cleared before the request so that the reply to page 1 replaces the list
        // instead of extending it.
        getView().clearItems();
        getView().setLockPagination(true);
        // Page 1 is passed directly, so the model's pageNumber keeps its last value, and
        // onSuccessResponse still reads that value.
        mModel.getReportListFromServer(mModel.getUserInfo().getId(), mModel.getChargeReportType(), 1, mModel.getPageSize());

    }

    @Override
    public void changeRetryViewVisibility(int visibility, String error) {
        getView().changeRetryViewVisibility(visibility, error);
    }

    @Override
    public void setChargeReportTypeFromIntent(String chargeReportType) {
        mModel.setChargeReportType(chargeReportType);
    }

    @Override
    public void onShareButtonClicked(View view) {
        String imagePath;
        Date date = new Date();
        DateFormat.format("yyyy-MM-dd_hh:mm:ss", date);

        // Without storage permission the method returns at once, and the permission request
        // started there is answered later.
        if (!checkAndRequestPermissions()) {
            return;
        }

        try {
            // The file goes in the external storage root, named from the Date's default text form
            // plus .jpg.
            imagePath = Environment.getExternalStorageDirectory().toString() + "/" + date + ".jpg";
            view.setDrawingCacheEnabled(true);
            // The cached bitmap is copied before the cache is switched off, because turning the
            // cache off can release the cached bitmap.
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);

            File imageFile = new File(imagePath);

            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            int quality = 100;
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();

            openScreenshot(imageFile);
        } catch (Throwable e) {
            // Several errors may come out with file handling
            e.printStackTrace();
        }

    }

    @Override
    public void onCopyCodeClicked(GetSucceededPaymentResponse.DataBean.GetSucceededPaymentItemBean getSucceededPaymentItemBean) {
        // The clipboard is reached through the fragment's activity, and the toast appears only
        // when the service is found.
        ClipboardManager copyBtn = (ClipboardManager) getView().getFragment().getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("رمز شارژ", getSucceededPaymentItemBean.getChargePin().toString());

        if (copyBtn != null) {
            copyBtn.setPrimaryClip(clip);
            getView().toast("رمز شارژ شما در حافظه ذخیره گردید");
        }

    }

    private void openScreenshot(File imageFile) {
        Uri uri = Uri.fromFile(imageFile);
        RaianraikaIntent raianraikaIntent = new RaianraikaIntent(getView().getFragment().getActivity());
        raianraikaIntent.shareImage(uri);
    }

    public boolean checkAndRequestPermissions() {
        // Only WRITE_EXTERNAL_STORAGE is checked, so the list holds at most one entry.
        FragmentActivity activity = getView().getFragment().getActivity();
        int storage = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (storage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // Request code 100. The request is asynchronous, so onShareButtonClicked stops here
            // and writes nothing until share is tapped again after the user answers.
            ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 100);
            return false;
        }
        return true;
    }

    @Override
    public void errorInWebservice(String error) {
        // On failure the error text is shown as a toast and the spinner stops, while the items and
        // the paging lock are left as they were.
        getView().dismissLoadingDialog();
        getView().toast(error);
        getView().setSwipeRefreshStatus(false);
    }

    @Override
    public void onSuccessResponse(GetSucceededPaymentResponse data) {
        getView().dismissLoadingDialog();

        // A null item list appends nothing, but it still counts as empty in the checks below.
        if (data.getData().getGetSucceededPaymentItem() != null) {
            getView().addItems(data.getData().getGetSucceededPaymentItem());
        }

        getView().setSwipeRefreshStatus(false);
        // The panel shows only for an empty reply while the stored page is 1 or less; for example,
        // an empty page 3 leaves it hidden with the items already loaded still in place.
        getView().changeRetryViewVisibility((data.getData().getGetSucceededPaymentItem() == null || data.getData().getGetSucceededPaymentItem().size() == 0) && mModel.getPageNumber() <= 1 ? View.VISIBLE
                : View.GONE, "موردی یافت نشد");
        // Paging stays locked after a short or missing page: with a page size of 10, a reply of 7
        // items locks it and a reply of 10 unlocks it for the next request.
        getView().setLockPagination(data.getData().getGetSucceededPaymentItem() == null || data.getData().getGetSucceededPaymentItem().size() < mModel.getPageSize());
    }

}
