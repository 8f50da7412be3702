/*
 * Keeps the state of a category listing screen and issues web requests for filtered products,
 * sub-categories, alternative products and enum values, passing each result or error to the
 * presenter callback. Each request method builds a connection object, attaches an anonymous
 * listener and hands the returned Disposable to addDispose. Sub-categories come from the local
 * SubCat store when rows for the current parent exist and are fresh; otherwise they are fetched,
 * and the fetched rows then replace the cached ones. The remaining members hold paging, filter,
 * sort, price and drawer state that the presenter reads back between requests.
 */
package com.zalvitro.fragment.category.listcategory;

import com.mapbox.mapboxsdk.Mapbox;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.ValuesGetEnumNamesConnection;
import com.zalvitro.connection.category.CategorySubConnection;
import com.zalvitro.connection.product.AlternativeSameProductConnection;
import com.zalvitro.connection.product.ProductFilterConnection;
import com.zalvitro.interfaces.webservice.WebApiSubCategortInterface;
import com.zalvitro.interfaces.webservice.WebApiValuesGetEnumNamesInterface;
import com.zalvitro.interfaces.webservice.product.WebApiAlternativeSameProductInterface;
import com.zalvitro.interfaces.webservice.product.WebApiProductFilterInterface;
import com.zalvitro.model.Category;
import com.zalvitro.model.basket.ShoppingType;
import com.zalvitro.model.product.BrandProduct;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.webapiresponse.product.ProductFilterRespons;
import com.zalvitro.repository.subcat.SubCat;
import com.zalvitro.repository.subcat.SubCatDatabaseManager;
import com.zalvitro.utility.treeView.model.FirstLevel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Model side of the ListCategoryContract; it never touches views and only reports outcomes through
 * the ModelPresenter.
 */
class ListCategoryModel extends MasterFragmentModel implements ListCategoryContract.Model {
    /**
     * Receives every success and error callback, including the synchronous cache hit in
     * getCategoryFromServer.
     */
    private ListCategoryContract.ModelPresenter mModelPresenter;
    private List<Category> ctatagoris = new ArrayList<>();
    /**
     * Starts as null, so setParentID must be called before getCategoryFromServer, which unboxes it
     * with intValue() and would throw a NullPointerException otherwise.
     */
    private Integer ParentID = null;
    private String ivTitle = "";
    /**
     * Holds only the most recent product filter request, which lets cancelProductDispose cancel it
     * individually.
     */
    private Disposable productFilterDispose;
    private List<BrandProduct> listBrand = new ArrayList<>();
    private int selectedSecondaryPosition;
    private Boolean isSelection = false;
    private List<Integer> brandListm = new ArrayList<>();
    private List<Integer> categoryListm = new ArrayList<>();
    private boolean isInitialization = true;
    private List<Category> initialCatetagoris = new ArrayList<>();
    /**
     * -1 marks that no sort type has been chosen yet.
     */
    private int mSortType = -1;
    /**
     * -1 marks that no child category has been chosen yet.
     */
    private Integer mChildId = -1;
    /**
     * Paging is 1-based; addPageNumber advances it and setPageNumber resets it.
     */
    private int mPageNumber = 1;
    /**
     * Lets the presenter avoid firing a second page request while one is still pending.
     */
    private boolean mWaitForResponseServer;
    /**
     * Set once the server returns no further items, so paging can stop.
     */
    private boolean mListEndReachIndex;
    private long mLimitMaxPrice;
    private List<ShoppingType> mShoppingTypeProduct;
    private List<FirstLevel> drawerItems;
    private JSONArray mJsonCategory;
    private JSONArray mJsonBrand;
    private ShoppingType mEnumSort;
    private long limitMinPrice;
    private boolean categoryFromProductResult = false;
    private boolean hasQuantity;
    private boolean dontUpdateDrawer;


    ListCategoryModel(ListCategoryContract.ModelPresenter mModelPresenter) {
        this.mModelPresenter = mModelPresenter;
    }

    @Override
    public List<Category> getCatagorie() {
        return ctatagoris;
    }

    @Override
    public void setCatagorie(List<Category> ctatagoris) {
        this.ctatagoris = ctatagoris;
    }

    @Override
    public void setParentID(Integer parentID) {
        this.ParentID = parentID;
    }

