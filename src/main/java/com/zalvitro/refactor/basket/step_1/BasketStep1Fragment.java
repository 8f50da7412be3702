/*
 * Shows the first basket step: the cart items, the store, the delivery schedule and a collapsible
 * price breakdown, and leads on to BasketStep2Fragment. Sticky EventBus events start the work:
 * they either upload products held in the local ProductDatabaseManager to the cart or fetch cart
 * items from the server. A non-empty cart response starts the store-type, store-check and
 * shopping-time calls, and a store-check success then requests the schedule. Results are written
 * into the activity-scoped BasketViewModel's Shopping object and its price LiveData, which the
 * factor observers render. The check-store and schedule observers are registered 200 and 800 ms
 * after the view is created, and isShoppingValid gates every move to step two.
 */
package com.zalvitro.refactor.basket.step_1;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mapbox.mapboxsdk.Mapbox;
import com.zalvitro.R;
import com.zalvitro.adapter.basket.BasketStep1Adapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.databinding.FragmentBasketStep1Binding;
import com.zalvitro.fragment.product.details.BasketItemFragment;
import com.zalvitro.model.basket.Basket;
import com.zalvitro.model.basket.GetScheduleActiveShoppingCartCustomerResponse;
import com.zalvitro.model.basket.ScheduleAdapterItem;
import com.zalvitro.model.eventbus.BasketChangeEvent;
import com.zalvitro.model.eventbus.BasketChangeItem;
import com.zalvitro.model.eventbus.BasketChangeItemV2;
import com.zalvitro.model.eventbus.OnBasketClickEvent;
import com.zalvitro.model.eventbus.UpdateBasketSignal;
import com.zalvitro.model.webapiresponse.eventbus.BasketAddItemEventBus;
import com.zalvitro.refactor.basket.BasketViewModel;
import com.zalvitro.refactor.basket.Shopping;
import com.zalvitro.refactor.basket.step_2.BasketStep2Fragment;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.EventForCatDetail;
import com.zalvitro.utility.EventForProductDetails;
import com.zalvitro.utility.EventForProductInSearch;
import com.zalvitro.utility.EventObserver;
import com.zalvitro.utility.MessageEvent;
import com.zalvitro.utility.TextUtil;
import com.zalvitro.utility.firebase_events.BasketSubmissionEventHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View references are valid only between onCreateView and onDestroyView, so every deferred
 * callback must check mBinding before it touches a view.
 */
public class BasketStep1Fragment extends MasterFragment {

    /**
     * Set to null in onDestroyView; the delayed Handler callbacks in subscribeObservers test it
     * before they register observers.
     */
    private FragmentBasketStep1Binding mBinding;
    private BasketStep1Adapter mProductListAdapter;
    /**
     * Activity-scoped, so the Shopping state and the price LiveData outlive this fragment and are
     * shared with the step-two screen; mBasketStep1ViewModel is scoped to this fragment only.
     */
    private BasketViewModel mBasketViewModel;
    private BasketStep1ViewModel mBasketStep1ViewModel;
    private LinearLayoutManager mBasketItemListLayoutManager;
    private ScheduleListAdapter scheduleListAdapter;
    /**
     * Holds the store-type filtering subscriptions and is disposed in onDestroy, not
     * onDestroyView.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Last value emitted by BasketViewModel.finalPrice(); it stays null until the first emission
     * and is passed to the submission event.
     */
    private Long mFinalPrice;


