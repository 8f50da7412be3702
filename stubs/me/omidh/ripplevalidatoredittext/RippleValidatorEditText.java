/*
 * Stand-in for RippleValidatorEditText (me.omidh.ripplevalidatoredittext, not served): a layout holding one
 * EditText (taking the text size and colour, hint, maxLength and inputType given to this view in XML) and a list
 * of validators.
 * Validation checks them in order and shows the first broken rule's message as the EditText's error.
 */
package me.omidh.ripplevalidatoredittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.omidh.ripplevalidatoredittext.validator.RVEValidator;

public class RippleValidatorEditText extends FrameLayout {
    /** Read from this view's XML for the EditText, in ascending id order as obtainStyledAttributes needs. */
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor, android.R.attr.hint,
            android.R.attr.maxLength, android.R.attr.inputType};
    private final EditText editText;
    private final List<RVEValidator> validators = new ArrayList<>();

    public RippleValidatorEditText(Context context) {
        this(context, null);
    }

    public RippleValidatorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        if (a.hasValue(0)) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(0, 0));
        }
        if (a.hasValue(1)) {
            editText.setTextColor(a.getColorStateList(1));
        }
        editText.setHint(a.getText(2));
        if (a.hasValue(3)) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(a.getInt(3, 0))});
        }
        if (a.hasValue(4)) {
            editText.setInputType(a.getInt(4, 0));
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
