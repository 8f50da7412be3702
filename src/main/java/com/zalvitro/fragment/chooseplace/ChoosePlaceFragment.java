/*
 * Lets the user choose a city, a sector part or a map location, and then a store, before moving on
 * to MainActivity. The fragment acts as the view for ChoosePlacePresenter: clicks and search text
 * go to the presenter, and the presenter calls back to fill lists, set names and open dialogs. A
 * GoogleApiClient built in onCreateView checks the location settings once connected and stores the
 * status and the mAccessLocation flag. showDialogPermition reads these before the map flow
 * continues. The store is chosen in a full-screen dialog: a Place arriving on EventBus marks the
 * choice, and submit saves its store type id and hands it to the presenter. Store type 5 first
 * rebuilds the local product rows and sends them as basket items.
 */
package com.zalvitro.fragment.chooseplace;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.mapbox.mapboxsdk.Mapbox;
import com.zalvitro.R;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.activity.placemap.MapActivity;
import com.zalvitro.adapter.StoreAdapter;
import com.zalvitro.adapter.place.CityAdapter;
import com.zalvitro.adapter.place.SectorePartAdapter;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.connection.basket.AddBasketItemConnectionV2;
import com.zalvitro.connection.basket.newStyleProduct;
import com.zalvitro.core.Constants;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomViewFlipper;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.basket.BasketInterface;
import com.zalvitro.model.City;
import com.zalvitro.model.Configs;
import com.zalvitro.model.Place;
import com.zalvitro.model.eventbus.BasketChangeItem;
import com.zalvitro.model.eventbus.BasketChangeItemV2;
import com.zalvitro.model.eventbus.StoreTypeSelected;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.webapiresponse.eventbus.GetStoreEvent;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.CedarLocationPicker;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.LocationPicker;
import com.zalvitro.utility.MessageEvent;
import com.zalvitro.utility.Singleton;
import com.zalvitro.utility.UserLocationHelper;
import com.zalvitro.utility.preference.SharedPreferenceManagerProvider;
import com.zalvitro.utility.preference.SharedPreferencesConstants;
import com.rd.PageIndicatorView;
import com.rengwuxian.materialedittext.MaterialEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Several fields are shared between callbacks. storeTypeSelected and storeSelected are written by
 * the EventBus subscriber and read by the store dialog's submit button. status and mAccessLocation
 * are written by the settings check and read by showDialogPermition.
 */
public class ChoosePlaceFragment extends MasterFragment implements ChoosePlaceContract.View {
    /**
     * Starts as an empty Place so showActivityMain can post a StoreTypeSelected even before any
     * store event has arrived. storeTypesClicked replaces it.
     */
    Place storeTypeSelected = new Place();
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;
    /**
     * Holds the most recent location settings status. It stays null until the settings callback
     * runs, and its resolution, if present, is started by the confirm button in
     * showDialogPermition.
     */
    private com.google.android.gms.common.api.Status status;
    /**
     * Created in onViewCreated, so every method that forwards to the presenter, setLatLng
     * included, may only be called after the view exists.
     */
    ChoosePlaceContract.Presenter mPresenter;
    /**
     * This OK card is the view that disableOkButton makes unclickable.
     */
    @BindView(R.id.btn_fr_choose_place_ok)
    CustomCardView button;

    @BindView(R.id.tv_choose_place_city)
    CustomTextView tvCityName;
    @BindView(R.id.tv_choose_place_SectorPart)
    CustomTextView tvSectorPartName;
    @BindView(R.id.viewFlipper)
    CustomViewFlipper mSlider;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    @BindView(R.id.fragment_choose_place_sector)
    View sectorWrapper;
    @BindView(R.id.fragment_choose_place_demo)
    ImageView demoView;
    /**
     * Holds the ButterKnife binding; onDestroyView releases it.
     */
    private Unbinder mUnbinder;
    /**
     * Built by initSectorPartAdapter with clicks routed to onclickSectorPart. It is a separate
     * object from the adapter that each sector dialog creates for itself.
     */
    private SectorePartAdapter adapter;
    /**
     * Created by initLocation for map type 1. The lifecycle overrides forward onResume, onPause
     * and onDestroy only to this picker, not to cedarLocationChooser.
     */
    private LocationPicker locationChooser;
    private CedarLocationPicker cedarLocationChooser;
    /**
     * Points at the list in the city dialog opened most recently, and stays null until one is
     * opened. addCityList uses it to deliver results.
     */
    private RecyclerView recyclerViewCity;
    /**
     * Shared by the city and sector dialogs, so it always refers to the spinner of whichever
     * chooser dialog opened last.
     */
    private MaterialProgressBar progresssDialog;
    /**
     * Points at the list in the sector dialog opened most recently. addSectorList fills it.
     */
    private RecyclerView recyclerViewSectorePart;
    private GoogleMap googleMap;
    /**
     * Copied from onViewCreated and passed to the picker constructors in initLocation.
     */
    private Bundle savedInstanceState;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Set true by storeTypesClicked and reset to false each time the store dialog opens. Submit
     * proceeds only while it is true.
     */
    private Boolean storeSelected = false;
    private ProgressBar loading;

