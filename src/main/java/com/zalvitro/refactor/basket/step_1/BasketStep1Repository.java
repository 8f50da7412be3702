/*
 * Wraps seven web-service connections for the first basket step and turns each one's callbacks
 * into events on a pair of LiveData streams, one for results and one for errors. The constructor
 * creates all the LiveData first and then builds each connection with a listener that posts into
 * those fields. Callers start requests through the public methods, most of which read the current
 * user and place from the UserBL and PlaceBL singletons at call time, and they read the outcomes
 * through getters that return the same objects typed as read-only LiveData. Results are posted
 * with postValue, so a callback on any thread is delivered to observers on the main thread.
 */
package com.zalvitro.refactor.basket.step_1;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalvitro.connection.GetStoreBySectorIdConnection;
import com.zalvitro.connection.basket.AddToShoppingCartConnection;
import com.zalvitro.connection.basket.BasketItemConnectionNew;
import com.zalvitro.connection.basket.DeleteBasketByCustomerIdConnection;
import com.zalvitro.connection.basket.GetScheduleActiveShoppingCartCustomerConnection;
import com.zalvitro.connection.basket.ShoppingTimeConnectionNew;
import com.zalvitro.connection.basket.newStyleProduct;
import com.zalvitro.connection.wishlist.GetStoreBySectorIdConnection2;
import com.zalvitro.interfaces.webservice.WebApiGetStoreIdInterface;
import com.zalvitro.interfaces.webservice.WebApiShoppingTimeInterface;
import com.zalvitro.interfaces.webservice.basket.NewWebApiData;
import com.zalvitro.interfaces.webservice.basket.WebApiAddToShoppingCartInterface;
import com.zalvitro.interfaces.webservice.basket.WebApiBasketItemInterface;
import com.zalvitro.interfaces.webservice.basket.WebApiDeleteBasketByCustomerIdItemInterface;
import com.zalvitro.interfaces.webservice.basket.WebApiGetScheduleActiveShoppingCartCustomerInterface;
import com.zalvitro.model.Place;
import com.zalvitro.model.basket.Basket;
import com.zalvitro.model.basket.GetScheduleActiveShoppingCartCustomerResponse;
import com.zalvitro.model.webapiresponse.basket.ShoppingTimeResponse;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.Event;

import java.util.List;

public class BasketStep1Repository {

    /**
     * Each result stream is paired with the error stream on the line after it. All fourteen are
     * assigned once in initLiveData and never replaced, so the object a getter returns stays valid
     * for the life of the repository.
     */
    private MutableLiveData<Event<NewWebApiData>> _addToShoppingCartSuccessfulResponse;
    private MutableLiveData<Event<String>> _addToShoppingCartError;
    private MutableLiveData<Event<Basket>> _getBasketItemsSuccessfulResponse;
    private MutableLiveData<Event<String>> _getBasketItemsErrorHappened;
    private MutableLiveData<Event<List<Place>>> _getStoreTypesSuccessfulResponse;
    private MutableLiveData<Event<String>> _getStoreTypesErrorHappened;
    private MutableLiveData<Event<GetScheduleActiveShoppingCartCustomerResponse>> _getScheduleSuccessfulResponse;
    private MutableLiveData<Event<String>> _getScheduleErrorHappened;
    private MutableLiveData<Event<Boolean>> _deleteBasketSuccessfulResponse;
    private MutableLiveData<Event<String>> _deleteBasketErrorHappened;
    private MutableLiveData<Event<ShoppingTimeResponse>> _shoppingTimeSuccessfulResponse;
    private MutableLiveData<Event<String>> _shoppingTimeErrorHappened;
    private MutableLiveData<Event<List<Place>>> _getStoreSuccessfulResponse;
    private MutableLiveData<Event<String>> _getStoreErrorHappened;

    /**
     * Each connection is created once in the constructor, gets its listener once, and is reused
     * for every later request of its kind, so all of its responses reach the same listener.
     */
    private AddToShoppingCartConnection mAddToShoppingCartConnection;

    private BasketItemConnectionNew mBasketItemsConnection;

    private GetStoreBySectorIdConnection mGetStoreTypesConnection;

    private GetScheduleActiveShoppingCartCustomerConnection mScheduleConnection;

    private DeleteBasketByCustomerIdConnection mDeleteBasketConnection;

    private ShoppingTimeConnectionNew mShoppingTimeConnection;

    private GetStoreBySectorIdConnection2 mGetStoreConnection;

    /**
     * initLiveData must run before the connections are built, because every listener posts into
     * those fields and a callback arriving early would otherwise hit a null field. The order of
     * the connection setups among themselves does not matter, since none of them reads another.
     */
    public BasketStep1Repository() {
        initLiveData();
        initAddToShoppingCartConnection();
        initBasketItemsConnection();
        initGetStoreTypesConnection();
        initGetScheduleConnection();
        initDeleteBasketConnection();
        initShoppingTimeConnection();
        initGetStoreConnection();
    }

