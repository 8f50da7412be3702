/*
 * Settings holder with a timeout of one second in nanoseconds (1,000,000,000) and a capacity of
 * 512, both mutable, plus a cache created with argument 9.
 */
package unnamed;

import java.util.logging.Logger;

public final class TrackerConfig {
    public static final Logger LOGGER = Logger.getLogger(TrackerConfig.class.getName());
    public final CacheStore cache;
    public long timeoutNanos;
    public int capacity;

    public TrackerConfig(ConfigSource publisherCache) {
        this.timeoutNanos = 1000000000L;
        this.capacity = 512;
        this.cache = new CacheStore(9);
    }
}
