/*
 * Value listener that sets matched when an event delivers the exact target instance. Nothing in
 * the class resets the flag, so it stays true after the first match.
 */
package unnamed;

public final class IdentityMatchListener implements ValueListener {

    public final MatchTarget target;
    public boolean matched;

    public IdentityMatchListener(final MatchTarget target) {
        this.target = target;
    }

    @Override
    public final void onEvent(final EventSource source, final Object value) {
        // Matches by identity, not by equals()
        if (value == this.target) {
            this.matched = true;
        }
    }
}
