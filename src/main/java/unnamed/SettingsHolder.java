/*
 * Holds a single settings source, fixed at construction.
 */
package unnamed;

public final class SettingsHolder {
    public final SettingsSource source;

    public SettingsHolder(SettingsSource source) {
        this.source = source;
    }
}
