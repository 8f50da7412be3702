/*
 * Drives a product search screen by turning user actions (typed text, suggestion taps, voice
 * input, banner parameters, launch intents, the filter drawer and the sort dialog) into query
 * state held on the model, then asking the model for a page of products. That state includes the
 * search text, category and brand JSON arrays, price limits, sort type, page number and a
 * waiting-for-server flag. The model reports back through the WebApi* callbacks. Most entry points
 * reset that state and call resetPagination to return to page 1, then call
 * getProductFilterFromServer, which sends the request after a 200 ms delay. A filter response adds
 * its items, advances the page, rebuilds the drawer off the main thread and marks the list
 * finished on the last page.
 */
package com.zalvitro.fragment.search.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.mapbox.mapboxsdk.Mapbox;
import com.zalvitro.R;
import com.zalvitro.core.Enums;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.model.Category;
import com.zalvitro.model.User;
import com.zalvitro.model.basket.ShoppingType;
import com.zalvitro.model.eventbus.SearchListEventBus;
import com.zalvitro.model.product.BrandProduct;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.product.SearchProduct;
import com.zalvitro.model.webapiresponse.GetSliderWithLinkResponse;
import com.zalvitro.model.webapiresponse.product.ProductFilterRespons;
import com.zalvitro.utility.DigitHelper;
import com.zalvitro.utility.EventAnalytic;
import com.zalvitro.utility.KeyboardHelper;
import com.zalvitro.utility.firebase_events.FilterTappedEventHandler;
import com.zalvitro.utility.firebase_events.ProductImpressionEventHandler;
import com.zalvitro.utility.firebase_events.SortByTappedEventHandler;
import com.zalvitro.utility.firebase_events.SpeechRecognizerTappedEventHandler;
import com.zalvitro.utility.firebase_events.SpeechRecordedEventHandler;
import com.zalvitro.utility.firebase_events.ZeroResultPageLoadedEventHandler;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * Serves as the view's presenter and as the model's callback target, so view events and server
 * results both end up in this one object.
 */
class SearchPresenter implements SearchContract.Presenter, SearchContract.ModelPresenter {
    private SearchContract.View mView;
    private SearchContract.Model mModel;
    private boolean useSearchIntent;
    private ArrayList<Products> savedList = new ArrayList<>();
    private int pageNum = -1;
    private Disposable progressDeposable;
    private List<ProductFilterRespons.CategoriesBean> categories;

    SearchPresenter(SearchContract.View view) {
        this.mView = view;
        // The model is built with this presenter as its listener, so every WebApi* callback below
        // is invoked by this model.
        mModel = new SearchModel(this);
    }

    private SearchContract.View getView() {
        return mView;
    }

    public SearchContract.Model getModel() {
        return mModel;
    }

    /**
     * Runs the one-time view setup. Pull-to-refresh stays disabled until a result page enables
     * paging. The product sort options are requested at once, so WebApiEnumProductSuccessFulResult
     * can pick and label the initial sort.
     */
    @Override
    public void viewCreated() {
        getView().showUserIconLogin(getModel().getUserInfo() != null);
        getView().initSearchView();
        getView().initSwipeLayout(R.color.md_amber_400, R.color.md_red_400, R.color.md_blue_400, R.color.md_green_400);
        getView().initDrawer();
        getView().setSwipeLayoutEnableStatus(false);
        getView().setHeaderVisibility(false);
        getModel().getEnumsFromServer("ProductSort");
    }

    /**
     * Cancels the model's outstanding subscriptions through cancelDispose when the screen is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void onclickItem(View view) {
        getView().showFragmentProductDetails();
    }

    @Override
    public void WebApiBasketCountSuccessfulResult(int basketCount) {
    }

    @Override
    public void WebApiBasketCountErrorHappened(String message) {
        getView().toast(message);
    }

    /**
     * Fills the suggestion list for the text that produced it and stops the small search progress
     * indicator.
     */
    @Override
    public void WebApiSearchProductSuccessFulResult(List<SearchProduct> items, String textSearch) {
        getView().updateSearchView(items, textSearch);
        getView().showProgressSearch(false);
    }

    @Override
    public void WebApiSearchProductErrorHappened(String message) {
        getView().dismissLoadingDialog();
        getView().showProgressSearch(false);
    }

    /**
     * Requests live suggestions as the user types. The IME flag set by onClickButtonSearch
     * swallows exactly one call and clears itself, so the text change that follows a submitted
     * search does not reopen suggestions. Text shorter than one character clears the list.
     * Otherwise digits are passed through DigitHelper and the model queries suggestions for the
     * current store. If the view's own text is empty while the argument is not, an empty
     * suggestion list is shown instead of querying.
     */
    @Override
    public void searchProductByString(String strSearch) {
        if (mModel.isClickedOnSearchIME()) {
            setClickedOnSearchIME(false);
            return;
        }
        if (strSearch.length() < 1) {
            getView().clearSearch();
            return;
        }
        getView().showProgressSearch(true);
        if (strSearch.length() > 0 && !getView().getStringSearchText().isEmpty()) {
            strSearch = DigitHelper.convertArabicToEnglish(strSearch);
            getModel().searchPruductByFilter(getModel().getStoreId(), strSearch);
        } else {
            getView().updateSearchView(new ArrayList<SearchProduct>(), strSearch);
        }
    }

