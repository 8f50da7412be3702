/*
 * Creates three shared constants once, at class load: a singleton, a state built by
 * ModifierUtils.stateOf with a null value, and a scheme spec.
 */
package unnamed;

public final class Defaults {
    public static final Defaults INSTANCE;
    public static final ObservableState EMPTY_STATE;
    public static final SchemeSpec DEFAULT_SCHEME;

    static {
        INSTANCE = new Defaults();
        EMPTY_STATE = ModifierUtils.stateOf(7, null);
        DEFAULT_SCHEME = new SchemeSpec(0);
    }
}
