/*
 * Wraps two network connections, one for product filtering and one for the list of sort options,
 * and republishes their callbacks as LiveData. The request methods pass parameters to a connection
 * and return nothing. Results and errors arrive later on the matching LiveData via postValue, so
 * they may come from any thread, and when several land before the main thread runs, observers see
 * only the last. Null results, empty sort lists and null error messages are dropped and never
 * posted. The user and place are read once at construction and used on every product request.
 */
package com.zalvitro.refactor.see_all;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalvitro.connection.ValuesGetEnumNamesConnection;
import com.zalvitro.connection.product.ProductFilterConnectionNew;
import com.zalvitro.fragment.new_search.Filter;
import com.zalvitro.fragment.new_search.Sort;
import com.zalvitro.interfaces.webservice.WebApiValuesGetEnumNamesInterface;
import com.zalvitro.interfaces.webservice.product.WebApiProductFilterInterface;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.model.basket.ShoppingType;
import com.zalvitro.model.product.SearchProduct;
import com.zalvitro.model.webapiresponse.product.ProductFilterRespons;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;

import java.util.List;

import org.json.JSONArray;

public class SeeAllRepository
{
    /**
     * May be null, in which case requests send a null user id.
     */
    private final User user;
    /**
     * Supplies the store id for every product request.
     */
    private final Place place;
    private ProductFilterConnectionNew productFilterConnection;
    private ValuesGetEnumNamesConnection sortListConnection;
    private MutableLiveData<ProductFilterRespons> filterResponse;
    private MutableLiveData<String> filterError;
    private MutableLiveData<List<SearchProduct>> searchSuggestion;
    private MutableLiveData<String> searchSuggestionError;
    private MutableLiveData<List<ShoppingType>> sortListResponse;
    private MutableLiveData<String> sortListError;

    public SeeAllRepository()
    {
        initLiveData();
        initProductFilterConnection();
        initSortListConnection();
        user = UserBL.getInstance().getUserInfo();
        place = PlaceBL.getInstance().getPlaceInfo();
    }


    private void initSortListConnection()
    {
        sortListConnection = new ValuesGetEnumNamesConnection<>();
        sortListConnection.setWebApiListener(new WebApiValuesGetEnumNamesInterface()
        {
            @Override
            public void dataReceive(List<ShoppingType> result)
            {
                if (result != null && !result.isEmpty())
                    sortListResponse.postValue(result);
            }

            @Override
            public void errorInWebservice(String msg)
            {
                if (msg != null)
                    sortListError.postValue(msg);
            }
        });
    }

    private void initLiveData()
    {
        filterResponse = new MutableLiveData<>();
        filterError = new MutableLiveData<>();
        searchSuggestion = new MutableLiveData<>();
        searchSuggestionError = new MutableLiveData<>();
        sortListResponse = new MutableLiveData<>();
        sortListError = new MutableLiveData<>();
    }

    private void initProductFilterConnection()
    {
        productFilterConnection = new ProductFilterConnectionNew<>();
        productFilterConnection.setWebApiListener(new WebApiProductFilterInterface()
        {
            @Override
            public void dataReceive(ProductFilterRespons result)
            {
                if (result != null)
                    filterResponse.postValue(result);
            }

            @Override
            public void errorInWebservice(String msg)
            {
                if (msg != null)
                    filterError.postValue(msg);
            }
        });
    }

    /**
     * Copies the ids into a JSONArray in list order; the list must not be null, and an empty list
     * gives an empty array.
     */
    public JSONArray getCategoryArray(List<Long> categoryIds)
    {
        JSONArray jsonArray = new JSONArray();
        for (long id : categoryIds)
        {
            jsonArray.put(id);
        }
        return jsonArray;
    }

    /**
     * Same conversion, applied to brand ids.
     */
    public JSONArray getBrandArray(List<Long> brandIds)
    {
        JSONArray jsonArray = new JSONArray();
        for (long id : brandIds)
        {
            jsonArray.put(id);
        }
        return jsonArray;
    }

    /**
     * Requests one page of 10 products; null goes in the second argument and an empty string in
     * the fifth, and the filter's stock flag and price bounds are passed along with the sort id.
     */
    public void getProductsFromServer(Filter filter, Sort sort, int page)
    {
        productFilterConnection.getProductFilter(user != null ? user.getId() : null, null,
                getCategoryArray(filter.getCategoryIds()), getBrandArray(filter.getBrandIds()), "",
                place.getStoreId(), page, 10, filter.hasQuantity(),
                sort.getId(), filter.getMinPrice(), filter.getMaxPrice());
    }

    /**
     * Takes the same paging and filter fields as getProductsFromServer, plus typeCode and
     * offerType, and has no empty-string argument.
     */
    public void getSpecialOffersFromServer(Filter filter, Sort sort, int page, int typeCode, int offerType)
    {
        productFilterConnection.getProductFilterForSpecialOffer(user != null ? user.getId() : null, null, getCategoryArray(filter.getCategoryIds()), getBrandArray(filter.getBrandIds()), place.getStoreId(),
                page, 10, filter.hasQuantity(), sort.getId(), filter.getMinPrice(), filter.getMaxPrice(), typeCode, offerType);
    }

    /**
     * Asks for the names of the ProductSort enum; the answer fills sortListResponse.
     */
    public void getSortListFromServer()
    {
        sortListConnection.getValuesGetEnumNames("ProductSort");
    }

    public LiveData<ProductFilterRespons> getFilterResponse()
    {
        return filterResponse;
    }

    public LiveData<String> getProductFilterError()
    {
        return filterError;
    }

    public LiveData<List<SearchProduct>> getSearchSuggestion()
    {
        return searchSuggestion;
    }

    public LiveData<String> getSearchSuggestionError()
    {
        return searchSuggestionError;
    }

    public LiveData<List<ShoppingType>> getSortListResponse()
    {
        return sortListResponse;
    }

    public LiveData<String> getSortListError()
    {
        return sortListError;
    }

}
