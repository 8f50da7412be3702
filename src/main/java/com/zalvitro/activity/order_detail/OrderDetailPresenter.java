/*
 * Drives an order-detail screen. User actions arrive from the view and are passed to the model,
 * which makes the web calls and reports back through the ModelPresenter callbacks in this class,
 * and those callbacks then update the view. The order must be stored through
 * setTransactionFromIntent before viewCreated, because viewCreated reads its id and fields. A
 * full-version result records the elapsed delivery time, the item image and product-id lists and
 * the first order part, then chains a by-id request whose result decides whether the cancel
 * control shows. That elapsed time later gates the return dialog, and the stored order part is
 * read again when a cancel succeeds.
 */
package com.zalvitro.activity.order_detail;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.mapbox.mapboxsdk.Mapbox;
import com.zalvitro.activity.order_detail.OrderDetailContract.TextViewType;
import com.zalvitro.interfaces.basket.BasketCountInterface;
import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Configs;
import com.zalvitro.model.GetByIdResponse;
import com.zalvitro.model.GetFullVersionResponse;
import com.zalvitro.model.GetReturnItemResponse;
import com.zalvitro.model.Place;
import com.zalvitro.model.Transaction;
import com.zalvitro.model.User;
import com.zalvitro.model.eventbus.EventBusChangeOrder;
import com.zalvitro.model.eventbus.EventForCancelling;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.transaction.CancelOrderReasonsResponse;
import com.zalvitro.model.transaction.ExtendedOrder;
import com.zalvitro.model.webapiresponse.ChangePaymentTypeResponse;
import com.zalvitro.model.webapiresponse.GetReturnedReasonsResponse;
import com.zalvitro.model.webapiresponse.transaction.CancelOrderResponse;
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

public class OrderDetailPresenter implements OrderDetailContract.Presenter, OrderDetailContract.ModelPresenter {
    /**
     * Thumbnail URLs of the order items from the last full-version result; entry i belongs to the
     * product id at entry i of theIndexes. The whole list is replaced on each result, never
     * appended to.
     */
    public ArrayList<String> theImages = new ArrayList<>();
    public ArrayList<Integer> theIndexes = new ArrayList<>();
    private OrderDetailContract.View mView;
    private OrderDetailContract.Model mModel;
    /**
     * Milliseconds between the parsed delivery date and now, or 0 when the date is missing, too
     * short or fails to parse; WebApiReturnedReasonsSuccessFull treats 0 like an expired window.
     */
    private long timeMili;
    /**
     * Set only by webApiTransactionListSuccessfulResult; shareTransferCode reads it, and while it
     * is still null the share ends in the caught exception.
     */
    private Transaction currentOrder;
    /**
     * Set by WebApiGetFullSuccessFulResult; shareTransferCode takes the delivery time from its
     * first order part.
     */
    private GetFullVersionResponse.DataBean currentFullVersion;
    /**
     * First order part of the last full-version result; WebApiCancelOrderSuccessFulResult reads
     * its part id, so it must be filled before a cancel can succeed.
     */
    private GetFullVersionResponse.DataBean.OrderPartBean myData;

    OrderDetailPresenter(OrderDetailContract.View mView) {
        this.mView = (mView);
        // The model receives this presenter so it can call back the ModelPresenter methods below.
        mModel = new OrderDetailModel(this);
    }

    private OrderDetailContract.View getView() {
        return mView;
    }

    private OrderDetailContract.Model getModel() {
        return mModel;
    }

    @Override
    public void create() {
        User userInfo = getModel().getUserInfo();

        // The result arrives in webApiTransactionListSuccessfulResult or
        // webApiTransactionListErrorHappened.
        mModel.getTransactionList(userInfo.getId());
    }

    @Override
    public void onChangePaymentTypeClick() {
        mView.showLoadingDialog("");
        // The loading dialog is closed by either webApiChangePaymentType callback.
        mModel.changePaymentTypeApiServiceCall();
    }

    @Override
    public void onPaymentClick() {
        mView.showLoadingDialog("");
        mModel.encryptPaymentApiServiceCall();
    }

    @Override
    public void webApiTransactionListSuccessfulResponse(List<Transaction> transactions) {
        // Only the first transaction is kept; an empty list throws IndexOutOfBoundsException here.
        currentOrder = transactions.get(0);
        mView.onTransactionFetched(currentOrder);
    }

