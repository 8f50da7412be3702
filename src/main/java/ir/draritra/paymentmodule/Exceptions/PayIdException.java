/*
 * Checked exception that carries only a message and no extra state.
 */
package ir.draritra.paymentmodule.Exceptions;

public class PayIdException extends Exception {
    public PayIdException(String message) {
        super(message);
    }
}
