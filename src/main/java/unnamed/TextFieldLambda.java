/*
 * Captures the arguments of a text field call so it can be run later with a composer; invoke
 * passes the stored values on to ModifierUtils2.showContent.
 */
package unnamed;

public final class TextFieldLambda extends LambdaBase implements hc1 {
    public final String label;
    public final ChangeHandler onValueChange;
    public final InteractionTracker interactionSource;
    public final ak2 state;
    public final boolean singleLine;
    public final FieldStyle style;

    public TextFieldLambda(boolean singleLine, ak2 state, FieldStyle style, ChangeHandler onValueChange, String label, InteractionTracker interactionSource, int changedFlags) {
        super(2);
        this.singleLine = singleLine;
        this.state = state;
        this.style = style;
        this.onValueChange = onValueChange;
        this.label = label;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        od1 composer = (od1) composerArg;
        ((Number) changed).intValue();
        // On every call the flags come from NodeUpdates.mergeFlags(1572871) rather than from the
        // caller, and qj4.a is returned.
        ModifierUtils2.showContent(this.singleLine, this.state, this.style, this.onValueChange, this.label, this.interactionSource, composer, NodeUpdates.mergeFlags(1572871));
        return qj4.a;
    }
}
