/*
 * Stand-in for RippleValidatorEditText (me.omidh.ripplevalidatoredittext, not served): a layout holding one
 * EditText (taking the hint, inputType and maxLength given to this view in XML) and a list of validators.
 * Validation checks them in order and shows the first broken rule's message as the EditText's error.
 */
package me.omidh.ripplevalidatoredittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.omidh.ripplevalidatoredittext.validator.RVEValidator;

public class RippleValidatorEditText extends FrameLayout {
    private static final int[] ATTRS = {android.R.attr.hint, android.R.attr.inputType, android.R.attr.maxLength};
    private final EditText editText;
    private final List<RVEValidator> validators = new ArrayList<>();

    public RippleValidatorEditText(Context context) {
        this(context, null);
    }

    public RippleValidatorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        editText.setHint(a.getText(0));
        if (a.hasValue(1)) {
            editText.setInputType(a.getInt(1, 0));
        }
        if (a.hasValue(2)) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(a.getInt(2, 0))});
        }
        a.recycle();
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return editText;
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void addValidator(RVEValidator... validators) {
        this.validators.addAll(Arrays.asList(validators));
    }

    /** Checks every added validator; on the first broken one shows its message (and focuses the field if asked). */
    public boolean isValid(boolean requestFocusOnError) {
        for (RVEValidator validator : validators) {
            if (!validateWith(validator, requestFocusOnError)) {
                return false;
            }
        }
        return true;
    }

    public boolean validateWith(RVEValidator validator, boolean requestFocusOnError) {
        if (validator.isValid(editText.getText())) {
            editText.setError(null);
            return true;
        }
        editText.setError(validator.getErrorMessage());
        if (requestFocusOnError) {
            editText.requestFocus();
        }
        return false;
    }
}
