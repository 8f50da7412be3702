/*
 * Map type that adds a copy operation returning an Object.
 */
package unnamed;

import java.util.Map;

public interface SnapshotMap extends Map, qy1 {
    Object copy();
}
