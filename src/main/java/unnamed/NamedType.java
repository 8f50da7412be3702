/*
 * Base type with an integer index whose toString gives the simple name of the runtime subclass.
 */
package unnamed;

public abstract class NamedType {
    public abstract int getIndex();

    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }
}
