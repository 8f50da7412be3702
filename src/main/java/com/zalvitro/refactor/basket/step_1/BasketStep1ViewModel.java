/*
 * A ViewModel that forwards UI requests to its own BasketStep1Repository and republishes that
 * repository's fourteen result and error streams. Each repository stream is relayed through a
 * MediatorLiveData that re-posts every value unchanged. The UI therefore observes only the
 * ViewModel's streams, and a repository stream is observed only while its mediator has an active
 * observer. callAddItemsToShoppingCartApi is the only method with logic of its own: it converts
 * Product items into request objects, filling the location and customer fields from the PlaceBL
 * and UserBL singletons. Because the repository is created in the constructor, its connections
 * live exactly as long as this ViewModel.
 */
package com.zalvitro.refactor.basket.step_1;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zalvitro.connection.basket.newStyleProduct;
import com.zalvitro.interfaces.webservice.basket.NewWebApiData;
import com.zalvitro.model.Place;
import com.zalvitro.model.basket.Basket;
import com.zalvitro.model.basket.GetScheduleActiveShoppingCartCustomerResponse;
import com.zalvitro.model.webapiresponse.basket.ShoppingTimeResponse;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.repository.products.Product;
import com.zalvitro.utility.Event;

import java.util.ArrayList;
import java.util.List;

public class BasketStep1ViewModel extends AndroidViewModel {

    /**
     * Built in the constructor and never replaced. Each ViewModel instance has its own repository,
     * so its streams are not shared with other instances.
     */
    private final BasketStep1Repository basketStep1Repository;

    /**
     * Mirrors the repository's stream pairs one for one. Each mediator is assigned in its observe
     * method and has exactly one source, the matching repository stream.
     */
    private MediatorLiveData<Event<NewWebApiData>> _addToShoppingCartSuccessfulResponse;
    private MediatorLiveData<Event<String>> _addToShoppingCartError;
    private MediatorLiveData<Event<Basket>> _getBasketItemsSuccessfulResponse;
    private MediatorLiveData<Event<String>> _getBasketItemsErrorHappened;
    private MediatorLiveData<Event<List<Place>>> _getStoreTypesSuccessfulResponse;
    private MediatorLiveData<Event<String>> _getStoreTypesErrorHappened;
    private MediatorLiveData<Event<GetScheduleActiveShoppingCartCustomerResponse>> _getScheduleSuccessfulResponse;
    private MediatorLiveData<Event<String>> _getScheduleErrorHappened;
    private MediatorLiveData<Event<Boolean>> _deleteBasketSuccessfulResponse;
    private MediatorLiveData<Event<String>> _deleteBasketErrorHappened;
    private MediatorLiveData<Event<ShoppingTimeResponse>> _shoppingTimeSuccessfulResponse;
    private MediatorLiveData<Event<String>> _shoppingTimeErrorHappened;

    private MediatorLiveData<Event<List<Place>>> _getStoreSuccessfulResponse;
    private MediatorLiveData<Event<String>> _getStoreErrorHappened;

    /**
     * The repository must be assigned before the observe calls, because each of them reads the
     * repository's getters to attach its sources.
     */
    public BasketStep1ViewModel(Application application) {
        super(application);
        this.basketStep1Repository = new BasketStep1Repository();

        observeAddToShoppingCart();
        observeGetBasketItems();
        observeGetStoreTypes();
        observeGetSchedules();
        observeDeleteBasket();
        observeShoppingTime();
        observeGetStore();
    }

    /**
     * A mediator's addSource callback runs only while the mediator has active observers, and it
     * runs on the main thread. Re-posting with postValue delays delivery to the next main-loop
     * turn, and if several values are posted before that turn runs, only the last one reaches
     * observers.
     */
    private void observeAddToShoppingCart() {
        _addToShoppingCartSuccessfulResponse = new MediatorLiveData<>();
        _addToShoppingCartError = new MediatorLiveData<>();
        _addToShoppingCartSuccessfulResponse.addSource(this.basketStep1Repository.addToShoppingCartSuccessfulResponse(), _addToShoppingCartSuccessfulResponse::postValue);
        _addToShoppingCartError.addSource(this.basketStep1Repository.addToShoppingCartError(), _addToShoppingCartError::postValue);
    }

