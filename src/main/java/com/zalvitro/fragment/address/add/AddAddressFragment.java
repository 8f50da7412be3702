/*
 * Adds or edits an address record. The fragment shows a map, Cedar/Mapbox when the config map type
 * is 2 and Google Maps otherwise, and lets the user pick a location through a picker. It collects
 * the address text, plaque, unit, receiver name and mobile, and hands user actions to an
 * AddAddressPresenter, which calls back through the AddAddressContract.View methods implemented
 * here. Arguments from newInstance seed the presenter before viewCreated runs. Picked locations
 * and the chosen store type come back through callbacks and EventBus, and the store dialog's
 * submit may re-insert local product rows with zero quantities and post a recomputed basket count.
 */
package com.zalvitro.fragment.address.add;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cedarstudios.cedarmapssdk.CedarMapsStyle;
import com.cedarstudios.cedarmapssdk.CedarMapsStyleConfigurator;
import com.cedarstudios.cedarmapssdk.listeners.OnStyleConfigurationListener;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.zalvitro.R;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.adapter.StoreAdapter;
import com.zalvitro.base.MasterActivity;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.core.Constants;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.model.Configs;
import com.zalvitro.model.Place;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.eventbus.BasketChangeItem;
import com.zalvitro.model.eventbus.BasketChangeItemV2;
import com.zalvitro.model.eventbus.EventBusMapLocationSelected;
import com.zalvitro.model.eventbus.StoreTypeSelected;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.webapiresponse.address.AddAddressResponse2;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.CedarLocationPicker;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.LocationPicker;
import com.zalvitro.utility.METValidatorHelper;
import com.zalvitro.utility.MessageEvent;
import com.zalvitro.utility.PermissionUtil;
import com.zalvitro.utility.Singleton;
import com.zalvitro.utility.preference.SharedPreferenceManagerProvider;
import com.zalvitro.utility.preference.SharedPreferencesConstants;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.METValidator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddAddressFragment extends MasterFragment implements AddAddressContract.View, OnMapReadyCallback {
    /**
     * Argument key for the Address to edit; when it is present, onViewCreated switches the title
     * to edit mode.
     */
    public static final String ADDRESS_KEY = "ADDRESS";
    /**
     * Argument key for the parent name, which is passed to the presenter as is.
     */
    public static final String PARENT_NAME = "parentName";
    @BindView(R.id.fragment_add_address_building_number)
    MaterialEditText addressPlaqueText;
    @BindView(R.id.fragment_add_address_building_and_unit)
    View addressDetailsTarget;
    @BindView(R.id.fragment_add_address_map)
    MapView mapView;
    @BindView(R.id.fragment_add_address_map_cedar)
    com.cedarstudios.cedarmapssdk.MapView mapViewCedar;
    @BindView(R.id.fragment_add_address_text_target)
    View addressTarget;
    @BindView(R.id.fragment_add_address_mobile)
    MaterialEditText transfereePhoneTv;
    @BindView(R.id.fragment_add_address_transferee)
    MaterialEditText transfereeTv;
    @BindView(R.id.fragment_add_address_text)
    MaterialEditText addressText;
    @BindView(R.id.fragment_add_address_title)
    CustomTextViewBold title;
    @BindView(R.id.tv_add_address)
    CustomTextView tvBtnAdd;
    @BindView(R.id.tv_fixed_address)
    TextView tvFixedAddress;
    @BindView(R.id.fragment_add_address_change_location)
    View changeLocationTextView;
    @BindView(R.id.fragment_add_address_pin_desc)
    View pinDescTextView;
    @BindView(R.id.appBarLayout_transaction)
    View toolbar;
    @BindView(R.id.fragment_add_address_unit_number)
    MaterialEditText addressUnitText;
    /**
     * Created by ButterKnife.bind in onViewCreated and released in onDestroyView; the bound view
     * fields are only valid between those two calls.
     */
    private Unbinder mUnbinder;
    private AddAddressContract.Presenter mPresenter;
    private GoogleMap googleMap;
    private MapboxMap mMapboxMap;
    /**
     * Set by the presenter through setLatLngProperties, and passed to onSubmitFormClicked when the
     * user came from the main page or from login.
     */
    private LatLng selectedLocationLatLng;
    /**
     * Google marker, kept so that later initLocation calls move it instead of adding a second one.
     */
    private Marker marker;
    @BindView(R.id.fragment_add_address_map_image)
    View mapImage;
    private LocationPicker locationChooser;
    private CedarLocationPicker cedarLocationChooser;
    /**
     * Mapbox marker used on the Cedar map, reused the same way as the Google marker.
     */
    private com.mapbox.mapboxsdk.annotations.Marker markerCedar;
    /**
     * Becomes true only when the sticky Place event arrives in storeTypesClicked;
     * showDialogTypeStores resets it to false each time a dialog opens, so submit needs a fresh
     * pick.
     */
    private Boolean storeSelected = false;
    /**
     * Last store type received from EventBus; it is read on submit and again by showActivityMain.
     */
    private Place storeTypeSelected = new Place();

    /**
     * Builds the fragment with its parent name, address and sender name. If building the arguments
     * throws, it returns a fragment with no arguments, and onViewCreated then falls back to a new
     * empty Address.
     */
    public static AddAddressFragment newInstance(String parent, Address address, String senderName) {
        try {
            Bundle args = new Bundle();
            args.putString(PARENT_NAME, parent);
            AddAddressFragment fragment = new AddAddressFragment();
            args.putParcelable(ADDRESS_KEY, address);
            args.putString("name", senderName);
            fragment.setArguments(args);
            return fragment;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new AddAddressFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the fragment instance across configuration changes, so fields such as
        // storeTypeSelected and the markers survive; the views are still rebuilt.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_address, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because every later step touches bound views.
        mUnbinder = ButterKnife.bind(this, view);
        // A new presenter is created each time the view is created; it receives this fragment as
        // its view.
        mPresenter = new AddAddressPresenter(this);

        // map type 2 is Cedar Maps, otherwise Google Maps
        if (Configs.getConfigs().getMapType() == 2) {
            // Only one picker is created, matching the map type. The lifecycle methods null-check
            // the picker, so the other one stays null.
            cedarLocationChooser = new CedarLocationPicker(getActivity(), savedInstanceState);
            cedarLocationChooser.setOnLocationPicked((cedarLatLng, place) -> mPresenter.onCedarLocationPicked(cedarLatLng, place));
        } else {

            locationChooser = new LocationPicker(getActivity(), savedInstanceState);
            locationChooser.setOnLocationPicked((gLatLng, place) -> mPresenter.onLocationPicked(gLatLng, place));

        }

        // An Address argument means edit mode. Without one, the presenter gets an empty Address,
        // so it always has a non-null address when viewCreated runs below.
        if (getArguments() != null && getArguments().get(ADDRESS_KEY) != null) {
            mPresenter.setAddress((Address) getArguments().getParcelable(ADDRESS_KEY));
            title.setText(R.string.edit_address);
        } else {
            mPresenter.setAddress(new Address());
        }
        if (getArguments() != null && getArguments().containsKey(PARENT_NAME)) {
            mPresenter.setParentName(getArguments().getString(PARENT_NAME));
        }
        if (getArguments() != null && getArguments().containsKey("name")) {
            mPresenter.setName(getArguments().getString("name"));
        }
        // Runs after the address, parent name and name have all been handed to the presenter, so
        // it can read them.
        mPresenter.viewCreated();

        if (Configs.getConfigs().getMapType() == 2) {
            // The map view gets onCreate before getMapAsync; onMapReady and initMapViewCedar later
            // notify the presenter once the map exists.
            mapViewCedar.onCreate(savedInstanceState);
            initMapViewCedar();
        } else {
            mapView.onCreate(savedInstanceState);
            mapView.getMapAsync(this);
        }

        MapsInitializer.initialize(getActivity());
        transfereeTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit of the receiver name is forwarded as the user types.
                mPresenter.onTransfereeChanged(s.toString());
            }
        });
        transfereePhoneTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The mobile number is forwarded only when it is exactly 11 characters long. For
                // example, 10 or 12 characters send nothing, so the presenter keeps whatever value
                // it held before.
                if (s.toString().length() == 11)
                    mPresenter.onTransfereePhoneChanged(s.toString());

            }
        });
        ((MasterActivity) getActivity()).setupUI(true, view);
    }


    /**
     * Stores the Mapbox map and notifies the presenter. The style is applied asynchronously
     * through CedarMapsStyleConfigurator, and a style failure is ignored.
     */
    private void initMapViewCedar() {
        mapViewCedar.getMapAsync(new com.mapbox.mapboxsdk.maps.OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull MapboxMap mapboxMap) {

                mMapboxMap = mapboxMap;
                mPresenter.onMapReady();
                CedarMapsStyleConfigurator.configure(
                        CedarMapsStyle.VECTOR_LIGHT,
                        new OnStyleConfigurationListener() {
                            @Override
                            public void onSuccess(@NonNull Style.Builder styleBuilder) {
                                mapboxMap.setStyle(styleBuilder); // apply the new style
                            }

                            @Override
                            public void onFailure(@NonNull String error) {
                            }
                        });
                // Zoom is clamped to the range 6 to 17; initLocation's zoom of 17 is the upper
                // limit.
                mMapboxMap.setMaxZoomPreference(17.0);
                mMapboxMap.setMinZoomPreference(6.0);

                // consume map clicks
                mMapboxMap.addOnMapClickListener(new MapboxMap.OnMapClickListener() {
                    @Override
                    public boolean onMapClick(@NonNull LatLng point) {
                        // Returning true marks every map click as handled. Unlike the Google map,
                        // the Cedar map does not open the picker on a tap.
                        return true;
                    }
                });
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        if (Configs.getConfigs().getMapType() == 2) {
            if (mapViewCedar != null)
                mapViewCedar.onResume();
        } else {
            if (mapView != null)
                mapView.onResume();
        }
        if (Configs.getConfigs().getMapType() == 2) {
            if (cedarLocationChooser != null)
                cedarLocationChooser.onResume();
        } else {
            if (locationChooser != null)
                locationChooser.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Configs.getConfigs().getMapType() == 2) {
            if (mapViewCedar != null)
                mapViewCedar.onPause();
        } else {
            if (mapView != null)
                mapView.onPause();
        }
        if (Configs.getConfigs().getMapType() == 2) {
            if (cedarLocationChooser != null)
                cedarLocationChooser.onPause();
        } else {
            if (locationChooser != null)
                locationChooser.onPause();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Configs.getConfigs().getMapType() == 2) {
            if (mapViewCedar != null)
                mapViewCedar.onDestroy();
        } else {
            if (mapView != null)
                mapView.onDestroy();
        }
        if (Configs.getConfigs().getMapType() == 2) {
            if (cedarLocationChooser != null)
                cedarLocationChooser.onDestroy();
        } else {
            if (locationChooser != null)
                locationChooser.onDestroy();
        }
    }


    @Override
    public void initView(Address address) {
        if (address.getPlaque() != null)
            addressPlaqueText.setText(address.getPlaque());
        if (address.getUnit() != null)
            addressUnitText.setText(address.getUnit());
        if (address.getLat() != 0) {
            changeLocationChangeVisibility(View.VISIBLE);
            changePinDescVisibility(View.GONE);
        } else {
            changeLocationChangeVisibility(View.GONE);
            changePinDescVisibility(View.VISIBLE);
        }

        // A receiver name that contains the text "null" anywhere is shown as empty. For example,
        // "null null" becomes "".
        transfereeTv.setText((address.getTransferee() == null || address.getTransferee().contains("null")) ? "" :
                address.getTransferee());

        transfereePhoneTv.setText(address.getMobilePhone());
    }


    @Override
    public void changePinDescVisibility(int visibility) {
        pinDescTextView.setVisibility(visibility);
    }

    @Override
    public void changeLocationChangeVisibility(int visibility) {
        changeLocationTextView.setVisibility(visibility);
    }

    @Override
    public boolean validateInputBox(AddAddressContract.EditTextType type) {
        switch (type) {
            case ADDRESS:
                return addressText.validate();
            case TRANSFEREE:
                transfereeTv.validate();
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void animateInputBox(AddAddressContract.EditTextType type) {
        switch (type) {
            case ADDRESS:
                // A failed address check shakes both the text field and the static map image.
                YoYo.with(Techniques.Tada).playOn(addressText);
                YoYo.with(Techniques.Tada).playOn(mapImage);
                break;
            case TRANSFEREE:
                YoYo.with(Techniques.Tada).playOn(transfereeTv);
                break;
        }
    }

    @Override
    public void showDialogTypeStores(List<Place> storeTypeModels) {
        Log.v("storeTypePost", String.valueOf(Constants.LAT + " " + Constants.LONGG + "\n" + Constants.USER.getId()));
        Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.activity_store_choose);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        // The adapter keeps this list, so adding to it later and calling notifyDataSetChanged
        // updates the visible rows.
        final List<Place> arrayList = new ArrayList<>();

        final StoreAdapter storeAdapter = new StoreAdapter(getContext(), arrayList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(storeAdapter);

        final TextView submitStore = dialog.findViewById(R.id.submitStore);
        final TextView tv_back = dialog.findViewById(R.id.tv_back);
        final TextView txt_desc = dialog.findViewById(R.id.tv_txt);
        final ImageView iv_back = dialog.findViewById(R.id.iv_back);
        final TextView tv_store_count = dialog.findViewById(R.id.tv_store_count);
        final LinearLayout l_return = dialog.findViewById(R.id.l_return);
        submitStore.setTypeface(FontManager.getInstance().getFont(0));
        tv_back.setTypeface(FontManager.getInstance().getFont(0));
        tv_store_count.setTypeface(FontManager.getInstance().getFont(0));
        txt_desc.setTypeface(FontManager.getInstance().getFont(0));
        // The count shown is the size of the list passed in.
        tv_store_count.setText(storeTypeModels.size() + " فروشگاه در محدوده شما موجود است");

        l_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Without a store picked since the dialog opened, it only shows a toast and the dialog
        // stays open.
        submitStore.setOnClickListener(e -> {
            if (storeSelected) {
                int storeTypeId = storeTypeSelected.getStoreTypeId();
                try {
                    SharedPreferenceManagerProvider provider = new SharedPreferenceManagerProvider();
                    // The chosen id is saved to shared preferences. A preference failure is only
                    // printed, and the presenter calls below still run.
                    provider.provideSharedPreferences().setIntValue(SharedPreferencesConstants.storeTypeId, storeTypeId);
                    Log.i("storeTypeId", "storeTypeIdFromPrefs 2 :" + provider.provideSharedPreferences().getIntValue(SharedPreferencesConstants.storeTypeId, 0));
                } catch (Exception ex)

                {
                    ex.printStackTrace();
                }
                Log.i("StoreTypeId", "storeTypeId : " + storeTypeId);
                // The presenter learns the store type first, then the place is sent to the server,
                // and then the dialog closes.
                mPresenter.storeTypeSelected(storeTypeSelected);
                mPresenter.setPlaceToServer();
                dialog.dismiss();

                // For store type id 5, every locally stored product row is copied into a Products
                // object with cart and stock quantities set to 0, then inserted again through
                // addItemToDatabase. Each insert recomputes and posts the basket count.
                if (storeTypeSelected.getStoreTypeId() == 5) {
                    List<Product> listDB = new ArrayList<>();
                    listDB = getAllUsers();
                    for (int p = 0; p < listDB.size(); p++) {
                        Products product = new Products();
                        product.setBrandId(listDB.get(p).getBrandId());
                        product.setBrandName(listDB.get(p).getBrandName());
                        product.setC3Id(listDB.get(p).getC3Id());
                        product.setC4Id(listDB.get(p).getC4Id());
                        product.setCategoryId(listDB.get(p).getCategoryId());
                        product.setCreatedOn(listDB.get(p).getCreatedOn());
                        product.setId(listDB.get(p).getId());
                        product.setPrice(listDB.get(p).getPrice());
                        product.setOkPrice(listDB.get(p).getOkPrice());
                        product.setProductId(listDB.get(p).getProductId());
                        product.setShoppingCartQuantity(0);
                        product.setQuantity(0);
                        product.setName(listDB.get(p).getName());
                        product.setProductName(listDB.get(p).getProductName());
                        product.setCategoryId(listDB.get(p).getCategoryId());
                        product.setDescription(listDB.get(p).getDescription());
                        product.setShoppingCartId(listDB.get(p).getShoppingCartId());
                        product.setId(listDB.get(p).getId());
                        product.setMaxOrderLimit(listDB.get(p).getMaxOrderLimit());
                        product.setStoreId(listDB.get(p).getStoreId());
                        product.setReplaceItemMethodCode(listDB.get(p).getReplaceItemMethodCode());
                        product.setShoppingCartQuantity(0);
                        product.setQuantity(0);
                        addItemToDatabase(product);
                    }
                }
            } else
                toast("لطفا فروشگاه مورد نظر خود را انتخاب کنید");
        });
        // Reset before show, so a store picked for an earlier dialog does not count as a pick in
        // this one.
        storeSelected = false;
        dialog.show();
        // Sorts the caller's list itself, not a copy. Store type ids 5, 1, 3 end up in the order
        // 1, 3, 5.
        Collections.sort(storeTypeModels, new Comparator<Place>() {
            @Override
            public int compare(Place o1, Place o2) {
                return Integer.valueOf(o1.getStoreTypeId()).compareTo(o2.getStoreTypeId());
            }
        });
        arrayList.addAll(storeTypeModels);
        storeAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLatLngProperties(LatLng latLng) {
        selectedLocationLatLng = latLng;
    }

    @Override
    public void openLocationChooser(com.google.android.gms.maps.model.LatLng latLng) {
        if (Configs.getConfigs().getMapType() == 2) {
            if (latLng != null) {
                LatLng myLocation = new LatLng(latLng.latitude, latLng.longitude);
                LatLng mDefaultLocation = new LatLng(35.7289148, 51.4204698);
                // On the Cedar map, a latitude above 36 is replaced by a fixed default point. For
                // example, 36.2 opens at the default and 35.7 opens at the given point. A null
                // point also opens at the default.
                if (latLng.latitude > 36) {
                    cedarLocationChooser.setLocation(mDefaultLocation);
                } else {
                    cedarLocationChooser.setLocation(myLocation);
                }
            } else {
                LatLng mDefaultLocation = new LatLng(35.7289148, 51.4204698);
                cedarLocationChooser.setLocation(mDefaultLocation);
            }
            if (cedarLocationChooser.checkAndRequestPermissions(this)) {
                cedarLocationChooser.show();
            }
        } else {
            // The Google picker receives the point unchanged.
            locationChooser.setLocation(latLng);
            if (locationChooser.checkAndRequestPermissions(this)) {
                locationChooser.show();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is guarded because EventBus rejects registering the same subscriber twice.
        // On registration, the sticky Place event, if one was posted, is delivered to
        // storeTypesClicked.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters in onStop, so events posted while the fragment is stopped are not delivered,
        // except sticky ones, which arrive on the next onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the pickers' REQUEST_CODE (the same in both) is handled. If any permission is denied,
        // just the Cedar picker is still opened.
        if (requestCode == CedarLocationPicker.REQUEST_CODE) {
            if (!PermissionUtil.isGrantedAll(grantResults)) {
                if (cedarLocationChooser != null)
                    cedarLocationChooser.show();
            } else {

                // With all permissions granted, the picker for the current map type is checked
                // again and shown. A map type other than 1 or 2 shows neither picker.
                if (Configs.getConfigs().getMapType() == 2) {
                    if (cedarLocationChooser != null && cedarLocationChooser.checkAndRequestPermissions(this)) {
                        cedarLocationChooser.show();
                    }
                }
                if (Configs.getConfigs().getMapType() == 1) {
                    if (locationChooser != null && locationChooser.checkAndRequestPermissions(this)) {
                        locationChooser.show();
                    }
                }
            }
        }
    }

    @Override
    public void connectInternet() {

    }

    @Override
    public void disConnectInternet() {

    }

    @Override
    public void showProgressDialogChooser(int type) {

    }

    @Override
    public void addValidatorForInputBoxes() {
        METValidator addressValidator = METValidatorHelper.EmptyChecker(getStringFromResource(R.string.address_can_not_be_blank));
        addInputBoxValidator(AddAddressContract.EditTextType.ADDRESS, addressValidator);
    }

    @Override
    public void hideActionBar() {
        toolbar.setVisibility(View.GONE);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released before the map view and before the bindings are removed.
        mPresenter.onDestroy();
        // The map view is also destroyed here, not only in onDestroy, because the view can be torn
        // down while the retained fragment lives on.
        if (Configs.getConfigs().getMapType() == 2) {
            if (mapViewCedar != null)
                mapViewCedar.onDestroy();
        } else {
            if (mapView != null)
                mapView.onDestroy();
        }
        // Must run last, since the steps above still use bound views.
        mUnbinder.unbind();

    }

    @Override
    public void setAddressTexts() {
        tvFixedAddress.setTypeface(FontManager.getInstance().getFont(2));
        addressText.setTypeface(FontManager.getInstance().getFont(2));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapLocationSelected(EventBusMapLocationSelected mapLocationSelected) {

        String eShahr;
        // When both the city and the locale are longer than one character, they are joined with
        // trailing commas. For example, city "AB" and locale "CD" give "AB,CD,". The editable
        // address field then gets the non-fixed locale part.
        if (mapLocationSelected.getFixedAddressCity().length() > 1 && mapLocationSelected.getFixedAddressLocale().length() > 1) {
            eShahr = mapLocationSelected.getFixedAddressCity() + "," + mapLocationSelected.getFixedAddressLocale() + ",";

            addressText.setText(mapLocationSelected.getNotFixedAddressLocale());
        } else {
            // The locale is split on the Arabic comma "،" and must yield at least four parts. Part
            // 0 is dropped, and parts 1–3 are joined with no separator, so "a،b،c،d" becomes
            // "bcd". With fewer than four parts, only the parts present after part 0 are joined.
            String[] parts = mapLocationSelected.getFixedAddressLocale().split("،");

            StringBuilder joined = new StringBuilder();
            for (int i = 1; i < Math.min(parts.length, 4); i++)
                joined.append(parts[i]);
            eShahr = joined.toString();

        }

        // Only the fixed-address label is updated in the fallback branch; the editable address
        // text is left unchanged.
        tvFixedAddress.setText(eShahr);
    }


    @Override
    public String getTransferee() {
        return transfereeTv.getText().toString();
    }

    @Override
    public void setText(String text) {
        // Only reads the config flag and discards the value; the text argument is not used.
        Configs.getConfigs().isUseGoogleFillAddress();
    }

    @Override
    public void setName(String text) {
        // Like initView, a name containing "null" is shown as empty.
        transfereeTv.setText((text == null || text.contains("null") ? "" : text));
    }

    @Override
    public void showAddressTarget() {
        // Checks one view but sets both; both are bound views, so both are null or non-null
        // together.
        if (addressTarget != null) {
            addressTarget.setVisibility(View.VISIBLE);
            addressDetailsTarget.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initLocation(com.google.android.gms.maps.model.LatLng latLng, String name) {
        if (Configs.getConfigs().getMapType() == 1) {
            if (googleMap != null) {
                // The receiver name is refreshed only when a real location is present.
                if (latLng.latitude != 0) {
                    transfereeTv.setText(
                            (name == null || name.contains("null"))
                                    ? ""
                                    : name);
                    mapImage.setVisibility(View.GONE);
                    mapView.setVisibility(View.VISIBLE);
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                    if (marker != null) {
                        marker.setPosition(latLng);
                    } else {
                        marker = googleMap.addMarker(new MarkerOptions()
                                .position(latLng));
                    }
                } else {
                    mapImage.setVisibility(View.VISIBLE);
                    mapView.setVisibility(View.GONE);
                }
            }
        } else {
            if (Configs.getConfigs().getMapType() == 2) {
                if (mMapboxMap != null) {
                    if (latLng.latitude != 0) {
                        transfereeTv.setText(
                                (name == null || name.contains("null"))
                                        ? ""
                                        : name);
                        mapImage.setVisibility(View.GONE);
                        mapViewCedar.setVisibility(View.VISIBLE);
                        // The Google LatLng is converted to a Mapbox LatLng, since the Cedar map
                        // uses Mapbox types.
                        LatLng myLocationLatLng = new LatLng(latLng.latitude, latLng.longitude);
                        mMapboxMap.animateCamera(com.mapbox.mapboxsdk.camera.CameraUpdateFactory.newLatLngZoom(myLocationLatLng, 17));
                        if (markerCedar != null) {
                            markerCedar.setPosition(myLocationLatLng);
                        } else {

                            com.mapbox.mapboxsdk.annotations.MarkerOptions options = new com.mapbox.mapboxsdk.annotations.MarkerOptions()
                                    .position(myLocationLatLng);
                            markerCedar = mMapboxMap.addMarker(options);

                        }
                    } else {
                        mapImage.setVisibility(View.VISIBLE);
                        mapView.setVisibility(View.GONE);
                    }
                }
            }
            }
        }

        @Override
        public String getAddressText () {
            // Returns null instead of text once the view is unbound or the field has no text; each
            // of the three getters behaves the same way.
            return (addressText != null && addressText.getText() != null) ? addressText.getText().toString() : null;
        }

        @Override
        public String getPlaqueText () {
            return (addressPlaqueText != null && addressPlaqueText.getText() != null) ? addressPlaqueText.getText().toString() : null;
        }

        @Override
        public String getUnitText () {
            return (addressUnitText != null && addressUnitText.getText() != null) ? addressUnitText.getText().toString() : null;
        }

        @Override
        public void addInputBoxValidator (AddAddressContract.EditTextType type, METValidator...
        metValidators){
            switch (type) {
                case ADDRESS:
                    for (METValidator validation : metValidators) {
                        addressText.addValidator(validation);
                    }
                    break;
                case TRANSFEREE:
                    for (METValidator validation : metValidators) {
                        transfereeTv.addValidator(validation);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onMapReady (GoogleMap googleMap){

            this.googleMap = googleMap;
            mPresenter.onMapReady();

            googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(com.google.android.gms.maps.model.LatLng latLng) {
                    mPresenter.onMapTargetClicked();
                }
            });
            googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {

                    mPresenter.onMapTargetClicked();
                    // Returning true marks the marker tap as handled, so Google Maps skips its
                    // default marker behaviour.
                    return true;
                }
            });
        }

        @Override
        public CustomTextView getTvBtnAdd () {
            return tvBtnAdd;
        }

        @Override
        public void showDialogChangeSector (AddAddressResponse2 address) {
            new MaterialDialog.Builder(getActivity())
                    .title("تغییر محل")
                    .cancelable(false)
                    .autoDismiss(false)
                    .positiveText("بله")
                    .typeface(FontManager.getInstance().getIranSans(), FontManager.getInstance().getIranSans())
                    .onPositive((dialog, which) -> {
                        dialog.dismiss();
                        mPresenter.onClickPositiveDialog(address);

                    })
                    .negativeText("خیر")
                    .onNegative((dialog, which) -> {
                        dialog.dismiss();
                    })
                    .content(address.getMessage())
                    .show();
        }

        @Override
        public void showDialogChangeShopping (String desc){
            // With autoDismiss off, the single button must dismiss the dialog before the presenter
            // moves to the first basket step. A null description falls back to a fixed message.
            new MaterialDialog.Builder(getContext())
                    .cancelable(false)
                    .autoDismiss(false)
                    .typeface(FontManager.getInstance().getIranSans(), FontManager.getInstance().getIranSans())
                    .title("تغییر فروشگاه")
                    .content(desc == null ? "به علت تغییر فروشگاه, سبد خرید شما با توجه به موجودی فروشگاه جدید بروز می شود " : desc)
                    .positiveText("متوجه شدم")
                    .buttonsGravity(GravityEnum.CENTER)
                    .onPositive((dialog, which) -> {
                        dialog.dismiss();
                        mPresenter.showBasketStep1();
                    })
                    .show();
        }

        @OnClick({R.id.fragment_add_address_change_location, R.id.fragment_add_address_map_image, R.id.fragment_add_address_pin_desc, R.id.fragment_add_address_back, R.id.fragment_add_address_submit})
        public void onClick (View view){
            switch (view.getId()) {
                case R.id.fragment_add_address_change_location:
                case R.id.fragment_add_address_map_image:
                case R.id.fragment_add_address_pin_desc:
                    // The receiver name typed so far is saved in the presenter before the location
                    // flow opens.
                    mPresenter.setName(String.valueOf(transfereeTv.getText()));
                    mPresenter.onMapTargetClicked();
                    break;
                case R.id.fragment_add_address_back:
                    mPresenter.onBackButtonClicked();
                    break;
                case R.id.fragment_add_address_submit:
                    // Submit checks run in order and stop at the first failure. The trimmed
                    // address needs at least 4 characters, so "abc" fails and "ab c" passes.
                    // Plaque and receiver name each need at least one non-space character.
                    if (addressText.getText().toString().trim().length() < 4) {
                        toast("لطفا آدرس خود را کامل وارد کنید");
                        return;
                    }
                    if (addressPlaqueText.getText().toString().trim().length() < 1) {
                        toast("لطفا پلاک را وارد کنید");
                        return;
                    }
                    if (transfereeTv.getText().toString().trim().length() < 1) {
                        toast("لطفا نام تحویل گیرنده را وارد کنید");
                        return;
                    }

                    // Users coming from the main page or from login submit with the location
                    // stored by setLatLngProperties; everyone else uses the presenter's own data.
                    if (Singleton.getInstance().isUserComesFromMainPage || Singleton.getInstance().isUserComesFromLogin) {
                        mPresenter.onSubmitFormClicked(selectedLocationLatLng);
                    } else {
                        mPresenter.onSubmitFormClicked();
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * A sticky subscriber, so a Place posted before registration is still delivered when
         * onStart registers. Each delivery replaces the stored store type and marks a store as
         * picked.
         */
        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void storeTypesClicked (Place storeTypeSelected){
            this.storeTypeSelected = storeTypeSelected;
            storeSelected = true;
        }

        @Override
        public void showActivityMain () {
            EventBus.getDefault().postSticky(new BasketChangeItem());
            EventBus.getDefault().postSticky(new StoreTypeSelected(storeTypeSelected));

            Intent intent = new Intent(getActivity(), MainActivity.class);
            getActivity().startActivity(intent);
            getActivity().finish();
        }

        /**
         * Builds a minimal Product with only the name and cart quantity, since deletion goes by
         * name. Listeners are then told the basket item changed.
         */
        private void removeItemFromDatabase (Products product){
            Product mProduct = new Product();
            mProduct.setName(product.getName());
            mProduct.setShoppingCartQuantity(product.getShoppingCartQuantity());
            remoeveUserFromDb(mProduct);

            EventBus.getDefault().postSticky(new BasketChangeItemV2(product));
        }

        /**
         * Deletes products by name and returns the database result code. For codes 0 and 1, the
         * basket count is recomputed and posted sticky as "basket_count"; any other code posts
         * nothing.
         */
        public int remoeveUserFromDb ( final Product user){
            int flag = ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).deleteUser(user.getName());
            if (flag == 0) {
                String unique = "";
                List<Product> product = getAllUsers();
                int link_counter = 0;
                // A row is counted when its name differs from the previous row's name and its cart
                // quantity is above 0, so a run of rows with the same name counts at most once,
                // judged by its first row. For example, A(0), A(2), B(1) gives 1: the first A has
                // quantity 0 and the second is skipped as a repeat.
                for (int w = 0; w < product.size(); w++) {
                    String uniqueString = product.get(w).getName();
                    if (!unique.equals(uniqueString)) {
                        if (product.get(w).getShoppingCartQuantity() > 0) {
                            link_counter = link_counter + 1;
                        }
                    }
                    unique = product.get(w).getName();
                }
                EventBus.getDefault().postSticky(new MessageEvent("basket_count", link_counter));
            } else if (flag == 1) {

                List<Product> product = getAllUsers();

                String unique = "";
                int link_counter = 0;
                for (int r = 0; r < product.size(); r++) {
                    String uniqueString = product.get(r).getName();
                    if (!unique.equals(uniqueString)) {
                        if (product.get(r).getShoppingCartQuantity() > 0) {
                            link_counter = link_counter + 1;
                        }
                    }
                    unique = product.get(r).getName();
                }
                EventBus.getDefault().postSticky(new MessageEvent("basket_count", link_counter));
            }

            return flag;
        }

        public List<Product> getAllUsers () {
            // Reads every stored product row, using the application context held by Mapbox to
            // reach the database.
            List<Product> list = ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
            return list;
        }

        /**
         * Builds the Product to store with zero cart and stock quantities. It sets productId from
         * the source's id, but a non-zero source productId overrides both id and productId. For
         * example, id 7 and productId 12 give 12 and 12, while productId 0 leaves productId 7 and
         * id unset.
         */
        private void addItemToDatabase (Products product){

            Product mProduct = new Product();
            mProduct.setName(product.getName());
            mProduct.setShoppingCartQuantity(0);
            mProduct.setQuantity(0);
            mProduct.setProductId(product.getId());
            mProduct.setC3Id(product.getC3Id());
            mProduct.setC4Id(product.getC4Id());
            if (product.getProductId() != 0) {
                mProduct.setId(product.getProductId());
                mProduct.setProductId(product.getProductId());
            }

            addUserToDB(mProduct);
            // Posted after the insert, so listeners see the stored row.
            EventBus.getDefault().postSticky(new BasketChangeItemV2(product));
        }

        /**
         * Inserts the product and returns the database result code. Whatever that code is, the
         * basket count is recomputed with the same adjacent-name rule used in remoeveUserFromDb
         * and posted sticky as "basket_count".
         */
        public int addUserToDB ( Product product){
            int ff = ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).insertUserItem(product, true);

            if (ff == 0) {
                String unique = "";
                List<Product> product2 = getAllUsers();
                int link_counter = 0;
                for (int i = 0; i < product2.size(); i++) {
                    String uniqueString = product2.get(i).getName();
                    if (!unique.equals(uniqueString)) {
                        if (product2.get(i).getShoppingCartQuantity() > 0) {
                            link_counter = link_counter + 1;
                        }
                    }
                    unique = product2.get(i).getName();
                }
                EventBus.getDefault().postSticky(new MessageEvent("basket_count", link_counter));
            } else if (ff == 1) {
                List<Product> product2 = getAllUsers();

                String unique = "";
                int link_counter = 0;
                for (int i = 0; i < product2.size(); i++) {
                    String uniqueString = product2.get(i).getName();
                    if (!unique.equals(uniqueString)) {
                        if (product2.get(i).getShoppingCartQuantity() > 0) {
                            link_counter = link_counter + 1;
                        }
                    }
                    unique = product2.get(i).getName();
                }
                EventBus.getDefault().postSticky(new MessageEvent("basket_count", link_counter));

            } else {
                List<Product> product2 = getAllUsers();
                String unique = "";
                int link_counter = 0;
                for (int i = 0; i < product2.size(); i++) {
                    String uniqueString = product2.get(i).getName();
                    if (!unique.equals(uniqueString)) {
                        if (product2.get(i).getShoppingCartQuantity() > 0) {
                            link_counter = link_counter + 1;
                        }
                    }
                    unique = product2.get(i).getName();
                }
                EventBus.getDefault().postSticky(new MessageEvent("basket_count", link_counter));
            }
            return ff;
        }


    }
