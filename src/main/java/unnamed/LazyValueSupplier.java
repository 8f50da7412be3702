/*
 * Produces a value from a qo1 on each invoke, choosing by mode: modes 0 and 1 both return
 * source.d(), and any other mode passes source.a and pr2.class to pf2.f0 and casts the result to
 * pr2. SimAttributesProvider passes mode 2, taking that last branch. Nothing is cached here.
 */
package unnamed;

public final class LazyValueSupplier implements sb1 {
    public final int mode;
    public final qo1 source;

    public LazyValueSupplier(qo1 source, int i) {
        this.mode = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.source.d();

            case 1:
                return this.source.d();

            default:
                return (pr2) pf2.f0(this.source.a, pr2.class);
        }

    }
}
