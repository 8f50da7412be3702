/*
 * Drives the second basket step: it shows the default delivery address on a map, the wallet
 * balance, the online gateways and the price breakdown, and it turns the shopping cart into an
 * order. onViewCreated wires the views, attaches observers to the step view model's LiveData and
 * then fires the address, wallet and payment-type requests; each reply sets a loaded flag that the
 * pay button checks. The chosen payment type id lives on the shared basket's shopping object: 1 is
 * online, 2 is in place and 3 is wallet. The order-success observer branches on that id to request
 * a gateway token, start a wallet settlement or go straight to order details. Online payment with
 * the wallet switch on first opens a wallet charge screen, then resumes once the credit has been
 * reloaded. Order errors that list product ids after '#' remove those products locally and return
 * to the previous step.
 */
package com.zalvitro.refactor.basket.step_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cedarstudios.cedarmapssdk.CedarMapsStyle;
import com.cedarstudios.cedarmapssdk.CedarMapsStyleConfigurator;
import com.cedarstudios.cedarmapssdk.listeners.OnStyleConfigurationListener;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.Style;
import com.zalvitro.R;
import com.zalvitro.activity.order_detail.OrderDetailActivity;
import com.zalvitro.activity.payment_waiting.PaymentWaitingActivity;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomToast;
import com.zalvitro.databinding.FragmentBasketStep2Binding;
import com.zalvitro.fragment.address.basket.BasketAddressFragment;
import com.zalvitro.model.Configs;
import com.zalvitro.model.Pos;
import com.zalvitro.model.Transaction;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.basket.PaymentType;
import com.zalvitro.model.eventbus.BasketChangeItem;
import com.zalvitro.model.eventbus.UpdateBasketSignal;
import com.zalvitro.model.webapiresponse.basket.ShoppingToOrderResponse;
import com.zalvitro.model.webapiresponse.eventbus.EventBusAddressSelect;
import com.zalvitro.refactor.basket.BasketViewModel;
import com.zalvitro.refactor.basket.step_1.discount_dialog.ApplyDiscountDialog;
import com.zalvitro.refactor.basket.step_2.pos_list.PosAdapter;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.EventAnalytic;
import com.zalvitro.utility.EventForProductDetails;
import com.zalvitro.utility.EventForProductInSearch;
import com.zalvitro.utility.EventObserver;
import com.zalvitro.utility.RaianraikaIntent;
import com.zalvitro.utility.Singleton;
import com.zalvitro.utility.TextUtil;
import com.zalvitro.utility.firebase_events.OrderSubmissionEventHandler;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BasketStep2Fragment extends MasterFragment {

    static final String TAG = BasketStep2Fragment.class.getName();

    // request code for the wallet charge screen
    private static final int CHARGE_WALLET_REQUEST_CODE = 6544;

    /**
     * Scoped to the host activity, so this step shares the basket, prices and payment selection
     * with the other steps. The step-2 view model below is scoped to this fragment only.
     */
    private BasketViewModel mBasketViewModel;
    private BasketStep2ViewModel mBasketStep2ViewModel;
    private FragmentBasketStep2Binding mBinding;
    private ApplyDiscountDialog mApplyDiscountDialog;
    private CompositeDisposable mCompositeDisposable;

    private long mWalletCredit;
    private PosAdapter posAdapter;
    private Pos selectedPos;
    /**
     * Copy of the latest finalPrice LiveData value. The order routing reads it, so it stays 0
     * until that LiveData first emits.
     */
    private long mFinalPrice;
    /**
     * Boxed so it can stay null until transferCost emits. The submission event reports 0 in that
     * case.
     */
    private Long mTransferCost;
    /**
     * Each flag is set by the success observer of the matching request that start() fires, and
     * cleared again by its error observer. The pay button refuses to continue until all three are
     * true.
     */
    private boolean isAddressLoaded, isWalletLoaded, isPaymentListLoaded;
    /**
     * Set only when the wallet charge screen returns RESULT_OK. The next wallet credit reply
     * consumes it and resumes the hybrid payment.
     */
    private boolean continuePaymentProcessAfterWalletCharge;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here and released in onDestroyView, so every handler that uses it
        // assumes the view exists.
        mBinding = FragmentBasketStep2Binding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view tree be collected while the fragment
        // instance lives on.
        mBinding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. initValues creates the view models, the disposable and the adapter
        // that the handlers and observers use. The observers are attached before start() fires the
        // requests whose replies they receive.
        initValues();
        initHandlers();
        subscribeObservers();
        start();
    }

    private void initValues() {
        mCompositeDisposable = new CompositeDisposable();

        mBasketViewModel = new ViewModelProvider(requireActivity()).get(BasketViewModel.class);
        mBasketStep2ViewModel = new ViewModelProvider(this).get(BasketStep2ViewModel.class);

        // A tapped gateway is kept here for the pay-button check and the encrypt request, and it
        // is also stored in the Singleton.
        posAdapter = new PosAdapter(pos -> {
            selectedPos = pos;
            Singleton.getInstance().setLastPaymentPosDetails(pos);
        });
        // Horizontal with reverseLayout set to true, so the first gateway is drawn at the end edge
        // and the list runs toward the start.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mBinding.rvPosList.getContext(), RecyclerView.HORIZONTAL, true);
        mBinding.rvPosList.setLayoutManager(layoutManager);
        mBinding.rvPosList.setAdapter(posAdapter);
    }

    private void initHandlers() {
        mBinding.ivBack.setOnClickListener(v -> popBackStack());
        // Each tap builds a new dialog and keeps it in mApplyDiscountDialog. The validation
        // observers later dismiss that dialog or show the error in it.
        mBinding.tvApplyDiscountCodeButton.setOnClickListener(v -> {
            mApplyDiscountDialog = new ApplyDiscountDialog(discountCode -> {
                if (!isShownLoading())
                    showLoadingDialog("");
                // The reply arrives through subscribeDiscountCodeValidationObserver, which
                // dismisses this loading dialog.
                mBasketStep2ViewModel.callDiscountValidationApi(discountCode, mBasketViewModel.getShopping().getBasket());
            });
            mApplyDiscountDialog.show(getParentFragmentManager(), "ApplyDiscountDialog");
        });
        mBinding.ivRemoveDiscountCodeButton.setOnClickListener(v -> {
            // delete discount code and do essential stuffs
            mBasketViewModel.setDiscount(0L);
            mBasketViewModel.getShopping().setDiscountCode(null);
            CustomToast.showToast(requireContext(), "کد تخفیف با موفقیت حذف شد");
        });
        mBinding.tvPaymentButton.setOnClickListener(v -> {
            // The guards run in this order and stop at the first failure with a toast. The one
            // exception is a missing payment-type list, which returns without a message.
            if (!isWalletLoaded) {
                toast("اعتبار کیف پول مشخص نیست");
                return;
            }

            if (!isPaymentListLoaded) {
                return;
            }

            if (!isAddressLoaded || mBasketViewModel.getShopping().isAddressNull()) {
                toast("آدرسی انتخاب نشده است");
                return;
            }

            // Type 1 (online) needs a gateway from the list. While the wallet switch is on, the id
            // is 3, so this check is skipped.
            if (selectedPos == null && mBasketViewModel.getShopping().getSelectedPaymentTypeId() == 1) {
                toast("درگاه پرداخت را انتخاب کنید");
                return;
            }

            startShoppingCartToOrderConversion();
        });
        mBinding.tvEditAddress.setOnClickListener(v -> onClickEditAddress());
        mBinding.ivUpdateWalletCreditButton.setOnClickListener(v -> callGetWalletCreditApi());
        mBinding.clTotalPriceContainer.setOnClickListener(v -> {
            if (mBinding.llFactorDetailsContainer.getVisibility() == View.GONE) {
                openFactor();
            } else {
                closeFactor();
            }
        });
        // Checking one radio unchecks the other, and the other's listener then clears its
        // highlight. While the wallet switch is on, the type id stays 3 and only the radio state
        // records how the remainder is paid.
        mBinding.rbPaymentTypeInPlace.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mBinding.rbPaymentTypeOnline.setChecked(false);
                if (!mBinding.swWalletPaymentEnable.isChecked()) {
                    mBasketViewModel.getShopping().setSelectedPaymentTypeId(2);
                }
                mBinding.rvPosList.setVisibility(View.GONE);
                selectInPlacePaymentType();
            } else {
                deselectInPlacePaymentType();
            }
        });
        // Mirror of the in-place listener: sets type 1 unless the wallet is on, and shows the
        // gateway list.
        mBinding.rbPaymentTypeOnline.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mBinding.rbPaymentTypeInPlace.setChecked(false);
                if (!mBinding.swWalletPaymentEnable.isChecked()) {
                    mBasketViewModel.getShopping().setSelectedPaymentTypeId(1);
                }
                mBinding.rvPosList.setVisibility(View.VISIBLE);
                selectOnlinePaymentType();
            } else {
                deselectOnlinePaymentType();
            }
        });
        // Tapping the whole row checks its radio, which runs the listener above.
        mBinding.clPaymentTypeInPlaceContainer.setOnClickListener(v -> mBinding.rbPaymentTypeInPlace.setChecked(true));
        mBinding.clPaymentTypeOnlineContainer.setOnClickListener(v -> mBinding.rbPaymentTypeOnline.setChecked(true));
        mBinding.viewShadow.setOnClickListener(v -> closeFactor());
    }

    /**
     * Opens the address picker for the current basket address. Without an address there is nothing
     * to edit, so only a toast is shown.
     */
    public void onClickEditAddress() {
        Address addressToSend = mBasketViewModel.getShopping().getAddress();
        if (addressToSend != null) {
            EventAnalytic.send("ZALVITRO_Cart_Progress_Change_Address|hrfhd|0");
            // The picker is added on top of this fragment, which stays alive and learns the new
            // choice through the sticky EventBusAddressSelect event.
            goToFragmentWithoutRemovingCurrent(BasketAddressFragment.newInstance(addressToSend.getId()), "BasketAddressFragment", R.id.fr_activity_main_container);
        } else {
            toast("شما هنوز آدرسی ثبت نکرده اید. لطفا آدرس جدید اضافه نمایید");
        }
    }

    /**
     * Routes the order by the wallet switch and the radio state, first writing order_submit = true
     * into the "me" preferences. With the wallet on, in place uses the V2 order call, online goes
     * through onlineHybridPayment, and a zero final price with no radio places the order directly.
     * That last case exists because a zero finalPrice hides and unchecks both radios. With the
     * wallet off, both radios use the same call, and the type id the radio set decides the
     * follow-up.
     */
    private void startShoppingCartToOrderConversion() {
        // Any Context serves getSharedPreferences; the map library's stored application context is
        // used here.
        Context context = Mapbox.getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("me", Context.MODE_PRIVATE);

        if (mBinding.swWalletPaymentEnable.isChecked()) {
            if (mBinding.rbPaymentTypeInPlace.isChecked()) {
                sharedPreferences.edit().putBoolean("order_submit", true).apply();
                callShoppingToOrderApiV2();
            } else if (mBinding.rbPaymentTypeOnline.isChecked()) {
                sharedPreferences.edit().putBoolean("order_submit", true).apply();
                onlineHybridPayment();
            } else if (mFinalPrice == 0) {
                sharedPreferences.edit().putBoolean("order_submit", true).apply();
                callShoppingToOrderApi();
            } else {
                toast("نوع پرداخت را انتخاب کنید");
            }
        } else {
            if (mBinding.rbPaymentTypeInPlace.isChecked()) {
                sharedPreferences.edit().putBoolean("order_submit", true).apply();
                callShoppingToOrderApi();
            } else if (mBinding.rbPaymentTypeOnline.isChecked()) {
                sharedPreferences.edit().putBoolean("order_submit", true).apply();
                callShoppingToOrderApi();
            } else {
                toast("نوع پرداخت را انتخاب کنید");
            }
        }
    }

    /**
     * Example: wallet on, online checked and mFinalPrice 50000 opens the charge screen for 50000.
     * After RESULT_OK the credit is reloaded and this method runs again. If the finalPrice
     * observer has set mFinalPrice to 0 by then, the order is placed; otherwise the charge screen
     * opens again.
     */
    private void onlineHybridPayment() {
        if (!isShownLoading())
            showLoadingDialog("");

        if (mFinalPrice == 0) {
            callShoppingToOrderApi();
        } else {
            // The loading dialog stays up while the charge screen is open. onActivityResult
            // dismisses it on any result other than OK.
            goForWalletCharge(mFinalPrice, UserBL.getInstance().getUserInfo().getMobilePhone());
        }
    }

    private void goForWalletCharge(long amount, String mobile) {
        // PaymentWaitingActivity receives the amount and the user's mobile number as extras, and
        // its result returns under CHARGE_WALLET_REQUEST_CODE.
        Intent intent = new Intent(getContext(), PaymentWaitingActivity.class);
        intent.putExtra("amount", amount); // charge wallet amount with current amount
        intent.putExtra("mobile", mobile);
        startActivityForResult(intent, CHARGE_WALLET_REQUEST_CODE);
    }

    /**
     * The reply is handled in subscribeShoppingToOrderObserver, which branches on the selected
     * payment type id.
     */
    private void callShoppingToOrderApi() {
        if (!isShownLoading())
            showLoadingDialog("");
        mBasketStep2ViewModel.callShoppingToOrderApi(mBasketViewModel.getShopping());
    }

    /**
     * Used only for wallet plus in-place payment. Its reply is handled in
     * subscribeShoppingToOrderV2Observer.
     */
    private void callShoppingToOrderApiV2() {
        if (!isShownLoading())
            showLoadingDialog("");
        mBasketStep2ViewModel.callShoppingToOrderV2Api(mBasketViewModel.getShopping());
    }

    /**
     * Centres a non-interactive map on the address. Styling is asynchronous, so gestures are
     * disabled only once the style has loaded, while the camera animation to zoom 16 starts at
     * once. The click listener returns true, so taps are consumed and only logged.
     */
    private void initMap(double latitude, double longitude) {
        mBinding.mapView.getMapAsync(map -> {
            CedarMapsStyleConfigurator.configure(CedarMapsStyle.VECTOR_LIGHT,
                    new OnStyleConfigurationListener() {
                        @Override
                        public void onSuccess(@NonNull Style.Builder builder) {
                            map.setStyle(builder);
                            map.getUiSettings().setAllGesturesEnabled(false);
                        }

                        @Override
                        public void onFailure(String message) {
                            Log.e(TAG, "onFailure: " + message);
                        }
                    });

            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16.0));

            map.addOnMapClickListener(point -> {
                Log.i(TAG, "Tapped on map");
                return true;
            });
        });
    }

    /**
     * Type 1 success: the submission event is sent, then the transaction id and the tapped gateway
     * are exchanged for a payment token, which subscribeEncryptPaymentObserver handles. The pay
     * button has already required selectedPos for type 1.
     */
    private void onOnlineShoppingToOrderCompleted(Transaction transaction) {
        if (!isShownLoading())
            showLoadingDialog("");
        sendOrderSubmissionEvent(transaction);
        mBasketStep2ViewModel.callEncryptPaymentApi(transaction.getId(), selectedPos.getId());
    }

    /**
     * Type 2 has nothing to pay now. It opens order details, which finishes the host activity, and
     * empties the local product database.
     */
    private void onInPlaceShoppingToOrderCompleted(Transaction transaction) {
        dismissLoadingDialog();
        goToOrderDetailsActivity();
        sendOrderSubmissionEvent(transaction);
        ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).clearAllData();
    }

    /**
     * Any other type id (3 when the wallet switch is on) asks the server to settle the order from
     * the wallet. subscribeStartWalletPaymentObserver handles the reply.
     */
    private void onHybridOnlineShoppingToOrderCompleted(Transaction transaction) {
        if (!isShownLoading())
            showLoadingDialog("");
        sendOrderSubmissionEvent(transaction);
        mBasketStep2ViewModel.callStartWalletPaymentApi(transaction.getId());
    }

    /**
     * V2 reply for wallet plus in place. The order arrives inside response.data and is passed to
     * the submission event.
     */
    private void onHybridInPlaceShoppingToOrderCompleted(ShoppingToOrderResponse response) {
        dismissLoadingDialog();
        goToOrderDetailsActivity();
        sendOrderSubmissionEvent(response.data.getOrder());
        ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).clearAllData();
    }

    /**
     * Skipped when no delivery schedule is selected, because the schedule title is part of the
     * event. Missing values fall back: a null transaction gives id -1, a transfer cost not yet
     * emitted gives 0, and no discount code gives an empty code. Any exception while building or
     * sending the event is printed and swallowed, so the order flow carries on.
     */
    private void sendOrderSubmissionEvent(Transaction transaction) {
        if (mBasketViewModel.getShopping().isSelectedScheduleNull()) return;

        // The title joins the schedule's date string and its range title with one space.
        String selectedScheduleTitle = mBasketViewModel.getShopping().getSelectedSchedule().getDate().getDateStr() + " " + mBasketViewModel.getShopping().getSelectedSchedule().getRange().getTitle();
        try {
            OrderSubmissionEventHandler orderSubmissionEventHandler = new OrderSubmissionEventHandler(
                    requireContext(),
                    transaction != null ? transaction.getId() : -1L,
                    mFinalPrice,
                    mTransferCost != null ? mTransferCost.longValue() : 0L,
                    mBasketViewModel.getShopping().getDiscountCode() != null ? mBasketViewModel.getShopping().getDiscountCode().getCode() : "",
                    selectedScheduleTitle,
                    mBasketViewModel.getShopping().getSelectedPaymentTypeId()
            );
            orderSubmissionEventHandler.sendEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every observer is attached here, before start() issues the requests.
     */
    private void subscribeObservers() {
        subscribeAddressListObserver();
        subscribeWalletCreditObserver();
        subscribeGetPaymentTypesObserver();
        subscribeShoppingToOrderObserver();
        subscribeShoppingToOrderV2Observer();
        subscribeEncryptPaymentObserver();
        subscribeStartWalletPaymentObserver();
        subscribeDiscountCodeValidationObserver();

        subscribeFactorObservers();
    }

    private void subscribeDiscountCodeValidationObserver() {
        // Only an active code is applied. The code is stored before the amount so the discount
        // observer can read it. An inactive code leaves the dialog open with no message.
        mBasketStep2ViewModel.discountCodeValidationSuccessfulResponse().observe(getViewLifecycleOwner(), new EventObserver<>(discountCode -> {
            dismissLoadingDialog();
            if (discountCode.isIsActive()) {
                mApplyDiscountDialog.dismiss();
                mBasketViewModel.getShopping().setDiscountCode(discountCode);
                mBasketViewModel.setDiscount(discountCode.getDiscountAmount());
                CustomToast.showToast(requireContext(), "کد تخفیف با موفقیت اعمال شد");
            }
        }));
        // The error text is shown inside the open discount dialog rather than as a toast.
        mBasketStep2ViewModel.discountCodeValidationErrorHappened().observe(getViewLifecycleOwner(), new EventObserver<>(errorMessage -> {
            dismissLoadingDialog();
            mApplyDiscountDialog.showDiscountErrorMessage(errorMessage);
        }));
    }

    private void subscribeEncryptPaymentObserver() {
        // A token is appended as a query parameter to the gateway start path on the configured web
        // site, and that page is opened. A null token only shows a toast.
        mBasketStep2ViewModel.encryptPaymentSuccessfulResponse().observe(getViewLifecycleOwner(), new EventObserver<>(token -> {
            dismissLoadingDialog();

            if (token != null) showBrowserForBank(Configs.getConfigs().getWebSite() + "/payment/MobileStartPayment?token=" + token);
            else toast("مشکلی رخ داده است");
        }));
        mBasketStep2ViewModel.encryptPaymentErrorHappened().observe(getViewLifecycleOwner(), new EventObserver<>(errorMessage -> {
            dismissLoadingDialog();

            if (errorMessage != null && !errorMessage.isEmpty()) toast(errorMessage);
        }));
    }

    private void subscribeStartWalletPaymentObserver() {
        // Success needs a non-null true flag. A null or false flag is treated as failure, which
        // closes the loading dialog and keeps the user on this step.
        mBasketStep2ViewModel.startWalletPaymentSuccessfulResponse().observe(getViewLifecycleOwner(), new EventObserver<>(startWalletPaymentResponse -> {
            if (startWalletPaymentResponse.getSuccess() != null && startWalletPaymentResponse.getSuccess()) {
                goToOrderDetailsActivity();
                ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).clearAllData();
            } else {
                dismissLoadingDialog();
                toast("مشکلی رخ داده است");
            }
        }));
        mBasketStep2ViewModel.startWalletPaymentErrorHappened().observe(getViewLifecycleOwner(), new EventObserver<>(errorMessage -> {
            dismissLoadingDialog();

            if (errorMessage != null && !errorMessage.isEmpty()) toast(errorMessage);
        }));
    }

    /**
     * Order details is opened, which finishes the host activity, and the local product database is
     * emptied before the bank page opens in the browser.
     */
    public void showBrowserForBank(String url) {
        goToOrderDetailsActivity();
        ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).clearAllData();

        RaianraikaIntent intent = new RaianraikaIntent(getContext());
        intent.openLinkInBrowser(url);
    }

    /**
     * Finishing the host activity closes the basket steps, so the user cannot go back to a basket
     * that has already been submitted.
     */
    private void goToOrderDetailsActivity() {
        Intent intent = new Intent(requireContext(), OrderDetailActivity.class);
        startActivity(intent);
        requireActivity().finish();
    }

    private void subscribeShoppingToOrderObserver() {
        // The type id chosen on this screen decides the follow-up. 1 goes to the online gateway, 2
        // to in place, and anything else (3 when the wallet switch is on) to wallet settlement.
        mBasketStep2ViewModel.shoppingToOrderSuccessfulResponse().observe(getViewLifecycleOwner(), new EventObserver<>(transaction -> {
            if (mBasketViewModel.getShopping().getSelectedPaymentTypeId() == 1)
                onOnlineShoppingToOrderCompleted(transaction);
            else if (mBasketViewModel.getShopping().getSelectedPaymentTypeId() == 2)
                onInPlaceShoppingToOrderCompleted(transaction);
            else
                onHybridOnlineShoppingToOrderCompleted(transaction);
        }));
        mBasketStep2ViewModel.shoppingToOrderErrorHappened().observe(getViewLifecycleOwner(), new EventObserver<>(errorMessage -> {
            dismissLoadingDialog();
            if (errorMessage != null && !errorMessage.isEmpty()) {
                toast(errorMessage);
                // An error that contains '#' also names unavailable products, which are removed
                // before returning to the previous step.
                if (errorMessage.contains("#")) removeProductItemsFromBasket(errorMessage);
            }
        }));
    }

    /**
     * Example: "text#12,34" yields ids 12 and 34. Each product whose product id or id equals one
     * of them is deleted, its quantities are zeroed and sticky events tell other screens. Each
     * part must be a bare integer, since Integer.parseInt receives it unchanged. After all ids, a
     * sticky UpdateBasketSignal is posted and the fragment pops back.
     */
    private void removeProductItemsFromBasket(String errorMessage) {
        List<Product> productList = ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();

        // the ids of the unavailable products follow the '#' as a comma separated list
        String[] ids = errorMessage.substring(errorMessage.indexOf("#") + 1).split(",");
        for (int j = 0; j < ids.length; j++) {
            int id = Integer.parseInt(ids[j]);
            for (int i = 0; i < productList.size(); i++) {
                if (productList.get(i).getProductId() == id || productList.get(i).getId() == id) {
                    String skuCode = productList.get(i).getName();
                    String name = productList.get(i).getProductName();

                    // getName() is tried first as the delete and event key, and it must be longer
                    // than one character. getProductName() is the fallback, and only that branch
                    // also posts EventForProductInSearch.
                    if (skuCode != null && skuCode.length() > 1) {
                        ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).deleteUser(skuCode);
                        productList.get(i).setQuantity(0);
                        productList.get(i).setShoppingCartQuantity(0);
                        EventBus.getDefault().postSticky(new BasketChangeItem(productList.get(i)));
                        EventBus.getDefault().postSticky(new EventForProductDetails(skuCode, 0));
                    } else if (name != null && name.length() > 1) {
                        ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).deleteUser(name);
                        productList.get(i).setQuantity(0);
                        productList.get(i).setShoppingCartQuantity(0);
                        EventBus.getDefault().postSticky(new BasketChangeItem(productList.get(i)));
                        EventBus.getDefault().postSticky(new EventForProductDetails(name, 0));
                        EventBus.getDefault().postSticky(new EventForProductInSearch(name, 0));
                    }
                }
            }
        }
        EventBus.getDefault().postSticky(new UpdateBasketSignal());
        popBackStack();
    }

    private void subscribeShoppingToOrderV2Observer() {
        // Only a reply that carries an order is handled. Without an order, this observer does
        // nothing.
        mBasketStep2ViewModel.shoppingToOrderV2SuccessfulResponse().observe(getViewLifecycleOwner(), new EventObserver<>(shoppingToOrderResponse -> {
            if (shoppingToOrderResponse.data.getOrder() != null) {
                onHybridInPlaceShoppingToOrderCompleted(shoppingToOrderResponse);
            }
        }));
        mBasketStep2ViewModel.shoppingToOrderV2ErrorHappened().observe(getViewLifecycleOwner(), new EventObserver<>(errorMessage -> {
            dismissLoadingDialog();
            if (errorMessage != null && !errorMessage.isEmpty()) {
                toast(errorMessage);
                if (errorMessage.contains("#")) removeProductItemsFromBasket(errorMessage);
            }
        }));
    }

    private void subscribeGetPaymentTypesObserver() {
        // The online methods of each online payment type are pushed to the adapter, so with
        // several online types the last one's methods remain. The subscription is kept in
        // mCompositeDisposable so that onDestroy can dispose of it.
        mBasketStep2ViewModel.paymentTypeSuccessfulResponse().observe(getViewLifecycleOwner(), new EventObserver<>(paymentTypes -> {
            isPaymentListLoaded = true;
            dismissLoadingDialog();
            mCompositeDisposable.add(
                    Observable.fromIterable(paymentTypes.getDataX())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .filter(PaymentType::isOnline)
                            .subscribe(onlinePaymentType -> posAdapter.setPosList(onlinePaymentType.getOnlineMethods()))
            );
        }));
        mBasketStep2ViewModel.paymentTypeErrorHappened().observe(getViewLifecycleOwner(), new EventObserver<>(errorMessage -> {
            // Clearing the flag keeps the pay button blocked until a later request succeeds.
            isPaymentListLoaded = false;
            dismissLoadingDialog();

            if (errorMessage != null && !errorMessage.isEmpty()) toast(errorMessage);
        }));
    }

    private void subscribeWalletCreditObserver() {
        mBasketStep2ViewModel.walletCreditSuccessfulResponse().observe(getViewLifecycleOwner(), new EventObserver<>(walletCreditResponse -> {
            dismissLoadingDialog();

            mBinding.tvWalletCredit.setText(TextUtil.getCurrencyFormat(Long.valueOf(walletCreditResponse.getData().getCredit())));
            mWalletCredit = walletCreditResponse.getData().getCredit();
            isWalletLoaded = true;

            // A credit of zero or less disables the switch. A positive credit enables it and
            // installs a listener, which replaces any listener from an earlier reply.
            if (walletCreditResponse.getData().getCredit() <= 0) {
                mBinding.swWalletPaymentEnable.setEnabled(false);
            } else {
                mBinding.swWalletPaymentEnable.setEnabled(true);
                // Checking the switch selects type 3 and offers the whole credit from this reply.
                // Unchecking falls back to the checked radio's type, or -1 with no radio, and
                // withdraws the credit by setting it to 0.
                mBinding.swWalletPaymentEnable.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        mBasketViewModel.getShopping().setSelectedPaymentTypeId(3);
                        mBasketViewModel.setUsableWalletCredit(walletCreditResponse.getData().getCredit());
                        selectWalletPaymentType();
                    } else {
                        if (mBinding.rbPaymentTypeOnline.isChecked()) {
                            mBasketViewModel.getShopping().setSelectedPaymentTypeId(1);
                        } else if (mBinding.rbPaymentTypeInPlace.isChecked()) {
                            mBasketViewModel.getShopping().setSelectedPaymentTypeId(2);
                        } else {
                            mBasketViewModel.getShopping().setSelectedPaymentTypeId(-1);
                        }
                        mBasketViewModel.setUsableWalletCredit(0L);
                        deselectWalletPaymentType();
                    }
                });
            }

            // Resumes the flow paused by goForWalletCharge: the refreshed credit becomes usable
            // and onlineHybridPayment runs again. The flag is cleared first so that later manual
            // refreshes do not resume the flow.
            if (continuePaymentProcessAfterWalletCharge) {
                continuePaymentProcessAfterWalletCharge = false;
                mBasketViewModel.setUsableWalletCredit(walletCreditResponse.getData().getCredit());
                onlineHybridPayment();
            }
        }));
        mBasketStep2ViewModel.walletCreditErrorHappened().observe(getViewLifecycleOwner(), new EventObserver<>(errorMessage -> {
            isWalletLoaded = false;
            // With the credit unknown, the switch is disabled and the pay button is blocked
            // through isWalletLoaded.
            mBinding.swWalletPaymentEnable.setEnabled(false);
            dismissLoadingDialog();
            if (errorMessage != null && !errorMessage.isEmpty()) toast(errorMessage);
        }));
    }

    private void subscribeAddressListObserver() {
        // Each success reprocesses the whole list. This includes refetches triggered by
        // EventBusAddressSelect.
        mBasketStep2ViewModel.addressListSuccessfulResponse().observe(getViewLifecycleOwner(), new EventObserver<>(basketAddressListResponse -> {
            dismissLoadingDialog();
            isAddressLoaded = true;
            processAddressList(basketAddressListResponse.data);
        }));
        mBasketStep2ViewModel.addressListErrorHappened().observe(getViewLifecycleOwner(), new EventObserver<>(errorMessage -> {
            isAddressLoaded = false;
            dismissLoadingDialog();

            if (errorMessage != null && !errorMessage.isEmpty()) toast(errorMessage);
        }));
    }

    private void subscribeFactorObservers() {
        // In the factor observers, a zero amount hides its row in the breakdown, and other amounts
        // are shown in currency format.
        mBasketViewModel.totalPrice().observe(getViewLifecycleOwner(), totalPrice -> {
            if (totalPrice == 0) {
                mBinding.clTotalPaymentContainer.setVisibility(View.GONE);
            } else {
                mBinding.clTotalPaymentContainer.setVisibility(View.VISIBLE);
                mBinding.tvTotalPayment.setText(TextUtil.getCurrencyFormat(totalPrice));
            }
        });
        mBasketViewModel.profit().observe(getViewLifecycleOwner(), profit -> {
            if (profit == 0) {
                mBinding.clProfitContainer.setVisibility(View.GONE);
            } else {
                mBinding.clProfitContainer.setVisibility(View.VISIBLE);
                mBinding.tvProfit.setText(TextUtil.getCurrencyFormat(profit));
            }
        });
        mBasketViewModel.profitPercent().observe(getViewLifecycleOwner(), profitPercent -> {
            mBinding.tvProfitPercent.setText(profitPercent + "%");
        });
        // The transfer row is always shown. A zero cost shows a fixed label instead of an amount
        // and hides the currency unit label.
        mBasketViewModel.transferCost().observe(getViewLifecycleOwner(), transferCost -> {
            mBinding.clTransferCostContainer.setVisibility(View.VISIBLE);
            mTransferCost = transferCost;

            if (transferCost == 0) {
                mBinding.tvTransferCost.setText("رایگان");
                mBinding.tvTransferCostPriceUnitLabel.setVisibility(View.INVISIBLE);
            } else {
                mBinding.tvTransferCost.setText(TextUtil.getCurrencyFormat(transferCost));
                mBinding.tvTransferCostPriceUnitLabel.setVisibility(View.VISIBLE);
            }
        });
        // A non-zero discount reads the code from the shopping object, so the code must be set
        // before a non-zero amount is posted.
        mBasketViewModel.discount().observe(getViewLifecycleOwner(), discount -> {
            if (discount == 0) {
                mBinding.clDiscountCodeContainer.setVisibility(View.GONE);
                mBinding.clApplyDiscountContainer.setVisibility(View.VISIBLE);
                mBinding.clRemoveDiscountContainer.setVisibility(View.GONE);
            } else {
                mBinding.clApplyDiscountContainer.setVisibility(View.GONE);
                mBinding.clRemoveDiscountContainer.setVisibility(View.VISIBLE);
                mBinding.tvAppliedDiscountCode.setText(mBasketViewModel.getShopping().getDiscountCode().getCode());
                mBinding.tvDiscountCodeMessage.setText(TextUtil.getCurrencyFormat(discount) + "ریال از مبلغ قابل پرداخت کم شد!");
                mBinding.clDiscountCodeContainer.setVisibility(View.VISIBLE);
                mBinding.tvDiscountCode.setText(TextUtil.getCurrencyFormat(discount));
            }
        });
        mBasketViewModel.discountPercent().observe(getViewLifecycleOwner(), discountPercent -> {
            mBinding.tvDiscountPercent.setText(discountPercent + "%");
        });
        // A zero final price hides and unchecks both radios, so only the wallet path with its
        // zero-price branch remains. The same value fills both the final price label and the total
        // label.
        mBasketViewModel.finalPrice().observe(getViewLifecycleOwner(), finalPrice -> {
            if (finalPrice == 0) {
                disableOnlinePaymentType();
                disableInPlacePaymentType();
            } else {
                enableInPlacePaymentType();
                enableOnlinePaymentType();
            }
            mFinalPrice = finalPrice;
            mBinding.clFinalPriceContainer.setVisibility(View.VISIBLE);
            mBinding.tvFinalPrice.setText(TextUtil.getCurrencyFormat(finalPrice));
            mBinding.tvTotalPrice.setText(TextUtil.getCurrencyFormat(finalPrice));
        });
        // A non-zero usable credit turns the switch on and highlights the wallet row. Zero leaves
        // the switch as it is.
        mBasketViewModel.usableWalletCredit().observe(getViewLifecycleOwner(), usableWalletCredit -> {
            if (usableWalletCredit != 0) {
                mBinding.swWalletPaymentEnable.setChecked(true);
                selectWalletPaymentType();
            }
        });
    }

    /**
     * Unchecking the radio fires its listener, which clears the row highlight.
     */
    private void disableInPlacePaymentType() {
        mBinding.rbPaymentTypeInPlace.setChecked(false);
        mBinding.clPaymentTypeInPlaceContainer.setVisibility(View.GONE);
    }

    private void disableOnlinePaymentType() {
        mBinding.rbPaymentTypeOnline.setChecked(false);
        mBinding.clPaymentTypeOnlineContainer.setVisibility(View.GONE);
    }

    private void enableInPlacePaymentType() {
        mBinding.clPaymentTypeInPlaceContainer.setVisibility(View.VISIBLE);
    }

    private void enableOnlinePaymentType() {
        mBinding.clPaymentTypeOnlineContainer.setVisibility(View.VISIBLE);
    }

    /**
     * One loading dialog covers all three requests. Each observer dismisses it when its own reply
     * arrives.
     */
    private void start() {
        if (!isShownLoading())
            showLoadingDialog("");

        callGetAddressListApi();
        callGetWalletCreditApi();
        callGetPaymentTypesApi();
    }

    private void callGetPaymentTypesApi() {
        mBasketStep2ViewModel.callGetPaymentTypesApi();
    }

    private void callGetWalletCreditApi() {
        mBasketStep2ViewModel.callGetWalletCreditApi();
    }

    private void callGetAddressListApi() {
        mBasketStep2ViewModel.callGetAddressListApi(mBasketViewModel.getShopping());
    }

    /**
     * Only addresses flagged as default pass the filter. Each one sets the basket address, the
     * labels and the map, so with several defaults the last one wins. Filtering runs on the io
     * scheduler and delivery on the main thread.
     */
    private void processAddressList(List<Address> list) {
        Observable.fromIterable(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(Address::getIsDefault)
                .subscribe(new AddressObserver());
    }

    private void openFactor() {
        mBinding.llFactorDetailsContainer.setVisibility(View.VISIBLE);
        mBinding.viewShadow.setVisibility(View.VISIBLE);
        mBinding.tvOpenFactorDetailsLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_factor_details_close, 0, 0, 0);
    }

    private void closeFactor() {
        mBinding.llFactorDetailsContainer.setVisibility(View.GONE);
        mBinding.viewShadow.setVisibility(View.GONE);
        mBinding.tvOpenFactorDetailsLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_factor_details_open, 0, 0, 0);
    }

    /**
     * The select helpers apply the bg_payment_type drawable to a row, and the deselect helpers
     * reset the row to plain white.
     */
    private void selectWalletPaymentType() {
        mBinding.clPaymentTypeWalletContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_payment_type, null));
    }

    private void deselectWalletPaymentType() {
        mBinding.clPaymentTypeWalletContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.color.white, null));
    }

    private void selectInPlacePaymentType() {
        mBinding.clPaymentTypeInPlaceContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_payment_type, null));
    }

    private void deselectInPlacePaymentType() {
        mBinding.clPaymentTypeInPlaceContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.color.white, null));
    }

    private void selectOnlinePaymentType() {
        mBinding.clPaymentTypeOnlineContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_payment_type, null));
    }

    private void deselectOnlinePaymentType() {
        mBinding.clPaymentTypeOnlineContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.color.white, null));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes of the payment-type and address subscriptions collected since initValues.
        mCompositeDisposable.dispose();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful charge reloads the credit with the resume flag set. Any other result for
        // this request only closes the loading dialog left by onlineHybridPayment.
        if (requestCode == CHARGE_WALLET_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            continuePaymentProcessAfterWalletCharge = true;
            callGetWalletCreditApi();
        } else if (requestCode == CHARGE_WALLET_REQUEST_CODE) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while the fragment is started. Sticky events posted while it is stopped
        // are delivered on the next register.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDefaultAddressChanged(EventBusAddressSelect event) {
        // Removing the sticky event means it is handled only once. The list is then refetched so
        // the new default address appears.
        EventBus.getDefault().removeStickyEvent(event);
        callGetAddressListApi();
    }

    /**
     * Receives default addresses from processAddressList on the main thread and writes them into
     * the shared shopping object and the views.
     */
    class AddressObserver implements Observer<Address> {

        @Override
        public void onSubscribe(@NonNull Disposable d) {
            // Added so that onDestroy can cancel a subscription that is still running.
            mCompositeDisposable.add(d);
        }

        @Override
        public void onNext(@NonNull Address address) {
            mBasketViewModel.getShopping().setAddress(address);
            mBinding.tvAddress.setText(address.getAddress());
            mBinding.tvPhoneNumber.setText(address.getMobilePhone());
            initMap(address.getLat(), address.getLng());
        }

        @Override
        public void onError(@NonNull Throwable e) {

        }

        @Override
        public void onComplete() {
            // Runs after every default address has been delivered. If none of them set an address,
            // a placeholder message is shown.
            if (mBasketViewModel.getShopping().isAddressNull()) mBinding.tvAddress.setText("آدرسی انتخاب نشده است");
        }
    }
}
