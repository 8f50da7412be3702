/*
 * Implements the main screen's model. It reads and writes push-token state through MyPreference,
 * runs category, ancestor, level, login-history and logout requests, and forwards each result or
 * error to the ModelPresenter passed to the constructor. The category list uses a local database
 * as a one-day cache: a fresh cache is converted back to API objects, while an empty or stale one
 * triggers a server fetch whose result replaces the cache. Category id and level live in static
 * fields, shared by every instance. Each request's Disposable goes through the inherited
 * addDispose so pending calls can be cancelled together.
 */
package com.zalvitro.activity.main;

import com.mapbox.mapboxsdk.Mapbox;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.category.CategoryAncestorsConnection;
import com.zalvitro.connection.category.CategoryByStoreConnection;
import com.zalvitro.connection.category.CategoryLevelConnection;
import com.zalvitro.connection.main.LoginHistoryConnection;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.interfaces.WebApiLoginHistoryInterface;
import com.zalvitro.interfaces.webservice.WebApiCategortInterface;
import com.zalvitro.interfaces.webservice.WebApiCategoryAncestorsInterface;
import com.zalvitro.interfaces.webservice.WebApiCategoryLevelInterface;
import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Category;
import com.zalvitro.model.CategoryLevel;
import com.zalvitro.model.webapiresponse.CategoryAncestorsResponse;
import com.zalvitro.model.webapiresponse.CategoryLevelResponse;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.categories.CategoryDatabaseManager;
import com.zalvitro.utility.LoginHelper;
import com.zalvitro.utility.preference.MyPreference;
import com.zalvitro.utility.preference.ShowCase;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

class MainActivityModel extends MasterFragmentModel implements MainActivityContract.Model {

    /**
     * Static, so the values outlive any one model instance and are seen by all of them for the
     * life of the process.
     */
    public static Integer categoryId;
    public static CategoryLevel categoryLevel;
    public static Integer categoryParentId;

    private MainActivityContract.ModelPresenter mModelPresenter;


    /**
     * Despite its name, the parameter is the ModelPresenter that receives every success and error
     * callback below.
     */
    MainActivityModel(MainActivityContract.ModelPresenter View) {
        mModelPresenter = View;
    }

    @Override
    public String getFcmToken() {
        return MyPreference.getInstance().getFcmToken();
    }

    @Override
    public void setFcmTokenStatus(boolean status) {
        MyPreference.getInstance().setFcmTokenSentStatus(status);
    }

    @Override
    public boolean isSendFcmToken() {
        return MyPreference.getInstance().isFcmTokenSent();
    }

    @Override
    public boolean canShowCaseDisplay(String showCaseMessage) {
        return ShowCase.casShowCaseDisplay(showCaseMessage);
    }

    @Override
    public void sendFcmTokenToServer(String fcmToken, String deviceId, double lat, double lan) {
    }

    /**
     * The listener is attached before any request starts, so a server response always reaches the
     * presenter; the fresh-cache branch never starts a request and answers directly instead.
     */
    @Override
    public void getCategoryFromServer(int storeId) {
        CategoryByStoreConnection categoryByStoreConnection = new CategoryByStoreConnection();
        categoryByStoreConnection.setWebApiListener(new WebApiCategortInterface() {
            @Override
            public void dataReceive(List<Category> allCats) {
                // The presenter gets the server list first, and only afterwards is the local cache
                // rewritten from it.
                mModelPresenter.WebApiCategorySuccessFulResult(allCats);
                // Wiping the table before inserting means categories the server no longer returns
                // do not survive in the cache.
                CategoryDatabaseManager.getInstance(Mapbox.getApplicationContext()).clearAllData();

                for (int i = 0; i < allCats.size(); i++) {
                    com.zalvitro.repository.categories.Category c = new com.zalvitro.repository.categories.Category();
                    // Each row is stamped with the download time; the staleness check below reads
                    // this value from the first row only.
                    c.setCreated(System.currentTimeMillis());
                    c.setDescription(allCats.get(i).getDescription());
                    c.setIcon(allCats.get(i).getIcon());
                    c.setId(allCats.get(i).getId());
                    c.setLargeImage(allCats.get(i).getLargeImage());
                    c.setLevel(allCats.get(i).getLevel());
                    c.setName(allCats.get(i).getName());
                    c.setParentId(allCats.get(i).getParentId());
                    c.setParentName(allCats.get(i).getParentName());
                    c.setSmallimage(allCats.get(i).getSmallimage());
                    CategoryDatabaseManager.getInstance(Mapbox.getApplicationContext()).
                            insertUserItem(c, true);

                }
            }

            @Override
            public void errorInWebservice(String Message) {
                mModelPresenter.WebApiCategoryErrorHappened(Message);
            }
        });

        List<com.zalvitro.repository.categories.Category> allCats = getAllCats();
        // A null or empty result counts as no cache and goes straight to the server.
        boolean isValidCategory = (allCats != null && allCats.size() > 0);

        // The age limit is 24*60*60*1000 = 86,400,000 ms, which fits in an int. A first row saved
        // 90,000,000 ms ago is stale and refetched; one saved 3,600,000 ms ago is served from the
        // database.
        if (isValidCategory) {
            // cached categories older than one day are refreshed from the server
            if (System.currentTimeMillis() - allCats.get(0).getCreated() > 24 * 60 * 60 * 1000) {
                // The request uses the given store.
                addDispose(categoryByStoreConnection.getRootCategory(storeId));
            } else {
                // Cached rows are copied field by field into API Category objects; the created
                // timestamp is not carried over. The result goes through the same success
                // callback, synchronously, so the presenter handles cached and downloaded lists
                // alike.
                List<Category> categories = new ArrayList<>();

                for (int i = 0; i < allCats.size(); i++) {
                    Category c = new Category();
                    c.setId(allCats.get(i).getId());
                    c.setDescription(allCats.get(i).getDescription());
                    c.setIcon(allCats.get(i).getIcon());
                    c.setLargeImage(allCats.get(i).getLargeImage());
                    c.setLevel(allCats.get(i).getLevel());
                    c.setName(allCats.get(i).getName());
                    c.setParentId(allCats.get(i).getParentId());
                    c.setParentName(allCats.get(i).getParentName());
                    c.setSmallimage(allCats.get(i).getSmallimage());
                    categories.add(c);
                }
                mModelPresenter.WebApiCategorySuccessFulResult(categories);
            }
        } else {
            // No usable cache, so the list for the given store is requested; the listener above
            // fills the database on success.
            addDispose(categoryByStoreConnection.getRootCategory(storeId));
        }

    }

