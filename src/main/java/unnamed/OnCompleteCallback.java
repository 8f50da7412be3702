/*
 * Callback that adds a single no-argument completion notification to CallbackBase.
 */
package unnamed;

public interface OnCompleteCallback
        extends CallbackBase {
    void onComplete();
}
