/*
 * Draws an interaction highlight over the node's content: when hovered it fills the canvas with
 * the base colour at 30% alpha, when focused or pressed but not hovered at 10%, and otherwise adds
 * nothing. No method here sets the flags; onAttach launches an InteractionCollector coroutine
 * built with this node.
 */
package unnamed;

public final class RippleIndicationNode extends LayoutModifierBase implements DrawNode {
    public boolean hovered;
    public boolean focused;
    public boolean pressed;
    public final UseCaseRunner interactionSource;

    public RippleIndicationNode(UseCaseRunner interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public final void drawIndication(DrawContentScope cdScope) {
        cdScope.drawContent();
        DrawCanvas canvas = cdScope.drawContext.canvasInfo;
        if (this.hovered) {
            RectPainter.fill(0.0f, 122, ColorValues.withAlpha(ColorValues.BASE_COLOR, 0.3f), canvas.size(), cdScope);
            return;
        }
        if (!this.focused && !this.pressed) {
            return;
        }
        RectPainter.fill(0.0f, 122, ColorValues.withAlpha(ColorValues.BASE_COLOR, 0.1f), canvas.size(), cdScope);
    }

    @Override
    public final void onAttach() {
        TelemetryRecordBuilder.launchCoroutine(getCoroutineScope(), null, new InteractionCollector(this, null, 2), 3);
    }

    @Override
    public final void onReset() {
    }
}
