/*
 * Runs the add or edit address screen as a presenter that sits between a view and an
 * AddAddressModel, which reports its web results back through the callbacks at the end of this
 * class. On start it fills in the transferee name and opens the location chooser. A picked
 * location triggers a store-by-sector lookup whose result either moves the map and address or
 * offers store types. Submitting checks the address text and plaque, copies them and the stored
 * place's coordinates into the model's Address, and sends it. A successful add marks the address
 * as default, while a sector conflict goes through changeShopping and resubmits. The model's
 * Address, defaultSelectedStore and myStoreType are the state shared across these asynchronous
 * steps.
 */
package com.zalvitro.fragment.address.add;

import android.content.Intent;
import android.location.Location;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.internal.LinkedTreeMap;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.zalvitro.R;
import com.zalvitro.activity.basket.BasketActivity;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.CustomMasterFragmentPresenter;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.connection.StoreTypesConnection;
import com.zalvitro.core.Constants;
import com.zalvitro.interfaces.webservice.WebApiStoreTypesInterface;
import com.zalvitro.model.Configs;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.address.SetAsDefaultResponse;
import com.zalvitro.model.eventbus.EventBusAddAddress;
import com.zalvitro.model.eventbus.UpdateAddressFromProfileEvent;
import com.zalvitro.model.webapiresponse.StoreTypesRespons;
import com.zalvitro.model.webapiresponse.address.AddAddressResponse2;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.firebase_events.AddressSubmissionEventHandler;
import com.zalvitro.utility.preference.SharedPreferenceManagerProvider;
import com.zalvitro.utility.preference.SharedPreferencesConstants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts both as the view-facing presenter and as the model's callback target, which is why the
 * model is built with this passed twice.
 */
class AddAddressPresenter extends CustomMasterFragmentPresenter implements AddAddressContract.Presenter, AddAddressContract.ModelPresenter {

    @Override
    public void setParentName(String parent) {
        getModel().setParentName(parent);
    }

    private AddAddressContract.View mView;
    private AddAddressContract.Model mModel;
    /**
     * Set only when a Cedar pick returns stores (chooseShop true), and read by
     * onSubmitFormClicked() to replace the stored place before submitting.
     */
    private Place defaultSelectedStore;

    AddAddressPresenter(AddAddressContract.View mView) {
        this.mView = mView;
        this.mModel = new AddAddressModel(this, this);
    }

    @Override
    public AddAddressContract.View getView() {
        return mView;
    }

    @Override
    public AddAddressContract.Model getModel() {
        return mModel;
    }


    //region Lifecycle
    @Override
    public void viewCreated() {

        // Editing an existing address: the transferee is the address's own transferee, then its
        // customer name, then the user's full name, taking the first non-empty one.
        if (getModel().getAddress() != null) {
            Address address = getModel().getAddress();
            getView().showAddressTarget();
            onMapTargetClicked();
            String transferee = null;
            // Besides null and empty, the literal text "null" is also rejected as a transferee.
            if (address.getTransferee() != null && !address.getTransferee().equals("null") && !address.getTransferee().isEmpty())
                transferee = address.getTransferee();
            else
                transferee = address.getCustomerName();

            // Example: transferee "null" and customer name "" fall through to the user, giving a
            // first name, a space and a last name.
            if (transferee == null || transferee.length() == 0) {
                User user = getModel().getUserInfo();
                transferee = user.getFirstName() + " " + user.getLastName();
            }
            getModel().setName(transferee);
            getView().setName(transferee);

        } else {
            User user = getModel().getUserInfo();
            String transferee = user.getFirstName() + " " + user.getLastName();
            getModel().setName(transferee);
            getView().setName(transferee);

            onMapTargetClicked();
        }
        // The "basket" parent also decides whether sector ids are sent in setPlaceToServer.
        if (getModel().getParentName() != null) {
            if (getModel().getParentName().equals("basket")) {
                getView().hideActionBar();
            }
        }
        getView().addValidatorForInputBoxes();
    }

    @Override
    public void onDestroy() {
        // Cancels subscriptions registered through addDispose, such as the store-types request in
        // onClickPositiveDialog.
        getModel().cancelDispose();
    }

    @Override
    public void onBackButtonClicked() {
        getView().popBackStack();
    }

    @Override
    public void onTransfereeChanged(String value) {
        // Writes straight into the model's Address, so an address must already be set before
        // typing starts; the same holds for the phone below.
        getModel().getAddress().setTransferee(value);
    }

    @Override
    public void onTransfereePhoneChanged(String value) {
        getModel().getAddress().setMobilePhone(value);
    }

