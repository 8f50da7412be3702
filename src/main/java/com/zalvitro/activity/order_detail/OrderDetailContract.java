/*
 * Declares how the order detail screen is split into view, model and presenter roles. Presenter
 * methods receive the screen's lifecycle events and clicks. Model methods start server requests
 * and hold the screen's state: the current order, its items, extended orders, return and cancel
 * reasons, and a time value. Model reports request outcomes through ModelPresenter callbacks, most
 * of them in success and error pairs. View methods update text, visibility and dialogs, with text
 * views addressed through TextViewType.
 */
package com.zalvitro.activity.order_detail;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.MasterActivityInterface;
import com.zalvitro.model.BaseServerResponse;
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

public interface OrderDetailContract {
    /**
     * setTextViewByType and setVisibilityView select their target by a TextViewType constant
     * instead of offering one setter per element, so a new screen element needs a new constant
     * plus handling in the implementation.
     */
    interface View extends MasterActivityInterface {

        void clearViewExpandOrder();

        void onBackClicked();

        void setTextViewByType(TextViewType textViewType, String value);

        void onTransactionFetched(Transaction transaction);

        void initExtendedOrder(ExtendedOrder extendedOrder);

        void setVisibilityView(TextViewType textViewType, int visibility);

        void updateViews(GetFullVersionResponse getFullVersionResponse);

        void updateViewsOnCancelOrder();

        void showBrowserForBank(String url);

        void refreshProduct(List<Products> products);

        void showReOrderDialog();

        void dismissReturnDialog();

        void showSelectOrderCancelReason(CancelOrderReasonsResponse cancelOrderReasonsResponse);

        void returnOrder(String reason);

        void cancelOrder();

        /**
         * Receives a String array together with the products, both supplied by the caller when the
         * return dialog is opened.
         */
        void showReturnOrderDialog(String[] strings,List<Products> products);

        void showDialogGoToBasket();

        void goToBasket();

        /**
         * Exposes the progress bar itself, so code outside the View implementation can control it
         * directly.
         */
        MaterialProgressBar getMaterialProgressBar();

        void setHeightContainerProducts();

        void showItems(GetReturnItemResponse getReturnedItemsResponse);

        void showReturnMoneyDialog();
    }


    /**
     * Constants include action elements such as RE_ORDER, CANCEL, RETURN and CALL_CENTER as well
     * as text fields, so both kinds are addressed through the same two View methods.
     */
    enum TextViewType {
        TRACKNG_CODE,
        STATUS,
        NUMBER,
        PRICE,
        OK_PRICE,
        FINAL_PRICE,
        BUY_DATE,
        SEND_DATE,
        ADDRESS,
        SHIPPING_TYPE,
        CUSTOMER_NAME,
        PLACE_NAME, ADDRESS2,
        SUM_PRICE,
        DELIVERY_CODE,
        DESCRIPTION,
        RE_ORDER,
        CANCEL,
        RETURN,
        CALL_CENTER,
        SECTORE_NAME,
        TRANSACTION_SHIPPING_TYPE
    }

    /**
     * Request methods return void and deliver their results through ModelPresenter callbacks; the
     * getter and setter pairs hold the state those results fill in.
     */
    interface Model {
        void getTransactionDetails(Long id);

        Transaction getOrder();

        void setOrder(Transaction order);

        long getOrderPartId();

        List<Products> getOrderItem();

        void setOrderItem(List<Products> orderItem);

        void reOderFromServer(long id, long partId, boolean isAll);

        PlaceBL getPlaceBL();

        User getUserInfo();

        void getReturnedReasonsFromServer();

        List<GetReturnedReasonsResponse.DataBean> getReturnedItems();

        void setReturnedItems(List<GetReturnedReasonsResponse.DataBean> returnedItems);

        /**
         * The MaterialDialog passed here matches the MaterialDialog parameter of
         * WebApiCancelOrderSuccessFulResult and WebApiRemoveOrderSuccessFulResult, so a result
         * callback can act on the dialog that started the request.
         */
        void cancelOrderFromServer(long id, long partId, int reasonId, MaterialDialog materialDialog);

        void removeReturnOrder(long id, MaterialDialog materialDialog);

        /**
         * Subscriptions are collected with addDispose, and cancelDispose is the matching teardown
         * for everything collected.
         */
        void addDispose(Disposable disposable);

        void cancelDispose();

        List<CancelOrderReasonsResponse.DataBean> getCancelOrderReasonList();

        void setCancelOrderReason(List<CancelOrderReasonsResponse.DataBean> cancelOrderReasonList);