    @Override
    public Integer getParentID() {
        return ParentID;
    }

    @Override
    public void setImageViewTitle(String ii) {
        ivTitle = ii;
    }

    @Override
    public String getImageViewTitle() {
        return ivTitle;
    }


    /**
     * Starts an asynchronous product filter request; the response arrives later through
     * WebApiProductFilterSuccessFulResult or WebApiProductFilterErrorHappened.
     */
    @Override
    public void getProductItem(Long productId,
                               String inStock,
                               JSONArray categories,
                               JSONArray brandIds,
                               String sort,
                               String query,
                               Integer parentId,
                               Integer enumSortId,
                               Integer maxPrice,
                               Boolean most_bought,
                               Integer page,
                               long pageSize,
                               long lastUpdate, boolean deleted) {
        ProductFilterConnection<ProductFilterRespons> mProductFilterConnection = new ProductFilterConnection<>();
        mProductFilterConnection.setWebApiListener(new WebApiProductFilterInterface() {
            @Override
            public void dataReceive(ProductFilterRespons productFilterRespons) {
                mModelPresenter.WebApiProductFilterSuccessFulResult(productFilterRespons);
            }

            @Override
            public void errorInWebservice(String string) {
                mModelPresenter.WebApiProductFilterErrorHappened(string);
            }
        });

        // Overwrites the previous reference, so an earlier request stays registered with
        // addDispose but can no longer be cancelled through cancelProductDispose.
        productFilterDispose = mProductFilterConnection.
                getProductFilter(productId, inStock, categories, brandIds, sort, parentId, enumSortId, maxPrice,
                        most_bought, page, pageSize, lastUpdate);

        addDispose(productFilterDispose);
    }

