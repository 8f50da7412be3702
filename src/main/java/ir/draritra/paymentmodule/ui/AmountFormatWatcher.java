/*
 * Reformats the whole field after every edit: strips the commas, puts one back before each group
 * of three from the right, then moves the cursor to the end.
 */
package ir.draritra.paymentmodule.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Writes an amount with thousands separators ("1,250,000").
 */
public class AmountFormatWatcher implements TextWatcher {
    private final EditText amountInput;
    /**
     * Set while this watcher rewrites the text, because s.replace calls afterTextChanged again.
     */
    private boolean editing;

    public AmountFormatWatcher(EditText amountInput) {
        this.amountInput = amountInput;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing) {
            return;
        }
        String digits = s.toString().replace(",", "");
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Positions count from the right. For "1250000" (7 digits), commas go before index 1
            // and index 4, giving "1,250,000".
            if (i > 0 && (digits.length() - i) % 3 == 0) {
                formatted.append(',');
            }
            formatted.append(digits.charAt(i));
        }
        // Skipping text that is already formatted stops the rewrite from looping.
        if (!formatted.toString().equals(s.toString())) {
            editing = true;
            s.replace(0, s.length(), formatted);
            amountInput.setSelection(s.length());
            editing = false;
        }
    }
}
