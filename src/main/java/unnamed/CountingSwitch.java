/*
 * Tracks whether one observer is active and keeps a shared count of active observers on an
 * ObservableValue. setActive changes the count by one and fires onActive or onInactive on the
 * value when the count crosses zero. It also dispatches to this observer when it turns active.
 * Subclasses supply isReady and may override onEvent and onReset.
 */
package unnamed;

public abstract class CountingSwitch {
    public final ObservableValue counter;

    public final ValueObserver owner;
    /**
     * Starts at -1 and is not otherwise touched in this class.
     */
    public int state;
    public boolean active;

    public CountingSwitch(ObservableValue counter, ValueObserver owner) {
        this.counter = counter;
        this.state = -1;
        this.owner = owner;
    }

    public final void setActive(boolean active) {
        boolean state = this.active;
        if (active != state) {
            this.active = active;
            int change = active ? 1 : -1;
            ObservableValue lvp = this.counter;
            int value = lvp.activeCount;
            lvp.activeCount = change + value;
            // changingActiveState keeps a nested setActive from running the loop again; the outer
            // loop picks up the nested change instead.
            if (!lvp.changingActiveState) {
                lvp.changingActiveState = true;
                try {
                    // keeps going while the callbacks themselves change the count
                    int current = value;
                    // If the count goes from 0 to 1, onActive runs once; if onActive drops it back
                    // to 0, the next pass runs onInactive. The loop ends when the count stops
                    // moving.
                    while (true) {
                        int to = lvp.activeCount;
                        if (to == current) {
                            break;
                        }
                        boolean becameActive = false;
                        boolean becameInactive = (current > 0 && to == 0);
                        if (current == 0 && to > 0) {
                            becameActive = true;
                        }
                        if (becameActive) {
                            lvp.onActive();
                        } else {
                            if (becameInactive) {
                                lvp.onInactive();
                            }
                        }
                        current = to;
                    }
                } catch (Throwable failure) {
                    // The flag is reset before rethrowing, so a failed callback does not block
                    // later updates.
                    lvp.changingActiveState = false;
                    throw failure;
                }
                lvp.changingActiveState = false;
            }
            ObservableValue target = this.counter;
            // Only a change to active dispatches; turning inactive just updates the count.
            if (this.active) {
                target.dispatch(this);
            }
        }
    }

    public boolean onEvent(LifecycleSource eventDispatcher) {
        return false;
    }

    public abstract boolean isReady();

    public void onReset() {
    }
}
