/*
 * Bundles one deferred action into a Runnable, so it can be handed to any executor or handler. An
 * int kind selects a branch of the switch in run(). That branch casts target and argument to the
 * types it expects and acts on them. Several branches hand a computed result, or the thrown
 * exception, to a completion object. Others install state under a lock, or set up thread settings
 * before delegating.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.LongSparseArray;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;

import io.appmetrica.analytics.billinginterface.internal.ProductInfo;
import io.appmetrica.analytics.idsync.impl.G;
import io.appmetrica.analytics.impl.Ag;
import io.appmetrica.analytics.impl.M9;
import io.appmetrica.analytics.impl.O0;
import io.appmetrica.analytics.impl.Pa;
import io.appmetrica.analytics.impl.Ub;
import io.appmetrica.analytics.impl.Y;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import ir.dorravo.internal.MetrixInternals;
import ir.dorravo.internal.MetrixUnhandledException;
import ir.dorravo.internal.di.MetrixInternalComponent;
import ir.dorravo.internal.log.Mlog;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

/**
 * Runs one of several deferred actions, chosen by {@code kind}, on the captured target and argument.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the switch branch in run(). Any value not matched by a case, including negatives and
     * values above 25, falls to the default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match what the branch for kind expects, or run() throws
     * ClassCastException at the cast.
     */
    public final Object target;
    public final Object argument;

    /**
     * Stores the three values unchecked; a mismatched kind, target or argument only surfaces when
     * run() executes.
     */
    public TaskRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final int i = this.kind;
        switch (i) {
            case 0:
                SparseArrayDispatcher.dispatch((SparseArrayReceiver) this.target, (LongSparseArray) this.argument);
                return;
            case 1:
                ListenerHost listenerHost = (ListenerHostImpl) this.target;
                final HostCallback hostCallback = (HostCallback) this.argument;
                listenerHost.listeners.register(new ListenerTask(0, hostCallback, listenerHost));
                return;
            case 2:
                // Accepts the delegate only while provider.delegate still holds the UNSET marker.
                // Any later call reports a failure through Assertions.fail instead of replacing
                // the delegate.
                DeferredProvider provider = (DeferredProvider) this.target;
                LazySupplier delegate = (LazySupplier) this.argument;
                if (provider.delegate == DeferredProvider.UNSET) {
                    synchronized (provider) {
                        // The handler is taken and cleared and the delegate set under one lock, so
                        // other code synchronized on provider never sees only one change applied.
                        // The handler that waited for the delegate is then handed it.
                        var handler = provider.handler;
                        provider.handler = null;
                        provider.delegate = delegate;
                        handler.handle(delegate);
                    }
                    return;
                }
                Assertions.fail("provide() can be called only once.");
                return;
            case 3:
                LazyCollection lazyCollection = (LazyCollection) this.target;
                LazySupplier executor = (LazySupplier) this.argument;
                // Holding the collection's lock keeps the values-or-pending decision atomic with
                // the insert. Once values exists, the supplier is evaluated at once and its result
                // stored; before that, the supplier itself is queued in pending.
                synchronized (lazyCollection) {
                    if (lazyCollection.values != null) {
                        lazyCollection.values.add(executor.get());
                    } else {
                        lazyCollection.pending.add(executor);
                    }
                }
                return;
            case 4:
                PriorityThreadFactory threadFactory = (PriorityThreadFactory) this.target;
                Runnable runnable = (Runnable) this.argument;
                // Priority and StrictMode policy are applied to the current thread before the
                // runnable runs, so the runnable inherits both. A null policy leaves the thread's
                // existing policy in place.
                android.os.Process.setThreadPriority(threadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 5:
                Callable callable = (Callable) this.target;
                FutureCompleter completer = (FutureCompleter) this.argument;
                try {
                    Object call = callable.call();
                    SettableResult future = (SettableResult) completer.future;
                    // The completion slot uses null to mean no value yet. A null result is
                    // therefore swapped for the NULL_VALUE marker so it still counts as completed.
                    if (call == null) {
                        call = BaseFuture.NULL_VALUE;
                    }
                    // The compare-and-set only succeeds from null, so just the first completion is
                    // stored and listeners are notified once. If the slot is already filled, the
                    // result is discarded.
                    if (BaseFuture.ATOMIC_HELPER.compareAndSetValue(future, null, call)) {
                        BaseFuture.complete(future);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    completer.setException(e);
                    return;
                }
            case 6:
                DiskBuffering diskBuffering = (DiskBuffering) this.target;
                ServiceManager services = diskBuffering.services;
                InitializationTracker tracker = diskBuffering.tracker;
                DiskBufferingConfig config = (DiskBufferingConfig) this.argument;
                try {
                    // Lets the IOException handler below compile.
                    if (false) {
                        throw (IOException) null;
                    }
                    // Spans, logs and metrics each get their own subfolder of signalsDir, and all
                    // three share one storage config.
                    StorageDirs dirs = new StorageDirs(13, services.storage(), config);
                    FileStorageConfig storageConfig = DiskBuffering.createStorageConfig(dirs, config);
                    SignalStorage spanStorage = SignalStorage.forSpans(new File(dirs.signalsDir(), "spans"), storageConfig);
                    SignalStorage logStorage = SignalStorage.forLogs(new File(dirs.signalsDir(), "logs"), storageConfig);
                    SignalStorage metricStorage = SignalStorage.forMetrics(new File(dirs.signalsDir(), "metrics"), storageConfig);
                    diskBuffering.storage = diskBuffering.createStorage(spanStorage, logStorage, metricStorage);
                    SpanExporterDelegate spanExporter = diskBuffering.spanExporter;
                    DiskSpanExporter diskSpanExporter = null;
                    // Only signal types with a configured exporter get a disk-backed exporter; the
                    // other fields are set to null.
                    if (spanExporter != null) {
                        SignalExporter spanExport = new SignalExporter("spans", new BoundMethodReference(1, spanExporter, SpanExporterDelegate.class, "export", "export(Ljava/util/Collection;)Lio/opentelemetry/sdk/common/CompletableResultCode;", 0, 6));
                        diskSpanExporter = new DiskSpanExporter(new ToDiskWriter(spanStorage, spanExport, DiskSpanExporter.DEFAULT_TIMEOUT, 8), spanExport);
                    }
                    diskBuffering.diskSpanExporter = diskSpanExporter;
                    LogExporterDelegate logExporter = diskBuffering.logExporter;
                    DiskLogExporter diskLogExporter = null;
                    if (logExporter != null) {
                        SignalExporter logExport = new SignalExporter("logs", new BoundMethodReference(1, logExporter, LogExporterDelegate.class, "export", "export(Ljava/util/Collection;)Lio/opentelemetry/sdk/common/CompletableResultCode;", 0, 7));
                        diskLogExporter = new DiskLogExporter(new ToDiskWriter(logStorage, logExport, DiskLogExporter.DEFAULT_TIMEOUT, 8), logExport);
                    }
                    diskBuffering.diskLogExporter = diskLogExporter;
                    MetricExporterDelegate metricExporter = diskBuffering.metricExporter;
                    DiskMetricExporter diskMetricExporter = null;
                    if (metricExporter != null) {
                        ExporterCallback aggregatorTemporality = new ExporterCallback(4, metricExporter);
                        SignalExporter export = new SignalExporter("metrics", new BoundMethodReference(1, metricExporter, MetricExporterDelegate.class, "export", "export(Ljava/util/Collection;)Lio/opentelemetry/sdk/common/CompletableResultCode;", 0, 8));
                        diskMetricExporter = new DiskMetricExporter(new ToDiskWriter(metricStorage, export, DiskMetricExporter.DEFAULT_TIMEOUT, 8), aggregatorTemporality, export);
                    }
                    diskBuffering.diskMetricExporter = diskMetricExporter;
                    // Called only after storage and all three exporter fields have been assigned,
                    // so code reacting to readiness sees them set.
                    diskBuffering.onStorageReady();
                    Scheduler scheduler = services.scheduler();
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    ScheduledTask periodicTask = new ScheduledTask(7, diskBuffering);
                    // With fixed delay, the first run starts 1000 ms after scheduling, and each
                    // later run starts 5000 ms after the previous one ends. For example, if a run
                    // takes 200 ms and starts at t=1000, the next starts at t=6200.
                    scheduler.executor.scheduleWithFixedDelay(periodicTask, 1000L, 5000L, timeUnit);
                    return;
                } catch (IOException e2) {
                    diskBuffering.logger.error("Could not initialize disk buffering", e2);
                    return;
                } finally {
                    // Runs whether setup succeeds, hits the logged IOException, or throws anything
                    // else, so the tracker always learns this component finished initializing.
                    tracker.onInitialized(DiskBuffering.class);
                }
            case 7:
                IntentHandler handler = (IntentHandler) this.target;
                Intent startIntent = (Intent) this.argument;
                handler.handle(startIntent);
                return;
            case 8:
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                ResultSource task = (ResultSource) this.argument;
                // Either the value or the exception reaches the task; an exception thrown by
                // setResult also lands in setException.
                try {
                    task.setResult(messaging.a());
                    return;
                } catch (Exception e3) {
                    task.setException(e3);
                    return;
                }
            case 9:
                BlockingSource source = (BlockingSource) this.target;
                ResultSource task2 = (ResultSource) this.argument;
                try {
                    task2.setResult(source.fetch());
                    return;
                } catch (Exception e4) {
                    task2.setException(e4);
                    return;
                }
            case 10:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                // The false argument tells the Android job scheduler the job needs no reschedule.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 11:
                EffectHost host = (EffectHost) this.target;
                StartEffect effect = (StartEffect) this.argument;
                // The effect's state is reset before it joins the host's effect list, so an effect
                // object that is added again starts from a fresh state. The same pattern is
                // repeated for the two other effect kinds below.
                effect.state.reset();
                host.effects.add(effect);
                return;
            case 12:
                M9.a((io.appmetrica.analytics.impl.sg) this.target, (Ag) this.argument);
                return;
            case 13:
                M9.a((M9) this.target, (io.appmetrica.analytics.impl.sg) this.argument);
                return;
            case 14:
                EffectHost host2 = (EffectHost) this.target;
                UpdateEffect effect2 = (UpdateEffect) this.argument;
                effect2.state.reset();
                host2.effects.add(effect2);
                return;
            case 15:
                O0.a((O0) this.target, (PluginErrorDetails) this.argument);
                return;
            case 16:
                ExecutorService executorService = (ExecutorService) this.target;
                ResultCode resultCode = (ResultCode) this.argument;
                try {
                    // Waits at most 5 seconds for the executor's tasks to end. A timeout is only
                    // logged, not treated as an error.
                    if (!executorService.awaitTermination(5L, TimeUnit.SECONDS)) {
                        DaemonExecutors.LOGGER.log(Level.WARNING, "Executor did not terminate within 5 seconds, proceeding with shutdown since threads are daemon threads.");
                    }
                    return;
                } catch (InterruptedException unused) {
                    // Restores the interrupt flag that awaitTermination cleared, so callers up the
                    // stack can still see the interrupt.
                    Thread.currentThread().interrupt();
                    return;
                } finally {
                    // Runs on timeout, on interrupt and on normal termination alike, so the result
                    // code is marked successful in every case.
                    resultCode.succeed();
                }
            case 17:
                Pa.a((io.appmetrica.analytics.impl.sg) this.target, (Pa) this.argument);
                return;
            case 18:
                ResultCode inner = (ResultCode) this.target;
                ResultCode outer = (ResultCode) this.argument;
                // Copies the inner result onto the outer one: any non-success becomes a failure
                // with a null cause.
                if (!inner.isSuccess()) {
                    outer.fail(null);
                    return;
                } else {
                    outer.succeed();
                    return;
                }
            case 19:
                TypefaceTarget typefaceTarget = (TypefaceTarget) this.target;
                Typeface typeface = (Typeface) this.argument;
                typefaceTarget.onTypefaceLoaded(typeface);
                return;
            case 20:
                EffectHost host3 = (EffectHost) this.target;
                EndEffect effect3 = (EndEffect) this.argument;
                effect3.state.reset();
                host3.effects.add(effect3);
                return;
            case 21:
                Ub.a((Ub) this.target, (Y) this.argument);
                return;
            case 22:
                SourceLink link = (SourceLink) this.target;
                EventSource eventSource = (EventSource) this.argument;
                // A cancelled link ignores the source. Otherwise the source is stored on the link
                // before attach is called, so the link already holds it during attach.
                if (!link.cancelled) {
                    link.source = eventSource;
                    eventSource.attach(link);
                    return;
                }
                return;
            case 23:
                Runnable wrapped = (Runnable) this.target;
                ir.dorravo.internal.c threadInfo = (ir.dorravo.internal.b) this.argument;
                try {
                    // Every Throwable, Errors included, is caught here, so nothing escapes run()
                    // into the calling thread.
                    wrapped.run();
                    return;
                } catch (Throwable th) {
                    // The value returned by threadInfo.a() is logged under the Thread field, with
                    // the original throwable wrapped in MetrixUnhandledException.
                    String threadName = threadInfo.a();
                    Mlog.INSTANCE.wtf("Metrix", "Unhandled exception occurred in Metrix SDK",
                            new MetrixUnhandledException(th), new LogField("Thread", threadName));
                    MetrixInternalComponent component = MetrixInternals.INSTANCE.getComponent(MetrixInternalComponent.class);
                    // The crash reporter is reached only when both the component and its
                    // crashReporter() are non-null; otherwise only the log entry is made.
                    if (component != null) {
                        ir.dorravo.internal.i.a crashReporter = component.crashReporter();
                        if (crashReporter != null) {
                            ir.dorravo.internal.i.a.a(crashReporter, th, null, 2);
                        }
                    }
                    return;
                }
            case 24:
                io.appmetrica.analytics.billing.impl.j.a((io.appmetrica.analytics.billing.impl.j) this.target, (ProductInfo) this.argument);
                return;
            case 25:
                io.appmetrica.analytics.idsync.impl.q.a((io.appmetrica.analytics.idsync.impl.q) this.target, (G) this.argument);
                return;
            default:
                // Catches every kind without a case of its own, so an unexpected kind still
                // reaches this cast and may throw ClassCastException.
                io.appmetrica.analytics.impl.qd.a((io.appmetrica.analytics.impl.qd) this.target, (List) this.argument);
                return;
        }
    }
}
