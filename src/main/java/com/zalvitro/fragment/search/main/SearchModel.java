/*
 * Keeps the state of a product search screen between calls and sends its web requests, handing
 * each result or error to the presenter given at construction. Each request method builds a
 * connection, attaches a listener that forwards the response to a matching presenter callback, and
 * passes the returned subscription to addDispose. Subcategory lists go through a local cache: rows
 * for a parent that are at most a day old are turned back into Category objects and reported at
 * once; otherwise the server is asked, and its answer replaces the cached rows for that parent.
 * The remaining methods are getters and setters for paging, price limits, sort, brand and category
 * filters, which the presenter reads and writes between requests.
 */
package com.zalvitro.fragment.search.main;

import com.mapbox.mapboxsdk.Mapbox;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.ValuesGetEnumNamesConnection;
import com.zalvitro.connection.category.CategorySubConnection;
import com.zalvitro.connection.product.ProductByIdConnection;
import com.zalvitro.connection.product.ProductFilterConnection;
import com.zalvitro.connection.product.ProductSearchSuggestionConnection;
import com.zalvitro.interfaces.webservice.WebApiSubCategortInterface;
import com.zalvitro.interfaces.webservice.WebApiValuesGetEnumNamesInterface;
import com.zalvitro.interfaces.webservice.product.WebApiProductByIdInterface;
import com.zalvitro.interfaces.webservice.product.WebApiProductFilterInterface;
import com.zalvitro.interfaces.webservice.product.WebApiProductSearchSuggestionInterface;
import com.zalvitro.model.Category;
import com.zalvitro.model.basket.ShoppingType;
import com.zalvitro.model.product.BrandProduct;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.product.SearchProduct;
import com.zalvitro.model.webapiresponse.product.ProductFilterRespons;
import com.zalvitro.repository.subcat.SubCat;
import com.zalvitro.repository.subcat.SubCatDatabaseManager;
import com.zalvitro.utility.treeView.model.FirstLevel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Results leave this class only through the presenter reference; nothing here touches views
 * directly.
 */
class SearchModel extends MasterFragmentModel implements SearchContract.Model {

    /**
     * Held by reference exactly as passed to setUpdatedBasketItems, and null until that setter is
     * called.
     */
    private List<Products> updatedBasketItems;
    /**
     * Starts at 0 and changes only through setLimitMaxPrice; limitMinPrice below is an unset long,
     * so it also starts at 0.
     */
    private long mLimitMaxPrice = 0;
    private long limitMinPrice;
    /**
     * Pages count from 1: after one addPageNumber call the value is 2, and setPageNumber(1)
     * restarts the listing.
     */
    private int mPageNumber = 1;
    /**
     * This flag and mListEndReachIndex are only stored and returned here; callers set them around
     * each paged request.
     */
    private boolean mWaitForResponseServer;
    private boolean mListEndReachIndex;
    private List<BrandProduct> mBrandList = new ArrayList<>();
    private JSONArray mJsonBrand = new JSONArray();
    /**
     * -1 is the value before any setSortType call.
     */
    private int sortType = -1;
    private JSONArray mJsonCategory = new JSONArray();
    private String mSearchText;
    private SearchContract.ModelPresenter mModelPresenter;
    private List<ShoppingType> mShoppingTypeProduct;
    private boolean isClickedOnSort;
    private boolean clickedOnSearchIME;
    private boolean duplicate;
    private boolean scroll;
    private boolean hasQuantity = false;
    private boolean isDailyOffer = false;


    private boolean dontUpdateDrawer;
    /**
     * -1 until setChildId is called; because the field is an Integer, the setter also accepts
     * null.
     */
    private Integer mChildId = -1;
    private List<FirstLevel> drawerItems;
    private ShoppingType enumSort;
    private boolean unknownSort;
    private Integer categoryId;
    private int typeCode;
    private int offerType;

    /**
     * The presenter is stored without a null check, so every web callback and the cache path of
     * getListCategoryFromServer need it to be non-null.
     */
    SearchModel(SearchContract.ModelPresenter mModelPresenter) {
        this.mModelPresenter = mModelPresenter;
    }

