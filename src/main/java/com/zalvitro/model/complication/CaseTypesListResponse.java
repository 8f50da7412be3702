/*
 * Carries a list of case types, each with a code and a name. A caller can attach a list of sub
 * types from CaseSubTypesListResponse to each type after the reply is parsed.
 */
package com.zalvitro.model.complication;

import com.zalvitro.model.BaseServerResponse;

import java.util.List;

/**
 * Reply of the complaint case type list; each type gets its sub types attached by ComplicationConnection.
 */
public class CaseTypesListResponse extends BaseServerResponse {
    private List<DataBean> data;

    /**
     * Narrows the inherited getData to the typed list, so callers need no cast; it returns null if
     * nothing populated the field.
     */
    @Override
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int caseTypeCode;
        private String caseTypeName;
        private List<CaseSubTypesListResponse.DataBean> subItems;

        public int getCaseTypeCode() {
            return caseTypeCode;
        }

        public String getCaseTypeName() {
            return caseTypeName;
        }

        public List<CaseSubTypesListResponse.DataBean> getSubItems() {
            return subItems;
        }

        /**
         * The only setter here; subItems stays null until it is called or the reply itself carries
         * the list.
         */
        public void setSubItems(List<CaseSubTypesListResponse.DataBean> subItems) {
            this.subItems = subItems;
        }
    }
}
