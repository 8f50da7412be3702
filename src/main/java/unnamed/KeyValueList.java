/*
 * A message-like type holding a list named values, plus the unknown-fields data passed to rh2, and
 * sharing one w02 ADAPTER across instances. Equality compares a() and the list, the hash is cached
 * in the inherited field b, and toString shows values only when the list is non-empty.
 */
package unnamed;

import java.util.List;

public final class KeyValueList extends rh2 {
    public static final w02 ADAPTER = new w02(KeyValueList.class);
    public final List values;

    public KeyValueList(xm2 source, av unknownFields) {
        super(ADAPTER, unknownFields);
        this.values = vr1.y("values", source);
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof KeyValueList)) {
            return false;
        } else {
            KeyValueList that = (KeyValueList) other;
            return this.a().equals(that.a()) && this.values.equals(that.values);
        }
    }

    public final int hashCode() {
        // Zero in b means the hash is not yet computed, so a hash that really is zero is
        // recomputed on every call but stays correct.
        int result = this.b;
        if (result == 0) {
            // For example, with a() hashing to 1 and values to 2, the result is 1*37+2 = 39.
            result = this.a().hashCode() * 37 + values.hashCode();
            this.b = result;
        }

        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.values.isEmpty()) {
            builder.append(", values=" + this.values);
        }

        // With an empty list, pf0.w receives an empty builder; otherwise the builder starts with
        // ", values=[...]".
        return pf0.w(builder, 0, 2, "KeyValueList{", '}');
    }
}
