/*
 * Factory methods that build MaterialEditText validators; each returns an METValidator whose
 * isValid() decides whether the field passes, and whose message is shown when it fails. Most
 * checks use the message passed in, while the mobile-number check chooses its own message at each
 * failing step.
 */
package com.zalvitro.utility;

import android.util.Patterns;

import androidx.annotation.NonNull;

import com.rengwuxian.materialedittext.validation.METValidator;
import com.rengwuxian.materialedittext.validation.RegexpValidator;

public class METValidatorHelper {

    //**Dont make Instance of this class, Its called with its Methods!**//
    private METValidatorHelper(){

    }

//**************************************************************************************************************************
    //This Method Gets validationErrorText Message and checks EditText is not Empty!

    public static METValidator EmptyChecker(String validationErrorText) {

        // Relies on the library's isEmpty flag rather than inspecting the text.
        return new METValidator(validationErrorText) {
            @Override
            public boolean isValid(@NonNull CharSequence s, boolean isEmpty) {
                return !isEmpty;

            }
        };

    }

    //**************************************************************************************************************************
    //This Method Gets equalString to compare it with EditTexts and validationErrorText Message
    // to return if edittext is equal with specific string
    public static METValidator equalChecker(final String equalString,String validationErrorText) {


       return  new METValidator(validationErrorText) {
            @Override
            public boolean isValid(@NonNull CharSequence s, boolean isEmpty) {

                // Exact, case-sensitive comparison; equalString must not be null or this throws.
                return  equalString.equals(s.toString());
            }
        };


    }

    public static METValidator notEqualChecker(final String equalString,String validationErrorText) {


        return  new METValidator(validationErrorText) {
            @Override
            public boolean isValid(@NonNull CharSequence s, boolean isEmpty) {

                // Passes for any text except an exact, case-sensitive match; equalString must not
                // be null.
                return  !equalString.equals(s.toString());
            }
        };


    }

    public static METValidator LessLengthChecker(String validationErrorText,int minumumLength) {

        return new METValidator(validationErrorText) {
            @Override
            public boolean isValid(@NonNull CharSequence s, boolean isEmpty) {
                // Inclusive minimum: with 6, "abcdef" passes and "abc" fails.
                return (s.length()>=minumumLength);
            }
        };
    }

    public static METValidator MaxLengthChecker(String validationErrorText,int maximumLength) {

        return new METValidator(validationErrorText) {
            @Override
            public boolean isValid(@NonNull CharSequence s, boolean isEmpty) {
                // Inclusive maximum: with 11, eleven characters pass and twelve fail.
                return (s.length()<=maximumLength);
            }
        };
    }


    /**
     * Starts with an empty message and replaces it at whichever check fails first. The text must
     * match the phone pattern after digit conversion, be exactly 11 characters, and start with
     * "09"; for example, "09121234567" passes, while "9121234567" fails the length step.
     */
    public static METValidator MobileNumberChecker() {

        return new METValidator("") {
            @Override
            public boolean isValid(@NonNull CharSequence s, boolean isEmpty) {
                // Runs on the text after digit conversion.
                Boolean checkNumber = android.util.Patterns.PHONE.matcher(DigitHelper.convertArabicToEnglish(s.toString())).matches();
                if (!checkNumber) {
                    setErrorMessage("شماره همراه صحیح نمی باشد");
                    return false;
                } else {
                    // Length is measured on the original text, not on the converted one.
                    Boolean checkLongNumber = s.length() == 11;
                    if (!checkLongNumber) {
                        setErrorMessage("تعداد ارقام شماره تلفن همراه باید 11 حرف باشد");
                        return false;
                    } else {
                        String masreg = DigitHelper.convertArabicToEnglish(s.toString());
                        // The prefix check uses the converted digits, so "09" typed with non-Latin
                        // digits also passes.
                        Boolean checkFirstNumber = masreg.startsWith("09");
                        if (!checkFirstNumber) {
                            setErrorMessage("شماره همراه با 09 شروع می شود");
                            return false;
                        }
                    }
                    return true;
                }

            }

            @Override
            public void setErrorMessage(String errorMessage) {
                super.setErrorMessage(errorMessage);
            }
        };


    }



    //**************************************************************************************************************************
    //This Method is used to check if Email string is Valid!
    public static METValidator EmailChecker(String validationErrorText) {

        return  new RegexpValidator(validationErrorText,
                "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
    }

}
