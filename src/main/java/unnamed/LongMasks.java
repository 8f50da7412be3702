/*
 * Defines two constants: a 64-bit mask and a zero flags value.
 */
package unnamed;

public abstract class LongMasks {
  public static final long PACKED_MASK;
  public static final int FLAGS_NONE;

  static {
    FLAGS_NONE = 0;
    // Math.min(0, 1023) is 0, so the shifted part adds nothing and the mask is just the low 50
    // bits set.
    PACKED_MASK = (long) Math.min(0, 1023) << 50 | 0x3ffffffffffffL;
  }
}
