/*
 * Checked exception holding just a message; callers must catch or declare it.
 */
package ir.draritra.paymentmodule.Exceptions;

public class ReceiptDescriptionException extends Exception {
    public ReceiptDescriptionException(String message) {
        super(message);
    }
}
