/*
 * Mutable holder for one checkout's state: basket, store place, schedule response, chosen time
 * slot, chosen shipping type, address, discount code, shopping time and payment type id. The
 * is...Null helpers let callers check which of these have been filled. getShippingCostSettings
 * combines the selected shipping type, the selected slot and the schedule into a one-element list.
 * Setters store values without checks, so the caller is responsible for filling fields in before
 * reading methods that need them.
 */
package com.zalvitro.refactor.basket;

import com.zalvitro.model.DiscountCode;
import com.zalvitro.model.Place;
import com.zalvitro.model.ShippingCostSettings;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.basket.Basket;
import com.zalvitro.model.basket.GetScheduleActiveShoppingCartCustomerResponse;
import com.zalvitro.model.basket.ScheduleAdapterItem;
import com.zalvitro.model.webapiresponse.basket.ShoppingTimeResponse;

import java.util.ArrayList;
import java.util.List;

public class Shopping {

    /**
     * These constants are meant for selectedPaymentTypeId, but setSelectedPaymentTypeId accepts
     * any int.
     */
    public static final int PAYMENT_TYPE_ONLINE = 1;
    public static final int PAYMENT_TYPE_IN_PLACE = 2;
    public static final int PAYMENT_TYPE_WALLET = 3;
    public static final int PAYMENT_TYPE_UNDEFINED = -1;

    private Basket basket;
    private Place storePlace;
    private GetScheduleActiveShoppingCartCustomerResponse.DataBean schedule;
    private DiscountCode discountCode;
    private Address address;
    private ScheduleAdapterItem selectedSchedule;
    private GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.ShippingTypesBean selectedShippingType;
    private ShoppingTimeResponse.DataBean shoppingTime;
    /**
     * This defaults to 0, which matches none of the PAYMENT_TYPE constants, including
     * PAYMENT_TYPE_UNDEFINED (-1).
     */
    private int selectedPaymentTypeId;

    public Shopping() {}


    public boolean isBasketNullOrEmpty() {
        // The null checks come first, so a basket without an item list counts as empty instead of
        // throwing.
        return basket == null || basket.getItems() == null || basket.getItems().isEmpty();
    }

    public boolean isStorePlaceNull() {
        return storePlace == null;
    }

    public boolean isScheduleNull() {
        return schedule == null ;
    }

    public boolean isSelectedScheduleNull() {
        return selectedSchedule == null ;
    }

    public boolean isAddressNull() {
        return address == null ;
    }

    public boolean isSelectedShippingTypeNull() {
        return selectedShippingType == null ;
    }

    public Basket getBasket() {
        return basket;
    }

    public void setBasket(Basket basket) {
        this.basket = basket;
    }

    public Place getStorePlace() {
        return storePlace;
    }

    public void setStorePlace(Place storePlace) {
        this.storePlace = storePlace;
    }

    public GetScheduleActiveShoppingCartCustomerResponse.DataBean getSchedule() {
        return schedule;
    }

    public void setSchedule(GetScheduleActiveShoppingCartCustomerResponse.DataBean schedule) {
        this.schedule = schedule;
    }

    public DiscountCode getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(DiscountCode discountCode) {
        this.discountCode = discountCode;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public ScheduleAdapterItem getSelectedSchedule() {
        return selectedSchedule;
    }

    public void setSelectedSchedule(ScheduleAdapterItem selectedSchedule) {
        this.selectedSchedule = selectedSchedule;
    }

    public GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.ShippingTypesBean getSelectedShippingType() {
        return selectedShippingType;
    }

    public void setSelectedShippingType(GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.ShippingTypesBean selectedShippingType) {
        this.selectedShippingType = selectedShippingType;
    }

    /**
     * Needs selectedShippingType and schedule set, with at least one part item. When the type code
     * is 2, selectedSchedule and its range must also be set. Otherwise this throws a
     * NullPointerException or an IndexOutOfBoundsException.
     */
    public List<ShippingCostSettings> getShippingCostSettings() {

        List<ShippingCostSettings> shippingCostSettings = new ArrayList<>();

        ShippingCostSettings shippingCostSetting = new ShippingCostSettings();
        // Only type code 2 copies the start and finish epochs from the chosen slot. Other types
        // leave them at the ShippingCostSettings defaults.
        if (selectedShippingType.getTypeCode() == 2) {
            shippingCostSetting.setShippingStartTimeEpoch(selectedSchedule.getRange().getStartEpoch());
            shippingCostSetting.setShippingFinishTimeEpoch(selectedSchedule.getRange().getEndEpoch());
        }
        // The store id comes from the first part item only, whatever the number of part items.
        shippingCostSetting.setStoreId(schedule.getPartItems().get(0).getStoreId());
        shippingCostSetting.setShippingCostSettingsId(selectedShippingType.getId());
        shippingCostSetting.setShippingTypeCode(selectedShippingType.getTypeCode());
        // The returned list always holds exactly this one setting.
        shippingCostSettings.add(shippingCostSetting);

        return shippingCostSettings;
    }

    public ShoppingTimeResponse.DataBean getShoppingTime() {
        return shoppingTime;
    }

    /**
     * No other method here reads shoppingTime. It is only stored for callers.
     */
    public void setShoppingTime(ShoppingTimeResponse.DataBean shoppingTime) {
        this.shoppingTime = shoppingTime;
    }

    public int getSelectedPaymentTypeId() {
        return selectedPaymentTypeId;
    }

    public void setSelectedPaymentTypeId(int selectedPaymentTypeId) {
        this.selectedPaymentTypeId = selectedPaymentTypeId;
    }


}
