/*
 * Coordinates the main screen between its view and a model it creates itself, turning user
 * actions, server results and notification payloads into page changes and fragment navigation. On
 * creation it either asks for a place to be chosen or loads configs, builds the pager and
 * registers a deeplink listener. Notification bundles are read either as a URI whose authority
 * picks a destination, or as region and id extras. Category targets take chained server round
 * trips: level, then categories, then ancestors for deeper levels, with each callback reading the
 * category list and the id and level kept by the model. In kiosk mode a ten-minute timer prompts
 * for logout and can be restarted.
 */
package com.zalvitro.activity.main;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.OnDeeplinkResponseListener;
import com.zalvitro.R;
import com.zalvitro.base.MasterActivity;
import com.zalvitro.core.Constants;
import com.zalvitro.fragment.category.listcategory.ListCategoryFragment;
import com.zalvitro.fragment.category.subcatgory.SubCategoryFragment;
import com.zalvitro.fragment.product.details.ProductDetailsFragment;
import com.zalvitro.fragment.transaction.details.TransactionDetailsFragment;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Category;
import com.zalvitro.model.CategoryLevel;
import com.zalvitro.model.Place;
import com.zalvitro.model.eventbus.ChangeViewPagePage;
import com.zalvitro.model.webapiresponse.CategoryAncestorsResponse;
import com.zalvitro.utility.EventAnalytic;
import com.zalvitro.utility.KeyboardHelper;
import com.zalvitro.utility.preference.MyPreference;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Serves both as the view-facing presenter and as the model's callback target, so the model's web
 * results come back to this instance.
 */
class MainActivityPresenter implements MainActivityContract.Presenter ,MainActivityContract.ModelPresenter  {
    /**
     * Bundle keys read in the extras branch of onClickNotification, where PAGE_ID takes precedence
     * over ID when both are present.
     */
    public static final String ID = "id";
    public static final String PAGE_ID = "pageId";
    public static final String APP_REGION = "appRegion";
    private MainActivityContract.View mView;
    private MainActivityContract.Model mModel;
    /**
     * Categories from the last category response, kept so setCategoryParents can reuse them once
     * the ancestors arrive; null until the first response.
     */
    private List<Category> categories;
    private MainActivityContract.View getView() {
        return mView;
    }

    private MainActivityContract.Model getModel() {
        return mModel;
    }
    /**
     * Pending kiosk logout prompt; each reset disposes the previous one before replacing it, so at
     * most one timer held here is live.
     */
    private Disposable logoutTimer;
    /**
     * The model is built with this presenter, so its callbacks reach this instance; setView can
     * later swap the view without rebuilding the model.
     */
    MainActivityPresenter(MainActivityContract.View mView) {
        this.mView = mView;
        this.mModel = new MainActivityModel(this);
    }

    @Override
    public void setView(MainActivityContract.View view) {
        this.mView = view;
    }

    @Override
    public void viewCreated() {
        Place place = getModel().getPlaceBL().getFirstPlace();
        // A missing place, or a store id of 0, counts as no usable place: the stored place data is
        // cleared and the chooser is shown instead of the pager.
        if (place == null || place.getStoreId() == 0) {
            getModel().getPlaceBL().clearPlace();
            getView().showChooserPlace();
        } else {
            // Runs only for a logged-in user whose FCM token status is not yet set; any exception
            // here, such as a null last location, is printed and swallowed so startup continues.
            if(getModel().getUserInfo()!=null && ! getModel().isSendFcmToken()) {
                try {
                    Location location = getModel().getUserLocationHelper().getLastLocation();
                    location.getLatitude();
                    location.getLongitude();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            getModel().getConfigsFromServer();
            getView().initViewPager();
            setChabokDeepLinkListener();
        }
        // Kiosk mode starts the logout timer whichever branch ran above.
        if (Constants.isKioskEnabled())
            resetLogoutTimer();
        // The first-visit flag is cleared on the first creation, so later creations see it as
        // false.
        if (MyPreference.getInstance().isFirstVisit()) {
            MyPreference.getInstance().setFirstVisit(false);
        }
    }

    @Override
    public void onDestroy() {
        // Teardown is delegated to the model, which also received the logout timer through
        // addDispose.
        getModel().cancelDispose();
    }

    @Override
    public void callLoginHistory() {
        mModel.callLoginHistory();
    }

    /**
     * Registers a deeplink listener that returns true for every received URI without acting on it.
     */
    private void setChabokDeepLinkListener() {
        AdpPushClient.get().setOnDeeplinkResponseListener(new OnDeeplinkResponseListener() {
            @Override
            public boolean launchReceivedDeeplink(Uri uri) {
                //notification deeplink
                return true;
            }
        });
    }


    @Override
    public void setIntentData(Uri data) {
    }

    @Override
    public void onPageScrolled(FragmentManager fragmentManager) {
        // popBackStack is asynchronous, so the count read in the loop condition does not drop
        // while the loop runs, and one pop is queued per entry; for example, 3 entries queue 3
        // pops.
        if (fragmentManager != null) {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                    fragmentManager.popBackStack();
                }
            }
            // The loading dialog is dismissed only when a manager was passed.
            getView().dismissLoadingDialog();
        }
    }

