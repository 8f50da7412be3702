/*
 * Presenter for a category product screen: it takes view events, asks the model for categories,
 * products, sort types and similar products, and pushes the results back to the view. Startup
 * loads categories first, and the category callback then starts the first paged product request.
 * Each product success advances the page number, merges local cart quantities and rebuilds the
 * filter drawer on a computation thread. The model's wait flag blocks a second product request
 * while one is pending, and the page number and list-end flag control paging. Drawer filters are
 * collected into the model's category list and brand JSON array, and the next reload sends them.
 */
package com.zalvitro.fragment.category.listcategory;

import android.content.Context;
import android.view.View;

import com.mapbox.mapboxsdk.Mapbox;
import com.zalvitro.R;
import com.zalvitro.model.Category;
import com.zalvitro.model.DrawerItemFilter;
import com.zalvitro.model.User;
import com.zalvitro.model.basket.ShoppingType;
import com.zalvitro.model.product.BrandProduct;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.webapiresponse.product.ProductFilterRespons;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.EventAnalytic;
import com.zalvitro.utility.treeView.model.FirstLevel;
import com.zalvitro.utility.treeView.model.SubLevel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * Implements both contracts: the view calls the Presenter methods, and the model calls back
 * through the ModelPresenter methods with server results.
 */
class ListCategoryPresenter implements ListCategoryContract.Presenter, ListCategoryContract.ModelPresenter {
    private ListCategoryContract.View mView;
    /**
     * Timer that shows the progress bar after 200 ms. Every result and error callback disposes it,
     * so the spinner appears only for slow requests.
     */
    private Disposable progressDeposable;
    private ListCategoryContract.Model mModel;
    private int parentId;
    /**
     * Category level that fetchSubCategories keeps. It starts at 3, and onClickTagItem raises it
     * to 4 to match the level-4 filter used when building the drawer from a product response.
     */
    private int categoryLevel =3;

    /**
     * The model gets this presenter so its server callbacks return here.
     */
    ListCategoryPresenter(ListCategoryContract.View view) {
        mView = view;
        mModel = new ListCategoryModel(this);
    }

    private ListCategoryContract.View getView() {
        return mView;
    }

    private ListCategoryContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        // The category request sent with STAT1 is what triggers the first product load, through
        // WebApiCategorySuccessFulResult. The sort types requested here may also trigger a reload
        // once they arrive.
        getView().showProgressBar(View.VISIBLE);
        getModel().getBasketHelper().getBasketItemCountFromServer(null, null);
        getView().setTextTitle(getModel().getImageViewTitle());
        getModel().getCategoryFromServer(getModel().getParentID(), ListCategoryContract.StateType.STAT1);
        // Four color resource ids, passed to the swipe layout in this order.
        int[] color = {R.color.md_amber_400, R.color.md_red_400, R.color.md_blue_400, R.color.md_green_400};
        getView().initSwipeLayout(color[0], color[1], color[2], color[3]);
        getModel().getEnumsFromServer("ProductSort");
        getView().initDrawer();
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void onClickTagItem(View v) {
        // Switching to a tag's category clears the drawer filters and marks the drawer as
        // rebuildable from the next product response, using level-4 categories under the chosen
        // child.
        mView.setRefreshing(true);

        getModel().setCategoryFromProductResult(true);
        getModel().setDontUpdateDrawer(false);

        getModel().setFilterCategory(new ArrayList<>());
        getModel().setFilterBrand(new ArrayList<>());

        // Clearing the initialise flag stops later category results from replacing the stored
        // initial categories.
        getModel().setsInitialiaze(false);
        // Must stay 4 so fetchSubCategories keeps the same entries the level-4 filter in
        // setDrawerItems selects.
        setCategoryLevel(4);
        //get object that store in tag
        Category category = (Category) v.getTag();
        //set parent id

        getModel();
        parentId = getModel().getParentID();
        //set child id
        getModel().setChildId(category.getId());
        //clear list and refresh list
        getView().refreshList(new ArrayList<>());
        //set page number to first page
        getModel().setPageNumber(1);
        //set swipe layout enable
        getView().setSwipeLayoutEnableStatus(true);
        //set end of list
        getModel().setListReachEnd(false);
        //get product in this category
        getProductFromServer2();
    }

