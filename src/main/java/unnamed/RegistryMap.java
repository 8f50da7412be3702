/*
 * Holds one insertion-ordered map, created empty with the instance.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class RegistryMap {
    public final LinkedHashMap entries;

    public RegistryMap() {
        this.entries = new LinkedHashMap();
    }
}