    @Override
    public boolean isScroll() {
        return scroll;
    }

    @Override
    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean getDuplicate() {
        return duplicate;
    }

    @Override
    public void setDuplicate(boolean duplicate) {
        this.duplicate = duplicate;
    }

    @Override
    public boolean isClickedOnSearchIME() {
        return clickedOnSearchIME;
    }

    @Override
    public void setClickedOnSearchIME(boolean clickedOnSearchIME) {
        this.clickedOnSearchIME = clickedOnSearchIME;
    }

    /**
     * The query is captured by the listener and passed back with the results, so the presenter
     * receives the text that each suggestion list was requested for.
     */
    @Override
    public void searchPruductByFilter(int page, final String query) {

        ProductSearchSuggestionConnection connection = new ProductSearchSuggestionConnection<>();
        connection.setWebApiListener(new WebApiProductSearchSuggestionInterface() {
            @Override
            public void dataReceive(List<SearchProduct> search) {

                mModelPresenter.WebApiSearchProductSuccessFulResult(search, query);
            }

            @Override
            public void errorInWebservice(String mes) {
                mModelPresenter.WebApiSearchProductErrorHappened(mes);
            }
        });
        // The subscription goes to addDispose, the same route that every request in this class
        // uses.
        addDispose(connection.getProductSearchSuggestion(page, query));

    }


    @Override
    public Integer getChildId() {
        return mChildId;
    }

    @Override
    public void setChildId(Integer mChildId) {
        this.mChildId = mChildId;
    }

