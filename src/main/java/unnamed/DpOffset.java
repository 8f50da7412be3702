/*
 * Wraps one long that packs two floats as raw bits, the first in the high 32 bits and the second
 * in the low 32 bits, with equality and hashing based on that long.
 */
package unnamed;

public final class DpOffset {
    public final long packedValue;

    public DpOffset(long j) {
        this.packedValue = j;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof DpOffset) && this.packedValue == ((DpOffset) obj).packedValue;
    }

    public final int hashCode() {
        long j = this.packedValue;
        // Folds the upper half into the lower with XOR before truncating to int.
        return (int) ((j >>> 32) ^ j);
    }

    public final String toString() {
        long j = this.packedValue;
        // packed form of DpOffset.Unspecified
        if (j == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }
        // Each half is reinterpreted as float bits, not converted numerically, before it is
        // formatted.
        return TextJoiner.join("(", DpUnit.describe(Float.intBitsToFloat((int) (j >> 32))), ", ",
                DpUnit.describe(Float.intBitsToFloat((int) (j & 4294967295L))), ")");
    }
}
