/*
 * Checked exception that carries only a message and no extra state.
 */
package ir.draritra.paymentmodule.Exceptions;

public class ProviderIdException extends Exception {
    public ProviderIdException(String message) {
        super(message);
    }
}
