/*
 * Describes one order: store and customer, address, shipping and payment statuses, monetary
 * totals, timing strings, and flags for whether the order may be changed, cancelled or returned,
 * along with message strings. It is Parcelable, so an instance can be passed between Android
 * components. The Parcel constructor and writeToParcel encode all 47 fields in one fixed sequence,
 * and CREATOR rebuilds instances through that constructor. Several fields have getters but no
 * setters, so within this class only the Parcel constructor assigns them.
 */
package com.zalvitro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Transaction implements Parcelable {
    /**
     * No-arg constructor: numeric fields start at 0, booleans at false and strings at null, all of
     * which writeToParcel can write.
     */
    public Transaction() {
    }

    /**
     * id is a long, read and written with readLong and writeLong; changing its type means changing
     * both parcel methods.
     */
    private long id;
    private int storeId;
    private String storeName;
    /**
     * customerId and customerAddressId are ints, while customerName and customerAddress are
     * strings; each id is parceled right before its text.
     */
    private int customerId;
    private String customerName;
    private int customerAddressId;
    private String customerAddress;
    /**
     * Statuses arrive as id-plus-name pairs (shipping and payment); the class stores both halves
     * as given and never derives one from the other.
     */
    private int shippingStatusId;
    private String shippingStatusName;
    private int paymentStatusId;
    private String paymentStatusName;
    /**
     * The order amounts are ints, while sumPrice and saved below are longs; each is parceled with
     * the matching writeInt or writeLong, so a type change must be mirrored in both parcel
     * methods.
     */
    private int orderTax;
    private int orderDiscount;
    private int orderTotal;
    private int orderTotalPay;
    private int paymentTypeId;
    private int shippingMethodId;
    private String shippingMethodName;
    private String customOrderNumber;
    private String sectorName;
    private String sectorPartName;
    private String deliveryCode;
    private int shoppingCartId;
    private String description;
    private String transferee;
    private int stateCode;
    private String stateCodeTitle;
    private int rowNumber;
    private int createdOnEpoch;
    /**
     * Times and dates here are kept as strings exactly as set; only createdOnEpoch holds a numeric
     * form, and nothing in the class parses or compares them.
     */
    private String sendTime;
    private String shippingStartTime;
    private String shippingFinishTime;
    private String createdOn;
    private int statusCode;
    private String statusCodeTitle;
    private int shippingTypeCode;
    private String shippingTypeTitle;
    /**
     * sumPrice, saved, customerDesiredDeliveryTime and deliveredDate have getters only; nothing in
     * this class assigns them except the Parcel constructor.
     */
    private long sumPrice;
    private long saved;
    private String customerDesiredDeliveryTime;
    private String deliveredDate;
    /**
     * canChangeOrder and canCancel pair with the message strings below, but the class does not
     * link a flag to its message, so callers read them separately.
     */
    private boolean canChangeOrder;
    private boolean canCancel;
    private String canChangeOrderMessage;
    private String canCancelMessage;
    private boolean canReturn;
    private String orderTypeCodeTitle;

    public int getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(int paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getStoreId() {
        return storeId;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, which differs from the
     * declaration order: statusCode comes after createdOn, and canReturn is read with the other
     * flags before the messages. A field added or moved must go at the same point in both methods,
     * or every later read gets the wrong value. The constructor is protected, so code outside the
     * package reaches it through CREATOR.
     */
    protected Transaction(Parcel in) {
        id = in.readLong();
        storeId = in.readInt();
        storeName = in.readString();
        customerId = in.readInt();
        customerName = in.readString();
        customerAddressId = in.readInt();
        customerAddress = in.readString();
        shippingStatusId = in.readInt();
        shippingStatusName = in.readString();
        paymentStatusId = in.readInt();
        paymentStatusName = in.readString();
        orderTax = in.readInt();
        orderDiscount = in.readInt();
        orderTotal = in.readInt();
        orderTotalPay = in.readInt();
        paymentTypeId = in.readInt();
        shippingMethodId = in.readInt();
        shippingMethodName = in.readString();
        customOrderNumber = in.readString();
        sectorName = in.readString();
        sectorPartName = in.readString();
        deliveryCode = in.readString();
        shoppingCartId = in.readInt();
        description = in.readString();
        transferee = in.readString();
        stateCode = in.readInt();
        stateCodeTitle = in.readString();
        // statusCodeTitle is read here to match its write right after stateCodeTitle, even though
        // statusCode comes much later in the stream.
        statusCodeTitle = in.readString();
        rowNumber = in.readInt();
        createdOnEpoch = in.readInt();
        sendTime = in.readString();
        shippingStartTime = in.readString();
        shippingFinishTime = in.readString();
        shippingTypeCode = in.readInt();
        shippingTypeTitle = in.readString();
        createdOn = in.readString();
        statusCode = in.readInt();
        // Two longs follow the int statusCode; reading them as ints would misalign all remaining
        // fields.
        sumPrice = in.readLong();
        saved = in.readLong();
        customerDesiredDeliveryTime = in.readString();
        deliveredDate = in.readString();
        // Booleans travel as single bytes: writeToParcel writes 1 or 0, and any non-zero byte
        // reads back as true.
        canChangeOrder = in.readByte() != 0;
        canCancel = in.readByte() != 0;
        canReturn = in.readByte() != 0;
        canChangeOrderMessage = in.readString();
        canCancelMessage = in.readString();
        orderTypeCodeTitle = in.readString();
    }

    /**
     * createdFromParcel delegates to the Parcel constructor, and newArray allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel in) {
            return new Transaction(in);
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getCustomerAddressId() {
        return customerAddressId;
    }

    public void setCustomerAddressId(int customerAddressId) {
        this.customerAddressId = customerAddressId;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public int getShippingStatusId() {
        return shippingStatusId;
    }

    public void setShippingStatusId(int shippingStatusId) {
        this.shippingStatusId = shippingStatusId;
    }

    public String getShippingStatusName() {
        return shippingStatusName;
    }

    public void setShippingStatusName(String shippingStatusName) {
        this.shippingStatusName = shippingStatusName;
    }

    public int getPaymentStatusId() {
        return paymentStatusId;
    }

    public void setPaymentStatusId(int paymentStatusId) {
        this.paymentStatusId = paymentStatusId;
    }

    public String getPaymentStatusName() {
        return paymentStatusName;
    }

    public void setPaymentStatusName(String paymentStatusName) {
        this.paymentStatusName = paymentStatusName;
    }

    public int getOrderTax() {
        return orderTax;
    }

    public void setOrderTax(int orderTax) {
        this.orderTax = orderTax;
    }

    public int getOrderDiscount() {
        return orderDiscount;
    }

    public void setOrderDiscount(int orderDiscount) {
        this.orderDiscount = orderDiscount;
    }

    public int getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(int orderTotal) {
        this.orderTotal = orderTotal;
    }

    public int getOrderTotalPay() {
        return orderTotalPay;
    }

    public void setOrderTotalPay(int orderTotalPay) {
        this.orderTotalPay = orderTotalPay;
    }

    public int getShippingMethodId() {
        return shippingMethodId;
    }

    public void setShippingMethodId(int shippingMethodId) {
        this.shippingMethodId = shippingMethodId;
    }

    public String getShippingMethodName() {
        return shippingMethodName;
    }

    public void setShippingMethodName(String shippingMethodName) {
        this.shippingMethodName = shippingMethodName;
    }

    public String getCustomOrderNumber() {
        return customOrderNumber;
    }

    public void setCustomOrderNumber(String customOrderNumber) {
        this.customOrderNumber = customOrderNumber;
    }

    public String getSectorName() {
        return sectorName;
    }

    public void setSectorName(String sectorName) {
        this.sectorName = sectorName;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public int getShoppingCartId() {
        return shoppingCartId;
    }

    public void setShoppingCartId(int shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTransferee() {
        return transferee;
    }

    public void setTransferee(String transferee) {
        this.transferee = transferee;
    }

    public int getStateCode() {
        return stateCode;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }

    public String getStateCodeTitle() {
        return stateCodeTitle;
    }

    public void setStateCodeTitle(String stateCodeTitle) {
        this.stateCodeTitle = stateCodeTitle;
    }

    /**
     * statusCodeTitle has its own setter and is independent of statusCode; setting one does not
     * update the other.
     */
    public String getStatusCodeTitle() {
        return statusCodeTitle;
    }

    public void setStatusCodeTitle(String statusCodeTitle) {
        this.statusCodeTitle = statusCodeTitle;
    }

    /**
     * rowNumber and createdOnEpoch are plain ints stored as given; no conversion from createdOn
     * happens in this class.
     */
    public int getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    public int getCreatedOnEpoch() {
        return createdOnEpoch;
    }

    public void setCreatedOnEpoch(int createdOnEpoch) {
        this.createdOnEpoch = createdOnEpoch;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getShippingStartTime() {
        return shippingStartTime;
    }

    public void setShippingStartTime(String shippingStartTime) {
        this.shippingStartTime = shippingStartTime;
    }

    public String getShippingFinishTime() {
        return shippingFinishTime;
    }

    public void setShippingFinishTime(String shippingFinishTime) {
        this.shippingFinishTime = shippingFinishTime;
    }

    public int getShippingTypeCode() {
        return shippingTypeCode;
    }

    public void setShippingTypeCode(int shippingTypeCode) {
        this.shippingTypeCode = shippingTypeCode;
    }

    public String getShippingTypeTitle() {
        return shippingTypeTitle;
    }

    public void setShippingTypeTitle(String shippingTypeTitle) {
        this.shippingTypeTitle = shippingTypeTitle;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * The getters from here through getSectorPartName have no matching setters in this class.
     */
    public long getSumPrice() {
        return sumPrice;
    }

    public long getSaved() {
        return saved;
    }

    public String getCustomerDesiredDeliveryTime() {
        return customerDesiredDeliveryTime;
    }

    public String getDeliveredDate() {
        return deliveredDate;
    }

    public boolean isCanChangeOrder() {
        return canChangeOrder;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public String getCanChangeOrderMessage() {
        return canChangeOrderMessage;
    }

    public String getCanCancelMessage() {
        return canCancelMessage;
    }

    /**
     * In the parcel stream, sectorPartName sits between sectorName and deliveryCode, even though
     * its getter is declared down here.
     */
    public String getSectorPartName() {
        return sectorPartName;
    }

    @Override
    public int describeContents() {
        // 0 declares no file descriptors in the contents; every field is a primitive or a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the parcel format that the Parcel constructor mirrors; the flags
        // argument is not used.
        dest.writeLong(id);
        dest.writeInt(storeId);
        dest.writeString(storeName);
        dest.writeInt(customerId);
        dest.writeString(customerName);
        dest.writeInt(customerAddressId);
        dest.writeString(customerAddress);
        dest.writeInt(shippingStatusId);
        dest.writeString(shippingStatusName);
        dest.writeInt(paymentStatusId);
        dest.writeString(paymentStatusName);
        dest.writeInt(orderTax);
        dest.writeInt(orderDiscount);
        dest.writeInt(orderTotal);
        dest.writeInt(orderTotalPay);
        dest.writeInt(paymentTypeId);
        dest.writeInt(shippingMethodId);
        dest.writeString(shippingMethodName);
        dest.writeString(customOrderNumber);
        dest.writeString(sectorName);
        dest.writeString(sectorPartName);
        dest.writeString(deliveryCode);
        dest.writeInt(shoppingCartId);
        dest.writeString(description);
        dest.writeString(transferee);
        dest.writeInt(stateCode);
        dest.writeString(stateCodeTitle);
        dest.writeString(statusCodeTitle);
        dest.writeInt(rowNumber);
        dest.writeInt(createdOnEpoch);
        dest.writeString(sendTime);
        dest.writeString(shippingStartTime);
        dest.writeString(shippingFinishTime);
        dest.writeInt(shippingTypeCode);
        dest.writeString(shippingTypeTitle);
        dest.writeString(createdOn);
        dest.writeInt(statusCode);
        dest.writeLong(sumPrice);
        dest.writeLong(saved);
        dest.writeString(customerDesiredDeliveryTime);
        dest.writeString(deliveredDate);
        // Each boolean becomes byte 1 for true and 0 for false; for example, canCancel true writes
        // 1, which the constructor reads back as 1 != 0, that is, true.
        dest.writeByte((byte) (canChangeOrder ? 1 : 0));
        dest.writeByte((byte) (canCancel ? 1 : 0));
        dest.writeByte((byte) (canReturn ? 1 : 0));
        dest.writeString(canChangeOrderMessage);
        dest.writeString(canCancelMessage);
        // orderTypeCodeTitle is the last value in the stream; appending new fields after it in
        // both methods leaves the earlier positions unchanged.
        dest.writeString(orderTypeCodeTitle);
    }

    public boolean isCanReturn() {
        return canReturn;
    }

    /**
     * setCanReturn is the only setter among the three permission flags; canChangeOrder and
     * canCancel have none.
     */
    public void setCanReturn(boolean canReturn) {
        this.canReturn = canReturn;
    }

    public String getOrderTypeCodeTitle() {
        return orderTypeCodeTitle;
    }

    public void setOrderTypeCodeTitle(String orderTypeCodeTitle) {
        this.orderTypeCodeTitle = orderTypeCodeTitle;
    }
}
