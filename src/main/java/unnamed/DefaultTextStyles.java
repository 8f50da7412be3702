package unnamed;

public abstract class DefaultTextStyles {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final TextStyle defaultTextStyle = TextStyle.copy(TextStyle.DEFAULT, 0L, 0L, null, null, 0L, 0, 0L, new ParagraphStyle(DefaultSpanStyle.DEFAULT, 0, 0), 15204351);
    public static final SpanStyleList defaultSpanStyles;

    static {
        FontFamilyList localeList = new FontFamilyList(3);
        defaultSpanStyles = new SpanStyleList(1, localeList);
    }

    /**
     * Returns the given style when its span style already has a shadow,
     * otherwise a copy of it that uses the given shadow.
     *
     * @param textStyle     The starting point.
     * @param fontShadow    The shadow to use when none is set.
     * @return              The input text style or a copy of it with the shadow.
     */
    public static TextStyle withFallbackShadow(TextStyle textStyle, Shadow fontShadow) {
        SpanStyle spanStyle = textStyle.spanStyle;
        // An existing shadow always wins. fontShadow is ignored then, and the same instance comes
        // back rather than a copy.
        if (spanStyle.shadow != null) {
            return textStyle;
        }

        long fillOffset = 0L;
        long fallbackColor = 0;
        long backgroundHex = 0;
        long molecularSpin = 0L;
        long fillColor3 = 0L;

        return TextStyle.copy(
                textStyle,
                fillOffset,
                fallbackColor,
                null,
                fontShadow,
                backgroundHex,
                (int) molecularSpin,
                fillColor3,
                null,
                16777183
        );
    }
}
