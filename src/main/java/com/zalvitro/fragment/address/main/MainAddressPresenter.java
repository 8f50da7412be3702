/*
 * Drives the address list screen. On creation it asks the model for the user's addresses and sends
 * the reply to the view, then handles list actions for edit, remove, make default and show on map.
 * Choosing an address starts a store lookup for its coordinates. The reply either opens a
 * store-type dialog or, when the basket must be removed, may replace the saved place and then
 * requests a cart store change, whose reply saves the first returned place and shows a dialog. The
 * dataReceived flag is shared by all replies and the delayed loading dialog.
 */
package com.zalvitro.fragment.address.main;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.zalvitro.R;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.CustomMasterFragmentPresenter;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.core.Constants;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.address.DeleteAddressResponse;
import com.zalvitro.model.address.SetAsDefaultResponse;
import com.zalvitro.model.webapiresponse.address.AddressListResponse;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.ChangeShoppingCartSingleton;
import com.zalvitro.utility.Singleton;

import java.util.List;

class MainAddressPresenter extends CustomMasterFragmentPresenter implements MainAddressContract.Presenter, MainAddressContract.ModelPresenter {

    private MainAddressContract.View mView;
    private MainAddressContract.Model mModel;
    /**
     * Set to true by any reply or error; the delayed loading dialog appears only while it is still
     * false, so a fast reply skips the dialog.
     */
    private boolean dataReceived = false;


    MainAddressPresenter(MainAddressContract.View view) {
        mView = view;
        // The model gets this presenter so that its web listeners call back into it.
        this.mModel = new MainAddressModel(this);

    }


    @Override
    public MainAddressContract.View getView() {
        return mView;
    }

    @Override
    public void onErrorReceived(BaseSubscriber source, Throwable e) {
        super.onErrorReceived(source, e);
        // An error also counts as received, so the delayed loading dialog does not appear after a
        // failure.
        dataReceived = true;
    }

    @Override
    public void onDataReceived(BaseSubscriber source, Object data) {
        dataReceived = true;
        if (data instanceof AddressListResponse) {
            getModel().setAddressList(((AddressListResponse) data).getData());
            getView().fillAddressList(getModel().getAddressList());
            getView().resetViews();
            // Only a non-null empty list sends the user straight to the add-address screen; a null
            // list just leaves the view empty.
            if (((AddressListResponse) data).getData() != null && ((AddressListResponse) data).getData().isEmpty()) {
                getView().goToAddAddressFragment(null);
            }

        } else if (data instanceof DeleteAddressResponse) {
            // The finished request's data is the Address that was deleted; indexOf finds its row
            // through Address.equals, and that row is removed from both the list and the recycler
            // view.
            final Address address = (Address) source.getData();
            int position = getModel().getAddressList().indexOf(address);
            getModel().getAddressList().remove(position);
            getView().removeAddressFromRecyclerView(position);
            getView().resetViews();
        } else if (data instanceof SetAsDefaultResponse) {
            // For a set-default reply, the request's data is read as the Integer row position.
            getView().setAsDefault((Integer) source.getData());
        }
        // Runs after every reply type, including types not matched above.
        getView().dismissLoadingDialog();
    }

