/*
 * Wraps a list; EMPTY is one shared holder around the empty list.
 */
package unnamed;

import java.util.List;

public final class ListHolder {
    public static final ListHolder EMPTY = new ListHolder(EmptyList.INSTANCE);
    public final List list;
    public ListHolder(List list) {
        this.list = list;
    }
}
