/*
 * Backs the first basket step with server calls and a little local state, handing each web result
 * to the presenter through the ModelPresenter callbacks. Most requests build a connection object,
 * attach a listener that forwards success or error, and register the returned subscription with
 * addDispose from the base model. The main path, getBasketItemFromServer, first posts every
 * locally stored product line to the add-basket service. Only then, from inside that reply, does
 * it fetch the server basket, which reaches the presenter through
 * WebApiBasketItemSuccessFulResult. The current basket line is kept in currentBasketData, set
 * either by that add reply or by setBasketList, while the returned-from-step-2 flag is static and
 * so shared by every instance in the process.
 */
package com.zalvitro.fragment.bascket.step1;

import android.os.Handler;
import android.widget.Toast;

import com.mapbox.mapboxsdk.Mapbox;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.address.AddressConnection;
import com.zalvitro.connection.basket.AddBasketItemConnectionV2;
import com.zalvitro.connection.basket.BasketItemConnection;
import com.zalvitro.connection.basket.GetReplacementProductConnection;
import com.zalvitro.connection.basket.newStyleProduct;
import com.zalvitro.connection.product.GetProductOfferConnection;
import com.zalvitro.connection.user.IsProfileCompleteConnection;
import com.zalvitro.connection.user.KioskLoginConnection;
import com.zalvitro.customview.CustomToast;
import com.zalvitro.helperclass.PlaceHelper;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.interfaces.basket.WebApiGetReplacementInterface;
import com.zalvitro.interfaces.webservice.KioskLoginWebApiInterface;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;
import com.zalvitro.interfaces.webservice.LoginWebApiInterface;
import com.zalvitro.interfaces.webservice.basket.LogBasketInterface;
import com.zalvitro.interfaces.webservice.basket.NewWebApiData;
import com.zalvitro.interfaces.webservice.basket.WebApiAddBasketItemInterfaceV2;
import com.zalvitro.interfaces.webservice.basket.WebApiBasketItemInterface;
import com.zalvitro.interfaces.webservice.product.WebApiProductOfferInterface;
import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.model.basket.Basket;
import com.zalvitro.model.basket.ReplaceProduct;
import com.zalvitro.model.webapiresponse.IsProfileCompleteResponse;
import com.zalvitro.model.webapiresponse.basket.BasketAddressListResponse;
import com.zalvitro.model.webapiresponse.product.ProductOfferResponse;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.LoginHelper;
import com.zalvitro.utility.preference.MyPreference;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Results leave this class either through the presenter given at construction or as toasts shown
 * on the application context held by Mapbox.
 */
class BasketStep1Model extends MasterFragmentModel implements BasketStep1Contract.Model {
    private Basket mBasketList;
    /**
     * Static, so a value set through setReturnedFromStep2 is seen by every BasketStep1Model
     * instance and outlives any single fragment until the process ends.
     */
    private static boolean returnedFromStep2;
    /**
     * Busy flag that this class only stores; setWaiting and isWaiting are the only code here that
     * writes or reads it.
     */
    private boolean mWaiting;
    private boolean needProfileComplete;

    private BasketStep1Contract.ModelPresenter mModelPresenter;
    /**
     * Basket line taken from the latest add reply (its first data entry) or from setBasketList;
     * null until one of those runs.
     */
    private NewWebApiData.DataBean currentBasketData;

    BasketStep1Model(BasketStep1Contract.ModelPresenter mainPresenter) {
        mModelPresenter = mainPresenter;
    }

    @Override
    public void sendBasketLog(Long customerId) {
        // Both listener methods are empty, so neither the reply nor an error of the log call
        // reaches the presenter.
        BasketLogConnection basketLogConnection = new BasketLogConnection();
        basketLogConnection.setWebApiListener(new LogBasketInterface() {
            @Override
            public void dataReceive(BaseServerResponse data) {
            }

            @Override
            public void errorInWebservice(String errorString) {

            }
        });


        BasketLogInData basketLogInData = new BasketLogInData();
        basketLogInData.setCustomerId(customerId);
        addDispose(basketLogConnection.getBasketItem(customerId));
    }

