/*
 * Checked exception holding just a message; callers must catch or declare it.
 */
package ir.draritra.paymentmodule.Exceptions;

public class CardToCardCredentialsException extends Exception {
    public CardToCardCredentialsException(String message) {
        super(message);
    }
}
