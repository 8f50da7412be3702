/*
 * Checked exception that carries only a message and no extra state.
 */
package ir.draritra.paymentmodule.Exceptions;

public class InternetPhoneTargetException extends Exception {
    public InternetPhoneTargetException(String message) {
        super(message);
    }
}
