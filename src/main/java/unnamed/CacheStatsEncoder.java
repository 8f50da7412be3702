/*
 * Encoder that writes an m54's two size values as the named fields currentCacheSizeBytes and
 * maxCacheSizeBytes through an ou2 context. Each field descriptor is built once, in the static
 * block, with a property map from y63.s keyed by lb3 and tagged gk(1) or gk(2).
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class CacheStatsEncoder implements nu2 {
    public static final CacheStatsEncoder INSTANCE = new CacheStatsEncoder();
    public static final e31 CURRENT_CACHE_SIZE_BYTES;
    public static final e31 MAX_CACHE_SIZE_BYTES;

    static {
        HashMap currentProperties = y63.s(lb3.class, new gk(1));
        CURRENT_CACHE_SIZE_BYTES = new e31("currentCacheSizeBytes", y63.t(currentProperties));
        HashMap maxProperties = y63.s(lb3.class, new gk(2));
        MAX_CACHE_SIZE_BYTES = new e31("maxCacheSizeBytes", y63.t(maxProperties));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        m54 stats = (m54) obj;
        ou2 context = (ou2) obj2;
        // The current size (a) is written before the maximum size (b).
        context.e(CURRENT_CACHE_SIZE_BYTES, stats.a);
        context.e(MAX_CACHE_SIZE_BYTES, stats.b);
    }
}
