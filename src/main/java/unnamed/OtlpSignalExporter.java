/*
 * Sends one kind of telemetry signal over an HTTP client. The constructor takes the signal name
 * from config.d.b and builds the zy4 transport from the options, config and URI. shutdown runs
 * only once, guarded by an atomic flag; a repeated call logs and returns m30.e. On the first call
 * it cancels every call in the dispatcher's three queues under the dispatcher lock, then calls
 * httpClient.D.r(). If client.a is false it returns m30.e at that point; otherwise it stops the
 * executor and hands it to a new daemon thread together with the m30 that shutdown returns.
 */
package unnamed;

import java.net.URI;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class OtlpSignalExporter {
    public static final Logger LOGGER = Logger.getLogger(OtlpSignalExporter.class.getName());
    public final kv2 client;
    public final ef4 logger = new ef4(LOGGER);
    public final AtomicBoolean shutdownStarted = new AtomicBoolean();
    public final String signalName;
    public final zy4 transport;

    public OtlpSignalExporter(o34 config, kv2 client, j81 options, URI uri) {
        String signal;
        // Values 1 to 4 select span, metric, log or profile; any other value reaches throw null,
        // which raises NullPointerException.
        switch (config.d.b) {
            case 1:
                signal = "SPAN";
                break;
            case 2:
                signal = "METRIC";
                break;
            case 3:
                signal = "LOG";
                break;
            case 4:
                signal = "PROFILE";
                break;
            default:
                throw null;
        }
        this.signalName = signal.toLowerCase(Locale.ENGLISH);
        this.client = client;
        this.transport = new zy4(options, config, uri);
    }

    public final m30 shutdown() {
        if (!this.shutdownStarted.compareAndSet(false, true)) {
            this.logger.E(Level.INFO, "Calling shutdown() multiple times.", (Throwable) null);
            return m30.e;
        }
        kv2 client = this.client;
        hv2 httpClient = client.b;
        jo0 dispatcher = httpClient.a;
        // Holding the dispatcher lock keeps queues d, e and f from changing while they are
        // iterated and their calls cancelled.
        synchronized (dispatcher) {
            Iterator it = dispatcher.d.iterator();
            it.getClass();
            while (it.hasNext()) {
                ((nd3) it.next()).c.cancel();
            }
            Iterator it2 = dispatcher.e.iterator();
            it2.getClass();
            while (it2.hasNext()) {
                ((nd3) it2.next()).c.cancel();
            }
            Iterator it3 = dispatcher.f.iterator();
            it3.getClass();
            while (it3.hasNext()) {
                ((qd3) it3.next()).cancel();
            }
        }
        httpClient.D.r();
        // When client.a is false the executor is left running and m30.e is returned.
        if (!client.a) {
            return m30.e;
        }
        ExecutorService executor = httpClient.a.a();
        executor.shutdownNow();
        m30 result = new m30();
        Thread thread = new Thread(new d9(16, executor, result), "okhttp-shutdown");
        // As a daemon thread, the shutdown thread does not keep the JVM alive.
        thread.setDaemon(true);
        thread.start();
        return result;
    }
}
