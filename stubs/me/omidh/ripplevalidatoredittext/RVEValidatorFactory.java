/*
 * Stand-in for RippleValidatorEditText's RVEValidatorFactory (me.omidh.ripplevalidatoredittext, not served): the
 * built-in rules by type, as the app's messages use them: 2 not empty, 3 equal to the argument, 4 at least the
 * argument's length, 5 starting with the argument, 7 an Iranian mobile number (09 and nine more digits).
 */
package me.omidh.ripplevalidatoredittext;

import java.util.regex.Pattern;

import me.omidh.ripplevalidatoredittext.validator.RVEValidator;

public class RVEValidatorFactory {
    private static final Pattern MOBILE = Pattern.compile("09[0-9]{9}");

    public static RVEValidator getValidator(int type, String errorMessage, Object argument) {
        switch (type) {
            case 2:
                return new RVEValidator(errorMessage) {
                    @Override
                    public boolean isValid(CharSequence text) {
                        return text.toString().trim().length() > 0;
                    }
                };
            case 3:
                return new RVEValidator(errorMessage) {
                    @Override
                    public boolean isValid(CharSequence text) {
                        return text.toString().equals(String.valueOf(argument));
                    }
                };
            case 4:
                return new RVEValidator(errorMessage) {
                    @Override
                    public boolean isValid(CharSequence text) {
                        return text.length() >= ((Number) argument).intValue();
                    }
                };
            case 5:
                return new RVEValidator(errorMessage) {
                    @Override
                    public boolean isValid(CharSequence text) {
                        return text.toString().startsWith(String.valueOf(argument));
                    }
                };
            case 7:
                return new RVEValidator(errorMessage) {
                    @Override
                    public boolean isValid(CharSequence text) {
                        return MOBILE.matcher(text).matches();
                    }
                };
            default:
                throw new IllegalArgumentException("Unknown validator type " + type);
        }
    }
}
