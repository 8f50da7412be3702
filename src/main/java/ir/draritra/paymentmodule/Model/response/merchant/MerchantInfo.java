package ir.draritra.paymentmodule.Model.response.merchant;

import ir.draritra.paymentmodule.Model.ValidationResult;
import ir.draritra.paymentmodule.Model.response.BaseResponse;
import ir.draritra.paymentmodule.Model.response.card.SavedCard;

import java.util.ArrayList;

/**
 * The server's answer when the payment screen opens: the merchant, how the card is entered, the device's saved
 * cards, and for a direct charge or an internet package its name and price.
 */
public class MerchantInfo extends BaseResponse {
    private Merchant merchant;
    private ValidationResult validation;
    private ArrayList<SavedCard> cards;
    private String serviceName;
    private long amount;

    public Merchant getMerchant() {
        return merchant;
    }

    public ValidationResult getValidation() {
        return validation;
    }

    public ArrayList<SavedCard> getCards() {
        return cards;
    }

    public String getServiceName() {
        return serviceName;
    }

    public long getAmount() {
        return amount;
    }

    public static class Merchant {
        private String name;
        private String logo;

        public String getName() {
            return name;
        }

        /**
         * The logo as Base64 image bytes, or null.
         */
        public String getLogo() {
            return logo;
        }
    }
}
