/*
 * Holds a wd4, a list, a ze1 and a label, each set once in the constructor and never reassigned.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class ImmutableConfig {
    public static final int DEFAULT_INDEX = 0;

    static {
        DesugarCollections.unmodifiableList(new ArrayList());
    }

    public final wd4 config;
    public final List items;
    public final ze1 policy;
    public final String label;

    public ImmutableConfig(wd4 config,List items,ze1 policy,String label) {
        this.config = config;
        // The list reference is stored as given; no copy or wrapper is made here.
        this.items = items;
        this.policy = policy;
        this.label = label;

    }
}
