/*
 * Wraps a long holding two ints, the first in the high 32 bits and the second in the low 32 bits.
 * toDisplayString renders them as "a x b", and equality and hashing use the raw long.
 */
package unnamed;

public final class PackedSize {
    public final long value;

    public static final boolean packedEquals(long first, long second) {
        return first == second;
    }

    public static String toDisplayString(long j) {
        // Example: 0x0000000A00000014 prints "10 x 20". The low half is cast to int, so values
        // above Integer.MAX_VALUE show as negative.
        return ((int) (j >> 32)) + " x " + ((int) (j & 4294967295L));
    }

    public PackedSize(long j) {
        this.value = j;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof PackedSize) && this.value == ((PackedSize) obj).value;
    }

    public final int hashCode() {
        long j = this.value;
        return (int) (j ^ (j >>> 32));
    }

    public final String toString() {
        return toDisplayString(this.value);
    }
}
