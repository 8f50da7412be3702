/*
 * Drives the home screen in a model-view-presenter setup: view events arrive through the Presenter
 * methods, the presenter asks the HomeModel it creates for data, and the model answers through the
 * ModelPresenter callbacks, which push lists, sliders, dialogs and flags to the view. viewCreated
 * does the start-up work and starts a 30-second active-order poll that onDestroy cancels.
 * onRefreshMainPage resets the model's fetch flags, marks the model as waiting and builds the
 * deferred product requests, which loadProduct later fires. The section callbacks clear the
 * waiting flag when their streams complete, and the store-lookup and changeShopping callbacks
 * store the chosen Place.
 */
package com.zalvitro.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.zalvitro.R;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.connection.active_orders.GetActiveOrdersResponse;
import com.zalvitro.core.Constants;
import com.zalvitro.core.Enums;
import com.zalvitro.customview.CustomToast;
import com.zalvitro.fragment.bascket.step1.BasketStep1Fragment;
import com.zalvitro.fragment.user.login.LoginFragment;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.model.Category;
import com.zalvitro.model.Configs;
import com.zalvitro.model.Place;
import com.zalvitro.model.RelateProduct;
import com.zalvitro.model.User;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.basket.Basket;
import com.zalvitro.model.coontent.Content;
import com.zalvitro.model.eventbus.ChangeViewPagePage;
import com.zalvitro.model.eventbus.EventBusShowCase;
import com.zalvitro.model.eventbus.EventBusTransferableSearchItem;
import com.zalvitro.model.eventbus.SearchListEventBus;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.product.SearchProduct;
import com.zalvitro.model.webapiresponse.GetSliderWithLinkResponse;
import com.zalvitro.model.webapiresponse.ProductRecommendationResponse;
import com.zalvitro.model.webapiresponse.address.AddressListResponse;
import com.zalvitro.model.webapiresponse.home.SpecialOffersResponse;
import com.zalvitro.model.webapiresponse.notification.NotifResponse;
import com.zalvitro.model.webapiresponse.product.ProductOfferResponse;
import com.zalvitro.model.webapiresponse.product.ProductSearchMobileHomeResponse;
import com.zalvitro.model.webapiresponse.product.UserInfoModel;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.ChangeShoppingCartSingleton;
import com.zalvitro.utility.DigitHelper;
import com.zalvitro.utility.EventAnalytic;
import com.zalvitro.utility.KeyboardHelper;
import com.zalvitro.utility.preference.SharedPreferenceManagerProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

class HomePresenter implements HomeContract.Presenter, HomeContract.ModelPresenter {
    /**
     * Page size for every home product request. It starts at 10, is replaced by the server value
     * in WebApiUserInfoMobileHomeSuccessFulResult, and is reset to 10 wherever it is found to be 0
     * before a request.
     */
    private int pageSize = 10;
    private HomeContract.View mView;
    /**
     * Created anew by each viewCreated and cancelled in onDestroy, so a view that is never
     * destroyed keeps polling.
     */
    private Timer timer;
    private HomeContract.Model mModel;
    /**
     * Cold observables built in defineObserbables: each subscribe() runs its create block again
     * and sends a fresh request on an io thread. They stay null until the first onRefreshMainPage.
     * Their block reads the pageSize field at subscribe time, so a later page-size change still
     * applies.
     */
    private Observable<Object> productListObservable, specialOffersObservable, NewProductObservable, DiscountObservable
            ;

    HomePresenter(HomeContract.View v) {
        mView = v;
        // The model gets this presenter so that it can call the ModelPresenter callbacks below
        // when requests finish.
        mModel = new HomeModel(this);
    }

    private HomeContract.View getView() {
        return mView;
    }

    public HomeContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        // A null user means a guest, so later calls send a null user id and rely on the model's
        // UUID instead.
        User user = getModel().getUserInfo();
        // The push token is sent again on every start until WebApiFcmTokenSuccessFulResult records
        // success; an error callback clears the flag so the next start retries.
        if (!getModel().isSendFcmToken()) {
            getModel().setTokenToServer(user != null ? user.getId() : null, (MasterApplication.getInstance().getId()), getModel().getFcmToken(), 4);
        }
        // Kiosk mode hides the profile button entirely, not just disables it.
        getView().setProfileButtonVisibility(Constants.isKioskEnabled() ? View.GONE : View.VISIBLE);
        getView().showRefreshIcon(true);
        getView().checkInternetConnection();
        // A stored place with a non-zero sector id counts as usable; otherwise the stale place is
        // cleared and the user must pick one before the home views are built.
        Place place = getModel().getPlaceBL().getFirstPlace();
        if (place != null && place.getSectorId() != 0) {
            getView().initSearchView();
            getView().initSpinner();
            getView().initView();
            getView().showUserIconLogin(user != null);
        } else {
            getModel().getPlaceBL().clearPlace();
            getView().showChooserPlace();
        }

        // The just(true) stream only moves this block onto the main thread; it emits a single
        // value and carries no data.
        Observable.just(true).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(aBoolean -> {
                    //اگر بار اول باشد موقعیت مکانی کاربر ارسال  شود
                    if (!getModel().isSendCurrentLocation()) {
                        Location loc = getModel().getUserLocation().getLastLocation();
                        // A null location or a latitude of exactly 0 is treated as no fix, and no
                        // store lookup is sent.
                        if (loc != null && loc.getLatitude() != 0) {
                            // The from_map flag tells WebApiStoreIdSuccessfulResult that this
                            // lookup came from the device location, so it skips the sector-change
                            // dialog once and resets the flag.
                            getView().getFragment().getActivity().getSharedPreferences("me", Context.MODE_PRIVATE).edit().putBoolean("from_map", true).apply();
                            getModel().getStoreBySectorFromServer(user == null ? null : user.getId(), null, loc.getLatitude(), loc.getLongitude(), user == null ? getModel().getUUID() : null, null);
                        }
                    }
                });
        // reopen the basket if login was started from it
        if (LoginFragment.getAfterLoginFragment() != null && LoginFragment.getAfterLoginFragment() instanceof BasketStep1Fragment) {
            // The stored fragment is cleared before the basket opens, so a later start does not
            // reopen it.
            LoginFragment.setAfterLoginFragment(null);
            getModel().getBasketHelper().showBasket(getView().getFragment().getActivity());
        }

        // A pending product-details route is consumed exactly once: the type is cleared before the
        // view opens the product, then the products are cleared too.
        if (getModel().getRoutHelper().getType() != null && getModel().getRoutHelper().getType().getType() == Enums.RouteType.PRODUCT_DETAILS.getType() && getModel().getRoutHelper().getProducts() != null) {
            getModel().getRoutHelper().setType(null);
            getView().showFragmentAddButton(getModel().getRoutHelper().getProducts());
            getModel().getRoutHelper().setProducts(null);
        }

        // A NONE route means the app was opened from a notification without a target, so the user
        // only gets the generic notification dialog.
        if (getModel().getRoutHelper().getType() != null && getModel().getRoutHelper().getType() == Enums.RouteType.NONE) {
            getModel().getRoutHelper().setType(null);
            showDefaultNotificationMessage();
        }
        getModel().getNotif();

