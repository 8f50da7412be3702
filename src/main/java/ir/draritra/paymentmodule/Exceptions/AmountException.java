/*
 * Checked exception that carries only a message and no extra state.
 */
package ir.draritra.paymentmodule.Exceptions;

public class AmountException extends Exception {
    public AmountException(String message) {
        super(message);
    }
}
