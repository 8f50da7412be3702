/*
 * Two atomic flags guard a primed Flushable: flushing lets only one caller run it, and closed
 * turns later flush and close calls into no-ops. Closing also clears the owner's active flag and
 * drops the pending reference.
 */
package unnamed;

import j$.util.Objects;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Runs the pending flush once; a failed flush may be retried until the writer is closed. */
public final class BatchWriter implements Closeable {


  public final Session owner;
  public final AtomicBoolean flushing = new AtomicBoolean(false);
  public final AtomicBoolean closed = new AtomicBoolean(false);
  public final AtomicReference<Flushable> pending = new AtomicReference<>();
  public final Collection items;

  public BatchWriter(Session owner, List items, Flushable primed) {
    this.owner = owner;
    this.items = items;
    pending.set(primed);
  }

  public final void flush() throws IOException {
    if (closed.get()) return;
    if (!flushing.compareAndSet(false, true)) return;
    try {
      Objects.requireNonNull(pending.get()).flush();
    } catch (IOException e) {
      // Resetting the flag before rethrowing reopens the gate for a retry; after a successful
      // flush it stays set, so later calls return at once.
      flushing.set(false);
      throw e;
    }
  }

  @Override
  public final void close() {
    if (!closed.compareAndSet(false, true)) return;
    owner.active.set(false);
    pending.set(null);
  }
}
