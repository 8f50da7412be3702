/*
 * Declares the model, view and presenter roles for the address list screen and how they call one
 * another: the view forwards clicks to the Presenter, the Presenter owns a Model that talks to the
 * server, and results return to the Presenter, which then drives the View. ModelPresenter declares
 * no methods.
 */
package com.zalvitro.activity.addNewAddress;

import com.google.android.gms.maps.model.LatLng;
import com.zalvitro.interfaces.CustomMasterModelInterface;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.webapiresponse.address.AddressListResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

class AddAddressesContract {

    interface Model extends CustomMasterModelInterface {
        void getAddressListFromServer(Long id);

        void setAddressList(List<Address> addresses);

        void addDispose(Disposable disposable);

        void cancelDispose();

        List<Address> getAddressList();

        User getUserInfo();

        void removeAddressFromServer(Address address1);

        /**
         * The position travels with the request, and the presenter reads it back from the
         * subscriber data to mark that row as default.
         */
        void setMarkAsDefaultInServer(int id, int position);
    }

    interface ModelPresenter {

    }

    interface View extends MasterFragmentInterface {
        void initRecyclerView();

        void resetViews();

        void setAsDefault(int position);

        /**
         * Takes a Google Maps LatLng; the implementing view converts it when it uses another map
         * type.
         */
        void showLocationDialog(LatLng latLng);

        void fillAddressList(List<Address> addresses);

        void goToAddAddressFragment(Address address);

        void removeAddressFromRecyclerView(int position);
        void showRemoveDialog(int position);
    }

    interface Presenter extends CustomMasterPresenter {
        void viewCreated();

        void onDestroy();

        void onClickAddButton();

        void onEditClicked(int position);

        void oRemoveClicked(int position);

        void onMapClicked(int position);

        /**
         * Called by the model with a successful list response from the NewAddressConnection
         * request.
         */
        void WebApiAddressSuccessFulResult(AddressListResponse response);

        void onPositiveRemoveClicked(int position);

        void onItemClicked(int position);

        void onBackButtonClicked();
    }
}
