/*
 * Iterable collection of elements that can be looked up by an fa1 key.
 */
package unnamed;

public interface ElementIterable extends Iterable, qy1 {
    boolean contains(fa1 name);

    af find(fa1 name);

    boolean isEmpty();
}
