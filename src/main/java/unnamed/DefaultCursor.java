/*
 * A cursor built on CursorBase with an initial argument of 0.
 */
package unnamed;

public final class DefaultCursor extends CursorBase {
    public DefaultCursor(Object target) {
        super(0);
    }
}
