/*
 * Defines the view, presenter and model contracts for the second basket step, plus the
 * TextViewType keys used to choose which text field gets a value. The fragment implements View and
 * forwards clicks, checkbox changes and list callbacks to a Presenter. The presenter works with a
 * Model for basket state, addresses, places, user info, schedules and configs, and ModelPresenter
 * lists the callbacks through which web API results and errors are handed back. All types are
 * package-private, so only code in this package can use them.
 */
package com.zalvitro.fragment.bascket.step2;

import android.widget.RelativeLayout;

import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.Place;
import com.zalvitro.model.ShippingCostSettings;
import com.zalvitro.model.User;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.basket.DeliveryDate;
import com.zalvitro.model.basket.GetScheduleActiveShoppingCartCustomerResponse;
import com.zalvitro.model.webapiresponse.ConfigResponse;
import com.zalvitro.model.webapiresponse.eventbus.EventBusAddressSelect;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.BasketSingleton;
import com.rengwuxian.materialedittext.MaterialEditText;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder class only: every member is a nested type, and it has no state or methods of its own.
 */
class BasketStep2Contract {
    /**
     * Operations the presenter may call on the screen. Several of them return live widgets
     * (description field, low-margin label, address layouts, cover), so callers can read or change
     * them directly. Methods that navigate or scroll assume the view is still attached.
     */
    interface View extends MasterFragmentInterface {
        void initView();

        /**
         * onTouch chooses whether child views are visited as well; in the fragment only a true
         * value descends into ViewGroups.
         */
        void setupUI(boolean onTouch, android.view.View... view);

        /**
         * Receives the shipping cost settings and a balance, which are passed on to the next step.
         */
        void gotoNextStep(ArrayList<ShippingCostSettings> shippingCosts, long icrmBalance);

        void setTextSectorName(String placeName);

        void setTextView(TextViewType type, String value);

        void showDialogDeliveryTime(List<GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean> deliverTime, GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean.RangesBean selecterRange);

        void showFragmentBasketAddress(int position);

        void showDialogEditName(String deliveryName, String hintName);

        MaterialEditText getEtDescription();

        CustomTextView getLowMargin();


        CustomLinearLayout getAddressLayout();

        CustomLinearLayout getAddressLayoutAll();

        RelativeLayout getAddressCover();

        void setVisibilityIcrmProgress(int visibility);

        void showAddAddressFragment();

        void addScheduleItems(List<GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean> partItemsBeans);

        List<GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean> getScheduleItems();

        void notifyTimeItemChange(GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean partItemsBean);

        void setAddressWrapperVisibility(int visibility);

        void showLogoutButton();

        void scrollToShippingTypes(GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean partItemsBean);

        void setLowMarginMessage();

        void goToExactAddress(Address address);
    }

    /**
     * User actions and lifecycle signals coming from the view. viewCreated is the first call after
     * the widgets are bound, and onDestroy is the last before they are released.
     */
    interface Presenter {
        void viewCreated();

        void onDestroy();

        void onClickNextStep();

        void userChooseTime(GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean.RangesBean rangesBean, GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean deliverTime);

        void onClickBack();

        void onClickEditAddress();

        void onClickEditName();

        void onClickShowDialogDeliveryTime();

        void setDeliveryName(String deliveryName);

        void onReceivedItem(EventBusAddressSelect eventBusAddressSelect);

        void onClickAddAddress();

        void setUseIcrmDiscount(boolean isChecked);

        void setUseSpecialDiscount(boolean isChecked);

        void onTimeClicked(GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean partItemsBean);

        void onShippingTypeChangeListener(GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.ShippingTypesBean shippingTypesBean);

        void onLogoutClicked();

        void resetLogoutTimer();

    }

    /**
     * Callbacks a model uses to hand web API results and errors back. The error variants carry a
     * message string, and the success variants carry the parsed payload or a sum.
     */
    interface ModelPresenter {

        void WebApiErrorHappened(String error);

        void WebApiDeliveryTimeErrorHappened(String s);

        void WebApiShoppingTimeSuccessFulResult(long sum);

        void WebApiDeliveryTimeSuccessFulResult(List<DeliveryDate> deliveryDateList);

        CustomTextView getLowMargin();

        void WebApiAddressListSuccessFulResult(BaseSubscriber baseSubscriber, Object result);

        void WebApiSuccessScheduleFromServer(GetScheduleActiveShoppingCartCustomerResponse result);

        void WebApiShoppingTypeErrorHappened(String error);
    }


    /**
     * Data access for this step: basket helper and singleton, address and place sources, user
     * info, schedules, configs and logout. addDispose collects RxJava subscriptions so that
     * cancelDispose can end them together.
     */
    interface Model {
        BasketHelper getBasketHelper();

        void getAddressListFromServer(Long addressTypeId, int cityId, int zoneId, long customerId, Long sectorplaceId, long appVersionCode);

        BasketSingleton getBasketSingleton();

        void getDeliveryTimeFromServer(Long placeId);

        /**
         * Getter and setter pair for a flag that records whether the delivery-time dialog should
         * be shown.
         */
        boolean isShowDialogDeliveryTime();

        void setShowDialogDeliveryTime(boolean isShowDialogDeliveryTime);

        List<Address> getAddressList();

        User getUserInfo();

        void setAddressList(List<Address> addressList);

        PlaceBL<Place> getPlaceBL();

        void cancelDispose();

        void addDispose(Disposable disposable);

        void getScheduleActiveShoppingCartCustomerConnection(long scheduleId);

        void setSelectedPartItem(GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean partItemsBean);

        GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean getSelectedPartItem();

        void logOutUser(LogoutUserListener listener);

        ConfigResponse.Configs getConfigs();

        void getConfigsFromServer();
    }


    /**
     * Keys passed to View.setTextView; each key the fragment handles maps to exactly one text
     * widget.
     */
    enum TextViewType {
        SUM_PRICE,
        ICRMDISCOUNT,
        JASHNVARE,
        BASKETCOUNT,
        DISCOUNT,
        PRICE_TOTAL,
        PAYMENTPRCE,
        SUMPRICE,
        DELIVERYTIME,
        ADREESS,
        DELIVERY_NAME,
        TRANSFER_COST,
        DISCOUNTOK,
        MOBILE,;
    }
}
