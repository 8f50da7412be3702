/*
 * Holds the inputs of one layout measurement and a derived ad4 that qh1.M builds from the source
 * and config when the object is created. The cached width and height start as NaN; because NaN
 * never equals itself, any check for an unset value must use isNaN and not ==. The static current
 * field is shared by every instance and starts as null.
 */
package unnamed;

public final class LayoutMeasure {
    public static LayoutMeasure current = null;
    public final o22 config;
    public float cachedHeight;
    public float cachedWidth;
    public final ad4 derived;
    public final jk0 scope;
    public final o81 listener;
    public final ad4 source;

    public LayoutMeasure(o22 config, ad4 source, jk0 scope, o81 listener) {
        this.config = config;
        this.source = source;
        this.scope = scope;
        this.listener = listener;
        this.derived = qh1.M(source, config);
        this.cachedWidth = Float.NaN;
        this.cachedHeight = Float.NaN;
    }
}
