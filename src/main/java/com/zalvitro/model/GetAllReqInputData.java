/*
 * Builds the query for one page of refund requests. Callers set the page number, the page size and
 * a list of field/value search pairs. There are no getters, so only callers write this object.
 */
package com.zalvitro.model;

import java.util.List;

/**
 * Query of the card refund request list: a page and the search fields.
 */
public class GetAllReqInputData {
    private int pageNumber;
    private int pageSize;
    private List<SearchListBean> searchList;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchList(List<SearchListBean> searchList) {
        this.searchList = searchList;
    }

    /**
     * One filter condition, pairing a field name with the value to match.
     */
    public static class SearchListBean {
        private String searchField;
        private String searchValue;

        public void setSearchField(String searchField) {
            this.searchField = searchField;
        }

        public void setSearchValue(String searchValue) {
            this.searchValue = searchValue;
        }
    }
}
