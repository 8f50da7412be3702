/*
 * Picks the transition used when an image result reaches a target. Failures and results served
 * from the memory cache get a DefaultTransition, and successes from any other data source get a
 * NonCachedTransition. All instances compare equal and share one hash code.
 */
package unnamed;

public final class DataFetcherFactory
        implements ResultTransitionFactory {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof DataFetcherFactory;
    }

    @Override
    public final int hashCode() {
        return 10537;
    }

    @Override
    public final ResultTransition create(ImageTarget target, ImageOutcome result) {
        if (!(result instanceof SuccessOutcome)) {
            return new DefaultTransition(target, result);
        }
        return ((SuccessOutcome) result).dataSource == DataOrigin.MEMORY_CACHE ? new DefaultTransition(target, result) : new NonCachedTransition(target, result);
    }
}
