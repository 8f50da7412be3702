/*
 * Presenter for an order-details screen. It sits between the view and a TransactionDetailsModel it
 * creates itself, starting requests on the model and getting each server result back through the
 * ModelPresenter callbacks below. When the view is created it fetches the order; the details
 * callback stores the order, items and extended orders in the model, fills the product list at
 * once and the text fields 400 ms later. A separate full-version request fills currentFullVersion,
 * the image and product-id lists, the elapsed time since delivery and myData, then chains a
 * getById request whose callback records the return-order id and refreshes the UI again. Several
 * actions read currentFullVersion or myData, so they need the full-version response to have
 * arrived first.
 */
package com.zalvitro.fragment.transaction.details;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.mapbox.mapboxsdk.Mapbox;
import com.zalvitro.R;
import com.zalvitro.interfaces.basket.BasketCountInterface;
import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Configs;
import com.zalvitro.model.GetAllV2InputData;
import com.zalvitro.model.GetByIdResponse;
import com.zalvitro.model.GetFullVersionResponse;
import com.zalvitro.model.GetReturnItemResponse;
import com.zalvitro.model.Place;
import com.zalvitro.model.Transaction;
import com.zalvitro.model.User;
import com.zalvitro.model.eventbus.EventBusChangeOrder;
import com.zalvitro.model.eventbus.EventBusGoToBasket;
import com.zalvitro.model.eventbus.ResetAllProductBadgesEvent;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.transaction.CancelOrderReasonsResponse;
import com.zalvitro.model.transaction.ExtendedOrder;
import com.zalvitro.model.webapiresponse.ChangePaymentTypeResponse;
import com.zalvitro.model.webapiresponse.GetReturnedReasonsResponse;
import com.zalvitro.model.webapiresponse.transaction.CancelOrderResponse;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.EventAnalytic;
import com.zalvitro.utility.JalaliCalendar;
import com.zalvitro.utility.RaianraikaIntent;
import com.zalvitro.utility.TextUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

class TransactionDetailsPresenter implements TransactionDetailsContract.Presenter, TransactionDetailsContract.ModelPresenter {
    private TransactionDetailsContract.View mView;
    private TransactionDetailsContract.Model mModel;
    /**
     * Milliseconds from the delivered date of the first order part to now. It is set in
     * WebApiGetFullSuccessFulResult and is 0 when that date is missing, too short or fails to
     * parse.
     */
    private long timeMili;

    /**
     * Thumbnail URLs of the full-version order items. It is replaced as a whole list on each
     * full-version response and is index-aligned with theIndexes.
     */
    public ArrayList<String> theImages = new ArrayList<>();
    /**
     * Product ids of the same order items, in the same order as theImages, so position i in both
     * lists describes one item.
     */
    public ArrayList<Integer> theIndexes = new ArrayList<>();
    /**
     * Null until WebApiGetFullSuccessFulResult runs. checkIs24HoursPassed,
     * WebApiReturnedReasonsSuccessFull and shareTransferCode all read it.
     */
    private GetFullVersionResponse.DataBean currentFullVersion;

    /**
     * First order part of the last full-version response. WebApiCancelOrderSuccessFulResult takes
     * its order-part id from here, so that callback depends on a full-version response having
     * arrived earlier.
     */
    private GetFullVersionResponse.DataBean.OrderPartBean myData;

    TransactionDetailsPresenter(TransactionDetailsContract.View mView) {
        this.mView = mView;
        // The model is given this presenter so that it can report results through the
        // ModelPresenter callbacks.
        this.mModel = new TransactionDetailsModel(this);
    }

    private TransactionDetailsContract.View getView() {
        return mView;
    }

