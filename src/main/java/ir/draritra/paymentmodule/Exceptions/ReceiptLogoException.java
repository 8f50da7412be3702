/*
 * Checked exception that carries only a message and no extra state.
 */
package ir.draritra.paymentmodule.Exceptions;

public class ReceiptLogoException extends Exception {
    public ReceiptLogoException(String message) {
        super(message);
    }
}
