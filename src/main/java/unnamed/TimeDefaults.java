/*
 * Caches g20.b in value when the class first initializes.
 */
package unnamed;

public abstract class TimeDefaults {
    public static final long value;

    static {
        int i = g20.i;
        value = g20.b;
    }
}
