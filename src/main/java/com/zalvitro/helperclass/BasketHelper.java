/*
 * Runs the shopping basket as a single shared helper. It sends add, remove, replace and delete
 * requests to the server, mirrors each product's cart quantity into the local product table,
 * redraws the add-to-basket row views, and broadcasts changes over EventBus. Server results
 * (basket contents, item count, payment types, replacement options, point preview) are cached in
 * fields that screens read through getters once a callback fires. Every tracked request's
 * Disposable goes into one CompositeDisposable, and the add and delete entry points clear it
 * first, so a new tap disposes whatever is still pending. Store and customer come from the first
 * saved place and user, and a guest is identified by the application id instead of a user id.
 */
package com.zalvitro.helperclass;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.mapbox.mapboxsdk.Mapbox;
import com.zalvitro.R;
import com.zalvitro.activity.basket.BasketActivity;
import com.zalvitro.adapter.SampleSpinnerAdapter;
import com.zalvitro.adapter.basket.ReplaceProductAdapter;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.connection.ValuesGetEnumNamesConnection;
import com.zalvitro.connection.basket.AddBasketItemConnection;
import com.zalvitro.connection.basket.BasketItemConnection;
import com.zalvitro.connection.basket.BasketItemCountConnection;
import com.zalvitro.connection.basket.DeleteBasketByCustomerIdConnection;
import com.zalvitro.connection.basket.IsDiscountCouponValidConnection;
import com.zalvitro.connection.basket.PaymentTypeConnection;
import com.zalvitro.connection.basket.SetReplaceShoppingCartItemConnection;
import com.zalvitro.connection.basket.ShoppingTimeConnection;
import com.zalvitro.connection.icrm.IcrmPointPreviewConnection;
import com.zalvitro.core.Constants;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomToast;
import com.zalvitro.fragment.bascket.step1.EventForBasketCount;
import com.zalvitro.interfaces.basket.BasketCountInterface;
import com.zalvitro.interfaces.basket.BasketInterface;
import com.zalvitro.interfaces.place.PlaceInterface;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;
import com.zalvitro.interfaces.webservice.WebApiValuesGetEnumNamesInterface;
import com.zalvitro.interfaces.webservice.basket.PaymentTypeResponse;
import com.zalvitro.interfaces.webservice.basket.WebApiAddBasketItemInterface;
import com.zalvitro.interfaces.webservice.basket.WebApiBasketItemCountInterface;
import com.zalvitro.interfaces.webservice.basket.WebApiBasketItemInterface;
import com.zalvitro.interfaces.webservice.basket.WebApiDeleteBasketByCustomerIdItemInterface;
import com.zalvitro.interfaces.webservice.basket.WebApiPaymentListInterface;
import com.zalvitro.model.DiscountCode;
import com.zalvitro.model.Place;
import com.zalvitro.model.Pos;
import com.zalvitro.model.User;
import com.zalvitro.model.basket.Basket;
import com.zalvitro.model.basket.DeliveryDate;
import com.zalvitro.model.basket.PaymentType;
import com.zalvitro.model.basket.ShoppingType;
import com.zalvitro.model.basket.WebApiSetReplaceInterface;
import com.zalvitro.model.eventbus.BasketChangeItem;
import com.zalvitro.model.eventbus.BasketChangeItemV2;
import com.zalvitro.model.eventbus.BasketRemoveItemEventBuss;
import com.zalvitro.model.eventbus.EventBusProductSearchUpdate;
import com.zalvitro.model.eventbus.UpdateBasketSignal;
import com.zalvitro.model.icrm.Icrm;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.webapiresponse.basket.DiscountCodeResponse;
import com.zalvitro.model.webapiresponse.basket.ShoppingTimeResponse;
import com.zalvitro.model.webapiresponse.icrm.IcrmPointPreviewResponse;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.BasketSingleton;
import com.zalvitro.utility.EventAnalytic;
import com.zalvitro.utility.EventForCatDetail;
import com.zalvitro.utility.EventForProductDetails;
import com.zalvitro.utility.EventForProductInSearch;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.MessageEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class BasketHelper {

    /**
     * Time in milliseconds of the last basket-count request that was let through; zero means none
     * yet. Being static, it outlives clear() and is shared by every instance.
     */
    private static long lastCal;
    /**
     * Built on the first getInstance call. Building it also starts a basket fetch through the
     * constructor.
     */
    private static BasketHelper mInstance;
    /**
     * Holds the last basket from getBasketItemFromServer or setBasket, and stays null until one
     * arrives. The point-preview and discount-code calls return early while it is null or has no
     * items.
     */
    private Basket mBasket;
    /**
     * Redeem-point rows from the last point-preview response; null until one succeeds.
     */
    private List<Icrm> mIcrm;
    /**
     * Payment list rebuilt by getPaymentTypeFromServer, with offline types first, then online
     * types split by POS kind.
     */
    private List<PaymentType> mPaymentType;
    /**
     * Replacement options fetched by getEnumsFromServer and listed by showDialogReplaceProduct;
     * null until fetched.
     */
    private List<ShoppingType> mEnumReplace;
    /**
     * Only written and read through its setter and getter here.
     */
    private List<DeliveryDate> mDeliveryTime;
    /**
     * Last count returned by the server. showBasket uses it to decide whether the basket screen
     * may open, and setReplaceProduct reports it as is, without refreshing it.
     */
    private int mBasketItemCount;
    /**
     * Created on the first addDispose and cleared, not disposed, by cancelDispose, so it can take
     * new requests afterwards.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * The loading dialog built by showLoadingDialog's timer; it keeps pointing at the last built
     * dialog after that dialog is dismissed.
     */
    private MaterialDialog loadingDialog;
    /**
     * True from the moment a loading dialog is requested until it is dismissed or cancelled.
     */
    private boolean showLoading = false;
    /**
     * Handle to the 100 ms timer that builds the loading dialog, kept so dismissLoadingDialog can
     * stop it before the dialog appears.
     */
    private Disposable loadingDisposable;

    public BasketHelper() {
        // The fetch has no listener, so its only effect is filling mBasket. With no saved place,
        // no request is sent.
        getBasketItemFromServer(null);
    }

    public static BasketHelper getInstance() {
        // A null check with no locking, so the helper must be first reached from one thread.
        if (mInstance == null)
            mInstance = new BasketHelper();
        return mInstance;
    }

    public static void clear() {
        // Only the reference is dropped. Requests the old instance added to its disposable are not
        // disposed, and their callbacks still write to the old instance's fields.
        mInstance = null;
    }

    public void showBasket(final Context context) {

        // Analytics event sent before the place check, so it is recorded even when the basket then
        // turns out empty.
        EventAnalytic.send("ZALVITRO_Cart_Loaded|lxpkd|0");

        User firstUser = UserBL.getInstance().getUserInfo();
        Place place = PlaceHelper.getInstance().getCurrentPlace();

        // getCurrentPlace must not be null here. The basket screen opens only after the place
        // check succeeds and the server's cached count or the products added on this phone (not
        // sent until the basket opens) are not zero.
        PlaceHelper.getInstance().getCurrentLocation(context, (firstUser == null) ? null : firstUser.getId(), place.getSectorPartId(), place.getLat(), place.getLng(), getUUID(), place, new PlaceInterface() {
            @Override
            public void WebApiPlaceSuccessFulResult() {
                // getAllUsers returns every row in the local product table. A row written with
                // quantity 0 by the add paths still makes the list non-empty, so the screen can
                // open with a server count of 0.
                if (mBasketItemCount != 0 || !getAllUsers().isEmpty()) {
                    Intent intent = new Intent(context, BasketActivity.class);
                    // Needed because the context passed in may not be an Activity, and Android
                    // refuses to start an activity from such a context without a new task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    CustomToast.showToast(context, "سبد شما خالی است.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void WebApiChangeBasketSuccessFulResult() {

            }
        });
    }

    /**
     * Runs the same place check as showBasket, showing any dialogs on dialogContext, and only logs
     * which callback fired. The current place is used without a null check, so one must exist.
     */
    public void refreshStore(final Context context, Context dialogContext) {
        User firstUser = UserBL.getInstance().getUserInfo();
        Place place = PlaceHelper.getInstance().getCurrentPlace();
        PlaceHelper.getInstance().getCurrentLocation(dialogContext, (firstUser == null) ? null : firstUser.getId(), place.getSectorPartId(), place.getLat(), place.getLng(), getUUID(), place, new PlaceInterface() {
            @Override
            public void WebApiPlaceSuccessFulResult() {
                Log.i("tempLog", "refreshed");
            }

            @Override
            public void WebApiChangeBasketSuccessFulResult() {
                Log.i("tempLog", "not refreshed");
            }
        });
    }

    private String getUUID() {
        // Returns an empty string when a user is signed in, so only guests are identified by the
        // application id.
        return UserBL.getInstance().getUserInfo() != null ? "" : MasterApplication.getInstance().getId();
    }

    /**
     * ADD ITEM TO BASKET
     */
    public void showDialogCount(final Context context, final View btnAddBasket, final ConstraintLayout constraintLayout, final TextView tvCount, ImageView iv_remove_shoppin_cart, ImageView iv_minus, final Products product, final BasketCountInterface basketCountInterface) {
        // Records an add-to-cart analytics event with the product's name and category, then
        // delegates with the default button label. The Add, AddOld, Minus and MinusOld wrappers
        // below send the same event, including the two decrement ones.
        Map<String, String> map = new HashMap<>();
        map.put("Product_Name", product.getProductName());
        map.put("Product_Category", product.getCategoryName());
        EventAnalytic.send("ZALVITRO_Add_To_Cart_Taped|nrdgb|1", map, null);
        showDialogCount(context,btnAddBasket,constraintLayout,tvCount,iv_remove_shoppin_cart,iv_minus, product, "اضافه به سبد", basketCountInterface);
    }
    /**
     * Wrapper for the increment path; the target quantity is worked out in the overload it calls.
     */
    public void showDialogCountAdd(final Context context, final View btnAddBasket, final ConstraintLayout constraintLayout, final TextView tvCount,  ImageView iv_remove_shoppin_cart, ImageView iv_minus,final Products product, final BasketCountInterface basketCountInterface) {
        Map<String, String> map = new HashMap<>();
        map.put("Product_Name", product.getProductName());
        map.put("Product_Category", product.getCategoryName());
        EventAnalytic.send("ZALVITRO_Add_To_Cart_Taped|nrdgb|1", map, null);
        showDialogCountAdd(context,btnAddBasket,constraintLayout,tvCount,iv_remove_shoppin_cart,iv_minus, product, "اضافه به سبد", basketCountInterface);
    }
    /**
     * Takes the caller's known current count in old instead of reading the counter text; the
     * overload it calls turns it into old + 1.
     */
    public void showDialogCountAddOld(final Context context,int old, final View btnAddBasket, final ConstraintLayout constraintLayout, final TextView tvCount,  ImageView iv_remove_shoppin_cart, ImageView iv_minus,final Products product, final BasketCountInterface basketCountInterface) {
        Map<String, String> map = new HashMap<>();
        map.put("Product_Name", product.getProductName());
        map.put("Product_Category", product.getCategoryName());
        EventAnalytic.send("ZALVITRO_Add_To_Cart_Taped|nrdgb|1", map, null);
        showDialogCountAddOld(context,old,btnAddBasket,constraintLayout,tvCount,iv_remove_shoppin_cart,iv_minus, product, "اضافه به سبد", basketCountInterface);
    }
    /**
     * Wrapper for the decrement path, which ends in addItemToBasket with remove set.
     */
    public void showDialogCountMinus(final Context context, final View btnAddBasket, final ConstraintLayout constraintLayout, final TextView tvCount,  ImageView iv_remove_shoppin_cart, ImageView iv_minus,final Products product, final BasketCountInterface basketCountInterface) {
        Map<String, String> map = new HashMap<>();
        map.put("Product_Name", product.getProductName());
        map.put("Product_Category", product.getCategoryName());
        EventAnalytic.send("ZALVITRO_Add_To_Cart_Taped|nrdgb|1", map, null);
        showDialogCountMinus(context,btnAddBasket,constraintLayout,tvCount,iv_remove_shoppin_cart,iv_minus, product, "اضافه به سبد", basketCountInterface);
    }
    /**
     * Wrapper for the decrement path that goes through addItemToBasketOld.
     */
    public void showDialogCountMinusOld(final Context context, final View btnAddBasket, final ConstraintLayout constraintLayout, final TextView tvCount,  ImageView iv_remove_shoppin_cart, ImageView iv_minus,final Products product, final BasketCountInterface basketCountInterface) {
        Map<String, String> map = new HashMap<>();
        map.put("Product_Name", product.getProductName());
        map.put("Product_Category", product.getCategoryName());
        EventAnalytic.send("ZALVITRO_Add_To_Cart_Taped|nrdgb|1", map, null);
        showDialogCountMinusOld(context,btnAddBasket,constraintLayout,tvCount,iv_remove_shoppin_cart,iv_minus, product, "اضافه به سبد", basketCountInterface);
    }

    public void showDialogCount(final Context context, final View btnAddBasket, final ConstraintLayout constraintLayout, final TextView tvCount,  ImageView iv_remove_shoppin_cart, ImageView iv_minus,final Products product, final String defaultBtnText, final BasketCountInterface basketCountInterface) {
        product.setMaxOrderLimit(product.getMaxOrderLimit());
        // The target quantity is the counter text as it stands. parseInt throws
        // NumberFormatException if that text is empty or not a number, for example after a row was
        // reset to its label.
        addItemToBasket(context, product, btnAddBasket, constraintLayout, tvCount,  iv_remove_shoppin_cart, iv_minus, Integer.parseInt(tvCount.getText().toString()), -1, defaultBtnText, basketCountInterface, false);
    }
    public void showDialogCountAdd(final Context context, final View btnAddBasket, final ConstraintLayout constraintLayout, final TextView tvCount,  ImageView iv_remove_shoppin_cart, ImageView iv_minus,final Products product, final String defaultBtnText, final BasketCountInterface basketCountInterface) {
        product.setMaxOrderLimit(product.getMaxOrderLimit());
        // Target quantity is the displayed count plus one; a counter showing 2 passes 3. That
        // target only drives the delayed label redraw in addItemToBasket.
        addItemToBasket(context, product, btnAddBasket, constraintLayout, tvCount,  iv_remove_shoppin_cart, iv_minus, Integer.parseInt(tvCount.getText().toString())+1, -1, defaultBtnText, basketCountInterface, false);
    }
    public void showDialogCountAddOld(final Context context, int old, final View btnAddBasket, final ConstraintLayout constraintLayout, final TextView tvCount,  ImageView iv_remove_shoppin_cart, ImageView iv_minus,final Products product, final String defaultBtnText, final BasketCountInterface basketCountInterface) {
        product.setMaxOrderLimit(product.getMaxOrderLimit());
        // A caller passing old = 4 produces a target of 5, which addItemToBasketOld uses only for
        // its delayed label redraw. The request itself carries the counter text.
        addItemToBasketOld(context, product, btnAddBasket, constraintLayout, tvCount,  iv_remove_shoppin_cart, iv_minus, old+1, -1, defaultBtnText, basketCountInterface, false);
    }
    public void showDialogCountMinus(final Context context, final View btnAddBasket, final ConstraintLayout constraintLayout, final TextView tvCount,  ImageView iv_remove_shoppin_cart, ImageView iv_minus,final Products product, final String defaultBtnText, final BasketCountInterface basketCountInterface) {
        product.setMaxOrderLimit(product.getMaxOrderLimit());
        // The decrement target comes from the model's getQuantity, not from the counter text. A
        // model quantity of 3 gives 2, whatever the counter shows.
        addItemToBasket(context, product, btnAddBasket, constraintLayout, tvCount,  iv_remove_shoppin_cart, iv_minus, product.getQuantity()-1, -1, defaultBtnText, basketCountInterface, true);
    }
    public void showDialogCountMinusOld(final Context context, final View btnAddBasket, final ConstraintLayout constraintLayout, final TextView tvCount,  ImageView iv_remove_shoppin_cart, ImageView iv_minus,final Products product, final String defaultBtnText, final BasketCountInterface basketCountInterface) {
        product.setMaxOrderLimit(product.getMaxOrderLimit());
        // Target is the counter text minus one; a counter showing 1 passes 0.
        addItemToBasketOld(context, product, btnAddBasket, constraintLayout, tvCount,  iv_remove_shoppin_cart, iv_minus, Integer.parseInt(tvCount.getText().toString())-1, -1, defaultBtnText, basketCountInterface, true);
    }
    /**
     * Shows a picker whose rows are the numbers 0 through maxQuantity, so a row's position is also
     * the quantity it stands for. Picking sends that number as a replacement through
     * setReplaceProduct.
     */
    public void showDialogReplaceCount(final Context context, final View view, final long productId, int maxQuantity, final int shppingTypeId, final int unitId, final BasketCountInterface basketCountInterface) {
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .typeface(FontManager.getInstance().getIranSans(), FontManager.getInstance().getIranSans())
                .customView(R.layout.row_dialog_chooser_number_item, false).show();
        List<Integer> values = new ArrayList<>();
        // Inclusive bound: maxQuantity 3 gives four rows (0, 1, 2, 3). A negative maxQuantity
        // gives an empty picker.
        for (int i = 0; i <= maxQuantity; i++) {
            values.add(i);
        }
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.sppiner_row_dialog_number_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new SampleSpinnerAdapter(values, position -> {
            dialog.dismiss();
            // Picking 0 leaves the row view alone, while any other pick shows the number at once,
            // before the server answers.
            if (position != 0)
                updateUI(view, 1, position);
            // Sent for every pick, including 0. The error path of setReplaceProduct puts the row
            // back to its replacement label if the server refuses.
            setReplaceProduct(view, productId, shppingTypeId, unitId, position, basketCountInterface);
        }));
    }
    /**
     * Context-free entry point. With a null context the shared-preferences flag further down is
     * not written.
     */
    public void addItemToBasket(final Products product, final View btnAddBasket, final ConstraintLayout constraintLayout, final TextView tvCount , ImageView iv_remove_shoppin_cart, ImageView iv_minus,final int quantity, final int shoppingTypeId, final BasketCountInterface basketCountInterface) {
        Map<String, String> map = new HashMap<>();
        map.put("Product_Name", product.getProductName());
        map.put("Product_Category", product.getCategoryName());
        EventAnalytic.send("ZALVITRO_Add_To_Cart_Taped|nrdgb|1", map, null);
        addItemToBasket(null, product, btnAddBasket,constraintLayout,tvCount, iv_remove_shoppin_cart,iv_minus, quantity, shoppingTypeId, "اضافه به سبد", basketCountInterface, false);
    }
    /**
     * With a null context, addItemToBasketOld shows no error toast and skips the change-basket
     * dialog when the server asks for it.
     */
    public void addItemToBasketOld(final Products product, final View btnAddBasket, final ConstraintLayout constraintLayout, final TextView tvCount , ImageView iv_remove_shoppin_cart, ImageView iv_minus,final int quantity, final int shoppingTypeId, final BasketCountInterface basketCountInterface) {
        Map<String, String> map = new HashMap<>();
        map.put("Product_Name", product.getProductName());
        map.put("Product_Category", product.getCategoryName());
        EventAnalytic.send("ZALVITRO_Add_To_Cart_Taped|nrdgb|1", map, null);
        addItemToBasketOld(null, product, btnAddBasket,constraintLayout,tvCount, iv_remove_shoppin_cart,iv_minus, quantity, shoppingTypeId, "اضافه به سبد", basketCountInterface, false);
    }

    /**
     * Applies the counter's change locally. It reports the new count to the listener, stores the
     * displayed count as the product's cart quantity in the local table, posts sticky events for
     * the detail, category and count screens, and after 500 ms refreshes the server count and
     * redraws the row. The quantity argument only feeds that delayed redraw.
     */
    public void addItemToBasket(final Context context, final Products product, final View btnAddBasket, final ConstraintLayout constraintLayout, final TextView tvCount, ImageView iv_remove_shoppin_cart, ImageView iv_minus,final int quantity, final int shoppingTypeId, final String defaultBtnText, final BasketCountInterface basketCountInterface, Boolean remove) {

        // Disposes every request this helper still holds, not only earlier add requests, so a
        // pending count or basket fetch is dropped too.
        cancelDispose();
        // The listener is called here before the null check below, so callers must pass a non-null
        // one.
        basketCountInterface.BeforeCallService();

        new AddBasketItemConnection();
        if (basketCountInterface != null) {

            if (!remove) {

                // Reports the counter plus one package's worth. A counter of 2 with 6 per package
                // reports 8, but the stored quantity below is still the counter's own value.
                basketCountInterface.WebApiAddItemToBasketSuccessfulResult(Integer.parseInt(tvCount.getText().toString()) + 1*product.getNoInPackage());

                // Parsing and printing the counter back rewrites its text in plain digits; for
                // example "02" becomes "2".
                String count = "" + Integer.parseInt(tvCount.getText().toString());
                tvCount.setText(count);
                // All three branches store the parsed count. A 0 still writes the row, so it stays
                // in the local table, and also brings the add button back.
                if (count.equals("0")) {
                    product.setShoppingCartQuantity(0);
                    addItemToDatabase(product);
                    btnAddBasket.setVisibility(View.VISIBLE);
                } else if (count.equals("1")) {
                    product.setShoppingCartQuantity(1);
                    addItemToDatabase(product);
                } else {
                    product.setShoppingCartQuantity(Integer.parseInt(count));
                    addItemToDatabase(product);
                }

                // Only written when a context is given, so the context-free entry points leave the
                // stored flag as it was.
                if (context != null)
                    context.getSharedPreferences("me",Context.MODE_PRIVATE).edit().putBoolean("fromevent",true).apply();
                // The short name is used when it has more than two characters; for example a name
                // "ab" falls back to the full product name.
                if (product.getName() != null && product.getName().length() > 2)
                    EventBus.getDefault().postSticky(new EventForProductDetails(product.getName(), product.getShoppingCartQuantity()));
                else
                    EventBus.getDefault().postSticky(new EventForProductDetails(product.getProductName(), product.getShoppingCartQuantity()));

                EventBus.getDefault().postSticky(new EventForCatDetail(product.getName(), product.getShoppingCartQuantity()));
                // On this path the count event carries the cart quantity minus one, while the
                // removal path below sends it unchanged.
                EventBus.getDefault().postSticky(new EventForBasketCount(product.getName(), product.getShoppingCartQuantity()-1));
                // A plain post, so only subscribers registered right now receive it.
                EventBus.getDefault().post(new EventBusProductSearchUpdate());
            } else {
                // At exactly one package the count is reported unchanged; above it, one package is
                // taken off. With 1 per package, a counter of 1 reports 1 and a counter of 3
                // reports 2.
                if (Integer.parseInt(tvCount.getText().toString()) == 1*product.getNoInPackage()) {
                    basketCountInterface.WebApiAddItemToBasketSuccessfulResult( Integer.parseInt(tvCount.getText().toString()));
                } else {
                    basketCountInterface.WebApiAddItemToBasketSuccessfulResult(Integer.parseInt(tvCount.getText().toString()) - 1*product.getNoInPackage());
                }

                String count = "" + Integer.parseInt(tvCount.getText().toString());
                tvCount.setText(count);
                if (count.equals("0")) {
                    product.setShoppingCartQuantity(0);
                    addItemToDatabase(product);
                } else if (count.equals("1")) {
                    product.setShoppingCartQuantity(1);
                    addItemToDatabase(product);
                } else {
                    product.setShoppingCartQuantity(Integer.parseInt(count));
                    addItemToDatabase(product);
                }

                if (context != null)
                    context.getSharedPreferences("me",Context.MODE_PRIVATE).edit().putBoolean("fromevent",true).apply();
                // The removal path uses getName without the fallback to the product name that the
                // add path applies.
                EventBus.getDefault().postSticky(new EventForProductDetails(product.getName(), product.getShoppingCartQuantity()));
                EventBus.getDefault().postSticky(new EventForCatDetail(product.getName(), product.getShoppingCartQuantity()));
                EventBus.getDefault().postSticky(new EventForBasketCount(product.getName(), product.getShoppingCartQuantity()));
                EventBus.getDefault().post(new EventBusProductSearchUpdate());


            }


        }

        // The no-argument Handler binds to the calling thread's Looper, so this must run on the
        // main thread. The count refresh inside is throttled and may be skipped. updateUINew with
        // visibility 1 also resets the counter text to 0, so a later tap reads 0.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getBasketItemCountFromServer(null, null);
                updateUI(btnAddBasket, 1, quantity, defaultBtnText, true);
                updateUINew(btnAddBasket, constraintLayout, tvCount, iv_remove_shoppin_cart, iv_minus,1, quantity, defaultBtnText, true);
            }
        }, 500);

        long productId = product.getProductId() == 0 ? product.getId() : product.getProductId();
        User firstUser = UserBL.getInstance().getFirstUser();
        String id = MasterApplication.getInstance().getId();
        Place firstPlace = PlaceBL.getInstance().getFirstPlace();
        if (firstPlace != null) {


        } else {
            // Shown through the application context because the caller's context may be null.
            CustomToast.showToast(MasterApplication.getInstance().getApplicationContext(), "فروشگاه مشخص نشده است.", Toast.LENGTH_SHORT);
        }
    }
    /**
     * Sends the counter's value to the server and adjusts the row, the local table and the
     * listener only after the response. The remove flag changes only how the response is applied,
     * not the request.
     */
    public void addItemToBasketOld(final Context context, final Products product, final View btnAddBasket, final ConstraintLayout constraintLayout, final TextView tvCount, ImageView iv_remove_shoppin_cart, ImageView iv_minus,final int quantity, final int shoppingTypeId, final String defaultBtnText, final BasketCountInterface basketCountInterface, Boolean remove) {

        cancelDispose();
        basketCountInterface.BeforeCallService();

        // The listener is attached before the request starts, so an early response is not missed.
        AddBasketItemConnection connection = new AddBasketItemConnection();
        connection.setWebApiListener(new WebApiAddBasketItemInterface() {
            @Override
            public void dataReceive(Integer data) {

                getAllUsers();
                if (basketCountInterface != null) {

                    if (!remove) {
                        // An empty or 0 counter is treated as the first add and shown as 1 before
                        // the count is reported; a counter showing 0 reports 1.
                        if (tvCount.getText().toString().trim().equals("0") || tvCount.getText().toString().trim().length() == 0)
                            tvCount.setText("1");
                        basketCountInterface.WebApiAddItemToBasketSuccessfulResult(Integer.parseInt(tvCount.getText().toString()));

                        // Switches the row from the add button to the counter controls.
                        btnAddBasket.setVisibility(View.INVISIBLE);
                        constraintLayout.setVisibility(View.VISIBLE);
                        String count = "" + (Integer.parseInt(tvCount.getText().toString()) + 0);
                        Integer.parseInt(tvCount.getText().toString());

                        if (count.equals("0")) {
                            addItemToDatabase(product);
                            constraintLayout.setVisibility(View.INVISIBLE);
                            btnAddBasket.setVisibility(View.VISIBLE);
                        } else if (count.equals("1")) {
                            product.setShoppingCartQuantity(1);
                            addItemToDatabase(product);
                        } else {
                            product.setShoppingCartQuantity(Integer.parseInt(count));
                            addItemToDatabase(product);
                        }
                    } else {
                        // Reports 0 for 0 and 1 for 1, and one less otherwise. A counter of 5
                        // reports 4.
                        if (Integer.parseInt(tvCount.getText().toString()) == 0) {
                            basketCountInterface.WebApiAddItemToBasketSuccessfulResult(0);
                        } else if (Integer.parseInt(tvCount.getText().toString()) == 1) {
                            basketCountInterface.WebApiAddItemToBasketSuccessfulResult( Integer.parseInt(tvCount.getText().toString()));
                        } else {
                            basketCountInterface.WebApiAddItemToBasketSuccessfulResult(Integer.parseInt(tvCount.getText().toString()) - 1);
                        }

                        // GONE here, while the add path uses INVISIBLE, so on removal the button
                        // gives up its layout space.
                        btnAddBasket.setVisibility(View.GONE);
                        constraintLayout.setVisibility(View.VISIBLE);
                        // Works out to the counter's own value ((3 - 1) + 1 = 3) and rewrites it
                        // in plain digits.
                        String count = "" + ((Integer.parseInt(tvCount.getText().toString()) - 1) + 1);
                        tvCount.setText(count);
                        // Only at 0 is the row deleted from the local table and the add button
                        // brought back. Any other count rewrites the row.
                        if (count.equals("0")) {
                            product.setShoppingCartQuantity(0);
                            removeItemFromDatabase(product);
                            constraintLayout.setVisibility(View.INVISIBLE);
                            btnAddBasket.setVisibility(View.VISIBLE);
                        } else if (count.equals("1")) {
                            product.setShoppingCartQuantity(1);
                            addItemToDatabase(product);
                        } else {
                            product.setShoppingCartQuantity(Integer.parseInt(count));
                            addItemToDatabase(product);
                        }

                    }

                }

                // Same delayed refresh as in addItemToBasket, so this path's redraw also resets
                // the counter text to 0.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBasketItemCountFromServer(null, null);
                        updateUI(btnAddBasket, 1, quantity, defaultBtnText, true);
                        updateUINew(btnAddBasket, constraintLayout, tvCount, iv_remove_shoppin_cart, iv_minus,1, quantity, defaultBtnText, true);
                    }
                }, 500);
                // Posted at once, before the delayed count refresh has run.
                EventBus.getDefault().postSticky(new UpdateBasketSignal());
            }

            @Override
            public void removeBasket(String error, List<Place> places) {
                if (context != null)
                    PlaceHelper.getInstance().showDialogChangeBasket(context, error, places, null, null, null, new PlaceInterface() {
                        @Override
                        public void WebApiPlaceSuccessFulResult() {
                            CustomToast.showToast(context, "removed", Toast.LENGTH_SHORT);
                        }

                        @Override
                        public void WebApiChangeBasketSuccessFulResult() {

                            // Forwards only a successful basket change. The place-success branch
                            // just shows a toast.
                            if (basketCountInterface != null)
                                basketCountInterface.WebApiChangeBasketSuccessFulResult();
                        }
                    });
            }

            @Override
            public void errorInWebservice(String error) {
                // Toasts only a non-empty message, and only when a context is given.
                if (context != null && error != null && !error.isEmpty())
                    CustomToast.showToast(context, "" + error, Toast.LENGTH_SHORT);

                if (basketCountInterface != null) {
                    basketCountInterface.WebApiAddItemToBasketErrorHappened(error);
                }
                // Both redraws put the row back to its default label. updateUINew with visibility
                // 0 leaves the counter text untouched.
                updateUI(btnAddBasket, 0, 0, defaultBtnText, false);
                updateUINew(btnAddBasket, constraintLayout, tvCount, iv_remove_shoppin_cart, iv_minus,0, 0, defaultBtnText, true);
                // Takes one off the shown count, so a counter showing 3 ends at 2. parseInt throws
                // if the counter is empty at this point.
                tvCount.setText(""+(Integer.parseInt(tvCount.getText().toString())-1));
            }
        });

        // Uses the catalogue product id when it is set and falls back to the row id when it is 0.
        long productId = product.getProductId() == 0 ? product.getId() : product.getProductId();
        User firstUser = UserBL.getInstance().getFirstUser();
        String id = MasterApplication.getInstance().getId();
        Place firstPlace = PlaceBL.getInstance().getFirstPlace();
        if (firstPlace != null) {

            // Both branches send the same request. The quantity sent is the counter text at call
            // time, not the quantity argument.
            if (!remove) {
                // A signed-in customer sends the user id and no guest id; a guest sends no user id
                // and the application id.
                addDispose(connection.addBasketItem(firstPlace.getStoreId(), (firstUser != null) ? firstUser.getId() : null, productId, Integer.parseInt(tvCount.getText().toString()), shoppingTypeId,
                        (firstUser != null) ? null : id, firstPlace.getSectorPartId(), firstPlace.getSectorId(),product.isSupplier(),product.getSupplierName(),product.getStoreId()));
            } else {
                addDispose(connection.addBasketItem(firstPlace.getStoreId(), (firstUser != null) ? firstUser.getId() : null, productId, Integer.parseInt(tvCount.getText().toString()), shoppingTypeId,
                        (firstUser != null) ? null : id, firstPlace.getSectorPartId(), firstPlace.getSectorId(),product.isSupplier(),product.getSupplierName(),product.getStoreId()));

            }
        } else {
            CustomToast.showToast(MasterApplication.getInstance().getApplicationContext(), "فروشگاه مشخص نشده است.", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Uses the default add label and plays the bounce animation.
     */
    public void updateUI(View addToBasketView, int visibility, int quantity) {
        updateUI(addToBasketView, visibility, quantity, "اضافه به سبد", true);
    }

    /**
     * Same default label, with the caller deciding whether to animate.
     */
    public void updateUI(View addToBasketView, int visibility, int quantity, boolean isFromExpanded) {
        updateUI(addToBasketView, visibility, quantity, "اضافه به سبد", isFromExpanded);
    }

    /**
     * Only frame rows are redrawn. Visibility 1 shows the quantity in green with the icon, and any
     * other value shows defaultBtnText in white and hides the icon. A plain TextView passed in is
     * left unchanged.
     */
    public void updateUI(View addToBasketView, int visibility, int quantity, String defaultBtnText, boolean isFromExpanded) {
        if (addToBasketView instanceof CustomFrameLayout) {

            CustomTextView btnAddToBasket = (CustomTextView) addToBasketView.findViewById(R.id.tv_row_produc_add_to_basket);
            View icAddToBasket = addToBasketView.findViewById(R.id.iv_row_produc_add_to_basket);

            if (visibility == 1) {
                // The string is ARGB hex, with full alpha first.
                btnAddToBasket.setTextColor(Color.parseColor("#ff4caf50"));
                btnAddToBasket.setText(quantity + "");
                if (isFromExpanded)
                    YoYo.with(Techniques.BounceIn).playOn(btnAddToBasket);
                icAddToBasket.setVisibility(View.VISIBLE);
            } else {
                btnAddToBasket.setTextColor(Color.parseColor("#ffffff"));
                btnAddToBasket.setText(defaultBtnText);

                icAddToBasket.setVisibility(View.GONE);
            }
        } else if (addToBasketView instanceof TextView) {
            TextView btnAddToBasket = (TextView) addToBasketView;
        }
    }

    /**
     * Frame rows are redrawn as in updateUI, plus the background drawable. Visibility 1 also shows
     * the counter layout and resets the counter text to 0. The two image arguments are not
     * touched.
     */
    public void updateUINew(View addToBasketView, ConstraintLayout constraintLayout, TextView tvCount, ImageView iv_remove_shoppin_cart, ImageView iv_minus, int visibility, int quantity, String defaultBtnText, boolean isFromExpanded) {
        if (addToBasketView instanceof CustomFrameLayout) {

            CustomTextView btnAddToBasket = (CustomTextView) addToBasketView.findViewById(R.id.tv_row_produc_add_to_basket);
            View icAddToBasket = addToBasketView.findViewById(R.id.iv_row_produc_add_to_basket);

            if (visibility == 1) {
                constraintLayout.setVisibility(View.VISIBLE);
                // The counter starts at 0 after every visible redraw, so later taps that parse it
                // count from 0.
                tvCount.setText("0");
                btnAddToBasket.setTextColor(Color.parseColor("#ff4caf50"));
                addToBasketView.setBackgroundResource(R.drawable.shape_background_basket);
                btnAddToBasket.setText(quantity + "");
                if (isFromExpanded)
                    YoYo.with(Techniques.BounceIn).playOn(btnAddToBasket);
                icAddToBasket.setVisibility(View.VISIBLE);
            } else {
                // Filled background for the default label state, with an outline-style background
                // for the quantity state above.
                addToBasketView.setBackgroundResource(R.drawable.shape_background_basket_filled);
                btnAddToBasket.setTextColor(Color.parseColor("#ffffff"));
                btnAddToBasket.setText(defaultBtnText);

                icAddToBasket.setVisibility(View.GONE);
            }
        } else if (addToBasketView instanceof TextView) {
            TextView btnAddToBasket = (TextView) addToBasketView;
        }
    }

    /**
     * Both arguments may be null. A request dropped by the throttle never reaches either one: with
     * calls at 0, 400 and 1200 ms, the 400 ms call returns silently and only the other two are
     * sent.
     */
    public void getBasketItemCountFromServer(final TextView tvBasketCount, final BasketCountInterface basketCountServiceInterface) {

        // throttle: at most one request per second
        if (lastCal == 0 || (System.currentTimeMillis() - lastCal) >= 1000) {
            // The window is taken before the place check, so a call that finds no place still
            // blocks others for a second.
            lastCal = System.currentTimeMillis();
        } else {
            return;
        }

        BasketItemCountConnection connection = new BasketItemCountConnection();
        connection.setWebApiListener(new WebApiBasketItemCountInterface() {
            @Override
            public void dataReceive(int data) {
                // Cached for showBasket's empty check and setReplaceProduct's report.
                mBasketItemCount = data;
                if (basketCountServiceInterface != null) {
                    basketCountServiceInterface.WebApiAddItemToBasketSuccessfulResult(data);
                }


                // A null text view makes this a no-op, as every internal caller passes.
                updateBasketCount(tvBasketCount, data, true);

            }

            @Override
            public void errorInWebservice(String error) {
                if (basketCountServiceInterface != null)
                    basketCountServiceInterface.WebApiAddItemToBasketErrorHappened(error);
            }
        });

        User firstUser = UserBL.getInstance().getFirstUser();
        String id = MasterApplication.getInstance().getId();
        Place firstPlace = PlaceBL.getInstance().getFirstPlace();
        if (firstPlace != null) {
            addDispose(connection.getBasketItemCount((firstUser != null) ? firstUser.getId() : null, firstPlace.getStoreId(), (firstUser != null) ? null : id));
        } else {
            CustomToast.showToast(MasterApplication.getInstance().getApplicationContext(), "فروشگاه مشخص نشده است.", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Lazily creates the shared container. Every tracked request, and the loading-dialog timer,
     * goes through here.
     */
    private void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null)
            mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(disposable);
    }

    public void cancelDispose() {
        // clear disposes each held Disposable but keeps the container usable, unlike dispose,
        // which would reject later additions.
        if (mCompositeDisposable != null)
            mCompositeDisposable.clear();
    }

    /**
     * UPDATE BASKET COUNT
     */

    public void updateBasketCount(View addToBasketView, int quantity, boolean isFromExpanded) {
        // A frame row is searched for its text child. Any other TextView is cast directly, and a
        // plain TextView that is not a CustomTextView throws ClassCastException there.
        CustomTextView btnAddToBasket = null;
        if (addToBasketView instanceof CustomFrameLayout) {
            btnAddToBasket = (CustomTextView) addToBasketView.findViewById(R.id.tv_row_produc_add_to_basket);
        } else if (addToBasketView instanceof TextView) {
            btnAddToBasket = (CustomTextView) addToBasketView;
        }
        if (btnAddToBasket != null) {
            btnAddToBasket.setText(quantity + "");

            if (isFromExpanded)
                YoYo.with(Techniques.BounceIn).playOn(btnAddToBasket);
        }
    }

    /**
     * DELETE ITEM FROM BASKET
     */
    public void removeItemFromBasket(final Context context, final Products product, final BasketCountInterface basketCountServiceInterface) {
        // Asks before removing. autoDismiss already closes the dialog, so the explicit dismiss
        // calls are harmless repeats.
        MaterialDialog dialog = new MaterialDialog.Builder(context).title("حذف کالا از سبد")
                .cancelable(true)
                .autoDismiss(true)
                .typeface(FontManager.getInstance().getIranSansMedium(), FontManager.getInstance().getIranSans())
                .content("آیا مایل به حذف این کالا از سبد خرید هستید؟").positiveText("بله").onPositive((dialog1, which) -> {
                    dialog1.dismiss();
                    // Removal is done by setting the product's quantity to 0 through the add
                    // endpoint.
                    deleteItemFromBasket(product, 0, 0, "", basketCountServiceInterface);
                }).negativeText("خیر").onNegative((dialog12, which) -> dialog12.dismiss()).show();
    }

    /**
     * Sets the product's server quantity through the add endpoint, 0 for a removal. The local
     * product table is not changed here. On success the listener gets the requested quantity back
     * and the count refresh is throttled like any other.
     */
    public void deleteItemFromBasket(final Products product, final int quantity, final int shoppingTypeId, final String defaultBtnText, final BasketCountInterface basketCountServiceInterface) {
        cancelDispose();
        AddBasketItemConnection connection = new AddBasketItemConnection();
        connection.setWebApiListener(new WebApiAddBasketItemInterface() {
            @Override
            public void dataReceive(Integer data) {
                if (basketCountServiceInterface != null) {
                    basketCountServiceInterface.WebApiAddItemToBasketSuccessfulResult(quantity);
                }
                getBasketItemCountFromServer(null, null);
            }

            @Override
            public void removeBasket(String error, List<Place> places) {

            }

            @Override
            public void errorInWebservice(String error) {
                if (basketCountServiceInterface != null) {
                    basketCountServiceInterface.WebApiAddItemToBasketErrorHappened(error);
                }
            }
        });
        User firstUser = UserBL.getInstance().getFirstUser();
        String id = MasterApplication.getInstance().getId();
        Place firstPlace = PlaceBL.getInstance().getFirstPlace();
        if (firstPlace != null) {
            long productId = product.getProductId() == 0 ? product.getId() : product.getProductId();
            addDispose(connection.addBasketItem(firstPlace.getStoreId(), (firstUser != null) ? firstUser.getId() : null, productId, quantity, shoppingTypeId,
                    (firstUser != null) ? null : id, firstPlace.getSectorPartId(), firstPlace.getSectorId(),product.isSupplier(),product.getSupplierName(),product.getStoreId()));
        } else {
            CustomToast.showToast(MasterApplication.getInstance().getApplicationContext(), "فروشگاه مشخص نشده است.", Toast.LENGTH_SHORT);
        }
    }

    /**
     * DELETE ITEM BY CUSTOMERS
     */
    public void showDialogDeleteBasket(Context context, final BasketInterface deleteInterface) {
        // Asks before deleting the whole basket on the server.
        MaterialDialog dialog = new MaterialDialog.Builder(context).title("حذف کالا از سبد")
                .cancelable(true)
                .autoDismiss(true)
                .typeface(FontManager.getInstance().getIranSansMedium(), FontManager.getInstance().getIranSans())
                .content("آیا مایل به حذف کامل سبد خرید هستید؟").positiveText("بله").onPositive((dialog1, which) -> {
                    dialog1.dismiss();
                    deleteBasketByCustomer(context, deleteInterface);
                }).negativeText("خیر").onNegative((dialog12, which) -> dialog12.dismiss()).show();
    }

    /**
     * Shows the loading dialog, asks the server to delete the customer's basket, and on success
     * empties the local product table, refreshes the count and notifies the listener. Detail,
     * category and search listeners then get sticky events carrying an empty name and the value
     * -77.
     */
    public void deleteBasketByCustomer(final Context context, final BasketInterface deleteInterface) {
        showLoadingDialog(context);
        DeleteBasketByCustomerIdConnection connection = new DeleteBasketByCustomerIdConnection();
        connection.setWebApiListener(new WebApiDeleteBasketByCustomerIdItemInterface() {
            @Override
            public void dataReceive() {
                // Removes every row of the local table, not only rows for the current store.
                ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).clearAllData();
                getBasketItemCountFromServer(null, null);
                CustomToast.showToast(context, "سبد با موفقیت حذف شد", Toast.LENGTH_SHORT);
                if (deleteInterface != null) {
                    deleteInterface.WebApiDeleteBasketSuccessFulResult();
                }
                // Dismissing fires the listener set in showLoadingDialog, which resets
                // showLoading.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                EventBus.getDefault().postSticky(new EventForProductInSearch("", -77));
                EventBus.getDefault().postSticky(new BasketChangeItem());
                EventBus.getDefault().postSticky(new EventForProductDetails("", -77));
                EventBus.getDefault().postSticky(new EventForCatDetail("", -77));

            }

            @Override
            public void errorInWebservice(String error) {
                CustomToast.showToast(context, error, Toast.LENGTH_SHORT);
                if (deleteInterface != null) {
                    deleteInterface.WebApiDeleteBasketErrorHappened(error);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
        User firstUser = UserBL.getInstance().getFirstUser();
        String id = MasterApplication.getInstance().getId();
        Place firstPlace = PlaceBL.getInstance().getFirstPlace();
        // With no saved place no request is sent, so neither callback runs.
        if (firstPlace != null) {
            addDispose(connection.getDeleteBasketByCustomerIdItem((firstUser != null) ? firstUser.getId() : null, (firstUser != null) ? null : id, firstPlace.getStoreId(), firstPlace.getSectorId()));
        }
    }

    /**
     * Builds and shows a transparent-backed loading dialog on the main thread after a 100 ms
     * timer. The timer is held in loadingDisposable and in the shared container.
     */
    public void showLoadingDialog(Context context) {

        // showLoading stops a second dialog from stacking. It resets when the shown dialog is
        // dismissed, or when dismissLoadingDialog cancels the timer before the dialog is built.
        if (!showLoading) {
            showLoading = true;

            addDispose(loadingDisposable =
                    Observable.just(true)
                            .delay(100, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((Boolean o) -> {

                                View view = View.inflate(context, R.layout.dialog_loading, null);

                                // Cancelable, so Back closes it and the dismiss listener below
                                // still resets the flag.
                                loadingDialog = new MaterialDialog.Builder(context).cancelable(true).customView(view, false).build();
                                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                loadingDialog.show();

                                // Registered after show, and fires for any dismissal: Back,
                                // dismissLoadingDialog or a callback.
                                loadingDialog.setOnDismissListener(dialog -> {
                                    showLoading = false;
                                });
                            }));
        }
    }

    public void dismissLoadingDialog() {
        // A dialog not built yet is never shown; one already shown is closed.
        if (loadingDisposable != null) {
            loadingDisposable.dispose();
        }
        showLoading = false;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * REPLACE ITEMS
     */
    public void getEnumsFromServer(final BasketInterface deleteInterface) {
        // Fetches the replacement options and caches them. The delete-named callbacks of
        // BasketInterface serve here as generic success and failure signals.
        ValuesGetEnumNamesConnection connection = new ValuesGetEnumNamesConnection();
        connection.setWebApiListener(new WebApiValuesGetEnumNamesInterface() {
            @Override
            public void dataReceive(List<ShoppingType> enums) {
                mEnumReplace = enums;
                if (deleteInterface != null) {
                    deleteInterface.WebApiDeleteBasketSuccessFulResult();
                }
            }

            @Override
            public void errorInWebservice(String error) {
                if (deleteInterface != null) {
                    deleteInterface.WebApiDeleteBasketErrorHappened(error);
                }
            }
        });
        // Key name the server uses to choose which option list to return.
        String constraintKey = "ReplaceItemMethodCode";
        addDispose(connection.getValuesGetEnumNames(constraintKey));
    }

    public List<ShoppingType> getEnumReplace() {
        // Null until getEnumsFromServer succeeds.
        return mEnumReplace;
    }

    /**
     * Lists the cached replacement options, dismisses the dialog on a pick and hands the clicked
     * row view to the caller's listener.
     */
    public void showDialogReplaceProduct(Context context, View.OnClickListener onClickListener) {
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.layout_recycler_view, false).show();

        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Gets null when the options were never fetched; the adapter then decides what to show.
        recyclerView.setAdapter(new ReplaceProductAdapter(getEnumReplace(), view -> {
            dialog.dismiss();
            if (onClickListener != null)
                onClickListener.onClick(view);
        }));
    }

    /**
     * Sends a replacement choice with position as its number. On success the row shows that number
     * and the listener gets the cached basket count, which this call does not refresh. On error
     * the row returns to the replacement label.
     */
    public void setReplaceProduct(View v, long productId, int shppingTypeId, int unitId, int position, BasketCountInterface basketInterface) {
        SetReplaceShoppingCartItemConnection connection = new SetReplaceShoppingCartItemConnection();
        connection.setWebApiListener(new WebApiSetReplaceInterface() {
            @Override
            public void SetReplaceDone() {
                updateUI(v, 1, position,"" , true);
                // A plain post, so only screens subscribed right now remove the item.
                EventBus.getDefault().post(new BasketRemoveItemEventBuss());
                if (basketInterface != null)
                    basketInterface.WebApiAddItemToBasketSuccessfulResult(mBasketItemCount);
            }

            @Override
            public void errorInWebservice(String error) {
                updateUI(v, 0, 0,"جایگزین" , false);
                if (basketInterface != null)
                    basketInterface.WebApiAddItemToBasketErrorHappened(error);

            }
        });
        User firstUser = UserBL.getInstance().getFirstUser();
        String id = MasterApplication.getInstance().getId();
        Place firstPlace = PlaceBL.getInstance().getFirstPlace();
        if (firstPlace != null) {
            // Without a saved place nothing is sent and neither callback runs, so the optimistic
            // row update from showDialogReplaceCount stays.
            addDispose(connection.setReplace((firstUser != null) ? firstUser.getId() : null, (firstUser != null) ? null : id, firstPlace.getStoreId(), productId, shppingTypeId, unitId, position));
        }
    }

    public List<DeliveryDate> getDeliveryTime() {
        // Null until set from outside this helper.
        return mDeliveryTime;
    }

    public void setDeliveryTime(List<DeliveryDate> deliveryTime) {
        mDeliveryTime = deliveryTime;
    }

    /**
     * DETAIL BASKET
     */
    public void getBasketItemFromServer(final BasketInterface basketInterface) {
        // Fetches the full basket into mBasket and signals through the delete-named callbacks of
        // BasketInterface.
        BasketItemConnection connection = new BasketItemConnection();
        connection.setWebApiListener(new WebApiBasketItemInterface() {
            @Override
            public void dataReceive(Basket basketItem) {
                mBasket = basketItem;
                if (basketInterface != null) {
                    basketInterface.WebApiDeleteBasketSuccessFulResult();
                }
            }

            @Override
            public void errorInWebservice(String error) {
                if (basketInterface != null) {
                    basketInterface.WebApiDeleteBasketErrorHappened(error);
                }
            }
        });
        User firstUser = UserBL.getInstance().getFirstUser();
        String id = MasterApplication.getInstance().getId();
        Place firstPlace = PlaceBL.getInstance().getFirstPlace();
        // Without a saved place no request is sent and the listener is never called.
        if (firstPlace != null) {
            addDispose(connection.getBasketItem((firstUser != null) ? firstUser.getId() : null, (firstUser != null) ? null : id, firstPlace.getStoreId()));
        }
    }

    public Basket getBasketItem() {
        // May be null before the first fetch or after setBasket(null).
        return mBasket;
    }

    public void setBasket(Basket basket) {
        mBasket = basket;
    }

    /**
     * PAYMENT TYPE
     */

    public List<PaymentType> getPaymentType() {
        // Null until getPaymentTypeFromServer's chain finishes or the setter is used.
        return mPaymentType;
    }

    public void setPaymentType(List<PaymentType> paymentType) {
        mPaymentType = paymentType;
    }

    /**
     * Requests payment types and keeps the raw list in BasketSingleton, then builds the cached
     * list. Offline types come first in server order. Each online type with methods and status
     * code 1 adds up to two entries with its id: plain POS methods under its own name and in-app
     * POS methods under a fixed label. For example, an online type with three methods, one of them
     * in-app, becomes one entry with two methods and one with one.
     */
    public void getPaymentTypeFromServer(final BasketInterface basketInterface, long paymentTypeId) {
        PaymentTypeConnection connection = new PaymentTypeConnection();
        connection.setWebApiListener(new WebApiPaymentListInterface() {
            @Override
            public void onPaymentLisProvided(PaymentTypeResponse paymentResponse) {
                // Observable.fromIterable rejects a null list with NullPointerException, so the
                // response must carry a list.
                List<PaymentType> paymentTypeList = paymentResponse.getDataX();
                BasketSingleton.getInstance().setBasePaymentTypeList(paymentTypeList);
                List<PaymentType> finalPaymentTypeList = new ArrayList<>();
                Observable.concat(
                        // offline payment types are added as they are
                        Observable.fromIterable(paymentTypeList)
                                .filter(paymentType -> !paymentType.isOnline())
                                .map(paymentType -> {
                                    finalPaymentTypeList.add(paymentType);
                                    return paymentType;
                                }),
                        // online payment types are split by plain and in-app POS methods
                        Observable.fromIterable(paymentTypeList)
                                .filter(PaymentType::isOnline)
                                .filter(paymentType -> paymentType.getOnlineMethods() != null)
                                .filter(paymentType -> paymentType.getStatusCode() == 1)
                                .flatMap(paymentType ->
                                        Observable.just(paymentType.getOnlineMethods()),
                                        (paymentType, posList) -> {

                                            // blockingGet returns at once because fromIterable
                                            // over an in-memory list emits synchronously.
                                            List<Pos> simplePOSList = Observable.fromIterable(posList)
                                                    .filter(pos -> pos.getAndroidPos() == null && pos.getCafeBazarPos() == null)
                                                    .toList()
                                                    .blockingGet();
                                            if (!simplePOSList.isEmpty()) {
                                                finalPaymentTypeList.add(new PaymentType(paymentType.getPaymentTypeName(), true, paymentType.getId(), simplePOSList));
                                            }

                                            List<Pos> onlinePOSList = Observable.fromIterable(posList)
                                                    .filter(pos -> pos.getAndroidPos() != null || pos.getCafeBazarPos() != null)
                                                    .toList()
                                                    .blockingGet();
                                            if (!onlinePOSList.isEmpty()) {
                                                finalPaymentTypeList.add(new PaymentType("پرداخت درون برنامه", true, paymentType.getId(), onlinePOSList));
                                            }

                                            // Every operator adds to the same list and returns it.
                                            // Only the last emission, with the whole list, reaches
                                            // the subscriber.
                                            return finalPaymentTypeList;
                                        }))
                        .lastElement()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(paymentType -> {
                            // Stores the shared list itself. The emitted element is the same
                            // object.
                            setPaymentType(finalPaymentTypeList);
                            if (basketInterface != null)
                                basketInterface.WebApiDeleteBasketSuccessFulResult();
                        });
            }

            @Override
            public void errorInWebservice(String error) {
                if (basketInterface != null)
                    basketInterface.WebApiDeleteBasketErrorHappened(error);
            }
        });
        // The first argument is -1 in kiosk mode and 0 otherwise; the other two are passed through
        // as given.
        connection.getAll(Constants.isKioskEnabled() ? -1 : 0, 177, paymentTypeId);
    }

    /**
     * Previews loyalty points for the current basket. It sends the total with delivery, minus the
     * coupon, and the total without delivery, minus the coupon. For example, a total of 100000,
     * delivery of 15000 and a coupon of 5000 send 110000 and 95000.
     */
    public void getIcrmDiscountFromServer(long deliveryCost, BaseResponseInterface responseInterface) {
        if (mBasket == null) {
            return;
        }

        IcrmPointPreviewConnection connection = new IcrmPointPreviewConnection();

        // Used without a null check, so a signed-in user is required.
        User user = UserBL.getInstance().getUserInfo();
        // With no stored coupon the deduction is 0.
        long discountCodeAmount = BasketSingleton.getInstance().getDiscountCode() != null ? BasketSingleton.getInstance().getDiscountCode().getDiscountAmount() : 0;
        addDispose(connection.call(connection.getPointDiscount(user.getId(), BasketSingleton.getInstance().isUseIcrmDiscount(), BasketSingleton.getInstance().isUseSpecialDiscount(), mBasket.getTotalOkPrice() + deliveryCost - discountCodeAmount,
                mBasket.getTotalOkPrice() - discountCodeAmount,null,null), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber baseSubscriber, Object responseData) {
                IcrmPointPreviewResponse response = (IcrmPointPreviewResponse) responseData;
                // Cached before forwarding, so the listener can read getIcrm straight away.
                mIcrm = response.data.calculateRedeemPointInfo;
                if (responseInterface != null) {
                    responseInterface.onDataReceived(baseSubscriber, responseData);
                }
            }

            @Override
            public void onErrorReceived(BaseSubscriber baseSubscriber, Throwable error) {
                if (responseInterface != null) {
                    responseInterface.onErrorReceived(baseSubscriber, error);
                }
            }
        }));
    }

    public List<Icrm> getIcrm() {
        return mIcrm;
    }

    /**
     * Checks a coupon code against the basket. With no basket or no items it returns without
     * calling the listener, and the user and first place are used without null checks. A valid
     * code is stored in BasketSingleton; an error clears the stored code.
     */
    public void getDiscountCode(String code, BaseResponseInterface responseInterface) {
        IsDiscountCouponValidConnection connection = new IsDiscountCouponValidConnection();
        User user = UserBL.getInstance().getUserInfo();
        Place place = PlaceBL.getInstance().getFirstPlace();

        if (getBasketItem() == null || getBasketItem().getItems() == null || getBasketItem().getItems().size() <= 0) {
            return;
        }

        addDispose(connection.call(connection.getDiscountCouponProduct(
                code, getBasketItem().getItems().get(0).getShoppingCartId(), user.getId(), null, place.getStoreId()), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber baseSubscriber, Object responseData) {
                DiscountCodeResponse response = (DiscountCodeResponse) responseData;
                List<DiscountCode> discountCodeList = response.data;
                if (discountCodeList != null && discountCodeList.size() > 0) {
                    BasketSingleton.getInstance().setDiscountCode(discountCodeList.get(0));
                    if (responseInterface != null) {
                        responseInterface.onDataReceived(baseSubscriber, responseData);
                    }
                } else if (responseInterface != null) {
                    // An empty result is forwarded as well, but any previously stored coupon stays
                    // in place.
                    responseInterface.onDataReceived(baseSubscriber, response);
                }
            }

            @Override
            public void onErrorReceived(BaseSubscriber baseSubscriber, Throwable error) {
                BasketSingleton.getInstance().setDiscountCode(null);
                if (responseInterface != null) {
                    responseInterface.onErrorReceived(baseSubscriber, error);
                }
            }
        }));
    }

    /**
     * Stores the server's shopping time as an epoch value in BasketSingleton. The call is not
     * added to the disposable, so cancelDispose does not stop it, and errors are dropped.
     */
    public void getTimeFromServer() {
        ShoppingTimeConnection connection = new ShoppingTimeConnection();
        connection.call(connection.getTime(), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber baseSubscriber, Object responseData) {
                BasketSingleton.getInstance().setShoppingTime(((ShoppingTimeResponse) responseData).getData().getShoppingTimeEpoch());
            }

            @Override
            public void onErrorReceived(BaseSubscriber baseSubscriber, Throwable error) {
            }
        });
    }

    /**
     * Deletes the local row matching the product's name; the quantity copied into the model plays
     * no part in the delete.
     */
    private void removeItemFromDatabase(Products product) {
        Product model = new Product();
        model.setName(product.getName());
        model.setShoppingCartQuantity(product.getShoppingCartQuantity());
        remoeveUserFromDb(model); // REMOVE ITEM FROM DB
        EventBus.getDefault().postSticky(new BasketChangeItemV2(product));
    }

    /**
     * Writes the product's cart quantity to the local table. The catalogue id wins over the row id
     * when it is set: getId 12 with getProductId 0 stores productId 12, while getProductId 40
     * stores 40 as both id and productId.
     */
    private void addItemToDatabase(Products product) {
        Product model = new Product();
        model.setName(product.getName());
        model.setShoppingCartQuantity(product.getShoppingCartQuantity());
        model.setProductId(product.getId());
        model.setC3Id(product.getC3Id());
        model.setC4Id(product.getC4Id());

        if (product.getProductId() != 0) {
            model.setId(product.getProductId());
            model.setProductId(product.getProductId());
        }

        addUserToDB(model); // ADD ITEM TO DB
        EventBus.getDefault().postSticky(new BasketChangeItemV2(product));
    }

    /**
     * Inserts or updates the row. Every result code then recounts the table and posts a sticky
     * basket_count event, and the insert result is returned unchanged.
     */
    public int addUserToDB(Product user) {
        int x = ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).insertUserItem(user, true);
        String name = "";
        if (x == 0) {
            // Counts rows with a positive quantity, skipping a row whose name matches the row just
            // before it. Rows A(2), A(1), B(0), C(3) count 2. Only neighbouring duplicates
            // collapse, so A, B, A counts A twice.
            List<Product> t = getAllUsers();
            int z = 0;
            for (int i = 0; i < t.size(); i++) {
                if (!name.equals(t.get(i).getName())) {
                    if (t.get(i).getShoppingCartQuantity() > 0) {
                        z++;
                    }
                }
                name = t.get(i).getName();
            }
            EventBus.getDefault().postSticky(
                    new MessageEvent("basket_count", z));
        } else if (x == 1) {
            List<Product> t = getAllUsers();
            int z = 0;
            for (int i = 0; i < t.size(); i++) {
                if (!name.equals(t.get(i).getName())) {
                    if (t.get(i).getShoppingCartQuantity() > 0) {
                        z++;
                    }
                }
                name = t.get(i).getName();
            }
            EventBus.getDefault().postSticky(
                    new MessageEvent("basket_count", z));
        } else {
            List<Product> t = getAllUsers();
            int z = 0;
            for (int i = 0; i < t.size(); i++) {
                if (!name.equals(t.get(i).getName())) {
                    if (t.get(i).getShoppingCartQuantity() > 0) {
                        z++;
                    }
                }
                name = t.get(i).getName();
            }
            EventBus.getDefault().postSticky(
                    new MessageEvent("basket_count", z));
        }
        return x;
    }

    /**
     * Deletes by name and returns the delete result. The recount and sticky basket_count event
     * happen only when that result is 0 or 1; any other value posts nothing.
     */
    public int remoeveUserFromDb(Product user) {
        int x = ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).deleteUser(user.getName());
        String name = "";
        if (x == 0) {
            List<Product> t = getAllUsers();
            int z = 0;
            for (int i = 0; i < t.size(); i++) {
                if (!name.equals(t.get(i).getName())) {
                    if (t.get(i).getShoppingCartQuantity() > 0) {
                        z++;
                    }
                }
                name = t.get(i).getName();
            }
            EventBus.getDefault().postSticky(
                    new MessageEvent("basket_count", z));
        } else if (x == 1) {
            List<Product> t = getAllUsers();
            int z = 0;
            for (int i = 0; i < t.size(); i++) {
                if (!name.equals(t.get(i).getName())) {
                    if (t.get(i).getShoppingCartQuantity() > 0) {
                        z++;
                    }
                }
                name = t.get(i).getName();
            }
            EventBus.getDefault().postSticky(
                    new MessageEvent("basket_count", z));
        }
        return x;
    }

    public List<Product> getAllUsers() {
        // Opens the database with the application context that Mapbox holds and returns every row,
        // including rows with quantity 0.
        return ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
    }
}
