/*
 * Writes an exception's class name, message and stack trace text onto a z4 through l, keyed S, T
 * and U. With enabled set, the text is the JDK's own printStackTrace output. Otherwise it is
 * rendered frame by frame into the StringBuilder held by a pl3, and pl3.d() is checked so
 * rendering stops at its limit. c() and h() just report enabled.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class ExceptionAttributeRecorder implements ExceptionAttributes, ErrorReporter {
    public final boolean enabled;

    public ExceptionAttributeRecorder(boolean enabled) {
        this.enabled = enabled;
    }

    public void record(z4 attrs, Throwable exception) {

        // getCanonicalName is null for anonymous and local classes, so the type is omitted then; a
        // null message is skipped too, but U is always written.
        String exceptionType = exception.getClass().getCanonicalName();
        if (exceptionType != null) {
            attrs.l(S, exceptionType);
        }

        String exceptionMessage = exception.getMessage();
        if (exceptionMessage != null) {
            attrs.l(T, exceptionMessage);
        }

        String stacktrace;

        if (enabled) {
            StringWriter writer = new StringWriter();

            // try-with-resources closes the printer, which flushes it before the writer is read.
            try (PrintWriter printer = new PrintWriter(writer)) {
                exception.printStackTrace(printer);
            }

            stacktrace = writer.toString();
        } else {
            pl3 util = new pl3(exception);
            StringBuilder buffer = (StringBuilder) util.b;
            // Rendering happens only when the pl3 builder starts empty; otherwise its existing
            // content is used unchanged.
            if (buffer.length() == 0) {
                buffer.append(exception);
                buffer.append(System.lineSeparator());

                if (!util.d()) {
                    StackTraceElement[] trace = exception.getStackTrace();

                    // stop rendering once the length limit has been reached
                    boolean truncated = false;
                    for (StackTraceElement traceElement : trace) {
                        buffer.append("\tat ").append(String.valueOf(traceElement)).append(System.lineSeparator());
                        // d() is checked after each appended frame, so the last frame may go past
                        // the limit; once truncated, the suppressed and cause sections are
                        // skipped.
                        if (util.d()) {
                            truncated = true;
                            break;
                        }
                    }

                    if (!truncated) {
                        // Identity-based set, so only the same throwable object, not an equal one,
                        // counts as already seen.
                        Set<Throwable> dejaVu = Collections.newSetFromMap(new IdentityHashMap<>());
                        dejaVu.add(exception);

                        for (Throwable se : exception.getSuppressed()) {
                            util.a(trace, se, "\t", "Suppressed: ", dejaVu);
                        }

                        Throwable ourCause = exception.getCause();
                        if (ourCause != null) {
                            util.a(trace, ourCause, "", "Caused by: ", dejaVu);
                        }
                    }
                }
            }
            stacktrace = buffer.substring(0, Math.min(buffer.length(), Integer.MAX_VALUE));
        }

        attrs.l(U, stacktrace);
    }

    @Override
    public boolean c() {
        return enabled;
    }

    @Override
    public boolean h(zx3 flag) {
        return enabled;
    }
}
