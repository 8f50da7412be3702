/*
 * Exposes Style.DEFAULT as an interface constant, so implementers can name it unqualified.
 */
package unnamed;

public interface StyleDefaults {
    public static final Style defaults = Style.DEFAULT;
}
