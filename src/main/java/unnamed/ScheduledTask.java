/*
 * Base for a handler that may belong to an event dispatcher through its queue, whose members set
 * and target dispatcher are used here. setPaused stores the flag and asks the dispatcher to
 * refresh only on an actual change. remove detaches the handler from the members set and from the
 * dispatcher's state and lists.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ScheduledTask {
    public CoreSupport dispatcher;
    public boolean paused;
    public LoggerWrapper queue;

    public final void setPaused(boolean paused) {
        if (this.paused != paused) {
            this.paused = paused;

            if (this.queue != null) {
                ((EventDispatcher)this.queue.target).refresh();
            }
        }
    }

    public final void remove() {
        // Nothing happens unless this handler was actually in the members set.
        if (this.queue != null && ((LinkedHashSet)this.queue.members).remove(this)) {
            EventDispatcher eventDispatcher = (EventDispatcher)this.queue.target;

            // If this is the dispatcher's active handler, onStart is first called when the active
            // state is -1. Then the active handler, state and event are cleared.
            if (this.equals(eventDispatcher.activeHandler)) {
                if (eventDispatcher.activeState == -1) {
                    this.onStart();
                }

                eventDispatcher.activeHandler = null;
                eventDispatcher.activeState = 0;
                eventDispatcher.activeEvent = null;
            }

            eventDispatcher.handlers.remove(this);
            eventDispatcher.pendingHandlers.remove(this);
            // Clearing queue makes any later remove or setPaused skip the dispatcher.
            this.queue = null;
            eventDispatcher.refresh();
        }
    }

    public abstract void onAttach(TaskEvent context);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onDetach(TaskEvent context);
}
