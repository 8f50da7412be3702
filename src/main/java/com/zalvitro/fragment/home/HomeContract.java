/*
 * Defines the home screen's model-view-presenter roles as four nested interfaces inside one
 * package-private holder class. View is the screen-facing side and offers both rendering calls and
 * raw widgets. Presenter receives the screen's clicks, refreshes and lifecycle events. Model holds
 * cached state and starts server requests that all return void. ModelPresenter declares the WebApi
 * success and error callbacks shaped to carry those requests' parsed responses back, so a Model
 * request and the ModelPresenter methods with the same subject form one round trip.
 */
package com.zalvitro.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.zalvitro.connection.active_orders.GetActiveOrdersResponse;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.fragment.user.profile.ProfileFragment;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.helperclass.RouteHelper;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.Category;
import com.zalvitro.model.Place;
import com.zalvitro.model.RelateProduct;
import com.zalvitro.model.User;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.basket.Basket;
import com.zalvitro.model.coontent.Content;
import com.zalvitro.model.eventbus.SearchListEventBus;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.product.SearchProduct;
import com.zalvitro.model.webapiresponse.GetSliderWithLinkResponse;
import com.zalvitro.model.webapiresponse.ProductRecommendationResponse;
import com.zalvitro.model.webapiresponse.address.AddressListResponse;
import com.zalvitro.model.webapiresponse.home.SpecialOffer;
import com.zalvitro.model.webapiresponse.home.SpecialOffersResponse;
import com.zalvitro.model.webapiresponse.notification.NotifResponse;
import com.zalvitro.model.webapiresponse.product.ProductOfferResponse;
import com.zalvitro.model.webapiresponse.product.ProductSearchMobileHomeResponse;
import com.zalvitro.model.webapiresponse.product.UserInfoModel;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.UserLocationHelper;
import com.rd.PageIndicatorView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import ss.com.bannerslider.Slider;

/**
 * Acts only as a namespace with no members of its own; being package-private, it keeps these
 * interfaces usable only inside the home package.
 */
class HomeContract {

    interface View extends MasterFragmentInterface {

