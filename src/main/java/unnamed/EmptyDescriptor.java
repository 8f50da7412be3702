/*
 * One shared xa0 instance, INSTANCE, whose G returns vu0.a.
 */
package unnamed;

public final class EmptyDescriptor
implements xa0 {
    public static final EmptyDescriptor INSTANCE;

    static {
        EmptyDescriptor emptyDescriptor;
        INSTANCE = emptyDescriptor = new EmptyDescriptor();
    }

    @Override
    public final pa0 G() {
        return vu0.a;
    }
}
