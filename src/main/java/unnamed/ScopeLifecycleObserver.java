/*
 * Turns lifecycle events into actions on a recompose controller. On create it launches a coroutine
 * in the given scope. On start it opens the frame clock's latch so suspended waiters resume, then
 * notifies the controller. Stop and destroy are forwarded directly, and pause, resume and any are
 * ignored.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopeLifecycleObserver implements LifecycleEventObserver {
    public final ScopeHandle scope;
    public final PausableFrameClock state;
    public final RecomposeController viewModel;
    public final ValueHolder owner;

    public ScopeLifecycleObserver(ScopeHandle scope, PausableFrameClock state, RecomposeController viewModel, ValueHolder owner) {
        super();
        this.scope = scope;
        this.state = state;
        this.viewModel = viewModel;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        switch(event) {
            case ON_CREATE: {
                // Launches the creation work in the scope; the block is given the owner, the
                // controller, the event source and this observer.
                TelemetryRecordBuilder.launchCoroutine(this.scope, null, new IndexedCoroutineBlock(this.owner, this.viewModel, source, this, null, 10), 1);
                return;
            }
            case ON_START: {
                // With a null clock the latch step is skipped, but onStarted is still called.
                PausableFrameClock clock = this.state;
                if(clock != null) {
                    AwaitLatch latch = (AwaitLatch)clock.latch;
                    // The check and the opening happen under the latch lock, so a repeated
                    // ON_START finds the latch already open and does nothing.
                    synchronized(latch.lock) {
                        if(!latch.isOpened()) {
                            // Open the latch: swap the waiter lists and resume every waiter.
                            ArrayList awaiters = (ArrayList)latch.awaiters;
                            // Swapping with the spare list gives new awaiters an empty list while
                            // the old ones are resumed; clearing afterwards leaves the spare list
                            // empty for the next swap.
                            latch.awaiters = (ArrayList)latch.spareList;
                            latch.spareList = awaiters;
                            latch.isOpen = true;
                            int size = awaiters.size();
                            int index;
                            for(index = 0; index < size; ++index) {
                                ((Resumable)awaiters.get(index)).resume(Unit.INSTANCE);
                            }

                            awaiters.clear();
                        }
                    }
                }

                this.viewModel.onStarted();
                return;
            }
            case ON_STOP: {
                this.viewModel.onStopped();
                return;
            }
            case ON_DESTROY: {
                this.viewModel.onDestroyed();
                return;
            }
            case ON_PAUSE: 
            case ON_RESUME: 
            case ON_ANY: {
                return;
            }
            default: {
                // Any event not listed above is treated as impossible.
                CompatHelpers.unreachable();
                return;
            }
        }
    }
}