    /**
     * Reads every cached category row, using the application context held by Mapbox as the Context
     * for the database manager.
     */
    public List<com.zalvitro.repository.categories.Category> getAllCats() {
        return CategoryDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllCats();
    }

    @Override
    public void callLoginHistory() {
        LoginHistoryConnection loginHistoryConnection = new LoginHistoryConnection();
        loginHistoryConnection.setWebApiListener(new WebApiLoginHistoryInterface() {
            @Override
            public void dataReceive(BaseServerResponse mServerResponse) {
                mModelPresenter.webApiLoginHistorySuccessfulResult(mServerResponse);
            }

            @Override
            public void errorInWebservice(String Message) {
                mModelPresenter.webApiLoginHistoryErrorHappened(Message);
            }
        });
        // A stored user is needed here: its id is read from UserBL before the request is sent.
        Disposable disposable = loginHistoryConnection.callLoginHistory(UserBL.getInstance().getUserInfo().getId());
        addDispose(disposable);
    }

    @Override
    public void setCategoryId(Integer categoryId) {
        // Writing the static field makes the id visible to every MainActivityModel instance, not
        // just this one.
        MainActivityModel.categoryId = categoryId;
    }

    @Override
    public Integer getCategoryId() {
        return MainActivityModel.categoryId;
    }

    @Override
    public void setCategoryLevel(CategoryLevel categoryLevel) {
        MainActivityModel.categoryLevel = categoryLevel;
    }

    @Override
    public CategoryLevel getCategoryLevel() {
        return MainActivityModel.categoryLevel;
    }

    @Override
    public Integer getCategoryParentId() {
        return MainActivityModel.categoryParentId;
    }

    /**
     * Ancestors arrive through setCategoryParents, but failures share WebApiCategoryErrorHappened
     * with the category list, so the error callback alone does not say which request failed.
     */
    @Override
    public void getCategoryAncestorsFromServer(Integer categoryId) {
        CategoryAncestorsConnection categoryAncestorsConnection = new CategoryAncestorsConnection();
        categoryAncestorsConnection.setWebApiListener(new WebApiCategoryAncestorsInterface() {
            @Override
            public void dataReceive(CategoryAncestorsResponse categoryAncestorsResponse) {
                mModelPresenter.setCategoryParents(categoryAncestorsResponse);
            }

            @Override
            public void errorInWebservice(String Message) {
                mModelPresenter.WebApiCategoryErrorHappened(Message);
            }
        });
        addDispose(categoryAncestorsConnection.getCategoryAncestors(categoryId));
    }

    @Override
    public void logOutUser(LogoutUserListener logoutUserListener) {
        // LoginHelper runs the logout and reports to the given listener; keeping the Disposable
        // lets cancelDispose stop it.
        Disposable disposable = LoginHelper.getInstance().logoutUser(logoutUserListener);
        addDispose(disposable);
    }

    /**
     * Only response.data, the CategoryLevel, is passed to the presenter; this method does not
     * store it in the static categoryLevel field itself.
     */
    @Override
    public void getCategoryLevelFromServer(Integer categoryId) {
        CategoryLevelConnection categoryAncestorsConnection = new CategoryLevelConnection();
        categoryAncestorsConnection.setWebApiListener(new WebApiCategoryLevelInterface() {
            @Override
            public void dataReceive(CategoryLevelResponse response) {
                mModelPresenter.setCategoryLevel(response.data);
            }

            @Override
            public void errorInWebservice(String Message) {
                mModelPresenter.WebApiCategoryErrorHappened(Message);
            }
        });
        addDispose(categoryAncestorsConnection.getCategoryLevel(categoryId));
    }

}