    /**
     * Answers from the cache when a row for parentCategoryId exists and is at most a day old, and
     * from the server otherwise. Either way the presenter gets WebApiListCategorySuccessFulResult
     * with the same parentCategoryId, chaildId and name, so the call looks the same whichever
     * source answered.
     */
    @Override
    public void getListCategoryFromServer(final int parentCategoryId, final int chaildId, final String name) {

        CategorySubConnection connection = new CategorySubConnection<>();

        // The listener is built before the cache check but only fires when getSubCategory is
        // subscribed in one of the two server branches.
        connection.setWebApiListener(new WebApiSubCategortInterface() {
            @Override
            public void dataReceive(List<Category> categories) {
                // The presenter is notified first; the cache rewrite below runs afterwards in the
                // same callback.
                mModelPresenter.WebApiListCategorySuccessFulResult(categories, parentCategoryId, chaildId, name);

                int a = 0;
                // Rows of this parent are handed by name to deleteUser before the fresh list is
                // inserted, so a repeat fetch works on the parent's rows instead of only adding to
                // them.
                List<SubCat> cached = getAllSubs();
                for (int i = 0; i < cached.size(); i++) {
                    if (cached.get(i).getParentId() == parentCategoryId) {
                        SubCatDatabaseManager.getInstance(Mapbox.getApplicationContext()).deleteUser(cached.get(i).getName());
                    }
                }
                while (a < categories.size()) {

                    SubCat category = new SubCat();
                    // Each inserted row is stamped with the current time; this create value is
                    // what the one-day check compares against on the next call.
                    category.setCreate(System.currentTimeMillis());
                    category.setDescription(categories.get(a).getDescription());
                    category.setIcon(categories.get(a).getIcon());
                    category.setId(categories.get(a).getId());
                    category.setLargeImage(categories.get(a).getLargeImage());
                    category.setLevel(categories.get(a).getLevel());
                    category.setName(categories.get(a).getName());
                    category.setParentId(categories.get(a).getParentId());
                    category.setParentName(categories.get(a).getParentName());
                    category.setSmallimage(categories.get(a).getSmallimage());

                    SubCatDatabaseManager.getInstance(Mapbox.getApplicationContext()).insertUserItem(category, true);

                    a++;
                }
            }

            @Override
            public void errorInWebservice(String mes) {
                mModelPresenter.WebApiListCategoryErrorHappened(mes);
            }
        });


        List<SubCat> subCat;
        subCat = getAllSubs();
        boolean hasValue = false;
        int parentIndex = 0;
        // The loop does not stop at the first match, so parentIndex ends on the last cached row
        // for this parent. With matches at indices 2 and 5 it is 5, and that row's age decides
        // freshness.
        for (int i = 0; i < subCat.size(); i++) {
            if (subCat.get(i).getParentId() == parentCategoryId) {
                hasValue = true;
                parentIndex = i;
            }
        }
        if (subCat != null && subCat.size() > 0 & hasValue) {

            // cached subcategories older than one day are fetched again
            long currentTime = System.currentTimeMillis();
            long exactTime = (currentTime - subCat.get(parentIndex).getCreate());
            // 86400000 ms is 24 × 60 × 60 × 1000, one day. The age is read from a row belonging
            // to this parent.
            if (exactTime > 86400000) {
                // For a row stamped 25 hours ago the age is 90,000,000 ms, which is above the
                // limit, so the server is asked and its listener refreshes the cache.
                addDispose(
                        connection.getSubCategory(parentCategoryId)
                );
            } else {
                // When the cache is fresh, the matching rows are copied field by field into new
                // Category objects in table order and reported synchronously, with no request
                // made.
                List<Category> categories = new ArrayList<>();
                int a = 0;
                while (a < subCat.size()) {
                    if (subCat.get(a).getParentId() == parentCategoryId) {
                        Category category = new Category();
                        category.setId(subCat.get(a).getId());
                        category.setDescription(subCat.get(a).getDescription());
                        category.setIcon(subCat.get(a).getIcon());
                        category.setLargeImage(subCat.get(a).getLargeImage());
                        category.setLevel(subCat.get(a).getLevel());
                        category.setName(subCat.get(a).getName());
                        category.setParentId(subCat.get(a).getParentId());
                        category.setParentName(subCat.get(a).getParentName());
                        category.setSmallimage(subCat.get(a).getSmallimage());
                        categories.add(category);
                    }
                    a++;
                }
                mModelPresenter.WebApiListCategorySuccessFulResult(categories, parentCategoryId, chaildId, name);
            }

        } else {
            // When no cached row has this parent, including when the table is empty, the list
            // always comes from the server.
            addDispose(
                    connection.getSubCategory(parentCategoryId)
            );
        }
    }

    /**
     * Forwards all four arguments to the connection unchanged and reports the single Products
     * result or the error message to the presenter.
     */
    @Override
    public void getProductById(long productId, int limitInstock, Long categoryId, String orderName) {

        ProductByIdConnection connection = new ProductByIdConnection<>();
        connection.setWebApiListener(new WebApiProductByIdInterface() {
            @Override
            public void dataReceive(Products result) {
                mModelPresenter.WebApiProductsDetailsSuccessFulResult(result);

            }

            @Override
            public void errorInWebservice(String mes) {
                mModelPresenter.WebApiProductsDetailsErrorHappened(mes);
            }
        });
        addDispose(
                connection.getProductById(productId, limitInstock, categoryId, orderName)
        );

    }

    /**
     * pageNumber and pageSize are unboxed with intValue, so a null for either throws
     * NullPointerException before any request is made.
     */
    @Override
    public void getProductItem(Long categoryId, String searchText, Integer maxRows, JSONArray optionValueIds, JSONArray categoryIds, String orderName, String direction, Integer minPrice, Integer maxPrice, Integer quickFilter, Boolean quantityOnly, Integer rate, Integer pageNumber, Integer pageSize) {

        ProductFilterConnection connection = new ProductFilterConnection<>();
        connection.setWebApiListener(new WebApiProductFilterInterface() {
            @Override
            public void dataReceive(ProductFilterRespons productFilterRespons) {
                mModelPresenter.WebApiProductFilterSuccessFulResult(productFilterRespons);
            }

            @Override
            public void errorInWebservice(String mes) {
                mModelPresenter.WebApiProductFilterErrorHappened(mes);
            }
        });
        addDispose(
                connection.getProductFilter(categoryId, searchText, optionValueIds, categoryIds, orderName, minPrice, maxPrice, quickFilter, quantityOnly, rate, pageNumber.intValue(), pageSize.intValue())
        );

    }

