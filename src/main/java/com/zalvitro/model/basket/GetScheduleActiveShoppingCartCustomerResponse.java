/*
 * Holds the customer's active basket as returned by the schedule reply. DataBean gives the item
 * count and partItems, and each part names its store, title, button text and products. A part also
 * lists deliverTimes, one entry per day with a dateStr and its time ranges, and
 * shippingCostSettings, the shipping choices with their costs. Selected flags on ranges and
 * shipping choices, plus setters for the button text and range title, let callers mark and relabel
 * choices on the object itself.
 */
package com.zalvitro.model.basket;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.product.Products;

import java.util.List;

/**
 * Reply with the customer's active basket split into delivery parts (one per store), each with its delivery
 * days and time ranges and its shipping types.
 */
public class GetScheduleActiveShoppingCartCustomerResponse extends BaseServerResponse {
    private DataBean data;

    /**
     * Narrows the inherited getData to return DataBean, so callers reach the parts without a cast.
     */
    @Override
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Arrives as its own number; nothing here checks it against the sizes of the parts' item
         * lists.
         */
        private int itemCount;
        private List<PartItemsBean> partItems;

        public int getItemCount() {
            return itemCount;
        }

        public List<PartItemsBean> getPartItems() {
            return partItems;
        }

        public static class PartItemsBean {
            private int storeId;
            private String title;
            private String buttonText;
            private List<Products> items;
            private List<DeliverTimesBean> deliverTimes;
            private List<ShippingTypesBean> shippingCostSettings;

            public int getStoreId() {
                return storeId;
            }

            public String getTitle() {
                return title;
            }

            public String getButtonText() {
                return buttonText;
            }

            public void setButtonText(String buttonText) {
                this.buttonText = buttonText;
            }

            public List<Products> getItems() {
                return items;
            }

            public List<DeliverTimesBean> getDeliverTimes() {
                return deliverTimes;
            }

            public List<ShippingTypesBean> getShippingCostSettings() {
                return shippingCostSettings;
            }

            public static class DeliverTimesBean {
                private String dateStr;
                private List<RangesBean> ranges;

                public String getDateStr() {
                    return dateStr;
                }

                public List<RangesBean> getRanges() {
                    return ranges;
                }

                public static class RangesBean {
                    private String title;
                    /**
                     * Held in an int, so values go up to 2147483647. With endEpoch it brackets one
                     * delivery range, and nothing here checks that the end is not before the
                     * start.
                     */
                    private int startEpoch;
                    private int endEpoch;
                    /**
                     * False until setSelected changes it. Nothing here keeps only one range
                     * selected per part, so callers must clear the others to make a single choice.
                     */
                    private boolean selected;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public int getStartEpoch() {
                        return startEpoch;
                    }

                    public int getEndEpoch() {
                        return endEpoch;
                    }

                    public boolean isSelected() {
                        return selected;
                    }

                    public void setSelected(boolean selected) {
                        this.selected = selected;
                    }
                }
            }

            public static class ShippingTypesBean {
                private int id;
                private int typeCode;
                private String title;
                private String description;
                /**
                 * A whole-number long. costDesc is a separate string and is not derived from this
                 * value here.
                 */
                private long cost;
                private String costDesc;
                /**
                 * Like the range flag, it changes only through setSelected and is not cleared on
                 * the other shipping types.
                 */
                private boolean selected;

                public int getId() {
                    return id;
                }

                public int getTypeCode() {
                    return typeCode;
                }

                public String getTitle() {
                    return title;
                }

                public String getDescription() {
                    return description;
                }

                public long getCost() {
                    return cost;
                }

                public String getCostDesc() {
                    return costDesc;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }
            }
        }
    }
}
