/*
 * Empty MarkerType implementation with no state or behaviour.
 */
package unnamed;

public final class PlaceholderImpl implements MarkerType {
}