    /**
     * Works like getProductItem with catId and offerSort added. Results arrive through the same
     * two presenter callbacks, so the presenter handles offer and normal listings alike.
     * pageNumber and pageSize must not be null here either.
     */
    @Override
    public void getProductItemForSpecialOffer(Long categoryId, String searchText, Integer maxRows, JSONArray optionValueIds, JSONArray categoryIds, String orderName, String direction, Integer minPrice, Integer maxPrice, Integer quickFilter, Boolean quantityOnly, Integer rate, Integer pageNumber, Integer pageSize, int catId, int offerSort) {

        ProductFilterConnection connection = new ProductFilterConnection<>();
        connection.setWebApiListener(new WebApiProductFilterInterface() {
            @Override
            public void dataReceive(ProductFilterRespons productFilterRespons) {
                mModelPresenter.WebApiProductFilterSuccessFulResult(productFilterRespons);
            }

            @Override
            public void errorInWebservice(String mes) {
                mModelPresenter.WebApiProductFilterErrorHappened(mes);
            }
        });
        addDispose(
                connection.getProductFilterForSpecialOffer(categoryId, searchText, optionValueIds, categoryIds, orderName, minPrice, maxPrice, quickFilter, quantityOnly, rate, pageNumber.intValue(), pageSize.intValue(), catId, offerSort)
        );

    }

    @Override
    public long getLimitMaxPrice() {
        return mLimitMaxPrice;
    }

    @Override
    public void setLimitMaxPrice(long limitMax) {
        this.mLimitMaxPrice = limitMax;
    }

    @Override
    public int getPageNumber() {
        return mPageNumber;
    }

    @Override
    public void setPageNumber(int pageNumber) {
        mPageNumber = pageNumber;
    }

    /**
     * Adds one with no upper bound; this method does not read isListReachEnd, the flag that marks
     * the end of the listing.
     */
    @Override
    public void addPageNumber() {
        mPageNumber = mPageNumber + 1;
    }

    @Override
    public boolean isWaitForResponseServer() {
        return mWaitForResponseServer;
    }

    @Override
    public void setWaitForResponseServer(boolean WaitForResponse) {
        mWaitForResponseServer = WaitForResponse;
    }

    @Override
    public boolean isListReachEnd() {
        return mListEndReachIndex;
    }

    @Override
    public void setListReachEnd(boolean ReachEnd) {
        mListEndReachIndex = ReachEnd;
    }

    /**
     * The list is stored by reference, not copied, so later changes made by the caller show
     * through getBrandList.
     */
    @Override
    public void setBrand(List<BrandProduct> brandList) {
        mBrandList = brandList;
    }

    @Override
    public List<BrandProduct> getBrandList() {
        return mBrandList;
    }

    @Override
    public JSONArray getJsonArrayBrand() {
        return mJsonBrand;
    }

    /**
     * Replaces the array object. mJsonBrand starts as an empty JSONArray, so getJsonArrayBrand
     * returns null only if null is set here.
     */
    @Override
    public void setJsonArrayBrand(JSONArray jsonArrayBrand) {
        mJsonBrand = jsonArrayBrand;
    }

    @Override
    public void setTextSearch(String text) {
        mSearchText = text;
    }

    @Override
    public String getSearchText() {
        return mSearchText;
    }

    @Override
    public int getSortType() {
        return sortType;
    }

    /**
     * No range check is made; any int, including the initial -1, is stored as given.
     */
    @Override
    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public JSONArray getJsonArrayCategory() {
        return mJsonCategory;
    }

    @Override
    public void setmJsonCategory(JSONArray mJsonCategory) {
        this.mJsonCategory = mJsonCategory;
    }


    @Override
    public List<FirstLevel> getDrawerItems() {
        return drawerItems;
    }

