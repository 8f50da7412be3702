/*
 * Model layer of an order-detail screen: it holds the order, its items, extended orders, return
 * and cancel reason lists and two scalars, and sends server requests whose outcomes go only to
 * callbacks on the ModelPresenter given to the constructor. Each request builds a fresh
 * connection, attaches a listener or a BaseResponseInterface, and then starts the call; some of
 * the resulting subscriptions are passed to addDispose. Apart from orderPartId, which
 * getFullFromServer records, responses are handed to the presenter, and the setters let the caller
 * store them here. The payment methods read mOrder, so setOrder must come first;
 * changePaymentTypeApiServiceCall also relies on the orderPartId recorded by getFullFromServer.
 */
package com.zalvitro.activity.order_detail;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.CustomObservable;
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
import com.zalvitro.connection.transaction.TransactionConnection;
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
import com.zalvitro.model.webapiresponse.TransactionResponse;
import com.zalvitro.model.webapiresponse.basket.EncryptPaymentResponse;
import com.zalvitro.model.webapiresponse.transaction.CancelOrderResponse;
import com.zalvitro.utility.Singleton;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailModel extends MasterFragmentModel implements OrderDetailContract.Model {
    private List<ExtendedOrder> mExtendedOrder;
    private Transaction mOrder;
    private List<Products> mOrderItem;
    private OrderDetailContract.ModelPresenter mModelPresenter;
    /**
     * Written only in getFullFromServer's success callback, from the first order part of the
     * response; it stays 0 until then and is read by changePaymentTypeApiServiceCall.
     */
    private long orderPartId;
    /**
     * Built once in the constructor with its listener already attached, so every
     * checkReturnOrderType call reuses the same connection and reports through the same two
     * presenter callbacks.
     */
    private CheckReturnOrderTypeConnection checkReturnOrderTypeConnection;
    /**
     * Only held for the caller: setTimeinMili stores it and getTimeMili returns it, and no request
     * in this class reads it.
     */
    private long timeInMili;
    /**
     * Stays null until setReturnedItems is called; getReturnedReasonsFromServer does not fill it.
     */
    private List<GetReturnedReasonsResponse.DataBean> returnedItems;
    /**
     * Starts as an empty list rather than null, so getCancelOrderReasonList returns an empty list
     * before setCancelOrderReason runs; that setter replaces the list as given, null included.
     */
    private List<CancelOrderReasonsResponse.DataBean> cancelOrderReasonList = new ArrayList<>();
    /**
     * Shared across calls to getTransactionList instead of being built per request like the other
     * connections.
     */
    private TransactionConnection transactionConnection;

    /**
     * Wires the return-type check once, forwarding the Boolean result and any error message
     * straight to the presenter; checkReturnOrderType only triggers the request.
     */
    OrderDetailModel(OrderDetailContract.ModelPresenter modelPresenter) {
        mModelPresenter = modelPresenter;
        checkReturnOrderTypeConnection = new CheckReturnOrderTypeConnection();
        transactionConnection = new TransactionConnection();
        checkReturnOrderTypeConnection.setWebApiListener(new WebApiCheckReturnOrderType() {
            @Override
            public void getResult(Boolean _result) {
                mModelPresenter.webApiCheckReturnOrderTypeSuccessfulResult(_result);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.webApiCheckReturnOrderTypeErrorHappened(message);
            }
        });
    }

    @Override
    public void getTransactionDetails(Long orderId) {
        TransactionDetailsConnection transactionDetailsConnection = new TransactionDetailsConnection();
        addDispose(transactionDetailsConnection.call(transactionDetailsConnection.getAll(orderId), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber subscriber, Object data) {
                TransactionDetailsResponse baseResponse = (TransactionDetailsResponse) data;
                mModelPresenter.WebApiTransactionDetailsSuccessFulResult(baseResponse.getData().getOrder(), baseResponse.getData().getOrderItem(), baseResponse.getData().getExtendedOrder());
            }

            @Override
            public void onErrorReceived(BaseSubscriber subscriber, Throwable error) {
                mModelPresenter.WebApiTransactionDetailsSuccessErrorHappened(error.getMessage());
            }
        }));
    }


    @Override
    public Transaction getOrder() {
        return mOrder;
    }

    @Override
    public void setOrder(Transaction order) {
        this.mOrder = order;
    }

    @Override
    public List<Products> getOrderItem() {
        return mOrderItem;
    }

    @Override
    public void setOrderItem(List<Products> orderItem) {
        this.mOrderItem = orderItem;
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
        this.mExtendedOrder = extendedOrder;
    }

    @Override
    public void reOderFromServer(long orderId, long orderPartId, boolean fullOrder) {
        ReShoppingByOrderConnection reShoppingByOrderConnection = new ReShoppingByOrderConnection();
        reShoppingByOrderConnection.call(reShoppingByOrderConnection.reorder(orderId, orderPartId, fullOrder)
                , new BaseResponseInterface() {
                    @Override
                    public void onDataReceived(BaseSubscriber subscriber, Object data) {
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
        GetSummaryFullVersion getSummaryFullVersion = new GetSummaryFullVersion();
        getSummaryFullVersion.setWebApiListener(new WebApiGetFullInterface() {
            @Override
            public void dataReceive(GetFullVersionResponse arg) {
                mModelPresenter.WebApiGetFullSuccessFulResult(arg);
                // Runs after the presenter has been notified; an empty order-part list would throw
                // here at get(0) and leave orderPartId unchanged. The OrderDetailModel.this
                // qualifier is needed because the method parameter orderPartId shadows the field.
                OrderDetailModel.this.orderPartId = arg.getDataX().getOrderPart().get(0).getOrderPartId();
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiCancelOrderErrorHappened(message);
            }
        });
        addDispose(getSummaryFullVersion.getInfo(orderId, orderPartId));
    }

    @Override
    public void EncryptPaymentFromServer() {
        EncryptPaymentConnection _EncryptPaymentConnection = new EncryptPaymentConnection();
        _EncryptPaymentConnection.call(_EncryptPaymentConnection.getEncriptPayment(mOrder.getId(), 2, 2), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber subscriber, Object data) {
                mModelPresenter.WebApiEncryptPaymentSuccessFulResultV2(((EncryptPaymentResponse) data).data);
            }

            @Override
            public void onErrorReceived(BaseSubscriber subscriber, Throwable error) {
                mModelPresenter.WebApiEncryptPaymentErrorHappened(error.getMessage());
            }
        });
    }

    @Override
    public void getByIdFromServer(long returnId) {
        GetReturnByIdConnection getReturnByIdConnection = new GetReturnByIdConnection();
        getReturnByIdConnection.setWebApiListener(new WebApiGetByIdInterface() {
            @Override
            public void dataReceive(GetByIdResponse arg) {
                mModelPresenter.WebApiGetByIdSuccessFulResult(arg);

            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiCancelOrderErrorHappened(message);
            }
        });
        addDispose(getReturnByIdConnection.getInfo(returnId));
    }

    @Override
    public ArrayList<String> getMyImages() {
        return new ArrayList<>();
    }

    @Override
    public void setTimeinMili(long time) {
        timeInMili = time;
    }

    @Override
    public void removeReturnOrder(long returnId, final MaterialDialog dialog) {
        DeleteReturnConnection deleteReturnConnection = new DeleteReturnConnection();
        deleteReturnConnection.setWebApiListener(new WebApiRmoveReturnListener() {


            @Override
            public void dataReceive(BaseServerResponse arg) {
                // The raw server response is forwarded unchanged with the dialog, so checking its
                // contents is up to the presenter.
                mModelPresenter.WebApiRemoveOrderSuccessFulResult(arg, dialog);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiCancelOrderErrorHappened(message);
            }
        });
        addDispose(deleteReturnConnection.delete(returnId));
    }

    @Override
    public void cancelOrderFromServer(long orderId, long orderPartId, int reasonIdparam, MaterialDialog dialog) {
        CancelOrderConnection cancelOrderConnection = new CancelOrderConnection();
        cancelOrderConnection.call(cancelOrderConnection.cancelOrder(orderId, orderPartId, reasonIdparam), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber subscriber, Object data) {
                mModelPresenter.WebApiCancelOrderSuccessFulResult(dialog, (CancelOrderResponse) data);
            }

            @Override
            public void onErrorReceived(BaseSubscriber subscriber, Throwable error) {
                mModelPresenter.WebApiCancelOrderErrorHappened(error.getMessage());
            }
        });
    }

    @Override
    public void getReturnedReasonsFromServer() {
        GetReturnedReasonsConnection getReturnedReasonsConnection = new GetReturnedReasonsConnection();
        getReturnedReasonsConnection.call(getReturnedReasonsConnection.getList(), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber subscriber, Object data) {
                mModelPresenter.WebApiReturnedReasonsSuccessFull((GetReturnedReasonsResponse) data);
            }

            @Override
            public void onErrorReceived(BaseSubscriber subscriber, Throwable error) {
                mModelPresenter.WebApiReturnedReasonsErrorHappened(error.getMessage());
            }
        });
    }

    @Override
    public void showReturnedItems(long id, long partId) {

        GetReturnOrderItemConnection getReturnOrderItemConnection = new GetReturnOrderItemConnection();
        getReturnOrderItemConnection.setWebApiListener(new WebApiGetReturnItems() {
            @Override
            public void dataReceive(GetReturnItemResponse arg) {
                mModelPresenter.WebApiGetReturnItemsSuccessFulResult(arg);

            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiCancelOrderErrorHappened(message);
            }
        });
        addDispose(getReturnOrderItemConnection.getInfo(id, partId));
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
        GetCancelOrderReasonsConnection _GetCancelOrderReasonsConnection = new GetCancelOrderReasonsConnection();
        _GetCancelOrderReasonsConnection.call(_GetCancelOrderReasonsConnection.getCancelOrderReasons(), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber subscriber, Object data) {
                // The full response is passed on; getCancelOrderReasonList returns it only after
                // the caller stores the data through setCancelOrderReason.
                mModelPresenter.WebApiCancelOrderRessoneSuccessFulResult((CancelOrderReasonsResponse) data);
            }

            @Override
            public void onErrorReceived(BaseSubscriber subscriber, Throwable error) {
                mModelPresenter.WebApiCancelOrderReasoneErrorHappened(error.getMessage());
            }
        });
    }

    @Override
    public void setCancelOrderReason(List<CancelOrderReasonsResponse.DataBean> cancelOrderReasonList) {
        this.cancelOrderReasonList = cancelOrderReasonList;
    }

    @Override
    public List<CancelOrderReasonsResponse.DataBean> getCancelOrderReasonList() {
        return cancelOrderReasonList;
    }

    @Override
    public void checkReturnOrderType() {
        checkReturnOrderTypeConnection.checkType();
    }

    @Override
    public void getTransactionList(long orderId) {
        CustomObservable observable = transactionConnection.getAll(orderId, 0, 1);
        addDispose(transactionConnection.call(observable, new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber subscriber, Object data) {
                mModelPresenter.webApiTransactionListSuccessfulResponse(((TransactionResponse) data).data.items);
            }

            @Override
            public void onErrorReceived(BaseSubscriber subscriber, Throwable error) {
                mModelPresenter.webApiTransactionListErrorHappened(error.getMessage());
            }
        }));
    }

    @Override
    public void encryptPaymentApiServiceCall() {
        EncryptPaymentConnection _EncryptPaymentConnection = new EncryptPaymentConnection();
        _EncryptPaymentConnection.call(_EncryptPaymentConnection.getEncriptPayment(mOrder.getId(), Singleton.getInstance().getLastPaymentPosDetails().getId(), 2), new BaseResponseInterface() {
                    @Override
                    public void onDataReceived(BaseSubscriber subscriber, Object data) {
                        mModelPresenter.WebApiEncryptPaymentSuccessFulResult(((EncryptPaymentResponse) data).data);
                    }

                    @Override
                    public void onErrorReceived(BaseSubscriber subscriber, Throwable error) {
                        mModelPresenter.WebApiEncryptPaymentErrorHappened(error.getMessage());
                    }
                });
    }

    @Override
    public void changePaymentTypeApiServiceCall() {
        ChangePaymentTypeConnection _ChangePaymentTypeConnection = new ChangePaymentTypeConnection();
        _ChangePaymentTypeConnection.call(_ChangePaymentTypeConnection.changePaymentType((int) mOrder.getId(), (int) orderPartId), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber subscriber, Object data) {
                mModelPresenter.webApiChangePaymentTypeSuccessfulResult((ChangePaymentTypeResponse) data);
            }

            @Override
            public void onErrorReceived(BaseSubscriber subscriber, Throwable error) {
                mModelPresenter.webApiChangePaymentTypeErrorHappened(error.getMessage());
            }
        });
    }
}
