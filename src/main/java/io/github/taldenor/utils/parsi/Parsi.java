/*
 * Shapes Arabic-script text into presentation-form characters so it can be drawn where no shaping
 * engine runs, and maps shaped text back. Convert walks the input once. For each accepted letter
 * it finds the glyphTable row and picks the isolated, initial, medial or final form from whether
 * the neighbouring letters join, skipping diacritics that isErab detects. It then swaps ZWNJ for a
 * space and two-character sequences for ligature characters. ConvertForDrawOnBitmap reverses that
 * output with fixNumberOrder, keeping digit runs in reading order, and ConvertToRealFarsi maps
 * each form back to its row's base character. All state is static, and Convert reads the public
 * isFarsiConversionNeeded flag before doing anything.
 */
package io.github.taldenor.utils.parsi;

/**
 * Converts Farsi text to Arabic presentation forms so it can be drawn on a canvas,
 * and converts such text back to plain Farsi letters.
 */
public final class Parsi {

    /**
     * <b>Converts the Farsi text to presentation forms that can be written in Canvas Boundaries</b>
     *
     * @param drdc The text whose Farsi letters need to be converted
     * @return String Converted Farsi text, also can be used for TextView , EditText etc
     */
    public static final String Convert(String drdc) {

        // When the flag is off, the input is returned unchanged, null included;
        // ConvertForDrawOnBitmap still reverses it afterwards.
        if (!isFarsiConversionNeeded) {
            return drdc;
        }

        // Any exception, including the NullPointerException from a null input, makes the method
        // return an empty string.
        try {


            char arin_[] = new char[drdc.length()];
            char cref;
            char arin[] = drdc.toCharArray();

            // arout starts as a copy of the input, so any character the loop skips keeps its
            // original value.
            char arout[] = drdc.toCharArray();
            char ardin[] = drdc.toCharArray();

            int found;
            final int totalGlyphCount = 43;

            boolean prevMatch, fwdMatch;


            // Each position is shaped from the unshaped array arin, so forms chosen earlier never
            // change the neighbour checks that come later.
            for (int arind = 0; arind < drdc.length(); arind++) {
                cref = arin[arind];

                // Characters outside the accepted set (one range plus seven single code points)
                // are left untouched, for example ASCII digits, spaces and the diacritics matched
                // by isErab.
                if (!((cref >= 0x621 && cref <= 0x64A) || cref == 0x067E || cref == 0x0686 || cref == 0x0698 || cref == 0x06A9 || cref == 0x06AF || cref == 0x06CC || cref == 0x06C0))
                    continue;

                // Linear search over all 43 rows. If no row has this base character, arindb ends
                // at 43, which the found check below treats as not found.
                int arindb = 0;
                while (arindb < totalGlyphCount) {
                    if (glyphTable[arindb].baseChar == arin[arind])
                        break;
                    arindb++;
                }

                // Forward join: skip any number of diacritics, then join only if the next real
                // character is dual- or right-joining. If only diacritics follow, fwdMatch stays
                // false.
                if (arind != (drdc.length() - 1)) {
                    int j = arind + 1;
                    fwdMatch = false;


                    while (j < drdc.length()) {
                        if (isErab(arin[j])) {
                            j++;
                        } else {
                            if (isDualJoining(arin[j]) || isRightJoining(arin[j]))
                                fwdMatch = true;

                            break;
                        }
                    }


                }
                else
                {
                    fwdMatch = false;
                }

                // fwdMatchBL is false at the last index; at every other index it equals fwdMatch.
                boolean BLAh = (arind != (arin.length - 1));

                boolean fwdMatchBL = BLAh && (fwdMatch);
                // The backward join skips at most one diacritic and needs a dual-joining
                // predecessor, so a letter after a right-joining letter starts a new joined group.
                // Example: at index 2 with a diacritic at index 1, the check looks at index 0. At
                // index 3 with diacritics at indexes 1 and 2, it reaches the diacritic at index 1
                // and finds no join.
                if (arind == 0)
                    prevMatch = false;
                else if ((isErab(arin[arind - 1]))) {
                    if ((arind - 2 < 0))
                        prevMatch = false;
                    else
                        prevMatch = isDualJoining(arin[arind - 2]);
                } else
                    prevMatch = isDualJoining(arin[arind - 1]);

                // Example: three dual-joining letters in a row give index 0 its initial form (no
                // predecessor, joining successor), index 1 its medial form and index 2 its final
                // form, since the last index never joins forward. A lone letter between spaces
                // gets its isolated form.
                found = arindb;
                if (!(found < totalGlyphCount)) {
                    // use original as ready
                    arout[arind] = arin[arind];
                    continue;
                }

                //found correct shape based on Dual or Right join
                if (prevMatch && fwdMatchBL)
                    arout[arind] = glyphTable[found].medialForm;
                if (prevMatch && !fwdMatchBL)
                    arout[arind] = glyphTable[found].finalForm;
                if (!prevMatch && fwdMatchBL)
                    arout[arind] = glyphTable[found].initialForm;
                if (!prevMatch && !fwdMatchBL)
                    arout[arind] = glyphTable[found].isolatedForm;

            }//for

            // Shaping replaces one char with one char, so this string is the same length as the
            // input.
            String result_temp = "";
            for (int kk = 0; kk < arout.length; kk++)
                result_temp += arout[kk];


            fixNumberOrder(result_temp);

            //replace common sign ZWNJ
            result_temp = result_temp.replace('\u200C', ' ');

            //replace LAM + ALEF pairs by their ligature forms
            result_temp = result_temp.replace(lamAlefLigatureA, lamIsolatedForm);
            // These pairs are one row's initial (A) or medial (B) form followed by another row's
            // final form, so they only exist after shaping. Each pair becomes one character, which
            // shortens the string by one.
            result_temp = result_temp.replace(lamAlefLigatureB, lamFinalForm);

            return result_temp;
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * <b>Converts the Farsi text to presentation forms and fixes the order of numbers for drawing on a bitmap</b>
     *
     * @param drdc The text whose Farsi letters need to be converted
     * @return String Converted Farsi text
     */
    public static final String ConvertForDrawOnBitmap(String drdc) {
        // Shaping first and then reversing, with digit runs restored, gives the characters in
        // left-to-right drawing order.
        String s = Convert(drdc);
        s = fixNumberOrder(s);
        return s;
    }

    /**
     * Converts converted text back to real Farsi letters
     *
     * @param drdc The converted text
     * @return a String with the letters' original form instead of Final, Initial, ... forms
     */
    public static final String ConvertToRealFarsi(String drdc) {
        // There is no try block here, so unlike Convert a null input throws a
        // NullPointerException.
        StringBuilder result_temp = new StringBuilder("");

        char arin[] = new char[drdc.length()];
        char arout[] = drdc.toCharArray();
        boolean stbl;

        for (int arin_record = 0; arin_record < drdc.length(); arin_record++) {
            stbl = false;


            // Rows are scanned in table order, stopping at the first row that owns the char in any
            // of its four forms. A form shared by two rows therefore maps to the earlier row's
            // base character, and chars found in no row are copied unchanged.
            for (int i = 0; i < glyphTable.length; i++) {
                if (arout[arin_record] == glyphTable[i].medialForm ||
                        arout[arin_record] == glyphTable[i].initialForm ||
                        arout[arin_record] == glyphTable[i].finalForm ||
                        arout[arin_record] == glyphTable[i].isolatedForm) {
                    result_temp.append(glyphTable[i].baseChar);
                    stbl = true;
                    break;
                }
            }

            if (!stbl)
                result_temp.append(arout[arin_record]);
        }//for

        //fix lam_alef ligatures
        String result = result_temp.toString();
        result = result.replace(lamIsolatedForm, "??");
        result = result.replace(lamFinalForm, "??");
        return result;

    }

    // Reverses the text while keeping runs of digits and '/' in their original order
    private static final String fixNumberOrder(String drdc) {
        String result_temp = "";
        try {
            char arin[] = new char[drdc.length()];

            String arout_left = "";

            result_temp = reverseString(drdc);


            char arout[] = result_temp.toCharArray();

            String numstr_ = "";
            for (int x = 0; x < arout.length; ) {
                // A run must start with a digit and then takes in following digits and '/'. A '/'
                // with no digit before it in the reversed string is copied on its own.
                if (arout[x] >= '0' && arout[x] <= '9') {
                    numstr_ = "";
                    while ((x < arout.length) && (((arout[x] >= '0') && (arout[x] <= '9')) || (arout[x] == '/'))) {
                        numstr_ += arout[x];
                        x++;
                    }
                    // Example: "ab 12/3" reverses to "3/21 ba"; the run "3/21" is reversed back to
                    // "12/3", giving "12/3 ba".
                    arout_left += reverseString(numstr_);
                } else {

                    arout_left += arout[x];
                    x++;

                }
            }
            result_temp = arout_left;
        } catch (Exception ex) {
            // On any exception, including a null input, the input is returned as given.
            result_temp = drdc;
        }
        return result_temp;

    }

    // Letters that join on both sides
    private static final boolean isDualJoining(char target) {
        // Rebuilt on every call and searched linearly. It decides whether a predecessor connects
        // to the next letter, and together with isRightJoining whether a letter connects forward.
        char[] dualJoingList = {0x062C, 0x062D, 0x062E,
                0x0647, 0x0639, 0x063A,
                0x0641, 0x0642, 0x062B,
                0x0635, 0x0636, 0x0637,
                0x0643, 0x0645, 0x0646,
                0x062A, 0x0644, 0x0628,
                0x064A, 0x0633, 0x0634,
                0x0638, 0x067E, 0x0686,
                0x06A9, 0x06AF, 0x06CC, 0x0626};

        for (int i = 0; i < dualJoingList.length; i++) {
            if (target == dualJoingList[i])
                return true;
        }

        return false;

    }

    /**
     * Reverses UTF-16 units one at a time; an empty string gives an empty string.
     */
    private static final String reverseString(String source) {
        int i, len = source.length();
        StringBuilder dest = new StringBuilder(len);

        char[] rray = new char[source.length()];
        char[] orray = source.toCharArray();


        for (i = (len - 1); i >= 0; i--) {
            dest.append(orray[i]);
        }
        return dest.toString();
    }

    // Letters that join only to the preceding letter
    private static final boolean isRightJoining(char target) {
        // Used only in the forward check: a right-joining successor lets the current letter
        // connect to it. Because it is absent from the dual list, the letter after it gets no
        // backward join.
        char[] rightJoingList = {
                0x0627, 0x0623, 0x0625, 0x0622,
                0x062F, 0x0630, 0x0631, 0x0632,
                0x0648, 0x0624, 0x0629, 0x0649,
                0x0698, 0x06C0};
        for (int i = 0; i < rightJoingList.length; i++) {
            if (target == rightJoingList[i])
                return true;
        }

        return false;
    }


    /**
     * Checks whether the character is an Arabic diacritic (erab)
     * @param target -- The character
     * @return true if it is an erab
     */
    public static boolean isErab(char target)
    {
        // Inclusive range; characters in it are skipped when Convert looks for joining neighbours.
        return  target>=0x064B && target<=0x065E;
    }


    // Members
    private final static String //ligature LAM_ALEF.
            lamAlefLigatureA = Character.toString((char) 0xFEDF) + Character.toString((char) 0xFE8E),
            lamAlefLigatureB = Character.toString((char) 0xFEE0) + Character.toString((char) 0xFE8E),
            lamIsolatedForm = Character.toString((char) 0xFEFB),
            lamFinalForm = Character.toString((char) 0xFEFC),

            placeholderPairA = Character.toString((char) 0xE1) + Character.toString((char) 0xBB),
            placeholderPairB = Character.toString((char) 0x90) + Character.toString((char) 0xBB),
            placeholderA = Character.toString((char) 0xD9),
            placeholderB = Character.toString((char) 0xD9);


    /**
     * Determines whether farsi conversion is needed.
     */
    public static boolean isFarsiConversionNeeded = true;

    /**
     * Presentation forms of one Arabic letter.
     *
     */
    private static final class GlyphForms {
        public char baseChar, finalForm, initialForm, medialForm, isolatedForm;
        public GlyphForms(char baseChar_, char finalForm_, char initialForm_, char medialForm_, char isolatedForm_) {
            baseChar = baseChar_;
            finalForm = finalForm_;
            initialForm = initialForm_;
            medialForm = medialForm_;
            isolatedForm = isolatedForm_;
        }
    }

    /**
     * One row per base character, 43 in all, which matches totalGlyphCount in Convert. Each row
     * follows the constructor order: base, final, initial, medial, isolated. Row order matters in
     * ConvertToRealFarsi, where the first matching row wins.
     */
    static GlyphForms[] glyphTable = {
            new GlyphForms((char) 0x0630, (char) 0xFEAC, (char) 0xFEAB, (char) 0xFEAC, (char) 0xFEAB),
            new GlyphForms((char) 0x062f, (char) 0xFEAA, (char) 0xFEA9, (char) 0xFEAA, (char) 0xFEA9),
            new GlyphForms((char) 0x062c, (char) 0xFE9E, (char) 0xFE9F, (char) 0xFEA0, (char) 0xFE9D),
            new GlyphForms((char) 0x062d, (char) 0xFEA2, (char) 0xFEA3, (char) 0xFEA4, (char) 0xFEA1),
            new GlyphForms((char) 0x062e, (char) 0xFEA6, (char) 0xFEA7, (char) 0xFEA8, (char) 0xFEA5),
            new GlyphForms((char) 0x0647, (char) 0xFEEA, (char) 0xFEEB, (char) 0xFEEC, (char) 0xFEE9),
            new GlyphForms((char) 0x0639, (char) 0xFECA, (char) 0xFECB, (char) 0xFECC, (char) 0xFEC9),
            new GlyphForms((char) 0x063a, (char) 0xFECE, (char) 0xFECF, (char) 0xFED0, (char) 0xFECD),
            new GlyphForms((char) 0x0641, (char) 0xFED2, (char) 0xFED3, (char) 0xFED4, (char) 0xFED1),
            new GlyphForms((char) 0x0642, (char) 0xFED6, (char) 0xFED7, (char) 0xFED8, (char) 0xFED5),
            new GlyphForms((char) 0x062b, (char) 0xFE9A, (char) 0xFE9B, (char) 0xFE9C, (char) 0xFE99),
            new GlyphForms((char) 0x0635, (char) 0xFEBA, (char) 0xFEBB, (char) 0xFEBC, (char) 0xFEB9),
            new GlyphForms((char) 0x0636, (char) 0xFEBE, (char) 0xFEBF, (char) 0xFEC0, (char) 0xFEBD),
            new GlyphForms((char) 0x0637, (char) 0xFEC2, (char) 0xFEC3, (char) 0xFEC4, (char) 0xFEC1),
            new GlyphForms((char) 0x0643, (char) 0xFEDA, (char) 0xFEDB, (char) 0xFEDC, (char) 0xFED9),
            new GlyphForms((char) 0x0645, (char) 0xFEE2, (char) 0xFEE3, (char) 0xFEE4, (char) 0xFEE1),
            new GlyphForms((char) 0x0646, (char) 0xFEE6, (char) 0xFEE7, (char) 0xFEE8, (char) 0xFEE5),
            new GlyphForms((char) 0x062a, (char) 0xFE96, (char) 0xFE97, (char) 0xFE98, (char) 0xFE95),
            new GlyphForms((char) 0x0627, (char) 0xFE8E, (char) 0xFE8D, (char) 0xFE8E, (char) 0xFE8D),
            new GlyphForms((char) 0x0644, (char) 0xFEDE, (char) 0xFEDF, (char) 0xFEE0, (char) 0xFEDD),
            new GlyphForms((char) 0x0628, (char) 0xFE90, (char) 0xFE91, (char) 0xFE92, (char) 0xFE8F),
            new GlyphForms((char) 0x064a, (char) 0xFEF2, (char) 0xFEF3, (char) 0xFEF4, (char) 0xFEF1),
            new GlyphForms((char) 0x0633, (char) 0xFEB2, (char) 0xFEB3, (char) 0xFEB4, (char) 0xFEB1),
            new GlyphForms((char) 0x0634, (char) 0xFEB6, (char) 0xFEB7, (char) 0xFEB8, (char) 0xFEB5),
            new GlyphForms((char) 0x0638, (char) 0xFEC6, (char) 0xFEC7, (char) 0xFEC8, (char) 0xFEC5),
            new GlyphForms((char) 0x0632, (char) 0xFEB0, (char) 0xFEAF, (char) 0xFEB0, (char) 0xFEAF),
            new GlyphForms((char) 0x0648, (char) 0xFEEE, (char) 0xFEED, (char) 0xFEEE, (char) 0xFEED),
            new GlyphForms((char) 0x0629, (char) 0xFE94, (char) 0xFE93, (char) 0xFE93, (char) 0xFE93),
            new GlyphForms((char) 0x0649, (char) 0xFEF0, (char) 0xFEEF, (char) 0xFEF0, (char) 0xFEEF),
            new GlyphForms((char) 0x0631, (char) 0xFEAE, (char) 0xFEAD, (char) 0xFEAE, (char) 0xFEAD),
            new GlyphForms((char) 0x0624, (char) 0xFE86, (char) 0xFE85, (char) 0xFE86, (char) 0xFE85),
            new GlyphForms((char) 0x0621, (char) 0xFE80, (char) 0xFE80, (char) 0xFE80, (char) 0xFE80),
            new GlyphForms((char) 0x0626, (char) 0xFE8A, (char) 0xFE8B, (char) 0xFE8C, (char) 0xFE89),
            new GlyphForms((char) 0x0623, (char) 0xFE84, (char) 0xFE83, (char) 0xFE84, (char) 0xFE83),
            new GlyphForms((char) 0x0622, (char) 0xFE82, (char) 0xFE81, (char) 0xFE82, (char) 0xFE81),
            new GlyphForms((char) 0x0625, (char) 0xFE88, (char) 0xFE87, (char) 0xFE88, (char) 0xFE87),
            new GlyphForms((char) 0x067E, (char) 0xFB57, (char) 0xFB58, (char) 0xFB59, (char) 0xFB56),
            new GlyphForms((char) 0x0686, (char) 0xFB7B, (char) 0xFB7C, (char) 0xFB7D, (char) 0xFB7A),
            new GlyphForms((char) 0x0698, (char) 0xFB8B, (char) 0xFB8A, (char) 0xFB8B, (char) 0xFB8A),
            new GlyphForms((char) 0x06A9, (char) 0xFB8F, (char) 0xFB90, (char) 0xFB91, (char) 0xFB8E),
            new GlyphForms((char) 0x06AF, (char) 0xFB93, (char) 0xFB94, (char) 0xFB95, (char) 0xFB92),
            new GlyphForms((char) 0x06CC, (char) 0xFBFD, (char) 0xFEF3, (char) 0xFEF4, (char) 0xFBFC),
            new GlyphForms((char) 0x06C0, (char) 0xFBA5, (char) 0xFBA4, (char) 0xFBA5, (char) 0xFBA4)
    };

}