    @Override
    public MainAddressContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        getView().initRecyclerView();
        User user = getModel().getUserInfo();
        if (user != null) {
            //get Address List
            getModel().getAddressListFromServer(user.getId());
            // The predicate returns !dataReceived, so the dialog is shown only if no reply has
            // come by the time the delay ends.
            showLoadingDialogWithDelay(aLong -> !dataReceived);
            return;
        }
        getView().showLoginDialogMessage();
    }

    @Override
    public void onCedarLocationPicked(LatLng point, String address) {
        User user = getModel().getUserInfo();
        Constants.USER = getModel().getUserInfo();
        Place placeInfo = PlaceBL.getInstance().getPlaceInfo();
        mView.showLoadingDialog(R.string.loading);
        // A logged-in user is identified by id with no place; when logged out the id is null and
        // the saved place is sent instead. The sector id is left null.
        getModel().getStoreBySectorFromServer(user == null ? null : user.getId(), null, point.getLatitude(), point.getLongitude(), MasterApplication.getInstance().getId(), user == null ? placeInfo : null);
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }


    @Override
    public void WebApiChangeCardSuccessFulResult(List<Place> data, String ShoppingCartName) {
        getView().dismissLoadingDialog();
        // Only the first returned place is saved; a null or empty list leaves the saved place
        // unchanged, but the flag is still set and the dialog still shown.
        if (data != null && data.size() > 0) {
            Place place = data.get(0);
            PlaceBL.getInstance().insertNewPlaceAndRemoveOld(place);
        }
        getModel().setSendCurrentLocation(true);
        getView().showDialogChangeShopping(ShoppingCartName);
    }

    @Override
    public void WebApiChangeShoppingErrorHappened(String error) {
        getView().dismissLoadingDialog();
        getView().toast(error);
    }

    @Override
    public void storeTypeSelected(Place place) {
        // The saved place is replaced before the main activity is opened.
        PlaceBL.getInstance().insertNewPlaceAndRemoveOld(place);
        getView().showActivityMain();
        getModel().setSendCurrentLocation(true);
    }

    @Override
    public void onPositiveDialog(Long sectorId, double lat, double lon) {
        User user = getModel().getUserInfo();
        getModel().changeShopping(user != null ? user.getId() : null, MasterApplication.getInstance().getId(), sectorId, lat, lon);
    }

    @Override
    public void onClickNegativeDialog(Place place) {
        if (place != null)
            PlaceBL.getInstance().insertNewPlaceAndRemoveOld(place);
    }

    @Override
    public void onClickAddButton() {
        getView().goToAddAddressFragment(null);
    }

    @Override
    public void onEditClicked(int position) {
        // Unlike remove and item clicks, an out-of-range position is not caught here.
        getView().goToAddAddressFragment(getModel().getAddressList().get(position));
    }

    @Override
    public void oRemoveClicked(int position) {
        getView().showRemoveDialog(position);
    }

    @Override
    public void onPositiveRemoveClicked(int position) {
        // A position that is out of range for the current list is caught and printed, and no
        // delete request is sent.
        try {
            getView().showLoadingDialog(R.string.removing);
            getModel().removeAddressFromServer(getModel().getAddressList().get(position));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClicked(int position) {
        try {
            Address address = getModel().getAddressList().get(position);
            // Two requests start for the same row: marking it as default and looking up stores for
            // its coordinates. Any exception is printed and swallowed, and because the flag is set
            // last it stays unset if an earlier step throws.
            getModel().setMarkAsDefaultInServer(address.getId(), position);
            onCedarLocationPicked(new LatLng(getModel().getAddressList().get(position).getLat(), getModel().getAddressList().get(position).getLng()), getModel().getAddressList().get(position).getAddress());
            ChangeShoppingCartSingleton.getInstance().setUserComesFromAddressList(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackButtonClicked() {
        // The login flag decides whether Back returns to the login activity or pops this fragment.
        if (Singleton.getInstance().isUserComesFromLogin) {
            getView().gotoActivtyLogin();
        } else
            getView().popBackStack();
    }

    @Override
    public void onMapClicked(int position) {
        Address address = getModel().getAddressList().get(position);
        // The map dialog takes a Google Maps LatLng, while onCedarLocationPicked takes a Mapbox
        // LatLng.
        getView().showLocationDialog(new com.google.android.gms.maps.model.LatLng(address.getLat(), address.getLng()));
    }


    @Override
    public void WebApiRemoveBasketSuccessFulResult(String name, List<Place> result, Long id, double lat, double lon) {
        getView().dismissLoadingDialog();
        getModel().setSendCurrentLocation(true);
        Place placeInfo = PlaceBL.getInstance().getPlaceInfo();
        Place selectedPlace;
        if (result != null && result.size() > 0) {
            // With exactly two places the second is chosen, otherwise the first: [A, B] gives B,
            // while [A] or [A, B, C] gives A.
            if (result.size() == 2)
                selectedPlace = result.get(1);
            else
                selectedPlace = result.get(0);

            // Sector ids are compared as ints, and the saved place is replaced only when one
            // exists and its sector differs from the chosen place's sector.
            if (placeInfo != null && selectedPlace.getSectorId().intValue() != placeInfo.getSectorId().intValue()) {
                String oldSectorName = placeInfo.getSectorPartName();
                if (oldSectorName == null || oldSectorName.length() == 0)
                    oldSectorName = placeInfo.getSectorName();

                String newSectorName = selectedPlace.getSectorPartName();
                if (newSectorName == null || newSectorName.length() == 0)
                    newSectorName = selectedPlace.getSectorName();
                PlaceBL.getInstance().insertNewPlaceAndRemoveOld(selectedPlace);
            }
        }
        // The cart change is requested even when the result list is null or empty, using the
        // sector id and coordinates from the original lookup.
        onPositiveDialog(id, lat, lon);
    }

    @Override
    public void WebApiStoreIdSuccessfulResult(List<Place> data) {
        getView().dismissLoadingDialog();
        if (data != null && data.size() > 0) {
            // For a null or empty list, only the loading dialog is dismissed and nothing else is
            // shown.
            getView().showDialogTypeStores(data);
        }
    }

    @Override
    public void WebApiStoreIdErrorHappened(String error) {
        getView().dismissLoadingDialog();
        getView().toast(error);
    }
}
