/*
 * Checked exception that carries only a message and no extra state.
 */
package ir.draritra.paymentmodule.Exceptions;

public class BuyTokenException extends Exception {
    public BuyTokenException(String message) {
        super(message);
    }
}
