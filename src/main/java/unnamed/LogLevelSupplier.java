/*
 * Supplies a log level from one flag given at construction: DEBUG when it is set, INFO otherwise.
 */
package unnamed;

public final class LogLevelSupplier implements Producer {
    public final boolean debugEnabled;

    public LogLevelSupplier(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    @Override
    public final Object invoke() {
        if (debugEnabled) {
            return LogLevel.DEBUG;
        }
        return LogLevel.INFO;
    }
}
