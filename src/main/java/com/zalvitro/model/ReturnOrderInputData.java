/*
 * Builds the body of a return request. Callers set the order and order part, the operator, the
 * address, the delivery contact and time, two descriptions, sheba and a box tracking number. They
 * then attach one ReturnItemsBean per returned line. Only setters exist, so callers write the
 * object and whatever serializes it reads it.
 */
package com.zalvitro.model;

import java.util.List;

/**
 * Body of a return order request.
 */
public class ReturnOrderInputData {
    /**
     * Boxed, so it stays null if never set, while the primitive ids below default to 0.
     */
    private Long userId;
    private long orderId;
    private long orderPartId;
    private long operatorId;
    private String address;
    private String deliveryMobile;
    private String deliveryName;
    private String deliveryTime;
    private String description;
    private String adminDescription;
    private String sheba;
    private String storeBoxTrackingNo;
    /**
     * Null until setReturnItems is called. The held list is not copied, so later changes made by
     * the caller alter the body.
     */
    private List<ReturnItemsBean> returnItems;

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderPartId(long orderPartId) {
        this.orderPartId = orderPartId;
    }

    public void setOperatorId(long operatorId) {
        this.operatorId = operatorId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDeliveryMobile(String deliveryMobile) {
        this.deliveryMobile = deliveryMobile;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAdminDescription(String adminDescription) {
        this.adminDescription = adminDescription;
    }

    public void setSheba(String sheba) {
        this.sheba = sheba;
    }

    public void setStoreBoxTrackingNo(String storeBoxTrackingNo) {
        this.storeBoxTrackingNo = storeBoxTrackingNo;
    }

    public void setReturnItems(List<ReturnItemsBean> returnItems) {
        this.returnItems = returnItems;
    }

    /**
     * One returned line: the order item and product, the product's store entry, how many units,
     * and the id of the reason chosen for it.
     */
    public static class ReturnItemsBean {
        private long orderItemId;
        private long productId;
        private long productStoreId;
        /**
         * Not checked here against the quantity bought.
         */
        private int quantity;
        private int returnReasonId;

        public void setOrderItemId(long orderItemId) {
            this.orderItemId = orderItemId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public void setProductStoreId(long productStoreId) {
            this.productStoreId = productStoreId;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setReturnReasonId(int returnReasonId) {
            this.returnReasonId = returnReasonId;
        }
    }
}
