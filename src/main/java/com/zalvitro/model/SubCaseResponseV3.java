/*
 * Holds the complaint sub-cases of a case type as a list of code/name pairs.
 */
package com.zalvitro.model;

import java.util.List;

/**
 * Reply of the complaint sub-case list (V3) of a case type.
 */
public class SubCaseResponseV3 extends BaseServerResponse {
    private List<DataBean> data;

    /**
     * Narrows the inherited getData to return List<DataBean>, so callers read the pairs without a
     * cast.
     */
    @Override
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String requestCategoryCode;
        private String requestCategoryName;

        public String getRequestCategoryCode() {
            return requestCategoryCode;
        }

        public String getRequestCategoryName() {
            return requestCategoryName;
        }
    }
}
