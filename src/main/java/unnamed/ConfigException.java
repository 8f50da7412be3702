/*
 * Checked exception offering the standard constructors: empty, cause only, message with cause, and
 * message only.
 */
package unnamed;

public final class ConfigException extends Exception {
    public ConfigException() {
    }

    public ConfigException(Throwable inner) {
        super(inner);
    }

    public ConfigException(String message, Throwable inner) {
        super(message, inner);
    }

    public ConfigException(String message) {
        super(message);
    }
}
