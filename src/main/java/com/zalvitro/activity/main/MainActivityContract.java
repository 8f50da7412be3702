/*
 * Declares the main screen's model–view–presenter contract. It has five tab constants checked
 * through a source-only IntDef and four role interfaces. View holds screen operations such as
 * opening fragments, changing pages and showing showcase hints. Presenter takes lifecycle,
 * permission, event and click input. Model wraps preferences and server calls, and reports each
 * asynchronous outcome back through ModelPresenter.
 */
package com.zalvitro.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.IntDef;
import androidx.fragment.app.FragmentManager;

import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.interfaces.MasterActivityInterface;
import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Category;
import com.zalvitro.model.CategoryLevel;
import com.zalvitro.model.User;
import com.zalvitro.model.eventbus.ChangeViewPagePage;
import com.zalvitro.model.webapiresponse.CategoryAncestorsResponse;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.UserLocationHelper;

import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class MainActivityContract {

    /**
     * Lint accepts a MainTabItem-annotated int only if it is one of these five constants; SOURCE
     * retention drops the annotation after compilation, so nothing checks it at runtime.
     */
    @IntDef({WISHLIST, CATEGORY, SERVICES, SEARCH, HOME})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MainTabItem {
    }

    public static final int WISHLIST = 0;
    public static final int CATEGORY = 1;
    public static final int SERVICES = 2;
    public static final int SEARCH = 3;
    public static final int HOME = 4;

    interface View extends MasterActivityInterface {
        void initViewPager();

        void changeViewPager(int page);

        void changePage(int page);

        void openFilterFragment(Intent intent);

        void openDiscountRoadFragment();

        void showChooserPlace();

        void openDiscountFragment();

        void openBasketFragment();

        void openBuyHistoryFragment();

        void openInviteFragment();

        void openReagentFragment();

        void displayShowCaseView(android.view.View v, String showCaseTitle, String showCaseMessage);

        void openWebLink(String url);

        void openOffsFragment(String offsUrl);
    }

    interface Presenter {

        void viewCreated();
        void setView(View view);

        void onPageScrolled(FragmentManager supportFragmentManager);

        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

        void onReceiveEvent(ChangeViewPagePage changeViewPagePage);

        void onDestroy();

        void onLogoutClicked();

        void onClickedCategoryTab(android.view.View view, int resId);

        void resetLogoutTimer();

        void setIntentData(Uri intentData);

        void onClickNotification(Bundle extras);

        void callLoginHistory();

    }

    /**
     * Server-backed methods here return void: results arrive later on ModelPresenter, and the
     * Disposable of each request is kept via addDispose so cancelDispose can stop pending work
     * together.
     */
    interface Model {

        void addDispose(Disposable disposable);

        void cancelDispose();

        String getFcmToken();

        void setFcmTokenStatus(boolean status);

        boolean isSendFcmToken();

        boolean canShowCaseDisplay(String showCaseMessage);

        void sendFcmTokenToServer(String fcmToken, String deviceId, double lat, double lan);

        void getCategoryFromServer(int storeId);

        void callLoginHistory();

        void setCategoryId(Integer categoryId);

        Integer getCategoryId();

        void setCategoryLevel(CategoryLevel categoryLevel);

        CategoryLevel getCategoryLevel();

        Integer getCategoryParentId();

        /**
         * Level and ancestor lookups are keyed by category id, while the category list is keyed by
         * store id.
         */
        void getCategoryAncestorsFromServer(Integer categoryId);

        void logOutUser(LogoutUserListener logoutUserListener);

        void getCategoryLevelFromServer(Integer categoryId);

        User getUserInfo();

        PlaceBL getPlaceBL();

        UserLocationHelper getUserLocationHelper();


        void getConfigsFromServer();
    }

    /**
     * Callbacks the model fires when a request ends, mostly as success/error pairs; in
     * MainActivityModel the category, ancestor and level requests all report failure through
     * WebApiCategoryErrorHappened.
     */
    interface ModelPresenter {
        void WebApiFCMTokenSuccessFulResult();

        void WebApiFCMTokenErrorHappened(String error);

        void WebApiCategoryErrorHappened(String error);

        void WebApiCategorySuccessFulResult(List<Category> allCats);

        void webApiLoginHistorySuccessfulResult(BaseServerResponse mServerResponse);

        void webApiLoginHistoryErrorHappened(String error);


        void setCategoryLevel(CategoryLevel categoryLevel);

        void setCategoryParents(CategoryAncestorsResponse categoryAncestorsResponse);
    }

}
