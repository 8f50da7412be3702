/*
 * Declares a chainable builder contract. Each configuration method returns a ContentBuilder, so
 * calls can be strung together, and build() produces the BuiltContent. The interface fixes no call
 * order. It also leaves open whether a call returns the same instance or a new one.
 */
package unnamed;

import java.util.List;

public interface ContentBuilder {
    ContentBuilder asCompact();

    BuiltContent build();

    ContentBuilder clearAll();

    ContentBuilder disableAutoFit();

    ContentBuilder enableCache();

    ContentBuilder pruneEmpty();

    ContentBuilder reset();

    ContentBuilder resetFilters();

    ContentBuilder withAlignment(AlignmentSpec alignment);

    ContentBuilder withColor(ColorSpec color);

    ContentBuilder withDecoration(DecorationSpec decoration);

    ContentBuilder withFormat(FormatSpec format);

    /**
     * Takes a raw List, so the compiler does not check the element type here.
     */
    ContentBuilder withItems(List items);

    ContentBuilder withLimit(int limit);

    ContentBuilder withPadding(PaddingSpec padding);

    ContentBuilder withSpacing(int spacing);

    ContentBuilder withTransform(TransformSpec transform);
}
