/*
 * Shows a full-screen dialog with a map and a place-search box so the user can pick a point, then
 * passes that point and a reverse-geocoded address to a listener when OK is pressed. show()
 * inflates and binds the layout and sets up search. The dialog's show listener then runs init(),
 * which starts the MapView; once the map is ready, a camera-idle listener re-centres after zoom
 * changes and geocodes each resting position. Search selections animate the camera, and OK copies
 * the camera target and latest address into the result fields. Dismissal delivers those fields and
 * calls onDestroy(); hosts forward onResume()/onPause() and use checkAndRequestPermissions() to
 * gate location access.
 */
package com.zalvitro.utility;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Dimension;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import se.arbitur.geocoding.Callback;
import se.arbitur.geocoding.Response;
import se.arbitur.geocoding.Result;
import se.arbitur.geocoding.ReverseGeocoding;

public class LocationPicker {

    /**
     * Receives the picked point and its address text. The address is null when no geocoding result
     * arrived before OK was pressed.
     */
    public interface OnLocationPickedListener {
        void onLocationPicked(LatLng latLng, String address);
    }

    /**
     * True from show() until onDestroy().
     */
    private boolean isShowing;

    private FragmentActivity activity;
    private Bundle savedInstanceState;
    private AlertDialog dialog;

    @BindView(R.id.location_chooser_address_target)
    View addressTarget;

    @BindView(R.id.location_chooser_map)
    MapView mapView;

    @BindView(R.id.map_chooser_dialog)
    ProgressBar progressDialog;

    @BindView(R.id.location_chooser_ok)
    View okButton;

    /**
     * Starting camera target when set before the map is ready, and the result delivered after OK.
     */
    private LatLng selectedLocation;
    private GoogleMap mGoogleMap;
    private String selectedAddress;
    private Geocoder geocoder;
    private OnLocationPickedListener onLocationPicked;
    private Unbinder unbinder;

    private ViewGroup view;
    private AutocompleteSupportFragment autocompleteFragment;
    private EditText autocompleteFragmentEditText;
    /**
     * Latest reverse-geocoded address; it keeps its old value when a lookup returns no results.
     */
    private String fetchedAddress;
    /**
     * Set only by the OK button, so a dismissal by back or outside touch does not call the
     * listener.
     */
    private boolean okClicked;

    /**
     * Passed to requestPermissions so the host fragment's permission-result callback can match the
     * response to this request.
     */
    public static final int REQUEST_CODE = 15469;
    private boolean permissionGranted;
    /**
     * Destination of a camera animation started from search, or null when none is running;
     * getTarget() prefers it over the current camera position.
     */
    private LatLng animatingLatLng;
    private boolean isInSearchMode = false;
    private boolean previewMode = false;
    private boolean checkedPermission = false;

    /**
     * Zoom and target recorded at the last camera-idle event. A value of 0 means no idle has
     * happened yet.
     */
    private float lastZoom = 0;
    /**
     * Zoom used when init() moves to selectedLocation; setZoom() changes it, but search results
     * always use 17.
     */
    private int zoom = 17;

    private Integer THRESHOLD = 2;
    private LatLng lastTarget;

    public LocationPicker(FragmentActivity activity, Bundle savedInstanceState) {
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
    }

    /**
     * Unlike setLocation(), this stores any value, including null or zero coordinates; init() then
     * skips the initial move when the value is null or the latitude is 0.
     */
    public LocationPicker(FragmentActivity activity, Bundle savedInstanceState, LatLng latLng) {
        this.activity = activity;
        selectedLocation = latLng;
        this.savedInstanceState = savedInstanceState;
    }

    /**
     * Shows a toast and finishes the host when isMockSettingsON() reports true; the context must
     * be an Activity for the cast to succeed.
     */
    public static void checkMockLocation(Context context) {
        if (isMockSettingsON(context))
        {
            CustomToast.showToast(context, R.string.location_is_fake, 0);
            ((Activity)context).finish();
        }
    }

    /**
     * Marks OK as pressed and dismisses; the dismiss listener in show() delivers the result.
     */
    @OnClick(R.id.location_chooser_ok)
    public void onClick(View view) {
        if (view.getId() == R.id.location_chooser_ok) {

            EventAnalytic.send("ZALVITRO_Map_Location_Confirm_Taped" + "|clvah" + "|0");

            okClicked = true;
            // Before the map is ready there is no camera target, so selectedLocation keeps its
            // initial value and the address stays unchanged.
            if (mGoogleMap != null) {
                selectedLocation = getTarget();
                selectedAddress = fetchedAddress;
            }

            dialog.dismiss();
        }
    }

