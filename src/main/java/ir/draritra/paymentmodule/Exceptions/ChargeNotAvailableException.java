/*
 * Checked exception holding just a message; callers must catch or declare it.
 */
package ir.draritra.paymentmodule.Exceptions;

public class ChargeNotAvailableException extends Exception {
    public ChargeNotAvailableException(String message) {
        super(message);
    }
}
