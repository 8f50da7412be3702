/*
 * Switches the customer's place and the store that serves the cart, and keeps the local copies of
 * both in step with the server. getCurrentLocation asks for the store of a sector. On success it
 * stores the first returned place through PlaceBL. On the removeBasket path it calls
 * changeShopping with the stored place instead. changeShopping moves the cart and stores the first
 * returned place; when asked, it then shows a notice, reloads the basket into the local product
 * database and posts sticky EventBus events. Every request goes into one shared
 * CompositeDisposable, which clear() disposes.
 */
package com.zalvitro.helperclass;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mapbox.mapboxsdk.Mapbox;
import com.zalvitro.R;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.connection.basket.BasketItemConnection;
import com.zalvitro.connection.basket.ChangeShoppingCartStoreConnection;
import com.zalvitro.connection.wishlist.GetStoreBySectorIdConnection2;
import com.zalvitro.customview.CustomToast;
import com.zalvitro.interfaces.place.PlaceInterface;
import com.zalvitro.interfaces.webservice.WebApiGetStoreIdInterface;
import com.zalvitro.interfaces.webservice.basket.WebApiBasketItemInterface;
import com.zalvitro.interfaces.webservice.basket.WebApiChangeShoppingCartStoreInterface;
import com.zalvitro.model.Place;
import com.zalvitro.model.PlaceNew;
import com.zalvitro.model.User;
import com.zalvitro.model.basket.Basket;
import com.zalvitro.model.eventbus.BasketChangeItem;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.ChangeShoppingCartSingleton;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.MessageEvent;
import com.zalvitro.utility.preference.SharedPreferenceManagerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Process-wide holder for place and cart-store switching plus a loading dialog for each store
 * lookup. One instance serves every screen.
 */
public class PlaceHelper {

    /**
     * Created lazily on the first getInstance call and then reused for the life of the process.
     */
    private static PlaceHelper mInstance;
    /**
     * Holds the subscriptions of every request this helper starts, so that one clear() call drops
     * them all.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private Disposable loadingDialogDispos;

    public static PlaceHelper getInstance() {
        if (mInstance == null)
            mInstance = new PlaceHelper();

        return mInstance;
    }

    /**
     * userId is null for a guest, and cId then carries the app id from getUUID. showMessage picks
     * the outcome: the notice dialog, or a direct callback to placeInterface.
     */
    public void changeShopping(final Context context, final Long userId,
                               final String cId, final Long sectorPartId,
                               final Double lat, final Double lng,
                               final boolean showMessage,
                               final PlaceInterface placeInterface, Place place) {

        ChangeShoppingCartStoreConnection connection = new ChangeShoppingCartStoreConnection<>();
        connection.setWebApiListener(new WebApiChangeShoppingCartStoreInterface() {

            @Override
            public void changeShoppingDone(List<PlaceNew> place, String message) {
                // Only the first returned place is kept locally, and an empty or null list leaves
                // the stored place as it is.
                if (place != null && place.size() > 0) {
                    PlaceBL.getInstance().insertNewPlaceAndRemoveOld(map(place).get(0));
                }

                if (showMessage) {
                    // A null server list becomes an empty list, so the dialog never gets a null
                    // list.
                    showDialogMessageChangeSector(context, place != null ? map(place) : new ArrayList<Place>(), message, placeInterface);
                } else {
                    if (placeInterface != null)
                        placeInterface.WebApiChangeBasketSuccessFulResult();
                }
            }


            // Copies each PlaceNew field by field into a new Place, keeping the list order, so
            // that PlaceBL and the dialog receive the Place type.
            public List<Place> map(List<PlaceNew> place) {
                List<Place> newLocation = new ArrayList<>();
                for (PlaceNew p : place) {
                    Place pl = new Place();
                    pl.setCityId(p.getCityId());
                    pl.setCityName(p.getCityName());
                    pl.setCustomerId(p.getCustomerId());
                    pl.setDescription(p.getDescription());
                    pl.setImageUrl(p.getImageUrl());
                    pl.setLat(p.getLat());
                    pl.setLng(p.getLng());
                    pl.setSectorId(p.getSectorId());
                    pl.setSectorName(p.getSectorName());
                    pl.setSectorPartId(p.getSectorPartId());
                    pl.setSectorPartName(p.getSectorPartName());
                    pl.setStoreId(p.getStoreId());
                    pl.setStoreType(p.getStoreType());
                    pl.setStoreTypeId(p.getStoreTypeId());
                    newLocation.add(pl);
                }

                return newLocation;
            }


            @Override
            public void errorInWebservice(String error) {
                // The empty string in front turns a null error into the text "null" rather than
                // throwing.
                CustomToast.showToast(context, "" + error, Toast.LENGTH_SHORT);
            }
        });

        // Subscribing starts the request, and the returned Disposable is tracked so that clear()
        // can stop it.
        addDispose(connection.ChangeShoppingCartStore(userId, cId, sectorPartId, lat, lng, place));
    }