    @Override
    public void onclickItem(View v) {
        // The item view's tag holds the Products object it displays.
        Products products = (Products) v.getTag();

        /////////////EVENT ANALYTIC
        Map<String, String> object = new HashMap<>();
        // The analytic event carries only the product's category name.
        object.put("Category_Name", products.getCategoryName());
        EventAnalytic.send("ZALVITRO_See_More_Products_In_CategoryTab|snvug|0", object, null);

        getView().showFragmentProductDetails(products);
    }

    @Override
    public void onClickBack() {
        getView().popBackStack();
    }

    @Override
    public void pSetCatagorie(List<Category> catagorie) {
        getModel().setCatagorie(catagorie);
    }

    @Override
    public void setChildId(Integer childId) {
        getModel().setChildId(childId);
    }



    @Override
    public void pSetImageViewTitle(String mImageViewTitle) {
        getModel().setImageViewTitle(mImageViewTitle);
    }

    @Override
    public void pSetSelect(Boolean aBoolean) {
        getModel().setSelect(aBoolean);
    }

    /**
     * Restarts the list from page 1 with the new sort and cancels any pending product request and
     * spinner timer.
     */
    @Override
    public void selectSortType(int sortType, String sortTypeValue) {
        getModel().setSortType(sortType);
        getView().refreshList(new ArrayList<>());
        getModel().setPageNumber(1);
        getView().setSwipeLayoutEnableStatus(true);
        getView().setSortType(sortTypeValue);
        getModel().setListReachEnd(false);
        getModel().cancelProductDispose();
        if (progressDeposable != null)
            progressDeposable.dispose();
        // The wait flag must be cleared here, because getProductFromServer returns at once while
        // it is set. Otherwise the new sort would never be requested.
        getModel().setWaitForResponseServer(false);
        getProductFromServer();
    }

    @Override
    public void refresh() {
        // Resets paging but leaves the wait flag as it is, so if a request is still pending, the
        // reload below is skipped.
        getView().refreshList(new ArrayList<>());
        getModel().setPageNumber(1);
        getView().setSwipeLayoutEnableStatus(true);
        getModel().setListReachEnd(false);
        getProductFromServer();
    }

