/*
 * Ties one held value to lifecycle events. The factory builds the value from the store when the
 * event with ordinal 1 arrives. On ordinal 4 the value is executed as a ToggleTask and cleared.
 */
package unnamed;

public final class TransitionHandler implements TransitionObserver {
    public final Store2 store;
    public final ValueHolder holder;
    public final Factory factory;

    public TransitionHandler(
            Store2 store,
            ValueHolder holder,
            Factory factory
    ) {
        this.store = store;
        this.holder = holder;
        this.factory = factory;
    }

    // Creates the held value on event 1 and releases it on event 4.
    @Override
    public final void onTransition(Context2 source, LifecycleEvent event) {
        int ordinal = event.ordinal();

        if (ordinal == 1) {
            this.holder.value = this.factory.invoke(this.store);
            return;
        }

        if (ordinal == 4) {
            // Executing only when present makes a 4 without an earlier 1 harmless. Clearing
            // afterwards lets the next 1 build a fresh value. All other ordinals are ignored.
            ToggleTask value = (ToggleTask) this.holder.value;
            if (value != null) {
                value.execute();
            }
            this.holder.value = null;
            return;
        }
    }
}
