/*
 * Hands out int ids for names, keeping them in a concurrent map so that a name keeps the id first
 * stored for it. internId takes the name from key.a(), reads the map without a lock, and only on a
 * miss locks the map, checks again and asks a ci4 allocator built over this interner for a new id.
 * The int constructor makes a new map and a counter at 0 for either argument; the map constructor
 * reuses a given map with a new counter. fromList returns the shared yg4.c for an empty list.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class IdInterner {
    public final ConcurrentHashMap idMap;
    public final AtomicInteger nextId;

    public IdInterner(int i) {
        switch (i) {
            case 1:
                this.idMap = new ConcurrentHashMap();
                this.nextId = new AtomicInteger(0);
                return;
            default:
                this.nextId = new AtomicInteger(0);
                this.idMap = new ConcurrentHashMap();
                return;
        }
    }

    public IdInterner(ConcurrentHashMap referenceMap) {
        this.nextId = new AtomicInteger(0);
        this.idMap = referenceMap;
    }

    public static yg4 fromList(List list) {
        if (list.isEmpty()) {
            return yg4.c;
        }
        return new yg4(list);
    }

    public int internId(wx1 key) {
        key.getClass();
        ConcurrentHashMap map = this.idMap;
        String name = key.a();
        name.getClass();
        // The allocator is built on every call, including calls that hit the map on the lock-free
        // read.
        ci4 allocator = new ci4(1, this);
        Number number = (Integer) map.get(name);
        if (number == null) {
            // Double-checked so that each name is assigned exactly once
            synchronized (map) {
                number = (Integer) map.get(name);
                if (number == null) {
                    number = (Integer) allocator.invoke(name);
                    // Inside the lock the second get has just missed, so putIfAbsent stores this
                    // allocated number.
                    map.putIfAbsent(name, number.intValue());
                }
            }
        }
        // The id comes either from the map or from the allocator inside the lock.
        return number.intValue();
    }
}
