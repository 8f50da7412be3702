/*
 * Declares a property that stores and returns a single Listener.
 */
package unnamed;

public interface ListenerHolder {
    void setListener(Listener listener);

    Listener getListener();
}
