package unnamed;

import java.io.Serializable;

/**
 * Holds a <code>boolean</code> value that can
 * be changed. It's essentially a mutable
 * <code>boolean</code> wrapper that is useful when
 * a <code>boolean</code> value needs to be modifiable.
 *
 */
public final class BooleanHolder implements Serializable {
    public boolean value;

    /**
     * Gets the value as a <code>String</code>.
     *
     * @return Value
     */
    @Override
    public final String toString() {
        // Concatenation with an empty string gives "true" or "false", like String.valueOf(value).
        return "" + value;
    }
}
