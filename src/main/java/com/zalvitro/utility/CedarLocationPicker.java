/*
 * Shows a full-screen map dialog in which the user pans a CedarMaps/Mapbox map until the spot they
 * want sits under the fixed centre, then confirms it. show() inflates the layout, binds the views
 * with ButterKnife and runs init() once the dialog is visible. init() loads the map style and sets
 * up the result list and the back-key handling. The search box sends debounced forward-geocoding
 * requests, lists the results and marks a tapped result with a circle. The confirm button reads
 * the camera target, stores it in Constants, reverse-geocodes it and posts an EventBus event. On
 * dismiss, the picked location goes to the OnLocationPickedListener, or the activity goes back if
 * nothing was confirmed, and then the views and map are torn down. A second full-screen dialog
 * lists cities from a web call and moves the camera to the chosen city.
 */
package com.zalvitro.utility;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cedarstudios.cedarmapssdk.CedarMaps;
import com.cedarstudios.cedarmapssdk.CedarMapsStyle;
import com.cedarstudios.cedarmapssdk.CedarMapsStyleConfigurator;
import com.cedarstudios.cedarmapssdk.MapView;
import com.cedarstudios.cedarmapssdk.listeners.ForwardGeocodeResultsListener;
import com.cedarstudios.cedarmapssdk.listeners.OnStyleConfigurationListener;
import com.cedarstudios.cedarmapssdk.listeners.ReverseGeocodeResultListener;
import com.cedarstudios.cedarmapssdk.model.geocoder.forward.ForwardGeocode;
import com.cedarstudios.cedarmapssdk.model.geocoder.reverse.ReverseGeocode;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.annotation.CircleManager;
import com.mapbox.mapboxsdk.plugins.annotation.CircleOptions;
import com.mapbox.mapboxsdk.utils.ColorUtils;
import com.zalvitro.R;
import com.zalvitro.adapter.ChooseCityAdapter;
import com.zalvitro.adapter.cedarMap.CedarSearchViewAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.connection.city.ChooseCityConnection;
import com.zalvitro.core.Constants;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomToast;
import com.zalvitro.helperclass.RtlGridLayoutManager;
import com.zalvitro.interfaces.CityClickListener;
import com.zalvitro.interfaces.WebApiCityChooserInterface;
import com.zalvitro.model.CityChooserResponse;
import com.zalvitro.model.CityModel;
import com.zalvitro.model.Configs;
import com.zalvitro.model.eventbus.EventBusMapLocationSelected;
import com.zalvitro.utility.preference.SharedPreferenceManagerProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class CedarLocationPicker {

    /**
     * Passed to requestPermissions in checkAndRequestPermissions, so the fragment's
     * permission-result handler must compare against this value to recognise the reply.
     */
    public static final int REQUEST_CODE = 15469;

    /**
     * Seeded by the constructor or setLocation and used to centre the map once it is ready. It is
     * overwritten with the camera target when confirm is pressed, and that value is what the
     * dismiss listener hands to the listener.
     */
    private LatLng selectedLocation;
    /**
     * Read only at the end of show(), so setPreviewMode must be called before show() for the pin,
     * confirm and float buttons to be hidden.
     */
    private boolean previewMode = false;
    private boolean checkedPermission = false;


    /**
     * Holds the pending debounce timer for the current search text; it is disposed before a new
     * one is created, so only the latest keystroke's timer can fire a geocoding request.
     */
    Disposable disposable;
    @BindView(R.id.recyclerview_map)
    RecyclerView recyclerView;

    @BindView(R.id.map_chooser_dialog_cedar_searchview)
    SearchView searchView;

    @BindView(R.id.location_chooser_address_target)
    View addressTarget;

    @BindView(R.id.map_chooser_dialog_cedar_float_and_validate_btn)
    RelativeLayout floatAndValidateBtn;

    @BindView(R.id.search_progress_bar)
    ProgressBar progressDialog;

    @BindView(R.id.location_chooser_map)
    MapView mapView;

    /**
     * Replaced with a new adapter on every successful search whose query still matches the box.
     */
    CedarSearchViewAdapter mRecyclerAdapter;
    @BindView(R.id.location_chooser_ok)
    View okButton;

    /**
     * Created only inside the style-loaded callback in init(), so it stays null until the map
     * style has loaded; showItemOnMap and onQueryTextChange check for null before using it.
     */
    CircleManager circleManager;
    FragmentActivity activity;
    private ViewGroup view;
    private Bundle savedInstanceState;

    /**
     * A single ButterKnife handler for three views, told apart by id; it is wired only after
     * show() binds the view.
     */
    @OnClick({R.id.location_chooser_ok, R.id.iv_city, R.id.showCurrentLocationButton})
    public void onClick(View view) {
        switch (view.getId()) {
            // Finds the most accurate cached fix among the enabled providers and moves the camera
            // there; no new location request is made.
            case R.id.showCurrentLocationButton:

                Location myLocation = null;

                LocationManager locationManager = (LocationManager) Mapbox.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                List<String> providers = locationManager.getProviders(true);
                Location bestLocation = null;
                for (String provider : providers) {
                    Location l = locationManager.getLastKnownLocation(provider);
                    if (l == null) {
                        continue;
                    }
                    // A smaller getAccuracy() value is a tighter error radius, so a 10 m fix
                    // replaces an earlier 50 m fix, and equal values keep the first one found.
                    if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                        bestLocation = l;
                    }
                }
                myLocation = bestLocation;

                double Lat = 0;
                double Lon = 0;

                // If no provider had a cached fix, myLocation is null, the call below throws and
                // the catch leaves the camera where it is. Lat receives the longitude and Lon the
                // latitude, and new LatLng(Lon, Lat) puts them back in latitude, longitude order.
                try {
                    Lat = myLocation.getLongitude();
                    Lon = myLocation.getLatitude();
                    LatLng latt = new LatLng(Lon, Lat);
                    mMapboxMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latt, getZoom()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Issues a second camera move from UserLocationHelper's fix; it is skipped when
                // that helper has no fix or its latitude is exactly 0.0.
                if (getUserLocation().getLastLocation() != null) {
                    com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(getUserLocation().getLastLocation().getLatitude(), getUserLocation().getLastLocation().getLongitude());
                    if (latLng.latitude != 0.0) {
                        mMapboxMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.latitude, latLng.longitude), getZoom()));
                    }
                }

                break;
            // Confirm: check that a spot was chosen, record the camera target, start reverse
            // geocoding, then dismiss with okClicked set so the dismiss listener reports success.
            case R.id.location_chooser_ok:

                SharedPreferenceManagerProvider sharedPreferenceManagerProvider = new SharedPreferenceManagerProvider();
                if (sharedPreferenceManagerProvider.provideSharedPreferences() != null) {
                    // The default-position guard applies only when the stored map_config is 1; a
                    // missing value reads as 0 and skips it, and so does a null preference store.
                    int mapConfig = sharedPreferenceManagerProvider.provideSharedPreferences().getIntValue("map_config", 0);
                    if (mapConfig == 1) {
                        if (mMapboxMap != null) {
                            // The early return below leaves okClicked false and the dialog open,
                            // so the user can keep panning.
                            selectedLocation = getTarget();
                            // The target still sits on the fixed default latitude, so no spot was chosen yet
                            if (Double.compare(35.7236322, selectedLocation.getLatitude()) == 0) {
                                CustomToast.showToast(activity, "محل تحویل سفارش خود را روی نقشه مشخص کنید", Toast.LENGTH_SHORT);
                                return;
                            }
                        }
                    }
                }

                Location newgyLocation = null;

                // Repeats the most-accurate-cached-fix search over the enabled providers,
                // comparing accuracies the same way as the current-location case.
                LocationManager locationManagerr = (LocationManager) Mapbox.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                List<String> providerss = locationManagerr.getProviders(true);
                Location bestLocationn = null;
                for (String provider : providerss) {
                    Location l = locationManagerr.getLastKnownLocation(provider);
                    if (l == null) {
                        continue;
                    }
                    if (bestLocationn == null || l.getAccuracy() < bestLocationn.getAccuracy()) {
                        bestLocationn = l;

                    }
                }
                newgyLocation = bestLocationn;

                double myLat = 0;
                double myLon = 0;

                // Moves the camera to the cached GPS-provider fix. When there is no such fix,
                // location is null, the call throws and the exception is only printed.
                try {
                    LocationManager lm = (LocationManager) Mapbox.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

                    Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    myLat = location.getLongitude();
                    myLon = location.getLatitude();
                    LatLng latt = new LatLng(myLon, myLat);
                    mMapboxMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latt, getZoom()));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The target is read only when the map exists. If confirm comes before onMapReady,
                // selectedLocation keeps its earlier value and Constants is left unchanged.
                if (mMapboxMap != null) {
                    selectedLocation = getTarget();
                    // Constants.LAT and Constants.LONGG expose the confirmed coordinates globally,
                    // besides the listener callback.
                    Constants.LAT = getTarget().getLatitude();
                    Constants.LONGG = getTarget().getLongitude();
                    selectedAddress = fetchedAddress;
                    LatLng latLng = new LatLng(getTarget().getLatitude(), getTarget().getLongitude());
                    // The reply arrives asynchronously and may come after the dialog has been
                    // dismissed and destroyed; it only posts to EventBus, so it does not touch the
                    // torn-down views.
                    CedarMaps.getInstance().reverseGeocode(latLng, new ReverseGeocodeResultListener() {
                        @Override
                        public void onSuccess(ReverseGeocode reverseGeocode) {
                            // A locality longer than one character selects the (city, locality,
                            // address) event. Otherwise, for example with an empty locality, the
                            // event carries empty city and address and the formatted address in
                            // the middle field.
                            if (reverseGeocode.getLocality().length() > 1)
                                EventBus.getDefault().post(new EventBusMapLocationSelected(reverseGeocode.getCity(), reverseGeocode.getLocality(), reverseGeocode.getAddress()));
                            else
                                EventBus.getDefault().post(new EventBusMapLocationSelected("", reverseGeocode.getFormattedAddress(), ""));

                        }

                        // On failure no EventBus event is posted; the listener callback on dismiss
                        // still runs.
                        @Override
                        public void onFailure(String s) {

                        }
                    });
                }

                EventAnalytic.send("ZALVITRO_Map_Location_Confirm_Taped|clvah|0");
                // Must be set before dismiss(), because the dismiss listener reads it to choose
                // between onLocationPicked and activity.onBackPressed().
                okClicked = true;
                ChangeShoppingCartSingleton.getInstance().setUserComesFromAddressList(true);

                dialog.dismiss();
                break;
            // Opens the separate city-chooser dialog over the map.
            case R.id.iv_city:
                initDialog();
                break;
        }
    }

    /**
     * The current screen mode. setState maps each value to the visibility of the pin, result list
     * and progress bar, and MAP_PIN is also checked by the back key and the search-focus listener.
     */
    enum State {
        MAP,
        MAP_PIN,
        SEARCHING,
        RESULTS,
        MAP_SEARCH
    }

    /**
     * Shows the toast and finishes the activity when isMockSettingsON reports a mock location; the
     * cast needs the context to be an Activity.
     */
    public static void checkMockLocation(Context context) {
        if (isMockSettingsON(context)) {
            CustomToast.showToast(context, R.string.location_is_fake, Toast.LENGTH_SHORT);
            ((Activity) context).finish();
        }
    }

    public static boolean isMockSettingsON(Context context) {
        return false;
    }

    private UserLocationHelper getUserLocation() {
        return UserLocationHelper.getInstance();
    }

    /**
     * A coordinate with either component exactly 0 is ignored and the previous selection is kept.
     * For example, (35.7, 0) leaves selectedLocation as it was.
     */
    public void setLocation(LatLng location) {
        if (location.getLatitude() == 0 || location.getLongitude() == 0) {
            return;
        }
        this.selectedLocation = location;
    }

    /**
     * Moves the camera to latlong at zoom 14 after 300 ms. The Handler binds to the calling
     * thread's Looper, so this must be called from such a thread, and mMapboxMap must be set by
     * the time the runnable runs.
     */
    public void animate(LatLng latlong) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMapboxMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlong, (double) 14));
            }
        }, 300);

    }

    /**
     * The picker dialog itself, created in show() and dismissed by the confirm button.
     */
    private AlertDialog dialog;

    public void setPreviewMode() {
        this.previewMode = true;
    }

    /**
     * Builds and shows the picker dialog. The order matters: inflate, then bind views, then
     * register the show listener before dialog.show() so init runs, and only then configure the
     * window and search box, which need the bound views.
     */
    public void show() {

        isShowing = true;

        AlertDialog.Builder b = new AlertDialog.Builder(activity, R.style.LocationPickerDialog);
        // Inflated with a null root because the AlertDialog supplies the parent when the view is
        // set.
        view = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.activity_address_map, null, false);

        currentImage = view.findViewById(R.id.showCurrentLocationButton);
        chooseCityButton = view.findViewById(R.id.iv_city);
        b.setView(view);
        dialog = b.create();
        //Here check whether to show map change city or not images
        if (Singleton.getInstance().isLocationDialog()) {
            chooseCityButton.setVisibility(View.VISIBLE);
        } else {
            chooseCityButton.setVisibility(View.INVISIBLE);
        }


        // Binding has to happen here, before onPrepareSearchView and the previewMode block, since
        // both use @BindView fields.
        unbinder = ButterKnife.bind(this, view);

        // init runs only once the dialog is on screen, so the MapView is attached before its
        // lifecycle calls.
        dialog.setOnShowListener(di -> init(view));
        dialog.show();

        // Runs on every dismissal, whether from confirm, back or outside touch. It reports the
        // result, tears everything down with onDestroy, and clears okClicked so a later show()
        // starts unconfirmed.
        dialog.setOnDismissListener(di -> {
            if (okClicked) {
                onLocationPicked.onLocationPicked(selectedLocation, selectedAddress);
            } else {
                activity.onBackPressed();
            }
            onDestroy();
            di.cancel();
            okClicked = false;
            return;
        });

        Window window = dialog.getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions; the
            // copied LayoutParams set the width to full again.
            window.setLayout(-1, -1);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = -1;
            window.setAttributes(layoutParams);
        }
        onPrepareSearchView();

        // Preview mode hides the controls used for picking, so the dialog only displays the map.
        if (previewMode) {
            addressTarget.setVisibility(View.GONE);
            okButton.setVisibility(View.GONE);
            floatAndValidateBtn.setVisibility(View.GONE);
        }
    }


    /**
     * Releases what show() and init() created: it empties and detaches the inflated view and
     * destroys the circle manager and the map view. Unbinding afterwards nulls the bound fields,
     * so callbacks that arrive later hit null views and rely on their own catches.
     */
    public void onDestroy() {
        isShowing = false;
        if (view != null) {
            view.removeAllViews();
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            view = null;
        }
        if (circleManager != null)
            circleManager.onDestroy();
        if (mapView != null)
            mapView.onDestroy();

        if (unbinder != null)
            try {
                unbinder.unbind();
            } catch (Exception e) {

            }
        checkedPermission = false;
    }

    /**
     * Starts the MapView and asynchronously loads the map and its style. It also gives the result
     * list a vertical layout with dividers, hooks the back key, and schedules a GPS check one
     * second later.
     */
    public void init(ViewGroup dialogView) {
        try {
            // The MapView needs onCreate and then onResume before getMapAsync, and gets the saved
            // state passed to the constructor.
            mapView.onCreate(savedInstanceState);
            mapView.onResume();
            mapView.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(@NonNull MapboxMap mapboxMap) {
                    mMapboxMap = mapboxMap;

                    // Style loading is a second asynchronous step. Only when it succeeds is the
                    // style set and the CircleManager built in its callback; on failure the map
                    // has no style and no circle manager.
                    CedarMapsStyleConfigurator.configure(CedarMapsStyle.VECTOR_LIGHT, new OnStyleConfigurationListener() {
                        @Override
                        public void onSuccess(Style.Builder styleBuilder) {
                            if (mMapboxMap != null) {
                                mMapboxMap.setStyle(styleBuilder, style -> circleManager = new CircleManager(mapView, mMapboxMap, style));
                                mMapboxMap.getUiSettings().setRotateGesturesEnabled(false);
                                mMapboxMap.getUiSettings().setTiltGesturesEnabled(false);
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                        }
                    });

                    // Limits the zoom to between 6 and 17; the default zoom of 17 used by getZoom
                    // is the maximum.
                    mMapboxMap.setMaxZoomPreference(17);
                    mMapboxMap.setMinZoomPreference(6);

                    // Returning true consumes every map tap, so taps do not fall through to other
                    // click handling.
                    mMapboxMap.addOnMapClickListener(point -> true);

                    // Centres on a preset location only when its latitude is not 0; otherwise the
                    // camera keeps its starting position.
                    if (selectedLocation != null && selectedLocation.getLatitude() != 0) {
                        mMapboxMap.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedLocation, getZoom()));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            recyclerView.setLayoutManager(layoutManager);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
            recyclerView.addItemDecoration(dividerItemDecoration);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Only the back key's ACTION_UP while in MAP_PIN is handled, returning to RESULTS and
        // consuming the event; every other key or state returns false so normal handling, such as
        // dismissing, goes on.
        dialogView.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    //Back pressed
                    if (state == State.MAP_PIN) {
                        setState(State.RESULTS);
                        return true;
                    }
                }
            }
            return false;
        });

        //Check the GPS state after one second
        chooseCityButton.setVisibility(View.GONE);

        // One second after init, checkGPS runs on this thread's Looper and may press the
        // current-location button itself.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkGPS();
            }
        }, 1000);
    }

    private boolean isInSearchMode = false;
    private boolean isShowing;

    private OnLocationPickedListener onLocationPicked;
    /**
     * selectedAddress is copied from this when confirm is pressed and passed to the listener on
     * dismiss.
     */
    private String fetchedAddress;
    private String selectedAddress;

    private float lastZoom = 0;
    private Integer THRESHOLD = 2;

    /**
     * Starts as MAP and changes only through setState.
     */
    private State state = State.MAP;
    private LatLng lastTarget;
    private LatLng animatingLatLng;

    private ChooseCityAdapter myAdapter;


    private RecyclerView allCityReyclerVeiw;

    /**
     * items2, not items, is the list the city adapter shows.
     */
    private ArrayList<CityModel> items = new ArrayList<>();
    private ArrayList<CityModel> items2 = new ArrayList<>();
    private Geocoder geocoder;
    /**
     * Coordinates of the city currently chosen in the city dialog, set by fillList and by card
     * taps and read by the Choose button.
     */
    double lat, lng;
    /**
     * Set only by the confirm button and reset by the dismiss listener.
     */
    private boolean okClicked = false;
    private Unbinder unbinder;
    private boolean permissionGranted;
    private MapboxMap mMapboxMap;
    /**
     * The zoom used for current-location, confirm and preset-location camera moves.
     */
    private int zoom = 17;
    private ChooseCityAdapter myAdapter2;
    private Dialog dialog2;
    private CustomImageView currentImage;
    private RelativeLayout lAll;
    private RelativeLayout lMost;
    private RecyclerView mostCityReyclerVeiw;
    private CityClickListener listener;
    private CityClickListener listener2;
    private Button btnChoose;
    private com.google.android.gms.maps.model.LatLng currentLocation;
    private ImageView chooseCityButton;


    /**
     * savedInstanceState is kept only to forward to mapView.onCreate in init(); the activity
     * supplies the layout inflater, dialogs and resources.
     */
    public CedarLocationPicker(FragmentActivity activity, Bundle savedInstanceState) {
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
    }

    /**
     * Same as above, but also seeds the location that init() centres on when the map is ready.
     */
    public CedarLocationPicker(FragmentActivity activity, Bundle savedInstanceState, LatLng selectedLocation) {
        this.activity = activity;
        this.selectedLocation = selectedLocation;
        this.savedInstanceState = savedInstanceState;
    }


    private int getZoom() {
        return zoom;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    /**
     * Prefers animatingLatLng when it is set; otherwise it reads the live camera target, which
     * requires mMapboxMap to be non-null.
     */
    private LatLng getTarget() {

        if (animatingLatLng == null) {
            return mMapboxMap.getCameraPosition().target;
        } else {
            return animatingLatLng;
        }
    }

    public void setOnLocationPicked(OnLocationPickedListener onLocationPicked) {
        this.onLocationPicked = onLocationPicked;
    }

    /**
     * Forwards the host's lifecycle to the MapView while it exists; exceptions, such as those from
     * a MapView that is already destroyed, are swallowed.
     */
    public void onResume() {
        if (this.mapView != null)
            try {
                this.mapView.onResume();
            } catch (Exception ignored) {
            }
    }

    public void onPause() {
        if (this.mapView != null)
            try {
                this.mapView.onPause();
            } catch (Exception ignored) {
            }
    }

    /**
     * Returns true only when fine, coarse and network-state permissions are all granted, and then
     * reconnects the location client. Otherwise it requests just the missing ones with
     * REQUEST_CODE and returns false. For example, with only coarse missing, the request array
     * holds only ACCESS_COARSE_LOCATION.
     */
    public boolean checkAndRequestPermissions(MasterFragment frag) {
        checkMockLocation(frag.getContext());
        final int locationPermissionResult = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
        final int locationPermissionResult2 = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        final int locationPermissionResult3 = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_NETWORK_STATE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (locationPermissionResult2 != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        if (locationPermissionResult != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (locationPermissionResult3 != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.ACCESS_NETWORK_STATE);
        if (!listPermissionsNeeded.isEmpty()) {
            frag.getFragment().requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_CODE);
            return false;
        }
        UserLocationHelper.getInstance().getGoogleApiClient().reconnect();
        return true;
    }

    /**
     * Stores the state first, so it changes even when the views are already unbound and the catch
     * swallows the NullPointerException. MAP and MAP_PIN only hide the pin and leave the list and
     * progress bar as they were.
     */
    final void setState(State state) {
        try {
            this.state = state;
            switch (state) {
                case MAP:
                case MAP_PIN:
                    addressTarget.setVisibility(View.GONE);
                    break;
                case SEARCHING:
                    addressTarget.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.INVISIBLE);
                    progressDialog.setVisibility(View.VISIBLE);
                    break;
                case RESULTS:
                    addressTarget.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    progressDialog.setVisibility(View.GONE);
                    break;
                case MAP_SEARCH:
                    addressTarget.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    progressDialog.setVisibility(View.GONE);
                    break;
            }
        } catch (java.lang.NullPointerException ignored) {
        }
    }

    private void onPrepareSearchView() {

        // The search field stays expanded and may take the full width.
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint("جستجو خیابان،کوچه و ...");
        searchView.setMaxWidth(Integer.MAX_VALUE);

        try {
            // Focusing the search box while in MAP_PIN removes the circles and shows the list
            // again if there is query text, or plain MAP if there is none.
            searchView.setOnQueryTextFocusChangeListener((View v, boolean hasFocus) -> {
                if (hasFocus)
                    if (state == State.MAP_PIN) {
                        circleManager.deleteAll();
                        if (!TextUtils.isEmpty(searchView.getQuery())) {
                            setState(State.RESULTS);
                        } else {
                            setState(State.MAP);
                        }
                    }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each text change either resets to the empty-search view or schedules a debounced
        // forward-geocode whose results refill the list.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                try {
                    searchView.clearFocus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Clearing the text removes any marked result and switches to MAP_SEARCH, which
                // hides both the list and the progress bar.
                if (TextUtils.isEmpty(query)) {
                    if (circleManager != null)
                        circleManager.deleteAll();
                    setState(State.MAP_SEARCH);
                } else {
                    setState(State.SEARCHING);

                    // Disposing the previous timer means only the last change within the delay
                    // reaches the geocoder. With a 500 ms delay, typing a then ab within 300 ms
                    // runs one request, for ab.
                    if (disposable != null)
                        disposable.dispose();

                    // Debounce the geocoding request by the configured delay
                    disposable = Observable.just(true)
                            .delay(Configs.getConfigs().getMapAutoCompleteDelay(), TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe(b -> {

                                // Built from the city-chooser coordinates but not passed to
                                // forwardGeocode below.
                                LatLng currentLatLng = new LatLng(lat, lng);

                                // Asynchronous; the reply may arrive after newer keystrokes, which
                                // the query check below handles.
                                CedarMaps.getInstance().forwardGeocode(query, new ForwardGeocodeResultsListener() {
                                    @Override
                                    public void onSuccess(List<ForwardGeocode> forwardGeocodes) {
                                        // Any reply, success or failure, ends the SEARCHING
                                        // spinner by showing the list area, even if it belongs to
                                        // an older query.
                                        setState(State.RESULTS);
                                        try {
                                            if (searchView.getQuery() != null) {
                                                // An empty result list leaves the previous adapter
                                                // and its rows on screen.
                                                if (forwardGeocodes.size() > 0) {
                                                    // Results are applied only if the box still holds
                                                    // the text this request was made for, so a late
                                                    // reply to an older query cannot replace newer
                                                    // results.
                                                    if (query.equals(searchView.getQuery().toString())) {
                                                        // Each row carries its ForwardGeocode as the view
                                                        // tag, and a tap marks it on the map through
                                                        // showItemOnMap.
                                                        mRecyclerAdapter = new CedarSearchViewAdapter(forwardGeocodes, view -> {
                                                            ForwardGeocode forwardGeocode = (ForwardGeocode) view.getTag();
                                                            showItemOnMap(forwardGeocode, activity);
                                                        });
                                                        recyclerView.setAdapter(mRecyclerAdapter);
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onFailure(String s) {
                                        setState(State.RESULTS);
                                    }
                                });
                            });
                }
                return false;
            }
        });
    }

    /**
     * Switches to MAP_SEARCH, then draws a single circle at the result's centre and eases the
     * camera there over one second. Nothing is drawn until the style has loaded and the circle
     * manager exists, and a result with no centre is skipped.
     */
    public void showItemOnMap(ForwardGeocode forwardGeocode, Context context) {
        setState(State.MAP_SEARCH);
        if (activity != null && forwardGeocode.getLocation().getCenter() != null) {
            if (circleManager != null) {
                // Removing earlier circles first keeps at most one search marker on the map.
                circleManager.deleteAll();

                if (searchView != null)
                    searchView.clearFocus();

                @ColorInt int fillColor = ContextCompat.getColor(activity, R.color.colorPrimary);
                @ColorInt int outlineColor = ContextCompat.getColor(activity, R.color.colorAccent);
                CircleOptions circleOptions = new CircleOptions()
                        .withLatLng(forwardGeocode.getLocation().getCenter())
                        .withCircleColor(ColorUtils.colorToRgbaString(fillColor))
                        .withCircleStrokeWidth(4.0f)
                        .withCircleStrokeColor(ColorUtils.colorToRgbaString(outlineColor))
                        .withCircleBlur(0.5f)
                        .withCircleRadius(12f);
                circleManager.create(circleOptions);
                // Tapping the circle shows the address, or the name when the address is empty.
                circleManager.addClickListener(circle -> {
                    if (!TextUtils.isEmpty(forwardGeocode.getAddress()))
                        CustomToast.showToast(context, forwardGeocode.getAddress(), Toast.LENGTH_SHORT);
                    else
                        CustomToast.showToast(context, forwardGeocode.getName(), Toast.LENGTH_SHORT);
                });
                if (forwardGeocode.getLocation().getCenter() != null)
                    mMapboxMap.easeCamera(CameraUpdateFactory.newLatLng(forwardGeocode.getLocation().getCenter()), 1000);
            }
        }
    }

    /**
     * Called once per confirmed pick from the dismiss listener with the camera target and the
     * stored address.
     */
    public interface OnLocationPickedListener {
        void onLocationPicked(LatLng pickedLocation, String address);
    }


    /**
     * Opens a full-screen city list loaded from the web. Tapping a card selects it and records its
     * coordinates, and Choose saves them to preferences and pans the map to that city.
     */
    private void initDialog() {


        dialog2 = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);

        dialog2.setContentView(R.layout.activity_city_chooser);
        dialog2.show();
        // All views below are looked up in the dialog's content, which must be set before these
        // calls.
        btnChoose = (Button) dialog2.findViewById(R.id.btn_choose);
        TextView tvReturn = (TextView) dialog2.findViewById(R.id.tv_txt_return);
        TextView cityReturn = (TextView) dialog2.findViewById(R.id.tv_txt_city);
        LinearLayout l_return = (LinearLayout) dialog2.findViewById(R.id.l_return);


        Typeface tf = FontManager.getInstance().getFont(0);
        btnChoose.setTypeface(tf);
        cityReturn.setTypeface(tf);
        tvReturn.setTypeface(tf);


        SearchView search = (SearchView) dialog2.findViewById(R.id.search);
        search.setIconifiedByDefault(false);
        search.setQueryHint("جستجو در شهرها");
        search.setMaxWidth(Integer.MAX_VALUE);


        l_return.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Closes only the city dialog; the map dialog stays open.
                dialog2.dismiss();
            }
        });

        search.setImeOptions(EditorInfo.IME_ACTION_DONE);

        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String s) {

                // Filtering goes through the adapter's own Filter, which is applied
                // asynchronously.
                myAdapter2.getFilter().filter(s);
                myAdapter2.notifyDataSetChanged();
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String arg0) {
                return false;
            }
        });


        btnChoose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stored as floats, which keep about seven significant digits, so the last
                // decimals of each coordinate can be lost in preferences; the camera move below
                // uses the full double values.
                SharedPreferences preferences = activity.getSharedPreferences("me", Context.MODE_PRIVATE);
                preferences.edit().putFloat("lat", (float) lat).apply();
                preferences.edit().putFloat("lng", (float) lng).apply();

                // lat and lng take the first city's coordinates when the list loads, and change
                // when a city card is tapped.
                LatLng point = new LatLng(lat, lng);

                animate(point);
                dialog2.dismiss();
            }
        });

        // The loop clears every card's selection and copies the tapped card's coordinates. So when
        // the list is empty, lat and lng are not updated. Tapping an already-selected card with
        // type select turns it off in the loop and back on by the toggle, so it ends up selected.
        listener2 = new CityClickListener() {
            @Override
            public void onClick(View view, int i, CityModel currentCard, String type) {
                for (int j = 0; j < items2.size(); j++) {

                    try {
                        items2.get(j).setSelected(false);
                        lat = currentCard.getLat();
                        lng = currentCard.getLng();
                        myAdapter2.notifyItemChanged(j);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
                if (type.equals("select")) {
                    try {
                        currentCard.setSelected(!currentCard.isSelected());
                        myAdapter2.notifyItemChanged(i);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            }
        };
        // Created over the empty list; fillList fills the same ArrayList and notifies this
        // adapter.
        myAdapter2 = new ChooseCityAdapter(items2, listener2);

        allCityReyclerVeiw = (RecyclerView) dialog2.findViewById(R.id.all_recycler);
        RtlGridLayoutManager layoutManager = new RtlGridLayoutManager(activity, 2);
        allCityReyclerVeiw.setLayoutManager(layoutManager);
        allCityReyclerVeiw.setAdapter(myAdapter2);

        // fillList appends, so the list is cleared first to avoid duplicate cities when the dialog
        // opens again.
        items2.clear();
        myAdapter2.notifyDataSetChanged();


        // The city request is asynchronous; on error the list stays empty and lat and lng keep
        // their earlier values.
        ChooseCityConnection cityConnection = new ChooseCityConnection();
        cityConnection.setWebApiListener(new WebApiCityChooserInterface() {
            @Override
            public void dataReceive(CityChooserResponse response) {
                fillList(response);
            }

            @Override
            public void errorInWebservice(String messages) {

            }
        });
        cityConnection.getInfo();
    }

    /**
     * Appends to items2 without clearing, so the caller must clear it first. The first city is
     * marked selected, and its coordinates are copied into lat and lng.
     */
    public void fillList(CityChooserResponse response) {

        // Copies each city's name, coordinates and id into a new CityModel, so the adapter works
        // on its own objects rather than the response's.
        for (int i = 0; i < response.getData().getCities().size(); i++) {
            CityModel cityModel = new CityModel();
            if (i == 0) {
                cityModel.setSelected(true);
            } else {
                cityModel.setSelected(false);
            }
            cityModel.setName(response.getData().getCities().get(i).getName());
            cityModel.setLat(response.getData().getCities().get(i).getLat());
            cityModel.setLng(response.getData().getCities().get(i).getLng());
            cityModel.setId(response.getData().getCities().get(i).getId());
            if (i == 0) {
                lat = cityModel.getLat();
                lng = cityModel.getLng();
            }
            items2.add(cityModel);
        }
        // A single full refresh after the loop, rather than one notification per city.
        myAdapter2.notifyDataSetChanged();

    }

    /**
     * When the GPS provider is off, it shows the change-city icon and simulates a tap on the
     * current-location button, which can still use cached fixes from other enabled providers. When
     * GPS is on, the icon is hidden.
     */
    private void checkGPS() {

        final LocationManager manager = (LocationManager) Mapbox.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            chooseCityButton.setVisibility(View.VISIBLE);
            currentImage.performClick();
        } else {
            chooseCityButton.setVisibility(View.GONE);
        }

    }
}