    @Override
    public void WebApiFCMTokenSuccessFulResult() {
        getModel().setFcmTokenStatus(true);
    }

    @Override
    public void WebApiFCMTokenErrorHappened(String error) {
        getModel().setFcmTokenStatus(false);

    }

    @Override
    public void setCategoryLevel(CategoryLevel categoryLevel) {
        // Stores the level, then requests categories for the first place's store; getStoreId is
        // called directly, so a stored place is required here.
        getModel().setCategoryLevel(categoryLevel);
        getModel().getCategoryFromServer(getModel().getPlaceBL().getFirstPlace().getStoreId());
    }


    @Override
    public void WebApiCategorySuccessFulResult(List<Category> response) {
        // Level 1 opens the subcategory screen at once; levels 2 to 4 first fetch ancestors, whose
        // result is handled in setCategoryParents; any other level does nothing. For example, a
        // level-3 category 120 leads to an ancestors request for 120.
        categories=response;
        switch (getModel().getCategoryLevel().getLevel()) {
            case 1:
                gotoSubCategoryFragment(response, getModel().getCategoryId());
                break;
            case 2:
            case 3:
            case 4:
                 getModel().getCategoryAncestorsFromServer(getModel().getCategoryId());
                 break;
            default:
                break;
        }
    }

    @Override
    public void WebApiCategoryErrorHappened(String error) {

    }



    private void gotoListCategoryFragment(List<Category> list, int level, int categoryId, String categoryName) {
        ListCategoryFragment listCategoryFragment = ListCategoryFragment.newInstance(list, level, categoryId, categoryName);
        mView.goToFragment(listCategoryFragment, "ListCategoryFragment", R.id.fr_activity_main_container);
    }

    private void gotoSubCategoryFragment(List<Category> list, Integer categoryId) {
        SubCategoryFragment subCategoryFragment = SubCategoryFragment.newInstance(list,categoryId);
        mView.goToFragment(subCategoryFragment, "SubCategoryFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void setCategoryParents(CategoryAncestorsResponse categoryAncestorsResponse) {
        // Opens the subcategory screen under the level-1 ancestor, then the list screen for the
        // requested category on top of it, using the saved categories; the stored category id
        // fills both the level and id arguments.
        gotoSubCategoryFragment(categories, getParent(categoryAncestorsResponse));
        gotoListCategoryFragment(categories, getModel().getCategoryId(), getModel().getCategoryId(),
                getModel().getCategoryLevel().getName());
    }


    /**
     * Returns the id of the first ancestor whose level is 1, or null if none is.
     */
    private Integer getParent(CategoryAncestorsResponse response) {
        for (Category category : response.getData()) {
            if (category.getLevel() == 1) {
                return category.getId();
            }
        }
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] strings, int[] grantResults) {
        // Result codes are ignored; the view rechecks and re-requests permissions on every
        // callback.
        getView().checkAndRequestPermissions();
    }

    @Override
    public void onReceiveEvent(ChangeViewPagePage event) {
        // The keyboard is hidden before the page switch.
        KeyboardHelper.hideKeyboard(getView().getActivity());
        getView().changePage(event.getPageNumber());
    }