    /**
     * Starts an asynchronous basket reload first, then shows the notice. The reload does not wait
     * for the dialog, so the local product database and the basket count may update while the
     * dialog is still open.
     */
    private void showDialogMessageChangeSector(Context context, List<Place> place, String message, PlaceInterface placeInterface) {

        getBasketItem();


        String msg;
        // The wording depends on whether the change began from the address list or from a store
        // change.
        if (ChangeShoppingCartSingleton.getInstance().isUserComesFromAddressList()) {
            msg = "کاربر عزیز\nپس از تغییر آدرس محل دریافت سفارش توسط شما، برخی اقلام موجود در سبد خریدتان دچار تغییراتی شده است .\n" +
                    "لطفا این تغییرات را مشاهده و بررسی کنید ."
            ;

        } else {
            msg = "کاربر عزیز\nپس از تغییر فروشگاه توسط شما، برخی اقلام موجود در سبد خریدتان دچار تغییراتی شده است .\n" +
                    "لطفا این تغییرات را مشاهده و بررسی کنید ."
            ;
        }

        // Because the dialog is not cancelable and has autoDismiss off, only the positive button
        // closes it, and that handler must dismiss it itself.
        new MaterialDialog.Builder(context)
                .typeface(FontManager.getInstance().getIranSans(), FontManager.getInstance().getIranSans())
                .cancelable(false)
                .autoDismiss(false)
                .content(msg)
                .positiveText("متوجه شدم")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    // Posted sticky so that screens which register with EventBus later still
                    // receive the basket-changed event.
                    EventBus.getDefault().postSticky(new BasketChangeItem());
                    if (placeInterface != null)
                        placeInterface.WebApiChangeBasketSuccessFulResult();

                })

                .show();
    }

    /**
     * Shows a loading dialog, then requests the store for the sector. Each of the three outcomes
     * dismisses that dialog before doing anything else.
     */
    public void getCurrentLocation(final Context context, final Long cId,
                                   final Long sectorPartId,
                                   final Double lat, final Double lng,
                                   final String categoryIds,
                                   Place selectedPlace, final PlaceInterface placeInterface) {

        // This can be null if the dialog could not be shown, and dismissLoadingDialog accepts
        // null.
        final MaterialDialog loadingDialog = showLoadingDialog(context, "لطفا منتظر باشید ...");
        GetStoreBySectorIdConnection2 connection = new GetStoreBySectorIdConnection2<>();
        connection.setWebApiListener(new WebApiGetStoreIdInterface() {
            @Override
            public void dataReceive(List<Place> place) {
                dismissLoadingDialog(loadingDialog);
                if (place != null && place.size() > 0) {
                    PlaceBL.getInstance().insertNewPlaceAndRemoveOld(place.get(0));
                }
                if (placeInterface != null)
                    placeInterface.WebApiPlaceSuccessFulResult();
            }


            @Override
            public void removeBasket(String error, List<Place> place) {
                dismissLoadingDialog(loadingDialog);
                // The server's suggested places are not used here; showDialogChangeBasket replaces
                // them with the stored place before the cart is moved.
                showDialogChangeBasket(context, error, place, sectorPartId, lat, lng, placeInterface);
            }

            @Override
            public void errorInWebservice(String error) {
                dismissLoadingDialog(loadingDialog);
                CustomToast.showToast(context, "" + error, Toast.LENGTH_SHORT);
            }
        });

        // The request is tracked, but the loading dialog is not, so clear() stops the request and
        // leaves the dialog open.
        addDispose(connection.getStore(cId, sectorPartId, lat, lng, categoryIds, selectedPlace));
    }

    /**
     * A plain notice with default cancel behaviour that is closed by its positive button. Nothing
     * is stored and no callback runs.
     */
    public void showDialogChangeSector(Context context) {
        new MaterialDialog.Builder(context)
                .typeface(FontManager.getInstance().getIranSans(), FontManager.getInstance().getIranSans())
                .content("مشتری گرامی, سبد خرید شما به منطقه مورد نظر منتقل شد. لطفا مجدد سبد خرید خود را بررسی نمایید.")
                .positiveText("متوجه شدم")
                .onPositive((dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Changes the caller's list in place: after this call it holds only the locally stored place,
     * so the list must be mutable.
     */
    void showDialogChangeBasket(Context context, String error, List<Place> place,
                                Long sectorPartId, Double lat, Double lng, final PlaceInterface placeInterface) {

        place.clear();
        place.add(PlaceBL.getInstance().getPlaceInfo());


        onClickPositive(context, sectorPartId, placeInterface, lat, lng, place);
    }

    /**
     * When sectorPartId is null, the stored place's sector part is used. The cart change always
     * runs with showMessage true, so the notice dialog follows.
     */
    private void onClickPositive(Context context,
                                 final Long sectorPartId,
                                 PlaceInterface placeInterface,
                                 Double lat, Double lng, List<Place> place) {

        User first = UserBL.getInstance().getUserInfo();

        Long newSectionPartId = sectorPartId;
        if (sectorPartId == null)
            newSectionPartId = PlaceBL.getInstance().getPlaceInfo().getSectorPartId();

        changeShopping(context, first != null ? first.getId() : null,
                getUUID(), newSectionPartId,
                lat, lng, true, placeInterface, place.get(0));
    }

    /**
     * Unlike onClickPositive, this takes the sector part and coordinates from the first place in
     * the list rather than from the arguments.
     */
    private void onClickNegative(Context context, List<Place> place, PlaceInterface placeInterface) {
        User first = UserBL.getInstance().getUserInfo();
        Place pInfo = place.get(0);

        SharedPreferenceManagerProvider prefProvider = new SharedPreferenceManagerProvider();
        prefProvider.provideSharedPreferences().getIntValue("me", 0);

        pInfo.setStoreTypeId(place.get(0).getStoreTypeId());


        if (pInfo != null) {
            changeShopping(context, first != null ? first.getId() : null,
                    getUUID(), pInfo.getSectorPartId(),
                    pInfo.getLat(), pInfo.getLng(), true, placeInterface, place.get(0));
        }
    }

    private void addDispose(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * A guest (no stored user) is identified by the application id; a signed-in user gets an empty
     * string, because their user id is sent instead.
     */
    public String getUUID() {
        if (UserBL.getInstance().getUserInfo() == null)
            return MasterApplication.getInstance().getId();
        else
            return "";
    }

    /**
     * Disposes every tracked request but keeps the container usable, so later calls can still add
     * new requests.
     */
    public void clear() {
        mCompositeDisposable.clear();
    }

    public Place getCurrentPlace() {
        return PlaceBL.getInstance().getPlaceInfo();
    }

    //region Loading Dialog
    public MaterialDialog showLoadingDialog(Context context, String title) {
        // A failure to inflate or show, for example with a finished activity context, is only
        // logged, and no dialog is returned.
        try {
            // Inflated with no parent, because the dialog's custom view supplies the layout
            // parameters.
            View dialogLoadingLayout = View.inflate(context, R.layout.dialog_loading, null);


            final MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                    .cancelable(false)
                    .customView(dialogLoadingLayout, false);

            MaterialDialog dialog = builder.build();
            // The window only exists once the dialog is built, so the transparent background must
            // be set between build() and show(); it leaves only the custom layout visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            return dialog;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Accepts the null that showLoadingDialog returns on failure; exceptions from dismissing are
     * only logged.
     */
    public void dismissLoadingDialog(MaterialDialog dialog) {
        try {
            if (dialog != null)
                dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //endregion

    private void getBasketItem() {

        // Fetches the server basket for the current store. On success it rebuilds the local
        // product table and the basket count.
        BasketItemConnection connection = new BasketItemConnection<>();
        connection.setWebApiListener(new WebApiBasketItemInterface() {
            @Override
            public void dataReceive(Basket basket) {
                updateThem(basket);
            }

            @Override
            public void errorInWebservice(String error) {
            }
        });

        // Requires a stored place; a guest's basket goes by the app id. Errors from this refresh
        // are ignored.
        User user = UserBL.getInstance().getFirstUser();
        addDispose(connection.getBasketItem(
                user != null ? user.getId() : null,
                getUUID(), PlaceBL.getInstance().getFirstPlace().getStoreId()));
    }

    /**
     * Wipes the local product table first, so the result matches the server basket exactly rather
     * than merging with old rows.
     */
    private void updateThem(Basket basket) {

        ProductDatabaseManager.getInstance(MasterApplication.getInstance().getBaseContext()).clearAllData();

        for (int i = 0; i < basket.getItems().size(); i++) {
            Product product = new Product();

            product.setShoppingCartQuantity(basket.getItems().get(i).getQuantity());
            product.setBrandId(basket.getItems().get(i).getBrandId());
            product.setCategoryId(basket.getItems().get(i).getCategoryId());
            product.setBrandName(basket.getItems().get(i).getBrandName());
            product.setCategoryName(basket.getItems().get(i).getCategoryName());
            product.setDescription(basket.getItems().get(i).getDescription());
            product.setName(basket.getItems().get(i).getProductName());
            product.setPrice(basket.getItems().get(i).getPrice());
            product.setProductId(basket.getItems().get(i).getProductId());
            product.setId(basket.getItems().get(i).getId());
            product.setQuantity(basket.getItems().get(i).getQuantity());
            product.setStoreId(basket.getItems().get(i).getStoreId());
            product.setThumbImage(basket.getItems().get(i).getThumbImage());
            product.setShoppingCartId(basket.getItems().get(i).getShoppingCartId());

            // Each basket item becomes one product row, with the basket quantity stored as both
            // the shopping-cart quantity and the quantity.
            addUserToDB(product);
        }

        // Counts the places where the name differs from the previous row's name and the cart
        // quantity is above zero. For names A, A, B with quantities 1, 1, 2 the count is 2,
        // because only neighbouring rows are compared.
        List<Product> products = getAllUsers();
        String shopCID = "";
        int shopCount = 0;
        for (int i = 0; i < products.size(); i++) {
            if (!shopCID.equals(products.get(i).getName())) {
                if (products.get(i).getShoppingCartQuantity() > 0)
                    shopCount++;
            }
            shopCID = products.get(i).getName();
        }
        // Posted sticky under the key basket_count, so a badge that subscribes later still
        // receives the latest count.
        EventBus.getDefault().postSticky(new MessageEvent("basket_count", shopCount));
    }

    public List<Product> getAllUsers() {
        // Reads every stored product row through the Mapbox application context.
        return ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
    }

    public int addUserToDB(Product product) {
        return ProductDatabaseManager.getInstance(MasterApplication.getInstance().getBaseContext()).insertUserItem(product, false);
    }
}
