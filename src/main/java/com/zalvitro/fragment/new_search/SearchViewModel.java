/*
 * Holds the search screen state (search text, sort, filter, page number) plus a filter edited
 * elsewhere, and relays results from a SearchRepository it creates itself. Each repository stream
 * is mirrored into a MediatorLiveData, which only pulls from its source while it has an active
 * observer. Construction immediately starts the sort list request. productSearch reads text,
 * filter, sort and page at call time, so those must be set before calling it. A filter coming back
 * from the filter screen goes to updatedFilter rather than replacing currentFilter.
 */
package com.zalvitro.fragment.new_search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalvitro.model.basket.ShoppingType;
import com.zalvitro.model.product.SearchProduct;
import com.zalvitro.model.webapiresponse.product.ProductFilterRespons;

import java.util.ArrayList;
import java.util.List;

public class SearchViewModel extends AndroidViewModel {

    private SearchRepository repository;

    private MediatorLiveData<ProductFilterRespons> productFilterResponse;
    private MediatorLiveData<String> productFilterError;
    private MediatorLiveData<List<SearchProduct>> searchSuggestionResponse;
    private MediatorLiveData<String> searchSuggestionError;
    private MediatorLiveData<List<ShoppingType>> sortListResponse;
    private MediatorLiveData<String> sortListError;

    private MutableLiveData<Sort> liveSort;
    private Filter currentFilter;
    private MutableLiveData<String> liveSearchText;
    private int currentPage;
    private MutableLiveData<Filter> updatedFilter;


    public SearchViewModel(@NonNull Application application) {
        super(application);
        // initLiveData creates the repository, so it must run before the addSource calls below
        // dereference it.
        initLiveData();
        // Each source forwards with postValue, so delivery to observers is queued onto the main
        // thread rather than immediate.
        productFilterResponse.addSource(repository.getFilterResponse(), response -> productFilterResponse.postValue(response));
        productFilterError.addSource(repository.getProductFilterError(), error -> productFilterError.postValue(error));
        searchSuggestionResponse.addSource(repository.getSearchSuggestion(), response -> searchSuggestionResponse.postValue(response));
        searchSuggestionError.addSource(repository.getSearchSuggestionError(), error -> searchSuggestionError.postValue(error));
        sortListResponse.addSource(repository.getSortListResponse(), response -> sortListResponse.postValue(response));
        sortListError.addSource(repository.getSortListError(), error -> sortListError.postValue(error));
        // Requested once per view model instance.
        repository.getSortListFromServer();
    }

    private void initLiveData() {

        repository = new SearchRepository();
        productFilterResponse = new MediatorLiveData<>();
        productFilterError = new MediatorLiveData<>();
        searchSuggestionResponse = new MediatorLiveData<>();
        searchSuggestionError = new MediatorLiveData<>();
        sortListResponse = new MediatorLiveData<>();
        sortListError = new MediatorLiveData<>();
        // A plain field, not LiveData, so changing it notifies no observer.
        currentFilter = new Filter();
        // Starts with a default Sort so getValue is non-null until someone sets null.
        liveSort = new MutableLiveData<>(new Sort());
        liveSearchText = new MutableLiveData<>();
        updatedFilter = new MutableLiveData<>();
        // Paging starts at 1, and productSearch never advances it; only setCurrentPage changes it.
        currentPage = 1;
    }

    public void productSearch() {
        // A null sort falls back to a fresh default Sort. The search text may be null and is
        // passed on unchanged.
        repository.getProductsFromServer(liveSearchText.getValue() , currentFilter, liveSort.getValue() != null ? liveSort.getValue() : new Sort(), currentPage);
    }

    public void searchSuggestions(String text) {
        repository.getSearchSuggestionsFromServer(text);
    }

    public LiveData<ProductFilterRespons> getProductFilterResponse() {
        return productFilterResponse;
    }

    public LiveData<String> getProductFilterError() {
        return productFilterError;
    }

    public Filter getFilter() {
        return currentFilter;
    }

    /**
     * Stores the reference without copying, so later edits to the caller's object show up here.
     */
    public void setFilter(Filter filter) {
        currentFilter = filter;
    }

    /**
     * Resets in place, keeping the same object so holders of getFilter see the change. Prices go
     * to 0 and the id lists are emptied, or created if null. Example: min 100, max 500, categories
     * [3] becomes 0, 0, [].
     */
    public void resetFilter() {
        if (currentFilter != null) {
            currentFilter.setMaxPrice(0L);
            currentFilter.setMinPrice(0L);
            currentFilter.setHasQuantity(false);
            if (currentFilter.getCategoryIds() != null) {
                currentFilter.getCategoryIds().clear();
            } else {
                currentFilter.setCategoryIds(new ArrayList<>());
            }
            if (currentFilter.getBrandIds() != null) {
                currentFilter.getBrandIds().clear();
            } else {
                currentFilter.setBrandIds(new ArrayList<>());
            }
        } else {
            currentFilter = new Filter();
        }
    }

    public LiveData<Sort> getSort() {
        return liveSort;
    }

    public void updateSort(Sort sort) {
        // setValue must run on the main thread, unlike the postValue calls that relay repository
        // results.
        liveSort.setValue(sort);
    }

    public LiveData<String> getSearchText() {
        return liveSearchText;
    }

    public void setSearchText(String text) {
        liveSearchText.setValue(text);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int newPage) {
        currentPage = newPage;
    }


    public LiveData<List<SearchProduct>> getSearchSuggestionResponse() {
        return searchSuggestionResponse;
    }

    public LiveData<String> getSearchSuggestionError() {
        return searchSuggestionError;
    }

    public LiveData<List<ShoppingType>> getSortListResponse() {
        return sortListResponse;
    }

    public LiveData<String> getSortListError() {
        return sortListError;
    }

    public LiveData<Filter> updatedFilter() {
        return updatedFilter;
    }

    /**
     * currentFilter is left untouched; adopting the new filter is up to whoever observes
     * updatedFilter.
     */
    public void setUpdatedFilter(Filter updatedFilter) {
        this.updatedFilter.setValue(updatedFilter);
    }
}