    @Override
    public void onClickedCategoryTab(View view, int position) {

        // Tabs 0 and 1 show a showcase only when the model allows the matching key; other
        // positions return without action.
        switch (position) {
            case 0:
                if(getModel().canShowCaseDisplay("buy_list"))
                    getView().displayShowCaseView(view,"",getView().getStringResource(R.string.buylist_showcase_description));
                break;
            case 1:
                if(getModel().canShowCaseDisplay("CATEGORY"))
                    getView().displayShowCaseView(view,"",getView().getStringResource(R.string.category_showcase_description));
                break;
            default:
                return;
        }
    }



    @Override
    public void onClickNotification(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // A QUERY string is treated as a URI: its authority picks the destination and its first
        // query parameter's value becomes itemId. For example, authority product with query id=55
        // gives itemId 55. Without QUERY, the bundle extras are read instead.
        String query = bundle.getString("QUERY");
        if (query != null) {
            Uri uri = Uri.parse(query);
            String host = uri.getAuthority();
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            Intent intent = new Intent();
            String itemId = null;
            if (queryParameterNames != null && queryParameterNames.size() > 0) {
                // Only the first parameter name, in the set's iteration order, is read; other
                // parameters are ignored.
                itemId = uri.getQueryParameter((String) queryParameterNames.toArray()[0]);
            }
            // Local codes that link the authority switch to the dispatch switch; an unknown
            // authority leaves type at -1, which falls to default and does nothing.
            final int CATEGORY_ID_TYPE = 0;
            final int ORDER_ID_TYPE = 1;
            final int PRODUCT_ID_TYPE = 2;
            final int LINK_PAGE_TYPE = 3;
            final int BRAND_ID_TYPE = 4;
            final int SEARCH_CATEGORY_TYPE = 5;
            final int KEYWORD_TYPE = 6;
            final int COUPON_TYPE = 7;
            final int REAGENT_TYPE = 8;
            final int INVITE_TYPE = 9;
            final int BASKET_TYPE = 10;
            final int OFFS_TYPE = 11;
            final int OFFROUTE_TYPE = 12;
            final int ORDER_LIST_TYPE = 13;
            final int GROUPING_TYPE = 14;
            // A URI with no authority leads to no action.
            if (host != null) {
                int type = -1;
                switch (host) {
                    case "category": {
                        type = CATEGORY_ID_TYPE;
                        break;
                    }
                    case "grouping": {
                        type = GROUPING_TYPE;
                        break;
                    }
                    case "buy_history": {
                        type = ORDER_LIST_TYPE;
                        break;
                    }
                    case "order": {
                        type = ORDER_ID_TYPE;
                        break;
                    }
                    case "product": {
                        type = PRODUCT_ID_TYPE;
                        break;
                    }
                    case "query": {
                        type = LINK_PAGE_TYPE;
                        break;
                    }
                    case "brand": {
                        type = BRAND_ID_TYPE;
                        break;
                    }
                    case "keyword": {
                        type = KEYWORD_TYPE;
                        break;
                    }
                    case "coupon": {
                        type = COUPON_TYPE;
                        break;
                    }
                    case "referrocode": {
                        type = REAGENT_TYPE;
                        break;
                    }
                    case "invite": {
                        type = INVITE_TYPE;
                        break;
                    }
                    case "offs": {
                        type = OFFS_TYPE;
                        break;
                    }
                    case "offroute": {
                        type = OFFROUTE_TYPE;
                        break;
                    }
                    case "search_category": {
                        type = SEARCH_CATEGORY_TYPE;
                        break;
                    }
                    case "cart": {
                        type = BASKET_TYPE;
                        break;
                    }
                    default: {
                        break;
                    }
                }
                switch (type) {
                    // Moves to page 1 and starts the category level lookup; itemId must parse as
                    // an int.
                    case CATEGORY_ID_TYPE:
                        getView().changePage(1);
                        getCategoryDetails(Integer.parseInt(itemId));
                        break;
                    case ORDER_ID_TYPE:
                        getOrderDetails(itemId);
                        break;
                    case PRODUCT_ID_TYPE:
                        getProductDetails(itemId);
                        break;
                    case LINK_PAGE_TYPE:
                        // The parameter value is URL-decoded before being split into filter keys;
                        // Java platforms must support UTF-8, so the catch is not expected to run.
                        try {
                            itemId = URLDecoder.decode(itemId, "UTF-8");
                            parseQueryString(itemId);
                        } catch (UnsupportedEncodingException ignored) {
                        }
                        break;
                    case BRAND_ID_TYPE:
                        intent.putExtra("BRAND", itemId);
                        getView().openFilterFragment(intent);
                        break;
                    case SEARCH_CATEGORY_TYPE:
                        intent.putExtra("CATEGORY", itemId);
                        getView().openFilterFragment(intent);
                        break;
                    case KEYWORD_TYPE:
                        intent.putExtra("WORD", itemId);
                        getView().openFilterFragment(intent);
                        break;
                    case COUPON_TYPE:
                        getView().openDiscountFragment();
                        break;
                    case REAGENT_TYPE:
                        getView().openReagentFragment();
                        break;
                    case INVITE_TYPE:
                        getView().openInviteFragment();
                        break;
                    case OFFS_TYPE:
                        getView().openOffsFragment(itemId);
                        break;
                    case OFFROUTE_TYPE:
                        getView().openDiscountRoadFragment();
                        break;
                    case BASKET_TYPE:
                        getView().openBasketFragment();
                        break;
                    case ORDER_LIST_TYPE:
                        getView().openBuyHistoryFragment();
                        break;
                    case GROUPING_TYPE:
                        // Takes the text between the first "#/" and any later one as the category;
                        // for example, a URI ending in "/#/shoes" gives "shoes". A URI without
                        // "/#/" opens nothing.
                        String uri2String =  uri.toString();
                        if(uri2String.contains("/#/")){
                            String uriSegments[] = uri2String.split("#/");
                            intent.putExtra("CATEGORY", uriSegments[1]);
                            getView().openFilterFragment(intent);
                        }
                        break;
                    default:
                        break;
                }
            }
        } else {
            // Extras path: first logs an analytics event recording whether the app is in the
            // foreground, then routes on the region and page id extras.
            Map<String,String> dataNotification = new HashMap<>();
            dataNotification.put("Application_State", MasterActivity.IS_IN_FOREGROUND ? "APP_IN_FOREGROUND": "APP_IN_BACKGROUND");
            EventAnalytic.send("ZALVITRO_Notification_Opened|ngjwk|0", dataNotification,null);

            final int CATEGORY_ID_TYPE = 0;
            final int ORDER_ID_TYPE = 1;
            final int PRODUCT_ID_TYPE = 2;
            final int LINK_PAGE_TYPE = 3;
            String itemIdAppRegion = bundle.getString(APP_REGION);
            String itemIdRegion = bundle.getString("region");
            // appRegion overrides region, and pageId overrides id; for example, region "50" with
            // id "9" and no other keys opens product 9.
            itemIdAppRegion = itemIdAppRegion == null ? itemIdRegion : itemIdAppRegion;
            String itemIdPageId = bundle.getString(PAGE_ID);
            String itemIdId = bundle.getString(ID);

            String itemId = itemIdPageId == null ? itemIdId : itemIdPageId;

            if (itemIdAppRegion != null) {
                int type = -1;
                // "7" routes to category, "39" to order, "50" to product and "0" to a filter query
                // string; other values are ignored.
                switch (itemIdAppRegion) {
                    case "7": {
                        type = CATEGORY_ID_TYPE;
                        break;
                    }
                    case "39": {
                        type = ORDER_ID_TYPE;
                        break;
                    }
                    case "50": {
                        type = PRODUCT_ID_TYPE;
                        break;
                    }
                    case "0": {
                        type = LINK_PAGE_TYPE;
                        break;
                    }
                    default: {
                        break;
                    }
                }
                switch (type) {
                    case CATEGORY_ID_TYPE:
                        getView().changePage(1);
                        getCategoryDetails(Integer.parseInt(itemId));
                        break;
                    case ORDER_ID_TYPE:
                        getOrderDetails(itemId);
                        break;
                    case PRODUCT_ID_TYPE:
                        getProductDetails(itemId);
                        break;
                    case LINK_PAGE_TYPE:
                        // Unlike the URI path, this value is not URL-decoded before parsing.
                        parseQueryString(itemId);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Parses hyphen-separated key:value pairs, where keys c, b and k set the CATEGORY, BRAND and
     * WORD extras. For example, "c:12-k:milk" opens the filter with CATEGORY 12 and WORD milk. An
     * l pair opens a web link and returns, skipping the filter even if earlier pairs set extras. A
     * value is everything after the first colon, so colons survive inside it, but a hyphen always
     * splits pairs. Repeated keys overwrite; unknown keys and pairs with nothing after the colon
     * are skipped.
     */
    private void parseQueryString(String itemId) {
        boolean canOpenFilter = false;
        Intent intent = new Intent();
        if (itemId != null) {
            String splitValue[] = itemId.split("-");
            if (splitValue.length > 0) {
                for (String paramsStr : splitValue) {
                    String params[] = paramsStr.split(":");
                    if (params.length >= 2) {
                        String key = params[0].toLowerCase();
                        String value = paramsStr.substring(paramsStr.indexOf(":") + 1);
                        switch (key) {
                            case "c": {
                                intent.putExtra("CATEGORY", value);
                                canOpenFilter = true;
                                break;
                            }
                            case "b": {
                                intent.putExtra("BRAND", value);
                                canOpenFilter = true;
                                break;
                            }
                            case "k": {
                                intent.putExtra("WORD", value);
                                canOpenFilter = true;
                                break;
                            }
                            case "l": {
                                // a link parameter opens the web page instead of the filter
                                getView().openWebLink(value);
                                return;
                            }
                        }
                    }
                }
            }
        }
        if (canOpenFilter)
            getView().openFilterFragment(intent);
    }


    /**
     * The id stored here is what WebApiCategorySuccessFulResult and setCategoryParents read back
     * later in the chain.
     */
    private void getCategoryDetails(Integer categoryId) {
        getModel().setCategoryId(categoryId);
            getModel().getCategoryLevelFromServer(categoryId);
    }

    /**
     * The parameter carries the order id taken from the notification.
     */
    private void getOrderDetails(String categoryId) {
        TransactionDetailsFragment transactionDetailsFragment = TransactionDetailsFragment.newInstance(categoryId);
        getView().goToFragment(transactionDetailsFragment, "TransactionDetailsFragment", R.id.fr_activity_main_container);
    }

    private void getProductDetails(String categoryId) {
        // Any exception while building or showing the fragment is printed and swallowed.
        try {
            ProductDetailsFragment productDetailsFragment = ProductDetailsFragment.newInstance(categoryId);
            getView().goToFragment(productDetailsFragment, "ProductDetailsFragment", R.id.fr_activity_main_container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resetLogoutTimer() {
        // Disposing the earlier timer first means a reset never leaves an older prompt pending;
        // the new timer is also handed to the model so onDestroy's cleanup covers it.
        if (logoutTimer!=null)
            logoutTimer.dispose();
        // Emits once after 10 minutes, then shows the logout prompt on the main thread.
        logoutTimer = Observable.just(true).delay(10,TimeUnit.MINUTES).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> onLogoutClicked());
        getModel().addDispose(logoutTimer);
    }

    @Override
    public void onLogoutClicked() {
        // Shows a 10-second question dialog: the first click handler and the no-argument callback
        // both log out, while the second click handler restarts the ten-minute timer.
        this.mView.showQuestionDialogTimer(10L,
                getView().getStringResource(R.string.exit_app), mView.getStringResource(R.string.logout_kiosk),
                v -> onClickClearDataBase(),
                v -> resetLogoutTimer(), () -> onClickClearDataBase());

    }

    private void onClickClearDataBase() {
        // Shows a loading message while the model logs out; on success the login screen opens
        // before the dialog closes, while on error only the dialog closes.
        getView().showLoadingDialog("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f");
        getModel().logOutUser(new LogoutUserListener() {
            @Override
            public void onSuccess() {
                mView.gotoActivtyLogin();
                mView.dismissLoadingDialog();
            }

            @Override
            public void onError(String error) {
                mView.dismissLoadingDialog();
            }
        });
    }

    @Override
    public void webApiLoginHistorySuccessfulResult(BaseServerResponse response) {

    }

    @Override
    public void webApiLoginHistoryErrorHappened(String error) {

    }
}
