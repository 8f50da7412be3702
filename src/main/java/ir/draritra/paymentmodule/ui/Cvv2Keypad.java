/*
 * Sets up Keypad with the title "CVV2" and a 4-digit limit, and passes the confirmed code,
 * possibly empty, to CvvSelectListener once the pad is dismissed.
 */
package ir.draritra.paymentmodule.ui;

import android.app.Activity;

/**
 * Takes the card's CVV2 (up to 4 digits).
 */
public class Cvv2Keypad extends Keypad {

    public interface CvvSelectListener {
        void onCvvSelected(String cvv);
    }

    private final CvvSelectListener listener;

    public Cvv2Keypad(Activity activity, String current, CvvSelectListener listener) {
        super(activity, "CVV2", current, 4);
        this.listener = listener;
    }

    @Override
    void onSelected(String code) {
        listener.onCvvSelected(code);
    }
}