    /**
     * Errors are dropped, so currentOrder keeps its previous value, which is null on a first load.
     */
    @Override
    public void webApiTransactionListErrorHappened(String message) {

    }

    @Override
    public void webApiChangePaymentTypeSuccessfulResult(ChangePaymentTypeResponse response) {
        mView.dismissLoadingDialog();
        // The view is redrawn from currentOrder, not from the response, so it shows the order as
        // it was held before the change.
        mView.onTransactionFetched(currentOrder);
    }

    @Override
    public void webApiChangePaymentTypeErrorHappened(String message) {
        mView.dismissLoadingDialog();
    }

    @Override
    public void viewCreated() {
        getView().getMaterialProgressBar().setVisibility(View.GONE);
        getDataFromServer();
        // updateUI runs at once with the order from the intent so the fields are filled while
        // details load; it runs again when the details and the by-id result arrive.
        updateUI();

    }

    private void getDataFromServer() {
        // This dialog is closed by the details error callback or by WebApiGetByIdSuccessFulResult;
        // the details success path does not close it.
        getView().showLoadingDialog("در حال دریافت اطلاعات ...");
        getModel().getTransactionDetails(getModel().getOrder().getId());
    }

    @Override
    public void onClickPayOnline() {
        // No loading dialog is shown here, though the V2 success callback dismisses one.
        getModel().EncryptPaymentFromServer();
    }

    @Override
    public void WebApiEncryptPaymentSuccessFulResultV2(String token) {
        // Stores a true pay_in_trans_detail flag in the "me" preferences through the application
        // context held by Mapbox before the bank page opens; the non-V2 callback does not set it.
        Mapbox.getApplicationContext().getSharedPreferences("me", Context.MODE_PRIVATE).edit().putBoolean("pay_in_trans_detail", true).apply();
        getView().dismissLoadingDialog();
        String url = Configs.getConfigs().getWebSite() + "/payment/MobileStartPaymentV2?token=" + token;
        getView().showBrowserForBank(url);
    }

    private void updateUI() {
        // Reads only model state, so it can run any number of times, but the model must hold a
        // non-null order.
        Transaction order = getModel().getOrder();
        getView().setTextViewByType(TextViewType.SECTORE_NAME, String.format("محله : %s", order.getSectorName()));
        getView().setTextViewByType(TextViewType.TRACKNG_CODE, String.format("شماره پیگیری سفارش : %s", order.getCustomOrderNumber()));
        getView().setTextViewByType(TextViewType.STATUS, String.format("%s", order.getStateCodeTitle()));
        getView().setTextViewByType(TextViewType.BUY_DATE, String.format("%s ", order.getCreatedOn()));
        // A null delivered date is shown as "-".
        getView().setTextViewByType(TextViewType.SEND_DATE, String.format("%s", order.getDeliveredDate() == null ? "-" : order.getDeliveredDate()));
        getView().setTextViewByType(TextViewType.PRICE, String.format("%s ریال", TextUtil.getCurrencyFormat(order.getSumPrice())));
        getView().setTextViewByType(TextViewType.OK_PRICE, String.format("%s ریال", TextUtil.getCurrencyFormat(order.getOrderDiscount())));
        // Shows the number of product lines in the list, not summed quantities, and 0 before the
        // list is loaded.
        getView().setTextViewByType(TextViewType.NUMBER, String.format("%s عدد", getModel().getOrderItem() == null ? 0 : getModel().getOrderItem().size()));
        getView().setTextViewByType(TextViewType.FINAL_PRICE, String.format("%s ریال", TextUtil.getCurrencyFormat(order.getOrderTotalPay())));
        getView().setTextViewByType(TextViewType.ADDRESS2, String.format("آدرس : %s", order.getCustomerAddress()));
        getView().setTextViewByType(TextViewType.SUM_PRICE, String.format("%s ریال", TextUtil.getCurrencyFormat(order.getOrderTotal())));
        getView().setTextViewByType(TextViewType.DELIVERY_CODE, String.format("%s", TextUtil.getCurrencyFormat(order.getDeliveryCode())));
        getView().setTextViewByType(TextViewType.DESCRIPTION, String.format("%s", order.getDescription() != null ? order.getDescription() : ""));
        getView().setTextViewByType(TextViewType.TRANSACTION_SHIPPING_TYPE, String.format("%s", order.getShippingTypeTitle() != null ? order.getShippingTypeTitle() : ""));
        initExtendedOrder();

    }

