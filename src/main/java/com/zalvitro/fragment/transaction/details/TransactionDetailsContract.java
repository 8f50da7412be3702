/*
 * Declares the roles of the transaction-details screen and how they connect. The View forwards
 * taps and lifecycle to the Presenter, and the Presenter reads and drives the Model. The Model's
 * request methods return void, while ModelPresenter declares success and error callbacks carrying
 * the matching response types. TextViewType lets the presenter name a screen field to the View
 * without holding its widget. The class holds no code of its own and only groups these interfaces
 * in one package-private scope.
 */
package com.zalvitro.fragment.transaction.details;

import android.content.Context;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.GetAllV2InputData;
import com.zalvitro.model.GetByIdResponse;
import com.zalvitro.model.GetFullVersionResponse;
import com.zalvitro.model.GetReturnItemResponse;
import com.zalvitro.model.Transaction;
import com.zalvitro.model.User;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.transaction.CancelOrderReasonsResponse;
import com.zalvitro.model.transaction.ExtendedOrder;
import com.zalvitro.model.webapiresponse.ChangePaymentTypeResponse;
import com.zalvitro.model.webapiresponse.GetReturnedReasonsResponse;
import com.zalvitro.model.webapiresponse.transaction.CancelOrderResponse;
import com.zalvitro.repository.place.PlaceBL;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

class TransactionDetailsContract {

    /**
     * Called by the view: click handlers, the viewCreated/onDestroy pair, fetches keyed by order
     * and part id, and getters the view reads back.
     */
    interface Presenter {

        void shareTransferCode(Context context);

        void onClickCallCenter();

        void onClickCancel();

        void onClickPayOnline();

        void onClickReturn(int selectedReason);

        void getFullVersion(long orderId, long orderPartId);

        void getAllV2(GetAllV2InputData inputData);

        void onClickShowAll();

        void onChangePaymentTypeClick();

        void onClickBack();

        void onDestroy();

        void getCancelOrderResponse();

        boolean checkIs24HoursPassed();

        ArrayList<String> getImages();

        ArrayList<Integer> getIndexes();

        void getById(long id);

        void reOrderToServer();

        void onPaymentClick();

        /**
         * The MaterialDialog is passed down so the result side can act on that same dialog;
         * Model.removeReturnOrder and WebApiRemoveOrderSuccessFulResult carry it on.
         */
        void deleteReturn(long id , MaterialDialog materialDialog);

        void setTransactionFromIntent(Transaction transaction);

        /**
         * Carries both the reason text and its id; Model.cancelOrderFromServer takes only the id,
         * together with the order and part ids.
         */
        void cancelOrderToServer(String returnReason, int reasonId, MaterialDialog materialDialog);

        GetFullVersionResponse.DataBean getCurrentFullVersion();

        void setTransactionByIdFromIntent(String transactionId);

        void viewCreated();

        void checkReturnOrderType();

        void showBasket();

        long getTimeMili();



        /**
         * Gives callers the presenter's Model so its order getters are reachable.
         */
        Model getMyModel();
    }

    /**
     * Keeps the order state (transaction, extended orders, items, returned items, cancel reasons,
     * a time value) behind getters and setters, next to void methods that start requests.
     */
    interface Model {

        BasketHelper getBasketHelper();

        void getByIdFromServer(long id);

        /**
         * The dialog passed here reappears in WebApiCancelOrderSuccessFulResult, so one dialog
         * instance follows the cancel request to its result.
         */
        void cancelOrderFromServer(long orderId, long orderPartId, int reasonId, MaterialDialog materialDialog);

        List<CancelOrderReasonsResponse.DataBean> getCancelOrderReasonList();

        void getReturnedReasonsFromServer();

        void setReturnedItems(List<GetReturnedReasonsResponse.DataBean> returnedItems);

        /**
         * Disposable is RxJava's handle on a running subscription; addDispose collects one and
         * cancelDispose is the matching release for the collected handles.
         */
        void addDispose(Disposable disposable);

        void cancelDispose();

        PlaceBL getPlaceBL();

        void setCancelOrderReason(List<CancelOrderReasonsResponse.DataBean> list);

        Transaction getOrder();

        List<ExtendedOrder> getExtendedOrder();

        long getOrderPartId();

        List<Products> getOrderItem();
        long getTimeMili();




        void setOrder(Transaction transaction);

        void getTransactionDetails(Long id);

        void getFullFromServer(long orderId, long orderPartId);

        void getCancelOrderReasons();

        void setExtendedOrder(List<ExtendedOrder> extendedOrder);

        void setOrderItem(List<Products> orderItem);

        void showReturnedItems(long orderId,long orderPartId);

        void setTimeinMili(long arrIndex);

