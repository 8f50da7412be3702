/*
 * Checked exception holding just a message; callers must catch or declare it.
 */
package ir.draritra.paymentmodule.Exceptions;

public class MerchantIdException extends Exception {
    public MerchantIdException(String message) {
        super(message);
    }
}
