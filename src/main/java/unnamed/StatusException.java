/*
 * Wraps a Status in an exception whose message is a, a colon, then b.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(buildMessage(status));
        this.status = status;
    }

    private static String buildMessage(Status status) {
        int i = status.a;
        String str = status.b;
        // A null b gives, for a = 7, the message 7: with nothing after it.
        return i + ": " + (str != null ? str : "");
    }
}
