/*
 * Declares the MVP contract for the product search screen, which covers text, voice and barcode
 * search, a sortable, paged product list with pull-to-refresh, a filter drawer, banners and a
 * basket counter. The presenter receives user and event input, the view exposes widgets and
 * navigation, and the model keeps search, sort, paging and filter state and issues server
 * requests. ModelPresenter carries each request's outcome back to the presenter as a success or an
 * error callback.
 */
package com.zalvitro.fragment.search.main;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvitro.adapter.product.ProductListCategoryAdapter;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.Category;
import com.zalvitro.model.User;
import com.zalvitro.model.basket.ShoppingType;
import com.zalvitro.model.eventbus.SearchListEventBus;
import com.zalvitro.model.product.BrandProduct;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.product.SearchProduct;
import com.zalvitro.model.webapiresponse.GetSliderWithLinkResponse;
import com.zalvitro.model.webapiresponse.product.ProductFilterRespons;
import com.zalvitro.utility.treeView.model.FirstLevel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONArray;

class SearchContract {

    interface Presenter {
        void viewCreated();

        void cameFromBundle();

        void onDestroy();

        void onReceiveEventChangeBasket(int basketCount);

        void onRefreshSwipeLayout();

        void userScrolledForNewData();

        void setClickedOnSearchIME(boolean clikedOnIME);

        void onClickSearchItem(SearchProduct item);

        void searchProductByString(String value);

        /**
         * The two scroll entry points, like the two search-list event handlers and the two string
         * search methods, have identical signatures, so callers pick a variant by name alone.
         */
        void userScrolledForNewDataV2();

        /**
         * Click handlers take android.view.View by full name because inside SearchContract the
         * simple name View means the nested View interface.
         */
        void onclickItem(android.view.View view);

        void onClickButtonSearch();

        void onClickButtonVoiceSearch();

        void onClickButtonBarCode();

        void refreshList();

        void onClickFilterTarget();

        void selectSortType(int sortType, String sortText);

        void onReceiveEventSearchList(SearchListEventBus searchListEventBus);

        void onReceiveEventSearchListV2(SearchListEventBus searchListEventBus);

        void onClickProfileFragment();

        void onClickShowProductDetails(Products item);

        void onReceiveSearchIntent(Intent intent);

        void onAdvertisingBannerClick(GetSliderWithLinkResponse.DataBean bannerItem);

        void onSortClicked();

        void getProductFilterFromServer();

        /**
         * Min and max are typed as Number, so any boxed numeric type, or null, can be passed.
         */
        void onApplyButtonClicked(List<FirstLevel> drawerItemList, Number min, Number max, boolean hasQuantity);

        void searchProductByString2(String newText);

        void onClickMoreButton(android.view.View view);

        void onBackClicked();

        void onReceiveVoiceTextSearch(String resultString);

        void onClickBasket();
    }


    interface View extends MasterFragmentInterface {

        int getRoot();

        void setSwipeLayoutRefreshStatus(boolean enable);

        void setSwipeLayoutEnableStatus(boolean enable);

        void setSwipeListDirection(SwipyRefreshLayoutDirection direction);

        /**
         * Varargs, so it can be called with no positions or with several.
         */
        void initSwipeLayout(int... position);

        void RefreshProductList(List<Products> list);

        List<Products> getMyList();

        boolean getRefreshing();

        void setRefreshing(boolean refreshing);

        void setLlInternetState(int isConnectedInternet);

        ConstraintLayout getSearchCons();

        void initSearchView();

        void initList();

        void updateSearchView(List<SearchProduct> list, String textSearch);

        boolean isScroll();

        void setScroll(boolean isScroll);

        String getStringSearchText();

        void showDialogSort(List<ShoppingType> list, int selectedItem);

        void resetFilter();

        void initDrawer();

        android.view.View makeDrawerViewFilter();

        void clearSearch();

        CustomTextView getTvBasketCount();

        void openDrawer();

        void closeDrawer();

        void setSortType(String sort);

        void hideSearchBar();

        void fillDrawer(List<FirstLevel> drawerItemList);

        void setBadgeFilterNumber(int count);

        void setMaxFilterSeekValue(long newValue);

        void setHeaderTitle(String stringTag);

        void setHeaderVisibility(boolean visibility);

        void showFragmentBarcodeReader();

        void setSearchHint(String hint);

        ProductListCategoryAdapter getAdapter();

        void showNoResult(int typeCode);

        void showDialogVoiceSearch();

        void onSearchBannerClicked(Intent intent);

        void showFragmentProfile();

        void showFragmentProductDetails(Products value);

        void showFragmentListCategory(List<Category> categoryList, int offerType, int categoryId, String title);

        void openWebLink(String link);

        void clearSearchRecyclerView();

        void showProductMoreListFragment(String title, long itemCategoryId, String string);

        /**
         * Overload of the method above that takes no product.
         */
        void showFragmentProductDetails();

        void showProgressSearch(boolean visibility);

        boolean checkAndRequestRecordPermissions();

        void showUserIconLogin(boolean show);
    }


    interface Model {
        /**
         * Lets the model collect RxJava Disposables so cancelDispose can cancel them together.
         */
        void cancelDispose();

        void addDispose(Disposable disposable);

        /**
         * Server request methods return void, so results cannot come back as return values;
         * ModelPresenter declares a success and an error callback for each kind of request.
         */
        void getEnumsFromServer(String categoryId);

        int getTypeCode();

        void setTypeCode(int typeCode);

        int getStoreId();

        int getOfferType();

