/*
 * Lazy view over another ou3 sequence; each call to iterator returns a new mf4 built on this
 * object.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterable implements ou3 {
    public final Factory predicate;
    public final ou3 source;

    public FilteringIterable(ou3 source, Factory predicate) {
        // A null predicate fails here with NullPointerException, not later during iteration.
        predicate.getClass();
        this.source = source;
        this.predicate = predicate;
    }

    @Override // unnamed.ou3
    public final Iterator iterator() {
        return new mf4(this);
    }
}
