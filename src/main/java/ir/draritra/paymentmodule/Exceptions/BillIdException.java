/*
 * Checked exception holding just a message; callers must catch or declare it.
 */
package ir.draritra.paymentmodule.Exceptions;

public class BillIdException extends Exception {
    public BillIdException(String message) {
        super(message);
    }
}
