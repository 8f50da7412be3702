/*
 * Implements SetProvider as a singleton with nothing in it. Each of its three feature queries
 * returns the same shared EmptyElements.INSTANCE.
 */
package unnamed;

import java.util.Set;

public final class EmptySets extends SetProvider {
    public static final EmptySets INSTANCE = new EmptySets();

    @Override
    public final Set getFeatures() {
        return EmptyElements.INSTANCE;
    }

    @Override
    public final Set getAllowedFeatures() {
        return EmptyElements.INSTANCE;
    }

    @Override
    public final Set getDisabledFeatures() {
        return EmptyElements.INSTANCE;
    }
}
