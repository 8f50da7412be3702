/*
 * Gives three sources one Iterable view, chosen by kind. Kind 0 walks an array, kind 1 asks a
 * Producer for a fresh iterator, and any other kind delegates to a LazySequence.
 */
package unnamed;

import java.util.Iterator;

public final class LazyIterable implements Iterable<Object>, MappedMarker {
    public final int kind;
    public final Object source;

    public LazyIterable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        Object source = this.source;
        switch (i) {
            case 0:
                return new ArrayCursor((Object[]) source);
            case 1:
                // The producer runs again on every iterator() call, so each iteration starts from
                // a new iterator.
                return new IteratorWrapper((Iterator) ((Producer) source).invoke());
            default:
                return ((LazySequence) source).iterator();
        }
    }
}
