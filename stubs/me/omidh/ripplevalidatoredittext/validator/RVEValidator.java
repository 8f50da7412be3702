/*
 * Stand-in for RippleValidatorEditText's RVEValidator (me.omidh.ripplevalidatoredittext, not served): one rule
 * on a field's text, with the message shown when the text breaks it.
 */
package me.omidh.ripplevalidatoredittext.validator;

public abstract class RVEValidator {
    private final String errorMessage;

    public RVEValidator(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public abstract boolean isValid(CharSequence text);
}
