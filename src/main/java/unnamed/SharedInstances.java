/*
 * Holds two process-wide instances created once when the class initializes: a MainThreadExecutor
 * and a ConfiguredInstance built with 3.
 */
package unnamed;

public abstract class SharedInstances {

    public static final MainThreadExecutor DEFAULT_HELPER;
    public static final ConfiguredInstance DEFAULT_POOL;

    static {
        DEFAULT_HELPER = new MainThreadExecutor();
        DEFAULT_POOL = new ConfiguredInstance(3);
    }
}
