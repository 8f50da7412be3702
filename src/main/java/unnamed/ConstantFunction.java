/*
 * An iy3 whose l returns zx3.c for any input. Every ConstantFunction equals every other one and
 * hashes as zx3.c does.
 */
package unnamed;

public final class ConstantFunction
implements iy3 {
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof ConstantFunction && zx3.c.equals(zx3.c);
    }

    @Override
    public final int hashCode() {
        return zx3.c.hashCode();
    }

    @Override
    public final Object l(vd3 input) {
        return zx3.c;
    }
}
