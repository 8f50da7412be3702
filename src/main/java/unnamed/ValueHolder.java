/*
 * A Serializable holder of one mutable value, printed by toString through String.valueOf, so null
 * prints as "null".
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder
implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        Object object = this.value;
        return String.valueOf(object);
    }
}
