/*
 * Model layer for a transaction details screen: it sends web requests for order details, payment
 * encryption, reordering, cancelling, return lookups and a payment type change, and passes each
 * result or error to the ModelPresenter callback. It also holds state that several calls share:
 * the current order, its items and extended order, an order part id taken from the full summary
 * response, a time value, and the reason lists. EncryptPaymentFromServer,
 * encryptPaymentApiServiceCall and changePaymentTypeApiServiceCall read mOrder, so setOrder must
 * run first. changePaymentTypeApiServiceCall also reads orderPartId, which this class only sets
 * once getFullFromServer succeeds.
 */
package com.zalvitro.fragment.transaction.details;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.basket.EncryptPaymentConnection;
import com.zalvitro.connection.getReturnedReasons.GetReturnedReasonsConnection;
import com.zalvitro.connection.payment.ChangePaymentTypeConnection;
import com.zalvitro.connection.returnOrder.CheckReturnOrderTypeConnection;
import com.zalvitro.connection.returnOrder.DeleteReturnConnection;
import com.zalvitro.connection.returnOrder.GetReturnByIdConnection;
import com.zalvitro.connection.returnOrder.GetReturnOrderItemConnection;
import com.zalvitro.connection.returnOrder.GetSummaryFullVersion;
import com.zalvitro.connection.returnOrder.WebApiRmoveReturnListener;
import com.zalvitro.connection.transaction.CancelOrderConnection;
import com.zalvitro.connection.transaction.GetCancelOrderReasonsConnection;
import com.zalvitro.connection.transaction.ReShoppingByOrderConnection;
import com.zalvitro.connection.transaction.TransactionDetailsConnection;
import com.zalvitro.interfaces.WebApiCheckReturnOrderType;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;
import com.zalvitro.interfaces.webservice.product.WebApiGetByIdInterface;
import com.zalvitro.interfaces.webservice.product.WebApiGetFullInterface;
import com.zalvitro.interfaces.webservice.product.WebApiGetReturnItems;
import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.GetByIdResponse;
import com.zalvitro.model.GetFullVersionResponse;
import com.zalvitro.model.GetReturnItemResponse;
import com.zalvitro.model.Transaction;
import com.zalvitro.model.product.Products;
import com.zalvitro.model.transaction.CancelOrderReasonsResponse;
import com.zalvitro.model.transaction.ExtendedOrder;
import com.zalvitro.model.transaction.TransactionDetailsResponse;
import com.zalvitro.model.webapiresponse.ChangePaymentTypeResponse;
import com.zalvitro.model.webapiresponse.GetReturnedReasonsResponse;
import com.zalvitro.model.webapiresponse.basket.EncryptPaymentResponse;
import com.zalvitro.model.webapiresponse.transaction.CancelOrderResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Every request method builds a new connection object per call, except the return type check,
 * which reuses one connection built in the constructor.
 */
public class TransactionDetailsModel extends MasterFragmentModel implements TransactionDetailsContract.Model {
    private Transaction mOrder;
    private List<ExtendedOrder> mExtendedOrder;
    private List<Products> mOrderItem;
    private TransactionDetailsContract.ModelPresenter mModelPresenter;
    /**
     * Stays 0 until the success callback of getFullFromServer stores the first order part's id. It
     * is read by getOrderPartId and changePaymentTypeApiServiceCall.
     */
    private long orderPartId;
    /**
     * Starts as an empty list, so getCancelOrderReasonList returns a list before
     * setCancelOrderReason is called. The setter replaces the reference with whatever it is given,
     * including null.
     */
    private List<CancelOrderReasonsResponse.DataBean> cancelOrderReasonList = new ArrayList<>();
    /**
     * Built once and given its listener in the constructor, so each checkReturnOrderType call
     * reuses the same listener.
     */
    private CheckReturnOrderTypeConnection checkReturnOrderTypeConnection;
    private List<GetReturnedReasonsResponse.DataBean> returnedItems;
    /**
     * Written only by setTimeinMili and read only by getTimeMili; nothing else in this class uses
     * it.
     */
    private long timeInMili;