        void setOfferType(int offerType);

        void setClickedOnSearchIME(boolean clickedOnSearchIME);

        void setTextSearch(String text);

        boolean isWaitForResponseServer();

        void setWaitForResponseServer(boolean waitForServerResponse);

        void getListCategoryFromServer(int typeCode, int offerType, String searchText);

        String getUUID();

        /**
         * isScroll and setScroll appear on both View and Model, so the contract alone does not fix
         * which side holds the scroll flag.
         */
        boolean isScroll();

        void setScroll(boolean scroll);

        ShoppingType getEnumSort();

        void setEnumSort(ShoppingType sort);

        int getSortType();

        void setSortType(int sortType);

        boolean isUnknownSort();

        void setUnknownSort(boolean value);

        void searchPruductByFilter(int typeCode, String categoryId);

        boolean isClickedOnSort();

        void setClickedOnSort(boolean value);

        List<ShoppingType> getShoppingTypeProduct();

        void setShoppingTypeProduct(List<ShoppingType> shoppingTypeProduct);

        boolean isListReachEnd();

        void setListReachEnd(boolean finalListReachEnd);

        /**
         * Fourteen parameters in a fixed order; the adjacent Integers offerId, storeId and
         * typeValue share a type, so swapping two of them still compiles, and every boxed argument
         * can be null as far as the type allows.
         */
        void getProductItem(Long selectedRadioButton, String searchText, Integer topCount, JSONArray jsonArrayBrand, JSONArray jsonArrayCategory, String hash, String s0, Integer offerId, Integer storeId, Integer typeValue, Boolean viewValue, Integer pageNumber, Integer pageSize, Integer shoppingTypeId);

        boolean isDailyOffer();

        void setDailyOffer(boolean isDailyOffer);

        /**
         * Takes the same fourteen parameters as getProductItem, followed by two primitive ints,
         * listType and actionType, which unlike the boxed ones cannot be null.
         */
        void getProductItemForSpecialOffer(Long selectedRadioButton, String searchText, Integer topCount, JSONArray jsonArrayBrand, JSONArray jsonArrayCategory, String hash, String s0, Integer offerId, Integer storeId, Integer typeValue, Boolean viewValue, Integer pageNumber, Integer pageSize, Integer shoppingTypeId, int listType, int actionType);

        /**
         * Paging state: getPageNumber, setPageNumber and addPageNumber move the page index, while
         * getPageSize has no setter, so page size is set by the implementation alone.
         */
        int getPageNumber();

        void setPageNumber(int pageNumber);

        void addPageNumber();

        int getPageSize();

        boolean isDontUpdateDrawer();

        void setDontUpdateDrawer(boolean dontUpdateDrawer);

        /**
         * Filter drawer state, with drawer items, selected category and child id, brand and
         * category JSON arrays, price limits and hasQuantity each exposed through a getter and
         * setter; the category array's setter is named setmJsonCategory.
         */
        List<FirstLevel> getDrawerItems();

        void setDrawerItems(List<FirstLevel> list);

        /**
         * Child id and selected category are boxed Integer and can hold null, unlike the int type
         * code and offer type.
         */
        Integer getChildId();

        void setChildId(Integer childId);

        Integer getSelectedCategory();

        void setSelectedCategory(Integer selectedCategory);

        JSONArray getJsonArrayCategory();

        void setmJsonCategory(JSONArray jsonCategory);

        JSONArray getJsonArrayBrand();

        void setJsonArrayBrand(JSONArray jsonArrayBrand);

        long getLimitMinPrice();

        void setLimitMinPrice(long limitMinPrice);

        long getLimitMaxPrice();

        void setLimitMaxPrice(long limitMaxPrice);

        List<BrandProduct> getBrandList();

        void setBrand(List<BrandProduct> brand);

        boolean hasQuantity();

        void setHasQuantity(boolean hasQuantity);

        boolean isClickedOnSearchIME();

        boolean getDuplicate();

        void setDuplicate(boolean duplicate);

        void getProductById(long id, int typeCode, Long categoryId, String name);

        List<Products> getUpdatedBasketItems();

        void setUpdatedBasketItems(List<Products> updatedBasketItems);

        BasketHelper getBasketHelper();

        User getUserInfo();

        String getSearchText();

    }

    /**
     * Callbacks from the model to the presenter, in pairs: a SuccessFulResult method with typed
     * data and an ErrorHappened method with only a message string.
     */
    interface ModelPresenter {

        /**
         * Besides the list, the category success callback passes an offer type, a parent id and a
         * title.
         */
        void WebApiListCategorySuccessFulResult(List<Category> listCagetory, int mFirstOfferType, int firstParentId, String mTitle);

        void WebApiListCategoryErrorHappened(String errorMsg);

        void WebApiEnumProductSuccessFulResult(List<ShoppingType> list);

        void WebApiEnumProductErrorHappened(String errorMsg);

        /**
         * Search results arrive together with the text they were searched for.
         */
        void WebApiSearchProductSuccessFulResult(List<SearchProduct> productList, String textSearch);

        void WebApiSearchProductErrorHappened(String errorMsg);

        void WebApiProductFilterSuccessFulResult(ProductFilterRespons result);

        void WebApiProductFilterErrorHappened(String errorMsg);

        void WebApiProductsDetailsSuccessFulResult(Products result);

        void WebApiProductsDetailsErrorHappened(String errorMsg);

        void WebApiBasketCountSuccessfulResult(int basketCount);

        void WebApiBasketCountErrorHappened(String errorMsg);
    }
}
