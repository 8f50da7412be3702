/*
 * Wraps three web service connections (product filter search, search suggestions and the sort
 * option list) and turns their callbacks into LiveData streams. The constructor creates all six
 * MutableLiveData holders, then attaches a listener to each connection. Each listener posts
 * successful data to one holder and error messages to its paired error holder. The three
 * getXFromServer methods only start requests; results arrive later through those holders. The user
 * and place are read once at construction and the same objects are reused for every request, while
 * callers observe only the read-only LiveData getters.
 */
package com.zalvitro.fragment.new_search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalvitro.connection.ValuesGetEnumNamesConnection;
import com.zalvitro.connection.product.ProductFilterConnectionNew;
import com.zalvitro.connection.product.ProductSearchSuggestionConnection;
import com.zalvitro.interfaces.webservice.WebApiValuesGetEnumNamesInterface;
import com.zalvitro.interfaces.webservice.product.WebApiProductFilterInterface;
import com.zalvitro.interfaces.webservice.product.WebApiProductSearchSuggestionInterface;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.model.basket.ShoppingType;
import com.zalvitro.model.product.SearchProduct;
import com.zalvitro.model.webapiresponse.product.ProductFilterRespons;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;

import java.util.List;

import org.json.JSONArray;

public class SearchRepository {

    private ProductFilterConnectionNew productFilterConnection;
    private ProductSearchSuggestionConnection searchSuggestionConnection;
    private ValuesGetEnumNamesConnection sortListConnection;

    private MutableLiveData<ProductFilterRespons> filterResponse;
    private MutableLiveData<String> filterError;
    private MutableLiveData<List<SearchProduct>> searchSuggestion;
    private MutableLiveData<String> searchSuggestionError;
    private MutableLiveData<List<ShoppingType>> sortListResponse;
    private MutableLiveData<String> sortListError;
    private final Place place;
    private final User user;


    /**
     * The holders are created before any listener is attached, so no callback can find a null
     * holder.
     */
    public SearchRepository() {
        initLiveData();
        initProductFilterConnection();
        initSearchSuggestionConnection();
        initSortListConnection();
        // A null user is tolerated: getProductsFromServer then sends null as the user id.
        user = UserBL.getInstance().getUserInfo();
        place = PlaceBL.getInstance().getPlaceInfo();
    }


    private void initSortListConnection() {
        sortListConnection = new ValuesGetEnumNamesConnection();
        sortListConnection.setWebApiListener(new WebApiValuesGetEnumNamesInterface() {
            @Override
            public void dataReceive(List<ShoppingType> data) {
                // Null and empty lists are dropped, so observers keep the last non-empty sort list
                // and never receive an empty one.
                if (data != null && !data.isEmpty()) {
                    // postValue works from any thread, so the connection callback need not run on
                    // the main thread.
                    sortListResponse.postValue(data);
                }
            }

            @Override
            public void errorInWebservice(String error) {
                // Null messages are ignored, so the error stream never carries null.
                if (error != null) {
                    sortListError.postValue(error);
                }
            }
        });
    }


    private void initLiveData() {
        filterResponse = new MutableLiveData<>();
        filterError = new MutableLiveData<>();
        searchSuggestion = new MutableLiveData<>();
        searchSuggestionError = new MutableLiveData<>();
        sortListResponse = new MutableLiveData<>();
        sortListError = new MutableLiveData<>();

    }

    private void initProductFilterConnection() {
        productFilterConnection = new ProductFilterConnectionNew();
        productFilterConnection.setWebApiListener(new WebApiProductFilterInterface() {
            @Override
            public void dataReceive(ProductFilterRespons data) {
                // Only null is filtered here; whatever the response contains is passed on as is.
                if (data != null) {
                    filterResponse.postValue(data);
                }
            }

            @Override
            public void errorInWebservice(String message) {
                if (message != null) {
                    filterError.postValue(message);
                }
            }
        });
    }

    private void initSearchSuggestionConnection() {
        searchSuggestionConnection = new ProductSearchSuggestionConnection();
        searchSuggestionConnection.setWebApiListener(new WebApiProductSearchSuggestionInterface() {
            @Override
            public void dataReceive(List<SearchProduct> data) {
                // Unlike the sort list, an empty suggestion list is still posted, so observers
                // receive it too.
                if (data != null) {
                    searchSuggestion.postValue(data);
                }
            }

            @Override
            public void errorInWebservice(String error) {
                if (error != null) {
                    searchSuggestionError.postValue(error);
                }
            }
        });
    }

    /**
     * Copies the ids into a JSONArray in list order, so an empty list gives []. Each Long is
     * unboxed by the loop, so a null list or a null element throws NullPointerException.
     */
    public JSONArray getCategoryArray(List<Long> categoryIds) {
        JSONArray categoryArray = new JSONArray();
        for (long id : categoryIds) {
            categoryArray.put(id);
        }
        return categoryArray;
    }

    /**
     * Same conversion as getCategoryArray, with the same null behaviour.
     */
    public JSONArray getBrandArray(List<Long> brandIds) {

        JSONArray brandArray = new JSONArray();
        for (long id : brandIds) {
            brandArray.put(id);
        }

        return brandArray;
    }

    /**
     * Requests one page of 10 products. filter and sort must be non-null, and the second argument
     * is always sent as null. pageNumber is passed straight through; the view model starts it at
     * 1. Example: user 5, categories [3, 7], no brands, page 2 sends 5, null, [3,7], [], the text,
     * the store id, 2, 10 and then the filter and sort values.
     */
    public void getProductsFromServer(String textSearch, Filter filter, Sort sort, int pageNumber) {
        productFilterConnection.getProductFilter(user != null ? user.getId() : null, null, getCategoryArray(filter.getCategoryIds()), getBrandArray(filter.getBrandIds()), textSearch, place.getStoreId(), pageNumber, 10, filter.hasQuantity(), sort.getId(), filter.getMinPrice(), filter.getMaxPrice());
    }

    public void getSearchSuggestionsFromServer(String text) {
        searchSuggestionConnection.getProductSearchSuggestion(place.getStoreId(), text);
    }

    public void getSortListFromServer() {
        // Asks for the names listed under the key ProductSort. The answer arrives in
        // sortListResponse or sortListError.
        sortListConnection.getValuesGetEnumNames("ProductSort");
    }

    /**
     * Returned as LiveData so only this class can post values.
     */
    public LiveData<ProductFilterRespons> getFilterResponse() {
        return filterResponse;
    }

    public LiveData<String> getProductFilterError() {
        return filterError;
    }


    public LiveData<List<SearchProduct>> getSearchSuggestion() {
        return searchSuggestion;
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



}