    TransactionDetailsModel(TransactionDetailsContract.ModelPresenter modelPresenter) {
        this.mModelPresenter = modelPresenter;
        checkReturnOrderTypeConnection = new CheckReturnOrderTypeConnection();
        // The listener is attached before any checkType call can happen, so every result of
        // checkReturnOrderType reaches the presenter.
        checkReturnOrderTypeConnection.setWebApiListener(new WebApiCheckReturnOrderType() {
            @Override
            public void getResult(Boolean data) {
                mModelPresenter.webApiCheckReturnOrderTypeSuccessfulResult(data);
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.webApiCheckReturnOrderTypeErrorHappened(error);
            }
        });
    }

    @Override
    public void getTransactionDetails(Long orderId) {
        TransactionDetailsConnection connection = new TransactionDetailsConnection();
        // The value returned by call goes to addDispose. The encrypt, reorder, cancel, reason-list
        // and payment-type requests below do not pass theirs.
        addDispose(connection.call(connection.getAll(orderId), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber subscriber, Object response) {
                // The cast expects a TransactionDetailsResponse. The three parts are handed to the
                // presenter without being stored here; mOrder, mOrderItem and mExtendedOrder
                // change only through their setters.
                TransactionDetailsResponse model = (TransactionDetailsResponse) response;
                mModelPresenter.WebApiTransactionDetailsSuccessFulResult(
                        model.getData().getOrder(),
                        model.getData().getOrderItem(),
                        model.getData().getExtendedOrder());

            }

            @Override
            public void onErrorReceived(BaseSubscriber subscriber, Throwable error) {
                // getMessage can be null for a Throwable created without a message, so the
                // presenter may receive null.
                mModelPresenter.WebApiTransactionDetailsSuccessErrorHappened(error.getMessage());
            }
        }));
    }

    @Override
    public void EncryptPaymentFromServer() {
        EncryptPaymentConnection connection = new EncryptPaymentConnection();
        // mOrder must already be set, or mOrder.getId() throws a NullPointerException before the
        // request is built. The two literal 2 arguments are the same as in
        // encryptPaymentApiServiceCall.
        connection.call(connection.getEncriptPayment(mOrder.getId(), 2, 2), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber subscriber, Object response) {
                EncryptPaymentResponse tmp = (EncryptPaymentResponse) response;
                mModelPresenter.WebApiEncryptPaymentSuccessFulResultV2(tmp.data);

            }

            @Override
            public void onErrorReceived(BaseSubscriber subscriber, Throwable error) {
                mModelPresenter.WebApiEncryptPaymentErrorHappened(error.getMessage());
            }
        });

    }

    @Override
    public Transaction getOrder() {
        return mOrder;
    }

    @Override
    public void setOrder(Transaction order) {
        mOrder = order;
    }

    @Override
    public List<Products> getOrderItem() {
        return mOrderItem;
    }

    @Override
    public void setOrderItem(List<Products> orderItem) {
        mOrderItem = orderItem;
    }

    @Override
    public long getOrderPartId() {
        return orderPartId;
    }


    @Override
    public long getTimeMili() {
        return timeInMili;
    }

    @Override
    public List<ExtendedOrder> getExtendedOrder() {
        return mExtendedOrder;
    }

    @Override
    public void setExtendedOrder(List<ExtendedOrder> extendedOrder) {
        mExtendedOrder = extendedOrder;
    }

    @Override
    public void reOderFromServer(long orderId, long partId, boolean checkOrder) {
        ReShoppingByOrderConnection connection = new ReShoppingByOrderConnection();
        // checkOrder is passed through unchanged. A success carries no data, so the presenter is
        // only told that the reorder finished.
        connection.call(connection.reorder(orderId, partId, checkOrder), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber subscriber, Object response) {
                mModelPresenter.WebApiReOrderSuccessFulResult();
            }

            @Override
            public void onErrorReceived(BaseSubscriber subscriber, Throwable error) {
                mModelPresenter.WebApiReOrderErrorHappened(error.getMessage());

            }
        });
    }

    @Override
    public void getFullFromServer(long orderId, long orderPartId) {
        // The listener is set before getInfo starts the request, so the response always has a
        // listener to reach.
        GetSummaryFullVersion models = new GetSummaryFullVersion<>();
        models.setWebApiListener(new WebApiGetFullInterface() {
            @Override
            public void dataReceive(GetFullVersionResponse tmp) {

                // The presenter is notified before orderPartId is updated, so a getOrderPartId
                // call made during this callback still returns the previous value (0 on the first
                // load).
                mModelPresenter.WebApiGetFullSuccessFulResult(tmp);

                // Expects at least one order part in the response. Only the first part's id is
                // kept, even if the order has several.
                TransactionDetailsModel.this.orderPartId = tmp.getDataX().getOrderPart().get(0).getOrderPartId();
            }

            @Override
            public void errorInWebservice(String masseage) {
                // Failures go to the cancel-order error callback. The getById, removeReturnOrder
                // and showReturnedItems listeners use the same callback.
                mModelPresenter.WebApiCancelOrderErrorHappened(masseage);
            }
        });
        addDispose(models.getInfo(orderId, orderPartId));
    }

    @Override
    public void getByIdFromServer(long returnId) {
        GetReturnByIdConnection model = new GetReturnByIdConnection<>();
        model.setWebApiListener(new WebApiGetByIdInterface() {
            @Override
            public void dataReceive(GetByIdResponse tmp) {
                mModelPresenter.WebApiGetByIdSuccessFulResult(tmp);

            }

            @Override
            public void errorInWebservice(String masseage) {
                mModelPresenter.WebApiCancelOrderErrorHappened(masseage);
            }
        });
        addDispose(model.getInfo(returnId));
    }

    @Override
    public ArrayList<String> getMyImages() {
        return new ArrayList<>();
    }


    @Override
    public void setTimeinMili(long gettimeinMili) {
        this.timeInMili = gettimeinMili;
    }

    @Override
    public void removeReturnOrder(long returnId, MaterialDialog dialog) {
        DeleteReturnConnection model = new DeleteReturnConnection<>();
        model.setWebApiListener(new WebApiRmoveReturnListener() {
            @Override
            public void dataReceive(BaseServerResponse tmp) {
                mModelPresenter.WebApiRemoveOrderSuccessFulResult(tmp, dialog);

            }

            @Override
            public void errorInWebservice(String masseage) {
                mModelPresenter.WebApiCancelOrderErrorHappened(masseage);
            }
        });
        addDispose(model.delete(returnId));
    }


    @Override
    public void cancelOrderFromServer(long orderId, long orderPartId, int orderReasonId, MaterialDialog cancelDialog) {
        CancelOrderConnection connection = new CancelOrderConnection();
        connection.call(connection.cancelOrder(orderId, orderPartId, orderReasonId), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber subscriber, Object response) {
                // The response is cast to CancelOrderResponse and passed on with the dialog. The
                // model does not read or store it.
                mModelPresenter.WebApiCancelOrderSuccessFulResult(cancelDialog, (CancelOrderResponse) response);
            }

            @Override
            public void onErrorReceived(BaseSubscriber subscriber, Throwable error) {
                mModelPresenter.WebApiCancelOrderErrorHappened(error.getMessage());
            }
        });
    }

    @Override
    public void getReturnedReasonsFromServer() {
        GetReturnedReasonsConnection connection = new GetReturnedReasonsConnection();
        connection.call(connection.getList(), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber subscriber, Object response) {
                // The parsed reasons go straight to the presenter. returnedItems is only filled if
                // a caller later uses setReturnedItems.
                mModelPresenter.WebApiReturnedReasonsSuccessFull((GetReturnedReasonsResponse) response);
            }

            @Override
            public void onErrorReceived(BaseSubscriber subscriber, Throwable error) {
                mModelPresenter.WebApiReturnedReasonsErrorHappened(error.getMessage());
            }
        });
    }

    @Override
    public void showReturnedItems(long orderPartId, long orderId) {
        GetReturnOrderItemConnection model = new GetReturnOrderItemConnection<>();
        model.setWebApiListener(new WebApiGetReturnItems() {
            @Override
            public void dataReceive(GetReturnItemResponse tmp) {
                mModelPresenter.WebApiGetReturnItemsSuccessFulResult(tmp);

            }

            @Override
            public void errorInWebservice(String masseage) {
                mModelPresenter.WebApiCancelOrderErrorHappened(masseage);
            }
        });
        addDispose(model.getInfo(orderPartId, orderId));
    }

    @Override
    public List<GetReturnedReasonsResponse.DataBean> getReturnedItems() {
        return returnedItems;
    }

    @Override
    public void setReturnedItems(List<GetReturnedReasonsResponse.DataBean> returnedItems) {
        this.returnedItems = returnedItems;
    }


    @Override
    public void getCancelOrderReasons() {
        GetCancelOrderReasonsConnection connection = new GetCancelOrderReasonsConnection();
        connection.call(connection.getCancelOrderReasons(), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber subscriber, Object response) {
                // The response is forwarded without filling cancelOrderReasonList. That list
                // changes only when setCancelOrderReason is called.
                mModelPresenter.WebApiCancelOrderRessoneSuccessFulResult((CancelOrderReasonsResponse) response);
            }

            @Override
            public void onErrorReceived(BaseSubscriber subscriber, Throwable error) {
                mModelPresenter.WebApiCancelOrderReasoneErrorHappened(error.getMessage());
            }
        });
    }

    @Override
    public void setCancelOrderReason(List<CancelOrderReasonsResponse.DataBean> cancelOrderReason) {
        this.cancelOrderReasonList = cancelOrderReason;
    }

    @Override
    public List<CancelOrderReasonsResponse.DataBean> getCancelOrderReasonList() {
        return cancelOrderReasonList;
    }

    @Override
    public void checkReturnOrderType() {
        // The result arrives later, asynchronously, through the listener attached in the
        // constructor, not through a return value.
        checkReturnOrderTypeConnection.checkType();
    }

    @Override
    public void encryptPaymentApiServiceCall() {
        EncryptPaymentConnection model = new EncryptPaymentConnection();
        // Same request as EncryptPaymentFromServer, but it reports through the non-V2 success
        // callback. It also needs mOrder to be set.
        model.call(model.getEncriptPayment(
                mOrder.getId(), 2, 2), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber subscriber, Object response) {
                EncryptPaymentResponse tmp = (EncryptPaymentResponse) response;
                mModelPresenter.WebApiEncryptPaymentSuccessFulResult(tmp.data);
            }

            @Override
            public void onErrorReceived(BaseSubscriber subscriber, Throwable error) {
                mModelPresenter.WebApiEncryptPaymentErrorHappened(error.getMessage());
            }
        });
    }

    @Override
    public void changePaymentTypeApiServiceCall() {
        ChangePaymentTypeConnection model = new ChangePaymentTypeConnection();
        // Both long ids are cast to int, so values above Integer.MAX_VALUE wrap; for example
        // 2147483648 becomes -2147483648. If getFullFromServer has not succeeded yet, orderPartId
        // is still 0 and 0 is sent.
        model.call(model.changePaymentType(((int) mOrder.getId()),
                (int)orderPartId), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber subscriber, Object response) {
                ChangePaymentTypeResponse tmp = (ChangePaymentTypeResponse) response;
                // The whole typed response is forwarded. The model does not change mOrder or any
                // other state after a payment type change.
                mModelPresenter.webApiChangePaymentTypeSuccessfulResult(tmp);
            }
            @Override
            public void onErrorReceived(BaseSubscriber subscriber, Throwable error) {
                mModelPresenter.webApiChangePaymentTypeErrorHappened(error.getMessage());
            }
        });
    }
}
