/*
 * Declares a final subclass of BufferIterator that adds no members.
 */
package unnamed;

public final class DefaultAggregationView extends BufferIterator {

}
