/*
 * Checked exception that carries only a message and no extra state.
 */
package ir.draritra.paymentmodule.Exceptions;

public class TravelTypeCodeException extends Exception {
    public TravelTypeCodeException(String message) {
        super(message);
    }
}
