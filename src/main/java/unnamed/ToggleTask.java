/*
 * Disables a target chosen by mode. In mode 0 the target is a pair, and both its toggle and its
 * switch are disabled; in any other mode it is a progress tracker, which is set inactive.
 */
package unnamed;

public final class ToggleTask {
    public final int disableAll;
    public final Target target;
    public void execute(){
        switch (disableAll) {
            case 0:
                // The casts require the target's type to match the mode; a mismatch throws
                // ClassCastException.
                TogglePair togglePair = (TogglePair)this.target;
                ((Toggle)togglePair.first).setEnabled(false);
                ((Switch)togglePair.second).setEnabled(false);
                break;
            default:
                ((ProgressTracker)this.target).setActive(false);
                break;
        }
    }
    public ToggleTask(Store2 store2, Target target, int disableAll) {
        this.disableAll = disableAll;
        this.target = target;
    }
}
