/*
 * Packs sixteen composable lambda bodies into one Function3 class and picks the body by the index
 * fixed at construction. Each body casts its three arguments to a scope, a Composer and an int
 * bitmask of change flags. It then either emits UI through the Composer or calls skipToGroupEnd
 * when the flag test says the group can be skipped. Most bodies emit a single text or icon row;
 * case 0 builds a layout node by hand, and case 13 lazily builds a vector icon and caches it in a
 * static field. Every body returns Unit.INSTANCE.
 */
package unnamed;

import com.zalvitro.R;

import java.util.ArrayList;

public final class IndexedComposable implements Function3 {
    /**
     * Chosen once in the constructor; 0 to 14 select a case, and any other value, including a
     * negative one, falls to the default column spacer.
     */
    public final int index;

    public IndexedComposable(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object op, Object op1, Object op2) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                // A wrong argument type fails here with ClassCastException, and a null op2 fails
                // the unboxing below with NullPointerException.
                ContentScope scope = (ContentScope) op;
                Composer composer = (Composer) op1;
                int changed = (Integer) op2;
                // Called only for its side effect: a null scope throws NullPointerException here,
                // before anything is emitted.
                scope.getClass();
                // 0x11 keeps bits 0 and 4, so the second argument is false only when bit 4 is set
                // and bit 0 is clear: changed 16 gives 16 & 17 = 16, false, while 17 or 0 gives
                // true. Bit 0 alone goes in as the first argument.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Alignment alignment = NodeDefaults.center;
                    // Background drawn in the accent color with the default shape, starting from
                    // the empty modifier.
                    Modifier modifier = KotlinUtils.background(ModifierFactory.empty, ColorValues.accentColor,
                            CoreDefaults.defaultShape);
                    MeasurePolicy measurePolicy = Layouts.measurePolicy(alignment, false);
                    long keyHash = composer.compoundKeyHash;
                    // Folds the 64-bit key hash into an int by XORing its high half into its low
                    // half, e.g. 0x0000000100000002 becomes 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier materialized = ModifierUtils2.materialize(composer, modifier);
                    LayoutNodeFactory.INSTANCE.getClass();
                    // Opens the node group; the branch below then creates a fresh node while
                    // inserting and otherwise reuses the existing one.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    // These setters target the node opened above, so they must stay between
                    // startReusableNode and end(true); the measure policy, local map and key hash
                    // are set before applyPending, and the modifier after it.
                    RationalePolicy.set(NodeDefaults.setMeasurePolicy, composer, measurePolicy);
                    RationalePolicy.set(NodeDefaults.setLocalMap, composer, localMap);
                    Integer hashValue = hash;
                    RationalePolicy.set(NodeDefaults.setKeyHash, composer, hashValue);
                    RationalePolicy.applyPending(composer);
                    RationalePolicy.set(NodeDefaults.setModifier, composer, materialized);
                    // Emitted inside the node before it is closed, so the indicator becomes the
                    // node's content.
                    LoadingIndicator.show(null, 0.0F, 0.0F, 0.0F, 0L, composer, 0);
                    composer.end(true);
                } else {
                    // Nothing is emitted; the Composer is told to move to the end of the current
                    // group instead.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                RowScope scope = (RowScope) op;
                Composer composer = (Composer) op1;
                int changed = (Integer) op2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Fixed literal label with the remaining arguments null, zero or false; case 3
                    // makes the identical call.
                    Texts.text("\u0641\u0639\u0644\u0627 \u0646\u0647", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                RowScope scope = (RowScope) op;
                Composer composer = (Composer) op1;
                int changed = (Integer) op2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Texts.text("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc", null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                RowScope scope = (RowScope) op;
                Composer composer = (Composer) op1;
                int changed = (Integer) op2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Texts.text("\u0641\u0639\u0644\u0627 \u0646\u0647", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                RowScope scope = (RowScope) op;
                Composer composer = (Composer) op1;
                int changed = (Integer) op2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Texts.text("\u0630\u062e\u06cc\u0631\u0647 \u0648 \u0627\u062f\u0627\u0645\u0647", null, 0L, 0L, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                RowScope scope = (RowScope) op;
                Composer composer = (Composer) op1;
                int changed = (Integer) op2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Unlike the plain labels, this one passes the accent color and a copy of the
                    // theme body style sized to 16 sp; the literal keeps a trailing space.
                    Texts.text("\u0628\u0647\u200c\u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc ", null,
                            ColorValues.accentColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                            TextStyle.copy(((Typography) composer.consume(TypographyLocals.local)).bodyStyle, 0L,
                                    UiUtils.sp(16), null, null, 0L, 0, 0L, null, 16744445),
                            composer, 390, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                RowScope scope = (RowScope) op;
                Composer composer = (Composer) op1;
                int changed = (Integer) op2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Same 16 sp body style as case 5, but the color comes from the text_color
                    // resource resolved through the Composer.
                    Texts.text("\u0648\u0628 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0646\u0645\u0648\u0646\u0647",
                            null, ColorResources.get(R.color.text_color, composer), 0L, 0L, null, 0L, 0, false, 0, 0,
                            TextStyle.copy(((Typography) composer.consume(TypographyLocals.local)).bodyStyle, 0L,
                                    UiUtils.sp(16), null, null, 0L, 0, 0L, null, 16744445),
                            composer, 6, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Shape shape = (Shape) op;
                Composer composer = (Composer) op1;
                int changed = (Integer) op2;
                shape.getClass();
                // With bits 1 and 2 both clear, the change state of shape is filled in from the
                // Composer: 4 if it reports a change, 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(shape) ? 4 : 2;
                }
                // 0x13 adds bit 1 to the earlier mask: changed 16 with an unchanged shape becomes
                // 18, and 18 & 19 = 18 makes the second argument false, while a changed shape
                // gives 20, and 20 & 19 = 16 makes it true.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Renders the default content into a modifier built from the shape; the
                    // remaining slots are passed as null.
                    ContentHost.render(DefaultContent.INSTANCE, ModifierUtils2.applyShape(BaseModifier.INSTANCE, shape),
                            null, null, null, null, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                RowScope scope = (RowScope) op;
                Composer composer = (Composer) op1;
                int changed = (Integer) op2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The label comes from the grant_permission string resource, read through the
                    // Composer rather than a literal.
                    Texts.text(StringResources.get(R.string.grant_permission, composer), null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                RowScope scope = (RowScope) op;
                Composer composer = (Composer) op1;
                int changed = (Integer) op2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Texts.text(StringResources.get(R.string.not_now, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                CellScope scope = (CellScope) op;
                Composer composer = (Composer) op1;
                int changed = (Integer) op2;
                // Same change probe as case 7, applied to the cell scope.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Only bits 1 to 3 of changed are forwarded, e.g. 22 & 0xe = 6, so bits 0 and
                    // 4 are dropped.
                    UiUtils.renderItem(scope, null, null, composer, changed & 0xe, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                IndicatorScope scope = (IndicatorScope) op;
                Composer composer = (Composer) op1;
                int changed = (Integer) op2;
                if ((changed & 6) == 0) {
                    // If bit 3 is set the scope is checked with changedInstance, otherwise with
                    // changed; either way 4 or 2 is ORed in as in case 7.
                    changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    Indicators.draw(scope, null, null, 0L, 0L, 0L, 0.0F, composer, changed & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                RowScope scope = (RowScope) op;
                Composer composer = (Composer) op1;
                int changed = (Integer) op2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Emits, in order: an 8-unit space, the try_again label in the theme button
                    // style, another space call with a zero size, the refresh icon described as
                    // try_icon, and a closing 8-unit space.
                    BitUtils.space(null, 8.0F, composer, 48, 1);
                    Texts.text(StringResources.get(R.string.try_again, composer), null, 0L, 0L, 0L, null, 0L, 0, false,
                            0, 0, ((Typography) composer.consume(TypographyLocals.local)).buttonStyle, composer, 0,
                            65534);
                    BitUtils.space(null, 0.0F, composer, 0, 3);
                    IconViews.fromPainter(UiUtils.painter(R.drawable.ic_refresh, composer), "try_icon", null, 0L,
                            composer, 56, 12);
                    BitUtils.space(null, 8.0F, composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                RowScope scope = (RowScope) op;
                Composer composer = (Composer) op1;
                int changed = (Integer) op2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Fixed 15-unit icon size, smaller than the 24-unit square the vector is drawn
                    // in.
                    Modifier iconModifier = ModifierFactory.size(15.0F);
                    VectorImage icon = ModifierUtils2.arrowBackIcon;
                    // The back-arrow vector is built once and cached.
                    if (icon == null) {
                        // All four dimensions are 24, so the path coordinates below lie in a
                        // 24-unit square.
                        VectorImageBuilder builder = new VectorImageBuilder("Rounded.ArrowBackIos", 24.0F, 24.0F, 24.0F,
                                24.0F, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        SolidBrush brush = new SolidBrush(ColorValues.iconColor);
                        // Capacity 32 is only an initial size; the path adds eleven nodes.
                        ArrayList path = new ArrayList<>(32);
                        // The nodes trace a rounded left-pointing chevron: from the upper end down
                        // to the tip near (6.5, 12), out to the lower end, then back through the
                        // inner corner at (9.38, 12) before closing.
                        path.add(new MoveTo(16.62F, 2.99F));
                        path.add(new RelativeCurveTo(-0.49F, -0.49F, -1.28F, -0.49F, -1.77F, 0.0F));
                        path.add(new LineTo(6.54F, 11.3F));
                        path.add(new RelativeCurveTo(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F));
                        path.add(new RelativeLineTo(8.31F, 8.31F));
                        path.add(new RelativeCurveTo(0.49F, 0.49F, 1.28F, 0.49F, 1.77F, 0.0F));
                        path.add(new RelativeReflectiveCurveTo(0.49F, -1.28F, 0.0F, -1.77F));
                        path.add(new LineTo(9.38F, 12.0F));
                        path.add(new RelativeLineTo(7.25F, -7.25F));
                        path.add(new RelativeCurveTo(0.48F, -0.48F, 0.48F, -1.28F, -0.01F, -1.76F));
                        path.add(PathNodes.CLOSE);
                        VectorImageBuilder.addPath(builder, path, brush);
                        icon = builder.build();
                        ModifierUtils2.arrowBackIcon = icon;
                    }
                    // The icon carries the description prevIcon and the 15-unit size modifier, and
                    // a literal label follows it.
                    IconViews.fromVector(icon, "prevIcon", iconModifier, 0L, composer, 8);
                    Texts.text("\u0642\u0628\u0644\u06cc", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                            131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                RowScope scope = (RowScope) op;
                Composer composer = (Composer) op1;
                int changed = (Integer) op2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Same not_now label as case 9, but colored from the theme color scheme and
                    // styled with the theme body style.
                    Texts.text(StringResources.get(R.string.not_now, composer), null,
                            ((ColorScheme) composer.consume(ColorLocals.local)).textColor(), 0L, 0L, null, 0L, 0, false,
                            0, 0, ((Typography) composer.consume(TypographyLocals.local)).bodyStyle, composer, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScope scope = (ColumnScope) op;
                Composer composer = (Composer) op1;
                int changed = (Integer) op2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Wraps the spacer in a replace group with a fixed key; end(false) closes that
                    // group.
                    composer.startReplaceGroup(-1133706395);
                    Layouts.spacer(ModifierFactory.size(1.0F), composer, 6);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
