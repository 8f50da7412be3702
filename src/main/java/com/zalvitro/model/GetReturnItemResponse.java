/*
 * Holds the parsed reply of a return-items request. Gson fills the outer object and finds the
 * payload under the JSON key "data". From it, Gson builds one DataBean holding a single TotalBean
 * of order-level sums and a list of ItemsBean rows, one per order line. Nothing here computes or
 * checks values: every number, flag and name is kept exactly as parsed. Gson writes the fields
 * directly, so the setters serve only app code that builds or edits a reply. Primitive fields that
 * are missing from the JSON or sent as null keep their default 0 or false, while object and list
 * fields stay null.
 */
package com.zalvitro.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Adds only the payload. Gson also fills any fields inherited from BaseServerResponse from the
 * same top-level JSON object.
 */
public class GetReturnItemResponse extends BaseServerResponse {

    /**
     * The annotation binds this field to the key "data". The Java name dataX can change freely,
     * but changing the annotation string breaks parsing and leaves the field null.
     */
    @SerializedName("data")
    private DataBean dataX;

    /**
     * Returns null when the reply has no "data" key or sends it as null, so callers must check it
     * before reading totals or items.
     */
    public DataBean getDataX() {
        return dataX;
    }

    public void setDataX(DataBean dataX) {
        this.dataX = dataX;
    }

    /**
     * Payload of the reply. Its fields carry no annotations, so under Gson's default naming each
     * maps to the JSON key spelled exactly like the field name. Renaming a field silently stops it
     * from being filled.
     */
    public static class DataBean {

        /**
         * Single block of order-level sums; it is null if the payload lacks "total".
         */
        private TotalBean total;

