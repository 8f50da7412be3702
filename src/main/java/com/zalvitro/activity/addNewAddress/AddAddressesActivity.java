/*
 * Shows the user's saved addresses in a list and forwards every user action to
 * AddAddressesPresenter, which calls back through the AddAddressesContract.View methods to fill,
 * update or empty that list. onCreate binds the views first and then creates the presenter, whose
 * viewCreated call sets up the RecyclerView before any list data can arrive. One location picker
 * is built per screen, chosen by the configured map type, and its lifecycle follows the activity's
 * onPause, onResume and onDestroy. The activity keeps its own address list, copied from the
 * presenter's data, and the adapter reads from that list.
 */
package com.zalvitro.activity.addNewAddress;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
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
import com.zalvitro.base.MasterActivity;
import com.zalvitro.interfaces.OnAddressSubItemClickListener;
import com.zalvitro.model.Configs;
import com.zalvitro.model.address.Address;
import com.zalvitro.utility.CedarLocationPicker;
import com.zalvitro.utility.LocationPicker;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class AddAddressesActivity extends MasterActivity implements AddAddressesContract.View {

    private AddAddressesContract.Presenter mPresenter;
    private Bundle savedInstanceState;
    @BindView(R.id.main_address_fragment_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.main_address_target)
    View mainAddressTarget;
    /**
     * Backing list of the adapter. It is a separate list from the model's, filled by copying in
     * fillAddressList, so a removal has to be applied to both lists.
     */
    private ArrayList<Address> addressList;
    private AddressAdapter adapter;
    private Unbinder mUnbinder;
    /**
     * Only one of these two pickers is created in onCreate, depending on the map type; the other
     * stays null.
     */
    private CedarLocationPicker cedarLocationChooser;
    private LocationPicker locationPicker;

    @OnClick({R.id.main_address_add, R.id.main_address_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_address_add:
                mPresenter.onClickAddButton();
                break;
            case R.id.main_address_back:
                mPresenter.onBackButtonClicked();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_address_new);
        this.savedInstanceState = savedInstanceState;
        // Binding has to follow setContentView so the ids resolve, and has to precede the
        // presenter because viewCreated uses recyclerView.
        mUnbinder = ButterKnife.bind(this);
        mPresenter = new AddAddressesPresenter(this);
        mPresenter.viewCreated();
        // Map type 2 selects the Cedar picker with Mapbox coordinates; any other value selects
        // LocationPicker with Google Maps coordinates. Both start at 0,0 in preview mode at zoom
        // 15 and get the real position later in showLocationDialog.
        if (Configs.getConfigs().getMapType() == 2) {
            LatLng latLng = new LatLng(0d, 0d);
            cedarLocationChooser = new CedarLocationPicker(getActivity(), savedInstanceState, latLng);
            cedarLocationChooser.setPreviewMode();
            cedarLocationChooser.setZoom(15);
        } else {
            locationPicker = new LocationPicker(getActivity(), savedInstanceState, new com.google.android.gms.maps.model.LatLng(0d, 0d));
            locationPicker.setPreviewMode();
            locationPicker.setZoom(15);
        }
    }

    @Override
    public void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        addressList = new ArrayList<>();
        adapter = new AddressAdapter(addressList, this, false);
        // A row tap and a tap on the selection icon both ask the presenter to make that address
        // the default.
        adapter.setOnItemClickListener((view, viewModel, position, id) -> mPresenter.onItemClicked(position));
        adapter.setOnSubItemClickListener(new OnAddressSubItemClickListener() {
            @Override
            public void onSubItemCLicked(int id, int position) {
                switch (id) {
                    case R.id.iv_selected:
                        mPresenter.onItemClicked(position);
                        break;
                    case R.id.row_add_address_list_edit:
                        mPresenter.onEditClicked(position);
                        break;
                    case R.id.row_add_address_list_map:
                        mPresenter.onMapClicked(position);
                        break;
                    case R.id.row_add_address_list_remove:
                        mPresenter.oRemoveClicked(position);

                        break;
                }

            }

        });
        ScaleInAnimationAdapter scaleInAnimationAdapter = new ScaleInAnimationAdapter(adapter);
        // Only the first appearance of each item animates, so scrolling back over rows does not
        // replay the scale-in.
        scaleInAnimationAdapter.setFirstOnly(true);
        recyclerView.setAdapter(scaleInAnimationAdapter);
    }

    @Override
    public void setAsDefault(int position) {
        // Every flag is cleared before one is set, so only one address ends up marked default; for
        // three addresses and position 1 the flags end as false, true, false. The position has to
        // be within the list.
        for (Address address : addressList) {
            address.setIsDefault(false);
        }
        addressList.get(position).setIsDefault(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLocationDialog(com.google.android.gms.maps.model.LatLng latLng) {
        if (Configs.getConfigs().getMapType() == 2) {
            // The presenter always passes a Google Maps LatLng, so it is converted to the Mapbox
            // type for the Cedar picker.
            LatLng mapBoxlatlng = new LatLng(latLng.latitude, latLng.longitude);
            cedarLocationChooser.setLocation(mapBoxlatlng);
            cedarLocationChooser.show();
        } else {
            locationPicker.setLocation(latLng);
            locationPicker.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The config is read again here, so the null checks cover a picker of the other type that
        // was never created.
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
    public void connectInternet() {

    }

    @Override
    public void disConnectInternet() {

    }

    @Override
    public void resetViews() {
        // An empty list hides the RecyclerView and shows the mainAddressTarget view in its place.
        if (addressList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            mainAddressTarget.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            mainAddressTarget.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fillAddressList(List<Address> addresses) {
        // The entries are copied in rather than the given list being kept, so the adapter keeps
        // working on the same list object it was built with.
        addressList.clear();
        addressList.addAll(addresses);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void removeAddressFromRecyclerView(int position) {
        addressList.remove(position);
        // notifyItemRemoved lets the RecyclerView animate the single removal instead of rebinding
        // every row.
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
                    // Only the positive button reaches the presenter, which starts the server
                    // delete for the position captured when the dialog was opened.
                    mPresenter.onPositiveRemoveClicked(position);
                    dialog.dismiss();
                })
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    public void displayShowCaseView(View view, String title, String description) {

    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public String getStringFromResource(int resId) {
        return null;
    }

    @Override
    public void goToAddAddressFragment(Address address) {

    }

    @Override
    public void popBackStack() {

    }

    @Override
    public void showRetryDialog(String title, String content, MaterialDialog.SingleButtonCallback positiveCallback,
            MaterialDialog.SingleButtonCallback negativeCallback) {

    }
}