    /**
     * Unlike the store-types listener, this one has no null check: whatever list the connection
     * returns, null included, is posted as the result event.
     */
    private void initGetStoreConnection() {
        mGetStoreConnection = new GetStoreBySectorIdConnection2();
        mGetStoreConnection.setWebApiListener(new WebApiGetStoreIdInterface() {
            @Override
            public void dataReceive(List<Place> places) {
                _getStoreSuccessfulResponse.postValue(new Event<>(places));
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                _getStoreErrorHappened.postValue(new Event<>(errorMessage));
            }

            // removeBasket callbacks do nothing here, so neither stream of this pair receives an
            // event for them.
            @Override
            public void removeBasket(String s, List<Place> list) {

            }
        });
    }

    /**
     * Both callbacks are passed straight through. A null model or a null or empty message is still
     * posted as an event.
     */
    private void initShoppingTimeConnection() {
        mShoppingTimeConnection = new ShoppingTimeConnectionNew();
        mShoppingTimeConnection.setWebApiListener(new WebApiShoppingTimeInterface() {
            @Override
            public void onResponse(ShoppingTimeResponse model) {
                _shoppingTimeSuccessfulResponse.postValue(new Event<>(model));
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                _shoppingTimeErrorHappened.postValue(new Event<>(errorMessage));
            }
        });
    }

    /**
     * A success carries no payload, so the result stream holds a Boolean. A failure posts false on
     * the result stream and then the message on the error stream, so an observer of only the
     * result stream still learns that the delete failed.
     */
    private void initDeleteBasketConnection() {
        mDeleteBasketConnection = new DeleteBasketByCustomerIdConnection();
        mDeleteBasketConnection.setWebApiListener(new WebApiDeleteBasketByCustomerIdItemInterface() {
            @Override
            public void dataReceive() {
                _deleteBasketSuccessfulResponse.postValue(new Event<>(true));
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                _deleteBasketSuccessfulResponse.postValue(new Event<>(false));
                _deleteBasketErrorHappened.postValue(new Event<>(errorMessage));
            }
        });
    }

    private void initGetScheduleConnection() {
        mScheduleConnection = new GetScheduleActiveShoppingCartCustomerConnection();
        mScheduleConnection.setWebApiListener(new WebApiGetScheduleActiveShoppingCartCustomerInterface() {
            @Override
            public void dataReceive(GetScheduleActiveShoppingCartCustomerResponse model) {
                _getScheduleSuccessfulResponse.postValue(new Event<>(model));
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                _getScheduleErrorHappened.postValue(new Event<>(errorMessage));
            }
        });
    }

    /**
     * Both callbacks filter their input. A null list, or an error message that is null or empty,
     * produces no event at all, so a caller waiting on this pair gets nothing in those cases.
     */
    private void initGetStoreTypesConnection() {
        mGetStoreTypesConnection = new GetStoreBySectorIdConnection();
        mGetStoreTypesConnection.setWebApiListener(new WebApiGetStoreIdInterface() {
            @Override
            public void dataReceive(List<Place> myLocationItems) {

                if (myLocationItems != null) {
                    _getStoreTypesSuccessfulResponse.postValue(new Event<>(myLocationItems));
                }

            }

            @Override
            public void errorInWebservice(String errorMessage) {
                if (errorMessage != null && !errorMessage.isEmpty()) {
                    _getStoreTypesErrorHappened.postValue(new Event<>(errorMessage));
                }
            }

            @Override
            public void removeBasket(String s, List<Place> list) {

            }
        });
    }

    /**
     * A null basket is dropped without any event, but every error does produce one. When the
     * message is null or empty, a fixed fallback text is posted instead, so observers never
     * receive an empty message.
     */
    private void initBasketItemsConnection() {
        mBasketItemsConnection = new BasketItemConnectionNew();
        mBasketItemsConnection.setWebApiListener(new WebApiBasketItemInterface() {
            @Override
            public void dataReceive(Basket basket) {

                if (basket != null) {
                    _getBasketItemsSuccessfulResponse.postValue(new Event<>(basket));
                }

            }

            @Override
            public void errorInWebservice(String errorMessage) {
                if (errorMessage != null && !errorMessage.isEmpty()) {
                    _getBasketItemsErrorHappened.postValue(new Event<>(errorMessage));
                } else {
                    _getBasketItemsErrorHappened.postValue(new Event<>("مشکلی رخ داده است"));
                }
            }
        });
    }

