/*
 * Checked exception that carries only a message and no extra state.
 */
package ir.draritra.paymentmodule.Exceptions;

public class AdditionalDataException extends Exception {
    public AdditionalDataException(String message) {
        super(message);
    }
}
