/*
 * Maps a JSON response body onto a tree of plain beans: Gson fills this class, puts the object
 * under the "data" key into a DataBean, and that bean holds one OrderBean, one
 * SumApprovedPaymentBean and lists of OrderPartBean, OrderItemBean, PaymentTypeBean and
 * BillPaymentBean. Gson writes straight into the fields by reflection, so the setters do not run
 * during parsing, and any logic added to them would not run then either. A key missing from the
 * JSON leaves a primitive at 0 or false and a reference at null. Callers therefore must null-check
 * every nested bean and list. Fields typed Object take whatever JSON shape arrives and must be
 * inspected before casting.
 */
package com.zalvitro.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Adds one field, the payload under "data", to the fields it inherits from BaseServerResponse.
 * Code that reads the body gets the payload through getDataX and checks it for null first, because
 * a body without a "data" key, or with "data": null, leaves the field null.
 */
public class GetFullVersionResponse extends BaseServerResponse {

    /**
     * The annotation is what binds this field to the JSON key "data". Without it Gson would look
     * for a key named "dataX" and the payload would always stay null. Renaming the Java field is
     * therefore safe only while the annotation stays in place.
     */
    @SerializedName("data")
    private DataBean dataX;

    /**
     * Returns the bean Gson built, or null when the body had no "data" object, so every chain such
     * as getDataX().getOrder() needs a null check at each step.
     */
    public DataBean getDataX() {
        return dataX;
    }

    /**
     * Stores the reference as given, with no copy or validation. Gson does not call this during
     * parsing; it is only for code that builds or replaces the payload by hand.
     */
    public void setDataX(DataBean dataX) {
        this.dataX = dataX;
    }

    /**
     * Static so that Gson can create it without an enclosing GetFullVersionResponse instance. It
     * relies on the implicit no-argument constructor; adding a constructor with parameters and no
     * no-argument one would change how Gson instantiates it. Each field is filled from the JSON
     * key of the same name.
     */
    public static class DataBean {

        /**
         * The single order object. It is null when the "order" key is absent or null, and every
         * OrderBean getter call from outside needs that guard.
         */
        private OrderBean order;
        /**
         * Typed Object, so Gson keeps the raw JSON shape. With Gson's default settings a JSON
         * object becomes a Map, an array a List, a number a Double and a string a String. Callers
         * must check the runtime type before casting.
         */
        private Object removedOrderItem;
        /**
         * Holds a nested object of payment count and sum. It is null when the key is missing, not
         * a bean full of zeros, so callers that show a total must handle null separately.
         */
        private SumApprovedPaymentBean sumApprovedPayment;
        /**
         * Also typed Object, with the same untyped mapping as removedOrderItem. For example, a
         * JSON value of 5000 arrives as the Double 5000.0, not as an Integer, so casting it to
         * Integer throws ClassCastException.
         */
        private Object retuenOrderTotal;
        /**
         * A primitive, so an absent key and a JSON null both leave it false. False alone therefore
         * does not show whether the server actually sent the flag.
         */
        private boolean morethan24hours;
        /**
         * These lists are left null, not empty, when their keys are missing. An empty JSON array
         * gives an empty list. Code that loops over them needs a null check, or it throws
         * NullPointerException.
         */
        private List<OrderPartBean> orderPart;
        private List<OrderItemBean> orderItem;
        /**
         * The wildcard element type makes Gson treat each element as Object. Elements arrive as
         * Maps, Lists, Doubles, Strings or Booleans, following the JSON shape.
         */
        private List<?> extendedOrder;
        private List<PaymentTypeBean> paymentType;
        /**
         * Gson fills this field by name from the "billPayment" key as a full list. Outside code
         * only sees it through getBillPayment, which exposes the first element.
         */
        private List<BillPaymentBean> billPayment;

        /**
         * Returns the flag as parsed. As noted on the field, false also covers the case where the
         * key never arrived.
         */
        public boolean isMorethan24hours() {
            return morethan24hours;
        }

        public void setMorethan24hours(boolean morethan24hours) {
            this.morethan24hours = morethan24hours;
        }

        /**
         * Returns the parsed order or null. The reference is shared with this bean, so a change
         * made through it is seen by every other holder of this DataBean.
         */
        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        /**
         * Returns the untyped value described on the field. Null means the key was absent or
         * explicitly null; the two cases cannot be told apart here.
         */
        public Object getRemovedOrderItem() {
            return removedOrderItem;
        }

        public void setRemovedOrderItem(Object removedOrderItem) {
            this.removedOrderItem = removedOrderItem;
        }

        /**
         * Returns null rather than an empty bean when the server sent no payment summary, so do
         * null-check before calling getSumPayment.
         */
        public SumApprovedPaymentBean getSumApprovedPayment() {
            return sumApprovedPayment;
        }

        public void setSumApprovedPayment(SumApprovedPaymentBean sumApprovedPayment) {
            this.sumApprovedPayment = sumApprovedPayment;
        }

        /**
         * Returns the untyped value with the same Double-for-numbers rule as the field. Convert it
         * through Number rather than casting to Integer.
         */
        public Object getRetuenOrderTotal() {
            return retuenOrderTotal;
        }

        public void setRetuenOrderTotal(Object retuenOrderTotal) {
            this.retuenOrderTotal = retuenOrderTotal;
        }

        /**
         * Returns the held list itself, not a copy. Sorting or removing entries through the
         * returned reference changes what every later caller of this getter sees.
         */
        public List<OrderPartBean> getOrderPart() {
            return orderPart;
        }

        /**
         * Keeps the caller's list reference. Later changes to that list by the caller show through
         * this bean too.
         */
        public void setOrderPart(List<OrderPartBean> orderPart) {
            this.orderPart = orderPart;
        }

        /**
         * Returns the live list or null. Each item links back to a part through its own
         * orderPartId field, but this class never checks or enforces that link.
         */
        public List<OrderItemBean> getOrderItem() {
            return orderItem;
        }

        public void setOrderItem(List<OrderItemBean> orderItem) {
            this.orderItem = orderItem;
        }

        /**
         * Returns a list whose element type is unknown at compile time, so elements can only be
         * read as Object. The compiler rejects adding anything but null through this reference.
         */
        public List<?> getExtendedOrder() {
            return extendedOrder;
        }

        public void setExtendedOrder(List<?> extendedOrder) {
            this.extendedOrder = extendedOrder;
        }

