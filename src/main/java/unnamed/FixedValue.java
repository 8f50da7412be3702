/*
 * Holds one value and a nullable flag fixed at construction and returns both unchanged.
 */
package unnamed;

public final class FixedValue implements ValueHolder {

    public final Object value;
    public final boolean nullable;

    public FixedValue(Object obj, boolean flag) {
        this.value = obj;
        this.nullable = flag;
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
