/*
 * Serves two roles chosen by kind: with kind 0 it is a logger that writes to Android's Log under
 * the String held in tag, and with kind 1 it is a lazy value holder. As a logger, each public
 * method first checks isEnabledFor against a minimum level read through config. It then hands a
 * level number, the message, an optional argument array and an optional Throwable to log, which
 * fills "{}" placeholders and picks the Log call. As a holder, getValue runs the stored
 * initializer once and caches its result in config.
 */
package unnamed;

import android.util.Log;

import java.io.Serializable;
import java.util.HashMap;

public final class AndroidLogger implements Logger2, Serializable, Tagged {
    /**
     * For a logger this is the MultiStateAdapter that supplies the threshold; for a lazy holder it
     * holds UninitializedValue.INSTANCE until getValue stores the computed value.
     */
    public Object config;
    /**
     * Logger tag String for kind 0; for kind 1 the NoArgFunction initializer, cleared to null once
     * it has run.
     */
    public Object tag;
    /**
     * 0 from the logging constructor, 1 from the no-arg constructor; toString is the only method
     * that branches on it.
     */
    public final int kind;

    public AndroidLogger(String tag, MultiStateAdapter config) {
        this.kind = 0;
        this.tag = tag;
        this.config = config;
    }

    @Override
    public void traceException(String message, Exception exception) {
        if (this.isTraceEnabled()) {
            // Level 4 is the number every trace method passes to log.
            log(4, message, null, exception);
        }
    }

    @Override
    public boolean isWarnEnabled() {
        return isEnabledFor(LogLevel.WARN);
    }

    @Override
    public void trace(String message, Object arg, Object vararg) {
        if (isTraceEnabled()) {
            // A Throwable in the second slot is taken as the exception rather than formatted, so
            // only arg fills placeholders; otherwise both values are formatted.
            if (vararg instanceof Throwable)
            log(4,
                    message, new Object[]{arg},
                    (Throwable) vararg);
            else {
                log(4,
                        message, new Object[]{arg, vararg},
                        null);
            }
        }
    }

    @Override
    public boolean isTraceEnabled() {
        // Trace output is gated on the DEBUG threshold; there is no separate trace level.
        return isEnabledFor(LogLevel.DEBUG);
    }

    @Override
    public void error(String message, Throwable exception) {
        if (isErrorEnabled()) {
            log(1,
                    message, null, exception);
        }
    }

    @Override
    public boolean isErrorEnabled() {
        return isEnabledFor(LogLevel.ERROR);
    }

    @Override
    public boolean isInfoEnabled() {
        return isEnabledFor(LogLevel.INFO);
    }

    // When used as a lazy holder, the initializer sits in tag until the first access.
    @Override
    public Object getValue() {
        Object current = this.config;
        if (current == UninitializedValue.INSTANCE) {
            NoArgFunction initializer = (NoArgFunction) this.tag;
            // getClass() here only forces a NullPointerException when no initializer was stored.
            initializer.getClass();
            Object computed = initializer.invoke();
            // Storing the result and dropping the initializer means later calls return the cached
            // value without running it again.
            this.config = computed;
            this.tag = null;
            current = computed;
        }
        return current;
    }

    @Override
    public void traceMessage(String message) {
        if (isTraceEnabled()) {
            log(4, message, null, null);
        }
    }

    @Override
    public void infoGateOpened(Object... args) {
        // Enabled by the WARN threshold; the message goes to log with level 2.
        if (isWarnEnabled()) {
            Throwable lastException = null;
            // A trailing Throwable is split off: args {gate, 3, reason, ex} fill the three
            // placeholders with gate, 3 and reason and pass ex as the exception.
            if ((args.length != 0) && args[args.length - 1] instanceof Throwable) {
                lastException = (Throwable) args[args.length - 1];
            }
            if (lastException != null) {
                if (args.length != 0) {
                    Object[] objects = new Object[args.length - 1];
                    if (objects.length > 0) {
                        System.arraycopy(args, 0, objects, 0, objects.length);
                    }
                    log(
                            2,
                            "Gate {} opened with {} pending latches because: {}", objects, lastException);
                } else {
                    CoroutineCheck.report("non-sensical empty or null argument array");
                    return;
                }
            } else {
                log(
                        2, "Gate {} opened with {} pending latches because: {}", args, null);
            }
        }
    }

