/*
 * Declares how the basket address screen's parts talk to each other. The View (the fragment)
 * forwards clicks and lifecycle calls to the Presenter. The Presenter asks the Model to load,
 * delete or mark addresses as default on the server, then pushes the results back to the View. The
 * Model also keeps the screen's state: the address list, the selected address, the address id
 * passed in as an argument, and two flags used in the add-address flow.
 */
package com.zalvitro.fragment.address.basket;

import com.google.android.gms.maps.model.LatLng;
import com.zalvitro.interfaces.CustomMasterModelInterface;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.eventbus.EventBusAddAddress;
import com.zalvitro.repository.place.PlaceBL;

import io.reactivex.disposables.Disposable;

import java.util.List;

class BasketAddressContract {
    interface Presenter extends CustomMasterPresenter {

        void oRemoveClicked(int index);

        void onBackButtonClicked();

        void onPositiveRemoveClicked(int position);

        void onItemClicked(int position);

        void onMapClicked(int index);

        void onEditClicked(int index);

        void onClickAddButton();

        void onClickBack();

        void setAddressSelectedFromIntent(int addressId);

        void viewCreated();

        void onReceiveEventAddAddress(EventBusAddAddress eventBusAddAddress);

        void onDestroy();
    }

    interface ModelPresenter {

    }

    interface View extends MasterFragmentInterface {

        void initRecyclerView(boolean showSelectItemAction);

        void fillAddressList(List<Address> addressList);

        void removeAddressFromRecyclerView(int index);

        void showRemoveDialog(int index);

        void setAsDefault(int position);

        void resetViews();

        void goToAddAddressFragment(Address address);

        void showLocationDialog(LatLng latLng);
    }

    interface Model extends CustomMasterModelInterface {

        /**
         * The shown presenter asks for page 1 with a page size of 10 and passes null for the fifth
         * argument.
         */
        void getAddressListFromServer(Long userId, int pageIndex, int pageSize, long sectorId, Long id, long storeId);

        void removeAddressFromServer(Address address);

        void setMarkAsDefaultInServer(int addressId, int position);

        List<Address> getAddressList();

        void setAddressList(List<Address> addressList);

        Address getSelectedAddress();

        void setSelectedAddress(Address selectedAddress);

        /**
         * An id of 0 means no address was passed in, and the presenter marks an address as default
         * from this id only when it is non-zero.
         */
        int getSelectedAddressIntent();

        void setSelectedAddressIntent(int addressId);

        boolean isClickAdd();

        void setClickAdd(boolean clickAdd);

        boolean isLastAsDefault();

        void setLastAsDefault(boolean lastAsDefault);

        void cancelDispose();

        void addDispose(Disposable addressConnectionDispose);

        PlaceBL getPlaceBL();

        User getUserInfo();
    }
}