    /**
     * Ignores a location when either coordinate is exactly 0; for example, (10, 0) is rejected and
     * the previous value stays.
     */
    public void setLocation(LatLng location) {
        if (location.latitude != 0 && location.longitude != 0) {
            this.selectedLocation = location;
        }
    }

    /**
     * Call before show() so that show() hides the address marker and OK button; the idle listener
     * and fetchAddresses() also read this flag each time.
     */
    public void setPreviewMode() {
        previewMode = true;
    }

    /**
     * Must run on an activity whose fragment manager holds the place-search fragment; otherwise
     * the lookup below returns null and the calls on it fail.
     */
    public void show() {
        isShowing = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.LocationPickerDialog);
        view = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.map_chooser_dialog, null, false);
        builder.setView(view);
        dialog = builder.create();

        // Binding happens before the dialog is shown, so the fields that init() uses already exist
        // when the show listener runs.
        unbinder = ButterKnife.bind(this, view);
        dialog.setOnShowListener(d -> init(view));

        dialog.show();
        // Calls the listener before onDestroy() so the result fields are read before teardown. A
        // listener must be set with setOnLocationPicked() before OK is pressed.
        dialog.setOnDismissListener(d -> {
            if (okClicked)
                onLocationPicked.onLocationPicked(selectedLocation, selectedAddress);

            onDestroy();
            d.cancel();
            // Reset so that a later show() on the same instance does not report a result without
            // OK being pressed again.
            okClicked = false;
        });

        // Stretches the dialog window to fill the screen in both directions.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

            window.setAttributes(layoutParams);
        }

        // The search fragment is found through the activity's fragment manager, not through the
        // inflated view, and its view must already exist to find the text input.
        autocompleteFragment = (AutocompleteSupportFragment) activity.getSupportFragmentManager().findFragmentById(R.id.place_autocomplete_fragment);
        autocompleteFragmentEditText = autocompleteFragment.getView().findViewById(R.id.places_autocomplete_search_input);
        autocompleteFragmentEditText.setTextSize(Dimension.SP, 12);
        autocompleteFragmentEditText.setTextColor(activity.getResources().getColor(R.color.md_white_1000));
        autocompleteFragmentEditText.setTypeface(FontManager.getInstance().getFont(0));
        autocompleteFragment.setHint(activity.getString(R.string.search));
        autocompleteFragment.setText("");
        autocompleteFragmentEditText.setText("");
        autocompleteFragmentEditText.setHint(activity.getString(R.string.search));

        // South-west and north-east corners of a box used to bias search suggestions; this does
        // not exclude places outside the box.
        RectangularBounds bounds = RectangularBounds.newInstance(
                new LatLng(25.0782370061, 44.1092252948),
                new LatLng(39.7130026312, 63.3166317076));

        // Limits suggestions to the country code "IR".
        autocompleteFragment.setCountry("IR");
        autocompleteFragment.setLocationBias(bounds);
        // Only coordinates are requested for each selected place.
        autocompleteFragment.setPlaceFields(Collections.singletonList(Place.Field.LAT_LNG));
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {

            @Override
            public void onPlaceSelected(Place place) {
                // If the map is not ready yet, a single retry runs 250 ms later on this thread's
                // looper; if the map is still null then, the selection is dropped.
                if (mGoogleMap != null) {
                    setTextAndHint(place);
                } else {
                    new Handler().postDelayed( () -> {
                        if (mGoogleMap != null) {
                            setTextAndHint(place);
                        }
                    }, 250);
                }
            }

            // Moves the camera to the chosen place at zoom 17 and puts the place's address into
            // the search hint while clearing the typed text.
            public void setTextAndHint(Place place) {
                LatLng latLng = new LatLng(place.getLatLng().latitude, place.getLatLng().longitude);
                // Keeps the destination while the camera animates, so an OK pressed mid-flight
                // returns the place rather than an in-between point; both callbacks clear it.
                animatingLatLng = latLng;
                // Updates the re-centre point too, so a zoom change at the next idle returns to
                // this place.
                lastTarget = latLng;
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f), new GoogleMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        animatingLatLng = null;
                    }

                    @Override
                    public void onCancel() {
                        animatingLatLng = null;
                    }
                });

                autocompleteFragment.setHint(place.getAddress());
                autocompleteFragment.setText("");
            }

            @Override
            public void onError(Status status) {

            }
        });

        // Preview mode shows only the map, with no marker or OK button.
        if (previewMode) {
            addressTarget.setVisibility(View.GONE);
            okButton.setVisibility(View.GONE);
        }
    }

    /**
     * Tears down the views, the search fragment, the map and the bindings; it runs on every
     * dismissal and is safe to reach with some parts already gone.
     */
    public void onDestroy() {
        isShowing = false;
        if (view != null) {
            view.removeAllViews();
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }

            // A null view tells pending geocoding callbacks that the dialog has been torn down.
            view = null;
        }

        // Removing the search fragment can throw, for example when committing after the activity
        // saved its state; the error is printed and teardown continues.
        if (autocompleteFragment != null && activity != null) {
            try {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(autocompleteFragment);
                fragmentTransaction.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mapView != null) {
            mapView.onDestroy();
        }

        // unbind() throws IllegalStateException when called a second time, so repeated teardown is
        // caught here.
        if (unbinder != null) {
            try {
                unbinder.unbind();
            } catch (Exception ignored) {
            }
        }

        checkedPermission = false;
    }

    private void handleError(Throwable error) {

    }

    /**
     * Reverse-geocodes the current camera centre and shows a progress bar while the request runs;
     * preview mode hides the bar and makes no request.
     */
    private void fetchAddresses() {
        if (previewMode) {
            progressDialog.setVisibility(View.GONE);
            return;
        }

        progressDialog.setVisibility(View.VISIBLE);

        // Uses the camera target as it is at the moment of this call, and the Maps API key read
        // from manifest metadata.
        ReverseGeocoding reverseGeocoding = new ReverseGeocoding(mGoogleMap.getCameraPosition().target.latitude, mGoogleMap.getCameraPosition().target.longitude, getKey());
        reverseGeocoding.setLanguage("FA_IR");
        reverseGeocoding.fetch(new Callback() {
            @Override
            public void onResponse(Response response) {
                // Responses arriving after onDestroy() are ignored so they do not touch unbound
                // views.
                if (view != null) {
                    handleSuccess(response.getResults());
                    progressDialog.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(Response response, IOException error) {
                if (view != null) {
                    handleError(error);
                    progressDialog.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Reads the key from this app's manifest meta-data; it returns null when the package lookup
     * fails.
     */
    private String getKey() {
        ApplicationInfo app = null;
        try {
            app = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            return app.metaData.getString("com.google.android.geo.API_KEY");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses only the first result and moves its last comma-separated part to the front; for
     * example, "A،B،C" becomes "C،A،B" and "A" stays "A". An empty array leaves the shown address
     * unchanged.
     */
    private void handleSuccess(Result[] addresses) {
        if (addresses.length > 0) {
            String lastAddress = addresses[0].getFormattedAddress();
            // Splits on the Arabic comma, not the Latin one.
            String[] splitList = lastAddress.split("،");
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(splitList[splitList.length - 1]);
            for (int i = 0; i < splitList.length - 1; i++) {
                arrayList.add(splitList[i]);
            }
            lastAddress = TextUtils.join("،", arrayList);
            showAddress(lastAddress);
        }
    }

    /**
     * Stores the address for OK and shows it as the search hint so that typing replaces it.
     */
    private void showAddress(String address) {
        fetchedAddress = address;

        addressTarget.setVisibility(View.VISIBLE);

        autocompleteFragment.setHint(address);
        autocompleteFragment.setText("");
    }

    /**
     * Runs from the dialog's show listener. The MapView is created and resumed straight away
     * because the dialog is already visible, and the map is configured asynchronously.
     */
    public void init(ViewGroup mView) {
        MapsInitializer.initialize(activity);
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        mapView.getMapAsync(googleMap -> {
            mGoogleMap = googleMap;
            // Fires each time the camera comes to rest, including after this code's own
            // animations.
            mGoogleMap.setOnCameraIdleListener(() -> {
                // Re-centres on the target saved at the previous idle whenever the zoom differs.
                // Example: idle at zoom 17 stores target T; a pinch to 15 drifts the centre to U;
                // this idle sees 15 != 17 and animates back to T; that animation ends in another
                // idle where 15 == 15, which only stores T and geocodes it. Because lastZoom
                // starts at 0, the first idle never re-centres.
                if (lastZoom != 0 && lastZoom != mGoogleMap.getCameraPosition().zoom) {
                    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(lastTarget));
                }

                lastZoom = mGoogleMap.getCameraPosition().zoom;
                lastTarget = mGoogleMap.getCameraPosition().target;
                if (previewMode) {
                    mGoogleMap.getUiSettings().setScrollGesturesEnabled(false);
                    mGoogleMap.getUiSettings().setZoomGesturesEnabled(false);
                } else {
                    setLocationEnabled();
                }
                // Every idle event starts a new address lookup.
                fetchAddresses();
            });

            // Skipped when no start point was given or its latitude is 0, leaving the map's
            // default camera; the move ends in an idle event that geocodes it.
            if (selectedLocation != null && selectedLocation.latitude != 0) {
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedLocation, getZoom()));
            }


        });
    }

    /**
     * The Maps SDK throws SecurityException here when location permission is missing, so
     * permission must be granted before the first idle outside preview mode; this runs on every
     * such idle.
     */
    private void setLocationEnabled() {
        mGoogleMap.setMyLocationEnabled(true);
        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);

        if (mapView != null && (mapView.findViewById(1)) != null) {
            // Get the button view
            View locationButton = ((View) mapView.findViewById(1).getParent()).findViewById(2);// and next place it, on bottom right (as Google Maps app)
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();            // position on right bottom
            // Removes the top-alignment rule and pins the button to the parent's bottom with
            // 30-pixel right and bottom margins, editing the params object in place.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutParams.setMargins(0, 0, 30, 30);

        }
    }

    private int getZoom() {
        return zoom;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    /**
     * While a search animation runs, this returns its destination; otherwise it returns the live
     * camera centre. It requires the map to be ready.
     */
    private LatLng getTarget() {
        return animatingLatLng == null ? mGoogleMap.getCameraPosition().target : animatingLatLng;
    }

    /**
     * Must be set before OK is pressed, because the dismiss listener calls it without a null
     * check.
     */
    public void setOnLocationPicked(OnLocationPickedListener onLocationPicked) {
        this.onLocationPicked = onLocationPicked;
    }

    /**
     * Forwards the host's lifecycle to the map once it is bound; after unbinding mapView is null,
     * so this does nothing, and errors are swallowed.
     */
    public void onResume() {
        if (mapView != null) {
            try {
                mapView.onResume();
            } catch (Exception ignored) {
            }
        }
    }

    public void onPause() {
        if (mapView != null) {
            try {
                mapView.onPause();
            } catch (Exception ignored) {
            }
        }
    }

    public static boolean isMockSettingsON(Context context) {
        // Mock location detection is disabled; always reports no mock location.
        return false;
    }

    /**
     * Returns true only when all three permissions are already granted. Otherwise it asks through
     * the fragment and returns false, and the answer arrives in that fragment's permission-result
     * callback with REQUEST_CODE.
     */
    public boolean checkAndRequestPermissions(MasterFragment masterFragment) {

        // Runs first, so a finished host still reaches the checks below.
        checkMockLocation(masterFragment.getContext());
        int coarsePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
        int finePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        int networkPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_NETWORK_STATE);

        // Collects only the missing permissions, in fine, coarse, network order, so already
        // granted ones are not asked for again.
        List<String> movedPermission = new ArrayList<String>();

        if (finePermission != PackageManager.PERMISSION_GRANTED) {
            movedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (coarsePermission != PackageManager.PERMISSION_GRANTED) {
            movedPermission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if (networkPermission != PackageManager.PERMISSION_GRANTED) {
            movedPermission.add(Manifest.permission.ACCESS_NETWORK_STATE);
        }

        if (!movedPermission.isEmpty()) {

             masterFragment.getFragment().requestPermissions(movedPermission.toArray(new String[movedPermission.size()]), REQUEST_CODE);
             return false;

        } else {
            // With everything granted, reconnects the shared location client and shows the
            // helper's dialog when the app-wide flag asks for it.
            UserLocationHelper.getInstance().getGoogleApiClient().reconnect();

            if (UserLocationHelper.getInstance() != null && Singleton.getInstance().isLocationDialog())
                UserLocationHelper.getInstance().showDialogPermition(activity);

        }

        return true;
    }

}
