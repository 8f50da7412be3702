/*
 * Starts a set of telemetry subsystems in its constructor and shuts them down in close.
 * Construction restores a stored time offset and schedules periodic time sync. It also starts disk
 * buffering in the background, restores the last session, registers the locator and installs
 * instrumentations. The core store, service registry and disk buffer all come from the caller.
 * close releases them in a fixed order.
 */
package unnamed;

import java.io.Closeable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class Instrumenter implements Closeable {
    public final PendingRequestStore core;
    public final ServiceRegistry services;
    public final MultiStateAdapter diskBuffer;

    public Instrumenter(ServiceRegistry services, MultiStateAdapter diskBuffer, PendingRequestStore core) {
        this.services = services;
        this.diskBuffer = diskBuffer;
        this.core = core;
        // The offset store is reached through casts of core.timeSync, so these holders must have
        // exactly these runtime types or construction fails with ClassCastException.
        TimeOffsetManager timeOffsetManager = (TimeOffsetManager) ((StateHolder) core.timeSync).source;
        PreferenceStore offsetStore = (PreferenceStore) ((Container) timeOffsetManager.preferences).value;

        // Restore a stored time offset; -1 marks a missing value
        long storedOffset = offsetStore.getPreferences().getLong("time_offset", -1L);
        Long offset = storedOffset == -1L ? null : storedOffset;
        TimeOffset timeOffset;
        if (offset != null) {
            long storedExpireTime = offsetStore.getPreferences().getLong("time_offset_expire_time", -1L);
            Long expireTime = storedExpireTime == -1L ? null : storedExpireTime;
            // A stored offset without a stored expiry time is treated as an error and stops
            // construction.
            if (expireTime == null) {
                NullChecks.throwNull();
                throw null;
            }
            timeOffset = new TimeOffset(offset.longValue(), expireTime.longValue());
        } else {
            timeOffset = null;
        }
        // An offset is applied only when it exists and timeOffsetManager.isExpired reports it as
        // still valid.
        if (timeOffset != null && !timeOffsetManager.isExpired(timeOffset)) {
            timeOffsetManager.apply(timeOffset);
        }
        TaskExecutor timeExecutor = (TaskExecutor) ((LazyValue) timeOffsetManager.executor).getValue();
        // The first run is immediate (initial delay 0), then it repeats one minute after each run
        // ends.
        timeExecutor.executor.scheduleWithFixedDelay(new PeriodicTask(12, timeOffsetManager), 0L, 1L, TimeUnit.MINUTES);

        DiskBuffering diskBuffering = (DiskBuffering) core.diskBuffering;
        DiagnosticLogger bufferLogger = diskBuffering.logger;
        DiskBufferingConfig bufferConfig = diskBuffering.config;
        bufferLogger.debugWithArg(bufferConfig, "Initializing disk buffering with configuration: {}");
        TaskExecutor diskExecutor = diskBuffering.executors.diskExecutor();
        // The configuration is logged first, and buffering setup then runs on the disk executor so
        // it does not block the constructor.
        diskExecutor.executor.submit(new BackgroundTask(6, diskBuffering, bufferConfig));

        // Restore the last stored session, if any
        StateHolder sessions = (StateHolder) core.sessions;
        String sessionId = ((PreferenceStore) ((PreferenceHolder) sessions.source).store).getPreferences().getString("session_id", null);
        if (sessionId != null) {
            // The session is replaced under sessions.lock so other users of that lock never see a
            // partly set session. The start and end values are read from their stored suppliers at
            // this moment.
            synchronized (sessions.lock) {
                sessions.current = new Session(sessionId, (Long) ((StoredValue) sessions.startSupplier).read(), (Long) ((StoredValue) sessions.endSupplier).read());
            }
        }
        ((ServiceLocator) core.locator).register(ServiceLocator.class);

        InstrumentationManager instrumentationManager = (InstrumentationManager) core.instrumentations;
        DiagnosticLogger managerLogger = instrumentationManager.logger;
        managerLogger.debug("InstrumentationManager - Before installing instrumentations");
        Iterator iterator = ((List) instrumentationManager.instrumentations).iterator();
        // Any element in the list leads to Unreachable.fail and a throw, so the constructor
        // finishes only when the list is empty.
        if (iterator.hasNext()) {
            iterator.next();
            Unreachable.fail();
            throw null;
        }
        managerLogger.debug("InstrumentationManager - After installing instrumentations");
    }

    @Override
    public final void close() {
        // Each step runs in turn inside one try block, so the first throwable skips every later
        // step.
        try {
            PendingRequestStore core = this.core;
            ((InstrumentationManager) core.instrumentations).close();
            DiskBuffering diskBuffering = (DiskBuffering) core.diskBuffering;
            InstrumentationManager bufferManager = diskBuffering.manager;
            if (bufferManager != null) {
                bufferManager.close();
            }
            // Each buffer part is shut down if present and then set to null, so a second close
            // skips the parts already released.
            diskBuffering.manager = null;
            SpanBufferWriter spanWriter = diskBuffering.spanWriter;
            if (spanWriter != null) {
                spanWriter.shutdown();
            }
            diskBuffering.spanWriter = null;
            LogBufferWriter logWriter = diskBuffering.logWriter;
            if (logWriter != null) {
                logWriter.shutdown();
            }
            diskBuffering.logWriter = null;
            MetricBufferWriter metricWriter = diskBuffering.metricWriter;
            if (metricWriter != null) {
                metricWriter.shutdown();
            }
            diskBuffering.metricWriter = null;
            SpanBufferReader spanReader = diskBuffering.spanReader;
            if (spanReader != null) {
                spanReader.shutdown();
            }
            diskBuffering.spanReader = null;
            LogBufferReader logReader = diskBuffering.logReader;
            if (logReader != null) {
                logReader.shutdown();
            }
            diskBuffering.logReader = null;
            MetricBufferReader metricReader = diskBuffering.metricReader;
            if (metricReader != null) {
                metricReader.shutdown();
            }
            diskBuffering.metricReader = null;
            ((ConnectionHandle) ((TimeOffsetManager) ((StateHolder) core.timeSync).source).connection).close();
            // Every registered service is stopped after the time sync connection is closed and
            // before the disk buffer store closes.
            for (RunningService service : (Collection<RunningService>) services.entries.values()) {
                service.stop();
            }
            ((DiskBufferStore) this.diskBuffer.store).close();
        } catch (Throwable thrown) {
            // sneakyThrow always throws, and the throw keyword here only lets the method compile
            // without a return.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