    public BasketStep1Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentBasketStep1Binding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initValues must run first, because the handlers and observers that follow use the view
        // models, the adapter and the disposable it creates.
        initValues();
        initHandlers();
        subscribeObservers();
    }

    /**
     * Returns the truncated whole-number percentage saved. For total 250000 and final 200000 it
     * computes 50000*100/250000 = 20; for total 3 and final 2 it computes 100/3 = 33. It returns 0
     * when either price is zero or the final price is not below the total, which also rules out
     * division by zero.
     */
    private static int getDiscountPercent(long totalPrice, long finalPrice) {
        if (totalPrice == 0 || finalPrice == 0 || finalPrice >= totalPrice)
            return 0;
        else
            return (int) ((totalPrice - finalPrice) * 100 / totalPrice);
    }

    private void initValues() {
        mBasketViewModel = new ViewModelProvider(requireActivity()).get(BasketViewModel.class);
        mBasketStep1ViewModel = new ViewModelProvider(this).get(BasketStep1ViewModel.class);
        mCompositeDisposable = new CompositeDisposable();

        initBasketItemList();

        // A single adapter is reused by every schedule dialog; showScheduleDialog replaces its
        // data through setVariables each time the dialog opens.
        scheduleListAdapter = new ScheduleListAdapter();
    }

    private void initHandlers() {

        // Only shows loading and requests deletion; the local cleanup runs in
        // subscribeDeleteBasketObserver once the server reports success.
        mBinding.tvRemoveAllButton.setOnClickListener(v -> {
            if (!isShownLoading())
                showLoadingDialog("");
            mBasketStep1ViewModel.callDeleteBasketApi();
        });

        mBinding.clTotalPriceContainer.setOnClickListener(v -> {
            // The detail panel's visibility is the only open/closed state, and
            // openFactor/closeFactor keep it in step with the shadow and the icon.
            if (mBinding.llFactorDetailsContainer.getVisibility() == View.GONE)
                openFactor();
            else
                closeFactor();
        });

        mBinding.tvApplyOrderButton.setOnClickListener(v -> {
            // When validation fails, isShoppingValid has already shown a toast or the schedule
            // dialog, or has returned silently.
            if (isShoppingValid()) {
                goToFragmentWithoutRemovingCurrent(new BasketStep2Fragment(), "BasketStep2", R.id.fr_activity_main_container);
                sendBasketSubmissionEvent();
            }
        });

        // The shadow is visible only while the factor is open, so tapping outside the panel
        // collapses it.
        mBinding.viewShadow.setOnClickListener(v -> closeFactor());

        // false means picking a slot here only records the choice and does not navigate.
        mBinding.tvDeliverScheduleButton.setOnClickListener(v -> showScheduleDialog(false));
    }

    /**
     * Builds the analytics event from the user id, the first item's shopping cart id, the item
     * count as a string, the cached final price and the basket's total OK price. Any exception,
     * such as get(0) on an empty item list, is printed and swallowed, so the navigation that was
     * already started is unaffected.
     */
    private void sendBasketSubmissionEvent() {
        try {
            BasketSubmissionEventHandler basketSubmissionEventHandler = new BasketSubmissionEventHandler(requireContext(),
                    UserBL.getInstance().getUserInfo().getId(),
                    mBasketViewModel.getShopping().getBasket().getItems().get(0).getShoppingCartId(),
                    String.valueOf(mBasketViewModel.getShopping().getBasket().getItems().size()),
                    mFinalPrice,
                    mBasketViewModel.getShopping().getBasket().getTotalOkPrice());
            basketSubmissionEventHandler.sendEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in order and the first failure returns false. An empty basket shows a toast. A
     * schedule that is not loaded and a missing store place fail silently. A missing shipping type
     * opens the schedule dialog with goToNextPage true, so choosing a slot continues to step two.
     */
    private boolean isShoppingValid() {
        Shopping shopping = mBasketViewModel.getShopping();
        if (shopping.isBasketNullOrEmpty()) {
            toast("سبد خرید خالی است");
            return false;
        } else if (shopping.isScheduleNull()) {
            return false;
        } else if ((shopping.isSelectedScheduleNull() && (shopping.getSelectedShippingType() != null && shopping.getSelectedShippingType().getTypeCode() == 2)) || shopping.isSelectedShippingTypeNull()) {
            showScheduleDialog(true);
            return false;
        } else if (shopping.isStorePlaceNull()) {
            return false;
        } else {
            return true;
        }
    }

    private void subscribeObservers() {
        subscribeAddToShoppingCartObserver();
        subscribeBasketItemsObserver();
        subscribeGetStoreTypesObserver();
        subscribeDeleteBasketObserver();
        subscribeShoppingTimeObservers();

        // Handler() binds to the calling thread's looper, here the main thread. The check-store
        // observers are attached after 200 ms and the schedule observers after 800 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view may be destroyed before the delay elapses, and getViewLifecycleOwner
                // throws once there is no view, so registration is skipped.
                if (mBinding == null) return;
                subscribeCheckStoreObservers();
            }
        }, 200);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mBinding == null) return;
                subscribeGetScheduleObserver();
            }
        }, 800);

        subscribeFactorObservers();
    }

    private void subscribeCheckStoreObservers() {
        // A store-check success chains straight into the schedule request, which is the only place
        // this file asks for the schedule after a successful check.
        mBasketStep1ViewModel.getStoreSuccessfulResponse().observe(getViewLifecycleOwner(), new EventObserver<>(serviceAreas -> mBasketStep1ViewModel.callGetScheduleApi()));
        // The add-to-cart error LiveData is observed here as well as in
        // subscribeAddToShoppingCartObserver; this observer also requests the schedule and, for
        // non-empty error text, shows a fixed toast.
        mBasketStep1ViewModel.addToShoppingCartError().observe(getViewLifecycleOwner(), new EventObserver<>(error -> {
            mBasketStep1ViewModel.callGetScheduleApi();
            dismissLoadingDialog();
            if (error == null || error.isEmpty()) return;
            toast("اشکال در دریافت زمانبندی");
        }));
    }

    private void subscribeAddToShoppingCartObserver() {
        // A successful upload refetches the cart from the server, so the list always reflects the
        // server's view; an unsuccessful response only hides the loading dialog.
        mBasketStep1ViewModel.addToShoppingCartSuccessfulResponse().observe(getViewLifecycleOwner(), new EventObserver<>(addToShoppingCartResponse -> {
            dismissLoadingDialog();
            if (addToShoppingCartResponse != null && addToShoppingCartResponse.isSuccess()) {
                mBasketStep1ViewModel.callGetBasketItemsApi();
            }
        }));
        mBasketStep1ViewModel.addToShoppingCartError().observe(getViewLifecycleOwner(), new EventObserver<>(error -> {
            dismissLoadingDialog();
            if (error == null || error.isEmpty()) return;
            toast(error);
        }));
    }

    private void subscribeBasketItemsObserver() {
        // A non-empty item list is stored on Shopping, shown, counted, and starts the follow-up
        // calls and the factor values. A null or empty list clears the adapter and shows the
        // empty-state view. Any exception, such as a null basket, is printed and swallowed.
        mBasketStep1ViewModel.getBasketItemsSuccessfulResponse().observe(getViewLifecycleOwner(), new EventObserver<>(basket -> {
            dismissLoadingDialog();
            try {
                if (basket.getItems() != null && !basket.getItems().isEmpty()) {
                    mBasketViewModel.getShopping().setBasket(basket);
                    mBinding.clEmptyShoppingCartMessageContainer.setVisibility(View.GONE);
                    mBinding.llContentsContainer.setVisibility(View.VISIBLE);
                    mBinding.cvShoppingOperationsContainer.setVisibility(View.VISIBLE);

                    mProductListAdapter.setList(basket.getItems());
                    int size = basket.getItems().size();
                    mBinding.tvItemsCount.setText("(" + size + " کالا)");

                    // These three requests are independent and each is handled by its own
                    // observer; the schedule follows only from the store-check success.
                    mBasketStep1ViewModel.callGetStoreTypesApi();

                    mBasketStep1ViewModel.callCheckStoreApi();

                    mBasketStep1ViewModel.callGetShoppingTimeApi();

                    // Only the total, the profit and the profit percent are set here; the transfer
                    // cost comes later from the schedule or the chosen slot.
                    initFactorDetails(basket);

                    // Update basket count.
                    EventBus.getDefault().postSticky(new MessageEvent("basket_count", basket.getItems().size()));
                } else {
                    mProductListAdapter.clearList();
                    mBinding.clEmptyShoppingCartMessageContainer.setVisibility(View.VISIBLE);
                    mBinding.cvShoppingOperationsContainer.setVisibility(View.GONE);
                    mBinding.llContentsContainer.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));

        mBasketStep1ViewModel.getBasketItemsErrorHappened().observe(getViewLifecycleOwner(), new EventObserver<>(error -> {
            dismissLoadingDialog();
            if (error == null || error.isEmpty()) return;
            toast(error);
        }));
    }

    private void subscribeGetStoreTypesObserver() {
        // An empty place list is ignored. Each place whose store id equals the current PlaceBL
        // store id becomes the Shopping store place and fills the name and logo; if several match,
        // the last one wins.
        mBasketStep1ViewModel.getStoreTypesSuccessfulResponse().observe(getViewLifecycleOwner(), new EventObserver<>(places -> {
            dismissLoadingDialog();
            if (places.isEmpty())
                return;
            // Because observeOn comes before filter, both the filter and the subscriber run on the
            // main thread; only the emission of the list items starts on the io scheduler.
            mCompositeDisposable.add(Observable.fromIterable(places)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(place -> (place.getStoreId() == PlaceBL.getInstance().getPlaceInfo().getStoreId()))
                    .subscribe(place -> {
                        mBasketViewModel.getShopping().setStorePlace(place);
                        mBinding.tvStoreName.setText(place.getStoreType());
                        Glide.with(requireContext()).load(place.getImageUrl()).into(mBinding.ivStoreLogo);
                    }));
        }));

        mBasketStep1ViewModel.getStoreTypesErrorHappened().observe(getViewLifecycleOwner(), new EventObserver<>(error -> {
            dismissLoadingDialog();
            if (error == null || error.isEmpty()) return;
            toast(error);
        }));
    }

    private void subscribeGetScheduleObserver() {
        mBasketStep1ViewModel.getScheduleSuccessfulResponse().observe(getViewLifecycleOwner(), new EventObserver<>(response -> {
            dismissLoadingDialog();
            // The schedule is stored even when it has no part items, which is enough to pass the
            // schedule check in isShoppingValid.
            mBasketViewModel.getShopping().setSchedule(response.getData());

            // Only the first part item drives the shipping cost; an empty part list is skipped.
            if (response.getData().getPartItems() != null && !response.getData().getPartItems().isEmpty())
                initShippingCost(response.getData().getPartItems().get(0));
        }));

        mBasketStep1ViewModel.getScheduleErrorHappened().observe(getViewLifecycleOwner(), new EventObserver<>(error -> {
            dismissLoadingDialog();
            if (error == null || error.isEmpty()) return;
            toast(error);
        }));
    }

    private void subscribeDeleteBasketObserver() {
        mBasketStep1ViewModel.deleteBasketSuccessfulResponse().observe(getViewLifecycleOwner(), new EventObserver<>(response -> {
            dismissLoadingDialog();
            // Only a true result clears the local basket; false just hides the loading dialog.
            if (response) {
                removeBasketOldCompatible(mBasketViewModel.getShopping().getBasket());
            }
        }));

        mBasketStep1ViewModel.deleteBasketErrorHappened().observe(getViewLifecycleOwner(), new EventObserver<>(error -> {
            dismissLoadingDialog();
            if (error == null || error.isEmpty()) return;
            toast(error);
        }));
    }

    /**
     * Resets every other screen's view of the basket after a server-side delete. It empties the
     * local product database, posts sticky zero-quantity events for each item, zeroes the item
     * quantities on the Basket object, resets the badge count and refetches the now empty cart.
     */
    @Deprecated
    private void removeBasketOldCompatible(Basket basket) {

        // Uses the context returned by Mapbox.getApplicationContext() rather than the fragment's
        // context.
        ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).clearAllData();

        if (basket != null && basket.getItems() != null) {
            for (int i = 0; i < basket.getItems().size(); i++) {

                // Each item is announced under both its name and its product name, so listeners
                // keyed on either field see a quantity of 0.
                EventBus.getDefault().postSticky(new BasketChangeItemV2(basket.getItems().get(i)));

                EventBus.getDefault().postSticky(new EventForProductDetails(basket.getItems().get(i).getName(), 0));
                EventBus.getDefault().postSticky(new EventForProductDetails(basket.getItems().get(i).getProductName(), 0));
                EventBus.getDefault().postSticky(new EventForProductInSearch(basket.getItems().get(i).getProductName(), 0));

                basket.getItems().get(i).setShoppingCartQuantity(0);
                basket.getItems().get(i).setQuantity(0);
                // Mode 0 is Context.MODE_PRIVATE. The same boolean is written once per item with
                // apply(), which saves asynchronously.
                SharedPreferences muma = Mapbox.getApplicationContext().getSharedPreferences("me", 0);
                SharedPreferences.Editor editorr = muma.edit();
                editorr.putBoolean("from_basket_seyyed", true).apply();
            }

        }

        // Runs even when the basket or its items are null, so badges and listeners are reset in
        // every case.
        EventBus.getDefault().postSticky(new BasketAddItemEventBus(0));

        BasketChangeItem currentBasketRemoveEvent = new BasketChangeItem();
        EventBus.getDefault().postSticky(currentBasketRemoveEvent);
        EventBus.getDefault().postSticky(new MessageEvent("basket_count", 0));

        // The refetch returns an empty cart, so the basket items observer switches to the
        // empty-state view.
        mBasketStep1ViewModel.callGetBasketItemsApi();

        // Final sticky broadcasts with an empty name to the search, product details and category
        // screens, plus one more empty BasketChangeItem.
        EventBus.getDefault().postSticky(new EventForProductInSearch("", -77));
        EventBus.getDefault().postSticky(new BasketChangeItem());
        EventBus.getDefault().postSticky(new EventForProductDetails("", -77));
        EventBus.getDefault().postSticky(new EventForCatDetail("", -77));
    }

    private void subscribeShoppingTimeObservers() {
        mBasketStep1ViewModel.shoppingTimeSuccessfulResponse().observe(getViewLifecycleOwner(), new EventObserver<>(response -> {
            dismissLoadingDialog();
            // Only stored on Shopping; nothing in this fragment renders the shopping time.
            mBasketViewModel.getShopping().setShoppingTime(response.getData());
        }));

        mBasketStep1ViewModel.shoppingTimeErrorHappened().observe(getViewLifecycleOwner(), new EventObserver<>(error -> {
            dismissLoadingDialog();
            if (error == null || error.isEmpty()) return;
            toast(error);
        }));
    }

    private void subscribeFactorObservers() {
        // Each factor row is hidden while its value is zero and shown with the currency-formatted
        // amount otherwise.
        mBasketViewModel.totalPrice().observe(getViewLifecycleOwner(), price -> {
            if (price == 0)
                mBinding.clTotalPaymentContainer.setVisibility(View.GONE);
            else {
                mBinding.clTotalPaymentContainer.setVisibility(View.VISIBLE);
                mBinding.tvTotalPayment.setText(TextUtil.getCurrencyFormat(price));
            }
        });

        mBasketViewModel.profit().observe(getViewLifecycleOwner(), profit -> {
            if (profit == 0)
                mBinding.clProfitContainer.setVisibility(View.GONE);
            else {
                mBinding.clProfitContainer.setVisibility(View.VISIBLE);
                mBinding.tvProfit.setText(TextUtil.getCurrencyFormat(profit));
            }
        });

        // The percent is shown as is with a trailing sign; 20 becomes "20%".
        mBasketViewModel.profitPercent().observe(getViewLifecycleOwner(), profitPercent -> mBinding.tvProfitPercent.setText(String.valueOf(profitPercent) + "%"));

        mBasketViewModel.transferCost().observe(getViewLifecycleOwner(), transferCost -> {

            // Visibility depends on whether a shipping type is selected, not on the cost, so a
            // free shipping type still shows the row.
            if (mBasketViewModel.getShopping().isSelectedShippingTypeNull())
                mBinding.clTransferCostContainer.setVisibility(View.GONE);
            else {
                mBinding.clTransferCostContainer.setVisibility(View.VISIBLE);
                if (transferCost == 0) {
                    mBinding.tvTransferCost.setText("رایگان");
                    // INVISIBLE rather than GONE keeps the unit label's space, so the row layout
                    // does not shift between free and paid costs.
                    mBinding.tvTransferCostPriceUnitLabel.setVisibility(View.INVISIBLE);
                }
                else {
                    mBinding.tvTransferCost.setText(TextUtil.getCurrencyFormat(transferCost));
                    mBinding.tvTransferCostPriceUnitLabel.setVisibility(View.VISIBLE);
                }
            }
        });

        mBasketViewModel.discount().observe(getViewLifecycleOwner(), discount -> {
            if (discount == 0)
                mBinding.clDiscountCodeContainer.setVisibility(View.GONE);
            else {
                mBinding.clDiscountCodeContainer.setVisibility(View.VISIBLE);
                mBinding.tvDiscountCode.setText(TextUtil.getCurrencyFormat(discount));
            }
        });

        mBasketViewModel.discountPercent().observe(getViewLifecycleOwner(), discountPercent -> mBinding.tvDiscountPercent.setText(String.valueOf(discountPercent) + "%"));

        mBasketViewModel.finalPrice().observe(getViewLifecycleOwner(), finalPrice -> {
            // Cached for sendBasketSubmissionEvent and written to both the collapsed total bar and
            // the detail row.
            mFinalPrice = finalPrice;
            mBinding.tvFinalPrice.setText(TextUtil.getCurrencyFormat(finalPrice));
            mBinding.tvTotalPrice.setText(TextUtil.getCurrencyFormat(finalPrice));
        });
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
     * Example: total 120000 and OK price 90000 give a profit percent of 30000*100/120000 = 25,
     * while the profit itself is the basket's total discount price.
     */
    private void initFactorDetails(Basket basket) {
        mBasketViewModel.setTotalPrice(basket.getTotalPrice());
        mBasketViewModel.setProfit(basket.getTotalDiscountPrice());
        mBasketViewModel.setProfitPercent(getDiscountPercent(basket.getTotalPrice(), basket.getTotalOkPrice()));
    }

    private void initShippingCost(GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean partItemsBean) {
        // A shipping type is chosen automatically only when there is exactly one setting; with
        // zero or several, none is selected, so the transfer row stays hidden until a slot is
        // picked.
        if (partItemsBean.getShippingCostSettings() != null && !partItemsBean.getShippingCostSettings().isEmpty()) {
            if (partItemsBean.getShippingCostSettings().size() == 1) {
                mBasketViewModel.getShopping().setSelectedShippingType(partItemsBean.getShippingCostSettings().get(0));

                if (partItemsBean.getShippingCostSettings().get(0).getCost() == 0) {
                    // For a zero cost the label first shows the setting's own description, and the
                    // transfer cost is then set to 0.
                    mBinding.tvTransferCost.setText(partItemsBean.getShippingCostSettings().get(0).getCostDesc());

                    mBasketViewModel.setTransferCost(0L);
                } else
                    mBasketViewModel.setTransferCost(partItemsBean.getShippingCostSettings().get(0).getCost());
            }
        }
    }

    private void showScheduleDialog(boolean goToNextPage) {
        // Returns without showing anything while the schedule is unloaded or has no part items, so
        // neither the button nor a failed validation gives feedback in that case.
        if (mBasketViewModel.getShopping().getSchedule() == null || mBasketViewModel.getShopping().getSchedule().getPartItems() == null || mBasketViewModel.getShopping().getSchedule().getPartItems().isEmpty()) {
            return;
        }

        // Only the first part item supplies the delivery days and the shipping settings.
        GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean partItemsBean = mBasketViewModel.getShopping().getSchedule().getPartItems().get(0);

        List<GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean> scheduleDays = partItemsBean.getDeliverTimes();

        View dialogView = getLayoutInflater().inflate(R.layout.dialog_schedule_list, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext());
        alertDialogBuilder.setView(dialogView);
        AlertDialog alertDialog = alertDialogBuilder.create();

        RecyclerView scheduleListRVContainer = dialogView.findViewById(R.id.rv_scheduleDates);
        LinearLayoutManager scheduleListLayoutManager = new LinearLayoutManager(scheduleListRVContainer.getContext());
        // A zero pool size for view type 0 stops row views of that type from being recycled, so
        // rows get new views instead of reused ones.
        scheduleListRVContainer.getRecycledViewPool().setMaxRecycledViews(0, 0);
        scheduleListRVContainer.setLayoutManager(scheduleListLayoutManager);
        // A null shipping settings list is treated like an empty one, which the callback reports
        // as an error.
        scheduleListAdapter.setVariables(scheduleDays, partItemsBean.getShippingCostSettings() != null && partItemsBean.getShippingCostSettings().size() > 1, scheduleDay -> {
            // The adapter's flag is true only when there are at least two shipping settings. A
            // chosen slot whose start and end epochs are both 0 uses the first setting and shows
            // only the range title. Any other slot shows the date plus the title and uses the
            // second setting when there is one. Example: with settings [A, B], a zero-epoch slot
            // selects A at A's cost, and a timed slot selects B at B's cost.
            if (partItemsBean.getShippingCostSettings() != null && !partItemsBean.getShippingCostSettings().isEmpty()) {
                mBasketViewModel.getShopping().setSelectedSchedule(scheduleDay);
                if (scheduleDay.getRange().getStartEpoch() == 0 && scheduleDay.getRange().getEndEpoch() == 0) {
                    String scheduleDate = scheduleDay.getRange().getTitle();
                    mBinding.tvDeliverScheduleButton.setText(scheduleDate);
                    mBasketViewModel.getShopping().setSelectedShippingType(partItemsBean.getShippingCostSettings().get(0));
                    mBasketViewModel.setTransferCost(partItemsBean.getShippingCostSettings().get(0).getCost());
                } else {
                    String scheduleDate = scheduleDay.getDate().getDateStr() + " " + scheduleDay.getRange().getTitle();
                    mBinding.tvDeliverScheduleButton.setText(scheduleDate);
                    mBasketViewModel.getShopping().setSelectedShippingType(partItemsBean.getShippingCostSettings().size() > 1 ? partItemsBean.getShippingCostSettings().get(1) : partItemsBean.getShippingCostSettings().get(0));
                    mBasketViewModel.setTransferCost(partItemsBean.getShippingCostSettings().size() > 1 ? partItemsBean.getShippingCostSettings().get(1).getCost() : partItemsBean.getShippingCostSettings().get(0).getCost());
                }

                // The dialog is dismissed before any navigation, so it does not stay over the next
                // fragment.
                alertDialog.dismiss();

                // True only when the dialog was opened by isShoppingValid, so the slot choice
                // completes the pending checkout.
                if (goToNextPage) {
                    goToFragmentWithoutRemovingCurrent(new BasketStep2Fragment(), "BasketStep2", R.id.fr_activity_main_container);

                    sendBasketSubmissionEvent();
                }
            } else {
                // With no shipping settings, no slot or shipping type is stored, so validation
                // keeps failing until the schedule data changes.
                toast("خطایی در انتخاب زمانبندی این فروشگاه رخ داده است");
                alertDialog.dismiss();
            }
        });

        // Set after setVariables, so the list binds with this dialog's days and callback.
        scheduleListRVContainer.setAdapter(scheduleListAdapter);

        // The window is sized after show(), once the dialog's window has been set up.
        alertDialog.show();
        // Stretch the dialog to the full screen width.
        Window window = alertDialog.getWindow();
        if (window != null) {
            // The copied attributes already hold the width from setLayout; width is set again
            // before applying them, and the height keeps MATCH_PARENT from setLayout.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * The adapter starts with an empty list and is filled by the basket items observer; the two
     * view callbacks are no-ops. Any exception during setup is printed and swallowed.
     */
    private void initBasketItemList() {
        try {
            mProductListAdapter = new BasketStep1Adapter(
                    this,
                    new ArrayList<>(),
                    view -> {
                    },
                    view -> {
                    },
                    (v, position, product, itemActionWay) -> {
                        try {
                            // The product's id is overwritten with its product id before it is
                            // handed to BasketItemFragment.
                            product.setId(product.getProductId());

                            goToFragmentWithoutRemovingCurrent(BasketItemFragment.newInstance(product), "ProductDetailsFragment", R.id.fr_activity_main_container);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
            );

            mBasketItemListLayoutManager = new LinearLayoutManager(mBinding.rvBasketItems.getContext());
            mBinding.rvBasketItems.setLayoutManager(mBasketItemListLayoutManager);
            mBinding.rvBasketItems.setAdapter(mProductListAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sticky events are removed at once, so each one is handled only once and is not delivered
     * again at the next onStart. Locally stored products are uploaded to the cart, and that
     * success refetches the cart; with no local products the cart is fetched directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(OnBasketClickEvent onBasketClickEvent) {
        EventBus.getDefault().removeStickyEvent(onBasketClickEvent);

        List<Product> allItems = ProductDatabaseManager.getInstance(requireContext()).getAllUsers();

        if (allItems == null || allItems.isEmpty()) {
            if (!isShownLoading())
                showLoadingDialog("");
            mBasketStep1ViewModel.callGetBasketItemsApi();
        }
        else {
            if (!isShownLoading())
                showLoadingDialog("");
            mBasketStep1ViewModel.callAddItemsToShoppingCartApi(allItems);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateBasketSignal _updateBasketSignal) {
        EventBus.getDefault().removeStickyEvent(_updateBasketSignal);
        if (!isShownLoading())
            showLoadingDialog("");
        mBasketStep1ViewModel.callGetBasketItemsApi();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(BasketChangeEvent basketChangeEvent) {
        EventBus.getDefault().removeStickyEvent(basketChangeEvent);

        if (!isShownLoading())
            showLoadingDialog("");
        List<Product> allItems = ProductDatabaseManager.getInstance(requireContext()).getAllUsers();
        mBasketStep1ViewModel.callAddItemsToShoppingCartApi(allItems);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart follows onViewCreated, so the view models exist when sticky events are delivered
        // on registration. Unregistering in onStop means events posted meanwhile wait as sticky
        // events until the next onStart.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The disposable is created only in onViewCreated, so it can still be null if the view was
        // never created.
        if (mCompositeDisposable != null)
            mCompositeDisposable.dispose();
    }
}
