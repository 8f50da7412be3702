package ir.draritra.paymentmodule.Model;

/**
 * How the server lets the card be entered: mode 2 takes a charge (chargeMode) or bill (billMode) with the PAN and
 * PIN2 only, any other mode asks for CVV2 and expiry too.
 */
public class ValidationResult {
    private int chargeMode;
    private int billMode;

    public int getChargeMode() {
        return chargeMode;
    }

    public int getBillMode() {
        return billMode;
    }
}
