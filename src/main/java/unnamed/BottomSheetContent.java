/*
 * Renders a modal bottom sheet through a composer: a tinted full-size backdrop whose click runs
 * onOutsideClick hosts a rounded, padded sheet. The sheet's content comes from a
 * LocationPermissionLambda built from mode, onOutsideClick and onAction. apply receives the scope,
 * the composer and a change-flag int. It either emits the layout node with its children or skips
 * the whole group when the flags say nothing needs redoing.
 */
package unnamed;

import com.zalvitro.R;

public final class BottomSheetContent implements TriFunction {

    public final NoArgFunction onOutsideClick;
    public final NoArgFunction onAction;
    public final int mode;

    public BottomSheetContent(NoArgFunction onOutsideClick, NoArgFunction onAction, int mode) {
        this.onOutsideClick = onOutsideClick;
        this.onAction = onAction;
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        scope.getClass();
        // shouldExecute decides from the low flag bits whether to rerun the body; otherwise the
        // else branch calls skipToGroupEnd.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // The backdrop is the palette's base color at 20% alpha over the full size.
            UiModifier backdrop = KotlinUtils.withBackground(SizeModifiers.FULL_SIZE, ColorUtils.withAlpha(((ColorPalette) composer.consume(PaletteLocals.CURRENT)).baseColor(), 0.2f), UiModifiers.DEFAULT_SHAPE);
            // A new UseCaseRunner is made only when the slot still holds the EMPTY marker and is
            // then stored, so later passes reuse the same object.
            Object interaction = composer.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
            if (interaction == empty) {
                interaction = new UseCaseRunner();
                composer.updateRememberedValue(interaction);
            }
            NoArgFunction outsideClick = this.onOutsideClick;
            UiModifier clickableBackdrop = UiModifiers.clickable(backdrop, (UseCaseRunner) interaction, null, false, null, outsideClick, 28);

            // emits the layout node that hosts the sheet
            LayoutPolicy policy = LayoutPolicies.aligned(UiNodes.DEFAULT_ALIGNMENT, false);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit key hash into an int by XOR of its high and low halves:
            // 0x0000000100000002 gives 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierUtils2.materialize(composer, clickableBackdrop);
            // startNode must come before the node setters; createNode runs while inserting,
            // useNode reuses the existing node, and endNode(true) closes it after the sheet is
            // drawn.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodes.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(UiNodes.SET_LOCALS, composer, locals);
            Integer hashValue = hash;
            NodeUpdater.set(UiNodes.SET_HASH, composer, hashValue);
            NodeUpdater.applyHash(composer);
            NodeUpdater.set(UiNodes.SET_MODIFIER, composer, materialized);

            RoundedShape shape = Shapes.rounded(24.0f);
            long sheetColor = ColorResources.colorOf(R.color.bottom_sheet_background, composer);
            // The sheet spans the full width with 8 of padding inside a 24-radius rounded shape.
            UiModifier sheetModifier = ModifierUtils2.withPadding(SizeModifiers.fillWidth(UiModifierRoot.INSTANCE, 1.0f), 8.0f);

            Object sheetInteraction = composer.rememberedValue();
            if (sheetInteraction == empty) {
                sheetInteraction = new UseCaseRunner();
                composer.updateRememberedValue(sheetInteraction);
            }
            Object sheetClick = composer.rememberedValue();
            if (sheetClick == empty) {
                // The sheet's click handler is remembered too, so the same ClickLambda instance is
                // reused across passes.
                sheetClick = new ClickLambda(13);
                composer.updateRememberedValue(sheetClick);
            }
            // The sheet content gets the same onOutsideClick as the backdrop, along with onAction
            // and mode.
            SheetSurface.draw(UiModifiers.clickable(sheetModifier, (UseCaseRunner) sheetInteraction, null, false, null, (NoArgFunction) sheetClick, 28), shape, sheetColor, 0L, 16.0f,
                    ModifierUtils.composableLambda(-150059274, new LocationPermissionLambda(this.mode, 7, outsideClick, this.onAction), composer), composer, 1769472, 24);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
