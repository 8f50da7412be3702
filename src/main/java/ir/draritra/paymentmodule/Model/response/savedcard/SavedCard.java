package ir.draritra.paymentmodule.Model.response.savedcard;

/**
 * A saved card as card to card lists it: it also has the card's id there.
 */
public class SavedCard extends ir.draritra.paymentmodule.Model.response.card.SavedCard {
    private String cardId;

    public String getCardId() {
        return cardId;
    }

    public boolean hasStoredExpireDate() {
        return hasExpireDate();
    }
}
