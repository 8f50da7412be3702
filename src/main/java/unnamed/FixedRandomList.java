/*
 * Abstract list base that only adds the RandomAccess and ReadOnlyMarker markers.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class FixedRandomList extends AbstractListBase implements RandomAccess, ReadOnlyMarker {
}