        /**
         * Returns the live list of payment-type entries, or null when the key was missing.
         */
        public List<PaymentTypeBean> getPaymentType() {
            return paymentType;
        }

        /**
         * Stores the reference as given. As with the other setters, Gson does not go through this
         * while parsing.
         */
        public void setPaymentType(List<PaymentTypeBean> paymentType) {
            this.paymentType = paymentType;
        }

        /** Returns the first bill payment entry, or null if there is none. */
        public BillPaymentBean getBillPayment() {
            // The null check must come first: for a missing "billPayment" key the field is null,
            // and calling isEmpty on it would throw. An empty JSON array passes the null check and
            // then fails isEmpty. So an absent key, a JSON null and [] all give the same null
            // result.
            if (this.billPayment != null && !this.billPayment.isEmpty())
                return billPayment.get(0);
            // Callers cannot tell from this result whether the list was absent or merely empty,
            // and any entries after index 0 are never exposed by this method.
            return null;
        }


        /**
         * Static for the same reason as DataBean. Nearly a hundred fields map one-to-one onto JSON
         * keys of the same name, so renaming a field silently stops it from being filled unless a
         * SerializedName annotation is added. Fields declared Object take raw JSON shapes;
         * primitive fields default to 0 or false when missing.
         */
        public static class OrderBean {

            /**
             * A primitive int, so a missing id reads as 0, which callers cannot tell from a real
             * id of 0. Values above 2147483647 make Gson's parse fail with an exception instead of
             * wrapping around.
             */
            private int id;
            /**
             * Like id, these default to 0 when absent. A fractional JSON value such as 3.5 cannot
             * go into an int, and Gson throws during parsing.
             */
            private int parentId;
            private int childId;
            /**
             * Object-typed: a number arrives as a Double, a boolean as a Boolean and a string as a
             * String, under Gson's default settings. Inspect it with instanceof before casting.
             */
            private Object paymentApproved;
            /**
             * Untyped like paymentApproved. By contrast, OrderPartBean declares its own remain as
             * int, so the same key name yields different Java types depending on which bean holds
             * it.
             */
            private Object remain;
            private int storeId;
            /**
             * Strings are left null when missing, not set to "", so guard them before calling
             * methods such as length or equals on them.
             */
            private String storeName;
            private int customerId;
            private String customerFirstName;
            private String customerLastName;
            private int customerAddressId;
            private String customerAddress;
            private int shippingStatusId;
            private Object shippingStatusName;
            private int paymentStatusId;
            private String paymentStatusName;
            /**
             * The amount fields in this bean are ints. A JSON value with a fraction, for example
             * 1200.5, fails the whole parse rather than being rounded, and any value over
             * 2147483647 fails too.
             */
            private int orderTax;
            private int orderTypeCode;
            private String orderTypeCodeTitle;
            private int orderDiscount;
            /**
             * A parsed int, taken as sent. Nothing in this class recomputes or cross-checks it
             * against orderTax, orderDiscount or the item rows.
             */
            private int orderTotal;
            private int orderTotalPay;
            private Object shippingMethodId;
            private Object shippingMethodName;
            private Object shippingRateComputationMethodSystemName;
            /**
             * Kept as a String even though it is a number, so leading zeros or non-digit
             * characters in the value survive unchanged.
             */
            private String customOrderNumber;
            private Object sectorName;
            private Object sectorPartName;
            private Object sectorPartPath;
            private String deliveryCode;
            private Object deliveredDate;
            private Object managerUserId;
            private Object managerUserName;
            private int shoppingCartId;
            private Object description;
            private Object transferee;
            private Object transfereePhone;
            /**
             * Both stateCode and statusCode are ints here, each next to its own title string.
             * OrderPartBean declares statusCode as Object, so the same key arrives there as a
             * Double, for example 3.0 instead of 3.
             */
            private int stateCode;
            private String stateCodeTitle;
            private int statusCode;
            private String statusCodeTitle;
            /**
             * Another int defaulting to 0. This class does nothing to keep it in step with the
             * order of any list.
             */
            private int rowNumber;
            /**
             * Stored as an int, so the parse succeeds only while the JSON number fits in
             * -2147483648 to 2147483647. A larger timestamp in the same key would make Gson throw
             * during parsing.
             */
            private int createdOnEpoch;
            private Object sendTime;
            /**
             * Times in this bean, such as shippingStartTime, shippingFinishTime, deliverTime,
             * confirmDate and createdOn, stay as raw strings. This class never parses them, so
             * their format is whatever the JSON carried.
             */
            private String shippingStartTime;
            private String shippingFinishTime;
            private int shippingTypeCode;
            private Object shippingTime;
            private String shippingTypeTitle;
            private String userName;
            private int sumPrice;
            private int saved;
            private String customerDesiredDeliveryTime;
            private String customerName;
            private Object adminComment;
            /**
             * The boolean flags in this bean default to false when absent. In that case the can*
             * flags read as not allowed, and their message strings read as null.
             */
            private boolean canEditOrderByUser;
            private boolean canChangeOrder;
            private String canChangeOrderMessage;
            private boolean canCancel;
            private String canCancelMessage;
            private boolean canReturn;
            private Object transportationOrderStatus;
            private int userId;
            private boolean canPayment;
            private int paymentTypeId;
            private Object paymentTypeName;
            private int customerAgentId;
            private Object customerAgentName;
            private Object modifiedName;
            /**
             * Untyped like the other Object fields. An absent key and a JSON null both leave it
             * null.
             */
            private Object descriptionForAgent;
            /**
             * Read as sent, fraction included; a missing key gives 0.
             */
            private double lat;
            /**
             * Read as sent, fraction included; a missing key gives 0.
             */
            private double lng;
            /**
             * A String here, while the same key in OrderPartBean is typed Object. Code that moves
             * values between the two beans must convert them.
             */
            private String confirmDate;
            /**
             * An int, so a JSON value with a fraction, such as 4.5, fails the parse.
             */
            private int rate;
            private Object unit;
            private Object plaque;
            private String deliverTime;
            private String deliverTimeTitle;
            private Object cancelOrderReasonId;
            private Object cancelOrderReasonName;
            private int returnOrderStateCode;
            private String returnOrderStateCodeTitle;
            private Object returnOrderStatusCodeTitle;
            private Object reasonRemain;
            private String createdOn;
            /**
             * Gson uses the field name as the JSON key, so this reads the key "isUserSupplier".
             * The accessors are named isIsUserSupplier and setIsUserSupplier. Renaming the field
             * to drop the "is" prefix would change the key Gson looks for.
             */
            private boolean isUserSupplier;
            private boolean isConfirmed;
            private Object createdBy;
            private Object createdByName;
            private Object modifiedBy;
            private Object modifiedByName;
            private Object modifiedOn;
            /**
             * A String, whereas statusCode is an int. The two are separate keys, and this class
             * does not relate them.
             */
            private String customerStatusCode;
            private String statusCodeDescription;
            /**
             * A primitive int that reads 0 when the key is missing.
             */
            private int statusCodeType;

