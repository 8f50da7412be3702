/*
 * Holds one refund request as a mutable bean. Each of its five fields has a getter and a setter,
 * so it can be filled by code or by a reflective mapper.
 */
package com.zalvitro.model.product;

/**
 * A card refund request shown in the refund list.
 */
public class CreditRequestModel {
    private long id;
    private String status;
    private String card;
    private String date;
    /**
     * The price is a long while status, card and date stay text, so only the price is usable in
     * arithmetic without parsing.
     */
    private long price;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }
}
