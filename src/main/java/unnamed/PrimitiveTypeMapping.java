/*
 * Builds a table indexed by PrimitiveKind ordinal that gives each of the eight listed kinds a case
 * number from 1 to 8, for switches over PrimitiveKind; unlisted ordinals stay 0.
 */
package unnamed;

public abstract class PrimitiveTypeMapping {
    public static final int[] $SwitchMap$unnamed$PrimitiveKind;

    static {
        int[] map = new int[PrimitiveKind.values().length];
        // Each entry is set in its own try, so a constant missing at runtime leaves only its slot
        // at 0 instead of failing class initialization.
        try {
            map[PrimitiveKind.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrimitiveKind.CHAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrimitiveKind.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrimitiveKind.SHORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrimitiveKind.INT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrimitiveKind.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrimitiveKind.LONG.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrimitiveKind.DOUBLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PrimitiveKind = map;
    }
}
