/*
 * Checked exception holding just a message; callers must catch or declare it.
 */
package ir.draritra.paymentmodule.Exceptions;

public class InternetNotAvailableException extends Exception {
    public InternetNotAvailableException(String message) {
        super(message);
    }
}