    @Override
    public void getBasketItemFromServerOld(Long customerId, String token, int areaTypeId) {
        // Fetches the basket directly with no local upload first, and forwards both result and
        // error to the presenter, whereas the newer path shows fetch errors as toasts.
        BasketItemConnection basketItemConnection = new BasketItemConnection();
        basketItemConnection.setWebApiListener(new WebApiBasketItemInterface() {
            @Override
            public void dataReceive(Basket data) {
                mModelPresenter.WebApiBasketItemSuccessFulResult(data);
            }

            @Override
            public void errorInWebservice(String errorString) {
                mModelPresenter.WebApiBasketItemErrorHappened(errorString);
            }
        });
        addDispose(basketItemConnection.getBasketItem(customerId, token, areaTypeId));


    }

    @Override
    public NewWebApiData.DataBean getCurrentBasketData() {
        return currentBasketData;
    }

    @Override
    public void getBasketItemFromServer(Long customerId, String token, int areaTypeId) {

        // Both connections are made up front so that the basket fetch can be started from inside
        // the add reply's callbacks once the upload has answered.
        AddBasketItemConnectionV2 addBasketItemConnection = new AddBasketItemConnectionV2();
        BasketItemConnection basketItemConnection = new BasketItemConnection();

        ArrayList<newStyleProduct> newStyleProducts = new ArrayList<>();
        // Each locally stored product becomes one upload line; an empty local store sends an empty
        // list.
        List<Product> products = getAllUsers();
        for (int i = 0; i < products.size(); i++) {
            newStyleProduct newStyleProduct = new newStyleProduct();
            // Sector, sector part and store ids come from the first stored place and are the same
            // on every line.
            newStyleProduct.setSectorId(PlaceBL.getInstance().getFirstPlace().getSectorId());
            newStyleProduct.setSectorPartId(PlaceBL.getInstance().getFirstPlace().getSectorPartId());
            newStyleProduct.setStoreId(PlaceBL.getInstance().getFirstPlace().getStoreId());
            newStyleProduct.setProductStoreId(PlaceBL.getInstance().getFirstPlace().getStoreId());

            newStyleProduct.setCustomerId(UserBL.getInstance().getFirstUser().getId());
            newStyleProduct.setProductId(products.get(i).getProductId());
            // Overwrites the product store id set from the place a few lines up, so the product's
            // own store id is the one sent.
            newStyleProduct.setProductStoreId(products.get(i).getStoreId());
            newStyleProduct.setQuantity(products.get(i).getShoppingCartQuantity());
            newStyleProduct.setReplaceItemMethodCode(-1);
            newStyleProduct.setSupplier(products.get(i).isSupplier());
            newStyleProduct.setSupplierName(products.get(i).getSupplierName());
            newStyleProducts.add(newStyleProduct);

        }
        addBasketItemConnection.setWebApiListener(new WebApiAddBasketItemInterfaceV2() {
            @Override
            public void dataReceive(NewWebApiData newWebApiData) {
                // Takes the first entry of the reply data as the current basket line; an empty
                // data list throws here, before any toast or follow-up fetch.
                currentBasketData = newWebApiData.getData().get(0);
                if (newWebApiData.getMessage() != null && newWebApiData.getMessage().toString().length() > 0) {
                    String test = newWebApiData.getMessage();
                    // Splits the server message on LF or CRLF, drops repeated lines and shows the
                    // rest as one toast. Example: "A\nB\r\nA" gives [A, B, A], then the set {A,
                    // B}, then toast text "A\nB\n" with a trailing newline; line order after
                    // deduplication follows HashSet iteration, not the message.
                    String[] elements = test.split("\\r?\\n");
                    ArrayList<String> listOfString = new ArrayList<String>();

                    for (int i = 0; i < elements.length; i++) {
                        listOfString.add(elements[i]);
                    }

// This will remove the duplicate Strings
                    HashSet<String> hashSet = new HashSet<String>();
                    hashSet.addAll(listOfString);

                    listOfString.clear();
                    listOfString.addAll(hashSet);

                    String aaa = "";
                    for (int i = 0; i < listOfString.size(); i++) {
                        aaa = aaa + listOfString.get(i) + "\n";
                    }
                    CustomToast.showToast(Mapbox.getApplicationContext(), aaa + "", Toast.LENGTH_SHORT);
                }

                // cancelDispose runs before the follow-up fetch is registered, and the listener
                // set here toasts errors of that fetch instead of sending them to the presenter.
                cancelDispose();
                basketItemConnection.setWebApiListener(new WebApiBasketItemInterface() {
                    @Override
                    public void dataReceive(Basket data) {
                        mModelPresenter.WebApiBasketItemSuccessFulResult(data);
                    }

                    @Override
                    public void errorInWebservice(String errorString) {
                        CustomToast.showToast(Mapbox.getApplicationContext(), errorString, Toast.LENGTH_SHORT);
                    }
                });

                // The basket fetch waits 1200 ms after the add reply. new Handler() binds to the
                // Looper of the thread running this callback, so that thread must have one; the
                // delayed fetch is still registered through addDispose when it fires.
                int delay = 1200;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        addDispose(basketItemConnection.getBasketItem(customerId, token, areaTypeId));
                    }
                }, delay);
            }

