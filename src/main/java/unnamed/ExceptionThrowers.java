/*
 * Static helpers that build a message in a StringBuilder, starting with a prefix and appending the
 * given values in order, then throw it as a fixed exception type, so each failure site needs one
 * call. The instance methods implement three interfaces: apply passes an ActivityManager to K2.c,
 * j returns the insets unchanged after a null check on the view, and isEnabled always reports
 * false. Two further helpers read the top and bottom fields of platform Insets.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.View;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.K2;

import java.io.IOException;

public final class ExceptionThrowers implements nv2, FunctionWithThrowable, cx3 {
    @Override
    public Object apply(Object manager) {
        return K2.c((ActivityManager) manager);
    }

    @Override
    public bs4 j(View view, bs4 insets) {
        // getClass() throws NullPointerException on a null view; the insets are passed through
        // untouched.
        view.getClass();
        return insets;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * The message order differs from the parameter order: prefix, first, middle, second. For
     * example, prefix "range ", 2, "..", 5 gives "range 2..5".
     */
    public static void throwIllegalArgument(int first, int second, Object middle, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIoException(int value, String prefix) throws IOException {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        throw new IOException(sb.toString());
    }

    /**
     * Appends to the caller's own builder, so the builder still holds the value after the throw.
     */
    public static void throwIndexOutOfBounds(int value, StringBuilder sb) {
        sb.append(value);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwIoExceptionWithValue(Object value, String prefix) throws IOException {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        throw new IOException(sb.toString());
    }

    /**
     * Throws a checked IOException without declaring it, so callers need neither a throws clause
     * nor a try block.
     */
    public static void throwIoExceptionUnchecked(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw keyword only lets the compiler see that this
            // path ends.
            throw sneakyThrow(th);
        }
    }

    public static void throwAssertionError(String prefix, Object first, Object second) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        throw new AssertionError(sb.toString());
    }

    public static void throwDetailed(String prefix, Object first, Object second, Object third) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        throw new ev1(sb.toString());
    }

    /**
     * The int is appended as a char, so 41 adds ')' and not "41".
     */
    public static void throwIllegalArgumentWithChar(String prefix, Object first, Object second, Object third, int ch) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append((char) ch);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Uses the caller's builder as it stands, so any text it already holds leads the message.
     */
    public static void throwWithBuilder(StringBuilder sb, Object first, Object second) {
        sb.append(first);
        sb.append(second);
        throw new ev1(sb.toString());
    }

    public static void throwRuntime(Throwable th) {
        throw new RuntimeException(th);
    }

    public static int getInsetTop(Insets insets) {
        return insets.top;
    }

    /**
     * Same message layout as throwIllegalArgument: prefix, first, middle, second.
     */
    public static void throwIllegalArgumentIndexed(int first, int second, Object middle, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwWithObject(Object value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        throw new bb0(sb.toString());
    }

    public static void throwIllegalArgumentFormatted(String prefix, Object first, Object second) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalState(String prefix, Object first, Object second, Object third) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * One-line form of throwWithObject, with the same message and exception type.
     */
    public static void throwWithPrefix(Object value, String prefix) {
        throw new bb0(new StringBuilder(prefix).append(value).toString());
    }

    public static int getInsetBottom(Insets insets) {
        return insets.bottom;
    }

    public static void throwIllegalArgumentWithObject(Object value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown as it is and the
        // compiler does not enforce the checked-exception rule.
        throw (T) thrown;
    }
}