    @Override
    public void setAddress(Object address1) {

        // The cast throws ClassCastException for anything that is not an Address. The model name
        // must be non-null because its length is read.
        Address address = ((Address) address1);
        address.setCustomerId(getModel().getUserInfo().getId());
        // A non-empty name already held by the model overrides whatever transferee the incoming
        // address carries.
        if (getModel().getName().length() > 0)
            address.setTransferee(getModel().getName());

        getModel().setAddress(address);
        getView().initView(address);
    }


    @Override
    public void onSubmitFormClicked(LatLng latLng) {
        // A failed address check shakes the box and reopens the location chooser instead of
        // submitting.
        if (!getView().validateInputBox(AddAddressContract.EditTextType.ADDRESS)) {
            getView().animateInputBox(AddAddressContract.EditTextType.ADDRESS);
            onMapTargetClicked();
            return;
        }

        // A null position ends the method after validation, with no analytics event and no
        // request.
        if (latLng == null) {
            return;
        }

        new AddressSubmissionEventHandler(mView.getFragment().requireContext(), getModel().getUserInfo().getId(), latLng.getLatitude(), latLng.getLongitude()).sendEvent();

        User user = getModel().getUserInfo();
        // Refreshes the global Constants.USER from the model on every submit.
        Constants.USER = getModel().getUserInfo();
        Place placeInfo = PlaceBL.getInstance().getPlaceInfo();
        getView().showLoadingDialog("در حال بارگیری");
        // With no user, the customer id is null and the stored place info is sent instead. The
        // final false sends the result to the store-type dialog branch of
        // WebApiStoreIdSuccessfulResult.
        getModel().getStoreBySectorFromServer(
                user == null ? null : Long.valueOf(user.getId()),
                null,
                latLng.getLatitude(), latLng.getLongitude(),
                MasterApplication.getInstance().getId(),
                user == null ? placeInfo : null,
                false
        );
    }

    @Override
    public void onSubmitFormClicked() {
        if (!getView().validateInputBox(AddAddressContract.EditTextType.ADDRESS)) {
            getView().animateInputBox(AddAddressContract.EditTextType.ADDRESS);
            onMapTargetClicked();
            return;
        }
        // Only after a Cedar pick: the remembered store replaces the stored place,
        // current-location sending is flagged and profile listeners are notified, before
        // setPlaceToServer reads that place.
        if (defaultSelectedStore != null) {
            PlaceBL.getInstance().insertNewPlaceAndRemoveOld(defaultSelectedStore);
            getModel().setSendCurrentLocation(true);
            EventBus.getDefault().post(new UpdateAddressFromProfileEvent());
        }
        setPlaceToServer();
    }

    @Override
    public void storeTypeSelected(Place place) {

        // Replaces the stored place with the chosen store type's place, then opens the main
        // activity.
        PlaceBL.getInstance().insertNewPlaceAndRemoveOld(place);
        getView().showActivityMain();
        getModel().setSendCurrentLocation(true);
    }

    @Override
    public void setPlaceToServer() {
        // Coordinates come from the first stored place, not from the address, so callers must
        // update the stored place before calling this.
        Place place = getModel().getPlaceBL().getFirstPlace();
        String address1 = getView().getAddressText();

        // Example: with a configured minimum of 10, "  Main St  " trims to 7 characters, so a
        // toast is shown and nothing is sent.
        if (address1 == null || address1.trim().length() == 0 || address1.trim().length() < Configs.getConfigs().getMinimumCharForAddress()) {
            getView().toast("تعداد حروف آدرس می بایست حداقل " + Configs.getConfigs().getMinimumCharForAddress() + " حرف باشد");
            return;
        }

        String plaque = getView().getPlaqueText();
        // The plaque is required, while the unit is passed on as entered, even if null or blank.
        if (plaque == null || plaque.trim().length() == 0) {

            getView().toast("لطفا پلاک را درست وارد کنید");
            return;
        }

        String unit = getView().getUnitText();

        getModel().getAddress().setAddress(address1);
        getModel().getAddress().setPlaque(plaque);
        getModel().getAddress().setUnit(unit);
        // Overwrites any coordinates picked on the map with those of the stored place.
        getModel().getAddress().setLat(place.getLat());
        getModel().getAddress().setLng(place.getLng());

        Long sectorPartId = null;
        Integer sectorId = null;
        // Sector and sector part ids are sent only when the screen was opened from the basket;
        // otherwise both stay null.
        if (getModel().getParentName() != null && getModel().getParentName().equals("basket")) {

            sectorPartId = place.getSectorPartId();
            sectorId = place.getSectorId();
        }

        User user = getModel().getUserInfo();
        // The loading dialog shown here is dismissed in the WebApi callbacks below.
        getView().showLoadingDialog(R.string.loading);
        getModel().submitNewAddress(user.getId(), getView().getTransferee(), sectorPartId, sectorId, getModel().getAddress());

    }