        void initView();
        void showProgressSearch(boolean progressSearchIsRunning);
        void setPurchasePrice(long price);
        void setStoreName(String name);
        void setSearchText(String product);
        void setLlInternetState(int gone);
        void clearSearch();
        String getSearchText();
        /**
         * Returns a boolean so the caller can gate the voice-search dialog on the record
         * permission.
         */
        boolean checkAndRequestRecordPermissions();
        void showDialogVoiceSearch();
        void showActivityMain();
        void showRefreshIcon(boolean refresh);
        void hiddenDialog();
        /**
         * Returns the ProfileFragment it shows, so the caller can keep a handle on it.
         */
        ProfileFragment showProfile();
        void showUserIconLogin(boolean showUserAccountPage);
        void goToSearchFragment(SearchListEventBus searchListEventBus);
        void goToSearchFragmentV2(SearchListEventBus searchListEventBus);
        void showCategory(SearchProduct searchProduct);
        /**
         * A Place picked from this dialog matches the parameter of
         * Presenter.storeTypeSelected(Place).
         */
        void showDialogTypeStores(List<Place> storeType);
        void showChooserPlace();
        void updateSearchView(List<SearchProduct> productList);
        @Override
        void displayShowCaseView(android.view.View view, String title, String descreption);
        void showFragmentAddButton(Products product);
        void showFragmentHelpHome(Content content);
        /**
         * This getter, like the ones for the page indicator, product rows, basket-count text,
         * slider and swipe layout, hands out a raw widget so the presenter can drive it directly
         * rather than through a rendering call.
         */
        ProgressBar getProgressBar();
        void removeProduct();
        void openFilterFragment(Intent categoryIntent);
        void updateBasketCount(int basketCount);
        PageIndicatorView getPageIndicatorView();
        CustomLinearLayout getNewLinear();
        CustomLinearLayout getMostLinear();
        /**
         * Takes plain media URL strings, while initAdvertisingBanners takes full DataBean objects
         * that include their links.
         */
        void initSlider(List<String> mediaUrl, int secondTime);
        void initCategoryProduct(List<Category> fakeCategory);
        void goToRoadDiscountFragment();
        void goToAddAddressFragment(Address address);
        void fillAddressList(List<Address> addressList);
        /**
         * Carries the same storeId, lat and lng triple that Presenter.onPositiveDialog,
         * Model.changeShopping and ModelPresenter.WebApiRemoveBasketSuccessFulResult take, so the
         * chosen store and position can be kept through the confirmation step; the places list
         * matches Presenter.onNegativeDialog.
         */
        void showDialogChangeBasket(String title, List<Place> places, Long storeId, double lat, double lng);
        /**
         * Declared on both View and Presenter with the same parameters: the products, the page
         * they came from and the section title.
         */
        void onClickHomeMoreButton(List<Products> products, int pageIndex, String title);
        /**
         * Each product section has its own init call taking the same products, page index and
         * title; the Model's ifGet flags for daily offer, new, jet print and offer products line
         * up with these sections by name.
         */
        void initDailyOfferProductList(List<Products> products, int pageIndex, String title);
        void initNewProductList(List<Products> products, int pageIndex, String title);
        void initOfferProductList(List<Products> products, int pageIndex, String title);
        void fillProductRecommendation(List<Products> products);
        void initJetPrintProductList(List<Products> products, int pageIndex, String title);
        void mostDiscountProductList(List<Products> products, int pageIndex, String title);
        void initProductList(List<Products> products, int pageIndex, String title);
        void showFragmentListCategory(List<Category> categoryList, int selectedItem, int jCoin, String caption);
        void setCaption(String caption);
        void setProfileButtonVisibility(int visibility);
        /**
         * The position matches the parameter of Presenter.onPositiveRemoveClicked.
         */
        void showRemoveDialog(int position);
        TextView getTextViewBasketCount();
        void openWebLink(String url);
        void setRedDotForNotif(NotifResponse notifResponse);
        void setDiscountRoadVisibility(int visibility);
        void initSearchView();
        void showFragmentProductDetails(Products product);
        void activeOrders(GetActiveOrdersResponse getActiveOrdersResponse);
        void LogoutUser();
        void initSpinner();
        void initAdvertisingBanners(List<GetSliderWithLinkResponse.DataBean> banners);
        boolean isViewFilled();
        void showFragmentCategoryPage2(List<Category> categoryList, Category lastCategory);
        /**
         * Its outcome fits Presenter.onClickPositiveChangeSector, which takes the same places
         * list, or onClickNegativeChangeSector, which takes nothing.
         */
        void showDialogChangeSector(String title, List<Place> places);
        Slider getSlider();
        void fillSpecialOffers(List<SpecialOffer> specialOffers);
        void handleStoreFullCapacityMessage(boolean hasStoreFullCapacityMessage);
        void showDialogMessageChangeSector();
        void showFragmentBarcodeReader();
        @Override
        void checkInternetConnection();
        SwipeRefreshLayout getSwipeRefreshLayout();

    }

