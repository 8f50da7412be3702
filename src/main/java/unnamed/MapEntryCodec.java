/*
 * Serializer for a map paired with an mn stream context, which writes three fields in the order
 * aj3.a, aj3.b and aj3.c. The fields hold a gj3 type, the map entries encoded through kh1.C, and
 * streamContext.a. The size pass b builds the gj3 and registers it with the tf2 context, and the
 * write pass h reads it back from that context, so b must run before h for the same context. The
 * two passes keep separate cd2 caches.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class MapEntryCodec implements n44 {
    public static final cd2 sizeCache;
    public static final cd2 writeCache;
    public static final MapEntryCodec INSTANCE = new MapEntryCodec();

    static {
        // Reading the field forces tf2's static initialization
        AtomicInteger counter = tf2.m;
        writeCache = new cd2();
        sizeCache = new cd2();
    }

    @Override
    public final int b(Object obj, Object obj2, tf2 context) {
        mn streamContext = (mn) obj;
        Map map = (Map) obj2;
        gj3 type = gj3.d(streamContext);
        context.a(type);
        // The total size is the sum of the three field sizes, counted in the same order as h
        // writes them.
        int size = uf2.h(aj3.a, type);
        size = s44.h(aj3.b, map, kh1.C, context, sizeCache) + size;
        return s44.i(aj3.c, streamContext.a, context) + size;
    }

    @Override
    public final void h(yu3 out, Object obj, Object obj2, tf2 context) throws IOException {
        mn streamContext = (mn) obj;
        Map map = (Map) obj2;
        // The type is taken from the context, where b stored it, instead of being derived again
        // from streamContext.
        gj3 type = (gj3) context.c(gj3.class);
        out.f(aj3.a, type);
        out.H(aj3.b, map, kh1.C, context, writeCache);
        out.V(aj3.c, streamContext.a, context);
    }
}
