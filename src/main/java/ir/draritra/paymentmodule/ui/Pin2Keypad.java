/*
 * Sets up Keypad with the title "رمز دوم" and a 12-digit limit, and passes the confirmed code,
 * possibly empty, to PinSelectListener once the pad is dismissed.
 */
package ir.draritra.paymentmodule.ui;

import android.app.Activity;

/**
 * Takes the card's second PIN (up to 12 digits).
 */
public class Pin2Keypad extends Keypad {

    public interface PinSelectListener {
        void onPinSelected(String pin);
    }

    private final PinSelectListener listener;

    public Pin2Keypad(Activity activity, String current, PinSelectListener listener) {
        super(activity, "رمز دوم", current, 12);
        this.listener = listener;
    }

    @Override
    void onSelected(String code) {
        listener.onPinSelected(code);
    }
}
