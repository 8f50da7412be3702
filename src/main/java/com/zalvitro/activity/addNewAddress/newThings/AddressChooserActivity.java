/*
 * Hosts the place-choosing screen. On creation it gets a presenter, either a new one or one that
 * StateMaintainer kept across recreation under the class name. Only when MyPreference reports a
 * first visit, it also builds one of two location pickers, chosen by the configured map type. It
 * then calls viewCreated, and the presenter calls back initView, which puts ChoosePlaceFragment
 * into the activity's container. Activity results and permission results go to the presenter, and
 * a coordinate the presenter extracts comes back through sendDataToFragment to the fragment.
 */
package com.zalvitro.activity.addNewAddress.newThings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.zalvitro.R;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.base.MasterDrawerActivity;
import com.zalvitro.core.Constants;
import com.zalvitro.fragment.chooseplace.ChoosePlaceFragment;
import com.zalvitro.model.Configs;
import com.zalvitro.utility.CedarLocationPicker;
import com.zalvitro.utility.LocationPicker;
import com.zalvitro.utility.StateMaintainer;
import com.zalvitro.utility.preference.MyPreference;

public class AddressChooserActivity extends MasterDrawerActivity implements AddressChooserContract.View {


    private final String ActivityName = AddressChooserActivity.class.getName();
    /**
     * Keyed by the fully qualified class name, so every recreation of this activity looks up the
     * same stored presenter.
     */
    private final StateMaintainer mStateMaintainer = new StateMaintainer(getSupportFragmentManager(), ActivityName);
    private AddressChooserContract.Presenter mPresenter;
    private ChoosePlaceFragment placeFragment ;
    private LocationPicker locationChooser;
    private CedarLocationPicker cedarLocationChooser;
    /**
     * Kept so the picker constructors get the same state bundle that onCreate received; it is null
     * on a fresh start.
     */
    private Bundle saved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saved = savedInstanceState;
        setContentView(R.layout.activity_choose_place);
        ButterKnife.bind(this);

        // Must run before the picker callbacks and viewCreated below, since both dereference
        // mPresenter.
        initializePresenter();

        if(MyPreference.getInstance().isFirstVisit()) {
            // map type 2 is the Cedar map
            if(Configs.getConfigs().getMapType() == 2) {
                cedarLocationChooser = new CedarLocationPicker(this, saved);
                // When a point is chosen, the presenter is told first; then a fresh map layout is
                // inflated without a parent and handed to the picker's init.
                cedarLocationChooser.setOnLocationPicked((LatLng latLng, String address) -> {
                    mPresenter.onCedarLocationPicked(latLng, address);
                    ViewGroup layout = (ViewGroup) getActivity().getLayoutInflater()
                                                                 .inflate(R.layout.activity_address_map, null, false);
                    cedarLocationChooser.init(layout);
                });
            } else {
                locationChooser = new LocationPicker(this, saved);
                locationChooser.setOnLocationPicked((com.google.android.gms.maps.model.LatLng latLng, String address) -> {
                    mPresenter.onLocationPicked(latLng, address);
                    ViewGroup layout = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.activity_address_map, null, false);
                    locationChooser.init(layout);
                });
            }
        }
        // The presenter answers by calling initView, so the fragment is added on every creation,
        // whether or not a picker was built.
        mPresenter.viewCreated();
    }

    private void initializePresenter() {
        // There are three cases: the first entry creates a presenter, a later entry reuses the
        // stored one and rebinds it to this new activity instance with setView, and if nothing was
        // stored a new one is made anyway.
        if (mStateMaintainer.firstTimeIn()) {
            makeNewPresenter();
        } else {
            mPresenter = (AddressChooserContract.Presenter) mStateMaintainer.get(ActivityName);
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
        // The presenter is stored again each time the activity stops, so a recreated activity
        // finds this same instance.
        mStateMaintainer.put(mPresenter);
    }

    private void makeNewPresenter() {
        mPresenter = new AddressChooserPresenter(this);
        mStateMaintainer.put(mPresenter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }


    @Override
    public void initView() {
        placeFragment = new ChoosePlaceFragment();
        // The fragment reference is kept in placeFragment so sendDataToFragment can reach it
        // later.
        goToFragment(placeFragment, "ChoosePlaceFragment", R.id.container_view_activity_choose_place);

    }

    @Override
    public void sendDataToFragment(com.google.android.gms.maps.model.LatLng latLng) {
        // Requires initView to have run first; until then placeFragment is null.
        placeFragment.setLatLng(latLng);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode,data);
        mPresenter.onActivityResult(requestCode, resultCode,data);
    }

    @Override
    public void onBackPressed() {
        // In kiosk mode back does nothing at all; otherwise it opens MainActivity and finishes
        // this screen instead of running the default back handling.
        if(!Constants.isKioskEnabled()){
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences prefs = this.getApplicationContext().getSharedPreferences("me", 0);
        double lat = prefs.getFloat("lat", 0);
        double lng = prefs.getFloat("lng", 0);
        LatLng location = new LatLng(lat, lng);

    }
}
