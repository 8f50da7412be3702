/*
 * Interface extending dj0 for objects that expose an mg1 through getCallback.
 */
package unnamed;

public interface CallbackHolder extends dj0 {
    mg1 getCallback();
}