            /**
             * Returns the parsed id, where 0 can mean either a real id of 0 or a missing key.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public int getChildId() {
                return childId;
            }

            public void setChildId(int childId) {
                this.childId = childId;
            }

            /**
             * Returns the untyped value unchanged. A caller expecting a Boolean must check
             * instanceof first, since a string or number in the JSON would arrive as String or
             * Double instead.
             */
            public Object getPaymentApproved() {
                return paymentApproved;
            }

            public void setPaymentApproved(Object paymentApproved) {
                this.paymentApproved = paymentApproved;
            }

            /**
             * Returns the raw JSON value. For a JSON number such as 250 this is the Double 250.0,
             * so read it with ((Number) value).intValue() rather than a cast to Integer.
             */
            public Object getRemain() {
                return remain;
            }

            public void setRemain(Object remain) {
                this.remain = remain;
            }

            public int getStoreId() {
                return storeId;
            }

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

            public String getCustomerFirstName() {
                return customerFirstName;
            }

            public void setCustomerFirstName(String customerFirstName) {
                this.customerFirstName = customerFirstName;
            }

            public String getCustomerLastName() {
                return customerLastName;
            }

            public void setCustomerLastName(String customerLastName) {
                this.customerLastName = customerLastName;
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

            public Object getShippingStatusName() {
                return shippingStatusName;
            }

            public void setShippingStatusName(Object shippingStatusName) {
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

            public int getOrderTypeCode() {
                return orderTypeCode;
            }

            public void setOrderTypeCode(int orderTypeCode) {
                this.orderTypeCode = orderTypeCode;
            }

            public String getOrderTypeCodeTitle() {
                return orderTypeCodeTitle;
            }

            public void setOrderTypeCodeTitle(String orderTypeCodeTitle) {
                this.orderTypeCodeTitle = orderTypeCodeTitle;
            }

            public int getOrderDiscount() {
                return orderDiscount;
            }

            public void setOrderDiscount(int orderDiscount) {
                this.orderDiscount = orderDiscount;
            }

            /**
             * Returns the int taken from the JSON, with no rounding, because a fractional value
             * would already have failed the parse.
             */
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

            public Object getShippingMethodId() {
                return shippingMethodId;
            }

            public void setShippingMethodId(Object shippingMethodId) {
                this.shippingMethodId = shippingMethodId;
            }

            public Object getShippingMethodName() {
                return shippingMethodName;
            }

            public void setShippingMethodName(Object shippingMethodName) {
                this.shippingMethodName = shippingMethodName;
            }

            public Object getShippingRateComputationMethodSystemName() {
                return shippingRateComputationMethodSystemName;
            }

            public void setShippingRateComputationMethodSystemName(Object shippingRateComputationMethodSystemName) {
                this.shippingRateComputationMethodSystemName = shippingRateComputationMethodSystemName;
            }

            /**
             * Returns the number as text, exactly as sent.
             */
            public String getCustomOrderNumber() {
                return customOrderNumber;
            }

            public void setCustomOrderNumber(String customOrderNumber) {
                this.customOrderNumber = customOrderNumber;
            }

            public Object getSectorName() {
                return sectorName;
            }

            public void setSectorName(Object sectorName) {
                this.sectorName = sectorName;
            }

            public Object getSectorPartName() {
                return sectorPartName;
            }

            public void setSectorPartName(Object sectorPartName) {
                this.sectorPartName = sectorPartName;
            }

            public Object getSectorPartPath() {
                return sectorPartPath;
            }

            public void setSectorPartPath(Object sectorPartPath) {
                this.sectorPartPath = sectorPartPath;
            }

            public String getDeliveryCode() {
                return deliveryCode;
            }

            public void setDeliveryCode(String deliveryCode) {
                this.deliveryCode = deliveryCode;
            }

            public Object getDeliveredDate() {
                return deliveredDate;
            }

            public void setDeliveredDate(Object deliveredDate) {
                this.deliveredDate = deliveredDate;
            }

            public Object getManagerUserId() {
                return managerUserId;
            }

            public void setManagerUserId(Object managerUserId) {
                this.managerUserId = managerUserId;
            }

            public Object getManagerUserName() {
                return managerUserName;
            }

            public void setManagerUserName(Object managerUserName) {
                this.managerUserName = managerUserName;
            }

            public int getShoppingCartId() {
                return shoppingCartId;
            }

            public void setShoppingCartId(int shoppingCartId) {
                this.shoppingCartId = shoppingCartId;
            }

            public Object getDescription() {
                return description;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public Object getTransferee() {
                return transferee;
            }

            public void setTransferee(Object transferee) {
                this.transferee = transferee;
            }

            public Object getTransfereePhone() {
                return transfereePhone;
            }

            public void setTransfereePhone(Object transfereePhone) {
                this.transfereePhone = transfereePhone;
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

            public int getStatusCode() {
                return statusCode;
            }

            public void setStatusCode(int statusCode) {
                this.statusCode = statusCode;
            }

            public String getStatusCodeTitle() {
                return statusCodeTitle;
            }

            public void setStatusCodeTitle(String statusCodeTitle) {
                this.statusCodeTitle = statusCodeTitle;
            }

            public int getRowNumber() {
                return rowNumber;
            }

            public void setRowNumber(int rowNumber) {
                this.rowNumber = rowNumber;
            }

            /**
             * Returns the int exactly as stored. Multiplying it by 1000 in int arithmetic would
             * overflow for most values, so widen it to long before any such step.
             */
            public int getCreatedOnEpoch() {
                return createdOnEpoch;
            }

            public void setCreatedOnEpoch(int createdOnEpoch) {
                this.createdOnEpoch = createdOnEpoch;
            }

            public Object getSendTime() {
                return sendTime;
            }

            public void setSendTime(Object sendTime) {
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

            public Object getShippingTime() {
                return shippingTime;
            }

            public void setShippingTime(Object shippingTime) {
                this.shippingTime = shippingTime;
            }

            public String getShippingTypeTitle() {
                return shippingTypeTitle;
            }

            public void setShippingTypeTitle(String shippingTypeTitle) {
                this.shippingTypeTitle = shippingTypeTitle;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public int getSumPrice() {
                return sumPrice;
            }

            public void setSumPrice(int sumPrice) {
                this.sumPrice = sumPrice;
            }

            public int getSaved() {
                return saved;
            }

            public void setSaved(int saved) {
                this.saved = saved;
            }

            public String getCustomerDesiredDeliveryTime() {
                return customerDesiredDeliveryTime;
            }

            public void setCustomerDesiredDeliveryTime(String customerDesiredDeliveryTime) {
                this.customerDesiredDeliveryTime = customerDesiredDeliveryTime;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public Object getAdminComment() {
                return adminComment;
            }

            public void setAdminComment(Object adminComment) {
                this.adminComment = adminComment;
            }

            /**
             * Returns false both for an explicit false and for a missing key.
             */
            public boolean isCanEditOrderByUser() {
                return canEditOrderByUser;
            }

            public void setCanEditOrderByUser(boolean canEditOrderByUser) {
                this.canEditOrderByUser = canEditOrderByUser;
            }

            public boolean isCanChangeOrder() {
                return canChangeOrder;
            }

            public void setCanChangeOrder(boolean canChangeOrder) {
                this.canChangeOrder = canChangeOrder;
            }

            public String getCanChangeOrderMessage() {
                return canChangeOrderMessage;
            }

            public void setCanChangeOrderMessage(String canChangeOrderMessage) {
                this.canChangeOrderMessage = canChangeOrderMessage;
            }

            public boolean isCanCancel() {
                return canCancel;
            }

            public void setCanCancel(boolean canCancel) {
                this.canCancel = canCancel;
            }

            public String getCanCancelMessage() {
                return canCancelMessage;
            }

            public void setCanCancelMessage(String canCancelMessage) {
                this.canCancelMessage = canCancelMessage;
            }

            public boolean isCanReturn() {
                return canReturn;
            }

            public void setCanReturn(boolean canReturn) {
                this.canReturn = canReturn;
            }

            public Object getTransportationOrderStatus() {
                return transportationOrderStatus;
            }

            public void setTransportationOrderStatus(Object transportationOrderStatus) {
                this.transportationOrderStatus = transportationOrderStatus;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public boolean isCanPayment() {
                return canPayment;
            }

            public void setCanPayment(boolean canPayment) {
                this.canPayment = canPayment;
            }

            public int getPaymentTypeId() {
                return paymentTypeId;
            }

            public void setPaymentTypeId(int paymentTypeId) {
                this.paymentTypeId = paymentTypeId;
            }

            public Object getPaymentTypeName() {
                return paymentTypeName;
            }

            public void setPaymentTypeName(Object paymentTypeName) {
                this.paymentTypeName = paymentTypeName;
            }

            public int getCustomerAgentId() {
                return customerAgentId;
            }

            public void setCustomerAgentId(int customerAgentId) {
                this.customerAgentId = customerAgentId;
            }

            public Object getCustomerAgentName() {
                return customerAgentName;
            }

            public void setCustomerAgentName(Object customerAgentName) {
                this.customerAgentName = customerAgentName;
            }

            public Object getModifiedName() {
                return modifiedName;
            }

            public void setModifiedName(Object modifiedName) {
                this.modifiedName = modifiedName;
            }

            public Object getDescriptionForAgent() {
                return descriptionForAgent;
            }

            public void setDescriptionForAgent(Object descriptionForAgent) {
                this.descriptionForAgent = descriptionForAgent;
            }

            /**
             * Returns the stored double with its fraction intact. A value of 0.0 may simply mean
             * the key was absent.
             */
            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public double getLng() {
                return lng;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }

            public String getConfirmDate() {
                return confirmDate;
            }

            public void setConfirmDate(String confirmDate) {
                this.confirmDate = confirmDate;
            }

            public int getRate() {
                return rate;
            }

            public void setRate(int rate) {
                this.rate = rate;
            }

            public Object getUnit() {
                return unit;
            }

            public void setUnit(Object unit) {
                this.unit = unit;
            }

            public Object getPlaque() {
                return plaque;
            }

            public void setPlaque(Object plaque) {
                this.plaque = plaque;
            }

            public String getDeliverTime() {
                return deliverTime;
            }

            public void setDeliverTime(String deliverTime) {
                this.deliverTime = deliverTime;
            }

            public String getDeliverTimeTitle() {
                return deliverTimeTitle;
            }

            public void setDeliverTimeTitle(String deliverTimeTitle) {
                this.deliverTimeTitle = deliverTimeTitle;
            }

            public Object getCancelOrderReasonId() {
                return cancelOrderReasonId;
            }

            public void setCancelOrderReasonId(Object cancelOrderReasonId) {
                this.cancelOrderReasonId = cancelOrderReasonId;
            }

            public Object getCancelOrderReasonName() {
                return cancelOrderReasonName;
            }

            public void setCancelOrderReasonName(Object cancelOrderReasonName) {
                this.cancelOrderReasonName = cancelOrderReasonName;
            }

            public int getReturnOrderStateCode() {
                return returnOrderStateCode;
            }

            public void setReturnOrderStateCode(int returnOrderStateCode) {
                this.returnOrderStateCode = returnOrderStateCode;
            }

            public String getReturnOrderStateCodeTitle() {
                return returnOrderStateCodeTitle;
            }

            public void setReturnOrderStateCodeTitle(String returnOrderStateCodeTitle) {
                this.returnOrderStateCodeTitle = returnOrderStateCodeTitle;
            }

            public Object getReturnOrderStatusCodeTitle() {
                return returnOrderStatusCodeTitle;
            }

            public void setReturnOrderStatusCodeTitle(Object returnOrderStatusCodeTitle) {
                this.returnOrderStatusCodeTitle = returnOrderStatusCodeTitle;
            }

            public Object getReasonRemain() {
                return reasonRemain;
            }

            public void setReasonRemain(Object reasonRemain) {
                this.reasonRemain = reasonRemain;
            }

            public String getCreatedOn() {
                return createdOn;
            }

            public void setCreatedOn(String createdOn) {
                this.createdOn = createdOn;
            }

            /**
             * The doubled "Is" comes from the field name isUserSupplier. The accessor naming has
             * no effect on parsing, since Gson reads the field directly.
             */
            public boolean isIsUserSupplier() {
                return isUserSupplier;
            }

            public void setIsUserSupplier(boolean isUserSupplier) {
                this.isUserSupplier = isUserSupplier;
            }

            /**
             * Same naming pattern, for the field isConfirmed.
             */
            public boolean isIsConfirmed() {
                return isConfirmed;
            }

            public void setIsConfirmed(boolean isConfirmed) {
                this.isConfirmed = isConfirmed;
            }

            public Object getCreatedBy() {
                return createdBy;
            }

            public void setCreatedBy(Object createdBy) {
                this.createdBy = createdBy;
            }

            public Object getCreatedByName() {
                return createdByName;
            }

            public void setCreatedByName(Object createdByName) {
                this.createdByName = createdByName;
            }

            public Object getModifiedBy() {
                return modifiedBy;
            }

            public void setModifiedBy(Object modifiedBy) {
                this.modifiedBy = modifiedBy;
            }

            public Object getModifiedByName() {
                return modifiedByName;
            }

            public void setModifiedByName(Object modifiedByName) {
                this.modifiedByName = modifiedByName;
            }

            public Object getModifiedOn() {
                return modifiedOn;
            }

            public void setModifiedOn(Object modifiedOn) {
                this.modifiedOn = modifiedOn;
            }

            public String getCustomerStatusCode() {
                return customerStatusCode;
            }

            public void setCustomerStatusCode(String customerStatusCode) {
                this.customerStatusCode = customerStatusCode;
            }

            public String getStatusCodeDescription() {
                return statusCodeDescription;
            }

            public void setStatusCodeDescription(String statusCodeDescription) {
                this.statusCodeDescription = statusCodeDescription;
            }

            /**
             * Returns 0 when the key was missing.
             */
            public int getStatusCodeType() {
                return statusCodeType;
            }

            public void setStatusCodeType(int statusCodeType) {
                this.statusCodeType = statusCodeType;
            }
        }


        /**
         * Three ints taken from a nested JSON object. A missing key gives 0 in each field, so
         * paymentCount 0 and sumPayment 0 can also mean that nothing was sent.
         */
        public static class SumApprovedPaymentBean {

            /**
             * The order id here is an int, while BillPaymentBean holds its orderId as a long. Ids
             * above 2147483647 parse there but fail here.
             */
            private int orderId;
            private int paymentCount;
            /**
             * An int total. A JSON sum with a fraction, or one beyond the int range, fails the
             * whole parse.
             */
            private int sumPayment;

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public int getSumPayment() {
                return sumPayment;
            }

            public void setSumPayment(int sumPayment) {
                this.sumPayment = sumPayment;
            }

            /**
             * Returns the parsed count. Nothing in the class ties it to the number of entries in
             * any list.
             */
            public int getPaymentCount() {
                return paymentCount;
            }

            public void setPaymentCount(int paymentCount) {
                this.paymentCount = paymentCount;
            }
        }

        /**
         * One element of the orderPart list. Several keys share names with OrderBean but differ in
         * type: remain is int here and Object there, statusCode is Object here and int there,
         * confirmDate is Object here and String there. Copying values between the two beans needs
         * explicit conversion.
         */
        public static class OrderPartBean {

            /**
             * Strings default to null when missing.
             */
            private String orderPartTitle;
            /**
             * The part's own id. OrderItemBean entries carry an orderPartId too, and matching the
             * two sets of ids is left to the caller.
             */
            private int orderPartId;
            private int orderId;
            /**
             * Reads the key "isSupplier". The accessor is isIsSupplier because of the field's
             * name.
             */
            private boolean isSupplier;
            private int storeId;
            private String storeName;
            private int paymentStatusId;
            private String paymentStatusName;
            /**
             * The amount fields in this bean are ints. They are subject to the same rule as in
             * OrderBean: fractional or out-of-range JSON values fail the parse.
             */
            private int orderPartTotalPay;
            private int sumPrice;
            private int sumOkPrice;
            private int sumExtend;
            /**
             * Declared int, so a JSON null or a missing key reads as 0, and a fractional value
             * fails the parse.
             */
            private int remain;
            private String customOrderPartNumber;
            private String deliveryCode;
            /**
             * Object-typed, so it holds a String when the JSON sends text. When the JSON sends a
             * number it holds a Double, under Gson's default settings.
             */
            private Object createdOn;
            private Object modifiedName;
            private Object confirmDate;
            private int stateCode;
            private String stateCodeTitle;
            /**
             * Untyped here. A numeric status of 2 comes back as the Double 2.0, so comparing it
             * with an Integer via equals gives false.
             */
            private Object statusCode;
            private String statusCodeTitle;
            private String shippingStartTime;
            private String shippingFinishTime;
            /**
             * Kept as text, as are the time fields after it. This class never parses them.
             */
            private String shippingDate;
            private String shippingTime;
            private String deliveryTime;
            private int orderDisplayScheduleId;
            /**
             * An int, so the same range limit as createdOnEpoch in OrderBean applies.
             */
            private int shippingTimeEpoch;
            private int shippingTypeCode;
            private int shippingCostSettingsId;
            private String shippingTypeTitle;
            private String deliveredDate;
            private Object adminComment;
            private Object descriptionForAgent;
            private Object descriptionForOperator;
            private Object cancelOrderReasonId;
            private Object cancelOrderReasonName;
            /**
             * An int here but Object in OrderBean. A missing key here gives 0 rather than null.
             */
            private int shippingMethodId;
            private String shippingMethodName;
            /**
             * These flags default to false when absent.
             */
            private boolean canEditOrderByUser;
            private boolean canChangeOrder;
            private boolean canCancel;
            private boolean isUserSupplier;
            private boolean isConfirmed;

            public String getOrderPartTitle() {
                return orderPartTitle;
            }

            public void setOrderPartTitle(String orderPartTitle) {
                this.orderPartTitle = orderPartTitle;
            }

            public int getOrderPartId() {
                return orderPartId;
            }

            public void setOrderPartId(int orderPartId) {
                this.orderPartId = orderPartId;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            /**
             * Returns the value Gson read from the "isSupplier" key, or false when that key was
             * missing.
             */
            public boolean isIsSupplier() {
                return isSupplier;
            }

            public void setIsSupplier(boolean isSupplier) {
                this.isSupplier = isSupplier;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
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

            public int getOrderPartTotalPay() {
                return orderPartTotalPay;
            }

            public void setOrderPartTotalPay(int orderPartTotalPay) {
                this.orderPartTotalPay = orderPartTotalPay;
            }

            public int getSumPrice() {
                return sumPrice;
            }

            public void setSumPrice(int sumPrice) {
                this.sumPrice = sumPrice;
            }

            public int getSumOkPrice() {
                return sumOkPrice;
            }

            public void setSumOkPrice(int sumOkPrice) {
                this.sumOkPrice = sumOkPrice;
            }

            public int getSumExtend() {
                return sumExtend;
            }

            public void setSumExtend(int sumExtend) {
                this.sumExtend = sumExtend;
            }

            /**
             * Returns an int, unlike OrderBean.getRemain, which returns an Object.
             */
            public int getRemain() {
                return remain;
            }

            public void setRemain(int remain) {
                this.remain = remain;
            }

            public String getCustomOrderPartNumber() {
                return customOrderPartNumber;
            }

            public void setCustomOrderPartNumber(String customOrderPartNumber) {
                this.customOrderPartNumber = customOrderPartNumber;
            }

            public String getDeliveryCode() {
                return deliveryCode;
            }

            public void setDeliveryCode(String deliveryCode) {
                this.deliveryCode = deliveryCode;
            }

            public Object getCreatedOn() {
                return createdOn;
            }

            public void setCreatedOn(Object createdOn) {
                this.createdOn = createdOn;
            }

            public Object getModifiedName() {
                return modifiedName;
            }

            public void setModifiedName(Object modifiedName) {
                this.modifiedName = modifiedName;
            }

            public Object getConfirmDate() {
                return confirmDate;
            }

            public void setConfirmDate(Object confirmDate) {
                this.confirmDate = confirmDate;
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
             * Returns the raw value. For a JSON number, convert it through Number before comparing
             * it with int codes.
             */
            public Object getStatusCode() {
                return statusCode;
            }

            public void setStatusCode(Object statusCode) {
                this.statusCode = statusCode;
            }

            public String getStatusCodeTitle() {
                return statusCodeTitle;
            }

            public void setStatusCodeTitle(String statusCodeTitle) {
                this.statusCodeTitle = statusCodeTitle;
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

            public String getShippingDate() {
                return shippingDate;
            }

            public void setShippingDate(String shippingDate) {
                this.shippingDate = shippingDate;
            }

            public String getShippingTime() {
                return shippingTime;
            }

            public void setShippingTime(String shippingTime) {
                this.shippingTime = shippingTime;
            }

            public String getDeliveryTime() {
                return deliveryTime;
            }

            public void setDeliveryTime(String deliveryTime) {
                this.deliveryTime = deliveryTime;
            }

            public int getOrderDisplayScheduleId() {
                return orderDisplayScheduleId;
            }

            public void setOrderDisplayScheduleId(int orderDisplayScheduleId) {
                this.orderDisplayScheduleId = orderDisplayScheduleId;
            }

            /**
             * Returns the stored int. Widen it to long before any arithmetic that could exceed the
             * int range.
             */
            public int getShippingTimeEpoch() {
                return shippingTimeEpoch;
            }

            public void setShippingTimeEpoch(int shippingTimeEpoch) {
                this.shippingTimeEpoch = shippingTimeEpoch;
            }

            public int getShippingTypeCode() {
                return shippingTypeCode;
            }

            public void setShippingTypeCode(int shippingTypeCode) {
                this.shippingTypeCode = shippingTypeCode;
            }

            public int getShippingCostSettingsId() {
                return shippingCostSettingsId;
            }

            public void setShippingCostSettingsId(int shippingCostSettingsId) {
                this.shippingCostSettingsId = shippingCostSettingsId;
            }

            public String getShippingTypeTitle() {
                return shippingTypeTitle;
            }

            public void setShippingTypeTitle(String shippingTypeTitle) {
                this.shippingTypeTitle = shippingTypeTitle;
            }

            public String getDeliveredDate() {
                return deliveredDate;
            }

            public void setDeliveredDate(String deliveredDate) {
                this.deliveredDate = deliveredDate;
            }

            public Object getAdminComment() {
                return adminComment;
            }

            public void setAdminComment(Object adminComment) {
                this.adminComment = adminComment;
            }

            public Object getDescriptionForAgent() {
                return descriptionForAgent;
            }

            public void setDescriptionForAgent(Object descriptionForAgent) {
                this.descriptionForAgent = descriptionForAgent;
            }

            public Object getDescriptionForOperator() {
                return descriptionForOperator;
            }

            public void setDescriptionForOperator(Object descriptionForOperator) {
                this.descriptionForOperator = descriptionForOperator;
            }

            public Object getCancelOrderReasonId() {
                return cancelOrderReasonId;
            }

            public void setCancelOrderReasonId(Object cancelOrderReasonId) {
                this.cancelOrderReasonId = cancelOrderReasonId;
            }

            public Object getCancelOrderReasonName() {
                return cancelOrderReasonName;
            }

            public void setCancelOrderReasonName(Object cancelOrderReasonName) {
                this.cancelOrderReasonName = cancelOrderReasonName;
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

            public boolean isCanEditOrderByUser() {
                return canEditOrderByUser;
            }

            public void setCanEditOrderByUser(boolean canEditOrderByUser) {
                this.canEditOrderByUser = canEditOrderByUser;
            }

            public boolean isCanChangeOrder() {
                return canChangeOrder;
            }

            public void setCanChangeOrder(boolean canChangeOrder) {
                this.canChangeOrder = canChangeOrder;
            }

            public boolean isCanCancel() {
                return canCancel;
            }

            public void setCanCancel(boolean canCancel) {
                this.canCancel = canCancel;
            }

            public boolean isIsUserSupplier() {
                return isUserSupplier;
            }

            public void setIsUserSupplier(boolean isUserSupplier) {
                this.isUserSupplier = isUserSupplier;
            }

            public boolean isIsConfirmed() {
                return isConfirmed;
            }

            public void setIsConfirmed(boolean isConfirmed) {
                this.isConfirmed = isConfirmed;
            }
        }

        /**
         * One element of the orderItem list, linked to an order and a part only through the
         * orderId and orderPartId values it carries. Prices, quantities and counts are ints, so
         * fractional or oversized JSON values fail the parse. The audit-style fields at the end
         * are Object and come through in raw shape.
         */
        public static class OrderItemBean {

            /**
             * A missing id gives 0.
             */
            private int id;
            private int orderPartId;
            private int orderId;
            private int baseOrderId;
            private int productId;
            private String productName;
            /**
             * An int. Nothing here keeps it consistent with returnQuantity, finalQuantity or
             * quantityCollect; each is taken as sent.
             */
            private int quantity;
            private int discountAmountInclTax;
            private int discountAmountExclTax;
            private int originalProductCost;
            /**
             * Both booleans default to false when absent. The keys read are "isTaxExempt" and
             * "isUserSupplier".
             */
            private boolean isTaxExempt;
            private boolean isUserSupplier;
            /**
             * Untyped despite its name. If the JSON sends a string it arrives as a String; an
             * object arrives as a Map.
             */
            private Object attributesXml;
            private int itemWeight;
            private int volume;
            private int replaceItemMethodCode;
            private String replaceItemMethodCodeTitle;
            private int stateCode;
            private String stateCodeTitle;
            private int subStateCode;
            private String subStateTitle;
            /**
             * The price fields that follow are independent ints. This class does not derive
             * rowPrice from price and quantity, so a caller that needs consistency must check it.
             */
            private int price;
            private int okPrice;
            private int priceChange;
            private int jetPrintPriceChange;
            private int priceTax;
            private int rowOkPrice;
            private int rowPrice;
            private int rowNumber;
            /**
             * A String left null when missing. It is used only as data here.
             */
            private String thumbImage;
            private int recommendProductId;
            private Object recommendProductName;
            private int mainProductId;
            private String mainProductName;
            private String barcode;
            private boolean perishable;
            private int returnQuantity;
            private int finalQuantity;
            private int quantityCollect;
            private int finalRowPrice;
            private int returnPrice;
            private int returnRowPrice;
            private int typeCode;
            /**
             * An int, unlike the boolean isTaxExempt above. A JSON true or false for this key
             * makes Gson's int parsing throw.
             */
            private int isTaxable;
            private Object createdBy;
            private Object createdByName;
            private Object createdOn;
            private Object modifiedBy;
            private Object modifiedByName;
            private Object modifiedOn;
            /**
             * Untyped, like statusCode in OrderPartBean, so numbers arrive as Double.
             */
            private Object statusCode;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOrderPartId() {
                return orderPartId;
            }

            public void setOrderPartId(int orderPartId) {
                this.orderPartId = orderPartId;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public int getBaseOrderId() {
                return baseOrderId;
            }

            public void setBaseOrderId(int baseOrderId) {
                this.baseOrderId = baseOrderId;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            /**
             * Returns the raw parsed quantity.
             */
            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public int getDiscountAmountInclTax() {
                return discountAmountInclTax;
            }

            public void setDiscountAmountInclTax(int discountAmountInclTax) {
                this.discountAmountInclTax = discountAmountInclTax;
            }

            public int getDiscountAmountExclTax() {
                return discountAmountExclTax;
            }

            public void setDiscountAmountExclTax(int discountAmountExclTax) {
                this.discountAmountExclTax = discountAmountExclTax;
            }

            public int getOriginalProductCost() {
                return originalProductCost;
            }

            public void setOriginalProductCost(int originalProductCost) {
                this.originalProductCost = originalProductCost;
            }

            /**
             * Returns the boolean Gson read from the "isTaxExempt" key.
             */
            public boolean isIsTaxExempt() {
                return isTaxExempt;
            }

            public void setIsTaxExempt(boolean isTaxExempt) {
                this.isTaxExempt = isTaxExempt;
            }

            public boolean isIsUserSupplier() {
                return isUserSupplier;
            }

            public void setIsUserSupplier(boolean isUserSupplier) {
                this.isUserSupplier = isUserSupplier;
            }

            public Object getAttributesXml() {
                return attributesXml;
            }

            public void setAttributesXml(Object attributesXml) {
                this.attributesXml = attributesXml;
            }

            public int getItemWeight() {
                return itemWeight;
            }

            public void setItemWeight(int itemWeight) {
                this.itemWeight = itemWeight;
            }

            public int getVolume() {
                return volume;
            }

            public void setVolume(int volume) {
                this.volume = volume;
            }

            public int getReplaceItemMethodCode() {
                return replaceItemMethodCode;
            }

            public void setReplaceItemMethodCode(int replaceItemMethodCode) {
                this.replaceItemMethodCode = replaceItemMethodCode;
            }

            public String getReplaceItemMethodCodeTitle() {
                return replaceItemMethodCodeTitle;
            }

            public void setReplaceItemMethodCodeTitle(String replaceItemMethodCodeTitle) {
                this.replaceItemMethodCodeTitle = replaceItemMethodCodeTitle;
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

            public int getSubStateCode() {
                return subStateCode;
            }

            public void setSubStateCode(int subStateCode) {
                this.subStateCode = subStateCode;
            }

            public String getSubStateTitle() {
                return subStateTitle;
            }

            public void setSubStateTitle(String subStateTitle) {
                this.subStateTitle = subStateTitle;
            }

            /**
             * Returns the per-unit int exactly as sent, with no tax or discount applied here.
             */
            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getOkPrice() {
                return okPrice;
            }

            public void setOkPrice(int okPrice) {
                this.okPrice = okPrice;
            }

            public int getPriceChange() {
                return priceChange;
            }

            public void setPriceChange(int priceChange) {
                this.priceChange = priceChange;
            }

            public int getJetPrintPriceChange() {
                return jetPrintPriceChange;
            }

            public void setJetPrintPriceChange(int jetPrintPriceChange) {
                this.jetPrintPriceChange = jetPrintPriceChange;
            }

            public int getPriceTax() {
                return priceTax;
            }

            public void setPriceTax(int priceTax) {
                this.priceTax = priceTax;
            }

            public int getRowOkPrice() {
                return rowOkPrice;
            }

            public void setRowOkPrice(int rowOkPrice) {
                this.rowOkPrice = rowOkPrice;
            }

            /**
             * Returns the row amount as sent, not a product computed from price and quantity.
             */
            public int getRowPrice() {
                return rowPrice;
            }

            public void setRowPrice(int rowPrice) {
                this.rowPrice = rowPrice;
            }

            public int getRowNumber() {
                return rowNumber;
            }

            public void setRowNumber(int rowNumber) {
                this.rowNumber = rowNumber;
            }

            public String getThumbImage() {
                return thumbImage;
            }

            public void setThumbImage(String thumbImage) {
                this.thumbImage = thumbImage;
            }

            public int getRecommendProductId() {
                return recommendProductId;
            }

            public void setRecommendProductId(int recommendProductId) {
                this.recommendProductId = recommendProductId;
            }

            public Object getRecommendProductName() {
                return recommendProductName;
            }

            public void setRecommendProductName(Object recommendProductName) {
                this.recommendProductName = recommendProductName;
            }

            public int getMainProductId() {
                return mainProductId;
            }

            public void setMainProductId(int mainProductId) {
                this.mainProductId = mainProductId;
            }

            public String getMainProductName() {
                return mainProductName;
            }

            public void setMainProductName(String mainProductName) {
                this.mainProductName = mainProductName;
            }

            public String getBarcode() {
                return barcode;
            }

            public void setBarcode(String barcode) {
                this.barcode = barcode;
            }

            public boolean isPerishable() {
                return perishable;
            }

            public void setPerishable(boolean perishable) {
                this.perishable = perishable;
            }

            public int getReturnQuantity() {
                return returnQuantity;
            }

            public void setReturnQuantity(int returnQuantity) {
                this.returnQuantity = returnQuantity;
            }

            public int getFinalQuantity() {
                return finalQuantity;
            }

            public void setFinalQuantity(int finalQuantity) {
                this.finalQuantity = finalQuantity;
            }

            public int getQuantityCollect() {
                return quantityCollect;
            }

            public void setQuantityCollect(int quantityCollect) {
                this.quantityCollect = quantityCollect;
            }

            public int getFinalRowPrice() {
                return finalRowPrice;
            }

            public void setFinalRowPrice(int finalRowPrice) {
                this.finalRowPrice = finalRowPrice;
            }

            public int getReturnPrice() {
                return returnPrice;
            }

            public void setReturnPrice(int returnPrice) {
                this.returnPrice = returnPrice;
            }

            public int getReturnRowPrice() {
                return returnRowPrice;
            }

            public void setReturnRowPrice(int returnRowPrice) {
                this.returnRowPrice = returnRowPrice;
            }

            public int getTypeCode() {
                return typeCode;
            }

            public void setTypeCode(int typeCode) {
                this.typeCode = typeCode;
            }

            /**
             * Returns an int rather than a boolean, because the field is declared int.
             */
            public int getIsTaxable() {
                return isTaxable;
            }

            public void setIsTaxable(int isTaxable) {
                this.isTaxable = isTaxable;
            }

            public Object getCreatedBy() {
                return createdBy;
            }

            public void setCreatedBy(Object createdBy) {
                this.createdBy = createdBy;
            }

            public Object getCreatedByName() {
                return createdByName;
            }

            public void setCreatedByName(Object createdByName) {
                this.createdByName = createdByName;
            }

            public Object getCreatedOn() {
                return createdOn;
            }

            public void setCreatedOn(Object createdOn) {
                this.createdOn = createdOn;
            }

            public Object getModifiedBy() {
                return modifiedBy;
            }

            public void setModifiedBy(Object modifiedBy) {
                this.modifiedBy = modifiedBy;
            }

            public Object getModifiedByName() {
                return modifiedByName;
            }

            public void setModifiedByName(Object modifiedByName) {
                this.modifiedByName = modifiedByName;
            }

            public Object getModifiedOn() {
                return modifiedOn;
            }

            public void setModifiedOn(Object modifiedOn) {
                this.modifiedOn = modifiedOn;
            }

            /**
             * Returns the raw value, which is a Double for a JSON number.
             */
            public Object getStatusCode() {
                return statusCode;
            }

            public void setStatusCode(Object statusCode) {
                this.statusCode = statusCode;
            }
        }

        /**
         * One element of the paymentType list. All fields are filled by name, and the amount
         * fields are ints.
         */
        public static class PaymentTypeBean {

            private int id;
            private int orderId;
            private int paymentTypeId;
            private String paymentTypeName;
            /**
             * Filled from the JSON key "bedBesAmnt" exactly as spelled. An int, so it reads 0 when
             * missing.
             */
            private int bedBesAmnt;
            /**
             * An int amount; a fractional JSON value fails the parse.
             */
            private int amount;
            /**
             * Reads the key "isCash" and defaults to false when it is absent.
             */
            private boolean isCash;


            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public int getPaymentTypeId() {
                return paymentTypeId;
            }

            public void setPaymentTypeId(int paymentTypeId) {
                this.paymentTypeId = paymentTypeId;
            }

            public String getPaymentTypeName() {
                return paymentTypeName;
            }

            public void setPaymentTypeName(String paymentTypeName) {
                this.paymentTypeName = paymentTypeName;
            }

            public int getBedBesAmnt() {
                return bedBesAmnt;
            }

            public void setBedBesAmnt(int bedBesAmnt) {
                this.bedBesAmnt = bedBesAmnt;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            /**
             * The accessor name doubles "Is" because of the field name.
             */
            public boolean isIsCash() {
                return isCash;
            }

            public void setIsCash(boolean isCash) {
                this.isCash = isCash;
            }
        }

        /**
         * The element type of the billPayment list. DataBean exposes only the first element of
         * that list.
         */
        public static class BillPaymentBean {

            /**
             * A long, unlike the int orderId fields in the other beans. A value such as 2147483648
             * parses here, while the same number in an int field would make Gson throw.
             */
            private long orderId;
            private int paymentTypeId;
            private String paymentTypeName;

            /**
             * Returns the long as parsed. Narrowing it to int with a cast would silently wrap
             * values above 2147483647.
             */
            public long getOrderId() {
                return orderId;
            }

            public void setOrderId(long orderId) {
                this.orderId = orderId;
            }

            /**
             * Returns 0 when the key was missing.
             */
            public int getPaymentTypeId() {
                return paymentTypeId;
            }

            public void setPaymentTypeId(int paymentTypeId) {
                this.paymentTypeId = paymentTypeId;
            }

            /**
             * Returns the name string, or null when the key was absent.
             */
            public String getPaymentTypeName() {
                return paymentTypeName;
            }

            public void setPaymentTypeName(String paymentTypeName) {
                this.paymentTypeName = paymentTypeName;
            }
        }

    }
}