    /**
     * Serves sub-categories of the current ParentID from the local store or the server, and
     * reports them with the stateType the caller passed in.
     */
    @Override
    public void getCategoryFromServer(int catId, final ListCategoryContract.StateType stateType) {
        CategorySubConnection<List<Category>> categorySubConnection = new CategorySubConnection<List<Category>>();
        categorySubConnection.setWebApiListener(new WebApiSubCategortInterface() {
            @Override
            public void dataReceive(List<Category> listCategory) {
                // The presenter is told first, and the cache is rewritten afterwards.
                mModelPresenter.WebApiCategorySuccessFulResult(listCategory, stateType);


                // Removes cached rows, by name, for each returned category whose parent is the
                // current ParentID. This keeps the insert loop below from piling up duplicates.
                for (int i = 0; i < listCategory.size(); i++) {
                    if (listCategory.get(i).getParentId() == getParentID().intValue()) {
                        SubCatDatabaseManager.getInstance(Mapbox.getApplicationContext()).deleteUser(listCategory.get(i).getName());
                    }

                }
                // Stores every returned category with the current time as its create stamp, which
                // the freshness check below reads. Categories under other parents are stored as
                // well.
                for (int i = 0; i < listCategory.size(); i++) {
                    SubCat d = new SubCat();
                    d.setCreate(System.currentTimeMillis());
                    d.setDescription(listCategory.get(i).getDescription());
                    d.setIcon(listCategory.get(i).getIcon());
                    d.setId(listCategory.get(i).getId());
                    d.setLargeImage(listCategory.get(i).getLargeImage());
                    d.setLevel(listCategory.get(i).getLevel());
                    d.setName(listCategory.get(i).getName());
                    d.setParentId(listCategory.get(i).getParentId());
                    d.setParentName(listCategory.get(i).getParentName());
                    d.setSmallimage(listCategory.get(i).getSmallimage());
                    SubCatDatabaseManager.getInstance(Mapbox.getApplicationContext()).insertUserItem(d, true);
                }

            }

            @Override
            public void errorInWebservice(String string) {
                mModelPresenter.WebApiCategoryErrorHappened(string);
            }
        });
        // Loads all cached sub-categories, for every parent, through getAllSubs.
        List<SubCat> list = getAllSubs();
        boolean itemExist = false;
        // The loop runs through the whole list and flags a cache hit if any row belongs to the
        // current parent.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getParentId() == getParentID().intValue()) {
                itemExist = true;
            }
        }
        // The cache is used only when a row for this parent exists. Freshness is judged by the
        // first row of the whole list, which may belong to another parent. For example, a first
        // row stamped 25 hours ago exceeds 86400000 ms (24 hours) and triggers a refetch.
        if (list != null && list.size() > 0 && itemExist) {
            // cached sub categories older than one day are fetched again
            if (System.currentTimeMillis() - list.get(0).getCreate() > 86400000L) {
                addDispose(categorySubConnection.getSubCategory(catId));
            } else {
                // Rebuilds Category objects from the cached rows of this parent and delivers them
                // synchronously through the same callback as the network path, so the presenter
                // cannot tell the two sources apart.
                List<Category> list1 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getParentId() == getParentID().intValue()) {
                        Category cat = new Category();
                        cat.setId(list.get(i).getId());
                        cat.setDescription(list.get(i).getDescription());
                        cat.setIcon(list.get(i).getIcon());
                        cat.setLargeImage(list.get(i).getLargeImage());
                        cat.setLevel(list.get(i).getLevel());
                        cat.setName(list.get(i).getName());
                        cat.setParentId(list.get(i).getParentId());
                        cat.setParentName(list.get(i).getParentName());
                        cat.setSmallimage(list.get(i).getSmallimage());
                        list1.add(cat);
                    }
                }
                mModelPresenter.WebApiCategorySuccessFulResult(list1, stateType);
            }
        } else {
            // Nothing is cached for this parent, so the list always comes from the server.
            addDispose(categorySubConnection.getSubCategory(catId));
        }
    }

    /**
     * Requests products that can stand in for the given one; results reach the presenter through
     * the SameProduct callbacks.
     */
    @Override
    public void getSameProductFromServer(Long productId, String inStock, long minPrice, int brandId, int categoryId, int id, boolean hasVolume) {
        AlternativeSameProductConnection<List<Products>> mProductFilterConnection = new AlternativeSameProductConnection<List<Products>>();
        mProductFilterConnection.setWebApiListener(new WebApiAlternativeSameProductInterface() {
            @Override
            public void dataReceive(List<Products> listProducts) {
                mModelPresenter.WebApiSameProductSuccessFulResult(listProducts);
            }

            @Override
            public void errorInWebservice(String string) {
                mModelPresenter.WebApiSameProductErrorHappened(string);
            }
        });
        addDispose(mProductFilterConnection.getAlternativeSameProduct(productId, inStock, minPrice, brandId, categoryId, id, hasVolume));
    }

    /**
     * Stores a position despite the parameter name; getSelectedSecondaryPosition returns it.
     */
    @Override
    public void setSelectedItem(int id) {
        this.selectedSecondaryPosition = id;
    }

    @Override
    public List<BrandProduct> getBrand() {
        return listBrand;
    }

    @Override
    public void setBrand(List<BrandProduct> List) {
        this.listBrand = List;
    }

    @Override
    public void setSelect(Boolean select) {
        this.isSelection = select;
    }

    @Override
    public Boolean getSelect() {
        return isSelection;
    }

    @Override
    public void setFilterBrand(List<Integer> list) {
        brandListm = list;
    }

    @Override
    public List<Integer> getFilterBrand() {
        return brandListm;
    }

    @Override
    public void setFilterCategory(List<Integer> list) {
        categoryListm = list;
    }

    @Override
    public List<Integer> getFilterCategory() {
        return categoryListm;
    }

    @Override
    public int getSelectedSecondaryPosition() {
        return this.selectedSecondaryPosition;
    }

    @Override
    public void setsInitialiaze(boolean isInitialization) {
        this.isInitialization = isInitialization;
    }

    @Override
    public boolean isInitialiaze() {
        return this.isInitialization;
    }

    @Override
    public List<Category> getInitialCatagorie() {
        return this.initialCatetagoris;
    }

    @Override
    public void setInitialCatagorie(List<Category> liste) {
        this.initialCatetagoris = liste;
    }

    @Override
    public void setSortType(int typeId) {
        this.mSortType = typeId;
    }

    @Override
    public int getSortType() {
        return this.mSortType;
    }

    @Override
    public void setChildId(Integer childId) {
        this.mChildId = childId;
    }

    @Override
    public Integer getChildId() {
        return mChildId;
    }

    @Override
    public int getPageNumber() {
        return mPageNumber;
    }

    @Override
    public void setPageNumber(int pageNumber) {
        this.mPageNumber = pageNumber;
    }

    /**
     * Called after a page has loaded, so the next getProductItem call asks for the following page.
     */
    @Override
    public void addPageNumber() {
        mPageNumber++;
    }

    /**
     * A fixed page size of 20, which callers pass to getProductItem as pageSize.
     */
    @Override
    public int getPageSize() {
        return 20;
    }

    @Override
    public void setWaitForResponseServer(boolean waitForResponseServer) {
        this.mWaitForResponseServer = waitForResponseServer;
    }

    @Override
    public boolean isWaitForResponseServer() {
        return mWaitForResponseServer;
    }

    @Override
    public boolean isListReachEnd() {
        return mListEndReachIndex;
    }

    @Override
    public void setListReachEnd(boolean listEndReachIndex) {
        this.mListEndReachIndex = listEndReachIndex;
    }

    @Override
    public void setLimitMaxPrice(long limitMaxPrice) {
        this.mLimitMaxPrice = limitMaxPrice;
    }

    @Override
    public long getLimitMaxPrice() {
        return mLimitMaxPrice;
    }

    /**
     * Fetches the values of the named server enum; results reach the presenter through the
     * EnumProduct callbacks.
     */
    @Override
    public void getEnumsFromServer(String enumName) {
        ValuesGetEnumNamesConnection<List<ShoppingType>> mProductFilterConnection = new ValuesGetEnumNamesConnection<List<ShoppingType>>();
        mProductFilterConnection.setWebApiListener(new WebApiValuesGetEnumNamesInterface() {
            @Override
            public void dataReceive(List<ShoppingType> listShoppingType) {
                mModelPresenter.WebApiEnumProductSuccessFulResult(listShoppingType);
            }

            @Override
            public void errorInWebservice(String string) {
                mModelPresenter.WebApiEnumProductErrorHappened(string);
            }
        });
        addDispose(mProductFilterConnection.getValuesGetEnumNames(enumName));
    }

    @Override
    public void setShoppingTypePruduct(List<ShoppingType> list) {
        this.mShoppingTypeProduct = list;
    }

    @Override
    public List<ShoppingType> getShoppingTypeProduct() {
        return mShoppingTypeProduct;
    }

    @Override
    public void setDrawerItems(List<FirstLevel> drawerItems) {
        this.drawerItems = drawerItems;
    }

    @Override
    public List<FirstLevel> getDrawerItems() {
        return drawerItems;
    }

    @Override
    public JSONArray getJsonArrayCategory() {
        return mJsonCategory;
    }

    @Override
    public void setmJsonCategory(JSONArray json) {
        mJsonCategory = json;
    }

    @Override
    public void setJsonArrayBrand(JSONArray json) {
        mJsonBrand = json;
    }

    @Override
    public JSONArray getJsonArrayBrand() {
        return mJsonBrand;
    }

    @Override
    public void setLimitMinPrice(long limitMinPrice) {
        this.limitMinPrice = limitMinPrice;
    }

    @Override
    public void setHasQuantity(boolean hasQuantity) {
        this.hasQuantity = hasQuantity;
    }

    @Override
    public long getLimitMinPrice() {
        return limitMinPrice;
    }

    @Override
    public boolean getHasQuantity() {
        return hasQuantity;
    }

    @Override
    public void setDontUpdateDrawer(boolean dontUpdateDrawer) {
        this.dontUpdateDrawer = dontUpdateDrawer;
    }

    @Override
    public boolean isDontUpdateDrawer() {
        return dontUpdateDrawer;
    }

    @Override
    public void setEnumSort(ShoppingType enumSort) {
        this.mEnumSort = enumSort;
    }

    @Override
    public ShoppingType getEnumSort() {
        return mEnumSort;
    }

    @Override
    public void setCategoryFromProductResult(boolean b) {
        categoryFromProductResult = b;
    }

    @Override
    public boolean getCategoryFromProductResult() {
        return categoryFromProductResult;
    }

    /**
     * Cancels only the latest product filter request; the null check covers the case where no
     * request has been made yet.
     */
    @Override
    public void cancelProductDispose() {
        if (productFilterDispose != null) productFilterDispose.dispose();
    }

    /**
     * Reads every cached SubCat row through the database manager singleton, which is obtained with
     * the Mapbox application context.
     */
    public List<SubCat> getAllSubs() {
        return SubCatDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllSubs();
    }
}
