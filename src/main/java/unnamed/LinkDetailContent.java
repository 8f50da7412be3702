/*
 * Renders one row of a list of links, picking the link by the row index. Each row draws a
 * full-width outlined button for the link. When the link has a description that is neither null
 * nor blank, the row also draws that text and an 8-unit spacer below it. The click callback is
 * cached in the composer's remembered slot and is rebuilt only when the action factory or the link
 * instance changes. A row whose inputs are unchanged skips straight to its group end.
 */
package unnamed;

import com.zalvitro.data.model.update.Link;

import java.util.List;

public final class LinkDetailContent implements Function4 {
    public final List links;
    public final Factory onLinkAction;

    public LinkDetailContent(List linksList, Factory factory) {
        this.links = linksList;
        this.onLinkAction = factory;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope rowScope = (ItemScope)scopeArg;
        int linkIndex = ((Number)indexArg).intValue();
        UiComposer composer = (UiComposer)composerArg;
        int flags = ((Number)flagsArg).intValue();
        // Works out change bits for each input. If the caller's flags leave the mask-6 bits clear,
        // the scope is compared and contributes 4 when changed or 2 when not. The index does the
        // same with mask 48, contributing 32 or 16. Inputs the flags already describe contribute
        // 0.
        int scopeBit = (flags & 6) == 0 ? composer.changed(rowScope) ? 4 : 2 : 0;
        int indexBit = (flags & 48) == 0 ? (composer.changedInt(linkIndex) ? 32 : 16) : 0;
        int totalFlags = indexBit | scopeBit | flags;

        // The second argument is false only when bit 0 is clear and bits 2, 16 and 128 are set.
        // For example, flags 128 with the scope and index both unchanged give 128|2|16 = 146.
        if (composer.shouldRender(totalFlags & 1, (totalFlags & 0x93) != 146)) {
            Link link = (Link)this.links.get(linkIndex);

            composer.startReplaceGroup(-1934079979);
            ShapeStyle buttonShape = ((CardElevation)composer.consume(ShapesLocal.key)).shape;
            UiModifier linkModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
            long linkColor = ((ThemeColors)composer.consume(ColorsLocal.key)).borderColor();
            BorderSpec linkStroke = new BorderSpec(1.0f, new SolidColorBrush(linkColor));
            Factory linkAction = this.onLinkAction;
            // Despite its name, this is true when the factory or the link differs from the last
            // composition, which forces a new callback.
            boolean actionSame = composer.changed(linkAction) | composer.changedInstance(link);
            Object actionCallback = composer.rememberedValue();
            // The sentinel means the slot has never been filled, so the first composition always
            // builds a callback.
            if (actionSame || actionCallback == EmptySentinel.VALUE) {
                actionCallback = new LinkClickAction(linkAction, link);
                composer.updateRememberedValue(actionCallback);
            }

            // Draws the button with the theme shape and a 1-unit border in the theme's border
            // color; its label comes from LinkButtonLabel.
            AccountKitTypes.outlinedButton((NoArgCallback)actionCallback, linkModifier, buttonShape, linkStroke, null, ModifierUtils.composableLambda(963530347, new LinkButtonLabel(link), composer), composer, 805306416, 412);

            String linkDescription = link.getDescription();
            // Each branch opens a replace group with its own key, so switching between having and
            // not having a description replaces the group rather than mixing slots.
            if (linkDescription != null && !StringUtils.isBlank(linkDescription)) {
                composer.startReplaceGroup(-1933591792);
                String desc = link.getDescription();
                TypographyStyle descStyle = ((TypeScale)composer.consume(DefaultTextStyles.defaultSpanStyles)).bodyStyle;
                long descColor = ((ThemeColors)composer.consume(ColorsLocal.key)).secondaryColor();
                TextComposables.text(desc, PaddingModifiers.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 8.0f, 0.0f, 2), descColor, 0L, 0L, null, 0L, 0, false, 0, 0, descStyle, composer, 48, 65528);
                BitUtils.spacer(null, 8.0f, composer, 48, 1);
                composer.endGroup(false);
            } else {
                // An empty group keeps the structure matched with the description branch.
                composer.startReplaceGroup(-1933167991);
                composer.endGroup(false);
            }

            composer.endGroup(false);
        } else {
            // Nothing relevant changed, so the previous output for this row is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
