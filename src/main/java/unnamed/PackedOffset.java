/*
 * Packs a two-int offset into one long, with x in the high 32 bits and y in the low 32. The static
 * helpers work on the raw long, and the boxed form adds equality, hashing and printing.
 */
package unnamed;

public final class PackedOffset {
    public final long packedValue;
    @Override public String toString() {
        return formatPacked(packedValue);
    }
    public static boolean isEqual(long a, long other) {
        return a == other;
    }
    public static long minus(long a, long other) {
        // Each half is subtracted as an int, so overflow wraps within that half; masking the low
        // half keeps a negative y from filling the x bits.
        return (long) ((int) (a >> 32) - (int) (other >> 32)) << 32
                | (int) (a & 0xFFFFFFFFL) - (int) (other & 0xFFFFFFFFL) & 0xFFFFFFFFL;
    }

    public static long plus(long a, long other) {
        // Adds the halves separately, e.g. (1, 2) plus (3, −5) packs (4, −3).
        return (long) ((int) (a >> 32) + (int) (other >> 32)) << 32
                | (int) (a & 0xFFFFFFFFL) + (int) (other & 0xFFFFFFFFL) & 0xFFFFFFFFL;
    }

    public static String formatPacked(long packedValue) {
        // Prints as "(x, y)", e.g. "(4, -3)".
        return StringParts.concat("(", (int) (packedValue >> 32), ", ", (int) (packedValue & 0xFFFFFFFFL), ")");
    }

    @Override public boolean equals(Object other) {
        if (other instanceof PackedOffset) {
            long value = ((PackedOffset) other).packedValue;
            if (this.packedValue == value) {
                return true;
            }
        }
        return false;
    }
    @Override public int hashCode() {
        long value = this.packedValue;
        // Uses the same folding as Long.hashCode, so it agrees with equals on the packed value.
        return (int) (value ^ value >>> 32);
    }
    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
