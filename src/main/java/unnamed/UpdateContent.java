/*
 * Composable body that lays out an update screen: spacers, a full-height overlay wired to a
 * remembered lambda, and the content block only when the update is not required. The whole body is
 * skipped when the composer reports that nothing relevant changed.
 */
package unnamed;

import com.zalvitro.data.model.update.Update;

public final class UpdateContent implements TriFunction {
    public final Content content;
    public final Factory onUpdate;
    public final Update update;
    public UpdateContent(Update update, Factory onUpdate, Content content) {
        this.update = update;
        this.onUpdate = onUpdate;
        this.content = content;
    }
    @Override
    public final Object apply(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // When the composer decides this call can be skipped, it jumps to the group end and emits
        // nothing.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            BitUtils.drawSpacer(null, 0.0f, composer, 0, 3);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier modifier = LayoutModifiers.fillHeight(empty, 1.0f);
            Update update = this.update;
            boolean updateChanged = composer.changed(update);
            Factory onUpdate = this.onUpdate;
            // The lambda is rebuilt when the update or the callback changed, or when nothing has
            // been remembered yet, so unchanged recompositions reuse the same instance.
            boolean invalid = updateChanged | composer.changedInstance(onUpdate);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerDefaults.EMPTY) {
                remembered = new UpdateLambda(7, update, onUpdate);
                composer.updateRememberedValue(remembered);
            }
            CommonUtils.Overlay(modifier, null, null, null, null, null, false, null, (Factory) remembered, composer, 6);
            // Each branch opens and closes its own keyed group, keeping the slot layout stable
            // when the required flag flips between recompositions.
            if (!update.getRequireUpdate()) {
                composer.startGroup(-1283943383);
                BitUtils.drawSpacerBox(null, 0.0f, composer, 0, 3);
                TextAppearance appearance = ((AppTypography) composer.consume(ThemeLocals.LOCAL_TYPOGRAPHY)).textStyle;
                Modifier modifier4 = LayoutModifiers.fillHeight(empty, 1.0f);
                TypeUtils.Content(this.content, modifier4, appearance, null, null, Alignment.Center, composer, 805306416, 476);
                composer.endGroup(false);
            }
            else {
                composer.startGroup(-1283667576);
                composer.endGroup(false);
            }
            BitUtils.drawSpacer(null, 0.0f, composer, 0, 3);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