    /**
     * Plain MutableLiveData with no initial value, so an observer sees nothing until the first
     * response is posted.
     */
    private void initLiveData() {
        _addToShoppingCartSuccessfulResponse = new MutableLiveData<>();
        _addToShoppingCartError = new MutableLiveData<>();
        _getBasketItemsSuccessfulResponse = new MutableLiveData<>();
        _getBasketItemsErrorHappened = new MutableLiveData<>();
        _getStoreTypesSuccessfulResponse = new MutableLiveData<>();
        _getStoreTypesErrorHappened = new MutableLiveData<>();
        _getScheduleSuccessfulResponse = new MutableLiveData<>();
        _getScheduleErrorHappened = new MutableLiveData<>();
        _deleteBasketSuccessfulResponse = new MutableLiveData<>();
        _deleteBasketErrorHappened = new MutableLiveData<>();
        _shoppingTimeSuccessfulResponse = new MutableLiveData<>();
        _shoppingTimeErrorHappened = new MutableLiveData<>();
        _getStoreSuccessfulResponse = new MutableLiveData<>();
        _getStoreErrorHappened = new MutableLiveData<>();
    }

    /**
     * Follows the same pattern as the basket-items listener: null data is dropped, and an error
     * with a null or empty message is replaced by the same fixed fallback text.
     */
    private void initAddToShoppingCartConnection() {

        mAddToShoppingCartConnection = new AddToShoppingCartConnection();

        mAddToShoppingCartConnection.setWebApiListener(new WebApiAddToShoppingCartInterface() {
            @Override
            public void onResponse(NewWebApiData newWebApiData) {

                if (newWebApiData != null) {
                    _addToShoppingCartSuccessfulResponse.postValue(new Event<>(newWebApiData));
                }

            }

            @Override
            public void errorInWebservice(String errorMessage) {
                if (errorMessage != null && !errorMessage.isEmpty()) {
                    _addToShoppingCartError.postValue(new Event<>(errorMessage));
                } else {
                    _addToShoppingCartError.postValue(new Event<>("مشکلی رخ داده است"));
                }
            }
        });
    }

    /**
     * Sends the list unchanged. The request objects are built by the caller, BasketStep1ViewModel,
     * so any field mapping happens there.
     */
    public void addItemsToShoppingCartApiCall(List<newStyleProduct> products) {
        mAddToShoppingCartConnection.addItems(products);
    }

    /**
     * Both arguments come from the caller, unlike most of the other request methods, which look up
     * the user and place themselves.
     */
    public void getBasketItemsApiCall(Long id, int storeId) {
        mBasketItemsConnection.getBasketItem(id, storeId);
    }

    /**
     * Reads the user id and the place coordinates at call time, so getUserInfo and getPlaceInfo
     * must both return objects here, or the dereference throws a NullPointerException. The two
     * nulls and the empty string are passed as fixed arguments to the connection.
     */
    public void getStoreTypesApiCall() {
        mGetStoreTypesConnection.getStoreBySectorId(UserBL.getInstance().getUserInfo().getId(), null, PlaceBL.getInstance().getPlaceInfo().getLat(), PlaceBL.getInstance().getPlaceInfo().getLng(), "", null);
    }

    public void getScheduleApiCall() {
        mScheduleConnection.getItems(UserBL.getInstance().getUserInfo().getId());
    }

    /**
     * Combines the user id from UserBL with the store and sector ids of the current place, and
     * passes an empty string as the second argument. The outcome arrives on both delete streams as
     * described for the listener.
     */
    public void deleteBasketApiCall() {
        mDeleteBasketConnection.getDeleteBasketByCustomerIdItem(UserBL.getInstance().getUserInfo().getId(), "", PlaceBL.getInstance().getPlaceInfo().getStoreId(), PlaceBL.getInstance().getPlaceInfo().getSectorId());
    }

    /**
     * Reads the place once into a local, so the sector part id, coordinates and the Place object
     * passed last all come from the same snapshot. The user info and place info must both be set
     * before this call.
     */
    public void checkStoreApiCall(){
        Place place = PlaceBL.getInstance().getPlaceInfo();
        mGetStoreConnection.getStore(UserBL.getInstance().getUserInfo().getId() ,place.getSectorPartId(),
                place.getLat(),
                place.getLng(),
                null,
                place);
    }

    /**
     * Takes no arguments from the user or place. The answer arrives on the shopping-time streams.
     */
    public void getShoppingTime() {
        mShoppingTimeConnection.getTime();
    }

    /**
     * Each getter returns the mutable field typed as LiveData, so outside code can observe the
     * stream but cannot post to it without a cast.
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

    public LiveData<Event<List<Place>>> getStoreSuccessfulResponse() {
        return _getStoreSuccessfulResponse;
    }

    public LiveData<Event<String>> getStoreErrorHappened() {
        return _getStoreErrorHappened;
    }
}