        public TotalBean getTotal() {
            return total;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        /**
         * These three gift fields are typed Object. With Gson's default handling, a JSON object
         * arrives as a Map, an array as a List, text as a String and any number as a Double, so
         * callers must test the runtime type before casting.
         */
        private Object itemGifts;
        private Object returnGifts;
        private Object differGifts;
        /**
         * Each element is parsed into an ItemsBean. An absent key gives null rather than an empty
         * list, while "[]" gives an empty list.
         */
        private List<ItemsBean> items;
        /**
         * Wildcard list: its elements are parsed without a target type and arrive as Maps, Lists,
         * Strings or Doubles, the same way as the Object fields.
         */
        private List<?> itemExtended;


        public Object getItemGifts() {
            return itemGifts;
        }

        public void setItemGifts(Object itemGifts) {
            this.itemGifts = itemGifts;
        }

        public Object getReturnGifts() {
            return returnGifts;
        }

        public void setReturnGifts(Object returnGifts) {
            this.returnGifts = returnGifts;
        }

        public Object getDifferGifts() {
            return differGifts;
        }

        public void setDifferGifts(Object differGifts) {
            this.differGifts = differGifts;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public List<?> getItemExtended() {
            return itemExtended;
        }

        public void setItemExtended(List<?> itemExtended) {
            this.itemExtended = itemExtended;
        }

        /**
         * Order-level amounts and ids, every one an int. A JSON value such as 12.5, or one beyond
         * the int range, makes Gson's int reading fail, so the whole parse throws instead of
         * rounding. A value such as 12.0 is accepted as 12.
         */
        public static class TotalBean {

            /**
             * Three separate ids for the order, the part and the child order, and the class never
             * relates them. A 0 can also mean the key was missing or null, since Gson leaves
             * primitives at their default in both cases.
             */
            private int orderId;
            private int orderPartId;
            private int childOrderId;
            /**
             * Order-level sums for items, defined discount and total. Nothing checks that
             * orderTotal agrees with the other fields.
             */
            private int orderItemTotal;
            private int orderDefinedDiscount;
            private int orderTotal;
            private int orderPartItemTotal;
            private int orderPartShippingCost;
            /**
             * The return, replace and new totals and shipping costs are independent values from
             * the server; this class never adds or subtracts them.
             */
            private int returnOrderPartItemTotal;
            private int replaceOrderPartItemTotal;
            private int newOrderPartItemTotal;
            private int newOrderItemTotal;
            private int otherOrderPartShippingCost;
            private int newOrderPartShippingCost;
            private int newOrderDefinedDiscount;
            private int newOrderTotal;
            /**
             * The remaining and approved-payment figures come in part-level and order-level pairs.
             * Any int, including zero or a negative value, is kept as sent, since no range is
             * checked.
             */
            private int orderPartRemain;
            private int remain;
            private int orderPartPaymentApproved;
            private int paymentApproved;
            /**
             * The state is an int code with a separate title typed Object. The title may arrive as
             * a String, a Map or null, so callers should not cast it blindly.
             */
            private int returnOrderStateCode;
            private Object returnOrderStateCodeTitle;

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public int getOrderPartId() {
                return orderPartId;
            }

            public void setOrderPartId(int orderPartId) {
                this.orderPartId = orderPartId;
            }

            public int getChildOrderId() {
                return childOrderId;
            }

            public void setChildOrderId(int childOrderId) {
                this.childOrderId = childOrderId;
            }

            public int getOrderItemTotal() {
                return orderItemTotal;
            }

            public void setOrderItemTotal(int orderItemTotal) {
                this.orderItemTotal = orderItemTotal;
            }

            public int getOrderDefinedDiscount() {
                return orderDefinedDiscount;
            }

            public void setOrderDefinedDiscount(int orderDefinedDiscount) {
                this.orderDefinedDiscount = orderDefinedDiscount;
            }

            public int getOrderTotal() {
                return orderTotal;
            }

            public void setOrderTotal(int orderTotal) {
                this.orderTotal = orderTotal;
            }

            public int getOrderPartItemTotal() {
                return orderPartItemTotal;
            }

            public void setOrderPartItemTotal(int orderPartItemTotal) {
                this.orderPartItemTotal = orderPartItemTotal;
            }

            public int getOrderPartShippingCost() {
                return orderPartShippingCost;
            }

            public void setOrderPartShippingCost(int orderPartShippingCost) {
                this.orderPartShippingCost = orderPartShippingCost;
            }

            public int getReturnOrderPartItemTotal() {
                return returnOrderPartItemTotal;
            }

            public void setReturnOrderPartItemTotal(int returnOrderPartItemTotal) {
                this.returnOrderPartItemTotal = returnOrderPartItemTotal;
            }

            public int getReplaceOrderPartItemTotal() {
                return replaceOrderPartItemTotal;
            }

            public void setReplaceOrderPartItemTotal(int replaceOrderPartItemTotal) {
                this.replaceOrderPartItemTotal = replaceOrderPartItemTotal;
            }

            /**
             * The getters here do not follow the field declaration order. Gson binds by field, so
             * reordering either one has no effect on parsing.
             */
            public int getNewOrderItemTotal() {
                return newOrderItemTotal;
            }

            public void setNewOrderItemTotal(int newOrderItemTotal) {
                this.newOrderItemTotal = newOrderItemTotal;
            }

            public int getNewOrderPartItemTotal() {
                return newOrderPartItemTotal;
            }

            public void setNewOrderPartItemTotal(int newOrderPartItemTotal) {
                this.newOrderPartItemTotal = newOrderPartItemTotal;
            }

            public int getNewOrderPartShippingCost() {
                return newOrderPartShippingCost;
            }

            public void setNewOrderPartShippingCost(int newOrderPartShippingCost) {
                this.newOrderPartShippingCost = newOrderPartShippingCost;
            }

            public int getOtherOrderPartShippingCost() {
                return otherOrderPartShippingCost;
            }

            public void setOtherOrderPartShippingCost(int otherOrderPartShippingCost) {
                this.otherOrderPartShippingCost = otherOrderPartShippingCost;
            }

            public int getNewOrderDefinedDiscount() {
                return newOrderDefinedDiscount;
            }

            public void setNewOrderDefinedDiscount(int newOrderDefinedDiscount) {
                this.newOrderDefinedDiscount = newOrderDefinedDiscount;
            }

            public int getNewOrderTotal() {
                return newOrderTotal;
            }

            public void setNewOrderTotal(int newOrderTotal) {
                this.newOrderTotal = newOrderTotal;
            }

            public int getOrderPartRemain() {
                return orderPartRemain;
            }

            public void setOrderPartRemain(int orderPartRemain) {
                this.orderPartRemain = orderPartRemain;
            }

            public int getRemain() {
                return remain;
            }

            public void setRemain(int remain) {
                this.remain = remain;
            }

            public int getOrderPartPaymentApproved() {
                return orderPartPaymentApproved;
            }

            public void setOrderPartPaymentApproved(int orderPartPaymentApproved) {
                this.orderPartPaymentApproved = orderPartPaymentApproved;
            }

            public int getPaymentApproved() {
                return paymentApproved;
            }

            public void setPaymentApproved(int paymentApproved) {
                this.paymentApproved = paymentApproved;
            }

            public int getReturnOrderStateCode() {
                return returnOrderStateCode;
            }

            public void setReturnOrderStateCode(int returnOrderStateCode) {
                this.returnOrderStateCode = returnOrderStateCode;
            }

            public Object getReturnOrderStateCodeTitle() {
                return returnOrderStateCodeTitle;
            }

            public void setReturnOrderStateCodeTitle(Object returnOrderStateCodeTitle) {
                this.returnOrderStateCodeTitle = returnOrderStateCodeTitle;
            }
        }

        /**
         * One returned order line. Gson creates one instance per element of "items" and sets each
         * field from the key of the same name.
         */
        public static class ItemsBean {

            /**
             * id and returnOrderItemId are separate values, and neither is derived from the other.
             */
            private int id;
            private int returnOrderItemId;
            /**
             * Quantities and prices for the original, returned and final line are stored as sent.
             * Nothing here multiplies a quantity by a price, so a row price need not equal the
             * unit price times the quantity.
             */
            private int quantity;
            private int okPrice;
            private int orderRowPrice;
            private int returnQuantity;
            private int returnPrice;
            private int returnRowPrice;
            private int finalQuantity;
            private int finalRowPrice;
            private int returnOkPrice;
            private int orderNewRowPrice;
            private int productId;
            private String name;
            /**
             * Price difference as sent. Like the other amounts it may be negative and is never
             * recomputed.
             */
            private int differPrice;
            /**
             * Both flags default to false when the key is missing, so a missing key reads the same
             * as an explicit false.
             */
            private boolean canReturn;
            private boolean canAdd;
            private int productStoreId;
            private String productStoreName;
            /**
             * Parsed from the key "isSupplier". The accessor pair is isIsSupplier and
             * setIsSupplier, and bean-style tools derive the property name isSupplier from both.
             */
            private boolean isSupplier;
            /**
             * typeCode and returnReasonId are plain ints with no mapping to names in this class; 0
             * also stands for a missing key.
             */
            private int typeCode;
            private int returnReasonId;
            /**
             * The schedule id and the reason and schedule names are typed Object, so they may
             * arrive as a String, a Map, null or, for any number, a Double. Compare them with
             * care: a numeric id 5 arrives as 5.0.
             */
            private Object returnScheduleId;
            private Object returnReasonName;
            private Object returnScheduleName;
            /**
             * Both orderId and baseOrderId are kept, and this class never compares them, so an
             * item may report two different order ids.
             */
            private int orderId;
            private int baseOrderId;
            /**
             * The replacement product id is an int that stays 0 when the key is absent, while its
             * name is an Object that stays null in that case.
             */
            private int replacementProductId;
            private Object replacementProductName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getReturnOrderItemId() {
                return returnOrderItemId;
            }

            public void setReturnOrderItemId(int returnOrderItemId) {
                this.returnOrderItemId = returnOrderItemId;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public int getOkPrice() {
                return okPrice;
            }

            public void setOkPrice(int okPrice) {
                this.okPrice = okPrice;
            }

            public int getOrderRowPrice() {
                return orderRowPrice;
            }

            public void setOrderRowPrice(int orderRowPrice) {
                this.orderRowPrice = orderRowPrice;
            }

            public int getReturnQuantity() {
                return returnQuantity;
            }

            public void setReturnQuantity(int returnQuantity) {
                this.returnQuantity = returnQuantity;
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

            public int getFinalQuantity() {
                return finalQuantity;
            }

            public void setFinalQuantity(int finalQuantity) {
                this.finalQuantity = finalQuantity;
            }

            public int getFinalRowPrice() {
                return finalRowPrice;
            }

            public void setFinalRowPrice(int finalRowPrice) {
                this.finalRowPrice = finalRowPrice;
            }

            public int getReturnOkPrice() {
                return returnOkPrice;
            }

            public void setReturnOkPrice(int returnOkPrice) {
                this.returnOkPrice = returnOkPrice;
            }

            public int getOrderNewRowPrice() {
                return orderNewRowPrice;
            }

            public void setOrderNewRowPrice(int orderNewRowPrice) {
                this.orderNewRowPrice = orderNewRowPrice;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getDifferPrice() {
                return differPrice;
            }

            public void setDifferPrice(int differPrice) {
                this.differPrice = differPrice;
            }

            public boolean isCanReturn() {
                return canReturn;
            }

            public void setCanReturn(boolean canReturn) {
                this.canReturn = canReturn;
            }

            public boolean isCanAdd() {
                return canAdd;
            }

            public void setCanAdd(boolean canAdd) {
                this.canAdd = canAdd;
            }

            public int getProductStoreId() {
                return productStoreId;
            }

            public void setProductStoreId(int productStoreId) {
                this.productStoreId = productStoreId;
            }

            public String getProductStoreName() {
                return productStoreName;
            }

            public void setProductStoreName(String productStoreName) {
                this.productStoreName = productStoreName;
            }

            public boolean isIsSupplier() {
                return isSupplier;
            }

            public void setIsSupplier(boolean isSupplier) {
                this.isSupplier = isSupplier;
            }

            public int getTypeCode() {
                return typeCode;
            }

            public void setTypeCode(int typeCode) {
                this.typeCode = typeCode;
            }

            public int getReturnReasonId() {
                return returnReasonId;
            }

            public void setReturnReasonId(int returnReasonId) {
                this.returnReasonId = returnReasonId;
            }

            public Object getReturnScheduleId() {
                return returnScheduleId;
            }

            public void setReturnScheduleId(Object returnScheduleId) {
                this.returnScheduleId = returnScheduleId;
            }

            public Object getReturnReasonName() {
                return returnReasonName;
            }

            public void setReturnReasonName(Object returnReasonName) {
                this.returnReasonName = returnReasonName;
            }

            public Object getReturnScheduleName() {
                return returnScheduleName;
            }

            public void setReturnScheduleName(Object returnScheduleName) {
                this.returnScheduleName = returnScheduleName;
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

            public int getReplacementProductId() {
                return replacementProductId;
            }

            public void setReplacementProductId(int replacementProductId) {
                this.replacementProductId = replacementProductId;
            }

            public Object getReplacementProductName() {
                return replacementProductName;
            }

            public void setReplacementProductName(Object replacementProductName) {
                this.replacementProductName = replacementProductName;
            }
        }
    }
}
