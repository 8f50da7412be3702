/*
 * Checked exception that carries only a message and no extra state.
 */
package ir.draritra.paymentmodule.Exceptions;

public class ChargeAmountException extends Exception {
    public ChargeAmountException(String message) {
        super(message);
    }
}
