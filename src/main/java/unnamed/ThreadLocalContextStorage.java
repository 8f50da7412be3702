/*
 * Keeps the current context of each thread in a ThreadLocal. attach installs a context and returns
 * a RestoringScope holding the previous one. current reads the slot and gives null on a thread
 * with nothing attached.
 */
package unnamed;

import java.util.logging.Logger;

public enum ThreadLocalContextStorage implements ContextStore {
    INSTANCE;

    public static final Logger LOGGER = Logger.getLogger(ThreadLocalContextStorage.class.getName());
    public static final ThreadLocal CURRENT_CONTEXT = new ThreadLocal<>();

    ThreadLocalContextStorage() {
    }

    @Override
    public final ScopeHandle attach(MapContext context) {
        ContextValue oldContext = current();
        // Attaching the context that is already current leaves the slot unchanged and returns the
        // no-op handle.
        if (context == oldContext) {
            return NoopScopeHandle.INSTANCE;
        }
        CURRENT_CONTEXT.set(context);
        return new RestoringScope(this, oldContext, context);
    }

    @Override
    public final ContextValue current() {
        return (ContextValue) CURRENT_CONTEXT.get();
    }
}
