/*
 * Immutable font weight in the range 1 to 1000 that orders, compares and hashes by its number
 * alone. The static block builds nine weights from 100 to 900, exposes several of them under named
 * aliases, and lists all nine in ascending order in allWeights.
 */
package unnamed;

import java.util.List;

public final class FontWeight implements Comparable {

    public static final FontWeight w400;
    public static final FontWeight w500;
    public static final FontWeight w600;
    public static final FontWeight light;
    public static final FontWeight normal;
    public static final FontWeight medium;
    public static final FontWeight semiBold;
    public static final FontWeight bold;
    public static final List allWeights;

    public final int weight;

    public FontWeight(final int weight) {
        this.weight = weight;
        // 1000 passes because the upper test is strictly less than 1001; 0 and 1001 both reach the
        // failure call.
        final boolean inRange = (1 <= weight && weight < 1001);
        if (!inRange) {
            ArgumentChecks.fail("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    public final int compareWeight(final FontWeight fontWeight) {
        return TelemetryRecordBuilder.compareInts(
                this.weight,
                fontWeight.weight
        );
    }

    @Override
    public final int compareTo(final Object o) {
        // Casts without a check, so an argument that is not a FontWeight raises
        // ClassCastException.
        return this.compareWeight((FontWeight) o);
    }

    @Override
    public final boolean equals(final Object o) {
        // Two instances are equal when their weights match, which keeps equals consistent with
        // hashCode and with compareTo.
        return this == o || o instanceof FontWeight && this.weight == ((FontWeight) o).weight;
    }

    @Override
    public final int hashCode() {
        return this.weight;
    }

    @Override
    public final String toString() {
        return SpanUtil.surround(this.weight, "FontWeight(weight=", ")");
    }

    static {
        final FontWeight thin = new FontWeight(100);
        final FontWeight extraLight = new FontWeight(200);
        final FontWeight lightWeight = new FontWeight(300);
        w400 = new FontWeight(400);
        w500 = new FontWeight(500);
        w600 = new FontWeight(600);
        final FontWeight boldWeight = new FontWeight(700);
        final FontWeight extraBold = new FontWeight(800);
        final FontWeight black = new FontWeight(900);
        // The aliases share instances with the numbered constants: normal is the same object as
        // w400, medium as w500, and semiBold as w600.
        light = lightWeight;
        normal = w400;
        medium = w500;
        semiBold = w600;
        bold = boldWeight;
        // The list holds 100 through 900 in steps of 100, in ascending order, which is also their
        // compareTo order.
        allWeights = ListHelpers.listOf(new FontWeight[]{thin, extraLight, light, normal, medium, semiBold, bold, extraBold, black});
    }
}
