/*
 * Holds two pools that are created once at class load and shared program-wide.
 */
package unnamed;

public abstract class SharedPools {

    public static final SizedPool primaryPool = new SizedPool(10);
    public static final CountedPool secondaryPool = new CountedPool(2);
}
