/*
 * Body source that reads through to the connection's underlying source and ends the stream when a
 * read fails. A read that throws an IOException calls connection.b.f(), finishes the stream with
 * the ik1.f trailers and rethrows the exception. finishStream moves the connection from state 5 to
 * state 6, detaches the timeout, and passes any non-empty trailers to the client's listener.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractSource implements e14 {
    public final sl1 call;
    public final ik1 connection;
    public boolean closed;
    public final ea1 timeout;

    public AbstractSource(ik1 connection, sl1 call) {
        call.getClass();
        this.connection = connection;
        this.call = call;
        // The timeout wraps the timeout of the same md3 source that L reads from.
        this.timeout = new ea1(((md3) connection.c.c).a.i());
    }

    @Override
    public long L(ht sink, long byteCount) {
        ik1 connection = this.connection;
        sink.getClass();
        try {
            return ((md3) connection.c.c).L(sink, byteCount);
        } catch (Exception e) {
            // A failed read ends the response body
            if (e instanceof IOException) {
                connection.b.f();
                finishStream(ik1.f);
            }
            throw e;
        }
    }

    public final void finishStream(ih1 trailers) {
        trailers.getClass();
        ik1 connection = this.connection;
        int state = connection.d;
        // State 6 means the stream is already finished, so a repeated call does nothing; any state
        // other than 5 or 6 throws.
        if (state != 6) {
            if (state == 5) {
                ea1 timeout = this.timeout;
                yd4 delegate = timeout.e;
                // yd4.d is swapped in before a() and b() run on the old delegate, so the timeout
                // no longer points at the released delegate.
                timeout.e = yd4.d;
                delegate.a();
                delegate.b();
                connection.d = 6;
                // The listener is told only when there is at least one trailer and both the client
                // and its j listener are non-null.
                if (trailers.size() > 0) {
                    hv2 client = connection.a;
                    if (client != null) {
                        kh1 listener = client.j;
                        if (listener != null) {
                            gl1.b(listener, this.call, trailers);
                        }
                    }
                }
                return;
            }
            throw new IllegalStateException("state: " + connection.d);
        }
    }

    @Override
    public final yd4 i() {
        return this.timeout;
    }
}
