/*
 * Holds one search suggestion. Its id, name, description, kind and keyword come in read-only,
 * while position, rank and the first flag are set by code after loading.
 */
package com.zalvitro.model.product;

/**
 * A search suggestion: a product, category or brand whose kind is searchSuggestionType.
 */
public class SearchProduct {
    private long id;
    private String name;
    private String description;
    private int searchSuggestionType;
    private String searchkeyword;
    private int positionInList;
    /**
     * positionInList and rankInList both have setters, so the caller that lays out the list
     * decides their values; nothing here keeps the two consistent.
     */
    private int rankInList;
    private boolean first;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getSearchSuggestionType() {
        return searchSuggestionType;
    }

    public String getSearchkeyword() {
        return searchkeyword;
    }

    public int getPositionInList() {
        return positionInList;
    }

    public void setPositionInList(int positionInList) {
        this.positionInList = positionInList;
    }

    public int getRankInList() {
        return rankInList;
    }

    public void setRankInList(int rankInList) {
        this.rankInList = rankInList;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }
}