    @Override
    public void setDrawerItems(List<FirstLevel> firstLevels) {
        this.drawerItems = firstLevels;
    }


    @Override
    public long getLimitMinPrice() {
        return limitMinPrice;
    }

    @Override
    public void setLimitMinPrice(long limitMinPrice) {
        this.limitMinPrice = limitMinPrice;
    }

    /**
     * hasQuantity() reads the flag set here; it starts as false, like isDailyOffer.
     */
    @Override
    public void setHasQuantity(boolean hasQuantity) {
        this.hasQuantity = hasQuantity;
    }

    @Override
    public boolean isDailyOffer() {
        return isDailyOffer;
    }

    @Override
    public void setDailyOffer(boolean dailyOffer) {
        isDailyOffer = dailyOffer;
    }

    @Override
    public boolean hasQuantity() {
        return hasQuantity;
    }

    @Override
    public boolean isDontUpdateDrawer() {
        return dontUpdateDrawer;
    }

    @Override
    public void setDontUpdateDrawer(boolean dontUpdateDrawer) {
        this.dontUpdateDrawer = dontUpdateDrawer;
    }

    /**
     * The received list is only forwarded to the presenter; nothing here stores it for
     * getShoppingTypeProduct, which only returns what setShoppingTypeProduct last stored.
     */
    @Override
    public void getEnumsFromServer(String enumNames) {
        ValuesGetEnumNamesConnection connection = new ValuesGetEnumNamesConnection<>();
        connection.setWebApiListener(new WebApiValuesGetEnumNamesInterface() {
            @Override
            public void dataReceive(List<ShoppingType> data) {
                mModelPresenter.WebApiEnumProductSuccessFulResult(data);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiEnumProductErrorHappened(message);
            }
        });

        addDispose(
                connection.getValuesGetEnumNames(enumNames)
        );
    }

    /**
     * Null until setShoppingTypeProduct is called.
     */
    @Override
    public List<ShoppingType> getShoppingTypeProduct() {
        return mShoppingTypeProduct;
    }

    @Override
    public void setShoppingTypeProduct(List<ShoppingType> list) {
        mShoppingTypeProduct = list;
    }

    @Override
    public List<Products> getUpdatedBasketItems() {
        return updatedBasketItems;
    }

    @Override
    public void setUpdatedBasketItems(List<Products> updateItems) {
        this.updatedBasketItems = updateItems;
    }

    @Override
    public boolean isClickedOnSort() {
        return isClickedOnSort;
    }

    @Override
    public void setClickedOnSort(boolean isClick) {
        isClickedOnSort = isClick;
    }

    @Override
    public ShoppingType getEnumSort() {
        return enumSort;
    }

    @Override
    public void setEnumSort(ShoppingType enumSort) {
        this.enumSort = enumSort;
    }

    @Override
    public boolean isUnknownSort() {
        return unknownSort;
    }

    @Override
    public void setUnknownSort(boolean unknownSort) {
        this.unknownSort = unknownSort;
    }

    /**
     * Kept in its own field, separate from mChildId; it is null until setSelectedCategory is
     * called.
     */
    @Override
    public Integer getSelectedCategory() {
        return categoryId;
    }

    @Override
    public void setSelectedCategory(Integer catId) {
        this.categoryId = catId;
    }

    @Override
    public int getTypeCode() {
        return typeCode;
    }

    @Override
    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }


    @Override
    public int getOfferType() {
        return offerType;
    }

    @Override
    public void setOfferType(int offerType) {
        this.offerType = offerType;
    }

    /**
     * Loads every cached subcategory through the singleton manager obtained with the application
     * context from Mapbox. getListCategoryFromServer calls it on entry and again in each server
     * callback, so each call reads the whole table.
     */
    public List<SubCat> getAllSubs() {
        return SubCatDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllSubs();
    }

    /**
     * Always 10 items per page; no field or setter changes it.
     */
    @Override
    public int getPageSize() {
        return 10;
    }
}