        void removeReturnOrder(long id , MaterialDialog materialDialog);

        void reOderFromServer(long orderId, long partId,boolean login);

        List<GetReturnedReasonsResponse.DataBean> getReturnedItems();

        User getUserInfo();

        ArrayList<String> getMyImages();

        void changePaymentTypeApiServiceCall();

        void checkReturnOrderType();

        void EncryptPaymentFromServer();

        void encryptPaymentApiServiceCall();

    }


    /**
     * Extends MasterFragmentInterface; besides setters keyed by TextViewType, it hands out its
     * progress bar and return TextView so the presenter can reach those widgets directly.
     */
    interface View extends MasterFragmentInterface {

        void updateViews(GetFullVersionResponse extendedOrder);

        void setTextViewByType(TextViewType textViewType, String value);

        void initExtendedOrder(ExtendedOrder order);

        void setVisibilityView(TextViewType textViewType, int visibility);

        void refreshProduct(List<Products> aList);

        void showFinalBottomSheet();

        void showToast(boolean success);

        void showSelectOrderCancelReason(CancelOrderReasonsResponse response);

        void cancelOrder();

        void onTransactionFetched(Transaction transaction);

        void clearViewExpandOrder();

        void dismissReturnDialog();

        void returnOrder(String returnReason);

        void showReturnMoneyDialog();

        TextView getReturnTextView();

        void showReturnOrderDialog(String[] returnedReason,List<Products> orderItem);

        void showItems(GetReturnItemResponse getReturnItemResponse);

        MaterialProgressBar getMaterialProgressBar();

        void showBrowserForBank(String bankUrl);

        void setHeightContainerProducts();
    }

    /**
     * Keys for setTextViewByType and setVisibilityView, one constant per screen field the
     * presenter fills, shows or hides.
     */
    enum TextViewType {TRACKNG_CODE, STATUS, NUMBER, PRICE, OK_PRICE, FINAL_PRICE, BUY_DATE, SEND_DATE, ADDRESS, SHIPPING_TYPE, CUSTOMER_NAME, PLACE_NAME, ADDRESS2, SUM_PRICE,DELIVERY_CODE,DESCRIPTION,RE_ORDER,CANCEL,RETURN,CALL_CENTER,SECTORE_NAME,TRANSACTION_SHIPPING_TYPE}

    /**
     * Callbacks into the presenter, mostly as success and error pairs per request; the cancel and
     * remove results also return the MaterialDialog that was passed in.
     */
    interface ModelPresenter {

        void WebApiTransactionDetailsSuccessFulResult(Transaction transaction, List<Products> orderItemList, List<ExtendedOrder> extendedOrder);

        void WebApiTransactionDetailsSuccessErrorHappened(String message);

        void WebApiGetFullSuccessFulResult(GetFullVersionResponse getFullVersionResponse);

        void WebApiCancelOrderRessoneSuccessFulResult(CancelOrderReasonsResponse cancelOrderReasonsresponse);

        void WebApiCancelOrderSuccessFulResult(MaterialDialog materialDialog ,CancelOrderResponse cancelOrderResponse );

        void WebApiCancelOrderErrorHappened(String errorMessage);

        void WebApiCancelOrderReasoneErrorHappened(String message);

        void WebApiGetByIdSuccessFulResult(GetByIdResponse getByIdResponse);

        void WebApiReOrderSuccessFulResult();

        void WebApiReOrderErrorHappened(String msg);

        void WebApiRemoveOrderSuccessFulResult(BaseServerResponse baseServerResponse1,MaterialDialog materialDialog);

        void WebApiGetReturnItemsSuccessFulResult(GetReturnItemResponse getReturnItemResponse);

        void WebApiReturnedReasonsSuccessFull(GetReturnedReasonsResponse listItemReasons);

        void WebApiReturnedReasonsErrorHappened(String errorMessage);

        void webApiChangePaymentTypeErrorHappened(String msg);

        void webApiChangePaymentTypeSuccessfulResult(ChangePaymentTypeResponse response);
        /**
         * The V1 and V2 success callbacks share one error callback,
         * WebApiEncryptPaymentErrorHappened.
         */
        void WebApiEncryptPaymentSuccessFulResult(String eyPaymentModel);
        void WebApiEncryptPaymentSuccessFulResultV2(String eyPaymentModel);
        /**
         * The flag is a boxed Boolean, so an implementation that unboxes it throws
         * NullPointerException on null.
         */
        void webApiCheckReturnOrderTypeSuccessfulResult(Boolean flag);

        void webApiCheckReturnOrderTypeErrorHappened(String msg);

        void WebApiEncryptPaymentErrorHappened(String message);





    }


}