    /**
     * Set from getLastLocation when the settings check succeeds, and overwritten by each fix
     * delivered to mLocationCallback.
     */
    private Location mLastLocation;

    private LocationCallback mLocationCallback;

    private Disposable internetDispos;

    /**
     * Set true when the settings check reports SUCCESS and false on RESOLUTION_REQUIRED. Other
     * status codes leave it as it was. showDialogPermition prompts only while it is false.
     */
    private boolean mAccessLocation = false;
    private static UserLocationHelper mInstanc;
    /**
     * Attaches an empty arguments bundle; the fragment reads no arguments.
     */
    public static ChoosePlaceFragment newInstance() {
        Bundle args = new Bundle();
        ChoosePlaceFragment fragment = new ChoosePlaceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The first call builds a client for the LocationServices API on the application context and
     * connects it. Later calls, for example when a retained instance recreates its view, reconnect
     * the existing client instead.
     */
    public void initGoogleApiClient() {


        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(MasterApplication.getInstance()).
                    addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(@Nullable Bundle bundle) {


                            // This order matters: buildLocationSettingsRequest reads
                            // mLocationRequest, which createLocationRequest assigns first.
                            createLocationRequest();
                            createLocationCallback();
                            buildLocationSettingsRequest();



                        }

                        @Override
                        public void onConnectionSuspended(int i) {

                        }
                    }).
                    addOnConnectionFailedListener(connectionResult -> {

                    })
                    .addApi(LocationServices.API)
                    .build();
            // connect is asynchronous. Until onConnected runs, status stays null and
            // mAccessLocation stays false.
            mGoogleApiClient.connect();
        } else {
            mGoogleApiClient.reconnect();
        }


    }

    /**
     * Builds a high-accuracy request with a 1000 ms interval and a 500 ms fastest interval, then
     * asks the SettingsApi whether the device settings satisfy it. The answer arrives
     * asynchronously in the callback below.
     */
    private void createLocationRequest() {

        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(500);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.
                checkLocationSettings(mGoogleApiClient, builder.build());

        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                // The status is kept in a field so that a later tap on the confirm button can
                // start its resolution.
                status = result.getStatus();
                LocationSettingsStates locationSettingsStates= result.getLocationSettingsStates();

                switch (status.getStatusCode()) {

                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied. The client can
                        // initialize location requests here.
                        try {
                            // The flag is set only after this call returns, so a SecurityException
                            // thrown for missing permission leaves mAccessLocation unchanged. The
                            // returned location may be null when no fix is known.
                            mLastLocation= LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                            mAccessLocation = true;



                        }catch (SecurityException e){
                            e.printStackTrace();
                        }catch (Exception e){

                        }


                        break;


                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // A false flag lets showDialogPermition prompt and start the resolution
                        // carried by the stored status.
                        mAccessLocation = false;

                        break;

                }


            }
        });


    }

    /**
     * Each result replaces mLastLocation with the newest fix in that batch.
     */
    private void createLocationCallback() {
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);


                mLastLocation = locationResult.getLastLocation();



            }
        };
    }

    /**
     * Must run after createLocationRequest; otherwise mLocationRequest would still be null when it
     * is added here.
     */
    private void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The settings check is started here while the view is being built. Views are bound only
        // later, in onViewCreated.
        View mView = inflater.inflate(R.layout.fragment_choose_place, container, false);
        initGoogleApiClient();
        return mView;
    }

    @Override
    public void setSectorWrapperVisibility(int visibility) {
        // sectorWrapper is bound between onViewCreated and onDestroyView. After unbinding, the
        // field is null.
        sectorWrapper.setVisibility(visibility);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run several times while the view lives, but unregistering happens only in
        // onDestroyView. Because EventBus throws when the same subscriber registers twice, the
        // check is needed.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Binding must come before anything below that touches demoView or other bound fields.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new ChoosePlacePresenter(this);
        loading = view.findViewById(R.id.loading);
        // In kiosk mode the banner overlay shows when the demo flag equals 1. With any other flag,
        // the logout timer restarts and the banner is hidden. Outside kiosk mode the banner is
        // always hidden.
        if (Constants.isKioskEnabled()){
            if (Singleton.getInstance().getDemoView() == 1){
                demoView.setVisibility(View.VISIBLE);
            }else {
                mPresenter.resetLogoutTimer();
                demoView.setVisibility(View.GONE);
            }
        }else{
            demoView.setVisibility(View.GONE);
        }

        if (Constants.isKioskEnabled()){
            // In kiosk mode the banner image loads even when the banner is hidden, so it is
            // already in place when a later path shows it.
            Glide.with(getFragment()).load(Configs.getConfigs().getKioskBannerURL()).into(demoView);
        }

        this.savedInstanceState = savedInstanceState;


        // Called last so that presenter callbacks find bound views and the saved state already
        // set.
        mPresenter.viewCreated();

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {




                // Returning false means the touch is not consumed, so it still reaches other
                // handlers.
                return false;
            }
        });


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance and its fields, the GoogleApiClient among them, survive
        // configuration changes. Only the view is destroyed and recreated, which is why
        // initGoogleApiClient can find an existing client.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        // This pairs with the registration in onStart. Sticky events posted while the view is gone
        // are delivered on the next registration.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        // The presenter is released before the views are unbound, and internetDispos is disposed
        // last, when it has been set.
        mPresenter.onDestroy();
        mUnbinder.unbind();
        if (internetDispos!=null)
            internetDispos.dispose();

    }

    /**
     * Routes each bound id to its presenter action. Tapping the demo banner only hides it and, in
     * kiosk mode, restarts the logout timer.
     */
    @OnClick({R.id.btn_fr_choose_place_ok, R.id.btn_fr_choose_place, R.id.fragment_choose_place_demo ,R.id.ll_choose_place_city, R.id.ll_choose_place_SectorPart
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_fr_choose_place:
                mPresenter.onClickChoosePlaceOnMap();
                break;
            case R.id.btn_fr_choose_place_ok:
                mPresenter.onClickOk();
                break;
            case R.id.ll_choose_place_city:
                mPresenter.clickCityButton();
                break;
            case R.id.ll_choose_place_SectorPart:
                mPresenter.onclickSectorePartButton();
                break;
            case R.id.fragment_choose_place_demo:
                view.setVisibility(View.GONE);
                if (Constants.isKioskEnabled()){
                    mPresenter.resetLogoutTimer();
                }
                break;
        }
    }

    @Override
    public void showActivityMain() {
        // Both events are sticky, so MainActivity's subscribers receive them on registration even
        // though they are posted before the activity exists.
        EventBus.getDefault().postSticky(new BasketChangeItem());
        EventBus.getDefault().postSticky(new StoreTypeSelected(storeTypeSelected));

        Intent intentm = new Intent(getActivity(), MainActivity.class);
        // NEW_TASK with CLEAR_TASK makes MainActivity the only activity in a new task, and finish
        // also ends the host activity.
        intentm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getActivity().startActivity(intentm);
        getActivity().finish();
    }
    /**
     * Because the subscription is sticky, a GetStoreEvent posted before this fragment registers
     * still triggers navigation as soon as onStart registers it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getStoreDone(GetStoreEvent getStoreEvent) {
        Intent intentm = new Intent(getActivity(), MainActivity.class);
        intentm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getActivity().startActivity(intentm);
        getActivity().finish();
    }
    @Override
    public void showDialogTypeStores(List<Place> store) {
        // Logs the shared coordinates and the user id, or null when no user is set.
        Log.v("storeTypePost",Constants.LAT+" "+Constants.LONGG+"\n" + (Constants.USER == null ? null : Constants.USER.getId()));
        loading.setVisibility(View.VISIBLE);

        // Starts empty and is filled only after the dialog is shown (see the sort below), and the
        // count text is set from it then.
        List<Place> storeList = new ArrayList<>();

        Context context = getContext();

        assert context != null;

        // The dialog is full screen and not cancelable, so the back key does not close it. Only
        // l_return, which also finishes the host activity, or the submit flow moves on.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.activity_store_choose);
        RecyclerView rv = dialog.findViewById(R.id.recyclerView);
        StoreAdapter fareAdapter = new StoreAdapter(getContext(), storeList);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rv.setAdapter(fareAdapter);
        TextView submit = dialog.findViewById(R.id.submitStore);
        TextView back = dialog.findViewById(R.id.tv_back);
        TextView tvStoreCount = dialog.findViewById(R.id.tv_store_count);
        LinearLayout lReturn = dialog.findViewById(R.id.l_return);
        submit.setTypeface(FontManager.getInstance().getFont(0));
        back.setTypeface(FontManager.getInstance().getFont(0));
        tvStoreCount.setTypeface(FontManager.getInstance().getFont(0));
        lReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                getActivity().finish();

            }
        });
        // Submit does nothing useful until a Place event has set storeSelected. It then saves the
        // chosen store type id to shared preferences and reads it back for the logs.
        submit.setOnClickListener(v -> {


            if (storeSelected) {

                try {
                    int storeTypeId, storeTypeIdFromPrefs;
                    storeTypeId = storeTypeSelected.getStoreTypeId();
                    SharedPreferenceManagerProvider prefs = new SharedPreferenceManagerProvider();
                    prefs.provideSharedPreferences().setIntValue(SharedPreferencesConstants.storeTypeId, storeTypeId);
                    storeTypeIdFromPrefs = prefs.provideSharedPreferences().getIntValue(SharedPreferencesConstants.storeTypeId, 0);
                    Log.i("storeTypeId", "storeTypeIdFromPrefs 2 :" + storeTypeIdFromPrefs);
                    Log.i("StoreTypeId", "storeTypeId : " + storeTypeId);
                    // Store type 5 first asks for confirmation in a business dialog. Every other
                    // type goes straight to the presenter in the else branch.
                    if (storeTypeSelected.getStoreTypeId() == 5) {
                       Dialog dialog1 = new MaterialDialog.Builder(getContext())
                               .cancelable(true)
                               .autoDismiss(true)
                               .customView(R.layout.dialog_zalvitro_business, false)
                               .show();
                        // Shrinks the dialog window to its content instead of the size set by the
                        // dialog theme.
                        Objects.requireNonNull(dialog1.getWindow()).setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        CustomButton btnCancel = dialog1.findViewById(R.id.btn_deny);
                        CustomButton btnConfirm = dialog1.findViewById(R.id.btn_confirm);
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog1.dismiss();
                            }
                        });
                        btnConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The type is checked again at click time, because a later Place
                                // event can replace storeTypeSelected while the dialog is open.
                                if (storeTypeSelected.getStoreTypeId() == 5 ) {
                                    ArrayList<newStyleProduct> products2 = new ArrayList<>();
                                    // Each local product row is copied into a Products object with
                                    // both quantities set to 0, then written back through
                                    // addItemToDatabase. That method inserts a Product row and
                                    // posts BasketChangeItemV2.
                                    List<Product> products = getAllUsers();
                                    Products products1;


                                    for (int j = 0; j < products.size(); j++) {
                                        products1 = new Products();
                                        products1.setBrandId(products.get(j).getBrandId());
                                        products1.setBrandName(products.get(j).getBrandName());
                                        products1.setC3Id(products.get(j).getC3Id());
                                        products1.setC4Id(products.get(j).getC4Id());
                                        products1.setCategoryId(products.get(j).getCategoryId());
                                        products1.setCreatedOn(products.get(j).getCreatedOn());
                                        products1.setId(products.get(j).getId());
                                        products1.setPrice(products.get(j).getPrice());
                                        products1.setOkPrice(products.get(j).getOkPrice());
                                        products1.setProductId(products.get(j).getProductId());
                                        products1.setName(products.get(j).getName());
                                        products1.setProductName(products.get(j).getProductName());
                                        products1.setCategoryId(products.get(j).getCategoryId());
                                        products1.setDescription(products.get(j).getDescription());
                                        products1.setShoppingCartId(products.get(j).getShoppingCartId());
                                        products1.setId(products.get(j).getId());
                                        products1.setMaxOrderLimit(products.get(j).getMaxOrderLimit());
                                        products1.setStoreId(products.get(j).getStoreId());
                                        products1.setStateCode(products.get(j).getStateCode());
                                        products1.setReplaceItemMethodCode(products.get(j).getReplaceItemMethodCode());
                                        products1.setShoppingCartQuantity(0);
                                        products1.setQuantity(0);
                                        addItemToDatabase(products1);
                                    }
                                    AddBasketItemConnectionV2 addBasketItemConnection = new AddBasketItemConnectionV2();

                                    List<Product> products3;
                                    // The rows are read again after the loop above, so this list
                                    // reflects what those inserts wrote.
                                    products3 = getAllUsers();
                                    newStyleProduct products5;
                                    for (int i = 0; i < products3.size(); i++) {
                                        products5 = new newStyleProduct();
                                        // The sector, sector part and store ids come from the
                                        // first stored place, and the customer id from the first
                                        // stored user. Both must exist, or these calls fail with a
                                        // NullPointerException.
                                        products5.setSectorId(PlaceBL.getInstance().getFirstPlace().getSectorId());
                                        products5.setSectorPartId(PlaceBL.getInstance().getFirstPlace().getSectorPartId());
                                        products5.setStoreId(PlaceBL.getInstance().getFirstPlace().getStoreId());
                                        products5.setProductStoreId(PlaceBL.getInstance().getFirstPlace().getStoreId());
                                        products5.setCustomerId(UserBL.getInstance().getFirstUser().getId());
                                        products5.setProductId(products3.get(i).getProductId());
                                        // This second setProductStoreId replaces the place's store
                                        // id set just above with the row's own store id.
                                        products5.setProductStoreId(products3.get(i).getStoreId());
                                        products5.setQuantity(products3.get(i).getShoppingCartQuantity());
                                        products5.setShoppingCartQuantity(products3.get(i).getShoppingCartQuantity());
                                        products5.setReplaceItemMethodCode(-1);
                                        products5.setSupplier(products3.get(i).isSupplier());
                                        products5.setSupplierName(products3.get(i).getSupplierName());
                                        products2.add(products5);
                                    }

                                    // All items are sent to AddBasketItemConnectionV2 in a single
                                    // call.
                                    addBasketItemConnection.addBasketItem(products2);

                                    // Deletes the customer's basket on the server. Success closes
                                    // the confirmation dialog and failure shows a toast. The call
                                    // is not awaited.
                                    BasketHelper.getInstance().deleteBasketByCustomer(requireContext(), new BasketInterface() {
                                        @Override
                                        public void WebApiDeleteBasketSuccessFulResult() {
                                            dialog1.dismiss();

                                        }

                                        @Override
                                        public void WebApiDeleteBasketErrorHappened(String ErrorMessage) {
                                            toast("مشکلی رخ داده است");
                                        }
                                    });

                                    // Runs 300 ms later on the main thread, whether or not the
                                    // basket calls above have finished, then saves the store type
                                    // again and tells the presenter.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            SharedPreferenceManagerProvider prefs = new SharedPreferenceManagerProvider();
                                            prefs.provideSharedPreferences().setIntValue(SharedPreferencesConstants.storeTypeId, storeTypeId);
                                            int storeTypeIdFromPrefs = prefs.provideSharedPreferences().getIntValue(SharedPreferencesConstants.storeTypeId, 0);
                                            Log.i("storeTypeId", "storeTypeIdFromPrefs 2 :" + storeTypeIdFromPrefs);
                                            Log.i("StoreTypeId", "storeTypeId : " + storeTypeId);
                                            mPresenter.storeTypeSelected(storeTypeSelected);
                                        }
                                    },300);
                                }
                                // Runs right after the click, for any type, independent of the
                                // delete callback.
                                dialog1.dismiss();

                            }
                        });

                    } else {
                        // For any type other than 5, an exception from the presenter is caught
                        // here and shows the choose-a-store toast.
                        try {
                            Log.i("storeTypeId", "storeTypeIdFromPrefs 2 :" + storeTypeIdFromPrefs);
                            Log.i("StoreTypeId", "storeTypeId : " + storeTypeId);
                            mPresenter.storeTypeSelected(storeTypeSelected);

                        } catch (Exception e) {
                            e.printStackTrace();
                            toast("لطفا فروشگاه مورد نظر خود را انتخاب کنید");
                        }

                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Shown when no Place event has arrived since the dialog opened.
                toast("لطفا فروشگاه مورد نظر خود را انتخاب کنید");
            }

        });
        // The loading view shown at the start is hidden once the dialog is built, before the store
        // list is filled.
        loading.setVisibility(View.GONE);
        // Any Place delivered earlier, including a sticky one replayed on registration, is
        // cancelled here, so submit needs a selection made after this dialog opens.
        storeSelected = false;
        dialog.show();
        // Sorts the caller's list in place, ascending by store type id. For example, ids 5, 1, 3
        // become 1, 3, 5, and equal ids keep their order.
        Collections.sort(store, new Comparator<Place>() {
            public int compare(Place place, Place compareplace) {
                Integer cpmpare1 = place.getStoreTypeId();
                Integer compareplaceto = (compareplace).getStoreTypeId();
                return cpmpare1.compareTo(compareplaceto);
            }
        });
        storeList.addAll(store);
        fareAdapter.notifyDataSetChanged();
        tvStoreCount.setText(storeList.size() + " فروشگاه در محدوده شما موجود است");
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void storeTypesClicked(Place storeTypes) {
        storeTypeSelected = storeTypes;
        storeSelected = true;
    }

    @Override
    public void showDialogCityChooser() {
        // Opens a fresh chooser dialog and points recyclerViewCity and progresssDialog at its
        // views. Results arrive later through addCityList.
        MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                .autoDismiss(true)
                .cancelable(true)
                .customView(R.layout.dialog_city, false)
                .show();
        recyclerViewCity = (RecyclerView) dialog.findViewById(R.id.recyclerView_row_city);
        progresssDialog = (MaterialProgressBar) dialog.findViewById(R.id.progress_dialog_row_city);
        View backButton = dialog.findViewById(R.id.btn_dialog_city_back);
        backButton.setOnClickListener(view -> dialog.dismiss());
        MaterialEditText searchInput = (MaterialEditText) dialog.findViewById(R.id.materialEditText_row_city);
        searchInput.setHint("نام شهر را اینجا وارد کنید...");

        // Waits for 1 s of no typing, then passes the text on only if it has more than 2
        // characters. For example, typing "abcd" and quickly deleting to "ab" emits nothing.
        RxTextView.textChanges(searchInput)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .filter(text -> text.length()>2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    CharSequence searchText = value.toString();
                    mPresenter.afterTextChangedSearch(searchText.toString());
                });

        recyclerViewCity.setLayoutManager(new LinearLayoutManager(getContext()));
        // A tap on an item goes to the presenter and closes the dialog.
        CityAdapter adapter = new CityAdapter(view -> {
            mPresenter.onClickCityItem(view);
            dialog.dismiss();

        });
        recyclerViewCity.setAdapter(adapter);
        // Starts with an empty search so the presenter can fill the list before the user types.
        mPresenter.afterTextChangedSearch("");
    }

    @Override
    public void showDialogSectorChooser() {
        MaterialDialog dialog =  new MaterialDialog.Builder(getContext())
                .autoDismiss(true)
                .cancelable(true)
                .customView(R.layout.dialog_city, false)
                .show();
        recyclerViewSectorePart = (RecyclerView) dialog.findViewById(R.id.recyclerView_row_city);
        progresssDialog = (MaterialProgressBar) dialog.findViewById(R.id.progress_dialog_row_city);
        View backButton = dialog.findViewById(R.id.btn_dialog_city_back);
        backButton.setOnClickListener(view -> dialog.dismiss());

        MaterialEditText searchInput = (MaterialEditText) dialog.findViewById(R.id.materialEditText_row_city);
        searchInput.setHint("نام محل را اینجا وارد کنید...");

        // Here filtering comes before debouncing, unlike the city dialog. For example, typing
        // "abcd" and quickly deleting to "ab" still emits "abc" 1 s after it was typed, because
        // "ab" never reaches debounce.
        RxTextView.textChanges(searchInput)
                .filter(text -> text.length()>2)
                .debounce(1000,TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    CharSequence searchText = value.toString();
                    mPresenter.afterTextChangedSector(searchText.toString());
                });

        recyclerViewSectorePart.setLayoutManager(new LinearLayoutManager(getContext()));
        // A tap on an item goes to the presenter's onClickSectorItem and closes the dialog.
        SectorePartAdapter adapter = new SectorePartAdapter(view -> {
            mPresenter.onClickSectorItem(view);
            dialog.dismiss();

        });
        recyclerViewSectorePart.setAdapter(adapter);
        // The initial empty search lets the presenter load the list before any typing.
        mPresenter.afterTextChangedSector("");
    }

    @Override
    public void addCityList(List<City> cityList) {
        // If no city dialog has been opened yet, the list is dropped. The cast holds because
        // showDialogCityChooser always installs a CityAdapter.
        if (recyclerViewCity != null && recyclerViewCity.getAdapter() != null) {
            ((CityAdapter) recyclerViewCity.getAdapter()).setList(cityList);

        }
    }

    @Override
    public void addSectorList(List<City> cityList) {
        // If no sector dialog has been opened yet, the list is dropped. The cast holds because
        // showDialogSectorChooser always installs a SectorePartAdapter.
        if (recyclerViewSectorePart != null && recyclerViewSectorePart.getAdapter() != null) {
            ((SectorePartAdapter) recyclerViewSectorePart.getAdapter()).setList(cityList);
        }
    }

    @Override
    public void setCityName(String cityName) {
        tvCityName.setText(cityName);

    }

    @Override
    public void setPartSectorName(String partSectorName) {
        tvSectorPartName.setText(partSectorName);
    }

    @Override
    public void initSectorPartAdapter() {
        // Only builds the adapter and stores it in the field; it is attached to no view here.
        adapter = new SectorePartAdapter(view -> {
            mPresenter.onclickSectorPart(view);
        });

    }

    @Override
    public void showProgressDialogChooser(int visibility) {
        // Calls made before any chooser dialog has opened are ignored.
        if (progresssDialog != null)
            progresssDialog.setVisibility(visibility);
    }

    @Override
    public void showDialogChangeBasket(String text, Long shoppingBasketId, double lat, double lng, Place place) {
        // With autoDismiss off and cancelable off, the dialog closes only through the dismiss in
        // onPositive. Then the basket id and coordinates go to the presenter.
        new MaterialDialog.Builder(getActivity())
                .autoDismiss(false)
                .cancelable(false)
                .typeface(FontManager.getInstance().getIranSans(), FontManager.getInstance().getIranSans())
                .content(text)
                .title("تغییر محله")
                .positiveText("باشه")
                .onPositive((dialog, which) ->

                {
                    dialog.dismiss();
                    mPresenter.onPositiveDialog(shoppingBasketId, lat, lng);
                })
                .show();


    }

    @Override
    public void showMapActivity(LatLng latg) {
        // The activity, not the fragment, starts the map with request code 1300. The result
        // therefore reaches the activity's onActivityResult, and setLatLng is the public way to
        // pass a location back in.
        Intent intent = new Intent(getActivity(), MapActivity.class);
        // A null location simply leaves out the "latlng" extra.
        if (latg != null)
            intent.putExtra("latlng", latg);
        getActivity().startActivityForResult(intent, 1300);
    }


    public void setLatLng(LatLng latLng) {
        mPresenter.setLatLng(latLng);
    }

    @Override
    public CustomViewFlipper getSlider() {
        return mSlider;
    }

    @Override
    public void connectInternet() {
        mPresenter.connectInternet();
    }

    @Override
    public void initLocation(LatLng latLng) {
        // Map type 2 uses CedarLocationPicker with a Mapbox LatLng, map type 1 uses
        // LocationPicker, and any other value MapActivity. latLng must be non-null for type 2.
        if (Configs.getConfigs().getMapType() == 2) {
            com.mapbox.mapboxsdk.geometry.LatLng latLngg = null;
            latLngg = new com.mapbox.mapboxsdk.geometry.LatLng(latLng.latitude, latLng.longitude);
            cedarLocationChooser = new CedarLocationPicker(getActivity(), savedInstanceState, latLngg);
            cedarLocationChooser.setOnLocationPicked((latLng1, address) -> mPresenter.onCedarLocationPicked(latLng1, address));

            // The picker is shown here only when permissions are already granted. Otherwise its
            // own request runs and nothing is shown yet.
            if (cedarLocationChooser.checkAndRequestPermissions(this)) {
                cedarLocationChooser.show();
            }
        } else if (Configs.getConfigs().getMapType() == 1) {

            locationChooser = new LocationPicker(getActivity(), savedInstanceState, latLng);
            locationChooser.setOnLocationPicked((latLng1, address) -> mPresenter.onLocationPicked(latLng1, address));

            if (locationChooser.checkAndRequestPermissions(this)) {
                // When permissions are missing, the picker requests them and is not shown here.
                locationChooser.show();
            }
        } else {
            showMapActivity(latLng);
        }
    }

    /**
     * Request code 100 is the one used by checkAndRequestPermissions. For example, grantResults of
     * [GRANTED, DENIED] gives allGranted false.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode){
            case 100:
                // The result may hold fewer entries than expected, or none if the request was interrupted
                boolean allGranted = grantResults.length > 0;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                    }
                }
                if (allGranted) {
                    // With every permission granted, the map flow starts again through the
                    // presenter.
                    mPresenter.onClickChoosePlaceOnMap();
                }else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // A denial asks again straight away, unless the user chose not to be asked again.
                    checkAndRequestPermissions();
                }
        }
    }

    /**
     * Collects whichever of fine location, coarse location and network state are not granted. If
     * any are missing, it requests them with code 100 and returns false. For example, fine granted
     * and coarse denied requests only coarse. When nothing is missing it returns true, after
     * showing the settings prompt if the Singleton location-dialog flag is set.
     */
    @Override
    public boolean checkAndRequestPermissions() {
        int locationPermissionCoarse = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION);
        int locationPermissionFine = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION);
        int locationPermissionNetwork = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_NETWORK_STATE);
        List<String> permissionsNeeded = new ArrayList<>();
        if (locationPermissionFine != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (locationPermissionCoarse != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (locationPermissionNetwork != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(android.Manifest.permission.ACCESS_NETWORK_STATE);
        }
        if (!permissionsNeeded.isEmpty()) {
            requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 100);
            return false;
        }

        // Returns true even while the prompt is shown; the prompt's dismiss listener drives the
        // map flow separately.
        if (Singleton.getInstance().isLocationDialog()){
            showDialogPermition(getActivity());
        }

        return true;
    }

    /**
     * Prompts only while the settings check has not succeeded. Either button dismisses the dialog,
     * and the dismiss listener continues to the map flow, unless confirm started the settings
     * resolution, whose result continues it in onActivityResult.
     */
    public void  showDialogPermition( Activity activity){

        // Once the settings check has succeeded, nothing is shown and the map flow is not
        // triggered from here.
        if (!mAccessLocation) {
            View v = View.inflate(activity, R.layout.dialog_question_confirm_new, null);
            ((TextView) v.findViewById(R.id.textView_dialog_title)).setText("سیستم موقعیت یاب");
            ((TextView) v.findViewById(R.id.textView_dialog_description)).setText("مشتری گرامی برای استفاده از تمامی امکانات اپلیکیشن لطفاً اجازه دسترسی به موقعیت مکانی را به اکالا بدهید ");

            MaterialDialog d = new MaterialDialog.Builder(activity)
                    .cancelable(false)
                    .customView(v, false)
                    .show();
            // A transparent window background leaves only the custom layout's own background
            // visible.
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ((CustomButton) v.findViewById(R.id.textView_dialog_button)).setOnClickListener(view -> {
                // Confirm turns the prompt off and, when the stored status carries a resolution,
                // starts it with code 100 and leaves the map flow to its result. Without one, the
                // dialog just closes.
                Singleton.getInstance().setLocationDialog(false);
                try {
                    if (status != null && status.getResolution() != null) {
                        // Starting the resolution from the fragment routes its result to this
                        // fragment's onActivityResult with request code 100.
                        startIntentSenderForResult(status.getResolution().getIntentSender(), 100, null, 0, 0, 0, null);
                        d.setOnDismissListener(null);
                    }
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
                d.dismiss();
            });
            v.findViewById(R.id.textView_dialog_button_cancel).setOnClickListener(view -> {
                // Setting the flag back to true makes the prompt return on the next
                // checkAndRequestPermissions call.
                Singleton.getInstance().setLocationDialog(true);

                d.dismiss();
            });

            // Runs after either button, but not after a started resolution, so the map flow
            // continues even when the user declines.
            d.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                    mPresenter.onClickChoosePlaceOnMap();
                }

            });
        }

    }


    @Override
    public PageIndicatorView getPageIndicatorView() {
        return pageIndicatorView;
    }

    @Override
    public void showDialogChangeShopping(String alert) {
        // Falls back to a fixed message when alert is null. The positive button does not dismiss
        // the dialog; it goes straight to showActivityMain, which finishes the host activity.
        new MaterialDialog.Builder(getContext())
                .cancelable(false)
                .autoDismiss(false)
                .typeface(FontManager.getInstance().getIranSans(), FontManager.getInstance().getIranSans())
                .title("تغییر فروشگاه")
                .content(alert == null ? "به علت تغییر فروشگاه, سبد خرید شما با توجه به موجودی فروشگاه جدید بروز می شود " : alert)
                .positiveText("متوجه شدم")
                .buttonsGravity(GravityEnum.CENTER)
                .onPositive((dialog, which) -> showActivityMain())
                .show();
    }

    @Override
    public void disableOkButton() {
        // Only clickability changes, so taps on the OK card no longer reach onClick.
        button.setClickable(false);
    }

    @Override
    public void disConnectInternet() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the lifecycle only to the LocationPicker; the Cedar picker gets no callbacks
        // here.
        if (locationChooser != null)
            locationChooser.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (locationChooser != null)
            locationChooser.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationChooser != null)
            locationChooser.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 100 here is the settings resolution started in showDialogPermition. Success clears
        // the prompt flag and resumes the map flow. Any other result shows the prompt again, which
        // happens only while mAccessLocation is still false.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 100 :
                if (resultCode == Activity.RESULT_OK) {
                    Singleton.getInstance().setLocationDialog(false);
                    mPresenter.onClickChoosePlaceOnMap();
                }else {
                    showDialogPermition(getActivity());
                }
        }
    }

    /**
     * Recounts the basket from the local rows and posts the count as a sticky "basket_count"
     * event; it always returns 1.
     */
    public int removeItemFromDatabase(Products user) {
        List<Product> CartList = getAllUsers();

        String lastName = "";
        int count = 0;
        // A row is counted only when its name differs from the previous row's name and its cart
        // quantity is above 0. For example, A(2), A(1), B(0), C(3) counts A once and C once,
        // giving 2. Names are compared only with the row just before, so A, B, A each with
        // quantity above 0 gives 3.
        for (int i = 0; i < CartList.size(); i++) {
            if (!lastName.equals(CartList.get(i).getName())) {
                if (CartList.get(i).getShoppingCartQuantity() > 0) {
                    count++;
                }
            }
            lastName = CartList.get(i).getName();
        }
        MessageEvent event = new MessageEvent("basket_count", count);
        EventBus.getDefault().postSticky(event);

        return 1;
    }

    /**
     * Loads every product row through ProductDatabaseManager, using the application context that
     * Mapbox provides.
     */
    public List<Product> getAllUsers() {
        List<Product> userList = ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
        return userList;
    }

    /**
     * Builds a Product row with both quantities set to 0, then inserts it and posts a sticky
     * BasketChangeItemV2. By default productId comes from user.getId(). A non-zero getProductId
     * replaces it and also becomes the row id: id 42 with productId 0 gives productId 42, while
     * productId 7 gives id 7 and productId 7.
     */
    final void addItemToDatabase(Products user) {
        Product user2 = new Product();
        user2.setName(user.getName());
        user2.setShoppingCartQuantity(0);
        user2.setQuantity(0);
        user2.setProductId(user.getId());
        user2.setC3Id(user.getC3Id());
        user2.setC4Id(user.getC4Id());
        if (user.getProductId() != 0) {
            user2.setId(user.getProductId());
            user2.setProductId(user.getProductId());
        }
        addUserToDB(user2);
        BasketChangeItemV2 basketChangeItem = new BasketChangeItemV2(user);
        EventBus.getDefault().postSticky(basketChangeItem);


    }

    /**
     * Inserts the row with the flag set to true, then recounts and posts the sticky "basket_count"
     * in the same way for result 0, result 1 and any other result, and returns the insert result
     * unchanged.
     */
    public int addUserToDB(Product user) {

        int result = ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).insertUserItem(user,true);
        // The three branches below run identical code, so each result code leads to the same
        // recount and post.
        if (result == 0) {

            List<Product> CartList = getAllUsers();

            String lastName = "";
            int count = 0;
            for (int i = 0; i < CartList.size(); i++) {
                if (!lastName.equals(CartList.get(i).getName())) {
                    if (CartList.get(i).getShoppingCartQuantity() > 0) {
                        count++;
                    }
                }
                lastName = CartList.get(i).getName();
            }
            MessageEvent event = new MessageEvent("basket_count", count);
            EventBus.getDefault().postSticky(event);

        } else if (result == 1) {

            List<Product> CartList = getAllUsers();

            String lastName = "";
            int count = 0;
            for (int i = 0; i < CartList.size(); i++) {
                if (!lastName.equals(CartList.get(i).getName())) {
                    if (CartList.get(i).getShoppingCartQuantity() > 0) {
                        count++;
                    }
                }
                lastName = CartList.get(i).getName();
            }
            MessageEvent event = new MessageEvent("basket_count", count);
            EventBus.getDefault().postSticky(event);

        } else {
            List<Product> CartList = getAllUsers();

            String lastName = "";
            int count = 0;
            for (int i = 0; i < CartList.size(); i++) {
                if (!lastName.equals(CartList.get(i).getName())) {
                    if (CartList.get(i).getShoppingCartQuantity() > 0) {
                        count++;
                    }
                }
                lastName = CartList.get(i).getName();
            }
            MessageEvent event = new MessageEvent("basket_count", count);
            EventBus.getDefault().postSticky(event);
        }

        return result;
    }

}