        // The capacity check is skipped when no place is stored or its latitude is 0; see
        // checkStoreCapacity.
        checkStoreCapacity();

        //Timer statement for getting active orders
        timer = new Timer();
        // java.util.Timer runs this task on its own background thread, not the main thread, so
        // getActiveOrders is called off the UI thread.
        TimerTask hourlyTask = new TimerTask() {
            @Override
            public void run() {
                getModel().getActiveOrders();
            }
        };
        // schedule the task to run starting now and then every 30 seconds
        timer.schedule(hourlyTask, 0l, 1000 * 30);
        // For a guest, user is null, so user.getId() throws and the catch retries with the first
        // user held by UserBL; if that also fails, the address list is not loaded.
        try {
            getModel().getAddressListFromServer(user.getId());
        } catch (Exception ex) {
            ex.printStackTrace();
            try {
                getModel().getAddressListFromServer(UserBL.getInstance().getFirstUser().getId());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Recommendations are requested on every start, whatever the place check above decided.
        mModel.getProductRecommendation();


    }

    @Override
    public void onEditClicked(int position) {
        // The position indexes the model's address list as last filled by
        // WebApiAddressSuccessFulResult, so it must match the list shown in the view.
        Address address = getModel().getAddressList().get(position);
        getView().goToAddAddressFragment(address);
    }

    @Override
    public void onPositiveRemoveClicked(int position) {

        try {
            // Only the removing dialog is shown here; the catch covers an index error.
            getView().showLoadingDialog(R.string.removing);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void oRemoveClicked(int position) {

    }


    private void showDefaultNotificationMessage() {
        // A fixed informational dialog whose single positive button only dismisses it.
        new MaterialDialog.Builder(getView().getFragment().getActivity())
                .content("\u0628\u0631\u0627\u06cc \u0645\u0634\u0627\u0647\u062f\u0647 \u067e\u06cc\u0627\u0645 \u0628\u0647 \u067e\u06cc\u0627\u0645 \u0647\u0627\u06cc \u0645\u0646 \u062f\u0631 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u0628\u0631\u0648\u06cc\u062f.")
                .positiveText("متوجه شدم")
                .onPositive((MaterialDialog dialog, DialogAction which) -> {
                    dialog.dismiss();

                })
                .show();
    }

    @Override
    public void onDestroy() {
        // Model requests are cancelled before the poll timer, so no late callback reaches a
        // destroyed view.
        getModel().cancelDispose();
        // the active-order polling ends with the view (each viewCreated starts its own)
        if (timer != null)
            timer.cancel();
    }

    @Override
    public void cancellOrderEvent() {
        // Refreshes the active-order banner at once after a cancellation instead of waiting for
        // the next 30-second tick.
        mModel.getActiveOrders();
    }

    @Override
    public void rereshFlag() {
        // Clearing this flag lets the model fetch the new-product section again on the next load.
        mModel.setIfGetNewProduct(false);
    }

    @Override
    public void getInfo() {
        getModel().getInfo();
    }

    @Override
    public void onClickProfileButton() {
        // A stored user opens the profile; a guest is sent to login. The search list is cleared in
        // both cases.
        if (getModel().getUserInfo() != null) {
            getView().showProfile();
        } else {
            getView().gotoActivtyLogin();
        }
        clearSearchList();
    }

    @Override
    public void onReceiveEventChangeBasket(int count) {
    }

    @Override
    public void clearSearchList() {
        // The keyboard is hidden before the search list is cleared so that the input does not stay
        // focused over the home content.
        KeyboardHelper.hideKeyboard(getView().getFragment().getActivity());
        getView().clearSearch();
    }

    @Override
    public void onClickAddToBasket(View anchorView) {

    }

    @Override
    public void refreshStore(Context context) {
        getModel().getBasketHelper().refreshStore(getView().getFragment().getActivity(), context);
        clearSearchList();

        // The caption is read from its own "CAPTION" preferences file; when no caption is stored,
        // a fixed default literal is appended after the prefix.
        SharedPreferences sharedPreferences = MasterApplication.getInstance().getSharedPreferences("CAPTION", Context.MODE_PRIVATE);
        mView.setCaption("خرید از "+sharedPreferences.getString("CAPTION", "فروشگاه"));

    }

    @Override
    public void onClickButtonBasket() {
        getModel().getBasketHelper().showBasket(getView().getFragment().getActivity());
        clearSearchList();
    }

    @Override
    public void onClickShowProductDetails(Products destination) {
        getView().showFragmentProductDetails(destination);
        clearSearchList();

    }

    @Override
    public void onClickToolbarChooserPlace() {
        getView().showChooserPlace();
        clearSearchList();
    }

    @Override
    public void searchProductByString(String searchText) {


        // An empty query clears the results at once and sends no request.
        if (searchText.length() < 1) {
            getView().clearSearch();
            return;
        }
        getView().showProgressSearch(true);

        // Both the passed text and the view's current text must be non-empty; if the field was
        // cleared while this call was pending, no request is made.
        if (searchText.length() > 0 && !getView().getSearchText().isEmpty()) {
            // DigitHelper.convertArabicToEnglish runs on the query before it reaches the server,
            // and the result is searched within the current store id.
            String convertedText = DigitHelper.convertArabicToEnglish(searchText);
            getModel().searchPruductByFilter(getModel().getStoreId(), convertedText);
        } else {
            clearSearchList();
        }

    }

    @Override
    public void onItemClicked(int pos) {
        try {
            // Picking an address sets it as default on the server and then runs it through the
            // same store lookup as a map pick, with its lat/lng and address text.
            Address address = getModel().getAddressList().get(pos);
            getModel().setDefaultAddress(address.getId(), pos);
            onCedarLocationPicked(new LatLng(getModel().getAddressList().get(pos).getLat(), getModel().getAddressList().get(pos).getLng()), getModel().getAddressList().get(pos).getAddress());
            // The flag is set only when every step above succeeded; an index error or other
            // exception skips it.
            ChangeShoppingCartSingleton.getInstance().setUserComesFromAddressList(true);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onClickSearchItem(SearchProduct item) {
        // Listeners are told a search item was taken before the page-switch and search events are
        // posted.
        EventBus.getDefault().post(new EventBusTransferableSearchItem());
        switch (item.getSearchSuggestionType()) {
            // Suggestion types 0 and 1 both open a category search; type 2 opens a brand search;
            // any other type falls back to a plain text search with the field's current text.
            case 0:
            case 1:
                // Sticky posts stay in the EventBus, so the page at index 3 gets the page change
                // and the search request even if it registers after this call.
                EventBus.getDefault().postSticky(new ChangeViewPagePage(3));
                SearchListEventBus searchListCategory = new SearchListEventBus(Enums.SearchType.CATEGORY);
                searchListCategory.setCategoryId(item.getId());
                searchListCategory.setTitle(item.getName());
                EventBus.getDefault().postSticky(searchListCategory);
                break;

            case 2:
                EventBus.getDefault().postSticky(new ChangeViewPagePage(3));
                SearchListEventBus searchListBrand = new SearchListEventBus(Enums.SearchType.BRAND);
                // For brand suggestions the item id goes into the product id field, not the
                // category id.
                searchListBrand.setProductId(item.getId());
                searchListBrand.setTitle(item.getName());
                EventBus.getDefault().postSticky(searchListBrand);
                break;
            default:
                onClickButtonSearch();
                break;
        }
        clearSearchList();

    }

    @Override
    public void onClickHomeMoreButton(List<Products> list, int sortType, String text) {
        // The analytics event is sent only when the list has at least one product, using the
        // category name of the first product.
        if (!list.isEmpty()) {
            Map<String, String> params = new HashMap<>();
            params.put("Category_Name", list.get(0).getCategoryName());
            EventAnalytic.send("ZALVITRO_See_More_Products_In_Home|jmkdl|0", params, null);
        }
        // A sort-type search carries the section title and the section's sort id to the search
        // fragment.
        SearchListEventBus searchListEventBus = new SearchListEventBus(Enums.SearchType.SORT_TYPE);
        searchListEventBus.setTitle(text);
        searchListEventBus.setSortId(sortType);
        getView().goToSearchFragmentV2(searchListEventBus);
    }

    @Override
    public void onClickShowAllSpecialOfferButton(List<Products> list, String text, int typeCode, int offerType) {
        if (!list.isEmpty()) {
            Map<String, String> params = new HashMap<>();
            params.put("Category_Name", list.get(0).getCategoryName());
            EventAnalytic.send("ZALVITRO_See_More_Products_In_Home|jmkdl|0", params, null);
        }
        // Unlike onClickHomeMoreButton, the sort id is fixed at 3 and the daily-offer flag, type
        // code and offer type are added.
        SearchListEventBus searchListEventBus = new SearchListEventBus(Enums.SearchType.SORT_TYPE);
        searchListEventBus.setTitle(text);
        searchListEventBus.setDailyOffer(true);
        searchListEventBus.setTypeCode(typeCode);
        searchListEventBus.setSortId(3);
        searchListEventBus.setOfferType(offerType);
        getView().goToSearchFragmentV2(searchListEventBus);
    }

    @Override
    public void onClickButtonSearch() {
        EventBus.getDefault().postSticky(new ChangeViewPagePage(3));
        SearchListEventBus searchListEventBus = new SearchListEventBus(Enums.SearchType.TEXT);
        searchListEventBus.setTitle(getView().getSearchText());
        EventBus.getDefault().postSticky(searchListEventBus);
        clearSearchList();
    }

    @Override
    public void onClickCategoryHorizontalList(Category category) {
        Map<String, String> params = new HashMap<>();
        params.put("Category_Name", category.getName());
        // The event is sent before navigation, so it counts every tap, even if opening the page
        // fails.
        EventAnalytic.send("ZALVITRO_Product_Category_Item_Selected|suzsp|1", params, null);

        // The page gets the model's full category list plus the tapped one, so it can show the
        // siblings of the chosen category.
        getView().showFragmentCategoryPage2(getModel().getCategories(), category);
        saveAttribute(category);
    }

    private void saveAttribute(Category category) {
        // The attribute key is a fixed prefix joined with the category name, so each category
        // builds its own counter.
        EventAnalytic.saveIncrementUserAttribute("\u062f\u0633\u062a\u0647_\u0628\u0646\u062f\u06cc:" + category.getName());

    }

    @Override
    public void onScrollMainPage() {
        // Guards against a page size of 0 from the server; a zero-size request would return
        // nothing.
        if (pageSize == 0) {
            pageSize = 10;
        }
        // A section is loaded on scroll only while its container has no child view yet, so
        // scrolling back and forth does not reload filled sections.
        if (mView.getMostLinear().getChildAt(0) == null) {
            mView.getProgressBar().setVisibility(View.VISIBLE);

            try {
                // productListObservable is null before the first refresh; the resulting exception
                // is caught and the section stays empty.
                productListObservable.subscribe();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        if (mView.getNewLinear().getChildAt(0) == null) {
            mView.getProgressBar().setVisibility(View.VISIBLE);

            // Unlike the list above, this observable is null-checked instead of relying on a
            // catch.
            if (NewProductObservable != null) {
                NewProductObservable.subscribe();
            }
        }


    }


    @Override
    public void onRefreshMainPage() {

        // The Handler binds to the calling thread's Looper, so this must be called from the main
        // thread. The 1-second delay runs slider, banners and categories after the rest of the
        // refresh has started.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // All three requests use the first stored place; with no place,
                    // getFirstPlace() returns null, the exception is caught and none of the three
                    // is sent.
                    getModel().getSliderFromServer(0, "MobileHome", getModel().getPlaceBL().getFirstPlace().getStoreTypeId());
                    getModel().getAdvertisingBannersFromServer(getModel().getPlaceBL().getFirstPlace().getStoreTypeId());
                    getModel().getCategoryFromServer(getModel().getPlaceBL().getFirstPlace().getStoreId());

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        }, 1000);

        // Clearing the four fetch flags makes the model treat each section as not yet loaded, so
        // the next load asks the server again.
        getModel().setIfGetDailyOfferProduct(false);
        getModel().setIfGetOfferProduct(false);
        getModel().setIfGetNewProduct(false);
        getModel().setIfGetJetPrint(false);

        // isWaitingForResponse blocks a second refresh while one is in flight; it is cleared by
        // the section callbacks on completion or by the error callback.
        if (!getModel().isWaitingForResponse()) {
            if (!getModel().isWaitingForResponse()) {
                getModel().setWaitingForResponse(true);
                User user = getModel().getUserInfo();
                getModel().getInfo();
                // The observables capture the user as it is now, so a later login or logout needs
                // another refresh to take effect in them.
                defineObserbables(user);
                initPlace();
            }
            // The basket count is refreshed only when no refresh is already running.
            getModel().getBasketHelper().getBasketItemCountFromServer(getView().getTextViewBasketCount(), null);
        }
    }

    private void defineObserbables(User user) {
        if (pageSize == 0) {
            pageSize = 10;
        }
        // Each create block never emits; subscribing only starts the model request, and its result
        // comes back through a WebApi callback.
        productListObservable = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {

                // All four requests ask for page 1 with the current pageSize for the current
                // store, and pass both the user id and the UUID.
                getModel().getProductListFromServer(getModel().getStoreId(), user != null ? user.getId() : null, getModel().getUUID(), 1, pageSize);
            }
        }).subscribeOn(Schedulers.io());

        DiscountObservable = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {

                getModel().getMostDiscountListFromServer(getModel().getStoreId(), user != null ? user.getId() : null, getModel().getUUID(), 1, pageSize, true);
            }
        }).subscribeOn(Schedulers.io());

        NewProductObservable = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                getModel().getNewProductListFromServer(getModel().getStoreId(), user != null ? user.getId() : null, getModel().getUUID(), 1, pageSize);
            }
        }).subscribeOn(Schedulers.io());

        specialOffersObservable = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                getModel().getSpecialOffers(getModel().getStoreId(), user != null ? user.getId() : null, getModel().getUUID(), 1, pageSize);
            }
        }).subscribeOn(Schedulers.io());
    }

    private void initPlace() {
        // The toolbar prefers the sector part name and falls back to the sector name when the part
        // name is null or empty; the caption is the store type in both cases.
        Place p = getModel().getPlaceBL().getFirstPlace();
        if (p != null) {
            if (p.getSectorPartName() != null && p.getSectorPartName().length() > 0) {
                getView().setStoreName(p.getSectorPartName());
                getView().setCaption(p.getStoreType());

            } else {
                getView().setStoreName(p.getSectorName());
                getView().setCaption(p.getStoreType());
            }
        }
    }


    @Override
    public void connectInternet() {
        // On reconnect the offline banner is hidden and a full refresh runs, which is skipped if a
        // refresh is still waiting.
        getView().setLlInternetState(View.INVISIBLE);
        onRefreshMainPage();
    }


    @Override
    public void disConnectInternet() {
        // The offline banner is shown only when the view has no content; otherwise the old content
        // stays visible. The swipe-refresh is re-enabled and its spinner stopped so the user can
        // retry by hand.
        if (!getView().isViewFilled()) {
            getView().setLlInternetState(View.VISIBLE);
        }
        getView().getSwipeRefreshLayout().setEnabled(true);
        getView().getSwipeRefreshLayout().setRefreshing(false);
    }

    @Override
    public void onClickHelp() {
        getView().showLoadingDialog("در حال دریافت اطلاعات ...");
        // The help content arrives in WebApiContentSuccessFulResult, which dismisses the loading
        // dialog shown here.
        getModel().getContentByTypeFromServer(1, "MobileHomeHelp");
    }

    @Override
    public void onClickButtonVoiceSearch(View sender) {
        // The first tap shows the showcase hint instead of the voice dialog; later taps need
        // record permission.
        if (getModel().canShowCaseDisplay("VOICE")) {
            getView().displayShowCaseView(sender, "", getView().getStringFromResource(R.string.voice_showcase_description));
        } else
        if (getView().checkAndRequestRecordPermissions()) {
            getView().showDialogVoiceSearch();
        }
    }

    @Override
    public void onReceiveVoiceTextSearch(String text) {

        // The recognised text only fills the search field; any search it starts is up to the view.
        getView().setSearchText(text);
    }

    @Override
    public void onClickButtonBarCode(View sender) {
        // As with voice search, the first tap only shows the showcase, and the scanner opens on
        // later taps.
        if (getModel().canShowCaseDisplay("BAR_CODE")) {
            getView().displayShowCaseView(sender, "", getView().getStringFromResource(R.string.barcode_showcase_description));
        } else {
            getView().showFragmentBarcodeReader();
        }
    }

    @Override
    public void WebApiReturnedReasonsSuccessFull(GetActiveOrdersResponse response) {
        getView().activeOrders(response);
    }

    @Override
    public void WebApiAddressSuccessFulResult(AddressListResponse response) {
        // The model keeps its own copy of the list because onEditClicked and onItemClicked index
        // into it by position.
        getModel().setAddressList(response.getData());
        getView().fillAddressList(response.getData());

    }

    @Override
    public void WebApiCategorySuccessFulResult(List<Category> list) {
        // The categories are saved in the model, since onClickCategoryHorizontalList passes them
        // on to the category page.
        getView().initCategoryProduct(list);
        getModel().setCategories(list);
        getView().showRefreshIcon(false);
    }

    @Override
    public void WebApiCategoryErrorHappened(String error) {

    }

    @Override
    public void WebApiNotifSuccessFulResult(NotifResponse response) {
        getView().dismissLoadingDialog();
        getView().setRedDotForNotif(response);

    }

    @Override
    public void WebApiPasswordChangeSuccessFulResult(boolean result) {
        // Only a successful change logs the user out; a false result does nothing, and a logout
        // error is ignored.
        if (result) {
            Log.d("pass", "true");
            getModel().logOutUser(new LogoutUserListener() {
                @Override
                public void onSuccess() {
                    getView().LogoutUser();
                }

                @Override
                public void onError(String error) {

                }
            });
        }
    }

    @Override
    public void WebApiPasswordChangeErrorHappened(String error) {


    }

    @Override
    public void getBasketItem() {
        User user = getModel().getUserInfo();
        getModel().getBasketItemFromServer(user != null ? user.getId() : null, getModel().getUUID(), getModel().getStoreId());
    }

    @Override
    public void WebApiBasketItemSuccessFulResult(Basket basket) {
        // A basket result reloads the special-offer and discount sections, since their items may
        // show basket state.
        loadProduct();
    }

    public List<Product> getAllUsers() {
        // This uses the Mapbox application context, not the fragment's activity, so it works even
        // when the view is detached.
        return ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
    }

    public int addUserToDB(Product product) {
        long newId = ProductDatabaseManager.getInstance(getView().getFragment().getActivity()).insertUserItem(product, false);
        // The long row id is cast to int, so an id above Integer.MAX_VALUE wraps to a negative
        // number.
        return (int) newId;
    }


    @Override
    public void webApiAdvertisingBannerSuccessfulResponse(List<GetSliderWithLinkResponse.DataBean> response) {
        mView.initAdvertisingBanners(response);

    }

    @Override
    public void webApiProductRecommendationSuccessfulResponse(ProductRecommendationResponse response) {
        mView.dismissLoadingDialog();
        // Only the first store in the response is used, and its products fill the recommendation
        // row; an empty list leaves the row as it is.
        if (!response.getData().isEmpty()) {
            mView.fillProductRecommendation(response.getData().get(0).getStore().getProducts());
        }
    }

    @Override
    public void webApiProductRecommendationErrorHappened(String error) {
        mView.dismissLoadingDialog();

    }


    @Override
    public void WebApiSliderSuccessFulResult(List<GetSliderWithLinkResponse.DataBean> response) {
        getView().disposInternet();
        // The filter has a side effect: every entry with a non-null, non-empty path is added to
        // the model's slider banner list in the same order as the paths passed to initSlider,
        // which onBannerClick relies on when it looks up a tapped index.
        List<String> path = Observable.fromIterable(response).filter(dataBean -> {
            if ((dataBean.getPath() != null)&&(!dataBean.getPath().isEmpty())) {
                mModel.getSliderBanners().add(dataBean);
                return true;
            } else {
                return false;
            }
        }).map(GetSliderWithLinkResponse.DataBean::getPath).toList().blockingGet();
        // 5000 is the slide interval passed to the view.
        mView.initSlider(path, 5000);

        getView().showRefreshIcon(false);
        getView().getSwipeRefreshLayout().setEnabled(false);
        // Looping is turned off for zero or one entry. The count is taken from the raw response,
        // so entries dropped by the filter still count.
        if (response.size() <= 1) {
            mView.getSlider().setLoopSlides(false);
        } else {
            mView.getSlider().setLoopSlides(true);
        }
    }


    @Override
    public void WebApiSliderErrorHappened(String error) {
        getView().toast(error);
        getView().showRefreshIcon(false);

    }

    @Override
    public void WebApiRelateProductSuccessFulResult(List<RelateProduct> relateProductList) {
        getView().showRefreshIcon(false);
        getView().getSwipeRefreshLayout().setEnabled(false);
        // Old product rows are removed before any early return, so a null list leaves the section
        // empty rather than stale.
        getView().removeProduct();
        getView().setLlInternetState(View.INVISIBLE);
        Handler handler = new Handler();
        if(relateProductList == null) {
            return;
        }

        // Each category's subcategories become their own product row, tagged with the parent
        // category id and the subcategory name; subscribeOn io with observeOn main means
        // initProductList runs on the main thread.
        Observable.fromIterable(relateProductList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ob -> {
                    Observable.fromIterable(ob.getSubCategories())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(c -> {
                                getView().initProductList(c.getProducts(), ob.getCategoryId(), c.getCategoryName());
                            });

                }, throwable -> {
                }, () -> getModel().setWaitingForResponse(false));


    }


    @Override
    public void WebApiRelateProductErrorHappened(String error) {
        getView().showRefreshIcon(false);

    }

    @Override
    public void WebApiAddItemToBasketSuccessfulResult(int result) {
        getView().dismissLoadingDialog();
    }

    @Override
    public void WebApiAddItemToBasketErrorHappened(String error) {
        getView().dismissLoadingDialog();
        getView().toast(error);
    }

    @Override
    public void WebApiBasketCountSuccessfulResult(int result) {

    }

    @Override
    public void WebApiBasketCountErrorHappened(String error) {
        getView().toast(error);
    }

    /**
     * The progress spinner is stopped after the results are shown, and on error after the toast.
     */
    @Override
    public void WebApiSearchProductSuccessFulResult(List<SearchProduct> searchProductList) {
        getView().updateSearchView(searchProductList);
        getView().showProgressSearch(false);
    }

    @Override
    public void WebApiSearchProductErrorHappened(String error) {
        getView().toast(error);
        getView().showProgressSearch(false);
    }

    @Override
    public void WebApiProductsDetailsSuccessFulResult(Products data) {
        getView().dismissLoadingDialog();
        // A null product only closes the dialog; nothing opens.
        if (data != null) {
            getView().showFragmentProductDetails(data);
        }
    }

    @Override
    public void WebApiProductsDetailsErrorHappened(String error) {
        getView().dismissLoadingDialog();
    }

    @Override
    public void WebApiListCategorySuccessFulResult(List<Category> catList, int childId, String title, int sortId) {
        getView().showRefreshIcon(false);
        getView().dismissLoadingDialog();
        getView().showFragmentListCategory(catList, childId, sortId, title);
    }

    @Override
    public void WebApiListCategoryErrorHappened(String error) {
        getView().showRefreshIcon(false);
        getView().dismissLoadingDialog();
    }

    @Override
    public void WebApiContentSuccessFulResult(List<Content> response) {
        getView().dismissLoadingDialog();
        // Only the first content item is shown as the help page; an empty or null list just closes
        // the dialog.
        if (response != null && response.size() > 0) {
            getView().showFragmentHelpHome(response.get(0));
        }
    }

    @Override
    public void WebApiContentErrorHappened(String error) {

        getView().dismissLoadingDialog();
        getView().toast(error);
    }

    @Override
    public void WebApiGetInfoHomeSuccessFulResult(ProductSearchMobileHomeResponse response) {

        // The discount-road entry is shown only when the config enables it and kiosk mode is off.
        getView().setDiscountRoadVisibility(Configs.getConfigs().isActiveDiscountRoad() && !Constants.isKioskEnabled() ? View.VISIBLE : View.GONE);

    }


    @Override
    public void WebApiProductSearchMobileHomeSuccessFulResult(ProductSearchMobileHomeResponse response) {

        getView().showRefreshIcon(false);
        // The null checks stop at getData(), so getMobileHomes() itself must not be null.
        if (response != null && response.getData() != null && response.getData().getMobileHomes().size() > 0) {
            // Sections are shown in ascending display order; for orders 3, 1, 2 the rows are built
            // as 1, 2, 3. Equal orders compare as 0.
            Observable.fromIterable(response.getData().getMobileHomes()).sorted((o1, o2) -> {
                if (o1.getDisplayOrder() == o2.getDisplayOrder())
                    return 0;
                else
                    return o1.getDisplayOrder() > o2.getDisplayOrder() ? 1 : -1;
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(list -> {
                if (list.getItems() != null) {

                    // The progress bar is hidden when the first section with items arrives; a
                    // section with null items adds no row.
                    getView().getProgressBar().setVisibility(View.GONE);
                    getView().initProductList(list.getItems(), list.getTypeCode(), list.getDisplayName());

                }
            }, throwable -> {
            }, () -> getModel().setWaitingForResponse(false));

            // The purchase price is set while the sorted rows may still be arriving on the main
            // thread.
            mView.setPurchasePrice(response.getData().getPurchasePrice());

        } else {
            getView().getProgressBar().setVisibility(View.GONE);
        }
    }

    @Override
    public void WebApiUserInfoMobileHomeSuccessFulResult(UserInfoModel response) {
        try {
            SharedPreferenceManagerProvider mPreference = new SharedPreferenceManagerProvider();
            // map_config is stored as 1 or 0 from the server's map flag; a missing data object
            // throws and is caught, leaving the old value.
            if (response.getDataX().isMapInfo()) {
                mPreference.provideSharedPreferences().setIntValue("map_config", 1);
            } else if (!response.getDataX().isMapInfo()) {
                mPreference.provideSharedPreferences().setIntValue("map_config", 0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // The server page size is taken before loading; a value of 0 is replaced by 10 inside
            // loadProduct's tasks before they subscribe.
            pageSize = response.getDataX().getPageSize();
            loadProduct();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Special offers are requested after 500 ms and discounts after 870 ms, so the two requests do
     * not start together. Both need defineObserbables to have run; if an observable is still null,
     * the exception is caught and that section is not loaded.
     */
    private void loadProduct() {
        // Like onRefreshMainPage, this Handler uses the calling thread's Looper and must be
        // created on the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pageSize == 0) {
                    pageSize = 10;
                }
                try {
                    specialOffersObservable.subscribe();//get product list for web api SpecialOffer
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            }
        }, 500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pageSize == 0) {
                    pageSize = 10;
                }
                try {
                    DiscountObservable.subscribe();//get product list for web api Discount

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        }, 870);

    }

    @Override
    public void WebApiNewProductSuccessFulResult(ProductSearchMobileHomeResponse response) {
        getView().showRefreshIcon(false);
        // Same sort-by-display-order flow as the main list, but the rows go to the new-product
        // section.
        if (response != null && response.getData() != null && response.getData().getMobileHomes().size() > 0) {
            Observable.fromIterable(response.getData().getMobileHomes()).sorted((o1, o2) -> {
                if (o1.getDisplayOrder() == o2.getDisplayOrder())
                    return 0;
                else
                    return o1.getDisplayOrder() > o2.getDisplayOrder() ? 1 : -1;
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(list -> {
                if (list.getItems() != null) {

                    getView().getProgressBar().setVisibility(View.GONE);
                    getView().initNewProductList(list.getItems(), list.getTypeCode(), list.getDisplayName());

                }
            }, throwable -> {
            }, () -> getModel().setWaitingForResponse(false));

            mView.setPurchasePrice(response.getData().getPurchasePrice());

        } else {
            getView().getProgressBar().setVisibility(View.GONE);
        }
    }

    @Override
    public void WebApiOfferProductSuccessFulResult(ProductSearchMobileHomeResponse response) {
        getView().showRefreshIcon(false);

        // Same flow again, feeding the offer-product section.
        if (response != null && response.getData() != null && response.getData().getMobileHomes().size() > 0) {
            Observable.fromIterable(response.getData().getMobileHomes()).sorted((o1, o2) -> {
                if (o1.getDisplayOrder() == o2.getDisplayOrder())
                    return 0;
                else
                    return o1.getDisplayOrder() > o2.getDisplayOrder() ? 1 : -1;
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(list -> {
                if (list.getItems() != null) {

                    getView().getProgressBar().setVisibility(View.GONE);
                    getView().initOfferProductList(list.getItems(), list.getTypeCode(), list.getDisplayName());

                }
            }, throwable -> {
            }, () -> getModel().setWaitingForResponse(false));

            mView.setPurchasePrice(response.getData().getPurchasePrice());

        } else {
            getView().getProgressBar().setVisibility(View.GONE);
        }
    }

    @Override
    public void WebApiJetPrintProductSuccessFulResult(ProductSearchMobileHomeResponse response) {
        getView().showRefreshIcon(false);

        // Same flow, feeding the jet-print section.
        if (response != null && response.getData() != null && response.getData().getMobileHomes().size() > 0) {
            Observable.fromIterable(response.getData().getMobileHomes()).sorted((o1, o2) -> {
                if (o1.getDisplayOrder() == o2.getDisplayOrder())
                    return 0;
                else
                    return o1.getDisplayOrder() > o2.getDisplayOrder() ? 1 : -1;
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(list -> {
                if (list.getItems() != null) {

                    getView().getProgressBar().setVisibility(View.GONE);
                    getView().initJetPrintProductList(list.getItems(), list.getTypeCode(), list.getDisplayName());

                }
            }, throwable -> {
            }, () -> getModel().setWaitingForResponse(false));

            mView.setPurchasePrice(response.getData().getPurchasePrice());

        } else {
            getView().getProgressBar().setVisibility(View.GONE);
        }
    }

    @Override
    public void WebApiDailyOfferProductSuccessFulResult(ProductSearchMobileHomeResponse response) {
        getView().showRefreshIcon(false);

        // The discount-road visibility is updated here as well as in
        // WebApiGetInfoHomeSuccessFulResult, using the same config and kiosk test.
        getView().setDiscountRoadVisibility(Configs.getConfigs().isActiveDiscountRoad() && !Constants.isKioskEnabled() ? View.VISIBLE : View.GONE);

        if (response != null && response.getData() != null && response.getData().getMobileHomes().size() > 0) {

            Observable.fromIterable(response.getData().getMobileHomes()).sorted((o1, o2) -> {
                if (o1.getDisplayOrder() == o2.getDisplayOrder())
                    return 0;
                else
                    return o1.getDisplayOrder() > o2.getDisplayOrder() ? 1 : -1;
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(list -> {
                if (list.getItems() != null) {

                    getView().getProgressBar().setVisibility(View.GONE);
                    getView().initDailyOfferProductList(list.getItems(), list.getTypeCode(), list.getDisplayName());

                }
            }, throwable -> {
            }, () -> getModel().setWaitingForResponse(false));

            mView.setPurchasePrice(response.getData().getPurchasePrice());

        } else {
            getView().getProgressBar().setVisibility(View.GONE);
        }
    }

    @Override
    public void WebApiMostDiscountSuccessFulResult(ProductSearchMobileHomeResponse response) {
        getView().showRefreshIcon(false);

        if (response != null && response.getData() != null && response.getData().getMobileHomes().size() > 0) {
            Observable.fromIterable(response.getData().getMobileHomes()).sorted((o1, o2) -> {
                if (o1.getDisplayOrder() == o2.getDisplayOrder())
                    return 0;
                else
                    return o1.getDisplayOrder() > o2.getDisplayOrder() ? 1 : -1;
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(list -> {
                // Unlike the other sections, the progress bar is not hidden when rows arrive here,
                // only in the empty-response branch.
                if (list.getItems() != null) {
                    getView().mostDiscountProductList(list.getItems(), list.getTypeCode(), list.getDisplayName());

                }
            }, throwable -> {
            }, () -> getModel().setWaitingForResponse(false));

            mView.setPurchasePrice(response.getData().getPurchasePrice());

        } else {
            getView().getProgressBar().setVisibility(View.GONE);
        }
    }


    @Override
    public void WebApiGetProductOfferSuccessFulResult(ProductOfferResponse response) {
        if (response != null && response.getData() != null && response.getData().size() > 0) {

            // Offer products go into a fixed row with type code 4 and a fixed title; an empty
            // response adds nothing.
            getView().initProductList(response.getData(), 4, "محصولات پیشنهادی");
        }
    }


    @Override
    public void WebApiProductSearchMobileHomeErrorHappened(String error) {
        getView().showRefreshIcon(false);
        // Clearing the waiting flag on error lets the next refresh run instead of being blocked
        // forever.
        getModel().setWaitingForResponse(false);
        getView().toast(error);
    }

    @Override
    public void WebApiFcmTokenSuccessFulResult() {
        getModel().setSendFcmStatus(true);

    }

    @Override
    public void WebApiFcmTokenErrorHappened(String error) {

        getModel().setSendFcmStatus(false);
    }

    @Override
    public void WebApiRemoveBasketSuccessFulResult(String message, List<Place> list, Long sectorId, double lat, double lng) {
        getView().dismissLoadingDialog();
        // After the old basket is removed, the shopping switch runs at once with the sector and
        // coordinates from the removal request.
        onPositiveDialog(sectorId, lat, lng);
        // The location is marked as sent so the first-start lookup in viewCreated does not run
        // again.
        getModel().setSendCurrentLocation(true);


    }

    @Override
    public void WebApiStoreIdSuccessfulResult(List<Place> placeList) {
        SharedPreferences sharedPreferences = getView().getFragment().getActivity().getSharedPreferences("me", 0);
        getView().dismissLoadingDialog();
        // tempLat is 0 when no place is stored, so any non-zero latitude from the server then
        // counts as a change.
        Place storedPlace = PlaceBL.getInstance().getFirstPlace();
        double tempLat = storedPlace != null ? storedPlace.getLat() : 0;
        getModel().setSendCurrentLocation(true);
        Place originalPlace = getModel().getPlaceBL().getPlaceInfo();
        if (placeList != null && placeList.size() > 0 && originalPlace != null) {
            Place myPlace;

            // With exactly two places the second one is taken as the new location; any other size
            // uses the first.
            if (placeList.size() == 2) {
                myPlace = placeList.get(1);
            } else {
                myPlace = placeList.get(0);
            }

            // The dialog is considered only when the sector id differs; the same sector with a
            // different part is ignored.
            if (myPlace.getSectorId().intValue() != originalPlace.getSectorId().intValue()) {
                String originalSectorName;
                String myPlaceSectorName;

                if (originalPlace.getSectorPartName() == null || originalPlace.getSectorPartName().length() == 0)
                    originalSectorName = originalPlace.getSectorName();
                else
                    originalSectorName = originalPlace.getSectorPartName();

                if (myPlace.getSectorPartName() == null || myPlace.getSectorPartName().length() == 0)
                    myPlaceSectorName = myPlace.getSectorName();
                else
                    myPlaceSectorName = myPlace.getSectorPartName();

                // A lookup started from the device location in viewCreated consumes the from_map
                // flag and shows no dialog; the flag is reset so the next lookup is judged
                // normally.
                if (sharedPreferences.getBoolean("from_map", false)) {

                    sharedPreferences.edit().putBoolean("from_map", false).apply();
                } else if (tempLat != myPlace.getLat())
                    getView().showDialogChangeSector(String.format("\u0634\u0645\u0627 \u0642\u0628\u0644\u0627 \u062f\u0631 \u0645\u062d\u0644\u0647 %s \u0628\u0648\u062f\u0647 \u0627\u06cc\u062f\u066c \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u062f\u0631 \u0645\u062d\u0644\u0647 %s \u0642\u0631\u0627\u0631\u06af\u0631\u0641\u062a\u0647 \u0627\u06cc\u062f.", originalSectorName, myPlaceSectorName), placeList);
            }
        }
    }

    @Override
    public void WebApiStoreIdSuccessfulResult2(List<Place> list) {
        getView().dismissLoadingDialog();

        // The store-type chooser is shown only when at least one place comes back.
        if (list != null && list.size() > 0) {
            getView().showDialogTypeStores(list);
        }
    }


    @Override
    public void storeTypeSelected(Place place) {
        // The chosen place replaces the stored one before any navigation, so the screen that opens
        // next reads the new place.
        PlaceBL.getInstance().insertNewPlaceAndRemoveOld(place);
        SharedPreferences sharedPreferences = Mapbox.getApplicationContext().getSharedPreferences("me", Context.MODE_PRIVATE);
        // When the flow started from a notification tap, the flag is consumed and only the dialog
        // is closed; otherwise the main activity is shown again.
        if (sharedPreferences.getBoolean("from_notification_click", false)) {
            sharedPreferences.edit().putBoolean("from_notification_click", false).apply();
            getView().hiddenDialog();
        } else
            getView().showActivityMain();
        getModel().setSendCurrentLocation(true);


    }

    @Override
    public void onCedarLocationPicked(LatLng latLng, String address) {
        User user = getModel().getUserInfo();
        // Constants.USER is refreshed from the model before the lookup.
        Constants.USER = getModel().getUserInfo();
        Place place = PlaceBL.getInstance().getPlaceInfo();
        mView.showLoadingDialog(R.string.loading);
        // A logged-in user sends only the user id; a guest also sends the stored place. Both send
        // the application id.
        getModel().getStoreBySectorFromServer2(user == null ? null : user.getId(), null, latLng.getLatitude(), latLng.getLongitude(), MasterApplication.getInstance().getId(), user == null ? place : null);
    }

    @Override
    public void WebApiStoreIdErrorHappened(String error) {
        getView().dismissLoadingDialog();
        getModel().setSendCurrentLocation(true);
    }

    @Override
    public void WebApiChangeShoppingErrorHappened(String error) {
        getView().dismissLoadingDialog();
        getModel().setSendCurrentLocation(true);
        getView().toast(error);
    }

    @Override
    public void onPositiveDialog(Long sectorPartId, double lat, double lng) {

        User user = getModel().getUserInfo();
        // The true flag asks WebApiChangeCardSuccessFulResult to show the sector-change message
        // when the switch succeeds.
        getModel().changeShopping(user != null ? user.getId() : null, getModel().getUUID(), sectorPartId, lat, lng, true);
        CustomToast.showToast(MasterApplication.getInstance().getBaseContext(), "positive", Toast.LENGTH_SHORT);
    }


    @Override
    public void onNegativeDialog(List<Place> list) {
        Place originalPlace = getModel().getPlaceBL().getPlaceInfo();
        User user = getModel().getUserInfo();
        if (list != null) {
            // Only the first place is used; the switch runs only if its sector differs from the
            // stored one, and with false so no message follows.
            Place myPlace = list.get(0);
            if (originalPlace.getSectorId().intValue() != myPlace.getSectorId().intValue()) {

                getModel().changeShopping(user != null ? user.getId() : null, getModel().getUUID(), myPlace.getSectorPartId(), myPlace.getLat(), myPlace.getLng(), false);

            }
            CustomToast.showToast(MasterApplication.getInstance().getBaseContext(), "negative", Toast.LENGTH_SHORT);

        }


    }

    @Override
    public void WebApiChangeCardSuccessFulResult(List<Place> list, boolean isNeedToShow) {

        getView().dismissLoadingDialog();
        // The first returned place replaces the stored one and the toolbar is refreshed through
        // initPlace; an empty list changes nothing.
        if (list != null && list.size() > 0) {
            getModel().getPlaceBL().insertNewPlaceAndRemoveOld(list.get(0));
            getModel().setSendCurrentLocation(true);
            initPlace();
            if (isNeedToShow) {
                getView().showDialogMessageChangeSector();
            }
        }
    }

    @Override
    public void onClickPositiveChangeSector(List<Place> list) {
        if (list != null && list.size() > 0) {


            // A one-element array holds the choice because the delayed Runnable below can only
            // capture an effectively final local.
            final Place[] myPlace = {new Place()};
            try {
                // The new place is the first of up to ten entries whose store type matches the
                // stored place, checked from index 0 upward. If the list ends before a match, the
                // index error is caught and entry 0 is used; a missing stored place does the same
                // through the null check failing.
                Place place = getModel().getPlaceBL().getFirstPlace();
                if (place.getStoreType().equals(list.get(0).getStoreType())) {
                    getModel().getPlaceBL().insertNewPlaceAndRemoveOld(list.get(0));
                    myPlace[0] = list.get(0);
                } else if (place.getStoreType().equals(list.get(1).getStoreType())) {
                    getModel().getPlaceBL().insertNewPlaceAndRemoveOld(list.get(1));
                    myPlace[0] = list.get(1);
                } else if (place.getStoreType().equals(list.get(2).getStoreType())) {
                    getModel().getPlaceBL().insertNewPlaceAndRemoveOld(list.get(2));
                    myPlace[0] = list.get(2);
                } else if (place.getStoreType().equals(list.get(3).getStoreType())) {
                    getModel().getPlaceBL().insertNewPlaceAndRemoveOld(list.get(3));
                    myPlace[0] = list.get(3);
                } else if (place.getStoreType().equals(list.get(4).getStoreType())) {
                    getModel().getPlaceBL().insertNewPlaceAndRemoveOld(list.get(4));
                    myPlace[0] = list.get(4);
                } else if (place.getStoreType().equals(list.get(5).getStoreType())) {
                    getModel().getPlaceBL().insertNewPlaceAndRemoveOld(list.get(5));
                    myPlace[0] = list.get(5);
                } else if (place.getStoreType().equals(list.get(6).getStoreType())) {
                    getModel().getPlaceBL().insertNewPlaceAndRemoveOld(list.get(6));
                    myPlace[0] = list.get(6);
                } else if (place.getStoreType().equals(list.get(7).getStoreType())) {
                    getModel().getPlaceBL().insertNewPlaceAndRemoveOld(list.get(7));
                    myPlace[0] = list.get(7);
                } else if (place.getStoreType().equals(list.get(8).getStoreType())) {
                    getModel().getPlaceBL().insertNewPlaceAndRemoveOld(list.get(8));
                    myPlace[0] = list.get(8);
                } else if (place.getStoreType().equals(list.get(9).getStoreType())) {
                    getModel().getPlaceBL().insertNewPlaceAndRemoveOld(list.get(9));
                    myPlace[0] = list.get(9);
                }
            } catch (Exception e) {
                getModel().getPlaceBL().insertNewPlaceAndRemoveOld(list.get(0));
                myPlace[0] = list.get(0);

            }

            Handler handler = new Handler();
            // The shopping switch runs 300 ms after the place is stored, with the chosen place's
            // sector part and coordinates, and asks for the confirmation message.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    User user = getModel().getUserInfo();
                    getModel().changeShopping(user != null ? user.getId() : null, getModel().getUUID(), myPlace[0].getSectorPartId(), myPlace[0].getLat(), myPlace[0].getLng(), true);


                }
            }, 300);



        }


    }

    @Override
    public void setSendCurrentLocationState(boolean isSend) {
        getModel().setSendCurrentLocation(isSend);
    }

    @Override
    public void onClickNegativeChangeSector() {
        User user = getModel().getUserInfo();
        Place place = getModel().getPlaceBL().getPlaceInfo();
        // Declining the change looks up stores again for the stored sector part with no
        // coordinates; a guest sends the UUID and the stored place.
        getModel().getStoreBySectorFromServer(user == null ? null : user.getId(), place.getSectorPartId(), null, null, user == null ? getModel().getUUID() : null, place);
    }

    @Override
    public void onRefreshOnlyBasketCount() {
        getModel().getBasketHelper().getBasketItemCountFromServer(getView().getTextViewBasketCount(), null);
    }

    @Override
    public void onBannerClick(int index) {
        Intent intent = new Intent();
        // The index comes from the slider, so it relies on the banner list built in
        // WebApiSliderSuccessFulResult being in step with the shown slides.
        GetSliderWithLinkResponse.DataBean dataBean = mModel.getSliderBanners().get(index);
        boolean needToOpenFilter = false;
        if (dataBean.getParam() != null) {
            // Param has the form "key:value-key:value"; for "c:12-k:milk" the intent gets CATEGORY
            // "12" and WORD "milk". The value is everything after the first colon, and a repeated
            // key overwrites the earlier extra.
            String[] params = dataBean.getParam().split("-");
            if (params.length > 0) {
                for (String filterValue : params) {

                    String[] filterValueSplitted = filterValue.split(":");
                    // An entry with no colon, or with nothing after it, splits into fewer than two
                    // parts and is skipped; keys other than c, b, k and l are ignored.
                    if (filterValueSplitted.length >= 2) {
                        String key = filterValueSplitted[0].toLowerCase();
                        String keyy = filterValue.substring(filterValue.indexOf(":") + 1);
                        Log.e("keyy", keyy);
                        switch (key) {
                            case "c":
                                intent.putExtra("CATEGORY", keyy);
                                needToOpenFilter = true;
                                break;
                            case "b":
                                intent.putExtra("BRAND", keyy);
                                needToOpenFilter = true;
                                break;
                            case "k":
                                intent.putExtra("WORD", keyy);
                                needToOpenFilter = true;
                                break;
                            case "l":
                                // A link key opens the web link and returns at once, dropping any
                                // filters gathered before it.
                                mView.openWebLink(keyy);
                                return;
                        }
                    }
                }
            }
        }
        // The filter screen opens only if at least one category, brand or word key was found.
        if (needToOpenFilter) {
            mView.openFilterFragment(intent);
        }
    }

    @Override
    public void onAdvertisingBannerClick(GetSliderWithLinkResponse.DataBean dataBean) {
        Intent intent = new Intent();
        boolean needToOpenFilter = false;
        if (dataBean.getParam() != null) {
            // Same parsing as onBannerClick, except that the whole param is trimmed first, so
            // leading or trailing spaces do not end up in the first key or last value.
            String[] params = dataBean.getParam().trim().split("-");
            if (params.length > 0) {
                for (String filterValue : params) {

                    String[] filterValueSplitted = filterValue.split(":");
                    if (filterValueSplitted.length >= 2) {
                        String key = filterValueSplitted[0].toLowerCase();
                        String keyy = filterValue.substring(filterValue.indexOf(":") + 1);
                        Log.e("keyy", keyy);
                        switch (key) {
                            case "c":
                                intent.putExtra("CATEGORY", keyy);
                                needToOpenFilter = true;
                                break;
                            case "b":
                                intent.putExtra("BRAND", keyy);
                                needToOpenFilter = true;
                                break;
                            case "k":
                                intent.putExtra("WORD", keyy);
                                needToOpenFilter = true;
                                break;
                            case "l":
                                mView.openWebLink(keyy);
                                return;
                        }
                    }
                }
            }
        }
        if (needToOpenFilter) {
            mView.openFilterFragment(intent);
        }
    }

    @Override
    public void onClickRoad() {
        mView.goToRoadDiscountFragment();
    }

    @Override
    public void onChangeOrder() {
        onRefreshMainPage();
    }

    private void checkStoreCapacity() {
        User user = getModel().getUserInfo();
        Place place = getModel().getPlaceBL().getPlaceInfo();
        // No request is made without a stored place or when its latitude is 0; a guest sends the
        // UUID in place of the user id.
        if (place != null && place.getLat() != 0) {
            getModel().checkStoreCapacity(user == null ? null : user.getId(), null, place.getLat(), place.getLng(), user == null ? getModel().getUUID() : null, null);
        }
    }


    @Override
    public void onCheckStoreCapacitySuccessfulResult(List<Place> response) {
        getView().dismissLoadingDialog();
        Place place = getModel().getPlaceBL().getPlaceInfo();
        // Each non-matching entry reports false; the first entry for the stored store whose first
        // delivery time contains a fixed marker text reports true and ends the loop. An empty
        // response calls neither.
        for (int i = 0; i < response.size(); i++) {
            if (response.get(i).getStoreId() == place.getStoreId() && response.get(i).getFirstDeliveryTime().contains("تکمیل")) {
                mView.handleStoreFullCapacityMessage(true);
                break;
            } else {
                mView.handleStoreFullCapacityMessage(false);
            }
        }
    }

    @Override
    public void onCheckStoreCapacityErrorHappened(String error) {
        getView().dismissLoadingDialog();
    }

    @Override
    public void onClickSearchEditText(View view) {
        // The showcase event is posted only while the barcode showcase can still be shown; the
        // keyboard is hidden first and the 300 ms delay lets it close before the sticky event
        // arrives.
        if (getModel().canShowCaseDisplay("BAR_CODE")) {
            ((MasterFragment) getView().getFragment()).hideKeyboard(view);
            Observable.just(true).delay(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> EventBus.getDefault().postSticky(new EventBusShowCase()));
        }
    }


    @Override
    public void onSpecialOffersWebApiSuccessfulResult(SpecialOffersResponse specialOffersResponse) {
        getView().dismissLoadingDialog();
        // The special-offer block is filled from the nested data object; a response without data
        // throws here.
        mView.fillSpecialOffers(specialOffersResponse.getData().getSpecialOffers());
    }

    @Override
    public void onSpecialOffersWebApiErrorHappened(String error) {
        getView().dismissLoadingDialog();
    }



}
