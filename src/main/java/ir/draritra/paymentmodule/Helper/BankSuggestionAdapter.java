package ir.draritra.paymentmodule.Helper;

import android.app.Activity;
import android.widget.ArrayAdapter;

import ir.draritra.paymentmodule.Model.response.card.SavedCard;

import java.util.ArrayList;

/**
 * The saved cards offered under the PAN field, each shown by its masked number, filtered by what is typed.
 */
public class BankSuggestionAdapter extends ArrayAdapter<SavedCard> {

    public BankSuggestionAdapter(Activity activity, InstantAutoCompleteTextView panInput, ArrayList<? extends SavedCard> cards) {
        super(activity, android.R.layout.simple_dropdown_item_1line, new ArrayList<>(cards));
        panInput.setDropDownWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
