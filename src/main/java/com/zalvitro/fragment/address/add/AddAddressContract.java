/*
 * Defines the contract for the add-address screen as four nested interfaces. View exposes the
 * input boxes, dialogs, maps and navigation that the screen drives. Model holds the address being
 * edited, a name, a parent name and a change-shopping flag, and starts the server calls. Presenter
 * takes user events and store lookup results, while ModelPresenter takes add-address and
 * cart-store change results. In AddAddressModel, store lookups answer through Presenter and the
 * other calls answer through ModelPresenter, so a presenter normally implements both callback
 * interfaces.
 */
package com.zalvitro.fragment.address.add;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.CustomMasterModelInterface;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.webapiresponse.address.AddAddressResponse2;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.UserLocationHelper;
import com.rengwuxian.materialedittext.validation.METValidator;

import io.reactivex.disposables.Disposable;

import java.util.List;

class AddAddressContract {

    /**
     * Names the two input boxes that View methods validate, animate or attach validators to, so
     * callers pick a box by this value rather than by widget.
     */
    enum EditTextType {
        ADDRESS,
        TRANSFEREE,
    }


    interface View extends MasterFragmentInterface {

        /**
         * Varargs, so one call can attach several validators to the same box, or none.
         */
        void addInputBoxValidator(EditTextType name, METValidator... validators);

        void changeLocationChangeVisibility(int visibility);

        void changePinDescVisibility(int visibility);

        String getAddressText();

        String getPlaqueText();

        String getUnitText();

        String getTransferee();

        void addValidatorForInputBoxes();

        void showDialogTypeStores(List<Place> items);

        void hideActionBar();

        /**
         * Takes the Google Maps LatLng by full name, because the imported LatLng is the Mapbox
         * type used by setLatLngProperties and onCedarLocationPicked.
         */
        void initLocation(com.google.android.gms.maps.model.LatLng latLng, String prettyName);

        void initView(Address address);

        void openLocationChooser(com.google.android.gms.maps.model.LatLng latLng);

        void showAddressTarget();

        void setText(String address);

        void setName(String name);

        boolean validateInputBox(EditTextType inputBoxName);

        void animateInputBox(EditTextType inputBoxName);

        CustomTextView getTvBtnAdd();

        void showDialogChangeSector(AddAddressResponse2 baseModel);

        void setAddressTexts();

        void showDialogChangeShopping(String message);

        void showActivityMain();

        void showProgressDialogChooser(int id);

        void setLatLngProperties(LatLng latlng);
    }

    interface Model extends CustomMasterModelInterface {

        /**
         * The result arrives on Presenter.WebApiStoreIdSuccessfulResult or
         * WebApiStoreIdErrorHappened, and isFromList is passed back unchanged so the caller can
         * tell which flow started the lookup.
         */
        void getStoreBySectorFromServer(Long customerID, Long sectorId, double lat, double lng, String address, Place place, boolean isFromList);

        void setMarkAsDefaultInServer(long addressID, int isDefault);

        void setSendCurrentLocation(boolean b);

        void setAddress(Address address);

        Address getAddress();

        void setParentName(String name);

        String getParentName();

        String getName();

        /**
         * Outcomes come back on ModelPresenter as a success, a store-change dialog request or an
         * error message.
         */
        void submitNewAddress(Long customerID, String address, Long sectorId, Integer storeId, Address addressModel);

        PlaceBL getPlaceBL();

        void setName(String s);

        UserLocationHelper getUserLocation();

        void changeShopping(Long userID, String token, Long id, double lat, double lng);

        void setShowDialogChangeShopping(boolean b);

        boolean getShowDialogChangeShopping();

        BasketHelper getBasketHelper();

        void addDispose(Disposable d);

        void cancelDispose();

        User getUserInfo();
    }

    interface Presenter extends CustomMasterPresenter {

        void onBackButtonClicked();

        void storeTypeSelected(Place place);

        void WebApiStoreIdSuccessfulResult(List<Place> successModels, boolean isFromList);

        void WebApiStoreIdErrorHappened(String errorMessage);

        void onDestroy();

        void setAddress(Object data);

        void setParentName(String parentName);

        void onTransfereeChanged(String name);

        void onTransfereePhoneChanged(String name);

        void viewCreated();

        void onMapReady();

        void onLocationPicked(com.google.android.gms.maps.model.LatLng latlng, String prettyName);

        /**
         * Mapbox-typed counterpart of onLocationPicked, used for the cedar map.
         */
        void onCedarLocationPicked(LatLng latlng, String prettyName);

        void onSubmitFormClicked();

        void onMapTargetClicked();

        /**
         * Overload of the no-argument onSubmitFormClicked that also carries the Mapbox-typed map
         * center.
         */
        void onSubmitFormClicked(LatLng center);

        void onClickPositiveDialog(AddAddressResponse2 dialogModel);

        void setName(String name);

        void setPlaceToServer();

        void showBasketStep1();
    }

    /**
     * Callbacks for add-address and cart-store change outcomes, kept apart from Presenter, which
     * receives the store lookup results.
     */
    interface ModelPresenter {

        void WebApiSubSuccessFulResult(AddAddressResponse2 successResult);

        void WebApiAddAddressErrorHappened(String errorMessage);

        void WebApiSubSuccessErrorHappened(String errorMessage);

        void WebApiChangeCardSuccessFulResult(List<Place> successModels, String storeType);

        void WebApiChangeShoppingErrorHappened(String errorMessage);

        void WebApiAddAddressShowDialog(AddAddressResponse2 baseModel);
    }
}
