/*
 * Declares the contract for an address screen as three interfaces with no code. A view shows a
 * list of Address items and several dialogs. A presenter receives the view's clicks and the Web
 * API results. A model holds that list, sends requests to a server, keeps RxJava Disposable
 * handles and reads the current User.
 */
package com.zalvitro.fragment.address.main;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.zalvitro.interfaces.CustomMasterModelInterface;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.model.address.Address;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * The enclosing class is package-private and only groups the interfaces; nested interfaces are
 * implicitly static, so implementers reach them as MainAddressContract.View and so on from inside
 * this package.
 */
class MainAddressContract {

    interface View extends MasterFragmentInterface {
        void initRecyclerView();

        void fillAddressList(List<Address> addressList);

        void removeAddressFromRecyclerView(int position);

        void setAsDefault(int positoin);

        void showDialogChangeBasket(String title,
                                    Long deliveryAddress,
                                    double currentLatitude,
                                    double currentLongitude ,Place item);
        void showDialogChangeShopping(String storename);

        void showActivityMain();

        void goToAddAddressFragment(Address address);

        void showRemoveDialog(int position);

        /**
         * Takes Google Maps LatLng, while onCedarLocationPicked below takes the Mapbox LatLng
         * imported above, so implementers convert between the two types.
         */
        void showLocationDialog(com.google.android.gms.maps.model.LatLng position);

        void showDialogTypeStores(List<Place> barList);

        void resetViews();

    }

    interface Presenter extends CustomMasterPresenter {

        void oRemoveClicked(int position);

        void onEditClicked(int position);

        void onMapClicked(int position);

        void onItemClicked(int position);

        void onBackButtonClicked();

        void onPositiveRemoveClicked(int position);

        void WebApiChangeShoppingErrorHappened(String message);
        void WebApiChangeCardSuccessFulResult(List<Place> carCategory,String storeName);

        void onDestroy();

        void WebApiStoreIdErrorHappened(String errorMessage);
        void WebApiStoreIdSuccessfulResult(List<Place> places);

        /**
         * Carries the same storeId and coordinates that onPositiveDialog accepts, so an
         * implementation can hand them on through a dialog unchanged.
         */
        void WebApiRemoveBasketSuccessFulResult(String message,List<Place> bars,Long storeId,double currentLat,double currentLong);

        void onClickAddButton();

        void onClickNegativeDialog(Place place);

        void onPositiveDialog(Long storeId, double currentLat, double currentLong);

        void onCedarLocationPicked(LatLng position, String addedAddress);

        void storeTypeSelected(Place place);

        void viewCreated();
    }

    interface Model extends CustomMasterModelInterface {

        /**
         * Receives both the server-side address id and the list position, so the list entry can be
         * updated without searching by id.
         */
        void setMarkAsDefaultInServer(int addressId, int positoin);

        void removeAddressFromServer(Address addressId);

        void cancelDispose();

        /**
         * Disposable is the RxJava handle of a running subscription; the model collects them here.
         */
        void addDispose(Disposable disposeW);

        List<Address> getAddressList();

        void getAddressListFromServer(Long countryId);

        void changeShopping(Long storeId ,String message,Long countryId,double currentLat,double currentLong);

        void getStoreBySectorFromServer(Long storeId,Long countryId,double currentLat,double currentLong,String s,Place place);

        void setAddressList(List<Address> addressList);

        void setSendCurrentLocation(boolean sendCurrentLocation);

        User getUserInfo();
    }

    interface ModelPresenter {

    }
}
