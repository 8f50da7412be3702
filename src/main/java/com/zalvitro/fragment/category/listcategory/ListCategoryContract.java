/*
 * Defines the contract for the category list screen as four nested interfaces: View, Presenter,
 * Model and ModelPresenter. View exposes UI operations such as swipe refresh, the filter drawer
 * tree, product lists and the sort dialog, and also returns its filter widgets so callers can read
 * them directly. Model combines server requests with the stored paging, filter and sort state.
 * ModelPresenter declares one error callback and one success callback for each kind of Model
 * request. StateType links a category request to its result, because it appears both in
 * getCategoryFromServer and in WebApiCategorySuccessFulResult.
 */
package com.zalvitro.fragment.category.listcategory;

import android.widget.CheckBox;
import android.widget.TextView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.Category;
import com.zalvitro.model.DrawerItemFilter;
import com.zalvitro.model.User;
import com.zalvitro.model.basket.ShoppingType;
import com.zalvitro.model.product.BrandProduct;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.webapiresponse.product.ProductFilterRespons;
import com.zalvitro.utility.treeView.TreeView;
import com.zalvitro.utility.treeView.model.FirstLevel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONArray;

class ListCategoryContract {
    /**
     * Carried by getCategoryFromServer and by WebApiCategorySuccessFulResult, so a category result
     * can be matched with the state it was requested in.
     */
    enum StateType{
        STAT1,
        STAT2,
    }
    /**
     * Returns live widgets (CheckBox, CrystalRangeSeekbar, TreeView, TextView) as well as taking
     * commands, so an implementer must return the screen's actual views for filter values to be
     * read correctly.
     */
    interface View extends MasterFragmentInterface {
        int getRoot();

        /**
         * Varargs, so callers may pass any number of flags, including none.
         */
        void initSwipeLayout(int... flag);

        /**
         * The parent id is a boxed Integer, so implementations must accept null.
         */
        void initListCategory(List<Category> categoryInfos, Integer paretId);

        void updateBasketCount(int countBasket);


        void openDrawer();

        void closeDrawer();

        void initDrawer();

        void fillDrawer(List<FirstLevel> items);

        void refreshList(List<Products> productListData);


        android.view.View makeDrawerViewFilter();


        void setTextTitle(String textTitle);

        void setSortType(String type);


        CheckBox getHasQuantity();

        CrystalRangeSeekbar getRange();


        /**
         * Two separate refreshing flags exist, each with its own getter and setter
         * (setRefreshing/getRefreshing and setRefreshing2/getRefreshing2), plus
         * setSwipeLayoutRefreshStatus; keep clear which flag each caller relies on.
         */
        void setRefreshing(boolean isRefreshing);

        boolean getRefreshing();

        void setSwipeListDirection(SwipyRefreshLayoutDirection refreshLayoutDirection);

        void setSwipeLayoutRefreshStatus(boolean isRefreshing);

        boolean getRefreshing2();

        void setRefreshing2(boolean refreshing2);


        boolean isScroll();

        void setScroll(boolean scroll);


        TreeView getDrawerFilter();


        /**
         * Supplies the position together with its product list, so the implementation can attach
         * the list to the matching secondary row.
         */
        void getListProductSecondaryRecycler(int positionId, List<Products> productInfoListSecondary);


        void showProductMoreListFragment(String imageViewTitle, long amount, String urlImage);


        void setSwipeLayoutEnableStatus(boolean isEnabled);

        void updateTagList(List<Integer> tagSpecialProductsList);

        void showProgressBar(int visibility);

        void showDialogSort(List<ShoppingType> shoppingTypeProduct, int sortType);

        void showFragmentProductDetails(Products productInfo);

        void showNoResult(int typeList);


        TextView getTextViewCount();
    }

    /**
     * The entry points for view events and lifecycle calls; most take the Android View that was
     * clicked, so an implementation reads ids or tags from that view.
     */
    interface Presenter {

        void viewCreated();

        void onClickTagItem(android.view.View v);

        void onClickMoreButton(android.view.View view);

        void onClickBack();

        void onClickBasket();

        void onDestroy();

        void refresh();

        void onclickItem(android.view.View view);

        void userScrolledForNewData();

        void setParentId(int intExtra);

        void onReceiveEventBasketChangeItem();

        void onReceiveEventChangeBasket(int countBasket);

        void setChildId(Integer integer);

        /**
         * Unlike onclickItem, this gets the position and the category as separate ints instead of
         * reading them from the view.
         */
        void onclickItemSecondary(int position, android.view.View view, int category);

        void pSetImageViewTitle(String imageViewTitle);

        void pSetSelect(Boolean select);

        void onClickFilterTarget();

        void pSetCatagorie(List<Category> catagorie);


        void onClickClearFilter();

        void onClickRadioButton(DrawerItemFilter itembase, boolean isNew);

        /**
         * Bounds arrive as Number, matching the values a range seekbar reports, so they must be
         * converted before being stored as the Model's long price limits.
         */
        void onChangeRengBar(Number minValue, Number maxValue);

        void onClickSort();


        /**
         * Passes the selected drawer tree, both price bounds and the quantity flag together, so a
         * filter can be applied in one call.
         */
        void onApplyButtonClicked(List<FirstLevel> itemSecondaryBase, Number minPrice, Number maxPrice, boolean hasQuantity);