    /**
     * Behaves like searchProductByString without the IME guard, so it always acts on the text it
     * receives.
     */
    @Override
    public void searchProductByString2(String strSearch) {
        if (strSearch.length() < 1) {
            getView().clearSearch();
            return;
        }
        getView().showProgressSearch(true);
        if (strSearch.length() > 0 && !getView().getStringSearchText().isEmpty()) {
            strSearch = DigitHelper.convertArabicToEnglish(strSearch);
            getModel().searchPruductByFilter(getModel().getStoreId(), strSearch);
        } else {
            getView().updateSearchView(new ArrayList<SearchProduct>(), strSearch);
        }
    }

    /**
     * Maps a tapped suggestion to a search by its suggestion type. Types 0 and 1 both start a
     * category search and differ only in the title: the keyword for 0, the name for 1. Type 2 is
     * posted as a sticky BRAND event with sort 7 instead of being handled here. Any other type
     * behaves like pressing the search button. The filter UI is reset first, so old drawer choices
     * do not carry over.
     */
    @Override
    public void onClickSearchItem(SearchProduct searchProduct) {
        getModel().getUserInfo();
        mView.resetFilter();
        switch (searchProduct.getSearchSuggestionType()) {
            case 0:
                SearchListEventBus searchListEventBus1 = new SearchListEventBus(Enums.SearchType.CATEGORY);
                searchListEventBus1.setCategoryId(searchProduct.getId());
                searchListEventBus1.setTitle(searchProduct.getSearchkeyword());
                onReceiveEventSearchList(searchListEventBus1);
                break;

            case 1:
                SearchListEventBus searchListEventBus2 = new SearchListEventBus(Enums.SearchType.CATEGORY);
                searchListEventBus2.setCategoryId(searchProduct.getId());
                searchListEventBus2.setTitle(searchProduct.getName());
                onReceiveEventSearchList(searchListEventBus2);
                break;

            case 2:
                SearchListEventBus searchListEventBus3 = new SearchListEventBus(Enums.SearchType.BRAND);
                searchListEventBus3.setProductId(searchProduct.getId());
                searchListEventBus3.setTitle(searchProduct.getSearchkeyword());
                searchListEventBus3.setSortId(7);
                // A sticky post stays in EventBus, so a subscriber that registers later still
                // receives this brand search.
                EventBus.getDefault().postSticky(searchListEventBus3);
                break;

            default:
                onClickButtonSearch();
                break;
        }
    }

    /**
     * Prepares a fresh first page. It shows the refresh spinner, clears the end-of-list flag so
     * scrolling can load again, hides the keyboard, sets page 1, records "clicked_after" in the
     * "me" preferences and empties the list. It must run before getProductFilterFromServer, or the
     * request would ask for the old page number.
     */
    private void resetPagination() {
        mView.setRefreshing(true);
        getModel().setListReachEnd(false);

        KeyboardHelper.hideKeyboard(getView().getFragment().getActivity());
        getModel().setPageNumber(1);
        Mapbox.getApplicationContext().getSharedPreferences("me", Context.MODE_PRIVATE).edit()
                .putBoolean("clicked_after", true).apply();
        getView().RefreshProductList(new ArrayList<Products>());

    }

