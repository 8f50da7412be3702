/*
 * Checked exception holding just a message; callers must catch or declare it.
 */
package ir.draritra.paymentmodule.Exceptions;

public class NullActivityException extends Exception {
    public NullActivityException(String message) {
        super(message);
    }
}
