/*
 * Checked exception holding just a message; callers must catch or declare it.
 */
package ir.draritra.paymentmodule.Exceptions;

public class TerminalIdException extends Exception {
    public TerminalIdException(String message) {
        super(message);
    }
}