    private void initExtendedOrder() {
        // The container is cleared before rows are added so repeated updateUI calls do not
        // duplicate rows; with a null or empty list nothing is cleared and old rows stay.
        if (getModel().getExtendedOrder() != null && getModel().getExtendedOrder().size() > 0) {
            getView().clearViewExpandOrder();

            // Each extended order is handed to the view on the main thread; the subscription is
            // not kept by this class.
            Observable.fromIterable(getModel().getExtendedOrder()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribeOn(Schedulers.io()).
                    subscribe(order -> getView().initExtendedOrder(order));
        }
    }

    private void initProductList() {
        // The progress bar is hidden only when there is at least one item.
        if (getModel().getOrderItem() != null && getModel().getOrderItem().size() > 0) {
            getView().getMaterialProgressBar().setVisibility(View.INVISIBLE);
            List<Products> orderItem = getModel().getOrderItem();
            getView().refreshProduct(orderItem);
        }
    }

    @Override
    public void onDestroy() {
        // The model disposes its own pending calls; the Handler callbacks posted by this presenter
        // are separate from those.
        getModel().cancelDispose();
    }

    @Override
    public void setTransactionFromIntent(Transaction transaction) {
        getModel().setOrder(transaction);
    }

    @Override
    public void onClickShowAll() {
        getView().setHeightContainerProducts();
    }

    @Override
    public void onClickBack() {
        getView().onBackClicked();
    }

    @Override
    public void onClickReOrder() {
        getView().showReOrderDialog();
    }

    @Override
    public void reOrderToServer() {
        getView().showLoadingDialog("لطفا منتظر باشید ...");
        // The re-order needs stored place info and an order; when either is null no request is
        // sent.
        Place placeInfo = getModel().getPlaceBL().getPlaceInfo();
        if (placeInfo != null && getModel().getOrder() != null) {
            getModel().reOderFromServer(getModel().getOrder().getId(),
                    placeInfo.getStoreId(),
                    true);

        }
    }

    @Override
    public void cancelOrderToServer(String text, int position, MaterialDialog dialog) {
        User userInfo = getModel().getUserInfo();
        getView().showLoadingDialog("لطفا منتظر باشید ...");
        if (userInfo != null && getModel().getOrder() != null) {
            // position indexes the reason list stored by WebApiCancelOrderRessoneSuccessFulResult,
            // so getCancelOrderResponse must have completed first; the text argument is not sent.
            getModel().cancelOrderFromServer(getModel().getOrder().getId(),
                    userInfo.getId(),
                    getModel().getCancelOrderReasonList().get(position).getId(),
                    dialog);


        }

    }

    @Override
    public void getFullVersion(long orderId, long orderPartId) {
        // No loading dialog is shown; the result arrives in WebApiGetFullSuccessFulResult.
        getModel().getFullFromServer(orderId, orderPartId);
    }

    @Override
    public void getById(long aLong) {
        getView().showLoadingDialog("در حال دریافت اطلاعات ...");
        getModel().getByIdFromServer(aLong);
    }

    @Override
    public void deleteReturn(long aLong, MaterialDialog dialog) {
        // The same dialog comes back in WebApiRemoveOrderSuccessFulResult.
        getModel().removeReturnOrder(aLong, dialog);
    }

    @Override
    public void WebApiTransactionDetailsSuccessFulResult(Transaction transaction, List<Products> products, List<ExtendedOrder> extendedOrders) {
        // Model state is replaced first so initProductList and updateUI read the new data.
        getModel().setOrder(transaction);
        getModel().setOrderItem(products);
        getModel().setExtendedOrder(extendedOrders);
        initProductList();
        // updateUI runs 400 ms later on this thread's Looper; new Handler() needs a thread with a
        // Looper, so this callback must arrive on such a thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateUI();
            }
        }, 400);

        // With a single product the container is expanded at once, as if show all had been
        // pressed.
        if (products.size() == 1) {
            getView().setHeightContainerProducts();

        }
    }

    @Override
    public void WebApiTransactionDetailsSuccessErrorHappened(String message) {
        getView().dismissLoadingDialog();
        getView().toast(message);
    }

    @Override
    public void WebApiReOrderSuccessFulResult() {
        // After a re-order the basket count is refreshed; only the add-item callbacks act, success
        // opening the basket and error showing a toast.
        getModel().getBasketHelper().getBasketItemCountFromServer(null, new BasketCountInterface() {
            @Override
            public void WebApiChangeBasketSuccessFulResult() {

            }

            @Override
            public void BeforeCallService() {

            }

            @Override
            public void WebApiAddItemToBasketSuccessfulResult(int newCount) {
                getView().dismissLoadingDialog();
                mView.goToBasket();
            }

            @Override
            public void WebApiAddItemToBasketErrorHappened(String errorMessage) {
                getView().dismissLoadingDialog();
                getView().toast(errorMessage);
            }
        });


    }

    @Override
    public void WebApiReOrderErrorHappened(String message) {
        // A sticky change event is posted on this error path, while the success path posts none.
        EventBus.getDefault().postSticky(new EventBusChangeOrder());

        getView().dismissLoadingDialog();
        getView().toast(message);
    }

    @Override
    public void WebApiGetFullSuccessFulResult(GetFullVersionResponse response) {
        currentFullVersion = response.getDataX();
        try {


            // Only the first order part's delivered date is used.
            String date = response.getDataX().getOrderPart().get(0).getDeliveredDate();

            // Milliseconds elapsed since the (Jalali) delivery date
            if (date == null) {
                timeMili = 0;
            } else if (date.trim().length() > 4) {
                // Drops the last five characters, a trailing time such as "12:30", then splits the
                // rest on '/' into year, month and day; a non-numeric part throws and is caught
                // below, leaving 0.
                String datePart = date.substring(0, date.length() - 5);
                int year = Integer.parseInt(datePart.trim().split("/")[0].trim());
                int month = Integer.parseInt(datePart.trim().split("/")[1].trim());
                int day = Integer.parseInt(datePart.trim().split("/")[2].trim());
                JalaliCalendar jc = new JalaliCalendar();
                jc.set(year, month, day);

                Date date1 = jc.getGregorianDate(year + "/" + month + "/" + day);
                Calendar oldTime = Calendar.getInstance();
                oldTime.set(Calendar.YEAR, date1.getYear());
                oldTime.set(Calendar.MONTH, date1.getMonth());
                oldTime.set(Calendar.DAY_OF_MONTH, date1.getDate());

                Calendar date2 = Calendar.getInstance();
                date2.getTimeInMillis();


                // For example, a delivery 30 hours ago gives 30 × 3,600,000 = 108,000,000 ms,
                // which is over the 86,400,000 limit checked in WebApiReturnedReasonsSuccessFull.
                timeMili = date2.getTimeInMillis() - date1.getTime();

                // The model gets the value only in this branch; on the other branches it keeps its
                // earlier value while the field here resets to 0.
                getModel().setTimeinMili(timeMili);
            } else {
                timeMili = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            timeMili = 0;

        }

        // The lists are built fresh and then swapped in, so callers of getImages and getIndexes
        // never see a half-filled list.
        ArrayList<String> images = new ArrayList<>();
        ArrayList<Integer> indexes = new ArrayList<>();

        for (int z = 0; z < response.getDataX().getOrderItem().size(); z++) {
            images.add(response.getDataX().getOrderItem().get(z).getThumbImage());
            indexes.add(response.getDataX().getOrderItem().get(z).getProductId());
        }
        theImages = images;
        theIndexes = indexes;
        myData = response.getDataX().getOrderPart().get(0);

        // This by-id request sets the cancel control's visibility and closes the loading dialog.
        mModel.getByIdFromServer(response.getDataX().getOrderPart().get(0).getOrderPartId());

        mView.updateViews(response);

    }

    @Override
    public void WebApiRemoveOrderSuccessFulResult(BaseServerResponse response, MaterialDialog dialog) {
        // When the response is not successful nothing happens and the dialog stays open.
        if (response.getSuccess()) {

            Snackbar.make(dialog.getView(), "سفارش با موفقیت لغو شد", Snackbar.LENGTH_SHORT).show();
            // After 1.5 s the dialog is closed and the activity is backed out of, leaving the
            // snackbar time to be seen.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    mView.getActivity().onBackPressed();
                }
            }, 1500);


        }
    }

    @Override
    public void WebApiGetByIdSuccessFulResult(GetByIdResponse response) {
        getView().dismissLoadingDialog();

        // The first matching branch wins. Part state 1 shows cancel whatever the id; otherwise any
        // non-zero id hides it. With id 0, part state 0 shows it, and state 5 or any other hides
        // it. For example, id 0 with part state 0 falls through to the branch that shows cancel.
        if (response.getDataX().getStateCodeOrderPart() == 1)
            getView().setVisibilityView(TextViewType.CANCEL, View.VISIBLE);
        else if (response.getDataX().getId() != 0 &&
                response.getDataX().getStateCode() == -1) {
            getView().setVisibilityView(TextViewType.CANCEL, View.GONE);

        } else if (response.getDataX().getStateCodeOrderPart() == 5 &&
                response.getDataX().getId() == 0) {
            getView().setVisibilityView(TextViewType.CANCEL, View.GONE);

        } else if (response.getDataX().getId() != 0 &&
                response.getDataX().getStateCodeOrderPart() == -1) {
            getView().setVisibilityView(TextViewType.CANCEL, View.GONE);

        } else if (response.getDataX().getId() != 0) {
            getView().setVisibilityView(TextViewType.CANCEL, View.GONE);

        } else if ((response.getDataX().getStateCodeOrderPart() == 1 ||
                response.getDataX().getStateCodeOrderPart() == 0)) {
            getView().setVisibilityView(TextViewType.CANCEL, View.VISIBLE);
        } else {
            getView().setVisibilityView(TextViewType.CANCEL, View.GONE);

        }

        // The id is stored under return_order_id in the "me" preferences even when it is 0.
        getView().getActivity().getSharedPreferences("me", Context.MODE_PRIVATE).edit().putLong("return_order_id",response.getDataX().getId()).apply();
        updateUI();
    }

    @Override
    public void WebApiGetReturnItemsSuccessFulResult(GetReturnItemResponse body) {
        getView().dismissLoadingDialog();
        getView().showItems(body);

    }

    @Override
    public void WebApiCancelOrderSuccessFulResult(MaterialDialog materialDialog, CancelOrderResponse cancelOrderResponse) {
        // Both events are sticky, so subscribers that register later still receive them.
        materialDialog.dismiss();
        EventBus.getDefault().postSticky(new EventBusChangeOrder());

        EventBus.getDefault().postSticky(new EventForCancelling());

        getView().dismissLoadingDialog();

        if (cancelOrderResponse != null && cancelOrderResponse.getMessage() != null && !cancelOrderResponse.getMessage().isEmpty()) {
            getView().toast(cancelOrderResponse.getMessage());
        }
        // Reloads the details, and getById checks cancel visibility again using the part id from
        // the last full-version result.
        getDataFromServer();
        mView.updateViewsOnCancelOrder();
        getById(myData.getOrderPartId());

    }

    @Override
    public void WebApiCancelOrderErrorHappened(String message) {
        getView().dismissLoadingDialog();


    }

    @Override
    public void WebApiReturnedReasonsSuccessFull(GetReturnedReasonsResponse body) {
        EventBus.getDefault().postSticky(new EventBusChangeOrder());

        mView.dismissLoadingDialog();
        // blockingGet returns at once here because the source is a plain list; name i matches data
        // item i stored below, so an index chosen in the dialog maps back to its reason.
        List<String> collect = Observable.fromIterable(body.getData()).map(GetReturnedReasonsResponse.DataBean::getName).toList().blockingGet();


        mModel.setReturnedItems(body.getData());
        // Returns are only allowed within 24 hours of delivery
        if (getTimeMili() == 0 || getTimeMili() > 86400000L) {
            // Reached when timeMili is 0 (unknown date) or above 86,400,000 ms, that is 24 ×
            // 3,600,000.
            Snackbar.make(getView().getActivity().findViewById(android.R.id.content), "از زمان تحویل سفارش شما 24 ساعت گذشته است و شامل مرجوعی نمی شود", Snackbar.LENGTH_SHORT).show();
        } else {
            getView().showReturnOrderDialog(collect.toArray(new String[0]), getModel().getOrderItem());
        }



    }

    @Override
    public void WebApiReturnedReasonsErrorHappened(String message) {
        mView.dismissLoadingDialog();

    }

    @Override
    public void WebApiCancelOrderRessoneSuccessFulResult(CancelOrderReasonsResponse cancelOrderReasonsResponse) {
        getView().dismissLoadingDialog();

        // The reasons are shown and then stored for cancelOrderToServer to index; the analytics
        // event is sent when the reasons load, not when a cancel completes.
        getView().showSelectOrderCancelReason(cancelOrderReasonsResponse);
        getModel().setCancelOrderReason(cancelOrderReasonsResponse.getData());
        EventAnalytic.send("ZALVITRO_Order_Canceled|cakwk|1");
    }

    @Override
    public void WebApiCancelOrderReasoneErrorHappened(String errorString) {
        getView().dismissLoadingDialog();
        getView().toast(errorString);
    }

    @Override
    public void webApiCheckReturnOrderTypeSuccessfulResult(Boolean isReturnable) {
        getView().dismissLoadingDialog();
        // A null result counts as not returnable, so returnOrder(null) runs without the money
        // dialog.
        if (isReturnable != null && isReturnable) {
            mView.showReturnMoneyDialog();
        } else {
            mView.returnOrder(null);
        }
    }

    @Override
    public void webApiCheckReturnOrderTypeErrorHappened(String message) {
        getView().dismissLoadingDialog();
        getView().toast(message);
    }

    @Override
    public void onClickCallCenter() {
        // The call is made only when the order allows changes and has a change message, and that
        // message is what is passed to call.
        if (getModel().getOrder() != null && getModel().getOrder().isCanChangeOrder() &&
                getModel().getOrder().getCanChangeOrderMessage() != null) {

            new RaianraikaIntent(getView().getActivity()).call(getModel().getOrder().getCanChangeOrderMessage());

        } else {
            getView().toast("امکان ویرایش سفارش وجود ندارد.");

        }
    }

    @Override
    public void shareTransferCode() {
        // Exceptions are printed and swallowed, for example a null currentOrder or
        // currentFullVersion or an empty order-part list, so nothing is shared.
        try {
            RaianraikaIntent intent = new RaianraikaIntent(mView.getActivity());
            intent.share("کد تحویل", "من یک سفارش در اکالا ثبت کردم.\n" +
                    "جهت تحویل سفارش از کد تحویل زیر استفاده کنید.\n" +
                    "کد تحویل: " + currentOrder.getDeliveryCode() +
                    "\nآدرس تحویل: " + currentOrder.getCustomerAddress() +
                    "\nزمان تحویل: " + currentFullVersion.getOrderPart().get(0).getDeliveryTime() +
                    "\nنحوه پرداخت: " + currentOrder.getOrderTypeCodeTitle());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void WebApiEncryptPaymentSuccessFulResult(String token) {
        getView().dismissLoadingDialog();
        // Like the V2 callback, but it uses the MobileStartPayment path and sets no preference
        // flag.
        String url = Configs.getConfigs().getWebSite() + "/payment/MobileStartPayment?token=" + token;
        getView().showBrowserForBank(url);

    }

    @Override
    public void WebApiEncryptPaymentErrorHappened(String message) {
        getView().dismissLoadingDialog();
        getView().toast(message);
    }

    @Override
    public void getCancelOrderResponse() {
        mView.showLoadingDialog("در حال دریافت داده...");
        // The result arrives in WebApiCancelOrderRessoneSuccessFulResult.
        getModel().getCancelOrderReasons();
    }


    @Override
    public ArrayList<String> getImages() {
        // Returns the live list, which is swapped out on each full-version result.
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
    public OrderDetailContract.Model getMyModel() {
        return getModel();
    }

    @Override
    public void checkReturnOrderType() {
        // A null message is passed to the loading dialog; the result arrives in the
        // webApiCheckReturnOrderType callbacks.
        mView.showLoadingDialog(null);
        mModel.checkReturnOrderType();
    }


}
