/*
 * Cancellation exception that carries its job; the job field is transient, so Java serialization
 * skips it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    public final transient CancellableJob job;

    public JobCancellationException(String message, CancellableJob job) {
        super(message);
        this.job = job;
    }
}