    @Override
    public void onClickPositiveDialog(AddAddressResponse2 data) {
        User user = getModel().getUserInfo();

        // Gson parses untyped JSON into a list of LinkedTreeMap with numbers as Double, hence the
        // casts followed by longValue.
        LinkedTreeMap myMap = null;
        try {
            myMap = ((LinkedTreeMap) ((ArrayList) data.data).get(0));

            if (myMap != null && myMap.size() > 0) {

                final Place storePlace = new Place();
                storePlace.setSectorPartId(((Double) myMap.get("sectorPartId")).longValue());
                storePlace.setLat(((Double) myMap.get("lat")));
                storePlace.setLng(((Double) myMap.get("lng")));

                StoreTypesConnection service = new StoreTypesConnection<>();

                // Reset before the request. If no returned store type matches, 0 is what gets
                // saved to preferences.
                myStoreType = 0;
                service.setWebApiListener(new WebApiStoreTypesInterface() {
                    @Override
                    public void dataReceive(StoreTypesRespons data) {

                        // If several entries match, the last matching id wins.
                        for (int i = 0; i < data.data.size(); i++) {

                            if (data.data.get(i).getStoreTypeId() == storePlace.getStoreTypeId()) {
                                myStoreType = data.data.get(i).getStoreTypeId();
                            }
                        }

                        new SharedPreferenceManagerProvider().provideSharedPreferences().setIntValue(SharedPreferencesConstants.storeTypeId, myStoreType);
                        getModel().changeShopping(user.getId(), null, storePlace.getSectorPartId(), storePlace.getLat(), storePlace.getLng());
                    }

                    @Override
                    public void errorInWebservice(String error) {

                    }
                });
                // Registered with the model so that onDestroy cancels it if the screen closes
                // first.
                getModel().addDispose(service.getStoreTypes(storePlace.getCustomerId(), storePlace.getLat(), storePlace.getLng()));
            } else {
                getView().toast("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showBasketStep1() {

        FragmentActivity activity = getView().getFragment().getActivity();
        if (activity != null) {

            Intent intent = new Intent(activity, BasketActivity.class);
            // Starts the basket in a new task and finishes this activity, so the basket replaces
            // this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.finish();
        }

    }
    //endregion

    //region Map
    @Override
    public void onMapTargetClicked() {


        com.google.android.gms.maps.model.LatLng latLng;

        // A latitude of 0 counts as no location. Fallback order: saved address, last device
        // location with a non-zero latitude, stored place, then null passed to the chooser.
        if (getModel().getAddress().getLat() == 0 ) {

            Location location = getModel().getUserLocation().getLastLocation();
            if (location != null && location.getLatitude() != 0) {

                latLng = new com.google.android.gms.maps.model.LatLng(location.getLatitude(), location.getLongitude());
            } else {
                Place place = getModel().getPlaceBL().getPlaceInfo();
                latLng = place != null ? new com.google.android.gms.maps.model.LatLng(place.getLat(), place.getLng()) : null;
            }

        } else {
            latLng = new com.google.android.gms.maps.model.LatLng(getModel().getAddress().getLat(), getModel().getAddress().getLng());
        }

        getView().openLocationChooser(latLng);
    }

    @Override
    public void onCedarLocationPicked(LatLng latLng, String address) {

        User user = getModel().getUserInfo();
        Constants.USER = getModel().getUserInfo();
        Place placeInfo = PlaceBL.getInstance().getPlaceInfo();
        mView.showLoadingDialog(R.string.loading);
        getModel().getStoreBySectorFromServer(
                user == null ? null : Long.valueOf(user.getId()),
                null
                , latLng.getLatitude(),
                latLng.getLongitude(),
                MasterApplication.getInstance().getId(),
                user == null ? placeInfo : null,
                true
        );
    }

    @Override
    public void onLocationPicked(com.google.android.gms.maps.model.LatLng latLng, String address) {
        Address address1 = getModel().getAddress();
        getView().showAddressTarget();
        address1.setLat(latLng.latitude);
        address1.setLng(latLng.longitude);
        // The picker's address text replaces the typed one only when the config enables it.
        if (Configs.getConfigs().isUseGoogleFillAddress()) address1.setAddress(address);
        address1.setTransferee(getModel().getName());
        getView().initView(address1);
        getView().initLocation(address1.getLocation(), getView().getTransferee());
        getView().getTvBtnAdd().setText("ثبت آدرس");
    }

    @Override
    public void onMapReady() {
        // Uses the address's current location, so the map matches whatever has been picked or
        // loaded so far.
        getView().initLocation(getModel().getAddress().getLocation(), getView().getTransferee());
    }
    //endregion


    @Override
    public void setName(String name) {
        getModel().setName(name);
    }

    /**
     * A field rather than a local, because the anonymous listener assigns it and captured locals
     * must be effectively final.
     */
    private int myStoreType;

    @Override
    public void onErrorReceived(BaseSubscriber service, Throwable error) {
        super.onErrorReceived(service, error);
    }

    @Override
    public void onDataReceived(BaseSubscriber service, Object data) {

        // Only SetAsDefaultResponse is handled. The flag set by a successful shopping change
        // decides between showing the change dialog once and popping back.
        if (data instanceof SetAsDefaultResponse) {
            getView().dismissLoadingDialog();
            if (getModel().getShowDialogChangeShopping()) {
                getView().showDialogChangeShopping(null);
                getModel().setShowDialogChangeShopping(false);
            } else {
                getView().popBackStack();
            }
        }

    }

    @Override
    public void WebApiSubSuccessFulResult(AddAddressResponse2 data) {

        getView().dismissLoadingDialog();
        // The loading dialog is reopened with a message as feedback while the default flag is
        // sent.
        getView().showLoadingDialog("آدرس پیش فرض ثبت شد");
        // The new id arrives as a Gson Double; for example 57.0 becomes 57. The 1 marks it as
        // default, and its SetAsDefaultResponse ends up in onDataReceived.
        long addressId = ((Double) data.data).longValue();
        getModel().setMarkAsDefaultInServer(addressId, 1);

        EventBusAddAddress eventBusAddAddress = new EventBusAddAddress();
        eventBusAddAddress.setAddressId(addressId);
        // A sticky post, so subscribers that register later still receive the new address id.
        EventBus.getDefault().postSticky(eventBusAddAddress);

    }

    @Override
    public void WebApiSubSuccessErrorHappened(String error) {
        getView().toast(error);
        getView().dismissLoadingDialog();
    }

    @Override
    public void WebApiAddAddressErrorHappened(String error) {
        getView().dismissLoadingDialog();
        getView().toast(error);
    }

    @Override
    public void WebApiAddAddressShowDialog(AddAddressResponse2 data) {
        getView().dismissLoadingDialog();
        getView().showDialogChangeSector(data);
    }

    @Override
    public void WebApiChangeCardSuccessFulResult(List<Place> data, String msg) {
        getView().dismissLoadingDialog();

        if (data != null && data.size() > 0) {
            // The first returned place becomes the stored place, whose coordinates the
            // resubmission in setPlaceToServer then uses.
            getModel().getPlaceBL().insertNewPlaceAndRemoveOld(data.get(0));
        }
        getModel().setShowDialogChangeShopping(true);
        setPlaceToServer();
    }

    @Override
    public void WebApiChangeShoppingErrorHappened(String error) {
        getView().dismissLoadingDialog();
        getView().toast(error);
    }

    @Override
    public void WebApiStoreIdSuccessfulResult(List<Place> data, boolean chooseShop) {

        getView().dismissLoadingDialog();
        getView().setAddressTexts();
        if (chooseShop) {
            // With chooseShop and no stores, only the texts are reset and nothing else changes.
            if (data == null || data.isEmpty()) {
                return;
            }
            Address address = getModel().getAddress();
            getView().showAddressTarget();
            address.setLat(data.get(0).getLat());
            address.setLng(data.get(0).getLng());
            // When the config flag is on, the address text is cleared so it is typed for the new
            // spot.
            if (Configs.getConfigs().isUseGoogleFillAddress()) address.setAddress("");
            address.setTransferee(getModel().getName());
            getView().initView(address);
            getView().setLatLngProperties(new LatLng(
                    data.get(0).getLat(), data.get(0).getLng()
            ));
            getView().initLocation(address.getLocation(), getView().getTransferee());
            getView().getTvBtnAdd().setText("ثبت آدرس");
            // Remembered for onSubmitFormClicked(), which makes it the stored place before
            // submitting.
            defaultSelectedStore = data.get(0);
        } else {
            getView().dismissLoadingDialog();
            if (data != null && data.size() > 0) {
                // Store types are offered only when the lookup returned at least one place.
                getView().showDialogTypeStores(data);
            }
        }
    }

    //region WebApi
    @Override
    public void WebApiStoreIdErrorHappened(String error) {
        getView().dismissLoadingDialog();
        getView().toast(error);
        // After an error the chooser reopens so another location can be picked.
        onMapTargetClicked();
    }
    //endregion

}