    private TransactionDetailsContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        getView().getMaterialProgressBar().setVisibility(View.GONE);
        getDataFromServer();
    }

    /**
     * Expects the model to already hold an order, set through setTransactionFromIntent, because
     * its id is read here.
     */
    private void getDataFromServer() {
        getView().showLoadingDialog("در حال دریافت اطلاعات ...");
        // The result arrives in WebApiTransactionDetailsSuccessFulResult, or in
        // WebApiTransactionDetailsSuccessErrorHappened, which dismisses the loading dialog.
        getModel().getTransactionDetails(getModel().getOrder().getId());
    }

    /**
     * Copies the fields of the model's current order into the view's text fields, one per
     * TextViewType. It runs after the 400 ms delay in the details callback and again from
     * WebApiGetByIdSuccessFulResult, so it must stay safe to repeat.
     */
    private void updateUI() {
        Transaction order = getModel().getOrder();

        getView().setTextViewByType(TransactionDetailsContract.TextViewType.SECTORE_NAME,
                String.format("محله : %s", order.getSectorName()));
        getView().setTextViewByType(TransactionDetailsContract.TextViewType.TRACKNG_CODE,
                String.format("شماره پیگیری : %s", order.getCustomOrderNumber()));
        getView().setTextViewByType(TransactionDetailsContract.TextViewType.STATUS,
                String.format("%s", order.getStateCodeTitle()));
        getView().setTextViewByType(TransactionDetailsContract.TextViewType.BUY_DATE,
                String.format("%s ", order.getCreatedOn()));
        // A null delivered date is shown as a dash instead of the word null.
        getView().setTextViewByType(TransactionDetailsContract.TextViewType.SEND_DATE,
                String.format("%s", order.getDeliveredDate() == null ? "-" : order.getDeliveredDate()));
        getView().setTextViewByType(TransactionDetailsContract.TextViewType.ADDRESS,
                String.format("آدرس : %s", order.getCustomerAddress()));
        getView().setTextViewByType(TransactionDetailsContract.TextViewType.PRICE,
                String.format("%s ریال", TextUtil.getCurrencyFormat(order.getSumPrice())));
        getView().setTextViewByType(TransactionDetailsContract.TextViewType.OK_PRICE,
                String.format("%s ریال", TextUtil.getCurrencyFormat(order.getOrderDiscount())));
        // A null item list counts as 0 items, so the format never gets a null size.
        getView().setTextViewByType(TransactionDetailsContract.TextViewType.NUMBER,
                String.format("%s عدد", getModel().getOrderItem() == null ? 0 : getModel().getOrderItem().size()));
        getView().setTextViewByType(TransactionDetailsContract.TextViewType.SHIPPING_TYPE,
                String.format("%s", order.getShippingTypeTitle()));
        getView().setTextViewByType(TransactionDetailsContract.TextViewType.FINAL_PRICE,
                String.format("%s ریال", TextUtil.getCurrencyFormat(order.getOrderTotalPay())));
        getView().setTextViewByType(TransactionDetailsContract.TextViewType.ADDRESS2,
                String.format("آدرس : %s", order.getCustomerAddress()));
        getView().setTextViewByType(TransactionDetailsContract.TextViewType.PLACE_NAME,
                String.format("%s", order.getSectorName()));
        getView().setTextViewByType(TransactionDetailsContract.TextViewType.CUSTOMER_NAME,
                String.format("%s", order.getCustomerName()));
        getView().setTextViewByType(TransactionDetailsContract.TextViewType.SUM_PRICE,
                String.format("%s ریال", TextUtil.getCurrencyFormat(order.getOrderTotal())));
        getView().setTextViewByType(TransactionDetailsContract.TextViewType.DELIVERY_CODE,
                String.format("%s", TextUtil.getCurrencyFormat(order.getDeliveryCode())));

        getView().setTextViewByType(TransactionDetailsContract.TextViewType.DESCRIPTION,
                String.format("%s", order.getDescription() != null ? order.getDescription() : ""));

        getView().setTextViewByType(TransactionDetailsContract.TextViewType.TRANSACTION_SHIPPING_TYPE,
                String.format("%s", order.getShippingTypeTitle() != null ? order.getShippingTypeTitle() : ""));

        // The call-center entry is shown only when the order says it can still be changed.
        if (order.isCanChangeOrder()) {
            getView().setVisibilityView(TransactionDetailsContract.TextViewType.CALL_CENTER, View.VISIBLE);
        } else {
            getView().setVisibilityView(TransactionDetailsContract.TextViewType.CALL_CENTER, View.GONE);
        }

        initExtendedOrder();
    }

    /**
     * Adds one view per extended order, but only when the list is non-empty. The container is
     * cleared first because updateUI can run more than once for the same order, and without the
     * clear the rows would be added again.
     */
    private void initExtendedOrder() {
        if (getModel().getExtendedOrder() != null && getModel().getExtendedOrder().size() > 0) {
            getView().clearViewExpandOrder();
            // Subscription happens on the io scheduler, but each item is delivered on the main
            // thread, where the view can be touched safely.
            Observable.fromIterable(getModel().getExtendedOrder())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(order -> {
                        // Each item has its own try/catch, so a failure while building one row is
                        // logged and the following rows are still added.
                        try {
                            getView().initExtendedOrder(order);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    });
        }
    }

    private void initProductList() {
        if (getModel().getOrderItem() != null && getModel().getOrderItem().size() > 0) {
            // Only a non-empty list hides the progress bar. INVISIBLE keeps the bar's layout
            // space, unlike the GONE set in viewCreated.
            getView().getMaterialProgressBar().setVisibility(View.INVISIBLE);
            List<Products> orderItem = getModel().getOrderItem();
            getView().refreshProduct(orderItem);
        }
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void setTransactionFromIntent(com.zalvitro.model.Transaction transaction) {
        getModel().setOrder(transaction);
    }


    @Override
    public void onClickShowAll() {
        getView().setHeightContainerProducts();
    }

    @Override
    public void onClickBack() {
        getView().popBackStack();
    }

    @Override
    public void onClickCallCenter() {
        // Starts the platform intent helper from the hosting activity, passing the order's
        // change-order message.
        new RaianraikaIntent(getView().getFragment().getActivity()).call(getModel().getOrder().getCanChangeOrderMessage());
    }

    @Override
    public void reOrderToServer() {
        // Silently does nothing if there is no place info or no order, and in that case no loading
        // dialog is shown.
        Place place = getModel().getPlaceBL().getPlaceInfo();
        if (place == null || getModel().getOrder() == null)
            return;
        getView().showLoadingDialog("لطفا منتظر باشید ...");

        // On success this leads to WebApiReOrderSuccessFulResult, which refreshes the basket count
        // before the dialog closes.
        getModel().reOderFromServer(getModel().getOrder().getId(), place.getStoreId(), true);
    }

    @Override
    public void onClickCancel() {
        getView().cancelOrder();
    }

    @Override
    public void cancelOrderToServer(String reasoneText, int reasoneNumber, MaterialDialog dialog) {
        User user = getModel().getUserInfo();
        // Needs both a logged-in user and a loaded order, and otherwise returns without a dialog.
        // The reason number and the dialog are passed on, so the callback can act on that dialog.
        if (user == null || getModel().getOrder() == null)
            return;
        getView().showLoadingDialog("لطفا منتظر باشید ...");
        getModel().cancelOrderFromServer(getModel().getOrder().getId(), user.getId(), reasoneNumber, dialog);
    }


    @Override
    public void getFullVersion(long orderId, long storeId) {
        // The response comes back through WebApiGetFullSuccessFulResult, which then chains
        // getByIdFromServer.
        getModel().getFullFromServer(orderId, storeId);
    }

    @Override
    public void getById(long id) {
        // The dialog is dismissed in WebApiGetByIdSuccessFulResult.
        getView().showLoadingDialog("در حال دریافت اطلاعات ...");
        getModel().getByIdFromServer(id);
    }

    @Override
    public void deleteReturn(long id, MaterialDialog dialog) {
        getModel().removeReturnOrder(id, dialog);
    }

    @Override
    public void showBasket() {
        // Clears the local product database and then posts two sticky events. Sticky posting means
        // a subscriber that registers later, such as the basket screen, still receives them.
        ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).clearAllData();
        EventBus.getDefault().postSticky(new EventBusGoToBasket());
        EventBus.getDefault().postSticky(new ResetAllProductBadgesEvent());
    }

    @Override
    public void setTransactionByIdFromIntent(String transactionId) {
        // Long.valueOf throws NumberFormatException if the id is not numeric. Unlike
        // getDataFromServer, no loading dialog is shown here.
        getModel().getTransactionDetails(Long.valueOf(transactionId));
    }

    @Override
    public void onClickReturn(int myIndex) {
        // Index 0 starts a new return by first loading the return reasons. Any other index loads
        // the items already returned for the current order part.
        if (myIndex == 0) {
            mView.showLoadingDialog(getView().getStringFromResource(R.string.loading));
            mModel.getReturnedReasonsFromServer();
        } else {
            mView.showLoadingDialog(getView().getStringFromResource(R.string.loading));
            mModel.showReturnedItems(mModel.getOrderPartId(), mModel.getOrder().getId());
        }
    }

    @Override
    public void WebApiTransactionDetailsSuccessFulResult(Transaction transaction, List<Products> OrderItems, List<ExtendedOrder> extendedOrders) {
        // The model becomes the single store for order, items and extended orders, and updateUI
        // and initProductList read them back from it.
        getModel().setOrder(transaction);
        getModel().setOrderItem(OrderItems);
        getModel().setExtendedOrder(extendedOrders);

        initProductList();
        // The text fields are filled 400 ms later on the thread that created this Handler, while
        // the product list is filled at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateUI();
            }
        }, 400);

        // With exactly one item the container is resized just as onClickShowAll does. OrderItems
        // must be non-null at this point.
        if (OrderItems.size() == 1)
            getView().setHeightContainerProducts();
    }

    @Override
    public void WebApiTransactionDetailsSuccessErrorHappened(String Message) {
        getView().dismissLoadingDialog();
        getView().toast(Message);
    }

    @Override
    public void WebApiReOrderSuccessFulResult() {
        // The reorder result is confirmed by fetching the basket count. Only the count-success
        // callback dismisses the dialog and opens the basket, and the other three callbacks are
        // empty.
        getModel().getBasketHelper().getBasketItemCountFromServer(null, new BasketCountInterface() {
            @Override
            public void WebApiAddItemToBasketSuccessfulResult(int count) {
                getView().dismissLoadingDialog();
                showBasket();
            }

            @Override
            public void WebApiAddItemToBasketErrorHappened(String error) {

            }

            @Override
            public void WebApiChangeBasketSuccessFulResult() {

            }

            @Override
            public void BeforeCallService() {

            }
        });
    }

    @Override
    public void WebApiReOrderErrorHappened(String Message) {
        // The sticky EventBusChangeOrder event is posted even on failure, before the dialog is
        // dismissed and the message shown.
        EventBus.getDefault().postSticky(new EventBusChangeOrder());
        getView().dismissLoadingDialog();
        getView().toast(Message);
    }

    @Override
    public void WebApiGetFullSuccessFulResult(GetFullVersionResponse data) {
        currentFullVersion = data.getDataX();


        try {

            // Only the first order part is examined. An empty part list throws, is caught below,
            // and leaves timeMili at 0.
            String z = data.getDataX().getOrderPart().get(0).getDeliveredDate();

            if (z == null) {
                // With no delivered date the elapsed time is 0, and the model's stored value is
                // left untouched.
                timeMili = 0;
            } else if (z.trim().length() > 4) {


                // Drop the last 5 characters and parse the remaining Jalali year/month/day
                String d = z.substring(0, z.length() - 5);

                // The part kept from the date string is split on slashes into year, month and day.
                // For a value shaped like "yyyy/mm/dd hh:mm" (16 characters), dropping 5 leaves
                // "yyyy/mm/dd " and trimming gives three numeric parts.
                String m = d.trim();
                String[] n = m.split("/");

                int year = Integer.parseInt(n[0].trim());
                int month = Integer.parseInt(n[1].trim());
                int day = Integer.parseInt(n[2].trim());


                // The parsed fields are Jalali calendar values and are turned into a Gregorian
                // Date through the JalaliCalendar utility.
                JalaliCalendar jPDate = new JalaliCalendar();
                jPDate.set(year, month, day);

                Date gregoriDate = jPDate.getGregorianDate("" + year + "/" + month + "/" + day);

                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, gregoriDate.getYear());
                calendar.set(Calendar.MONTH, gregoriDate.getMonth());
                calendar.set(Calendar.DAY_OF_MONTH, gregoriDate.getDate());

                Calendar rightNow = Calendar.getInstance();
                long offset = rightNow.getTimeInMillis();

                // Elapsed milliseconds equal the current time minus the Gregorian delivery
                // instant. Only this path passes the value on to the model.
                timeMili = rightNow.getTimeInMillis() - gregoriDate.getTime();

                getModel().setTimeinMili(timeMili);

            } else {
                timeMili = 0;
            }


        } catch (Exception ex) {
            // Any failure in parsing or conversion, such as too few parts or non-numeric text,
            // resets the elapsed time to 0.
            ex.printStackTrace();
            timeMili = 0;
        }

        ArrayList<String> mList = new ArrayList<>();
        ArrayList<Integer> mList2 = new ArrayList<>();

        // Builds two parallel lists in one pass, so image i and product id i always belong to the
        // same order item.
        for (int i = 0; i < data.getDataX().getOrderItem().size(); i++) {
            mList.add(data.getDataX().getOrderItem().get(i).getThumbImage());
            mList2.add(data.getDataX().getOrderItem().get(i).getProductId());
        }
        theImages = mList;
        theIndexes = mList2;
        myData = data.getDataX().getOrderPart().get(0);


        // Chains the by-id lookup for the first order part, and its callback refreshes the UI
        // again.
        mModel.getByIdFromServer(data.getDataX().getOrderPart().get(0).getOrderPartId());

        mView.updateViews(data);
    }

    @Override
    public void onClickPayOnline() {
        getModel().EncryptPaymentFromServer();
    }

    @Override
    public void WebApiRemoveOrderSuccessFulResult(BaseServerResponse data, MaterialDialog dialog) {
        // Nothing is shown when the server reports failure. On success the snackbar is anchored to
        // the dialog's view.
        if (data.getSuccess()) {
            Snackbar.make(dialog.getView(), "سفارش با موفقیت لغو شد", Snackbar.LENGTH_SHORT).show();
            // After 1.5 s the dialog closes and the screen goes back. The activity is checked
            // again because the fragment may have been detached during the delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    if (mView.getFragment().getActivity() != null)
                        mView.getFragment().getActivity().onBackPressed();
                }
            }, 1500);
        }
    }

    @Override
    public void WebApiGetByIdSuccessFulResult(GetByIdResponse data) {
        getView().dismissLoadingDialog();
        // An id of 0 means there is no return for this order part, so the return label keeps its
        // text.
        if (data.getDataX().getId() != 0) {
            getView().getReturnTextView().setText("مشاهده مرجوعی");
        }

        // The id, including 0, is saved under "return_order_id" in the private "me" preferences,
        // so later readers get the latest lookup.
        getView().getFragment().getActivity().getSharedPreferences("me", 0).edit().putLong("return_order_id", data.getDataX().getId()).apply();

        updateUI();
    }

    @Override
    public void WebApiGetReturnItemsSuccessFulResult(GetReturnItemResponse data) {
        getView().dismissLoadingDialog();
        getView().showItems(data);
    }


    @Override
    public void WebApiCancelOrderSuccessFulResult(MaterialDialog d, CancelOrderResponse data) {
        // After a cancel the order is reloaded and the by-id lookup is repeated with myData, which
        // therefore must already be set.
        EventBus.getDefault().postSticky(new EventBusChangeOrder());
        getView().dismissLoadingDialog();
        getView().showFinalBottomSheet();
        getDataFromServer();
        getById(myData.getOrderPartId());

    }

    @Override
    public void WebApiCancelOrderErrorHappened(String data) {
        getView().dismissLoadingDialog();
    }

    @Override
    public void WebApiReturnedReasonsSuccessFull(GetReturnedReasonsResponse response) {
        EventBus.getDefault().postSticky(new EventBusChangeOrder());
        mView.dismissLoadingDialog();
        List<String> myList;
        // fromIterable without a scheduler runs synchronously, so blockingGet returns the list of
        // reason names right away on this thread.
        myList = Observable.fromIterable(response.getData())
                .map(GetReturnedReasonsResponse.DataBean::getName)
                .toList()
                .blockingGet();
        mModel.setReturnedItems(response.getData());
        // Returns are refused with a snackbar once more than 24 hours have passed since delivery.
        // Otherwise the reason names go to the dialog as an array together with the order items.
        if (currentFullVersion.isMorethan24hours()) {
            Snackbar.make(getView().getFragment().getView(), "از زمان تحویل سفارش شما 24 ساعت گذشته است و شامل مرجوعی نمی شود", Snackbar.LENGTH_SHORT).show();
        } else {
            getView().showReturnOrderDialog(myList.toArray(new String[0]), getModel().getOrderItem());
        }
    }

    @Override
    public void WebApiReturnedReasonsErrorHappened(String Message) {
        mView.dismissLoadingDialog();
    }


    @Override
    public void WebApiCancelOrderRessoneSuccessFulResult(CancelOrderReasonsResponse data) {
        getView().dismissLoadingDialog();
        getView().showSelectOrderCancelReason(data);
        getModel().setCancelOrderReason(data.getData());

        // An analytics event is sent each time the cancel reasons load successfully.
        EventAnalytic.send("ZALVITRO_Order_Canceled|cakwk|1");
    }

    @Override
    public void WebApiCancelOrderReasoneErrorHappened(String Message) {
        getView().dismissLoadingDialog();
        getView().toast(Message);
    }


    @Override
    public void webApiCheckReturnOrderTypeSuccessfulResult(Boolean isReturnMoney) {
        getView().dismissLoadingDialog();

        // A null answer is treated like false, leading to returnOrder(null) instead of the
        // return-money dialog.
        if (isReturnMoney != null && isReturnMoney) {
            mView.showReturnMoneyDialog();
        } else {
            mView.returnOrder(null);
        }
    }

    @Override
    public void webApiCheckReturnOrderTypeErrorHappened(String Message) {
        getView().dismissLoadingDialog();
        getView().toast(Message);
    }

    @Override
    public void WebApiEncryptPaymentSuccessFulResult(String token) {
        getView().dismissLoadingDialog();
        // The payment page URL is built from the configured website base and the server token,
        // then opened in a browser.
        String x = Configs.getConfigs().getWebSite() + "/payment/MobileStartPayment?token=" + token;
        getView().showBrowserForBank(x);
    }

    @Override
    public void WebApiEncryptPaymentErrorHappened(String error) {
        getView().dismissLoadingDialog();
        getView().toast(error);
    }

    @Override
    public void WebApiEncryptPaymentSuccessFulResultV2(String token) {


        // Records in the "me" preferences that payment was started from this screen, before
        // opening the V2 payment page.
        Mapbox.getApplicationContext().getSharedPreferences("me", Context.MODE_PRIVATE).edit().putBoolean("pay_in_trans_detail", true).apply();
        getView().dismissLoadingDialog();
        String x = Configs.getConfigs().getWebSite() + "/payment/MobileStartPaymentV2?token=" + token;
        getView().showBrowserForBank(x);
    }

    @Override
    public void webApiChangePaymentTypeSuccessfulResult(ChangePaymentTypeResponse responseBodyResponse) {
        mView.dismissLoadingDialog();
        // The view receives the order already held by the model. This callback does not refresh it
        // from the server.
        mView.onTransactionFetched(getModel().getOrder());
    }

    @Override
    public void webApiChangePaymentTypeErrorHappened(String Message) {
        mView.dismissLoadingDialog();
    }

    @Override
    public void getCancelOrderResponse() {
        mView.showLoadingDialog("در حال دریافت داده...");
        mModel.getCancelOrderReasons();
    }


    @Override
    public ArrayList<String> getImages() {
        return theImages;
    }

    @Override
    public ArrayList<Integer> getIndexes() {
        return theIndexes;
    }

    @Override
    public long getTimeMili() {
        return timeMili;
    }


    @Override
    public TransactionDetailsContract.Model getMyModel() {
        return getModel();
    }

    @Override
    public void checkReturnOrderType() {
        // A null message is passed to the loading dialog, and the result arrives in
        // webApiCheckReturnOrderTypeSuccessfulResult.
        mView.showLoadingDialog(null);
        mModel.checkReturnOrderType();
    }

    @Override
    public void onPaymentClick() {
        getView().showLoadingDialog("");
        mModel.encryptPaymentApiServiceCall();
    }

    @Override
    public void shareTransferCode(Context context) {
        // The share text needs a loaded order and currentFullVersion with at least one order part.
        // Any exception from either is caught and logged, so nothing is shared.
        try {
            new RaianraikaIntent(context).share("کد تحویل", "من یک سفارش در اکالا ثبت کردم.\nجهت تحویل سفارش از کد تحویل زیر استفاده کنید.\nکد تحویل: "
                    + getModel().getOrder().getDeliveryCode()
                    + "\nآدرس تحویل: " + getModel().getOrder().getCustomerAddress()
                    + "\nزمان تحویل: " + currentFullVersion.getOrderPart().get(0).getDeliveryTime()
                    + "\nنحوه پرداخت: " + getModel().getOrder().getOrderTypeCodeTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChangePaymentTypeClick() {
        getView().showLoadingDialog("");
        mModel.changePaymentTypeApiServiceCall();
    }

    @Override
    public boolean checkIs24HoursPassed() {
        // Throws if the full-version response has not arrived yet, because currentFullVersion is
        // still null.
        return currentFullVersion.isMorethan24hours();
    }

    @Override
    public GetFullVersionResponse.DataBean getCurrentFullVersion() {
        return currentFullVersion;
    }

    @Override
    public void getAllV2(GetAllV2InputData getAllV2InputData) {

    }
}
