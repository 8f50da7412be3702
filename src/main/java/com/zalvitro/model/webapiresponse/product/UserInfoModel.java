/*
 * Gson reads the JSON data object into the nested DataBean stored in dataX, alongside a
 * validation-error flag.
 */
package com.zalvitro.model.webapiresponse.product;

import com.google.gson.annotations.SerializedName;
import com.zalvitro.model.BaseServerResponse;

public class UserInfoModel extends BaseServerResponse {

    /**
     * Marked transient so Gson skips it, leaving the JSON key data to map only to dataX through
     * its SerializedName annotation.
     */
    transient Object data;

    /**
     * Stays false unless the response sets it; Gson fills it from a key of the same name.
     */
    private boolean hasValidationError;
    @SerializedName("data")
    private DataBean dataX;

    public boolean isHasValidationError() {
        return hasValidationError;
    }

    public void setHasValidationError(boolean hasValidationError) {
        this.hasValidationError = hasValidationError;
    }

    public DataBean getDataX() {
        return dataX;
    }

    public void setDataX(DataBean dataX) {
        this.dataX = dataX;
    }

    public static class DataBean {
        /**
         * Gson matches the JSON key mapConfig by field name, even though the accessors are named
         * isMapInfo and setMapInfo.
         */
        private boolean mapConfig;
        private int purchasePrice;
        /**
         * Int fields left out of the response keep their default of 0.
         */
        private int canShowDiscountRoad;
        private int pageSize;

        public boolean isMapInfo() {
            return mapConfig;
        }

        public void setMapInfo(boolean mapInfo) {
            mapConfig = mapInfo;
        }

        public int getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(int purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public int getCanShowDiscountRoad() {
            return canShowDiscountRoad;
        }

        public void setCanShowDiscountRoad(int canShowDiscountRoad) {
            this.canShowDiscountRoad = canShowDiscountRoad;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
