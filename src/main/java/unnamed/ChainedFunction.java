/*
 * Combines two ak2 values into one. c is true only when both parts accept the predicate, b folds
 * an operation through first and then second, and a hands this and the argument to uj2.d. Equality
 * and hash follow the two parts, and toString renders the fold between square brackets.
 */
package unnamed;

public final class ChainedFunction implements ak2 {
    public final ak2 first;
    public final ak2 second;

    public ChainedFunction(ak2 modifier, ak2 modifier2) {
        this.first = modifier;
        this.second = modifier2;
    }

    @Override
    public final boolean c(dc1 predicate) {
        // && short-circuits, so second is not asked when first returns false.
        return this.first.c(predicate) && this.second.c(predicate);
    }

    @Override
    public final Object b(hc1 operation, Object obj) {
        // first's result becomes second's input, giving second.b(op, first.b(op, obj)).
        return this.second.b(operation, this.first.b(operation, obj));
    }

    @Override
    public final ak2 a(ak2 other) {
        return uj2.d(this, other);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ChainedFunction) {
            ChainedFunction that = (ChainedFunction) obj;
            if (as1.j(this.first, that.first) && as1.j(this.second, that.second)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int firstHash = this.first.hashCode();
        return this.second.hashCode() * 31 + firstHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        // The fold starts from a builder already holding '[', with hc(8) as the operation; the
        // cast requires the fold to return a StringBuilder.
        StringBuilder sb2 = (StringBuilder) b(new hc(8), sb);
        sb2.append("]");
        return sb2.toString();
    }
}