        /**
         * Three separate product fetch entry points exist, one of them marked WithFilter; which
         * state each one reads is decided by the implementation.
         */
        void getProductFromServer();

        void getProductFromServerWithFilter();

        void getProductFromServer2();


        void selectSortType(int id, String type);
    }

    /**
     * Holds the paging state (page number, page size, list end), the filter state (category and
     * brand id lists, their JSON arrays, price limits, quantity flag, sort), the drawer items and
     * the request flags, beside the server calls themselves.
     */
    interface Model {
        /**
         * Two cancel methods exist, so product requests can be cancelled through
         * cancelProductDispose separately from the rest.
         */
        void cancelDispose();

        void getCategoryFromServer(int parentId, ListCategoryContract.StateType stateType);

        List<Category> getCatagorie();

        void setCatagorie(List<Category> catagorie);

        void addPageNumber();

        void cancelProductDispose();


        User getUserInfo();

        int getStoreId();


        Integer getChildId();

        void setChildId(Integer childId);

        /**
         * Several parameters are boxed (pageNumber, pageCount, storeId, hasQuantity, sortType) and
         * so may be null, and the two trailing longs have only the names value and longValue.
         * Callers must keep the argument order exactly as declared.
         */
        void getProductItem(Long val, String imageViewTitle, JSONArray jsonArrayBrand, JSONArray jsonArrayCategory, String untilNextComma, String typeOfProduct, Integer pageNumber, Integer pageCount, Integer storeId, Boolean hasQuantity, Integer sortType, long value, long longValue, boolean fromFilter);


        boolean getCategoryFromProductResult();

        void setCategoryFromProductResult(boolean isFrom);

        int getPageNumber();

        void setPageNumber(int pageNumber);


        boolean isDontUpdateDrawer();

        void setDontUpdateDrawer(boolean b);

        List<FirstLevel> getDrawerItems();

        void setDrawerItems(List<FirstLevel> childs);

        List<Integer> getFilterCategory();

        void setFilterCategory(List<Integer> search_job_father);

        List<Integer> getFilterBrand();

        void setFilterBrand(List<Integer> integers);

        boolean getHasQuantity();

        void setHasQuantity(boolean hasQuantity);

        long getLimitMaxPrice();

        void setLimitMaxPrice(long limitMaxPrice);

        long getLimitMinPrice();

        void setLimitMinPrice(long limitMinPrice);

        ShoppingType getEnumSort();

        void setEnumSort(ShoppingType enumSort);


        void setsInitialiaze(boolean b);

        Integer getParentID();

        void setParentID(Integer parentId);

        String getImageViewTitle();

        void setImageViewTitle(String imageViewTitle);

        Boolean getSelect();

        void setSelect(Boolean select);

        void getEnumsFromServer(String type);

        List<ShoppingType> getShoppingTypeProduct();

        void setShoppingTypePruduct(List<ShoppingType> shoppingTypePruduct);


        BasketHelper getBasketHelper();


        void setSelectedItem(int clickedItem);

        int getSelectedSecondaryPosition();

        boolean isWaitForResponseServer();

        void setWaitForResponseServer(boolean waitForResponseServer);

        /**
         * Here imageViewTitle is a long, while getImageViewTitle and pSetImageViewTitle use a
         * String.
         */
        void getSameProductFromServer(Long categoryId, String searchData, long imageViewTitle, int pageNumber, int pageCount, int storeId, boolean isShowPrice);

        boolean isInitialiaze();

        /**
         * Disposables from RxJava are registered through this method so the cancel methods above
         * have something to cancel.
         */
        void addDispose(Disposable disposable);

        void setJsonArrayBrand(JSONArray jsonArrayBrand);

        JSONArray getJsonArrayBrand();

        int getPageSize();

        JSONArray getJsonArrayCategory();

        /**
         * Together with getPageNumber and addPageNumber, this flag records whether paging has
         * reached the last page.
         */
        boolean isListReachEnd();

        void setListReachEnd(boolean listReachEnd);

        List<BrandProduct> getBrand();

        void setBrand(List<BrandProduct> brand);

        String getUUID();

        void setInitialCatagorie(List<Category> initialCatagorie);

        List<Category> getInitialCatagorie();

        void setmJsonCategory(JSONArray mJsonCategory);


        int getSortType();

        void setSortType(int sortType);

    }


    /**
     * Callbacks from the Model to the Presenter, in one error method and one success method for
     * each request kind; the error side carries only a message string.
     */
    interface ModelPresenter {

        void WebApiBasketCountErrorHappened(String meesage);

        void WebApiCategoryErrorHappened(String message);

        /**
         * The StateType is passed back with the categories, so the receiver can tell which request
         * this result answers.
         */
        void WebApiCategorySuccessFulResult(List<Category> categoryes, StateType stateType);

        void WebApiEnumProductErrorHappened(String meesage);

        void WebApiEnumProductSuccessFulResult(List<ShoppingType> data);

        void WebApiProductFilterErrorHappened(String message);

        void WebApiProductFilterSuccessFulResult(ProductFilterRespons productData);

        void WebApiBasketCountSuccessfulResult(int count);

        void WebApiSameProductErrorHappened(String message);

        void WebApiSameProductSuccessFulResult(List<Products> mSameData);

    }


}