    @Override
    public void info(String message) {
        if (isInfoEnabled()) {
            log(
                    3,
                    message, null, null);
        }
    }

    @Override
    public void traceWithArg(Object argument, String message) {
        if (isTraceEnabled()) {
            log(
                    4,
                    message, new Object[]{argument}, null);
        }
    }

    /**
     * Enabled when the level's priority is at least the priority of the LogLevel returned by the
     * ValueProvider behind config; that threshold is read fresh on every call.
     */
    public boolean isEnabledFor(LogLevel level) {
        MultiStateAdapter configS = (MultiStateAdapter) config;
        return level.priority >= ((LogLevel) ((ValueProvider) configS.delegate).getValue()).priority;
    }

    // Replaces each "{}" with the next argument; a single backslash escapes a placeholder,
    // a double backslash keeps one backslash and still substitutes.
    public void log(int level, String message, Object[] delayedArguments, Throwable exception) {
        // Level 0 is rejected: throw null raises a NullPointerException.
        if (level == 0) {
            throw null;
        }
        StrictModeGuard result;
        if (delayedArguments != null) {
            // Sized for the message plus 50 chars of argument text.
            StringBuilder stringBuilder = new StringBuilder(message.length() + 50);
            int j = 0;
            int L = 0;
            while (true) {
                // Once every argument is used, the rest of the message is copied as is, so surplus
                // placeholders stay literal: "a={} b={}" with one argument 1 yields "a=1 b={}".
                if (L >= delayedArguments.length) {
                    stringBuilder.append(message, j, message.length());
                    result = new StrictModeGuard(14, stringBuilder.toString(), delayedArguments);
                    break;
                }
                int i = message.indexOf("{}", j);
                if (i == -1) {
                    // No placeholder was ever found, so the original message is used without
                    // copying.
                    if (j == 0) {
                        result = new StrictModeGuard(14, message, delayedArguments);
                    } else {
                        stringBuilder.append(message, j, message.length());
                        result = new StrictModeGuard(14, stringBuilder.toString(), delayedArguments);
                    }
                    break;
                }
                if (i != 0 && message.charAt(i - 1) == '\\') {
                    if (i >= 2 && message.charAt(i - 2) == '\\') {
                        // Copying up to i - 1 drops one of the two backslashes: p\\{} with
                        // argument 5 yields p\5.
                        stringBuilder.append(message, j, i - 1);
                        BitUtils.appendValue(stringBuilder, delayedArguments[L], new HashMap<>());
                        j = i + 2;
                    } else {
                        // escaped placeholder: the argument is not consumed
                        L--;
                        // For a\{}b the backslash is dropped, '{' is appended and j moves onto the
                        // '}', which is copied with the next segment, giving a{}b.
                        stringBuilder.append(message, j, i - 1);
                        stringBuilder.append('{');
                        j = i + 1;
                    }
                } else {
                    stringBuilder.append(message, j, i);
                    BitUtils.appendValue(stringBuilder, delayedArguments[L], new HashMap<>());
                    j = i + 2;
                }
                L++;
            }
        } else {
            result = new StrictModeGuard(14, message, null);
        }
        // Only first is read, as the text for Log; the argument array stored with it is not used
        // here.
        String formatted = (String) result.first;
        String Tag = (String) this.tag;
        // EnumIndex.of turns the level number into an index; 0 to 4 select Log.e, w, i, d and v,
        // and any other index goes to Branches.fail().
        int severity = EnumIndex.of(level);

        switch (severity) {
            case 0:
                Log.e(Tag, formatted, exception);
                break;
            case 1:
                Log.w(Tag, formatted, exception);
                break;
            case 2:
                Log.i(Tag, formatted, exception);
                break;
            case 3:
                Log.d(Tag, formatted, exception);
                break;
            case 4:
                Log.v(Tag, formatted, exception);
                break;
            default:
                Branches.fail();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1: {
                Object current = this.config;
                Object sentinel = UninitializedValue.INSTANCE;
                // Comparing config with the sentinel before calling getValue keeps toString from
                // running the initializer.
                return current != sentinel ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
            }
            default:
                return super.toString();
        }
    }

    public AndroidLogger() {
        this.kind = 1;
    }
}
