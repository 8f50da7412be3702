/*
 * Builds the dialog in code: a title, a line of dots mirroring the typed code, and a 3-column grid
 * of twelve keys. Subclasses set the title and the length limit, and they receive the result
 * through onSelected.
 */
package ir.draritra.paymentmodule.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A digit pad for a secret code: the digits typed show as dots, "تایید" hands the code on.
 */
abstract class Keypad extends Dialog {
    private final StringBuilder code;
    private final TextView display;
    private final int maxLength;

    Keypad(Activity activity, String title, String current, int maxLength) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.maxLength = maxLength;
        // Starts from current, so reopening the pad shows the earlier code as dots. A current
        // longer than maxLength is kept whole; only new digits are refused.
        code = new StringBuilder(current == null ? "" : current);
        LinearLayout column = Dialogs.column(activity);
        column.addView(Dialogs.text(activity, title));
        display = Dialogs.text(activity, "");
        column.addView(display);
        GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(3);
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "پاک", "0", "تایید"};
        for (int i = 0; i < keys.length; i++) {
            Button key = Dialogs.button(activity, keys[i]);
            int index = i;
            // Maps key positions to press codes: positions 0 to 8 type 1 to 9, 9 (پاک) deletes
            // with -1, 10 types 0, and 11 (تایید) confirms with -2. index is copied because the
            // lambda needs an effectively final value.
            key.setOnClickListener(v -> press(index == 9 ? -1 : index == 11 ? -2 : index == 10 ? 0 : index + 1));
            grid.addView(key);
        }
        column.addView(grid);
        setContentView(column);
        show(code);
    }

    private void press(int key) {
        if (key == -2) {
            // Confirm dismisses the pad first and then hands on the code, even when it is empty.
            dismiss();
            onSelected(code.toString());
            return;
        }
        if (key == -1) {
            // Delete does nothing when the code is empty.
            if (code.length() > 0) {
                code.setLength(code.length() - 1);
            }
        } else if (code.length() < maxLength) {
            code.append(key);
        }
        show(code);
    }

    private void show(CharSequence code) {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < code.length(); i++) {
            dots.append('\u25cf');
        }
        // Only dots are shown, one per digit, so the digits themselves never appear on screen.
        display.setText(dots);
    }

    abstract void onSelected(String code);
}
