/*
 * Groups the interfaces of the about screen's view, presenter and model split. The view opens
 * external apps and renders the about details. The presenter receives lifecycle and click events
 * from the view. The model fetches and stores the details and collects Rx disposables so they can
 * be cancelled together. ModelPresenter declares no methods.
 */
package com.zalvitro.fragment.about;

import android.net.Uri;

import com.zalvitro.interfaces.CustomMasterModelInterface;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.webapiresponse.about.AboutDetailResponse;

import io.reactivex.disposables.Disposable;

class AboutContract {
    interface View extends MasterFragmentInterface {

        void openUrl(Uri uri);

        void openEmailApp(String mail);

        void openContactIntent(String supportPhone);

        void openInstagramApp(String instagramAddress);

        void gotoUpdatePage(String downloadUrl);

        /**
         * versionCode is the installed build number; the view compares it with the server's
         * current version to decide whether the update control is shown.
         */
        void updateUi(AboutDetailResponse.DataBean aboutDetail, String versionName, int versionCode);

    }

    interface Presenter extends CustomMasterPresenter {

        void viewCreated();

        void onDestroy();

        String getVersionName();

        void onTelegramButtonClicked();

        void onInstagramButtonClicked();

        void onWebButtonClicked();

        void onEmailTargetClicked();

        void onContactTargetClicked();

        void onBackButtonPressed();

        void onUpdateVersionClicked();
    }

    interface Model extends CustomMasterModelInterface {

        void getAboutDetailsFromServer();

        void setAboutDetail(AboutDetailResponse.DataBean aboutDetail);

        AboutDetailResponse.DataBean getAboutDetail();

        void addDispose(Disposable disposable);

        void cancelDispose();

    }

    interface ModelPresenter{

    }
}
