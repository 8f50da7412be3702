/*
 * Shows the signed-in user's saved addresses in a list and passes every row and toolbar click to a
 * presenter, which calls back through the View methods to fill the list, remove rows, mark a
 * default and navigate. onViewCreated binds the views, builds the presenter, hands it the
 * AddressId argument and then calls viewCreated, which calls initRecyclerView. The list and
 * adapter stay null until then, so the other list methods rely on that order. A map preview
 * picker, chosen by the configured map type, is built in onCreate and receives the lifecycle
 * calls. The fragment listens on the event bus only between onStart and onStop.
 */
package com.zalvitro.fragment.address.basket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.zalvitro.R;
import com.zalvitro.adapter.place.AddressAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.fragment.address.add.AddAddressFragment;
import com.zalvitro.fragment.user.login.LoginFragment;
import com.zalvitro.model.Configs;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.eventbus.EventBusAddAddress;
import com.zalvitro.utility.CedarLocationPicker;
import com.zalvitro.utility.LocationPicker;
import com.zalvitro.utility.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class   BasketAddressFragment extends MasterFragment implements BasketAddressContract.View {
    private Unbinder mUnbinder;
    private BasketAddressContract.Presenter mPresenter;
    @BindView(R.id.main_address_fragment_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.main_address_target)
    View mainAddressTarget;
    private AddressAdapter adapter;
    private ArrayList<Address> addressList;
    private CedarLocationPicker cedarLocationChooser;
    private LocationPicker locationPicker;
    /**
     * Bundle key under which newInstance stores the address id that onViewCreated reads back.
     */
    private static String AddressId = "AddressId";
    private Bundle savedInstanceState;

    public BasketAddressFragment() {
    }

    /**
     * An address id of 0 behaves like no id, because the presenter pre-marks an address only when
     * the id is non-zero.
     */
    public static BasketAddressFragment newInstance(int address) {
        Bundle args = new Bundle();
        args.putInt(AddressId, address);
        BasketAddressFragment fragment = new BasketAddressFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @OnClick({R.id.fragment_add_address_back, R.id.imageview_basket_address_toolbar_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_add_address_back:
                mPresenter.onClickBack();
                break;
            case R.id.imageview_basket_address_toolbar_add:
                mPresenter.onClickAddButton();
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_basket_addresslist, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);

        mPresenter = new BasketAddressPresenter(this);
        // Without arguments the model keeps its default id of 0.
        if (getArguments() != null) {
            mPresenter.setAddressSelectedFromIntent(getArguments().getInt(AddressId));
        }
        // Called after the id is stored, so the list response can already see it.
        mPresenter.viewCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // Map type 2 uses the Cedar picker with Mapbox coordinates, and any other value uses the
        // Google Maps picker. Both start at 0,0 in preview mode at zoom 15, and the real point is
        // set later in showLocationDialog.
        if (Configs.getConfigs().getMapType() == 2) {
            LatLng latLng = new LatLng(0d, 0d);
            cedarLocationChooser = new CedarLocationPicker(getActivity(), savedInstanceState, latLng);
            cedarLocationChooser.setPreviewMode();
            cedarLocationChooser.setZoom(15);
        } else {
            locationPicker = new LocationPicker(getActivity(), savedInstanceState, new com.google.android.gms.maps.model.LatLng(0, 0));
            locationPicker.setPreviewMode();
            locationPicker.setZoom(15);
        }
        // The fragment is not retained, so after a configuration change onCreate runs again and
        // the pickers are rebuilt with the current activity, as are the view and presenter.
        setRetainInstance(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter cancels pending calls and may post the selected address before the views
        // are unbound.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public void initRecyclerView(boolean showSelectActionItem) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        // A fresh list is built here and given to the adapter. Later methods change this same list
        // in place, so the adapter keeps showing it.
        addressList = new ArrayList<>();
        adapter = new AddressAdapter(addressList, this, showSelectActionItem);
        // Clicking the whole row and clicking its radio button both select the address through
        // onItemClicked.
        adapter.setOnItemClickListener((view, v, index, id) -> {
            mPresenter.onItemClicked(index);
        });
        adapter.setOnSubItemClickListener((id, index) -> {
            switch (id) {
                case R.id.row_add_address_list_edit:
                    mPresenter.onEditClicked(index);
                    break;
                case R.id.row_add_address_list_map:
                    mPresenter.onMapClicked(index);
                    break;
                case R.id.row_add_address_list_radio:
                    mPresenter.onItemClicked(index);
                    break;
                case R.id.row_add_address_list_remove:
                    mPresenter.oRemoveClicked(index);
                    break;
            }
        });
        // With setFirstOnly the scale-in animation plays only the first time each item appears,
        // not when it is bound again after scrolling.
        ScaleInAnimationAdapter alphaInAnimationAdapter = new ScaleInAnimationAdapter(adapter);
        alphaInAnimationAdapter.setFirstOnly(true);
        recyclerView.setAdapter(alphaInAnimationAdapter);
    }

    @Override
    public void setAsDefault(int position) {
        // All flags are cleared first so exactly one row ends up default; position must be a valid
        // index into the list.
        for (Address address : addressList) {
            address.setIsDefault(false);
        }
        addressList.get(position).setIsDefault(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLocationDialog(com.google.android.gms.maps.model.LatLng latLng) {
        if (Configs.getConfigs().getMapType() == 2) {
            // The Google coordinates are copied into a Mapbox LatLng because the Cedar picker
            // takes that type.
            LatLng latLng1 = new LatLng(latLng.latitude, latLng.longitude);
            cedarLocationChooser.setLocation(latLng1);
            // The picker opens at once only if the permissions are already held. Otherwise the
            // permission request goes out and onRequestPermissionsResult opens it.
            if (cedarLocationChooser.checkAndRequestPermissions(this))
                cedarLocationChooser.show();
        } else {
            locationPicker.setLocation(latLng);
            if (locationPicker.checkAndRequestPermissions(this))
                locationPicker.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the pickers' REQUEST_CODE (the same in both) is handled. The picker opens only if
        // every permission was granted; otherwise the user is told which ones are missing.
        if (requestCode == CedarLocationPicker.REQUEST_CODE) {
            if (Configs.getConfigs().getMapType() == 2 && cedarLocationChooser != null) {
                // Permissions are checked again through the picker before it is shown.
                if (PermissionUtil.isGrantedAll(grantResults)
                        && cedarLocationChooser.checkAndRequestPermissions(this))
                    cedarLocationChooser.show();
                else
                    PermissionUtil.showHasNotPermission(getContext(), permissions);
            } else if (locationPicker != null) {
                if (PermissionUtil.isGrantedAll(grantResults)
                        && locationPicker.checkAndRequestPermissions(this))
                    locationPicker.show();
                else
                    PermissionUtil.showHasNotPermission(getContext(), permissions);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the picker matching the map type was built in onCreate, so only it gets the
        // lifecycle call.
        if (Configs.getConfigs().getMapType() == 2) {
            if (cedarLocationChooser != null)
                cedarLocationChooser.onPause();
        } else {
            if (locationPicker != null)
                locationPicker.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Configs.getConfigs().getMapType() == 2) {
            if (cedarLocationChooser != null)
                cedarLocationChooser.onDestroy();
        } else {
            if (locationPicker != null)
                locationPicker.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Configs.getConfigs().getMapType() == 2) {
            if (cedarLocationChooser != null)
                cedarLocationChooser.onResume();
        } else {
            if (locationPicker != null)
                locationPicker.onResume();
        }
    }

    @Override
    public void resetViews() {
        // An empty list hides the recycler and shows the mainAddressTarget view instead.
        if (addressList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            mainAddressTarget.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            mainAddressTarget.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fillAddressList(List<Address> addressListItem) {
        // The contents are copied into the list the adapter already holds, while the model keeps
        // its own separate list.
        addressList.clear();
        addressList.addAll(addressListItem);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void goToAddAddressFragment(Address address) {
        try {
            // The new screen goes into the container that holds this fragment's view. If the view
            // is gone, the exception is printed and nothing else happens.
            goToFragment(AddAddressFragment.newInstance("basket", address, null), "AddAddressFragment", ((ViewGroup) getView().getParent()).getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sticky, so an add-address event posted while this fragment was stopped is delivered when
     * onStart registers it again. The presenter then removes it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReciveMessage(EventBusAddAddress event) {
        mPresenter.onReceiveEventAddAddress(event);
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop, so no further event reaches the presenter once the
        // fragment is stopping.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void removeAddressFromRecyclerView(int position) {
        // The position must be the same index the presenter removed from the model list, so both
        // lists stay in step.
        addressList.remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void showRemoveDialog(int position) {
        new MaterialDialog.Builder(getActivity())
                .title(R.string.remove)
                .positiveText(R.string.agree)
                .negativeText(R.string.disagree)
                .content(R.string.removeContent)
                .onPositive((dialog, which) -> {
                    // Only the positive button starts removal, using the row index that was passed
                    // to showRemoveDialog.
                    mPresenter.onPositiveRemoveClicked(position);
                    dialog.dismiss();
                })
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public MaterialDialog.SingleButtonCallback getOnPositiveButtonClicked() {
        return (dialog, which) -> {
            dismissLoadingDialog();
            gotoActivtyLogin();
            LoginFragment.setAfterLoginFragment(BasketAddressFragment.this);
        };
    }
}