    @Override
    public void getProductFromServer() {
        // The flag is cleared only by the product success and error callbacks and by
        // selectSortType.
        if (getModel().isWaitForResponseServer()) return;

        getView().setSwipeLayoutRefreshStatus(true);
        getView().setSwipeLayoutEnableStatus(true);
        getModel().setWaitForResponseServer(true);
        User userInfo = getModel().getUserInfo();
        getModel().cancelProductDispose();
        // Category ids are chosen by first match: drawer filter ids, then a positive child id,
        // then the current categories, then a positive parent id, and finally the initial
        // categories. For example, with an empty filter and child id 12, the request sends [12].
        JSONArray categoryArray = new JSONArray();
        if(getModel().getFilterCategory() !=null && getModel().getFilterCategory().size() != 0){
            for (int i = 0; i <getModel().getFilterCategory().size() ; i++) {
                categoryArray.put(getModel().getFilterCategory().get(i));
            }
        }else if (getModel().getChildId() > 0) {
            categoryArray.put(getModel().getChildId());
        } else if (getModel().getCatagorie() != null && getModel().getCatagorie().size() > 0) {
            for (Category category : getModel().getCatagorie()) {
                categoryArray.put(category.getId());
            }
        } else if (getModel().getParentID() > 0) {
            categoryArray.put(getModel().getParentID());
        } else {
            for (Category category : getModel().getInitialCatagorie()) {
                categoryArray.put(category.getId());

            }
        }
        // This sends the current page number and page size. The page number advances only on a
        // non-empty success, so repeated scroll calls ask for the next page.
        getModel().getProductItem(userInfo != null ? userInfo.getId() : null, getModel().getUUID(),
                categoryArray, getModel().getJsonArrayBrand(), "", null, getModel().getStoreId(),
                getModel().getPageNumber(), getModel().getPageSize(), getModel().getHasQuantity(),
                getModel().getSortType(), getModel().getLimitMinPrice(), getModel().getLimitMaxPrice(), true);

        // show the progress bar only if the response takes longer than 200 ms
        progressDeposable = Observable.just(true)
                .delay(200, TimeUnit.MILLISECONDS, Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((t) -> getView().showProgressBar(View.VISIBLE));
        // Runs right after the request is sent, not when it completes.
        mView.setRefreshing(false);
    }

    @Override
    public void getProductFromServer2() {
            // Same category selection as getProductFromServer, but the brand argument is null, so
            // a tag click ignores any brand filter.
            if (getModel().isWaitForResponseServer()) return;

            getView().setSwipeLayoutRefreshStatus(true);
            getView().setSwipeLayoutEnableStatus(true);
            getModel().setWaitForResponseServer(true);
            User userInfo = getModel().getUserInfo();
            getModel().cancelProductDispose();
            JSONArray categoryArray = new JSONArray();
            if(getModel().getFilterCategory() !=null && getModel().getFilterCategory().size() != 0){
                for (int i = 0; i <getModel().getFilterCategory().size() ; i++) {
                    categoryArray.put(getModel().getFilterCategory().get(i));
                }
            }else if (getModel().getChildId() > 0) {
                categoryArray.put(getModel().getChildId());
            } else if (getModel().getCatagorie() != null && getModel().getCatagorie().size() > 0) {
                for (Category category : getModel().getCatagorie()) {
                    categoryArray.put(category.getId());
                }
            } else if (getModel().getParentID() > 0) {
                categoryArray.put(getModel().getParentID());
            } else {
                for (Category category : getModel().getInitialCatagorie()) {
                    categoryArray.put(category.getId());

                }
            }
            getModel().getProductItem(userInfo != null ? userInfo.getId() : null, getModel().getUUID(),
                    categoryArray,null, "", null, getModel().getStoreId(),
                    getModel().getPageNumber(), getModel().getPageSize(), getModel().getHasQuantity(),
                    getModel().getSortType(), getModel().getLimitMinPrice(), getModel().getLimitMaxPrice(), true);

            // show the progress bar only if the response takes longer than 200 ms
            progressDeposable = Observable.just(true)
                    .delay(200, TimeUnit.MILLISECONDS, Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe((t) -> getView().showProgressBar(View.VISIBLE));
            mView.setRefreshing(false);

    }




    /**
     * Drawer items are built asynchronously in setDrawerItems. Before any product response has
     * arrived, the drawer shows whatever the model already holds.
     */
    @Override
    public void onClickFilterTarget() {
        EventAnalytic.send("ZALVITRO_Do_Filter_Taped|zkyhk|0");

        getView().fillDrawer(getModel().getDrawerItems());


    }

    @Override
    public void onclickItemSecondary(int position, View v, int productId) {
        //set secondary product position as selected
        getModel().setSelectedItem(position);
        getModel().cancelDispose();

        User userInfo = getModel().getUserInfo();
        // Requests page 1 of similar products, 20 items per page, for the tapped product.
        getModel().getSameProductFromServer(
                userInfo != null ? userInfo.getId() : null
                , getModel().getUUID()
                , productId
                , getModel().getStoreId()
                , 1
                , 20
                , true);

    }

    @Override
    public void onClickSort() {
        // If the sort types are not loaded yet, this fetches them instead of opening the dialog.
        if (getModel().getShoppingTypeProduct() == null) {
            this.getModel().getEnumsFromServer("ProductSort");
        } else {
            getView().showDialogSort(getModel().getShoppingTypeProduct(), getModel().getSortType());
            getView().setRefreshing(true);
        }
    }

    @Override
    public void setParentId(int parentId) {
        getModel().setParentID(parentId);
    }

    @Override
    public void WebApiProductFilterSuccessFulResult(ProductFilterRespons response) {
        // Hides the spinner, clears the wait flag and cancels the delayed-spinner timer before
        // handling the data, so the next page can be requested.
        getView().showProgressBar(View.GONE);
        getModel().setWaitForResponseServer(false);
        getView().setSwipeLayoutRefreshStatus(false);
        if (progressDeposable != null)
            progressDeposable.dispose();
        //get products from response object
        List<Products> products = response.getData().getDataTableResult().getItems();

        // Copies cart quantities from the local database onto products with an equal name. For
        // example, a stored "Milk" row with quantity 2 sets 2 on every response product named
        // "Milk". The null check in the loop condition skips the merge when the response has no
        // items.
        List<Product>AllUser = getAllUsers();
        for (int i = 0; products != null && i < AllUser.size(); i++) {
            for (int j = 0; j <products.size(); j++) {
                if (products.get(j).getName().equals(AllUser.get(i).getName()))
                    products.get(j).setShoppingCartQuantity(AllUser.get(i).getShoppingCartQuantity()); ;
            }
        }

        // Only a non-empty page advances the page number and re-enables bottom swipe loading.
        if (products != null && products.size() > 0) {
            //add to view
            getView().refreshList(products);
            //addPageNumber page number
            getModel().addPageNumber();
            //set swipe listener
            getView().setSwipeListDirection(SwipyRefreshLayoutDirection.BOTTOM);
            //set no result text view invisible
            getView().showNoResult(View.GONE);
            //if list reach end stop the list and swipe layout from listening
            if (products.size() < getModel().getPageSize()) {
                getModel().setListReachEnd(true);
                getView().setSwipeLayoutEnableStatus(false);
            }
        } else if (getModel().getPageNumber() == 1) {
            // An empty first page shows the no-result view. An empty later page leaves the list
            // and view state unchanged.
            getView().showNoResult(View.VISIBLE);
        }


        // Brands are taken from the first response that fills the model's empty brand list, and
        // later responses do not replace them.
        if (getModel().getBrand().size()==0){
            getModel().setBrand(response.getData().getBrands());
        }




        if (getModel().getSelect() ) {
            getModel().setSelect(false);
        }

        // The drawer is rebuilt only when the response includes categories.
        if(response.getData().getCategories() !=null && response.getData().getCategories().size()!=0){
            setDrawerItems(response);
        }

    }


    /**Get Product From Offline
     *
     * Load Product offline
     */
    public List<Product> getAllUsers() {
        // Reads every row of the local product database, using Mapbox's stored application
        // context.
        return ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
    }


    /**Web Api Product
     *
     * @param message
     */
    @Override
    public void WebApiProductFilterErrorHappened(String message) {
        // Clears the wait flag so a later scroll or refresh can retry. The page number is
        // unchanged, so the retry requests the same page.
        getView().showProgressBar(View.GONE);
        getModel().setWaitForResponseServer(false);
        getView().setSwipeLayoutRefreshStatus(false);
        if (progressDeposable != null)
            progressDeposable.dispose();
    }



    public void setDrawerItems(ProductFilterRespons response) {
        // A server maximum of 0 falls back to 999,999,999 for the seek bar. The raw value, even 0,
        // is written to the "max_for_range" preference, but only when the drawer filter exists.
        long limitMaxPriceFromServer = response.getData().getLimitMaxPrice();
        if (getView().getDrawerFilter() != null) {
            getView().getDrawerFilter().setMaxSeekBar(limitMaxPriceFromServer == 0
                    ? 999_999_999
                    : limitMaxPriceFromServer);
            Mapbox.getApplicationContext()
                    .getSharedPreferences("me", Context.MODE_PRIVATE)
                    .edit().putLong("max_for_range", response.getData().getLimitMaxPrice())
                    .apply();
        }

        // The drawer tree is built on a computation thread and stored only in the model. The view
        // sees it on the next onClickFilterTarget. Errors are ignored.
        Observable.fromCallable(() -> {
            List<FirstLevel> firstLevels = new ArrayList<>();

            // After Apply sets dontUpdateDrawer, the user's checked drawer items are kept and only
            // re-sorted, instead of being rebuilt from the response.
            if (!getModel().isDontUpdateDrawer()) {
                //Create First Level List
                FirstLevel firstLevel = new FirstLevel();
                firstLevel.setTitle(getView().getStringFromResource(R.string.category));
                //Create Sub level list
                if (getModel().getCategoryFromProductResult()) {
                    // Keeps level-4 categories whose parent is the current child id.
                    // fetchSubCategories then keeps only those at categoryLevel, so with the
                    // initial level of 3 this group would end up empty.
                    List<ProductFilterRespons.CategoriesBean> subLevels = response.getData().getCategories();
                    List<ProductFilterRespons.CategoriesBean> subLevels2 = new ArrayList<>();
                    for (int i = 0; i < subLevels.size(); i++) {
                        if (subLevels.get(i).getLevel() == 4 && subLevels.get(i).getParentCategoryId() == getModel().getChildId()) {
                            subLevels2.add(subLevels.get(i));
                        }
                    }
                    List<SubLevel> subLevels3 = fetchSubCategories(subLevels2);
                    // The filtered categories are reversed before the checked-first sort.
                    Collections.reverse(subLevels3);
                    firstLevel.setSubCategories(subLevels3);
                } else {
                    // Otherwise the category group lists the model's current categories.
                    List<SubLevel> subLevels = getSubLevelsFromCategories();
                    firstLevel.setSubCategories(subLevels);
                }

                firstLevels.add(firstLevel);

                // The second group holds brands. onApplyButtonClicked reads index 0 as categories
                // and index 1 as brands.
                FirstLevel secondLevel = new FirstLevel();
                secondLevel.setTitle(getView().getStringFromResource(R.string.brands));
                List<SubLevel> subLevels = getBrands(response.getData().getBrands());
                secondLevel.setSubCategories(subLevels);
                firstLevels.add(secondLevel);
            } else {
                firstLevels = getModel().getDrawerItems();
            }
            return firstLevels;
        }).flatMap((t) -> {
            for (FirstLevel firstLevel : t) {
                List<SubLevel> subLevels = firstLevel.getSubCategories();
                // Each group is reordered so checked entries come first.
                List<SubLevel> sortedSubLevels = getSortedSubLevels(subLevels);
                firstLevel.setSubCategories(sortedSubLevels);
            }
            return Observable.just(t);
        }).subscribeOn(Schedulers.computation()).subscribe(firstLevels -> {
            getModel().setDrawerItems(firstLevels);
        }, t -> {
        });
    }

    public List<SubLevel> getSubLevelsFromCategories() {
        List<SubLevel> tempList = new ArrayList<>();
        for (Category category : getModel().getCatagorie()) {
            tempList.add(new SubLevel(category.getId(), category.getName()));
        }
        return tempList;
    }

    private List<SubLevel> getBrands(List<BrandProduct> items) {
        List<SubLevel> subLevels = new ArrayList<>();
        for (BrandProduct b : items) {
            subLevels.add(new SubLevel(b.getBrandId(), b.getBrandName()));
        }
        return subLevels;
    }

    private List<SubLevel> fetchSubCategories(List<ProductFilterRespons.CategoriesBean> items) {
        List<SubLevel> contacts = new ArrayList<>();

        for (ProductFilterRespons.CategoriesBean categoriesBean : items) {
            if (categoriesBean.getLevel() == getCategoryLevel())
                contacts.add(new SubLevel(categoriesBean.getCategoryId(), categoriesBean.getCategoryName()));
        }

        return contacts;
    }

    private int getCategoryLevel() {
        return categoryLevel;
    }

    public void setCategoryLevel(int categoryLevel) {
        this.categoryLevel = categoryLevel;
    }

    /**
     * Blocks the calling thread until sorted. Here it runs inside the computation-thread chain of
     * setDrawerItems.
     */
    private List<SubLevel> getSortedSubLevels(List<SubLevel> subLevels) {
        return Observable.fromIterable(subLevels)
                .sorted(getSubLevelComparator()).toList()
                .blockingGet();
    }

    /**
     * Places checked entries ahead of unchecked ones. The relative order of entries with the same
     * state is not defined by this comparator.
     */
    public Comparator<SubLevel> getSubLevelComparator() {
        return (first, second) -> {
            if (first.isChecked() && second.isChecked()) {
                return 0;
            } else if (first.isChecked()) {
                return -1;
            } else {
                return 1;
            }
        };
    }

    @Override
    public void onApplyButtonClicked(List<FirstLevel> firstLevels, Number minPrice, Number maxPrice, boolean hasQuantity) {
        getView().closeDrawer();

        // There is no scheduler, so this runs synchronously on the calling thread before the
        // reload below.
        Observable.fromCallable(() -> {
            getModel().setDrawerItems(firstLevels);
            // The category filter and brand array are reset, then refilled from the checked drawer
            // items, so unchecking an item removes it.
            getModel().setFilterCategory(new ArrayList<>());
            getModel().setJsonArrayBrand(new JSONArray());
            // Prices arrive as Number and are truncated to long.
            getModel().setLimitMaxPrice(maxPrice.longValue());
            getModel().setLimitMinPrice(minPrice.longValue());
            getModel().setHasQuantity(hasQuantity);


            List<FirstLevel> firstLevelL = getModel().getDrawerItems();
            // Expects at least two groups: categories at index 0 and brands at index 1, matching
            // the order built in setDrawerItems.
            FirstLevel firstlevel = firstLevelL.get(0);
            List<SubLevel> sublevel = firstlevel.getSubCategories();
            getCategoryArray(sublevel);
            FirstLevel secondLevel = firstLevelL.get(1);
            List<SubLevel> sublevel2 = secondLevel.getSubCategories();
            for (SubLevel subLevel : sublevel2) {
                if (subLevel.isChecked()) {
                    getModel().getJsonArrayBrand().put(subLevel.getId());
                }
            }

            return true;

        }).subscribe(t -> {
            //load data from server
            getModel().setDontUpdateDrawer(true);
            // Prevents the next product response from overwriting the drawer the user just
            // applied, then reloads from page 1.
            getProductFromServerWithFilter();
        }, t -> {
        });
    }

    /**
     * Collects checked category ids recursively. A checked item adds its id and its children are
     * not visited. For an unchecked item, each checked direct child is added and each unchecked
     * child is searched deeper. For example, unchecked A with checked child B adds B, and
     * unchecked child C with checked grandchild D adds D.
     */
    public void getCategoryArray(List<SubLevel> items) {
        for (SubLevel listItem : items) {
            if (listItem.isChecked()) {
                getModel().getFilterCategory().add(listItem.getId());
            } else {
                if (listItem.getSubItems() != null && listItem.getSubItems().size() > 0) {
                    for (SubLevel item : listItem.getSubItems()) {
                        if (item.isChecked()) {
                            getModel().getFilterCategory().add(item.getId());
                        } else {
                            getCategoryArray(item.getSubItems());
                        }
                    }
                }
            }
        }
    }


    /**Category
     *
     * @param category
     */
    @Override
    public void WebApiCategorySuccessFulResult(List<Category> category, ListCategoryContract.StateType stateType) {
        //do action
        if (ListCategoryContract.StateType.STAT1 == stateType) {
            // Only STAT1 results are handled. The current categories feed the drawer and the
            // fallback request ids.
            getModel().setCatagorie(category);
            //if initialise get product from server
            if (getModel().isInitialiaze()) {
                // Initial categories are kept only while the initialise flag is set.
                // onClickTagItem clears it.
                getModel().setInitialCatagorie(category);
            }
            getView().dismissLoadingDialog();
            Integer Id=null;
            Id= getModel().getChildId();
            // The category list is always built from the initial categories, with the current
            // child id passed along.
            getView().initListCategory(getModel().getInitialCatagorie(),Id);
            // This first product load depends on the categories stored above.
            getProductFromServer();

        }
    }

    @Override
    public void WebApiCategoryErrorHappened(String message) {
        // The category request does not set the wait flag, so there is none to clear here.
        getView().dismissLoadingDialog();
        getView().toast(message);
        getView().showProgressBar(View.GONE);
        getView().setSwipeLayoutRefreshStatus(false);
        if (progressDeposable != null)
            progressDeposable.dispose();
    }




    /**Secondary Product
     *
     * @param products
     */
    @Override
    public void WebApiSameProductSuccessFulResult(List<Products> products) {
        // Passes the similar products to the row chosen in onclickItemSecondary.
        getView().getListProductSecondaryRecycler(getModel().
                getSelectedSecondaryPosition(), products);
    }

    @Override
    public void onChangeRengBar(Number minPrice, Number maxPrice) {

    }
    @Override
    public void WebApiBasketCountSuccessfulResult(int basketItemCount) {
    }

    @Override
    public void WebApiBasketCountErrorHappened(String errorMessage) {
        getView().toast(errorMessage);
    }


    /**Same Product
     *
     * @param message
     */
    @Override
    public void WebApiSameProductErrorHappened(String message) {
    }




    @Override
    public void userScrolledForNewData() {
        // Stops at the end of the list or while a request is pending. Otherwise the next page is
        // requested.
        if (getModel().isListReachEnd() || getModel().isWaitForResponseServer())
            return;
        getProductFromServer();
    }


    @Override
    public void onReceiveEventChangeBasket(int basketCount) {
    }

    @Override
    public void onClickRadioButton(DrawerItemFilter drawerItemFilter, boolean isChecked) {
        List<Integer> brand = getModel().getFilterBrand();
        List<Integer> category = getModel().getFilterCategory();

        if (isChecked) {
            // Type 4 edits the brand filter list and type 5 the category filter list. Any other
            // type is ignored.
            if (drawerItemFilter.getType() == 4) {
                brand.add(drawerItemFilter.getId());
            } else if (drawerItemFilter.getType() == 5) {
                category.add(drawerItemFilter.getId());
            }
        } else {
            if (drawerItemFilter.getType() == 4) {
                brand.remove(drawerItemFilter.getId());
            } else if (drawerItemFilter.getType() == 5) {
                category.remove(drawerItemFilter.getId());
            }
        }
        getModel().setFilterBrand(brand);
        getModel().setFilterCategory(category);
    }

    @Override
    public void onClickClearFilter() {
        // Resets paging and all filter ids, and widens the price range maximum to 1,000,000,000
        // before reloading.
        getModel().setListReachEnd(false);
        getView().refreshList(new ArrayList<>());
        getModel().setPageNumber(1);
        getView().setSwipeLayoutEnableStatus(true);
        getModel().getFilterBrand().clear();
        getModel().getFilterCategory().clear();
        getModel().setJsonArrayBrand(new JSONArray());

        // apply() is called after each range change so each new value takes effect.
        getView().getRange().setMaxValue(1000000000f);
        getView().getRange().apply();
        getView().getRange().setMaxStartValue(1000000000f);
        getView().getRange().apply();
        getProductFromServer();
    }

    @Override
    public void getProductFromServerWithFilter() {
        // Clears the list and restarts from page 1, so filters apply to a fresh result set.
        getModel().setListReachEnd(false);
        getView().refreshList(new ArrayList<>());
        getModel().setPageNumber(1);
        getView().setSwipeLayoutEnableStatus(true);
        getProductFromServer();
    }

    @Override
    public void onClickBasket() {
        // The basket opens in the activity that hosts the view's fragment.
        getModel().getBasketHelper().showBasket(getView().getFragment().getActivity());
    }

    @Override
    public void onClickMoreButton(View v) {
        //get tag object
        Products products = (Products) v.getTag();
        //set title
        getView().showProductMoreListFragment(
                "Supplementary",
                products.getId(),
                getView().getStringFromResource(R.string.supplementary_products) +
                        " - " +
                        products.getName()
        );
    }

    @Override
    public void onReceiveEventBasketChangeItem() {
        // Reloading from page 1 re-runs the local cart-quantity merge on the products shown.
        getProductFromServerWithFilter();
    }


    /**
     * Sort
     *
     * Web Api Enum Products
     */
    @Override
    public void WebApiEnumProductSuccessFulResult(List<ShoppingType> items) {
        // Stores the sort types. Each type flagged for UI action becomes the model's sort, so the
        // last such type wins. On completion, selectSortType reloads with the sort kept in the
        // model. Errors are ignored.
        if (progressDeposable != null)
            progressDeposable.dispose();

        getModel().setShoppingTypePruduct(items);

        Observable.fromIterable(items)
                .filter(ShoppingType::isNeedUIAction)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(t -> {
                    getModel().setEnumSort(t);
                    getModel().setSortType(t.getValue());
                    getView().setSortType(t.getName());

                }, t -> {

                }, () -> {
                    if (getModel().getEnumSort() != null) {
                        selectSortType(getModel().getEnumSort().getValue(), getModel().getEnumSort().getName());
                    }
                });
    }

    @Override
    public void WebApiEnumProductErrorHappened(String message) {
        if (progressDeposable != null)
            progressDeposable.dispose();
        // Disposes the spinner timer and reports the error. Sort types stay unloaded, so
        // onClickSort will request them again.
        getView().dismissLoadingDialog();
        getView().toast(message);
    }
}
