/*
 * A coroutine context holding no elements. Adding another context yields that context, lookups
 * find nothing, removing a key changes nothing, and fold returns its initial value untouched.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Fails fast on null, since the argument is returned as the combined context.
        context.getClass();
        return context;
    }

    @Override
    public CoroutineContextElement get(CoroutineContextKey key) {
        key.getClass();

        return null;
    }

    @Override
    public int hashCode() {
        // Every empty context has the same hash, matching the single shared instance.
        return 0;
    }

    @Override
    public Object fold(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContextKey key) {
        key.getClass();
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

    /**
     * Shared instance that the methods above rely on when minusKey returns this.
     */
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();
}
