/*
 * A mutable holder that groups a list of entries, a value and a parent node, with no behavior of
 * its own.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBucket {
    public ArrayList entries;
    public Object value;
    public ParentNode parent;
}
