/*
 * Acts as the data side of the basket step-two presenter: it starts the schedule, delivery-time,
 * address-list and logout requests and keeps small pieces of screen state. Each request builds a
 * fresh connection, gives it a callback that forwards results or errors to the presenter, and
 * passes the returned subscription to addDispose from the base model. The address list, the chosen
 * part item and the delivery-time dialog flag are only stored and returned here, and the presenter
 * decides when to set and read them.
 */
package com.zalvitro.fragment.bascket.step2;

import android.util.Log;

import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.address.AddressConnection;
import com.zalvitro.connection.basket.DeliveryTimesConnection;
import com.zalvitro.connection.basket.GetScheduleActiveShoppingCartCustomerConnection;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;
import com.zalvitro.interfaces.webservice.basket.WebApiDeliveryTimesInterface;
import com.zalvitro.interfaces.webservice.basket.WebApiGetScheduleActiveShoppingCartCustomerInterface;
import com.zalvitro.model.Configs;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.basket.DeliveryDate;
import com.zalvitro.model.basket.GetScheduleActiveShoppingCartCustomerResponse;
import com.zalvitro.model.webapiresponse.ConfigResponse;
import com.zalvitro.utility.BasketSingleton;
import com.zalvitro.utility.LoginHelper;

import java.util.List;

public class BasketStep2Model extends MasterFragmentModel implements BasketStep2Contract.Model {

    /**
     * Every server callback reports through this presenter; it is assigned only in the
     * constructor.
     */
    private BasketStep2Contract.ModelPresenter mModelPresenter;
    /**
     * Null until setAddressList is called; the address response is never stored here by this class
     * itself.
     */
    private List<Address> mAddressList;

    public static GetScheduleActiveShoppingCartCustomerResponse cachedSchedule;

    /**
     * A plain flag with no logic here: it returns whatever setShowDialogDeliveryTime last stored,
     * and false before that.
     */
    private boolean mShowDaialogDeliveryTime;
    private GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean partItemsBean;


    /**
     * Package-private, so only code in this package can create the model.
     */
    BasketStep2Model(BasketStep2Contract.ModelPresenter mPresenter) {
        this.mModelPresenter = mPresenter;
    }

    @Override
    public void getScheduleActiveShoppingCartCustomerConnection(long customerId) {
        GetScheduleActiveShoppingCartCustomerConnection scheduleConnection =
                new GetScheduleActiveShoppingCartCustomerConnection();
        // A failure here is reported through WebApiShoppingTypeErrorHappened rather than a
        // schedule-specific callback.
        WebApiGetScheduleActiveShoppingCartCustomerInterface webApiGetScheduleActiveShoppingCartCustomerInterface = new WebApiGetScheduleActiveShoppingCartCustomerInterface() {
            @Override
            public void dataReceive(GetScheduleActiveShoppingCartCustomerResponse getScheduleActiveShoppingCartCustomerResponse) {
                mModelPresenter.WebApiSuccessScheduleFromServer(
                        getScheduleActiveShoppingCartCustomerResponse);
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                mModelPresenter.WebApiShoppingTypeErrorHappened(errorMessage);

            }
        };
        scheduleConnection.setWebApiListener(webApiGetScheduleActiveShoppingCartCustomerInterface);
        // getItems starts the request and returns its subscription, which is handed to addDispose
        // so the base model holds it.
        addDispose(scheduleConnection.getItems(customerId));
    }


    @Override
    public void getDeliveryTimeFromServer(Long productId) {
        DeliveryTimesConnection deliveryTimesConnection = new DeliveryTimesConnection();
        WebApiDeliveryTimesInterface webApiDeliveryTimesInterface =
                new WebApiDeliveryTimesInterface() {
                    @Override
                    public void dataReceive(List<DeliveryDate> DeliveryDates) {
                        mModelPresenter.WebApiDeliveryTimeSuccessFulResult(DeliveryDates);
                    }

                    @Override
                    public void errorInWebservice(String errorMessage) {
                        mModelPresenter.WebApiDeliveryTimeErrorHappened(errorMessage);
                    }
                };
        deliveryTimesConnection.setWebApiListener(webApiDeliveryTimesInterface);
        // Same pattern as the schedule request, keyed by product id; on success the list of
        // delivery dates goes straight to the presenter.
        addDispose(deliveryTimesConnection.getDeliveryTimesProduct(productId));
    }

    @Override
    public boolean isShowDialogDeliveryTime() {
        return mShowDaialogDeliveryTime;
    }

    @Override
    public void setShowDialogDeliveryTime(boolean mShowDaialogDeliveryTime) {
        this.mShowDaialogDeliveryTime = mShowDaialogDeliveryTime;

    }

    @Override
    public void getAddressListFromServer(Long customerId, int startPage, int totalPage, long cityid,
            Long usePagging, long userId) {

        AddressConnection connection = new AddressConnection();

        // connection.call runs the query built by getAll with the paging and city arguments and
        // returns what addDispose keeps; the raw response object reaches the presenter uncast.
        addDispose(connection.call(connection.getAll(customerId, startPage, totalPage, cityid,
                usePagging, userId), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber subscriber, Object response) {
                mModelPresenter
                        .WebApiAddressListSuccessFulResult(subscriber, response);
            }

            @Override
            public void onErrorReceived(BaseSubscriber subscriber, Throwable error) {
                // Errors are only logged here and the presenter is not called; String.valueOf
                // turns a null message into the text "null".
                Log.i("error:", String.valueOf(error.getMessage()));
            }
        }));
    }


    @Override
    public List<Address> getAddressList() {
        return mAddressList;
    }

    @Override
    public void setAddressList(List<Address> addressList) {
        this.mAddressList = addressList;
    }

    @Override
    public BasketSingleton getBasketSingleton() {
        // Returns the shared instance on each call instead of keeping a reference in the model.
        return BasketSingleton.getInstance();
    }

    @Override
    public ConfigResponse.Configs getConfigs() {
        // Delegates on every call; nothing is cached in the model.
        return Configs.getConfigs();
    }

    @Override
    public GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean getSelectedPartItem() {
        return partItemsBean;
    }

    @Override
    public void setSelectedPartItem(GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean partItemsBean) {
        // Stores the part item the presenter picked; getSelectedPartItem returns null until this
        // has been called.
        this.partItemsBean = partItemsBean;

    }

    @Override
    public void logOutUser(LogoutUserListener listener) {

        // The logout subscription is kept through addDispose like the web requests, and the
        // outcome goes to the given listener.
        addDispose(LoginHelper.getInstance().logoutUser(listener));
    }
}
