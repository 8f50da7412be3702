/*
 * Undoes a registration when disposed, choosing one of four cleanups by kind. The three object
 * fields mean different things for each kind, so a constructor must pair the kind with matching
 * types or dispose fails with a ClassCastException.
 */
package unnamed;

import java.util.Map;

public final class DisposableAction implements EffectDisposer {
    public final int kind;
    public final Object key;
    public final Object target;
    public final Object value;

    @Override
    public final void dispose() {
        switch (this.kind) {
            // Kind 0: target is a TrackedSet and value an EffectScope; the same key is dropped
            // from both the set and the scope's observers.
            case 0:
                Object scope = this.value;
                Object removedKey = this.key;
                ((TrackedSet) this.target).remove(removedKey);
                ((EffectScope) scope).observers.release(removedKey);
                break;
            // Kind 1, built by the three-argument constructor: the observer is detached from the
            // host's registry before it leaves the tracked set.
            case 1:
                ((ObserverHost) this.key).observerRegistry().detach((HostObserver) this.value);
                ((TrackedSet) this.target).remove((HostObserver) this.value);
                break;
            // Kind 2 unregisters the listener held in key, then runs the ToggleTask in the
            // ValueHolder if one is set.
            case 2:
                ((PlacementOwner) this.target).placementListeners().unregister((PlacementListener) this.key);
                ToggleTask toggleTask = (ToggleTask) ((ValueHolder) this.value).value;
                if (toggleTask != null) {
                    toggleTask.execute();
                    break;
                }
                break;
            // Any other kind treats target as a StateRegistry. The provider is removed first, and
            // savedValues changes only when the removed provider is this very entry.
            default:
                StateRegistry registry = (StateRegistry) this.target;
                Object removed = registry.providers.removeEntry(this.key);
                StateEntry entry = (StateEntry) this.value;
                if (removed == entry) {
                    Map savedValues = registry.savedValues;
                    Object stateKey = this.key;
                    Map snapshot = entry.snapshot();
                    // An empty snapshot deletes the key from savedValues rather than storing an
                    // empty map.
                    if (snapshot.isEmpty()) {
                        savedValues.remove(stateKey);
                        break;
                    } else {
                        savedValues.put(stateKey, snapshot);
                        break;
                    }
                }
                break;
        }
    }

    public DisposableAction(Object target, Object key, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.value = value;
    }

    /**
     * Fixes kind to 1, with the host as key, the observer as value and the set as target.
     */
    public DisposableAction(ObserverHost host, HostObserver observer, TrackedSet observers) {
        this.kind = 1;
        this.key = host;
        this.value = observer;
        this.target = observers;
    }
}