    /**
     * Every method returns void, so the screen fires events at the presenter and never reads an
     * answer back; clicks arrive either as raw android.view.View objects or as already resolved
     * model objects such as Category, SearchProduct or Products.
     */
    interface Presenter {
        void onCedarLocationPicked(LatLng latLng, String locationID);
        void onDestroy();
        void onRefreshMainPage();
        void onRefreshOnlyBasketCount();
        void clearSearchList();
        void onScrollMainPage();
        void onClickSearchEditText(android.view.View view);
        void onClickButtonBasket();
        void onClickButtonSearch();
        void onClickButtonVoiceSearch(android.view.View view);
        void onClickButtonBarCode(android.view.View view);
        /**
         * Voice results arrive here as plain text, kept apart from searchProductByString.
         */
        void onReceiveVoiceTextSearch(String voice);
        void searchProductByString(String search);
        void onClickAddToBasket(android.view.View view);
        void onPositiveRemoveClicked(int position);
        void onClickToolbarChooserPlace();
        void storeTypeSelected(Place place);
        void refreshStore(Context context);
        void onEditClicked(int position);
        void onItemClicked(int position);
        void onClickSearchItem(SearchProduct searchProduct);
        void onClickCategoryHorizontalList(Category category);
        void getBasketItem();
        void onClickShowProductDetails(Products product);
        void getInfo();
        void onReceiveEventChangeBasket(int basketCount);
        void oRemoveClicked(int position);
        /**
         * Matches the Model's isSendCurrentLocation and setSendCurrentLocation pair by name and
         * type.
         */
        void setSendCurrentLocationState(boolean sendCurrentLocation);
        void cancellOrderEvent();
        void onChangeOrder();
        void onClickHelp();
        void viewCreated();
        void rereshFlag();
        void onClickPositiveChangeSector(List<Place> places);
        void onClickNegativeChangeSector();
        void onPositiveDialog(Long storeId, double lat, double lng);
        void onNegativeDialog(List<Place> places);
        void onClickShowAllSpecialOfferButton(List<Products> specialOffer, String offerTitle, int sortType, int page);
        void onClickHomeMoreButton(List<Products> products, int pageIndex, String title);
        void onClickRoad();
        void connectInternet();
        void disConnectInternet();
        void onClickProfileButton();
        void onBannerClick(int position);
        void onAdvertisingBannerClick(GetSliderWithLinkResponse.DataBean dataBean);
    }

    /**
     * Keeps cached state such as categories, addresses, banners and flags next to the request
     * starters; because the requests return void, callers never get their data from these calls
     * directly.
     */
    interface Model {

        User getUserInfo();

        BasketHelper getBasketHelper();

        /**
         * Collects RxJava Disposable handles, the library's way to cancel a running subscription,
         * alongside cancelDispose.
         */
        void addDispose(Disposable disposable);

        int getStoreId();

        void getInfo();

        /**
         * These list fetches share one parameter order: page, storeId, the category ids as a
         * single String, Jcoins and perPage; only the most-discount variant adds isBasketCount.
         */
        void getProductListFromServer(int page, Long storeId, String categoryList, int Jcoins, int perPage);
        void getProductOfferFromServer(int page, Long storeId, String categoryList, int Jcoins, int perPage);
        void getMostDiscountListFromServer(int page, Long storeId, String categoryList, int Jcoins, int perPage, boolean isBasketCount);
        void getNewProductListFromServer(int page, Long storeId, String categoryList, int Jcoins, int perPage);
        void getOfferProductListFromServer(int page, Long storeId, String categoryList, int Jcoins, int perPage);
        void getJetPrintProductListFromServer(int page, Long storeId, String categoryList, int Jcoins, int perPage);
        void getRalteProductFromServer(int page, Long storeId, String categoryList);
        /**
         * storeId is a primitive long here, while sectorId stays a nullable Long.
         */
        void getProductById(long storeId, int productId, Long sectorId, String categoryList);
        void getBasketItemFromServer(Long storeId, String sectorId, int customerId);

        void getSpecialOffers(int categoryId, Long storeId, String sectorId, int customerId, int pageNumber);

        void searchPruductByFilter(int page, String categoryIds);

