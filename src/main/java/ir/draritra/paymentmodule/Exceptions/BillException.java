/*
 * Checked exception holding just a message; callers must catch or declare it.
 */
package ir.draritra.paymentmodule.Exceptions;

public class BillException extends Exception {
    public BillException(String message) {
        super(message);
    }
}
