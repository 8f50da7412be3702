package com.zalvitro.utility;

/**
 * Turns the Persian and Arabic-Indic digits a user may type into ASCII digits.
 */
public class DigitHelper {

    private DigitHelper() {
    }

    /**
     * Every other character is kept; null gives null.
     */
    public static String convertArabicToEnglish(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '\u06F0' && c <= '\u06F9') {
                c = (char) ('0' + (c - '\u06F0'));
            } else if (c >= '\u0660' && c <= '\u0669') {
                c = (char) ('0' + (c - '\u0660'));
            }
            out.append(c);
        }
        return out.toString();
    }
}
