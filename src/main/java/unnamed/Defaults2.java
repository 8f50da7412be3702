/*
 * Exposes one shared DefaultConfig, created once when the interface is initialized.
 */
package unnamed;

public interface Defaults2 {
    public static final DefaultConfig DEFAULT = new DefaultConfig();
}