            @Override
            public void removeBasket(String errorString, List<Place> placesInWorkingArea) {
                // A removeBasket reply refetches the basket at once, with no message toast and no
                // delay, and leaves currentBasketData as it was.
                cancelDispose();
                basketItemConnection.setWebApiListener(new WebApiBasketItemInterface() {
                    @Override
                    public void dataReceive(Basket data) {
                        mModelPresenter.WebApiBasketItemSuccessFulResult(data);
                    }

                    @Override
                    public void errorInWebservice(String errorString) {
                        CustomToast.showToast(Mapbox.getApplicationContext(), errorString, Toast.LENGTH_SHORT);
                    }
                });

                addDispose(basketItemConnection.getBasketItem(customerId, token, areaTypeId));
            }

            @Override
            public void errorInWebservice(String errorString) {
                // Even when the upload fails, the error is toasted and the server basket is still
                // fetched without delay; a failure of that second fetch shows nothing.
                CustomToast.showToast(Mapbox.getApplicationContext(), errorString, Toast.LENGTH_SHORT);

                cancelDispose();
                basketItemConnection.setWebApiListener(new WebApiBasketItemInterface() {
                    @Override
                    public void dataReceive(Basket data) {
                        mModelPresenter.WebApiBasketItemSuccessFulResult(data);
                    }

                    @Override
                    public void errorInWebservice(String errorString) {
                    }
                });
                addDispose(basketItemConnection.getBasketItem(customerId, token, areaTypeId));
            }
        });
        // Starts the chain: the upload is the only request issued directly, and the basket fetch
        // runs only from one of the three callbacks above.
        addDispose(addBasketItemConnection.addBasketItem(newStyleProducts));

    }

    /**
     * Reads every stored product row from the local product database through the application
     * context held by Mapbox.
     */
    public List<Product> getAllUsers() {
        return ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
    }

    @Override
    public Basket getBasketList() {
        return mBasketList;
    }

    @Override
    public void setBasketList(Basket basketList) {
        mBasketList = basketList;
        // A loaded basket (the presenter sets only one with lines) is the current basket too, as
        // the add reply's first line is on the add path.
        currentBasketData = new NewWebApiData.DataBean();
        // The first item is read unguarded, so a basket with no items throws here after
        // mBasketList has already been replaced.
        currentBasketData.setShoppingCartItem(basketList.getItems().get(0));
    }

    @Override
    public void getReplacementProductFromServer(Long customerId, final long productId, int storeId, String token, int storeTypeId, int areaTypeId) {
        GetReplacementProductConnection replacementProductConnection = new GetReplacementProductConnection();

        // productId is captured as final so the replacement list is reported together with the id
        // of the product it replaces.
        replacementProductConnection.setWebApiListener(new WebApiGetReplacementInterface() {
            @Override
            public void dataReceive(List<ReplaceProduct> data) {
                mModelPresenter.WebApiReplaceProductSuccessFulResult(data, productId);
            }

            @Override
            public void errorInWebservice(String errorString) {
                mModelPresenter.WebApiReplaceProductErrorHappened(errorString);
            }
        });
        addDispose(replacementProductConnection.getGetReplacementProduct(customerId, productId, storeId, token, storeTypeId, areaTypeId));

    }


    @Override
    public boolean isWaiting() {
        return mWaiting;
    }

    @Override
    public void setWaiting(boolean waiting) {
        mWaiting = waiting;
    }

    @Override
    public void getAddressListFromServer(Long customerId,
                                         int sectorTypeId,
                                         int sectorPartId,
                                         long placeId,
                                         Long anonymousId,
                                         long deliveryPreferenceId
    ) {

        AddressConnection<BasketAddressListResponse> addressConnection = new AddressConnection<>();

        // Success passes the request and only the response's data field to the presenter; errors
        // are dropped, so the presenter hears nothing on failure.
        addDispose(addressConnection.call(
                addressConnection.getAll(customerId,
                        sectorTypeId,
                        sectorPartId,
                        placeId,
                        anonymousId,
                        deliveryPreferenceId),
                new BaseResponseInterface<BasketAddressListResponse>() {
                    @Override
                    public void onDataReceived(BaseSubscriber request, BasketAddressListResponse response) {
                        mModelPresenter.
                                WebApiAddressListSuccessFulResult(request,
                                        response.data);
                    }

                    @Override
                    public void onErrorReceived(BaseSubscriber request, Throwable error) {

                    }
                }));
    }

    @Override
    public void setFingerPrintAuth(boolean fingerPrintAuth) {
        // Read and written through the MyPreference singleton rather than held on this model.
        MyPreference.getInstance().setFingerPrintAuth(fingerPrintAuth);
    }

    @Override
    public boolean isFingerPrint() {
        return MyPreference.getInstance().isFingerPrint();
    }

    @Override
    public PlaceHelper getPlaceHelper() {
        return PlaceHelper.getInstance();
    }

    @Override
    public void getProductOfferFromServer(Long customerId, String token, int areaTypeId, int sectorTypeId, int sectorPartId) {
        GetProductOfferConnection productOffer = new GetProductOfferConnection();
        productOffer.setWebApiListener(new WebApiProductOfferInterface() {
            @Override
            public void dataReceive(ProductOfferResponse data) {
                // Only the data part of the offer response reaches the presenter; errors go to the
                // presenter as the web service string.
                mModelPresenter.WebApiProductOfferSuccessFulResult(data.getData());
            }

            @Override
            public void errorInWebservice(String errorString) {
                mModelPresenter.WebApiProductOfferErrorHappened(errorString);
            }
        });
        addDispose(productOffer.getProductOffers(null, areaTypeId, customerId, token, sectorTypeId, sectorPartId));
    }

    @Override
    public void checkIsProfileComplete(long customerId) {
        IsProfileCompleteConnection isProfileCompleteConnection = new IsProfileCompleteConnection();
        // Unlike the other requests in this class, the subscription returned here is not passed to
        // addDispose.
        isProfileCompleteConnection.call(isProfileCompleteConnection.check(customerId),
                new BaseResponseInterface<IsProfileCompleteResponse>() {
                    @Override
                    public void onDataReceived(BaseSubscriber request, IsProfileCompleteResponse response) {
                        mModelPresenter.checkIsProfileCompleteResponse(response);
                    }

                    @Override
                    public void onErrorReceived(BaseSubscriber request, Throwable error) {
                        mModelPresenter.checkIsProfileCompleteFailed(error);
                    }
                });
    }

    @Override
    public void logOutUser(LogoutUserListener logoutUserListener) {
        // The logout subscription from LoginHelper is registered like the other requests, and its
        // outcome goes to the listener given by the caller, not to the presenter.
        addDispose(LoginHelper.getInstance().logoutUser(logoutUserListener));
    }

    @Override
    public boolean isReturnedFromStep2() {
        return returnedFromStep2;
    }

    @Override
    public void setReturnedFromStep2(boolean isReturnedFromStep2) {
        BasketStep1Model.returnedFromStep2 = isReturnedFromStep2;
    }

    @Override
    public void loginFromServer(String username, String password) {
        KioskLoginConnection loginConnection = new KioskLoginConnection();
        // Three outcomes map onto three presenter calls: a logged-in user, a customer not yet
        // validated, and any web service error.
        loginConnection.setWebApiListener(new KioskLoginWebApiInterface() {
            @Override
            public void loginDone(User loginData) {
                mModelPresenter.loginDone(loginData);
            }

            @Override
            public void customerNotValidated() {
                mModelPresenter.webApiLoginUserIsNotActive();
            }

            @Override
            public void errorInWebservice(String errorString) {
                mModelPresenter.errorInLogin(errorString);
            }
        });
        addDispose(loginConnection.login(username, password, "", null));
    }

    @Override
    public void saveToken(String token) {
        MyPreference.getInstance().setToken(token);
    }

    @Override
    public void saveUserInfoAtDb(User user) {
        // Goes through the same UserBL singleton whose getFirstUser supplies the customer id on
        // upload lines in getBasketItemFromServer.
        UserBL.getInstance().insertNewContactAndRemoveOldOnes(user);
    }
}
