/*
 * Gives subclasses one mutable enabled flag, which is false until it is set.
 */
package unnamed;

public abstract class SettingsBase {

    public boolean enabled;
}
