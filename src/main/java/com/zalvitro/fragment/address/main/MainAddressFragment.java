/*
 * Shows the user's saved addresses and lets them set a default, edit, remove, view one on a map,
 * add a new one or open PlaceChooserActivity; each action goes to a MainAddressContract presenter,
 * which calls back into the view methods here. In onCreate it builds one of two map pickers,
 * chosen by the configured map type, and later lifecycle calls are forwarded to whichever one
 * exists. It also shows a full-screen store chooser whose selection arrives as a sticky EventBus
 * Place event while the fragment is between onStart and onStop. Confirming a store saves its type
 * to shared preferences. For store type 5, confirming also re-inserts every local product with
 * zero quantities, and each insert is followed by a basket-count event.
 */
package com.zalvitro.fragment.address.main;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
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
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.zalvitro.R;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.activity.placeactivity.PlaceChooserActivity;
import com.zalvitro.adapter.StoreAdapter;
import com.zalvitro.adapter.place.AddressAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.core.Constants;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.fragment.address.add.AddAddressFragment;
import com.zalvitro.interfaces.OnAddressSubItemClickListener;
import com.zalvitro.model.Configs;
import com.zalvitro.model.Place;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.eventbus.BasketChangeItem;
import com.zalvitro.model.eventbus.BasketChangeItemV2;
import com.zalvitro.model.eventbus.StoreTypeSelected;
import com.zalvitro.model.product.Products;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.CedarLocationPicker;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.LocationPicker;
import com.zalvitro.utility.MessageEvent;
import com.zalvitro.utility.Singleton;
import com.zalvitro.utility.preference.SharedPreferenceManagerProvider;
import com.zalvitro.utility.preference.SharedPreferencesConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainAddressFragment extends MasterFragment implements MainAddressContract.View {

    @BindView(R.id.textView_chooseFromMap)
    CustomTextView chooseFromMapButton;
    @BindView(R.id.tv_add)
    CustomTextView tvAdd;
    @BindView(R.id.main_address_fragment_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.main_address_target)
    View mainAddressTarget;


    /**
     * Created in initRecyclerView together with addressList, so every method that touches either
     * one needs initRecyclerView to have run first.
     */
    private AddressAdapter adapter;
    private ArrayList<Address> addressList;
    /**
     * Only one of the two pickers is built, depending on the map type in onCreate, so the other
     * stays null; the lifecycle forwarders check for null for that reason.
     */
    private LocationPicker locationPicker;
    private CedarLocationPicker cedarLocationChooser;
    private Unbinder mUnbinder;
    private MainAddressContract.Presenter mPresenter;
    /**
     * Set to true only by storeTypesClicked and cleared each time the store dialog is built, so
     * Submit needs a selection made while that dialog is open.
     */
    private Boolean storeSelected = false;
    /**
     * Starts as an empty Place rather than null, so showActivityMain always has a Place to post
     * even if no store was picked.
     */
    private Place storeTypeSelected = new Place();
    private Bundle savedInstanceState;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_address_new, container, false);
    }

    /**
     * Views are bound before the presenter is created and told viewCreated, so any view method it
     * calls back, such as initRecyclerView, finds the bound fields already set.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new MainAddressPresenter(this);
        mPresenter.viewCreated();
        tvAdd.setTypeface(FontManager.getInstance().getFont(0));

        // When the user arrives from login the back control is hidden but keeps its space
        // (INVISIBLE, not GONE); otherwise it is shown.
        if (Singleton.getInstance().isUserComesFromLogin) {
            view.findViewById(R.id.main_address_back).setVisibility(View.INVISIBLE);
        } else {
            view.findViewById(R.id.main_address_back).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;

        // Map type 2 selects the Cedar picker with Mapbox coordinates; any other value selects
        // LocationPicker with Google coordinates. Both start at 0,0 in preview mode at zoom 15,
        // and showLocationDialog moves them to the real point later.
        if (Configs.getConfigs().getMapType() == 2){
            LatLng latLng = new LatLng(0.0, 0.0);
            cedarLocationChooser = new CedarLocationPicker(getActivity() , savedInstanceState , latLng);
            cedarLocationChooser.setPreviewMode();
            cedarLocationChooser.setZoom(15);
        }  else {
            com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(0.0, 0.0);
            locationPicker = new LocationPicker(getActivity(), savedInstanceState, latLng);
            locationPicker.setPreviewMode();
            locationPicker.setZoom(15);
        }

        // The instance is not kept across configuration changes, so the picker built above is
        // rebuilt with the current activity on every rotation.
        setRetainInstance(false);
    }

    /**
     * The presenter is told to stop before the ButterKnife bindings are released, so it is shut
     * down while the views are still bound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    /**
     * Only the three ids handled by the switch lead to an action; a click from any other bound
     * view falls through and does nothing.
     */
    @OnClick({2131362820, 2131362821, 2131362680, 2131362090})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chooseFromMap_Button:
                goToPlaceChooserActivity();
                break;
            case R.id.l_add:
                mPresenter.onClickAddButton();
                break;
            case R.id.main_address_back:
                mPresenter.onBackButtonClicked();
                break;
        }
    }

    /**
     * A row click and the radio sub-item both go to onItemClicked, so either one selects the
     * address. Edit, map and remove each go to their own presenter method, and any other sub-id is
     * ignored.
     */
    @Override
    public void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        addressList = new ArrayList<>();
        adapter = new AddressAdapter(addressList, this, false);
        adapter.setOnItemClickListener((view, viewModel, position, id) -> mPresenter.onItemClicked(position));
        adapter.setOnSubItemClickListener(new OnAddressSubItemClickListener() {
            @Override
            public void onSubItemCLicked(int subId, int adapterPosition) {

                switch (subId){

                    case R.id.row_add_address_list_edit :
                        mPresenter.onEditClicked(adapterPosition);
                        break;

                    case R.id.row_add_address_list_map :
                        mPresenter.onMapClicked(adapterPosition);
                        break;

                    case R.id.row_add_address_list_radio :
                        mPresenter.onItemClicked(adapterPosition);
                        break;

                    case R.id.row_add_address_list_remove :
                        mPresenter.oRemoveClicked(adapterPosition);
                        break;
                }
            }

        });
        // The real adapter is wrapped in a scale-in animation adapter. setFirstOnly(true) plays
        // the animation only the first time each row appears, not again when rows scroll back into
        // view.
        ScaleInAnimationAdapter adapter1 = new ScaleInAnimationAdapter(adapter);
        adapter1.setFirstOnly(true);
        recyclerView.setAdapter(adapter1);
    }

    /**
     * Both events are posted sticky before MainActivity starts, so subscribers there receive them
     * when they register, even though that happens after posting. If the fragment is detached,
     * requireContext or requireActivity throws; the exception is only printed and no navigation
     * happens.
     */
    @Override
    public void showActivityMain() {
        EventBus.getDefault().postSticky(new BasketChangeItem());
        EventBus.getDefault().postSticky(new StoreTypeSelected(storeTypeSelected));
        try {
            Intent intent = new Intent(requireContext(), MainActivity.class);
            requireActivity().startActivity(intent);
            requireActivity().finish();

        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    /**
     * All addresses are cleared first so exactly one ends up flagged as default. An
     * adapterPosition outside 0..size-1 throws IndexOutOfBoundsException after the flags have
     * already been cleared.
     */
    @Override
    public void setAsDefault(int adapterPosition) {

        for (Address address : addressList){
            address.setIsDefault(false);
        }

        addressList.get(adapterPosition).setIsDefault(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * The point always arrives as a Google LatLng. For map type 2 it is copied field by field into
     * a Mapbox LatLng for the Cedar picker; otherwise it is passed on unchanged. The matching
     * picker must have been built in onCreate under the same map type.
     */
    @Override
    public void showLocationDialog (com.google.android.gms.maps.model.LatLng latLng) {

        if (Configs.getConfigs().getMapType() == 2){
            LatLng latLng1 = new LatLng( latLng.latitude , latLng.longitude);
            cedarLocationChooser.setLocation(latLng1);
            cedarLocationChooser.show();

        } else {
            locationPicker.setLocation(latLng);
            locationPicker.show();
        }
    }

    private void goToPlaceChooserActivity() {
        Singleton.getInstance().setUserComesFromAddressList(true);
        startActivity(new Intent(requireActivity(), PlaceChooserActivity.class));
    }

    /**
     * onPause, onDestroy and onResume all check the map type again and forward to the matching
     * picker, which relies on the configured type staying the same as it was in onCreate.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (Configs.getConfigs().getMapType() == 2){
            if (cedarLocationChooser != null) {
                cedarLocationChooser.onPause();
            }
        } else {
            if (locationPicker != null) {
                locationPicker.onPause();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (Configs.getConfigs().getMapType() == 2){
            if (cedarLocationChooser != null) {
                cedarLocationChooser.onDestroy();
            }

        } else {
            if (locationPicker != null) {
                locationPicker.onDestroy();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        if (Configs.getConfigs().getMapType() == 2){
            if (cedarLocationChooser != null) {
                cedarLocationChooser.onResume();
            }
        } else {
            if (locationPicker != null) {
                locationPicker.onResume();
            }
        }
    }

    /**
     * An empty list hides the RecyclerView and shows mainAddressTarget instead; a non-empty list
     * does the opposite. Call this after the list changes, since fillAddressList and
     * removeAddressFromRecyclerView do not toggle these views themselves.
     */
    @Override
    public void resetViews() {
        if (addressList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            mainAddressTarget.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            mainAddressTarget.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dialog can't be cancelled and autoDismiss is off, so it closes only through the positive
     * button's explicit dismiss. A null message is replaced by a fixed default text.
     */
    @Override
    public void showDialogChangeShopping(String message) {
        new MaterialDialog.Builder(getContext())
                .cancelable(false)
                .autoDismiss(false)
                .typeface(FontManager.getInstance().getIranSans(), FontManager.getInstance().getIranSans())
                .title("تغییر فروشگاه")
                .content(message == null ? "به علت تغییر فروشگاه, سبد خرید شما با توجه به موجودی فروشگاه جدید بروز می شود " : message)
                .positiveText("متوجه شدم")
                .buttonsGravity(GravityEnum.CENTER)
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Only the positive button closes this dialog, and only then is the presenter given storeId,
     * distance and lat.
     */
    @Override
    public void showDialogChangeBasket(String message, Long storeId, double distance, double lat, Place selectedStore) {
        new MaterialDialog.Builder(getActivity())
                .autoDismiss(false)
                .cancelable(false)
                .typeface(FontManager.getInstance().getIranSans(), FontManager.getInstance().getIranSans())
                .content(message)
                .title("تغییر محله")
                .positiveText("باشه")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.onPositiveDialog(storeId, distance, lat);
                })
                .show();
    }

    /**
     * Sticky delivery means a Place posted before this fragment registers is handed over right
     * away in onStart. A selection counts for Submit only if it arrives after showDialogTypeStores
     * has reset storeSelected.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void storeTypesClicked(Place storeTypesClicked) {
        storeTypeSelected = storeTypesClicked;
        storeSelected = true;
    }

    @Override
    public void showDialogTypeStores(List<Place> stores) {
        Log.v("storeTypePost", Constants.LAT + " " + Constants.LONGG + "\n" + Constants.USER.getId());
        // getClass() dereferences the context, so a detached fragment fails here with
        // NullPointerException instead of later inside the Dialog constructor.
        Context context = getContext();
        context.getClass();
        Dialog storeDialog = new Dialog(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        storeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        storeDialog.setCancelable(false);
        storeDialog.setContentView(R.layout.activity_store_choose);
        RecyclerView recyclerView_store = storeDialog.findViewById(R.id.recyclerView);
        List<Place> list = new ArrayList<>();
        StoreAdapter adapter = new StoreAdapter(getContext(), list);
        recyclerView_store.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView_store.setAdapter(adapter);
        TextView submitStore = (TextView) storeDialog.findViewById(R.id.submitStore);
        TextView tv_back = (TextView) storeDialog.findViewById(R.id.tv_back);
        TextView tv_txt = (TextView) storeDialog.findViewById(R.id.tv_txt);
        ImageView iv_back = (ImageView) storeDialog.findViewById(R.id.iv_back);
        TextView tv_count = (TextView) storeDialog.findViewById(R.id.tv_store_count);
        LinearLayout l_return = storeDialog.findViewById(R.id.l_return);
        submitStore.setTypeface(FontManager.getInstance().getFont(0));
        tv_back.setTypeface(FontManager.getInstance().getFont(0));
        tv_count.setTypeface(FontManager.getInstance().getFont(0));
        tv_txt.setTypeface(FontManager.getInstance().getFont(0));
        tv_count.setText(stores.size() + " فروشگاه در محدوده شما موجود است");
        l_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storeDialog.dismiss();
            }
        });
        // Without a selection, Submit only shows a toast. With one, the store type id is written
        // to preferences and read back for logging; a preference failure is printed and does not
        // stop the presenter from being told of the selection.
        submitStore.setOnClickListener(v -> {
            if (storeSelected) {
                int storeTypeId = storeTypeSelected.getStoreTypeId();
                try {
                    SharedPreferenceManagerProvider sharedPref = new SharedPreferenceManagerProvider();
                    sharedPref.provideSharedPreferences().setIntValue(SharedPreferencesConstants.storeTypeId, storeTypeId);
                    int storeTypeIdFromPrefs = sharedPref.provideSharedPreferences().getIntValue(SharedPreferencesConstants.storeTypeId, 0);
                    Log.i("storeTypeId", "storeTypeIdFromPrefs 2 :" + storeTypeIdFromPrefs);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.i("StoreTypeId", "storeTypeId : " + storeTypeId);
                mPresenter.storeTypeSelected(storeTypeSelected);

                // Each row read from the local product database is copied into a Products with
                // cart and stock quantities set to 0, then written back through addItemToDatabase.
                // For example, three stored rows lead to three inserts and three basket-count
                // events.
                if (storeTypeSelected.getStoreTypeId() == 5){
                    List<Products> productsList = new ArrayList<>();
                    List<Product> standardProductsList = getAllUsers();

                    for (int i = 0; i < standardProductsList.size(); i++){
                        Products products = new Products();
                        products.setBrandId(standardProductsList.get(i).getBrandId());
                        products.setBrandName(standardProductsList.get(i).getBrandName());
                        products.setC3Id(standardProductsList.get(i).getC3Id());
                        products.setC4Id(standardProductsList.get(i).getC4Id());
                        products.setCategoryId(standardProductsList.get(i).getCategoryId());
                        products.setCreatedOn(standardProductsList.get(i).getCreatedOn());
                        products.setId(standardProductsList.get(i).getId());
                        products.setPrice(standardProductsList.get(i).getPrice());
                        products.setOkPrice(standardProductsList.get(i).getOkPrice());
                        products.setProductId(standardProductsList.get(i).getProductId());
                        products.setShoppingCartQuantity(0);
                        products.setQuantity(0);
                        products.setName(standardProductsList.get(i).getName());
                        products.setProductName(standardProductsList.get(i).getProductName());
                        products.setCategoryId(standardProductsList.get(i).getCategoryId());
                        products.setDescription(standardProductsList.get(i).getDescription());
                        products.setShoppingCartId(standardProductsList.get(i).getShoppingCartId());
                        products.setId(standardProductsList.get(i).getId());
                        products.setMaxOrderLimit(standardProductsList.get(i).getMaxOrderLimit());
                        products.setStoreId(standardProductsList.get(i).getStoreId());
                        products.setReplaceItemMethodCode(standardProductsList.get(i).getReplaceItemMethodCode());

                        products.setShoppingCartQuantity(0);
                        products.setQuantity(0);

                        addItemToDatabase(products);
                    }
                }
            } else {
                toast("لطفا فروشگاه مورد نظر خود را انتخاب کنید");
            }

        });
        // Cleared after the Submit listener is attached but before the dialog shows, so a sticky
        // Place delivered earlier, in onStart, can't confirm a store by itself.
        this.storeSelected = false;
        try {
            storeDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stores are sorted in place by ascending storeTypeId, so the caller's list is reordered
        // too. For example, type ids 7, 2, 5 end up as 2, 5, 7.
        Collections.sort(stores, new Comparator<Place>() {
            @Override
            public int compare(Place storeType1, Place storeType2) {
                return Integer.valueOf(storeType1.getStoreTypeId()).compareTo(Integer.valueOf(storeType2.getStoreTypeId()));
            }
        });
        // The list given to StoreAdapter at construction is filled only after the dialog is shown,
        // and notifyDataSetChanged then asks the adapter to draw the rows.
        list.addAll(stores);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void connectInternet() {

    }

    @Override
    public void disConnectInternet() {

    }

    /**
     * The list object created in initRecyclerView is cleared and refilled in place rather than
     * replaced by the argument.
     */
    @Override
    public void fillAddressList(List<Address> addressList) {
        this.addressList.clear();
        this.addressList.addAll(addressList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void goToAddAddressFragment(Address address) {
        try {
            AddAddressFragment addAddressFragment = new AddAddressFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("ADDRESS", address);
            addAddressFragment.setArguments(bundle);
            if (Singleton.getInstance().isUserComesFromLogin) {
                goToFragmentWithReplacingCurrent(addAddressFragment, "AddAddressFragment", R.id.fr_addressList_container);
            } else {
                goToFragmentWithReplacingCurrent(addAddressFragment, "AddAddressFragment", R.id.fr_activity_main_container);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removing from the list and then calling notifyItemRemoved with the same index keeps the
     * adapter's positions in step with the list.
     */
    @Override
    public void removeAddressFromRecyclerView(int adapterPosition) {
        addressList.remove(adapterPosition);
        adapter.notifyItemRemoved(adapterPosition);
    }



    /**
     * Only "yes" passes the position to the presenter, which is what finally removes the row; "no"
     * just closes the dialog.
     */
    @Override
    public void showRemoveDialog (int adapterPosition) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        builder.setMessage(R.string.removeContent).setCancelable(false).setPositiveButton("بله", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                mPresenter.onPositiveRemoveClicked(adapterPosition);
                dialog.dismiss();
            }
        }).setNegativeButton("خیر", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();

        alertDialog.show();

        // The size is set after show(), because the window takes its own layout when the dialog is
        // shown. On a device with density 2.0 this gives 600 by 240 pixels.
        alertDialog.getWindow().setLayout(dpToPx(300), dpToPx(120));


    }
    /**
     * EventBus throws if the same subscriber registers twice, so the isRegistered check keeps
     * repeated onStart calls from failing.
     */
    @Override
    public void onStart () {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop () {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }



    /**
     * Uses the system display density, not this fragment's context, and truncates toward zero. For
     * example, 300 dp at density 2.75 gives 825 px.
     */
    public int dpToPx(int dps) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dps * scale);
    }

    /**
     * The reverse of dpToPx, also truncated: 825 px at density 2.75 gives 300 dp.
     */
    public int pxToDp(int px) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (px / scale);
    }

    /**
     * Deletes by product name and returns the database result. A result of 0 or 1 is followed by a
     * recount and a sticky basket_count event; any other result posts nothing.
     */
    public int removeItemFromDatabase(Products products) {
        int value = ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).deleteUser(products.getName());
        if (value == 0) {
            List<Product> standardProductsList = getAllUsers();
            String id = "";
            int count = 0;
            // Counts entries whose name differs from the entry just before it and whose cart
            // quantity is above 0. For example, names A, A, B with quantities 1, 1, 0 count once:
            // the first A counts, the second matches the previous name, and B has no quantity.
            for (int i = 0; i < standardProductsList.size(); i++) {
                if (!id.equals(standardProductsList.get(i).getName()) && standardProductsList.get(i).getShoppingCartQuantity() > 0) {
                    count++;
                }
                id = standardProductsList.get(i).getName();
            }
            EventBus.getDefault().postSticky(new MessageEvent("basket_count", count));

        } else if (value == 1) {
            List<Product> standardProductsList2 = getAllUsers();
            String id2 = "";
            int count2 = 0;
            for (int i2 = 0; i2 < standardProductsList2.size(); i2++) {
                if (!id2.equals(standardProductsList2.get(i2).getName()) && standardProductsList2.get(i2).getShoppingCartQuantity() > 0) {
                    count2++;
                }
                id2 = standardProductsList2.get(i2).getName();
            }
            EventBus.getDefault().postSticky(new MessageEvent("basket_count", count2));
        }
        return value;
    }

    /**
     * Returns every row of the product database, opened with the application context that Mapbox
     * exposes.
     */
    public List<Product> getAllUsers() {
        return ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
    }


    /**
     * Builds a zero-quantity Product. If the source has no productId (0), productId takes the
     * source's id and id is left unset; otherwise both id and productId take productId. For
     * example, id 12 with productId 0 gives productId 12, while productId 40 gives id 40 and
     * productId 40.
     */
    private void addItemToDatabase(Products products) {
        Product product = new Product();
        product.setName(products.getName());
        product.setShoppingCartQuantity(0);
        product.setQuantity(0);
        product.setProductId(products.getId());
        product.setC3Id(products.getC3Id());
        product.setC4Id(products.getC4Id());
        if (products.getProductId() != 0) {
            product.setId(products.getProductId());
            product.setProductId(products.getProductId());
        }
        addUserToDB(product);
        EventBus.getDefault().postSticky(new BasketChangeItemV2(products));
    }

    /**
     * All three branches run the same consecutive-name count as removeItemFromDatabase, so every
     * insert result, including one other than 0 or 1, leads to a sticky basket_count event before
     * the raw result is returned.
     */
    public int addUserToDB(Product product) {
        int value = ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).insertUserItem(product, true);
        if (value == 0) {
            List<Product> standardProductsList = getAllUsers();
            String id = "";
            int count = 0;
            for (int i = 0; i < standardProductsList.size(); i++) {
                if (!id.equals(standardProductsList.get(i).getName()) && standardProductsList.get(i).getShoppingCartQuantity() > 0) {
                    count++;
                }
                id = standardProductsList.get(i).getName();
            }
            EventBus.getDefault().postSticky(new MessageEvent("basket_count", count));
        } else if (value == 1) {
            List<Product> standardProductsList2 = getAllUsers();
            String id2 = "";
            int count2 = 0;
            for (int i2 = 0; i2 < standardProductsList2.size(); i2++) {
                if (!id2.equals(standardProductsList2.get(i2).getName()) && standardProductsList2.get(i2).getShoppingCartQuantity() > 0) {
                    count2++;
                }
                id2 = standardProductsList2.get(i2).getName();
            }
            EventBus.getDefault().postSticky(new MessageEvent("basket_count", count2));
        } else {
            List<Product> standardProductsList3 = getAllUsers();
            String id3 = "";
            int count3 = 0;
            for (int i3 = 0; i3 < standardProductsList3.size(); i3++) {
                if (!id3.equals(standardProductsList3.get(i3).getName()) && standardProductsList3.get(i3).getShoppingCartQuantity() > 0) {
                    count3++;
                }
                id3 = standardProductsList3.get(i3).getName();
            }
            EventBus.getDefault().postSticky(new MessageEvent("basket_count", count3));
        }
        return value;
    }


}
