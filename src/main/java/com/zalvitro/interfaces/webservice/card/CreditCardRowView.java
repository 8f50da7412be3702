/*
 * Row view contract that takes the name, bank name, bank image URL and card number as strings.
 */
package com.zalvitro.interfaces.webservice.card;

public interface CreditCardRowView {
    void setName(String text);

    void setBankName(String text);

    void setBankImage(String url);

    void setCardNumber(String text);
}
