/*
 * Drives the about screen. viewCreated shows a loading dialog and asks the model for the details.
 * onDataReceived stores them in the model and pushes them, with the app's version name and code,
 * to the view. The link click handlers read the stored details and do nothing until some are
 * stored. On a failed request the screen is left only when no details are stored yet.
 */
package com.zalvitro.fragment.about;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.zalvitro.R;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.CustomMasterFragmentPresenter;
import com.zalvitro.model.webapiresponse.about.AboutDetailResponse;

class AboutPresenter extends CustomMasterFragmentPresenter implements AboutContract.Presenter
      , AboutContract.ModelPresenter{
    private AboutContract.View mView;
    private AboutContract.Model mModel;

    AboutPresenter(AboutContract.View view) {
        super();
        mView = view;
        // The model is given this presenter, which it later returns from getPresenter.
        mModel = new AboutModel(this);
    }

    @Override
    public AboutContract.View getView() {
        return mView;
    }

    @Override
    public void onDataReceived(BaseSubscriber s, Object o) {
        // Responses of other types skip the update, but the loading dialog is dismissed for every
        // response.
        if(o instanceof AboutDetailResponse){
            AboutDetailResponse responseModel = (AboutDetailResponse) o;
            AboutDetailResponse.DataBean aboutDetail = responseModel.getData();
            getModel().setAboutDetail(aboutDetail);

            getView().updateUi(aboutDetail , getVersionName() , getVersionCode());

        }
        getView().dismissLoadingDialog();
    }

    @Override
    public void onErrorReceived(BaseSubscriber s, Throwable e) {
        super.onErrorReceived(s, e);
        // Because the model's details are static, an earlier successful load keeps the user on the
        // screen after an error; only a failure with nothing stored pops back.
        if(getModel().getAboutDetail() == null)
        getView().popBackStack();
    }

    private int getVersionCode()  {
        try {
            FragmentActivity activity = getView().getFragment().getActivity();
            PackageManager pm = activity.getPackageManager();
            PackageInfo pInfo = pm.getPackageInfo(activity.getPackageName(), 0);
            // Read from the installed package. On a lookup failure 0 is returned, which makes any
            // positive server version show the update control.
            return pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }


    @Override
    public AboutContract.Model getModel() {
        return mModel;
    }
    @Override
    public void viewCreated() {
        getView().showLoadingDialog(R.string.loading);
        getModel().getAboutDetailsFromServer();
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();

    }

    @Override
    public String getVersionName(){
        try {
            FragmentActivity activity = getView().getFragment().getActivity();
            PackageManager pm = activity.getPackageManager();
            PackageInfo pInfo = pm.getPackageInfo(activity.getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A null return here makes the view skip the version label.
        return null;
    }

    @Override
    public void onTelegramButtonClicked() {
        if(getModel().getAboutDetail() != null)
            openUrl(Uri.parse("tg://resolve?domain="+getModel().getAboutDetail().getTelegramAddress()));
    }

    private void openUrl(Uri uri) {
        getView().openUrl(uri);
    }

    @Override
    public void onInstagramButtonClicked() {
        if(getModel().getAboutDetail() != null)
            getView().openInstagramApp(getModel().getAboutDetail().getInstagramAddress());
    }

    @Override
    public void onWebButtonClicked() {
        if(getModel().getAboutDetail() != null)
            openUrl(Uri.parse(getModel().getAboutDetail().getWebAddress()));
    }

    @Override
    public void onEmailTargetClicked() {
        // The email itself is also checked, so a mailto uri is never built from a null address.
        if(getModel().getAboutDetail() != null && getModel().getAboutDetail().getEmail() != null)
            getView().openEmailApp(getModel().getAboutDetail().getEmail());
    }

    @Override
    public void onContactTargetClicked() {
        if(getModel().getAboutDetail() != null )
            getView().openContactIntent(getModel().getAboutDetail().getSupportPhone());
    }

    @Override
    public void onBackButtonPressed() {
        getView().popBackStack();
    }

    @Override
    public void onUpdateVersionClicked() {
        // Both the details and their current version must be present, because the download link is
        // read from the version object.
        if(getModel().getAboutDetail() == null || getModel().getAboutDetail().getCurrentVersion() == null)
            return;
        getView().gotoUpdatePage(getModel().getAboutDetail().getCurrentVersion().getDownloadLink());
    }
}
