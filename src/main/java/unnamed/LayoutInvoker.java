/*
 * Runs one of three text-layout callbacks for a TextLayoutNode, chosen by kind. Kind 0 lays out
 * the node's cached text into a LayoutOutput, appends it to the given list and returns whether
 * that worked. Kind 1 installs or updates a TextSubstitution for new text. Any other kind switches
 * whether an existing substitution is shown. Each path that changes the node ends by invalidating
 * its semantics, measure and draw, so the node lays out again with the changed text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LayoutInvoker implements Factory {
    /**
     * Selects the branch in invoke: 0 produces a layout, 1 sets the substitute text, and anything
     * else toggles the substitution display.
     */
    public final int kind;
    public final TextLayoutNode owner;

    public LayoutInvoker(TextLayoutNode node, int kind) {
        this.kind = kind;
        this.owner = node;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is a mutable list that receives the LayoutOutput on success.
                List results = (List) obj;
                TextLayoutCache cache = this.owner.layoutCache();
                ad4 baseStyle = this.owner.style;
                ColorSource colorSource = this.owner.colorSource;
                // The color passed in is the color source's current color, or
                // ColorValues.UNSPECIFIED when the node has no color source.
                ad4 style = ad4.c(baseStyle, colorSource != null ? colorSource.currentColor() : ColorValues.UNSPECIFIED, 0L, 0L, 0, 0L, 16777214);
                LayoutDirectionValue direction = cache.direction;
                LayoutOutput output;
                // A layout is produced only when the cache already holds direction, density,
                // intrinsics and line info. If any of these is missing, output stays null and the
                // callback returns false.
                if (direction != null) {
                    DensityInfo density = cache.density;
                    if (density != null) {
                        String content = cache.text;
                        AnnotatedText text = new AnnotatedText(content);
                        if (cache.intrinsics != null && cache.lineInfo != null) {
                            // Clears bits 2 through 32 of the packed constraints (the mask
                            // 0x1fffffffc) and keeps the other bits as cached.
                            long constraints = cache.constraints & ~0x1fffffffcL;
                            int maxLines = cache.maxLines;
                            boolean softWrap = cache.softWrap;
                            int overflowMode = cache.overflowMode;
                            FontResolver fontResolver = cache.fontResolver;
                            EmptyItems noItems = EmptyItems.INSTANCE;
                            LayoutRequest request = new LayoutRequest(text, style, noItems, maxLines, softWrap, overflowMode, density, direction, fontResolver, constraints);
                            ParagraphGroup group = new ParagraphGroup(text, style, noItems, density, fontResolver, softWrap);
                            int lineLimit = cache.maxLines;
                            int paragraphOverflow = cache.overflowMode;
                            // The holder collects the group, line limit, total line count, placed
                            // paragraphs and placeholder boxes that make up the result.
                            LayoutResultHolder holder = new LayoutResultHolder();
                            holder.source = group;
                            holder.limit = lineLimit;
                            // Only zero minimums are accepted; any other value goes to
                            // ContractChecks.raise.
                            if (ConstraintMath.minWidth(constraints) != 0 || ConstraintMath.minHeight(constraints) != 0) {
                                ContractChecks.raise("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
                            }
                            // Measure paragraphs one after another until the line limit is used up.
                            ArrayList placed = new ArrayList<>();
                            ArrayList entries = (ArrayList) group.entries;
                            int size = entries.size();
                            // top is the running y offset of the next paragraph, and startLine is
                            // the overall index of its first line.
                            float top = 0.0f;
                            int index = 0;
                            int startLine = 0;
                            int endLine;
                            while (true) {
                                // Every paragraph was placed, so the line count is the last end
                                // line; with no paragraphs it stays 0.
                                if (index >= size) {
                                    endLine = startLine;
                                    break;
                                }
                                ParagraphEntry entry = (ParagraphEntry) entries.get(index);
                                ParagraphSource source = entry.source;
                                int maxWidth = ConstraintMath.maxWidth(constraints);
                                int availableHeight;
                                // With a bounded height, each paragraph gets the height left below
                                // the ones above it, rounded up and floored at 0. For example, a
                                // max height of 100 and a top of 40.2 leave 100 - 41 = 59.
                                if (ConstraintMath.hasBoundedHeight(constraints)) {
                                    availableHeight = ConstraintMath.maxHeight(constraints) - (int) (float) Math.ceil(top);
                                    if (availableHeight < 0) {
                                        availableHeight = 0;
                                    }
                                } else {
                                    availableHeight = ConstraintMath.maxHeight(constraints);
                                }
                                // Width may range from 0 to maxWidth and height from 0 to
                                // availableHeight.
                                long childConstraints = ConstraintFactory.create(0, maxWidth, 0, availableHeight, 5);
                                // Each paragraph may use only the lines not taken by earlier ones;
                                // for example, a limit of 5 after 3 lines leaves 2.
                                int remainingLines = holder.limit - startLine;
                                MeasuredParagraph paragraph = new MeasuredParagraph(source, remainingLines, paragraphOverflow, childConstraints);
                                float bottom = top + paragraph.height;
                                LineLayout layout = paragraph.layout;
                                endLine = startLine + layout.lineCount;
                                int startIndex = entry.startIndex;
                                int endIndex = entry.endIndex;
                                placed.add(new PlacedParagraph(paragraph, startIndex, endIndex, startLine, endLine, top, bottom));
                                // Stops when a paragraph exceeded its limit, or when the line
                                // limit is hit exactly before the last paragraph. In either case
                                // the later paragraphs are never measured.
                                if (layout.exceedsLimit || endLine == holder.limit && index != ListIndices.lastIndex((ArrayList) ((ParagraphGroup) holder.source).entries)) {
                                    break;
                                }
                                // The next paragraph starts where this one ended, both in lines
                                // and in height.
                                index++;
                                startLine = endLine;
                                top = bottom;
                            }
                            holder.count = endLine;
                            holder.items = placed;
                            int placedCount = placed.size();
                            // Gathers each placed paragraph's placeholder boxes in order,
                            // translated by that paragraph. Null boxes stay null, so positions
                            // keep lining up with the group's placeholders.
                            ArrayList boxes = new ArrayList<>(placedCount);
                            int placedSize = placed.size();
                            for (int i = 0; i < placedSize; i++) {
                                PlacedParagraph placedParagraph = (PlacedParagraph) placed.get(i);
                                List paragraphBoxes = placedParagraph.paragraph.placeholderBoxes;
                                int boxCount = paragraphBoxes.size();
                                ArrayList translated = new ArrayList<>(boxCount);
                                int boxesSize = ((Collection) paragraphBoxes).size();
                                for (int j = 0; j < boxesSize; j++) {
                                    BoxRect box = (BoxRect) paragraphBoxes.get(j);
                                    translated.add(box != null ? placedParagraph.translate(box) : null);
                                }
                                ListAppends.addAllTo(boxes, translated);
                            }
                            // When fewer boxes were found than the group has placeholders, a list
                            // of that many nulls is built and passed with the boxes to a20.L0. For
                            // example, 4 placeholders and 1 box give 3 nulls.
                            if (boxes.size() < ((List) ((ParagraphGroup) holder.source).placeholders).size()) {
                                int missing = ((List) ((ParagraphGroup) holder.source).placeholders).size() - boxes.size();
                                ArrayList padding = new ArrayList<>(missing);
                                for (int k = 0; k < missing; k++) {
                                    padding.add(null);
                                }
                                boxes = a20.L0(boxes, padding);
                            }
                            holder.boxes = boxes;
                            long layoutSize = cache.layoutSize;
                            output = new LayoutOutput(request, holder, layoutSize);
                        } else {
                            output = null;
                        }
                    } else {
                        output = null;
                    }
                } else {
                    output = null;
                }
                // Returns true only when a layout was appended to results.
                if (output != null) {
                    results.add(output);
                } else {
                    output = null;
                }
                return Boolean.valueOf(output != null);
            case 1:
                // Kind 1: the argument carries the substitute text, and the node's original text
                // is kept as the other side of the substitution.
                AnnotatedText newText = (AnnotatedText) obj;
                TextLayoutNode node = this.owner;
                String originalText = node.originalText;
                String substitute = newText.text;
                // On the first substitution, a fresh layout cache is built from the node's current
                // style and line settings. It is given the density of the node's main cache, so
                // both measure at the same density.
                if (node.substitution == null) {
                    TextSubstitution substitution = new TextSubstitution(originalText, substitute);
                    ad4 nodeStyle = node.style;
                    FontResolver nodeFontResolver = node.fontResolver;
                    int nodeOverflow = node.overflowMode;
                    boolean nodeSoftWrap = node.softWrap;
                    int nodeMaxLines = node.maxLines;
                    int nodeMinLines = node.minLines;
                    substitution.layoutCache = new TextLayoutCache(substitute, nodeStyle, nodeFontResolver, nodeOverflow, nodeSoftWrap, nodeMaxLines, nodeMinLines);
                    substitution.layoutCache.updateDensity(node.layoutCache().density);
                    node.substitution = substitution;
                } else if (!TelemetryRecordBuilder.safeEquals(substitute, node.substitution.substituteText)) {
                    TextSubstitution existing = node.substitution;
                    ad4 existingStyle = node.style;
                    FontResolver existingFontResolver = node.fontResolver;
                    int existingOverflow = node.overflowMode;
                    boolean existingSoftWrap = node.softWrap;
                    int existingMaxLines = node.maxLines;
                    int existingMinLines = node.minLines;
                    existing.substituteText = substitute;
                    TextLayoutCache existingCache = existing.layoutCache;
                    // The existing cache is reused: every setting is copied from the node, flags
                    // is shifted left by two with bit 1 set, and invalidate is then called on it.
                    if (existingCache != null) {
                        existingCache.text = substitute;
                        existingCache.style = existingStyle;
                        existingCache.fontResolver = existingFontResolver;
                        existingCache.overflowMode = existingOverflow;
                        existingCache.softWrap = existingSoftWrap;
                        existingCache.maxLines = existingMaxLines;
                        existingCache.minLines = existingMinLines;
                        existingCache.flags = (existingCache.flags << 2) | 2;
                        existingCache.invalidate();
                    }
                }
                // Semantics, measure and draw are invalidated so the node picks up the new text;
                // this kind always returns true.
                NodeInvalidation.invalidateSemantics(node);
                NodeUpdates.invalidateMeasure(node);
                CharUtils.invalidateDraw(node);
                return Boolean.TRUE;
            default:
                // For other kinds, the argument says whether the substitute text should be shown
                // instead of the original.
                boolean showSubstitution = ((Boolean) obj).booleanValue();
                TextSubstitution activeSubstitution = this.owner.substitution;
                boolean updated;
                // Without a substitution there is nothing to toggle, so false is returned and
                // nothing is invalidated.
                if (activeSubstitution == null) {
                    updated = false;
                } else {
                    activeSubstitution.showingSubstitution = showSubstitution;
                    NodeInvalidation.invalidateSemantics(this.owner);
                    NodeUpdates.invalidateMeasure(this.owner);
                    CharUtils.invalidateDraw(this.owner);
                    updated = true;
                }
                return Boolean.valueOf(updated);
        }
    }
}
