/*
 * Checked exception that carries only a message and no extra state.
 */
package ir.draritra.paymentmodule.Exceptions;

public class NationalCodeException extends Exception {
    public NationalCodeException(String message) {
        super(message);
    }
}