    /**
     * Schedules the product request 200 ms later on a Handler bound to the calling thread's
     * looper. If the "back_from_basket" preference is true, the request is skipped once: the flag
     * is reset to false and the waiting flag cleared. Otherwise the waiting flag is set before the
     * call, so scroll and refresh handlers do not fire a second request while this one is pending.
     * A logged-out user is sent as a null id.
     */
    @Override
    public void getProductFilterFromServer() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    SharedPreferences pref = getView().getFragment().getActivity().getSharedPreferences("me", Context.MODE_PRIVATE);
                    if (pref != null) {
                        boolean status = pref.getBoolean("back_from_basket", false);
                        if (!status) {
                            getView().setSwipeLayoutRefreshStatus(true);
                            getModel().setWaitForResponseServer(true);
                            User user = getModel().getUserInfo();

                            // Daily-offer mode calls the special-offer endpoint with an empty
                            // search text and a fixed sort of 7, whatever the model's sort type
                            // is, and adds the type code and offer type taken from the triggering
                            // event.
                            if (mModel.isDailyOffer()) {

                                getModel().getProductItemForSpecialOffer(user != null ? Long.valueOf(user.getId()) : null, getModel().getUUID(), 0, getModel().getJsonArrayCategory(), getModel().getJsonArrayBrand(), "", "", getModel().getStoreId(), getModel().getPageNumber(), getModel().getPageSize(), getModel().hasQuantity(), 7, (int) getModel().getLimitMinPrice(), (int) getModel().getLimitMaxPrice(), mModel.getTypeCode(), getModel().getOfferType());
                            } else {
                                if (mView.getSearchCons() != null) {
                                    mView.getSearchCons().setVisibility(View.GONE);
                                }
                                // The regular path sends the model's search text and sort type.
                                // Price limits are stored as longs and cast to int here.
                                getModel().getProductItem(user != null ? Long.valueOf(user.getId()) : null, getModel().getUUID(), 0, getModel().getJsonArrayCategory(), getModel().getJsonArrayBrand(), getModel().getSearchText(), "", getModel().getStoreId(), getModel().getPageNumber(), getModel().getPageSize(), getModel().hasQuantity(), getModel().getSortType(), (int) getModel().getLimitMinPrice(), (int) getModel().getLimitMaxPrice());
                            }

                        } else {
                            pref.edit().putBoolean("back_from_basket", false).apply();
                            getModel().setWaitForResponseServer(false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    getView().setSwipeLayoutRefreshStatus(true);
                    getModel().setWaitForResponseServer(true);
                }
            }
        }, 200);

    }

    @Override
    public void onReceiveEventChangeBasket(int basketCount) {
        getModel().getBasketHelper().updateUI(getView().getTvBasketCount(), 1, basketCount);
    }

    @Override
    public void onClickProfileFragment() {
        getView().showFragmentProfile();
    }

    /**
     * Starts a new listing from an event. Drawer rebuilding is allowed again, the search text
     * becomes the event title, and the brand and category arrays, price limits, selected category
     * and filter badge are all reset. The daily-offer fields are copied only when the event is a
     * daily offer; otherwise the model keeps whatever it had.
     */
    @Override
    public void onReceiveEventSearchList(SearchListEventBus eventbus) {
        getModel().setDontUpdateDrawer(false);

        KeyboardHelper.hideKeyboard(getView().getFragment().getActivity());

        if (eventbus.isDailyOffer()) {
            getModel().setDailyOffer(true);
            getModel().setTypeCode(eventbus.getTypeCode());
            getModel().setOfferType(eventbus.getOfferType());
        }
        getModel().setTextSearch(eventbus.getTitle());

        getModel().setJsonArrayBrand(new JSONArray());
        getModel().setmJsonCategory(new JSONArray());
        getView().updateSearchView(new ArrayList<SearchProduct>(), "");
        getModel().setLimitMaxPrice(0);
        getModel().setLimitMinPrice(0);
        getModel().setSelectedCategory(null);
        getView().setBadgeFilterNumber(0);

        if (eventbus.getSearchType() != null) {

            // Only sort 7 is taken from a generic event; the SORT_TYPE case below adopts any sort
            // id.
            if (eventbus.getSortId() == 7) {
                getModel().setSortType(eventbus.getSortId());
            }

            switch (eventbus.getSearchType()) {
                case CATEGORY:
                    getModel().setTextSearch(eventbus.getTitle());
                    getModel().setSelectedCategory(eventbus.getCategoryId());
                    // The category goes both into the request array and into the selected
                    // category, so the drawer filters around it and onApplyButtonClicked can add
                    // it back and leave it out of the badge count.
                    getModel().getJsonArrayCategory().put(eventbus.getCategoryId());
                    break;

                case BRAND:
                    if (eventbus.getProductId() != 0)
                        getModel().getJsonArrayBrand().put(eventbus.getProductId());
                    break;

                case SORT_TYPE:
                    getModel().setSortType(eventbus.getSortId());
                    getView().setHeaderTitle(eventbus.getTitle());
                    break;

                case TEXT:
                    getModel().setTextSearch(eventbus.getTitle());
                    getView().setHeaderTitle(eventbus.getTitle());
                    break;
            }
        }
        // A sort id of -1 means the sort is unknown. The sort enums are refetched with the unknown
        // flag set, and WebApiEnumProductSuccessFulResult then chooses sort 7 and calls
        // selectSortType, which performs the product fetch. Any other id fetches right away.
        if (eventbus.getSortId() == -1) {
            getModel().setUnknownSort(true);
            getModel().getEnumsFromServer("ProductSort");
        } else getProductFilterFromServer();
    }

    /**
     * Does the same as onReceiveEventSearchList, except for the search text. The title is not
     * copied up front. The old text is cleared only when the sort id is not -1, so an event with
     * sort -1 and no CATEGORY or TEXT type keeps the previous search text.
     */
    @Override
    public void onReceiveEventSearchListV2(SearchListEventBus eventbus) {
        getModel().setDontUpdateDrawer(false);

        KeyboardHelper.hideKeyboard(getView().getFragment().getActivity());

        if (eventbus.isDailyOffer()) {
            getModel().setDailyOffer(true);
            getModel().setTypeCode(eventbus.getTypeCode());
            getModel().setOfferType(eventbus.getOfferType());
        }

        if (eventbus.getSortId() != -1)
            getModel().setTextSearch("");


        getModel().setJsonArrayBrand(new JSONArray());
        getModel().setmJsonCategory(new JSONArray());

        getView().updateSearchView(new ArrayList<SearchProduct>(), "");
        getModel().setLimitMaxPrice(0);
        getModel().setLimitMinPrice(0);
        getModel().setSelectedCategory(null);
        getView().setBadgeFilterNumber(0);

        if (eventbus.getSearchType() != null) {

            if (eventbus.getSortId() == 7) {
                getModel().setSortType(eventbus.getSortId());
            }

            switch (eventbus.getSearchType()) {
                case CATEGORY:
                    getModel().setTextSearch(eventbus.getTitle());
                    getModel().setSelectedCategory(eventbus.getCategoryId());
                    getModel().getJsonArrayCategory().put(eventbus.getCategoryId());
                    break;

                case BRAND:
                    if (eventbus.getProductId() != 0)
                        getModel().getJsonArrayBrand().put(eventbus.getProductId());
                    break;

                case SORT_TYPE:
                    getModel().setSortType(eventbus.getSortId());
                    getView().setHeaderTitle(eventbus.getTitle());
                    break;

                case TEXT:
                    getModel().setTextSearch(eventbus.getTitle());
                    getView().setHeaderTitle(eventbus.getTitle());
                    break;
            }
        }
        if (eventbus.getSortId() == -1) {
            getModel().setUnknownSort(true);
            getModel().getEnumsFromServer("ProductSort");
        } else
            getProductFilterFromServer();
    }

    @Override
    public void onClickShowProductDetails(Products products) {
        getView().showFragmentProductDetails(products);
    }

    @Override
    public void WebApiListCategorySuccessFulResult(List<Category> items, int pageCount, int currentPageNumber, String title) {
        getView().dismissLoadingDialog();
        getView().showFragmentListCategory(items, pageCount, currentPageNumber, title);
    }

    @Override
    public void WebApiListCategoryErrorHappened(String message) {
        getView().dismissLoadingDialog();
    }

    @Override
    public void WebApiProductsDetailsSuccessFulResult(Products item) {
        getView().dismissLoadingDialog();
        if (item != null) {
            getView().showFragmentProductDetails(item);
        }
    }

    @Override
    public void WebApiProductsDetailsErrorHappened(String message) {
        getView().dismissLoadingDialog();
    }

    /**
     * Clears the spinners and the waiting flag first, so later scrolls may request more. A
     * non-empty page increments the page number, hands the items to the list and switches
     * pull-to-refresh to the bottom edge for loading more. The list is marked finished once
     * pageCount is no greater than currentPageNumber; for example, pageCount 3 with current page 3
     * ends paging and disables the swipe layout. An empty first page sends the zero-result event
     * and shows the empty view. An empty later page changes nothing on screen.
     */
    @Override
    public void WebApiProductFilterSuccessFulResult(ProductFilterRespons productFilterRespons) {
        getView().showProgressSearch(false);
        getView().setSwipeLayoutRefreshStatus(false);
        getModel().setWaitForResponseServer(false);
        getView().dismissLoadingDialog();

        // The observer is switched to the main thread, so the max price limit is stored in a later
        // main-loop pass, not before this method returns.
        Observable.just(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((val) ->
                    getModel().setLimitMaxPrice(productFilterRespons.getData().getLimitMaxPrice())
                );

        getModel().setBrand(productFilterRespons.getData().getBrands());
        setDrawerItems(productFilterRespons);
        ProductFilterRespons.DataBean.DataTableResultBean dataTableResult = productFilterRespons.getData().getDataTableResult();

        List<Products> items = dataTableResult.getItems();

        // The seek bar maximum is never below 1. A limit max price of 0 gives a range of 1.
        getView().setMaxFilterSeekValue(Math.max(1L, productFilterRespons.getData().getLimitMaxPrice()));

        if (items != null && items.size() > 0) {

            getModel().addPageNumber();
            getView().RefreshProductList(items);
            getView().setSwipeListDirection(SwipyRefreshLayoutDirection.BOTTOM);
            getView().showNoResult(View.GONE);

            if (dataTableResult
                    .getPageCount() <=
                    dataTableResult.getCurrentPageNumber()) {
                getModel().setListReachEnd(true);
                getView().setSwipeLayoutEnableStatus(false);
            }
        } else {
            if (getModel().getPageNumber() == 1) {
                new ZeroResultPageLoadedEventHandler(getView().getFragment().requireContext(), getView().getStringSearchText()).sendEvent();
                getView().showNoResult(View.VISIBLE);
            }

        }
        // Two flags are recorded as true in the "me" preferences after every successful response,
        // whether or not it had items.
        SharedPreferences sharedPref = Mapbox.getApplicationContext().getSharedPreferences("me", Context.MODE_PRIVATE);
        sharedPref.edit().putBoolean("from_scroll", true).apply();
        sharedPref.edit().putBoolean("should_get_new", true).apply();
    }

    /**
     * Builds the filter drawer on a computation thread. When drawer updates are allowed, it makes
     * two levels: categories first, then brands. The order matters because onApplyButtonClicked
     * reads index 0 as categories and index 1 as brands. When updates are suppressed after an
     * apply, the model's existing items are reused, so the user's checks survive. In both cases
     * every level is then sorted with checked entries first and written back to the model.
     */
    public void setDrawerItems(ProductFilterRespons productFilterRespons) {
        Observable.fromCallable(() -> {
            if (!getModel().isDontUpdateDrawer()) {
                // View changes must happen on the main thread, so hiding the search container is
                // posted to the main looper from this background callable.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (mView.getSearchCons() != null) {
                        mView.getSearchCons().setVisibility(View.GONE);
                    }
                });
                FirstLevel firstLevel1 = new FirstLevel();
                firstLevel1.setTitle(getView().getStringFromResource(R.string.category));
                ArrayList<FirstLevel> firstLevels = new ArrayList<>();
                List<ProductFilterRespons.CategoriesBean> categories = productFilterRespons.getData().getCategories();
                List<ProductFilterRespons.CategoriesBean> filtered = new ArrayList<>();
                try {
                    // Keeps the selected category and its direct children. With selected 12 and
                    // categories {12}, {30, parent 12} and {40, parent 5}, the result is [12, 30],
                    // which is reversed below to [30, 12]. If no category is selected, intValue
                    // throws, the exception is caught and the category list stays empty.
                    for (int i = 0; i < categories.size(); i++) {
                        if (categories.get(i).getParentCategoryId() == getModel().getSelectedCategory().intValue() || categories.get(i).getCategoryId() == getModel().getSelectedCategory().intValue())
                            filtered.add(categories.get(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                List<SubLevel> subLevels = new ArrayList<>();
                for (int a = 0; a < filtered.size(); a++) {
                    subLevels.add(new SubLevel(filtered.get(a).getCategoryId(), filtered.get(a).getCategoryName()));
                }
                Collections.reverse(subLevels);
                firstLevel1.setSubCategories(subLevels);
                firstLevels.add(firstLevel1);
                FirstLevel firstLevel2 = new FirstLevel();
                firstLevel2.setTitle(getView().getStringFromResource(R.string.brands));
                firstLevel2.setSubCategories(getBrands(productFilterRespons.getData().getBrands()));
                firstLevels.add(firstLevel2);
                getModel().setDrawerItems(firstLevels);
                return firstLevels;
            }
            // Drawer rebuilding is suppressed, so the last stored drawer goes on to the sorting
            // step unchanged.
            return getModel().getDrawerItems();
        })
                .flatMap(firstLevels -> {
                    for (FirstLevel firstLevel : firstLevels) {
                        List<SubLevel> sorted = getSortedSubLevels(firstLevel.getSubCategories());
                        firstLevel.setSubCategories(sorted);
                    }
                    return Observable.just(firstLevels);
                })
                .subscribeOn(Schedulers.computation())
                .subscribe((firstLevels) -> {
                    getModel().setDrawerItems(firstLevels);
                }, Throwable::printStackTrace);
    }

    /**
     * Orders checked entries before unchecked ones and treats every other pair as equal, so no
     * alphabetical or id order is imposed.
     */
    public Comparator<SubLevel> getSubLevelComparator() {
        return (o1, o2) -> {
            if (o1.isChecked() && o2.isChecked()) return 0;
            if (o1.isChecked()) return -1;
            if (o2.isChecked()) return 1;
            return 0;
        };
    }

    /**
     * Converts the server's brands into drawer entries by id and name, keeping the server's order.
     */
    private List<SubLevel> getBrands(List<BrandProduct> brandProductList) {
        List<SubLevel> subLevels = new ArrayList<>();
        for (BrandProduct brandProduct : brandProductList) {
            subLevels.add(new SubLevel(brandProduct.getBrandId(), brandProduct.getBrandName()));
        }
        return subLevels;
    }

    private List<SubLevel> fetchSubCategories() {
        List<SubLevel> subLevels = new ArrayList<>();
        if (this.categories == null) {
            return subLevels;
        }
        for (ProductFilterRespons.CategoriesBean category : categories) {

            if (category.getLevel() == 2) {
                subLevels.add(new SubLevel(category.getCategoryId(), category.getCategoryName()));
            }
        }
        return subLevels;
    }

    private List<SubLevel> fetchSubCategories(List<ProductFilterRespons.CategoriesBean> categoriesList) {
        List<SubLevel> subLevels = new ArrayList<>();
        for (ProductFilterRespons.CategoriesBean category : categoriesList) {
            if (category.getLevel() == 2) {
                subLevels.add(new SubLevel(category.getCategoryId(), category.getCategoryName()));
            }
        }
        return subLevels;
    }

    /**
     * Sorts synchronously on the calling thread through blockingGet. This is acceptable because
     * the caller already runs on a computation thread.
     */
    private List<SubLevel> getSortedSubLevels(List<SubLevel> subLevels) {
        return Observable.fromIterable(subLevels)
                .sorted(getSubLevelComparator()).toList().blockingGet();
    }

    /**
     * Clears the spinner and the waiting flag, so a later scroll or refresh can retry.
     */
    @Override
    public void WebApiProductFilterErrorHappened(String message) {
        getView().setSwipeLayoutRefreshStatus(false);
        getModel().setWaitForResponseServer(false);
        getView().dismissLoadingDialog();
    }

    /**
     * Stores the sort options and picks one. If the user tapped sort, the current sort is -1 or
     * the sort is marked unknown, only value 7 is kept; otherwise only the current sort value is
     * kept. Each match becomes the model's enum sort and sort type. On completion, a tap or
     * unknown sort goes through selectSortType, which reloads products, and any other case only
     * updates the label. If no option matches, the earlier enum sort stays in place. The unknown
     * flag is always cleared at the end, and errors are ignored.
     */
    @Override
    public void WebApiEnumProductSuccessFulResult(List<ShoppingType> list) {
        if (progressDeposable != null)
            progressDeposable.dispose();

        getModel().setShoppingTypeProduct(list);
        Observable<ShoppingType> observable = Observable.fromIterable(list);

        if (getModel().isClickedOnSort() || getModel().getSortType() == -1 || getModel().isUnknownSort())
            observable = observable.filter(item -> item.getValue() == 7);
        else
            observable = observable.filter(item -> item.getValue() == getModel().getSortType());

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(item -> {
                            getModel().setEnumSort(item);
                            getModel().setSortType(item.getValue());
                        }
                        , err -> {
                        },
                        () -> {
                            if (getModel().getEnumSort() != null) {
                                if (getModel().isClickedOnSort() || getModel().isUnknownSort())
                                    selectSortType(getModel().getEnumSort().getValue(), getModel().getEnumSort().getName());
                                else
                                    getView().setSortType(getModel().getEnumSort().getName());
                            }
                            getModel().setUnknownSort(false);
                        });

    }

    /**
     * Dismisses any loading dialog shown by onSortClicked.
     */
    @Override
    public void WebApiEnumProductErrorHappened(String message) {
        getView().dismissLoadingDialog();
        if (progressDeposable != null)
            progressDeposable.dispose();
    }

    /**
     * Returns the whole-number discount, truncated. Regular 12000 and ok 9000 give 3000*100/12000
     * = 25, and regular 3 and ok 2 give 33. A zero price on either side, or an ok price at or
     * above the regular price, gives 0.
     */
    private static int getDiscountPercent(long regularPrice, long okPrice) {
        if (regularPrice == 0 || okPrice == 0) return 0;
        if (okPrice < regularPrice)
            return (int) (((regularPrice - okPrice) * 100) / regularPrice);
        return 0;
    }

    /**
     * Loads the next page only when the list is not finished and no request is pending. Impression
     * events are posted to the current looper, so they run after this call. Each product is
     * reported once, because it is marked visited after its event. The next page number was
     * already advanced by the previous successful response.
     */
    @Override
    public void userScrolledForNewData() {
        if (!getModel().isListReachEnd() && !getModel().isWaitForResponseServer()) {
            List<Products> products = getView().getAdapter().getDataSet();
            new Handler(Looper.myLooper()).post(() -> {
                for (Products product : products) {
                    if (!product.isVisited()) {
                        new ProductImpressionEventHandler(getView()
                                .getFragment().requireContext(), getView().getStringSearchText(),
                                product.getId(), product.getName(), product.getPositionInList(),
                                String.valueOf(product.getOkPrice()), String.valueOf(getDiscountPercent(product.getPrice(), product.getOkPrice())),
                                getModel().getSortType(), product.getCategoryName(), product.getCategoryId()).sendEvent();
                        product.setVisited(true);
                    }
                }
            });

            getProductFilterFromServer();
        }
    }

    /**
     * Loads the next page under the same guards as userScrolledForNewData, without sending
     * impression events.
     */
    @Override
    public void userScrolledForNewDataV2() {

        if (!getModel().isListReachEnd() && !getModel().isWaitForResponseServer()) {
            getProductFilterFromServer();
        }

    }

    /**
     * Reads banner parameters as dash-separated "key:value" pairs. The key is lowercased. The
     * value is everything after the first colon, so "l:a:b" yields "a:b", but no value can contain
     * a dash. "l" opens a web link and returns at once, skipping later pairs and leaving the
     * suggestion list as it is. "c", "b" and "k" become the CATEGORY, BRAND and WORD extras read
     * by onReceiveSearchIntent. For example, "c:12-k:shoe" opens a search with category 12 and
     * word "shoe". Unknown keys are ignored, and a repeated key overwrites the earlier extra.
     */
    @Override
    public void onAdvertisingBannerClick(GetSliderWithLinkResponse.DataBean dataBean) {
        Intent i = new Intent();
        boolean openProduct = false;
        if (dataBean.getParam() != null) {
            String params = dataBean.getParam().trim();
            String[] splitedParams = params.split("-");
            if (splitedParams.length > 0)
                for (String o : splitedParams) {
                    String[] keyValues = o.split(":");
                    if (keyValues.length >= 2) {
                        String key = keyValues[0].toLowerCase();
                        String value = o.substring(o.indexOf(":") + 1);
                        Log.e("keyy", value);
                        switch (key) {
                            case "l":
                                mView.openWebLink(value);
                                return;

                            case "c":
                                i.putExtra("CATEGORY", value);
                                openProduct = true;
                                break;

                            case "b":
                                i.putExtra("BRAND", value);
                                openProduct = true;
                                break;
                            case "k":
                                i.putExtra("WORD", value);
                                openProduct = true;
                                break;
                        }
                    }
                }
        }

        if (openProduct)
            mView.onSearchBannerClicked(i);

        getView().clearSearchRecyclerView();

    }


    /**
     * Opens the basket through the shared BasketHelper instance, using the fragment's activity.
     */
    @Override
    public void onClickBasket() {
        BasketHelper basketHelper = BasketHelper.getInstance();
        basketHelper.showBasket(getView().getFragment().getActivity());
    }

    /**
     * Records the tap first, then opens the voice dialog only when
     * checkAndRequestRecordPermissions returns true.
     */
    @Override
    public void onClickButtonVoiceSearch() {

        new SpeechRecognizerTappedEventHandler(getView().getFragment().requireContext(), getView().getStringSearchText()).sendEvent();


        if (getView().checkAndRequestRecordPermissions())
            getView().showDialogVoiceSearch();
    }

    @Override
    public void onClickButtonBarCode() {
        getView().clearSearchRecyclerView();
        getView().showFragmentBarcodeReader();

    }

    /**
     * Removes whitespace, non-breaking spaces and the "|" character, which the character class
     * also matches. If what remains is numeric, the stripped form is used, so a spoken "12 345"
     * searches "12345"; other text keeps its spacing. The numeric check runs before DigitHelper
     * converts digits. The result becomes the hint, the model text and the search view text, and
     * then a fresh first page is requested.
     */
    @Override
    public void onReceiveVoiceTextSearch(String searchText) {
        String stripped = searchText.replaceAll("[\\s|\\u00A0]+", "");
        String tmp = isNumeric(stripped) ? stripped : searchText;
        tmp = DigitHelper.convertArabicToEnglish(tmp);
        getView().setSearchHint(tmp);
        getModel().setTextSearch(tmp);
        getView().updateSearchView(new ArrayList<SearchProduct>(), tmp);
        resetPagination();
        getProductFilterFromServer();

        new SpeechRecordedEventHandler(getView().getFragment().requireContext(), getView().getStringSearchText()).sendEvent();
    }

    /**
     * Matches an optional sign, optional digits, an optional point and at least one final digit.
     * "12", "-3.5" and ".5" pass, while "5.", "" and null do not.
     */
    public boolean isNumeric(String str) {
        return str != null && str.matches("[-+]?\\d*\\.?\\d+");
    }

    /**
     * The clicked view's tag must hold a Products; otherwise the cast throws. The header combines
     * a resource string with the product name.
     */
    @Override
    public void onClickMoreButton(View view) {
        Products tag = (Products) view.getTag();
        getView().showProductMoreListFragment("Supplementary", tag.getId(), getView().getStringFromResource(R.string.supplementary_products) + " - " + tag.getName());
    }

    /**
     * Requires at least one character and shows a fixed toast otherwise. Pagination is reset
     * before the TEXT search runs, so the request starts at page 1. The IME flag is set after the
     * search, so the next searchProductByString call is swallowed instead of reopening
     * suggestions.
     */
    @Override
    public void onClickButtonSearch() {
        if (getView().getStringSearchText().length() < 1) {
            getView().toast("وارد کردن حداقل یک کاراکتر اجباریست.");
            return;
        }
        SearchListEventBus searchListEventBus2 = new SearchListEventBus(Enums.SearchType.TEXT);
        searchListEventBus2.setTitle(getView().getStringSearchText());
        resetPagination();
        onReceiveEventSearchList(searchListEventBus2);
        mModel.setClickedOnSearchIME(true);

        getView().clearSearchRecyclerView();
    }

    /**
     * Requests the model's current page without resetting, so with the bottom swipe direction a
     * pull loads the next page.
     */
    @Override
    public void onRefreshSwipeLayout() {
        getProductFilterFromServer();
    }

    /**
     |--------------------------------------------------
     | DialogFilter Logic
     |--------------------------------------------------*/

    @Override
    public void onClickFilterTarget() {
        // Sends two analytics events, then fills the drawer with the model's stored drawer items.
        new FilterTappedEventHandler(getView().getFragment().requireContext(), getView().getStringSearchText()).sendEvent();
        EventAnalytic.send("ZALVITRO_Do_Filter_Taped|zkyhk|0");
        getView().fillDrawer(getModel().getDrawerItems());
    }

    /**
     * Applies drawer choices. The category array is rebuilt starting with the preselected
     * category, the brand array is cleared, and the price limits and quantity flag are stored
     * before pagination is reset. The callable runs synchronously on the caller's thread and
     * collects checked categories from index 0 and checked brands from index 1. With category 12
     * preselected, category 30 checked and brand 7 checked, the arrays are [12, 30] and [7], and
     * the badge shows 3 - 1 = 2. Drawer updates are then suppressed, so the response does not
     * rebuild the drawer over the user's checks.
     */
    @Override
    public void onApplyButtonClicked(List<FirstLevel> drawerItems, Number minValue, Number maxValue, boolean hasQuantity) {
        if (drawerItems != null) {
            getModel().setDrawerItems(drawerItems);
        }
        getModel().setmJsonCategory(new JSONArray());
        if (getModel().getSelectedCategory() != null)
            getModel().getJsonArrayCategory().put(getModel().getSelectedCategory());
        getModel().setJsonArrayBrand(new JSONArray());
        getModel().setLimitMaxPrice(maxValue.longValue());
        getModel().setLimitMinPrice(minValue.longValue());
        getModel().setHasQuantity(hasQuantity);
        getView().closeDrawer();
        resetPagination();

        Observable.fromCallable(() -> {
            List<FirstLevel> items = getModel().getDrawerItems();
            getCategoryArray(items.get(0).getSubCategories());
            for (SubLevel subLevel : items.get(1).getSubCategories()) {
                if (subLevel.isChecked()) {
                    getModel().getJsonArrayBrand().put(subLevel.getId());
                }
            }
            return true;
        }).subscribe(res -> {
            int count = getModel().getJsonArrayCategory().length() + getModel().getJsonArrayBrand().length();

            // the preselected category is not counted as a user filter
            if (getModel().getSelectedCategory() != null) {
                count--;
            }

            getView().setBadgeFilterNumber(count);
            getModel().setDontUpdateDrawer(true);
            getProductFilterFromServer();
        }, error -> {
        });

    }

    /**
     * The waiting flag is set before resetting, so a second refresh made before this one finishes
     * does nothing.
     */
    @Override
    public void refreshList() {
        if (!getModel().isWaitForResponseServer()) {
            getModel().setWaitForResponseServer(true);
            resetPagination();
            getProductFilterFromServer();
        }

    }

    @Override
    public void onBackClicked() {
        getView().popBackStack();
    }

    /**
     |--------------------------------------------------
     | DialogSort Logic
     |--------------------------------------------------
     */

    @Override
    public void onSortClicked() {
        // Marks that the user tapped sort. Without cached options, a loading dialog is shown and
        // the enums are fetched; the callback then sees the tap flag and applies sort 7 through
        // selectSortType. With cached options, the sort dialog opens with the current sort
        // preselected.
        new SortByTappedEventHandler(getView().getFragment().requireContext(), getView().getStringSearchText()).sendEvent();
        getModel().setClickedOnSort(true);
        if (getModel().getShoppingTypeProduct() == null) {
            getView().showLoadingDialog("در حال دریافت اطلاعات ...");
            getModel().getEnumsFromServer("ProductSort");
        } else {
            getView().showDialogSort(getModel().getShoppingTypeProduct(), getModel().getSortType());
            getView().setRefreshing(true);
        }
    }

    /**
     * Stores and labels the new sort, but reloads only while the fragment is visible. Otherwise
     * the sort takes effect on the next fetch.
     */
    @Override
    public void selectSortType(int value, String name) {
        getModel().setSortType(value);
        getView().setSortType(name);
        if (getView().getFragment() != null && getView().getFragment().isVisible()) {
            resetPagination();
            getProductFilterFromServer();
        }
    }

    /**
     * Shows the header, which viewCreated hides by default.
     */
    @Override
    public void cameFromBundle() {
        getView().setHeaderVisibility(true);
    }

    /**
     * Rebuilds the query from intent extras after clearing category, brand, text, header and price
     * limits. BRAND and CATEGORY are comma-separated integers, and a non-numeric part makes
     * Integer.valueOf throw. Every category is added to the array, but the selected category ends
     * as the last one: "4,9" gives [4, 9] with 9 selected. WORD sets both the search text and the
     * header.
     */
    @Override
    public void onReceiveSearchIntent(Intent intent) {

        getModel().setSelectedCategory(null);
        getModel().setJsonArrayBrand(new JSONArray());
        getModel().setmJsonCategory(new JSONArray());
        getView().setHeaderTitle("");
        getModel().setTextSearch("");
        if (intent.hasExtra("BRAND")) {
            String brand = intent.getStringExtra("BRAND");
            for (String item : brand.split(","))
                getModel().getJsonArrayBrand().put(Integer.valueOf(item));
        }
        if (intent.hasExtra("CATEGORY")) {
            String category = intent.getStringExtra("CATEGORY");
            for (String item : category.split(","))
            {
                getModel().getJsonArrayCategory().put(Integer.valueOf(item));
                getModel().setSelectedCategory(Integer.valueOf(item));
            }

        }
        if (intent.hasExtra("WORD")) {
            String word = intent.getStringExtra("WORD");
            getModel().setTextSearch(word);
            getView().setHeaderTitle(word);
        }

        getModel().setLimitMaxPrice(0);
        getModel().setLimitMinPrice(0);

        resetPagination();
        getProductFilterFromServer();
    }

    /**
     * Delegates to the model, where searchProductByString reads the flag.
     */
    @Override
    public void setClickedOnSearchIME(boolean clickedOnSearchIME) {
        mModel.setClickedOnSearchIME(clickedOnSearchIME);
    }

    /**
     * Walks the category tree and appends to the existing category array; it does not clear it
     * first. A checked node is added and its children are skipped. For an unchecked node, each
     * checked child is added, and each unchecked child is searched further through its own sub
     * items. For example, unchecked A with checked child B adds only B's id.
     */
    public void getCategoryArray(List<SubLevel> subLevels) {
        for (SubLevel firstLevel : subLevels) {
            if (firstLevel.isChecked()) {
                getModel().getJsonArrayCategory().put(firstLevel.getId());
            } else {
                if (firstLevel.getSubItems() != null && firstLevel.getSubItems().size() > 0) {
                    for (SubLevel firstLevel2 : firstLevel.getSubItems()) {
                        if (firstLevel2.isChecked()) {
                            getModel().getJsonArrayCategory().put(firstLevel2.getId());
                        } else {
                            getCategoryArray(firstLevel2.getSubItems());
                        }
                    }
                }
            }
        }

    }

}
