/*
 * Holds the state of one see-all listing (current filter, sort, next page number and special-offer
 * parameters) and turns productSearch calls into the matching repository request. Each repository
 * LiveData is relayed through a MediatorLiveData, so the fragment only observes the view model; a
 * relay runs only while its mediator has an active observer. The sort option list is requested
 * once, when the view model is created. Callers set the page, filter and sort first and then call
 * productSearch, which reads them at call time.
 */
package com.zalvitro.refactor.see_all;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalvitro.fragment.new_search.Filter;
import com.zalvitro.fragment.new_search.Sort;
import com.zalvitro.model.basket.ShoppingType;
import com.zalvitro.model.product.SearchProduct;
import com.zalvitro.model.webapiresponse.product.ProductFilterRespons;

import java.util.ArrayList;
import java.util.List;

public class SeeAllViewModel extends AndroidViewModel
{
    private SeeAllRepository repository;
    private MediatorLiveData<ProductFilterRespons> productFilterResponse;
    private MediatorLiveData<String> productFilterError;
    private MediatorLiveData<List<SearchProduct>> searchSuggestionResponse;
    private MediatorLiveData<String> searchSuggestionError;
    private MediatorLiveData<List<ShoppingType>> sortListResponse;
    private MediatorLiveData<String> sortListError;
    /**
     * Mutated in place by resetFilter and replaced by setFilter; read on every productSearch.
     */
    private Filter currentFilter;
    /**
     * Starts as a default Sort; if updateSort stores null, productSearch falls back to a new
     * default Sort.
     */
    private MutableLiveData<Sort> liveSort;
    /**
     * Next page to request, starting at 1; the fragment resets it to 1 for a new search and
     * advances it after each non-empty response.
     */
    private int currentPage;
    /**
     * Changed only through setUpdatedFilter; the fragment restarts the search whenever it changes.
     */
    private MutableLiveData<Filter> updatedFilter;
    /**
     * Together with typeCode, sent only when isSpecialOffer is true.
     */
    private int offerType;
    private int typeCode;
    private boolean isSpecialOffer;

    public SeeAllViewModel(@NonNull Application application)
    {
        super(application);
        // The repository is created inside initLiveData, so it must run before the addSource calls
        // below.
        initLiveData();

        productFilterResponse.addSource(repository.getFilterResponse(), productFilterResponse::postValue);
        productFilterError.addSource(repository.getProductFilterError(), productFilterError::postValue);
        searchSuggestionResponse.addSource(repository.getSearchSuggestion(), searchSuggestionResponse::postValue);
        searchSuggestionError.addSource(repository.getSearchSuggestionError(), searchSuggestionError::postValue);
        sortListResponse.addSource(repository.getSortListResponse(), sortListResponse::postValue);
        sortListError.addSource(repository.getSortListError(), sortListError::postValue);

        // Sent only after the relays are attached; the repository's LiveData keeps the latest
        // list, so an observer that attaches later still receives it.
        repository.getSortListFromServer();
    }

    private void initLiveData()
    {
        repository = new SeeAllRepository();
        productFilterResponse = new MediatorLiveData<>();
        productFilterError = new MediatorLiveData<>();
        searchSuggestionResponse = new MediatorLiveData<>();
        searchSuggestionError = new MediatorLiveData<>();
        sortListResponse = new MediatorLiveData<>();
        sortListError = new MediatorLiveData<>();
        currentFilter = new Filter();
        liveSort = new MutableLiveData<>(new Sort());
        updatedFilter = new MutableLiveData<>();
        currentPage = 1;
    }

    /**
     * Chooses the request by isSpecialOffer and sends the current filter, sort and page; it never
     * changes currentPage.
     */
    public void productSearch()
    {
        if (isSpecialOffer)
            repository.getSpecialOffersFromServer(currentFilter, liveSort.getValue() != null ? liveSort.getValue() : new Sort(), currentPage, typeCode, offerType);
        else
            repository.getProductsFromServer(currentFilter, liveSort.getValue() != null ? liveSort.getValue() : new Sort(), currentPage);
    }

    public LiveData<ProductFilterRespons> getProductFilterResponse()
    {
        return productFilterResponse;
    }

    public LiveData<String> getProductFilterError()
    {
        return productFilterError;
    }

    public Filter getFilter()
    {
        return currentFilter;
    }

    public void setFilter(Filter filter)
    {
        this.currentFilter = filter;
    }

    /**
     * Clears the filter in place, so any holder of the same Filter or id lists also sees the
     * reset: prices go to 0, the stock flag is turned off, and the id lists are emptied or
     * created. Only a missing filter is replaced by a new one.
     */
    public void resetFilter()
    {
        if (currentFilter != null)
        {
            currentFilter.setMaxPrice(0L);
            currentFilter.setMinPrice(0L);
            currentFilter.setHasQuantity(false);
            if (currentFilter.getCategoryIds() != null)
            {
                currentFilter.getCategoryIds().clear();
            } else
            {
                currentFilter.setCategoryIds(new ArrayList<>());
            }

            if (currentFilter.getBrandIds() != null)
            {
                currentFilter.getBrandIds().clear();
            } else
            {
                currentFilter.setBrandIds(new ArrayList<>());
            }
        } else
        {
            currentFilter = new Filter();
        }
    }

    public LiveData<Sort> getSort()
    {
        return liveSort;
    }

    /**
     * Uses setValue, so it must be called on the main thread; active observers such as the
     * fragment's sort label are notified during the call.
     */
    public void updateSort(Sort sort)
    {
        this.liveSort.setValue(sort);
    }

    public int getCurrentPage()
    {
        return currentPage;
    }

    public void setCurrentPage(int currentPage)
    {
        this.currentPage = currentPage;
    }

    public LiveData<List<SearchProduct>> getSearchSuggestionResponse()
    {
        return searchSuggestionResponse;
    }

    public LiveData<List<ShoppingType>> getSortListResponse()
    {
        return sortListResponse;
    }

    public LiveData<String> getSortListError()
    {
        return sortListError;
    }

    public LiveData<Filter> updatedFilter()
    {
        return updatedFilter;
    }


    public int getOfferType()
    {
        return offerType;
    }

    public void setOfferType(int offerType)
    {
        this.offerType = offerType;
    }

    public int getTypeCode()
    {
        return typeCode;
    }

    public void setTypeCode(int typeCode)
    {
        this.typeCode = typeCode;
    }

    public boolean isSpecialOffer()
    {
        return isSpecialOffer;
    }

    public void setSpecialOffer(boolean specialOffer)
    {
        isSpecialOffer = specialOffer;
    }

    /**
     * Also uses setValue, so it must be called on the main thread; the fragment reacts by
     * restarting the search with this filter.
     */
    public void setUpdatedFilter(Filter filter)
    {
        updatedFilter.setValue(filter);
    }
}