    /**
     * Same relay pattern as observeAddToShoppingCart. Any filtering of null baskets or empty
     * messages has already happened in the repository, so this layer passes every event on
     * unchanged.
     */
    private void observeGetBasketItems() {

        _getBasketItemsSuccessfulResponse = new MediatorLiveData<>();
        _getBasketItemsErrorHappened = new MediatorLiveData<>();

        _getBasketItemsSuccessfulResponse.addSource(this.basketStep1Repository.getBasketItemsSuccessfulResponse(), _getBasketItemsSuccessfulResponse::postValue);
        _getBasketItemsErrorHappened.addSource(this.basketStep1Repository.getBasketItemsErrorHappened(), _getBasketItemsErrorHappened::postValue);
    }

    private void observeGetStoreTypes() {
        _getStoreTypesSuccessfulResponse = new MediatorLiveData<>();
        _getStoreTypesErrorHappened = new MediatorLiveData<>();

        _getStoreTypesSuccessfulResponse.addSource(this.basketStep1Repository.getStoreTypesSuccessfulResponse(), _getStoreTypesSuccessfulResponse::postValue);
        _getStoreTypesErrorHappened.addSource(this.basketStep1Repository.getStoreTypesErrorHappened(), _getStoreTypesErrorHappened::postValue);
    }


    private void observeGetSchedules() {
        _getScheduleSuccessfulResponse = new MediatorLiveData<>();
        _getScheduleErrorHappened = new MediatorLiveData<>();

        _getScheduleSuccessfulResponse.addSource(this.basketStep1Repository.getScheduleSuccessfulResponse(), _getScheduleSuccessfulResponse::postValue);
        _getScheduleErrorHappened.addSource(this.basketStep1Repository.getScheduleErrorHappened(), _getScheduleErrorHappened::postValue);
    }

    /**
     * The delete result and error streams are relayed separately. An observer that needs both the
     * false result and the message from a failure has to watch both streams.
     */
    private void observeDeleteBasket() {
        _deleteBasketSuccessfulResponse = new MediatorLiveData<>();
        _deleteBasketErrorHappened = new MediatorLiveData<>();

        _deleteBasketSuccessfulResponse.addSource(this.basketStep1Repository.deleteBasketSuccessfulResponse(), _deleteBasketSuccessfulResponse::postValue);
        _deleteBasketErrorHappened.addSource(this.basketStep1Repository.deleteBasketErrorHappened(), _deleteBasketErrorHappened::postValue);
    }

    private void observeShoppingTime() {
        _shoppingTimeSuccessfulResponse = new MediatorLiveData<>();
        _shoppingTimeErrorHappened = new MediatorLiveData<>();

        _shoppingTimeSuccessfulResponse.addSource(this.basketStep1Repository.shoppingTimeSuccessfulResponse(), _shoppingTimeSuccessfulResponse::postValue);
        _shoppingTimeErrorHappened.addSource(this.basketStep1Repository.shoppingTimeErrorHappened(), _shoppingTimeErrorHappened::postValue);
    }

    /**
     * Relays the check-store streams, which are fed by callCheckStoreApi, not by
     * callGetStoreTypesApi.
     */
    private void observeGetStore() {
        _getStoreSuccessfulResponse = new MediatorLiveData<>();
        _getStoreErrorHappened = new MediatorLiveData<>();

        _getStoreSuccessfulResponse.addSource(this.basketStep1Repository.getStoreSuccessfulResponse(), _getStoreSuccessfulResponse::postValue);
        _getStoreErrorHappened.addSource(this.basketStep1Repository.getStoreErrorHappened(), _getStoreErrorHappened::postValue);
    }

