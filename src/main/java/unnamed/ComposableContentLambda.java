/*
 * Captures nine arguments and, when invoked, forwards each of them unchanged to oe1.a together
 * with the composer passed as the first argument; the second argument is not read and the call
 * always returns qj4.a.
 */
package unnamed;

public final class ComposableContentLambda implements hc1 {
    public final ak2 modifier;
    public final v62 alignment;
    public final tz2 shape;
    public final th colorScheme;
    public final iq arrangement;
    public final w51 textStyle;
    public final boolean enabled;
    public final u9 contentPadding;
    public final dc1 factory;

    public ComposableContentLambda(ak2 modifier, v62 alignment, tz2 shape, th colorScheme, iq arrangement, w51 textStyle, boolean enabled, u9 contentPadding, dc1 factory, int i) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.shape = shape;
        this.colorScheme = colorScheme;
        this.arrangement = arrangement;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        od1 composer = (od1) obj;
        // The mask is always oi1.P(7), since no per-instance flags are kept, so every invocation
        // passes the same value.
        oe1.a(this.modifier, this.alignment, this.shape, this.colorScheme, this.arrangement, this.textStyle, this.enabled, this.contentPadding, this.factory, composer, oi1.P(7));
        return qj4.a;
    }
}
