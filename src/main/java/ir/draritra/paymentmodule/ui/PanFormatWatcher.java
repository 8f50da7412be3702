/*
 * Rewrites the card number field after each edit: strips the dashes and inserts one after every
 * four characters.
 */
package ir.draritra.paymentmodule.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Writes a card number in groups of four with dashes ("6037-9912-3456-7890").
 */
public class PanFormatWatcher implements TextWatcher {
    private boolean editing;

    public PanFormatWatcher(EditText panInput) {
        // 19 fits 16 digits plus 3 dashes; setFilters replaces any filters the field already had.
        // The constructor does not register the watcher, so the caller must add it with
        // addTextChangedListener.
        panInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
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
        String digits = s.toString().replace("-", "");
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // For "6037991234567890", dashes go before index 4, 8 and 12.
            if (i > 0 && i % 4 == 0) {
                formatted.append('-');
            }
            formatted.append(digits.charAt(i));
        }
        if (!formatted.toString().equals(s.toString())) {
            // The flag stops the replace from running this method again. Unlike
            // AmountFormatWatcher, the cursor is not moved.
            editing = true;
            s.replace(0, s.length(), formatted);
            editing = false;
        }
    }
}