    /**
     * Builds one request object per product, in list order. An empty list still results in a
     * repository call with an empty request list. The sector, sector part, store and customer
     * fields are read from the singletons for every item, so every item in one call gets the same
     * location and customer.
     */
    public void callAddItemsToShoppingCartApi(List<Product> products) {

        ArrayList<newStyleProduct> newStyleProducts = new ArrayList<>();

        for(int i = 0; i < products.size(); i++){

            newStyleProduct product = new newStyleProduct();
            // Calls getFirstPlace separately for each field on each iteration, so it must return a
            // place every time, or the call throws a NullPointerException.
            product.setSectorId(PlaceBL.getInstance().getFirstPlace().getSectorId());
            product.setSectorPartId(PlaceBL.getInstance().getFirstPlace().getSectorPartId());
            product.setStoreId(PlaceBL.getInstance().getFirstPlace().getStoreId());
            product.setProductStoreId(PlaceBL.getInstance().getFirstPlace().getStoreId());
            product.setCustomerId(UserBL.getInstance().getFirstUser().getId());
            product.setProductId(products.get(i).getProductId());
            // This overwrites the product store id set a few lines above from the place, so the
            // value actually sent is the product's own store id.
            product.setProductStoreId(products.get(i).getStoreId());
            // The quantity sent is the product's shopping-cart quantity, taken as is with no check
            // for zero or negative values here.
            product.setQuantity(products.get(i).getShoppingCartQuantity());
            product.setReplaceItemMethodCode(-1);
            product.setSupplier(products.get(i).isSupplier());
            product.setSupplierName(products.get(i).getSupplierName());

            newStyleProducts.add(product);
        }

        basketStep1Repository.addItemsToShoppingCartApiCall(newStyleProducts);
    }

    /**
     * Reads the user through getFirstUser and the store through getFirstPlace. The repository's
     * other request methods instead read getUserInfo and getPlaceInfo, so these two sources supply
     * the ids for different calls.
     */
    public void callGetBasketItemsApi() {
        basketStep1Repository.getBasketItemsApiCall(UserBL.getInstance().getFirstUser().getId(), PlaceBL.getInstance().getFirstPlace().getStoreId());
    }

    /**
     * Argument-free passthroughs. The repository reads the user and place itself, so the same
     * preconditions on UserBL and PlaceBL apply at the moment each method is called.
     */
    public void callGetStoreTypesApi() {
        basketStep1Repository.getStoreTypesApiCall();
    }

    public void callGetScheduleApi() {
        basketStep1Repository.getScheduleApiCall();
    }

    public void callCheckStoreApi(){
        basketStep1Repository.checkStoreApiCall();
    }

    public void callDeleteBasketApi() {
        basketStep1Repository.deleteBasketApiCall();
    }

    public void callGetShoppingTimeApi() {
        basketStep1Repository.getShoppingTime();
    }

    /**
     * Each getter returns a mediator typed as LiveData. Observing it is what activates the relay
     * from the repository, so a stream that nobody observes here never pulls values from its
     * source.
     */
    public LiveData<Event<NewWebApiData>> addToShoppingCartSuccessfulResponse() {
        return _addToShoppingCartSuccessfulResponse;
    }

    public LiveData<Event<String>> addToShoppingCartError() {
        return _addToShoppingCartError;
    }

    public LiveData<Event<Basket>> getBasketItemsSuccessfulResponse() {
        return _getBasketItemsSuccessfulResponse;
    }

    public LiveData<Event<String>> getBasketItemsErrorHappened() {
        return _getBasketItemsErrorHappened;
    }

    public LiveData<Event<List<Place>>> getStoreTypesSuccessfulResponse() {
        return _getStoreTypesSuccessfulResponse;
    }

    public LiveData<Event<String>> getStoreTypesErrorHappened() {
        return _getStoreTypesErrorHappened;
    }

    public LiveData<Event<GetScheduleActiveShoppingCartCustomerResponse>> getScheduleSuccessfulResponse() {
        return _getScheduleSuccessfulResponse;
    }

    public LiveData<Event<String>> getScheduleErrorHappened() {
        return _getScheduleErrorHappened;
    }

    public LiveData<Event<Boolean>> deleteBasketSuccessfulResponse() {
        return _deleteBasketSuccessfulResponse;
    }

    public LiveData<Event<String>> deleteBasketErrorHappened() {
        return _deleteBasketErrorHappened;
    }

    public LiveData<Event<ShoppingTimeResponse>> shoppingTimeSuccessfulResponse() {
        return _shoppingTimeSuccessfulResponse;
    }

    public LiveData<Event<String>> shoppingTimeErrorHappened() {
        return _shoppingTimeErrorHappened;
    }

    /**
     * The check-store results come from the repository's second store connection. Unlike the
     * store-types results, a null list is not filtered out before it reaches this stream.
     */
    public LiveData<Event<List<Place>>> getStoreSuccessfulResponse() {
        return _getStoreSuccessfulResponse;
    }

    public LiveData<Event<String>> getStoreErrorHappened() {
        return _getStoreErrorHappened;
    }
}
