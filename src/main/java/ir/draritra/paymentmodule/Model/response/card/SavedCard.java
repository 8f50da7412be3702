package ir.draritra.paymentmodule.Model.response.card;

/**
 * A card saved on the module's server, offered under the PAN field; it pays by its token.
 */
public class SavedCard {
    private String token;
    private String maskedPan;
    private boolean hasExpireDate;

    public String getToken() {
        return token;
    }

    public boolean hasExpireDate() {
        return hasExpireDate;
    }

    @Override
    public String toString() {
        return maskedPan;
    }
}
