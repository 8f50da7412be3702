/*
 * Reads String internals through Unsafe at field offsets supplied when the object is created.
 * fieldOffset finds a declared String field by name and returns its offset only when an Unsafe
 * instance exists and the field's type fits the requested type. c reads one byte at countOffset
 * and returns true when it is zero.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeStringAccess extends e2 {
    public final long countOffset;
    public final long hashOffset;
    public final long valueOffset;

    public UnsafeStringAccess(long valueOffset, long countOffset, long hashOffset) {
        this.valueOffset = valueOffset;
        this.countOffset = countOffset;
        this.hashOffset = hashOffset;
    }

    // Offset of a String field of the given type, or -1 when it is not available
    public static long fieldOffset(Class type, String name) {
        try {
            Unsafe unsafe = bk4.a;
            if (unsafe != null) {
                Field field = String.class.getDeclaredField(name);
                // A field whose type does not fit, such as a char[] field when byte[] is
                // requested, gives -1.
                if (type.isAssignableFrom(field.getType())) {
                    return unsafe.objectFieldOffset(field);
                }
            }
        } catch (Exception e) {
        }
        return -1L;
    }

    @Override
    public final boolean c(String value) {
        // Requires bk4.a to be non-null and countOffset to be a real offset and not -1.
        return bk4.a.getByte(value, this.countOffset) == 0;
    }
}
