/*
 * Pairs a delivery-times entry with a range entry, both nested types of the schedule response, as
 * a single item.
 */
package com.zalvitro.model.basket;

public class ScheduleAdapterItem {

    /**
     * Kept as the response's own nested bean types, so changes to that response's structure reach
     * here directly.
     */
    private GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean date;

    private GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean.RangesBean range;

    /**
     * Stores both references as given, without checking that the range belongs to that date entry
     * or that either one is non-null.
     */
    public ScheduleAdapterItem(GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean date, GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean.RangesBean range) {

        this.date = date;
        this.range = range;
    }

    public GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean getDate() {
        return date;
    }

    public void setDate(GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean date) {
        this.date = date;
    }

    public GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean.RangesBean getRange() {
        return range;
    }

    public void setRange(GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean.RangesBean range) {
        this.range = range;
    }
}
