/*
 * Keeps the full byte array it is given while handing u15 a copy of only its first 25 bytes; j
 * returns the full array.
 */
package unnamed;

import java.util.Arrays;

public final class FixedLengthByteArray extends u15 {
    public final byte[] data;

    public FixedLengthByteArray(byte[] byteArray) {
        // copyOfRange pads with zero bytes when the input is shorter than 25 bytes.
        super(Arrays.copyOfRange(byteArray, 0, 25));
        this.data = byteArray;
    }

    @Override
    public final byte[] j() {
        // Returns the very array passed to the constructor, not a copy.
        return this.data;
    }
}