        void getNotif();
        /**
         * One shared waiting flag; nothing in the signature ties it to a request type, so every
         * caller reads and writes the same value.
         */
        boolean isWaitingForResponse();
        void setWaitingForResponse(boolean waitingForResponse);
        PlaceBL getPlaceBL();
        RouteHelper getRoutHelper();
        UserLocationHelper getUserLocation();
        void getAddressListFromServer(Long userId);
        void cancelDispose();
        boolean ifGetDailyOfferProduct();
        void setIfGetDailyOfferProduct(boolean ifGetDailyOfferProduct);
        boolean ifGetNewProduct();
        void setIfGetNewProduct(boolean ifGetNewProduct);
        boolean ifGetJetPrint();
        void setIfGetJetPrint(boolean ifGetJetPrint);
        boolean ifGetOfferProduct();
        void setIfGetOfferProduct(boolean ifGetOfferProduct);
        void setCategories(List<Category> categories);
        List<Category> getCategories();
        void getCategoryFromServer(int customerId);
        boolean isSendCurrentLocation();
        void setSendCurrentLocation(boolean sendCurrentLocation);
        void getActiveOrders();
        void logOutUser(LogoutUserListener logOutUserPresenter);
        void getProductRecommendation();
        void getContentByTypeFromServer(int contentType, String specificData);
        void getListCategoryFromServer(int page, int perPage, String categoryIds);
        String getUUID();
        /**
         * Its answer is shaped to arrive as ModelPresenter.onCheckStoreCapacitySuccessfulResult
         * with a list of places, or as onCheckStoreCapacityErrorHappened; firstPlace is passed in
         * together with the user's coordinates and title.
         */
        void checkStoreCapacity(Long sectorID, Long categoryId, Double userLatitude, Double userLongitude, String userTitle, Place firstPlace);
        void changeShopping(Long storeTypeId, String categoryIds, Long storeId, double lat, double lng, boolean toDoCallback);
        /**
         * getStoreBySectorFromServer2 has the same parameters; by name the two line up with
         * WebApiStoreIdSuccessfulResult and WebApiStoreIdSuccessfulResult2, and both share
         * WebApiStoreIdErrorHappened.
         */
        void getStoreBySectorFromServer(Long customerId,  Long storeId,Double latitude, Double longitude, String token, Place place);
        boolean canShowCaseDisplay(String showCaseName);

        void setExclude(boolean isExclude);

        boolean getExclude();

        void getStoreBySectorFromServer2(Long customerId, Long storeId, Double latitude, Double longitude, String token, Place place);

        void setAddressList(List<Address> addressList);

        List<Address> getAddressList();

        void removeAddressFromServer(Address address);

        /**
         * isDefault is an int flag, not a boolean.
         */
        void setDefaultAddress(long addressId, int isDefault);

        /**
         * By their shapes, the FCM token members form one sequence: read the token, check the send
         * flag, send the token with store type, category ids and an OS code, then record the send
         * status; replies fit WebApiFcmTokenSuccessFulResult or WebApiFcmTokenErrorHappened.
         */
        String getFcmToken();

        boolean isSendFcmToken();

        void setSendFcmStatus(boolean sendFcmToken);

        void setTokenToServer(Long storeTypeId, String categoryIds, String fcmToken, int osValue);

        /**
         * The password epoch date is read as a String, and the change check's answer is shaped as
         * the boolean in WebApiPasswordChangeSuccessFulResult.
         */
        String getPasswordEpochDate();

        void passwordChangeChecked(Long storeId, String customerId, Long userId);

        /**
         * Slider banners and advertising banners each have a setter, a getter and a fetch method,
         * so a fetched list can be cached here and read again without another request.
         */
        void setSliderBanners(List<GetSliderWithLinkResponse.DataBean> dataBeans);

        List<GetSliderWithLinkResponse.DataBean> getSliderBanners();

        void getSliderFromServer(int placeId, String id, int os);

        void setAdvertisingBanners(List<GetSliderWithLinkResponse.DataBean> dataBeans);

        List<GetSliderWithLinkResponse.DataBean> getAdvertisingBanners();

        void getAdvertisingBannersFromServer(int os);
    }
    /**
     * Callback side of the Model's void requests, where each method carries one parsed response or
     * an error message. Most subjects have both a success and an error method, but jet print, most
     * discount and new products have only a success method.
     */
    interface ModelPresenter {

        void WebApiBasketItemSuccessFulResult(Basket basket);

        void WebApiContentSuccessFulResult(List<Content> basket);

        void WebApiContentErrorHappened(String errorMessage);

        void WebApiJetPrintProductSuccessFulResult(ProductSearchMobileHomeResponse productSearchMobileHomeResponse);

        void WebApiMostDiscountSuccessFulResult(ProductSearchMobileHomeResponse productSearchMobileHomeResponse);

