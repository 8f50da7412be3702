/*
 * A card to card transfer for the server. The merchant's user name, password and token sit at the
 * top level, and the transfer details are nested in TransferParams. Every field is final and set
 * only by the constructors, so one object describes one transfer. The activity argument is not
 * read.
 */
package ir.draritra.paymentmodule.Model.request.transfer;

import android.app.Activity;

/**
 * A card to card transfer, sent with the merchant's card to card credentials.
 */
public class CardTransferRequest {
    private final String userName;
    private final String password;
    private final String token;
    private final TransferParams params;

    public CardTransferRequest(Activity activity, String userName, String password, String token, TransferParams params) {
        this.userName = userName;
        this.password = password;
        this.token = token;
        this.params = params;
    }

    /**
     * The transfer itself: the source card's PAN, PIN2, CVV2 and expiry, the amount as a string,
     * and the destination card and phone number. It also holds the channel, the device's model,
     * id, os and agent, a description and a card id, all stored exactly as passed.
     */
    public static class TransferParams {
        private final String pan;
        private final String pin2;
        private final String cvv2;
        private final String expireDate;
        private final String amount;
        private final String panTo;
        private final String phoneNumber;
        private final int channel;
        private final String model;
        private final String deviceId;
        private final String os;
        private final String agent;
        private final String description;
        private final String cardId;

        public TransferParams(String pan, String pin2, String cvv2, String expireDate, String amount, String panTo,
                              String phoneNumber, int channel, String model, String deviceId, String os, String agent,
                              String description, String cardId) {
            this.pan = pan;
            this.pin2 = pin2;
            this.cvv2 = cvv2;
            this.expireDate = expireDate;
            this.amount = amount;
            this.panTo = panTo;
            this.phoneNumber = phoneNumber;
            this.channel = channel;
            this.model = model;
            this.deviceId = deviceId;
            this.os = os;
            this.agent = agent;
            this.description = description;
            this.cardId = cardId;
        }
    }
}
