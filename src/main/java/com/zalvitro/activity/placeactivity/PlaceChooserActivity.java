/*
 * Hosts the place-choosing screen inside the drawer activity. It builds or reuses a presenter,
 * whose viewCreated calls back initView to put a ChoosePlaceFragment into the container. On a
 * first visit it also creates one of two location pickers, chosen by the configured map type, and
 * the picks go to the presenter. Activity and permission results are passed straight to the
 * presenter, which may push a coordinate back through sendDataToFragment. The presenter is stored
 * in mStateMaintainer on stop so a recreated activity can take it over.
 */
package com.zalvitro.activity.placeactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zalvitro.R;
import com.zalvitro.activity.addresses.AddressesActivity;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.base.MasterDrawerActivity;
import com.zalvitro.core.Constants;
import com.zalvitro.fragment.chooseplace.ChoosePlaceFragment;
import com.zalvitro.model.Configs;
import com.zalvitro.utility.CedarLocationPicker;
import com.zalvitro.utility.LocationPicker;
import com.zalvitro.utility.Singleton;
import com.zalvitro.utility.StateMaintainer;
import com.zalvitro.utility.preference.MyPreference;

public class PlaceChooserActivity extends MasterDrawerActivity implements PlaceChooserContract.View {

    private final String ActivityName = PlaceChooserActivity.class.getName();
    /**
     * Keyed by ActivityName, it carries the presenter across recreation: initializePresenter reads
     * it, and onStop and makeNewPresenter write to it.
     */
    private final StateMaintainer mStateMaintainer;
    /**
     * Set only in initView, so sendDataToFragment needs initView to have run first.
     */
    private ChoosePlaceFragment placeFragment;
    private PlaceChooserContract.Presenter mPresenter;
    /**
     * Only one of these two pickers is created, and only on a first visit; otherwise both stay
     * null.
     */
    private LocationPicker locationChooser;
    private CedarLocationPicker cedarLocationChooser;

    public PlaceChooserActivity() {
        mStateMaintainer = new StateMaintainer(getSupportFragmentManager(), ActivityName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_place);
        ButterKnife.bind(this);
        // Must run before the picker callbacks and viewCreated below, since they all go through
        // mPresenter.
        initializePresenter();
        if (MyPreference.getInstance().isFirstVisit()){
            // Map type 2 selects CedarLocationPicker, whose callback gets a Mapbox LatLng; any
            // other value selects LocationPicker with a Google Maps LatLng.
            if (Configs.getConfigs().getMapType() == 2) {
                cedarLocationChooser = new CedarLocationPicker(PlaceChooserActivity.this, savedInstanceState);
                cedarLocationChooser.setOnLocationPicked((lng, address) -> {
                    mPresenter.onCedarLocationPicked(lng, address);
                    // After the pick is forwarded, a new activity_address_map view is inflated
                    // without a parent and passed to the picker's init.
                    ViewGroup v = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.activity_address_map,null,false);
                    cedarLocationChooser.init(v);
                });
            } else {
                locationChooser = new LocationPicker(PlaceChooserActivity.this, savedInstanceState);
                locationChooser.setOnLocationPicked((lng, address) -> {
                    mPresenter.onLocationPicked(lng, address);
                    ViewGroup v = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.activity_address_map,null,false);
                    locationChooser.init(v);
                });
            }
        }
        // Leads back into initView, so the fragment is added on each onCreate.
        mPresenter.viewCreated();
    }

    /**
     * Reuses the presenter kept in mStateMaintainer across recreation, attached to this activity. A
     * new one is built on first entry or when none is stored.
     */
    private void initializePresenter() {
        if (mStateMaintainer.firstTimeIn()) {
            makeNewPresenter();
        } else {
            mPresenter = (PlaceChooserContract.Presenter) mStateMaintainer.get(ActivityName);
            if (mPresenter == null) {
                makeNewPresenter();
            } else {
                mPresenter.setView(this);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stores the current presenter so the next instance's initializePresenter can fetch it.
        mStateMaintainer.put(mPresenter);
    }

    private void makeNewPresenter() {
        mPresenter = new PlaceChooserPresenter(this);
        mStateMaintainer.put(mPresenter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter cancel its model's disposables.
        mPresenter.onDestroy();
    }

    @Override
    public void initView() {
        placeFragment = new ChoosePlaceFragment();
        goToFragment(placeFragment, "ChoosePlaceFragment", R.id.container_view_activity_choose_place);
    }

    @Override
    public void sendDataToFragment(com.google.android.gms.maps.model.LatLng latLng) {
        placeFragment.setLatLng(latLng);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onBackPressed() {
        // Back just finishes unless the user arrived from login. Coming from login, it opens
        // AddressesActivity if they came from the address list, else MainActivity when kiosk mode
        // is off; with kiosk mode on, back does nothing.
        if (!Singleton.getInstance().isUserComesFromLogin)
            finish();
        else {
            if (Singleton.getInstance().isUserComesFromAddressList) {
                startActivity(new Intent(this, AddressesActivity.class));
                finish();
            } else if (!Constants.isKioskEnabled()) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mPresenter.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

}
