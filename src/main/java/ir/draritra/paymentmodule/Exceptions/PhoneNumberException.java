/*
 * Checked exception holding just a message; callers must catch or declare it.
 */
package ir.draritra.paymentmodule.Exceptions;

public class PhoneNumberException extends Exception {
    public PhoneNumberException(String message) {
        super(message);
    }
}
