/*
 * Shows a Google map where the user taps to pick a place, then returns that place as the activity
 * result. onCreate stores the incoming "latlng" extra in the presenter. viewCreated then calls
 * intMapView, which waits for the map asynchronously before the presenter draws the start point
 * and taps are wired to onClickMap. Each shown point clears the map, adds a marker and zooms the
 * camera. The OK button returns the presenter's current point under "latLng" with RESULT_OK.
 */
package com.zalvitro.activity.placemap;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zalvitro.R;
import com.zalvitro.base.MasterActivity;
import com.zalvitro.utility.StateMaintainer;

public class MapActivity extends MasterActivity implements MapContract.View {
    private final String ActivityName = MapActivity.class.getName();
    private final StateMaintainer mStateMaintainer;
    private MapContract.Presenter mPresenter;
    private SupportMapFragment mapFragment;
    /**
     * Null until the async map callback runs, and showChoosenPlaceOnMap does nothing before then.
     */
    private GoogleMap mGoogleMap;

    public MapActivity() {
        mStateMaintainer = new StateMaintainer(getSupportFragmentManager(), ActivityName);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_map);
        ButterKnife.bind(this);
        // Fetched before the presenter is created, because viewCreated below ends in intMapView,
        // which uses it.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapfragment_map_place);
        initializePresenter();
        if (getIntent() != null)
            mPresenter.setCurrentLocation((LatLng) getIntent().getParcelableExtra("latlng"));
        mPresenter.viewCreated();
    }

    @Override
    public void intMapView() {
        mapFragment.getMapAsync(googleMap -> {
            // Assigned before getMapAsync so that the presenter's drawing call finds a map.
            mGoogleMap = googleMap;
            mPresenter.getMapAsync(googleMap);
            mGoogleMap.setOnMapClickListener(latLng -> mPresenter.onClickMap(latLng));
        });
    }

    @Override
    public void showChoosenPlaceOnMap(LatLng latLng) {
        if (mGoogleMap != null) {
            mGoogleMap.clear();
            mGoogleMap.addMarker(new MarkerOptions()
                    .position(latLng));
            MarkerOptions marker = new MarkerOptions().position(latLng);
            mGoogleMap.addMarker(marker);
            // Zoom level 13, centred on the chosen point and animated rather than jumped.
            CameraUpdate center =
                    CameraUpdateFactory.newLatLngZoom(latLng, 13);
            mGoogleMap.animateCamera(center);
        }


    }

    @Override
    public void finishActivity(LatLng latLng) {
        Intent data = new Intent();
        data.putExtra("latLng", latLng);
        setResult(RESULT_OK, data);
        getActivity().finish();
    }

    private void initializePresenter() {
        if (mStateMaintainer.firstTimeIn()) {
            makeNewPresenter();
        } else {
            mPresenter = (MapContract.Presenter) mStateMaintainer.get(ActivityName);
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
        // Saves the presenter so a recreated MapActivity can reuse it through initializePresenter.
        mStateMaintainer.put(mPresenter);
    }

    private void makeNewPresenter() {
        mPresenter = new MapPresenter(this);
        mStateMaintainer.put(mPresenter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }


    @OnClick({R.id.btn_place_map, R.id.imageview_toolbar_map_back})
    public void onclick(View view) {

        switch (view.getId()) {
            case R.id.btn_place_map:
                mPresenter.onClickOkAddress();
                break;
            case R.id.imageview_toolbar_map_back:
                mPresenter.onClickExit();
                break;
        }
    }
}