        void WebApiOfferProductSuccessFulResult(ProductSearchMobileHomeResponse productSearchMobileHomeResponse);

        void WebApiDailyOfferProductSuccessFulResult(ProductSearchMobileHomeResponse productSearchMobileHomeResponse);

        void WebApiNewProductSuccessFulResult(ProductSearchMobileHomeResponse productSearchMobileHomeResponse);

        void WebApiProductSearchMobileHomeSuccessFulResult(ProductSearchMobileHomeResponse productSearchMobileHomeResponse);

        void WebApiProductsDetailsSuccessFulResult(Products products);

        void WebApiSearchProductSuccessFulResult(List<SearchProduct> searchProducts);

        void WebApiGetInfoHomeSuccessFulResult(ProductSearchMobileHomeResponse productSearchMobileHomeResponse);

        /**
         * The basket count arrives as a bare int, the same type that View.updateBasketCount and
         * Presenter.onReceiveEventChangeBasket take.
         */
        void WebApiBasketCountSuccessfulResult(int response);

        void WebApiCategorySuccessFulResult(List<Category> categories);

        void WebApiProductsDetailsErrorHappened(String message);

        void WebApiSearchProductErrorHappened(String message);

        void WebApiBasketCountErrorHappened(String message);

        void WebApiProductSearchMobileHomeErrorHappened(String message);

        void WebApiCategoryErrorHappened(String message);

        void WebApiChangeCardSuccessFulResult(List<Place> places, boolean hasData);

        void WebApiStoreIdSuccessfulResult(List<Place> places);

        void WebApiStoreIdSuccessfulResult2(List<Place> places);

        void WebApiStoreIdErrorHappened(String message);

        void WebApiChangeShoppingErrorHappened(String message);

        void WebApiUserInfoMobileHomeSuccessFulResult(UserInfoModel userInfoModel);

        /**
         * Carries the places list together with the storeId, lat and lng triple from the
         * change-basket flow.
         */
        void WebApiRemoveBasketSuccessFulResult(String message, List<Place> finalPlaceList, Long storeId, double lat, double lng);

        void WebApiAddressSuccessFulResult(AddressListResponse body);

        void WebApiGetProductOfferSuccessFulResult(ProductOfferResponse productOfferResponse);

        void WebApiNotifSuccessFulResult(NotifResponse productOfferResponse);

        void WebApiReturnedReasonsSuccessFull(GetActiveOrdersResponse getActiveOrdersResponse);
        void webApiProductRecommendationSuccessfulResponse(ProductRecommendationResponse body);

        void webApiProductRecommendationErrorHappened(String translate);

        /**
         * Reports the total page count, a title and a type code along with the categories.
         */
        void WebApiListCategorySuccessFulResult(List<Category> categories, int totalPageCount, String title, int type);

        void WebApiListCategoryErrorHappened(String message);

        void onSpecialOffersWebApiSuccessfulResult(SpecialOffersResponse response);

        void onSpecialOffersWebApiErrorHappened(String message);

        void onCheckStoreCapacitySuccessfulResult(List<Place> responses);

        void onCheckStoreCapacityErrorHappened(String message);

        void WebApiPasswordChangeSuccessFulResult(boolean body);

        void WebApiPasswordChangeErrorHappened(String message);

        void WebApiFcmTokenSuccessFulResult();

        void WebApiFcmTokenErrorHappened(String message);

        void webApiAdvertisingBannerSuccessfulResponse(List<GetSliderWithLinkResponse.DataBean> body);

        void WebApiSliderSuccessFulResult(List<GetSliderWithLinkResponse.DataBean> body);

        void WebApiSliderErrorHappened(String message);

        void WebApiAddItemToBasketSuccessfulResult(int response);

        void WebApiAddItemToBasketErrorHappened(String basketResponse2);

        void WebApiRelateProductSuccessFulResult(List<RelateProduct> relateProducts);

        void WebApiRelateProductErrorHappened(String errorMessage);
    }

}