        void getFullFromServer(long id, long partId);

        void getByIdFromServer(long id);

        List<ExtendedOrder> getExtendedOrder();

        void setExtendedOrder(List<ExtendedOrder> extendedOrder);

        BasketHelper getBasketHelper();

        long getTimeMili();

        void setTimeinMili(long timeinMili);

        /**
         * The two encrypt-payment requests line up with the two encrypt-payment success callbacks;
         * the V2 callback carries a URL, which is the argument type View.showBrowserForBank takes.
         */
        void EncryptPaymentFromServer();

        void encryptPaymentApiServiceCall();

        void getCancelOrderReasons();

        void changePaymentTypeApiServiceCall();

        void getTransactionList(long userId);

        void checkReturnOrderType();

        void showReturnedItems(long transactionId,long partId);

        ArrayList<String> getMyImages();
    }

    /**
     * Error callbacks receive only a message String; success callbacks receive the parsed response
     * or the extracted data.
     */
    interface ModelPresenter {
        void WebApiTransactionDetailsSuccessFulResult(Transaction order, List<Products> getOrderItem, List<ExtendedOrder> extendedOrderList);

        void WebApiGetByIdSuccessFulResult(GetByIdResponse getByIdResponse);

        void WebApiTransactionDetailsSuccessErrorHappened(String error);

        void WebApiGetFullSuccessFulResult(GetFullVersionResponse getFullVersionResponse);

        void WebApiReOrderSuccessFulResult();

        void WebApiReOrderErrorHappened(String error);

        void WebApiReturnedReasonsSuccessFull(GetReturnedReasonsResponse getReturnReasonsResponse);

        void WebApiReturnedReasonsErrorHappened(String error);

        void WebApiCancelOrderSuccessFulResult(MaterialDialog materialDialog, CancelOrderResponse cancelOrderResponse);

        void WebApiCancelOrderErrorHappened(String error);

        void WebApiRemoveOrderSuccessFulResult(BaseServerResponse baseServerResponse, MaterialDialog materialDialog);

        void WebApiCancelOrderRessoneSuccessFulResult(CancelOrderReasonsResponse cancelOrderReasonsResponse);

        void WebApiCancelOrderReasoneErrorHappened(String error);

        void WebApiEncryptPaymentSuccessFulResult(String s);

        void WebApiEncryptPaymentErrorHappened(String error);

        void WebApiEncryptPaymentSuccessFulResultV2(String url);

        void WebApiGetReturnItemsSuccessFulResult(GetReturnItemResponse getReturnedItemsResponse);

        void webApiChangePaymentTypeErrorHappened(String error);

        void webApiTransactionListSuccessfulResponse(List<Transaction> transactionList);

        void webApiTransactionListErrorHappened(String error);

        void webApiCheckReturnOrderTypeErrorHappened(String error);

        /**
         * The result is a boxed Boolean, so an implementation must check it for null before using
         * it as a boolean, or unboxing throws a NullPointerException.
         */
        void webApiCheckReturnOrderTypeSuccessfulResult(Boolean response);

        void webApiChangePaymentTypeSuccessfulResult(ChangePaymentTypeResponse changePaymentTypeResponse);
    }

    /**
     * Entry points called by the View: lifecycle steps through create, viewCreated and onDestroy,
     * click handlers, and accessors for the model, images, indexes and time.
     */
    interface Presenter {
        void create();

        void viewCreated();

        void onClickBack();

        void onPaymentClick();

        void onChangePaymentTypeClick();

        void onClickPayOnline();

        void onClickReOrder();

        void onClickShowAll();

        void onClickCallCenter();

        void reOrderToServer();

        /**
         * Carries the open MaterialDialog down with the cancel request, alongside a String and an
         * int id.
         */
        void cancelOrderToServer(String toString, int id,MaterialDialog materialDialog);

        void onDestroy();

        void deleteReturn(long id,MaterialDialog materialDialog);

        Model getMyModel();

        ArrayList<String> getImages();

        ArrayList<Integer> getIndexes();

        void getById(long id);

        /**
         * Takes the same transaction id and part id pair as Model.getFullFromServer; its
         * GetFullVersionResponse result type is the one View.updateViews accepts.
         */
        void getFullVersion(long transactionId, long partId);

        /**
         * Lets the screen start from a Transaction it already holds rather than only fetching the
         * order by id.
         */
        void setTransactionFromIntent(Transaction transaction);

        void getCancelOrderResponse();

        long getTimeMili();

        void checkReturnOrderType();

        void shareTransferCode();
    }
}
