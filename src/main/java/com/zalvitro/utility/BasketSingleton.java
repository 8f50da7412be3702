/*
 * Keeps one shared object holding the checkout's current choices; each basket step calls
 * getInstance() and reads or writes the fields it needs, and clear() resets every one of the
 * twenty-two fields to null, false or 0, the values a fresh instance starts with. Setters store
 * references as given, so lists and beans passed in are shared with the caller, not copied.
 */
package com.zalvitro.utility;

import com.zalvitro.model.DiscountCode;
import com.zalvitro.model.Pos;
import com.zalvitro.model.Transaction;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.basket.DeliveryDate;
import com.zalvitro.model.basket.GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean;
import com.zalvitro.model.basket.GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean.RangesBean;
import com.zalvitro.model.basket.PaymentType;
import com.zalvitro.model.icrm.Icrm;

import java.util.List;

/**
 * The choices of the checkout in progress (address, delivery time, discount, club points, payment
 * type and POS, the order made), kept across the basket steps until clear().
 */
public class BasketSingleton {

    /**
     * Created on the first getInstance() call and kept from then on, since nothing here sets it
     * back to null; clear() empties its fields but keeps the object.
     */
    private static BasketSingleton instance;

    private DiscountCode discountCode;
    private Icrm club;
    private Pos pos;
    private PaymentType paymentType;
    /**
     * basePaymentType is a list, set through setBasePaymentTypeList, while paymentType holds a
     * single value of the same PaymentType type.
     */
    private List<PaymentType> basePaymentType;
    private Transaction order;
    /**
     * defaultAddress is written by setDefault, not by a setter named after the field.
     */
    private Address defaultAddress;
    private Address selectedAddress;
    private String deliveryName;
    private String phoneNumber;
    private String description;
    private List<DeliveryDate> deliveryTime;
    private boolean useIcrmDiscount;
    private boolean useSpecialDiscount;
    private boolean payByCreditCard;
    private boolean payByCreditCard2;
    private boolean type3;
    /**
     * The schedule date and time are nested beans of
     * GetScheduleActiveShoppingCartCustomerResponse, imported by their full nested path;
     * RangesBean here is that response's type, not GetDiscountRoadResponse's class of the same
     * name.
     */
    private DeliverTimesBean selectedScheduleDate;
    private RangesBean selectedScheduleTime;
    /**
     * totalRecipt, walletBalance and shoppingTimeEpoch are longs; shoppingTimeEpoch is written by
     * setShoppingTime.
     */
    private long totalRecipt;
    private long walletBalance;
    private long shoppingTimeEpoch;

    /**
     * The private constructor leaves getInstance() as the only way to obtain the object.
     */
    private BasketSingleton() {
    }

    /**
     * synchronized, so two threads calling this for the first time together still get one object;
     * the getters, setters and clear() take no lock, so callers on several threads must order
     * those calls themselves.
     */
    public static synchronized BasketSingleton getInstance() {
        if (instance == null) {
            instance = new BasketSingleton();
        }
        return instance;
    }

    /**
     * Forgets the whole checkout.
     */
    public void clear() {
        // Each field is reset on its own and no assignment reads another field, so the order of
        // these lines carries no meaning; a field added to the class must also be reset here or
        // its value will survive clear().
        discountCode = null;
        club = null;
        pos = null;
        paymentType = null;
        basePaymentType = null;
        order = null;
        defaultAddress = null;
        selectedAddress = null;
        deliveryName = null;
        phoneNumber = null;
        description = null;
        deliveryTime = null;
        useIcrmDiscount = false;
        useSpecialDiscount = false;
        payByCreditCard = false;
        payByCreditCard2 = false;
        type3 = false;
        selectedScheduleDate = null;
        selectedScheduleTime = null;
        totalRecipt = 0;
        walletBalance = 0;
        shoppingTimeEpoch = 0;
    }

    public DiscountCode getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(DiscountCode discountCode) {
        this.discountCode = discountCode;
    }

    public Icrm getClub() {
        return club;
    }

    public void setClub(Icrm club) {
        this.club = club;
    }

    public Pos getPos() {
        return pos;
    }

    public void setPos(Pos pos) {
        this.pos = pos;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public List<PaymentType> getBasePaymentType() {
        return basePaymentType;
    }

    /**
     * The list is stored as given, so later changes the caller makes to it also show through
     * getBasePaymentType().
     */
    public void setBasePaymentTypeList(List<PaymentType> basePaymentType) {
        this.basePaymentType = basePaymentType;
    }

    public Transaction getOrder() {
        return order;
    }

    public void setOrder(Transaction order) {
        this.order = order;
    }

    public Address getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefault(Address defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public void setSelectedAddress(Address selectedAddress) {
        this.selectedAddress = selectedAddress;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setDeliveryTime(List<DeliveryDate> deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public boolean isUseIcrmDiscount() {
        return useIcrmDiscount;
    }

    public void setUseIcrmDiscount(boolean useIcrmDiscount) {
        this.useIcrmDiscount = useIcrmDiscount;
    }

    public boolean isUseSpecialDiscount() {
        return useSpecialDiscount;
    }

    public void setUseSpecialDiscount(boolean useSpecialDiscount) {
        this.useSpecialDiscount = useSpecialDiscount;
    }

    public boolean isPayByCreditCard() {
        return payByCreditCard;
    }

    public void setPayByCreditCard(boolean payByCreditCard) {
        this.payByCreditCard = payByCreditCard;
    }

    public boolean isPayByCreditCard2() {
        return payByCreditCard2;
    }

    public void setPayByCreditCard2(boolean payByCreditCard2) {
        this.payByCreditCard2 = payByCreditCard2;
    }

    public boolean isType3() {
        return type3;
    }

    public void setType3(boolean type3) {
        this.type3 = type3;
    }

    public DeliverTimesBean getSelectedScheduleDate() {
        return selectedScheduleDate;
    }

    public void setSelectedScheduleDate(DeliverTimesBean selectedScheduleDate) {
        this.selectedScheduleDate = selectedScheduleDate;
    }

    public RangesBean getSelectedScheduleTime() {
        return selectedScheduleTime;
    }

    public void setSelectedScheduleTime(RangesBean selectedScheduleTime) {
        this.selectedScheduleTime = selectedScheduleTime;
    }

    public long getTotalRecipt() {
        return totalRecipt;
    }

    public void setTotalRecipt(long totalRecipt) {
        this.totalRecipt = totalRecipt;
    }

    public long getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(long walletBalance) {
        this.walletBalance = walletBalance;
    }

    public long getShoppingTimeEpoch() {
        return shoppingTimeEpoch;
    }

    public void setShoppingTime(long shoppingTimeEpoch) {
        this.shoppingTimeEpoch = shoppingTimeEpoch;
    }
}
