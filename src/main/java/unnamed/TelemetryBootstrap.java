/*
 * Assembles a telemetry agent once and keeps it in instance; registerWebEngage separately hooks
 * WebEngage lifecycle callbacks. initialize fills the builder tb with app identity and creates
 * per-signal exporter configs, disk buffering, clock sync and session stores. It then appends
 * interceptors and processors to tb's lists. Those lists, tb's clock and one resource of app,
 * device and runtime attributes build tracer, logger and meter providers, each wrapping its
 * intercepted exporter in a batching processor or periodic reader. Providers left null get default
 * replacements, and the result is combined in ow2, wrapped with the agent features and stored
 * last.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import co.elastic.otel.android.internal.generated.ElasticAgentConfig;

import com.zalvitro.app.App;
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks;
import com.webengage.sdk.android.WebEngageConfig;

import io.opentelemetry.api.incubator.config.DeclarativeConfigProperties;

import j$.time.Duration;
import j$.util.Objects;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.ServiceLoader;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class TelemetryBootstrap {
    /**
     * Set only as the final step of initialize, so non-null means a full run completed; a run that
     * throws partway leaves it null.
     */
    public static wj0 instance;

    /**
     * Returns at once when instance is already set, otherwise builds everything below in order;
     * later steps read back fields stored earlier, such as tb.m, tb.l, tb.k and the interceptor
     * lists.
     */
    public static void initialize(App app) {
        if (instance != null) return;
        dt2 interceptor = new dt2();
        ml1 spanFilter = new ml1();
        // tb collects the pieces read back later: f span processors, g log processors, h, i and j
        // span, log and metric interceptors, k the session manager, l the clock, m the exporter
        // setup, and b, c, d name, version and environment. The defaults given to b, k, l and m
        // here are replaced further down.
        aw3 tb = new aw3(2);
        tb.b = "unknown";
        tb.f = new ArrayList<>();
        tb.g = new ArrayList<>();
        tb.h = new ArrayList<>();
        tb.i = new ArrayList<>();
        tb.j = new ArrayList<>();
        tb.k = new zy4(11);
        tb.l = q94.b;
        tb.m = new gp1(6);
        r01 protocol = r01.HTTP;
        // These three values end up in the resource attributes, and b and d also reach the ze2
        // passed to the agent.
        tb.b = "com.example";
        tb.c = "5.2.1-mk";
        tb.d = "release";
        mk config = new mk();
        qo1 configProvider = oe1.l(app);
        AtomicReference loggerRef = pt0.a;
        // ApplicationInfo.FLAG_DEBUGGABLE
        boolean debuggable = (configProvider.c().a.getApplicationInfo().flags & 2) != 0;
        ze2 loggerConfig = new ze2(debuggable);
        ma logger = new ma(loggerConfig);
        // pt0.a is set only while pt0.b is false, and b is then latched, so a logger installed
        // earlier is not replaced.
        if (!pt0.b) {
            pt0.a.set(logger);
            pt0.b = true;
        }
        um1 timeProvider = new um1(27);
        k01 connectivityConfig = new k01(config);
        pt0.a().c("Initializing connectivity with config {} and interceptor {}", connectivityConfig, interceptor);
        // Each signal gets its own endpoint, built by cg2.F from the same base address, the signal
        // name and the HTTP protocol; all three configs share config and interceptor.
        String tracesUrl = cg2.F("https://telemetry.example", "traces", protocol);
        i01 tracesConfig = new i01(tracesUrl, config, interceptor);
        yt0 tracesProvider = new yt0(tracesConfig);
        String logsUrl = cg2.F("https://telemetry.example", "logs", protocol);
        i01 logsConfig = new i01(logsUrl, config, interceptor);
        yt0 logsProvider = new yt0(logsConfig);
        String metricsUrl = cg2.F("https://telemetry.example", "metrics", protocol);
        i01 metricsConfig = new i01(metricsUrl, config, interceptor);
        yt0 metricsProvider = new yt0(metricsConfig);
        // The same b25 bundle feeds exportSetup and is also stored in instance beside the agent.
        b25 exporterProviders = new b25(tracesProvider, logsProvider, metricsProvider, 13);
        i01 spanExportConfig = tracesProvider.V0();
        i01 logExportConfig = logsProvider.V0();
        i01 metricExportConfig = metricsProvider.V0();
        kn2 spanExporterRef = new kn2();
        nm2 logExporterRef = new nm2();
        tm2 metricExporterRef = new tm2();
        ve0 exporterManager = new ve0(spanExporterRef, logExporterRef, metricExporterRef);
        // The new span exporter is published into spanExporterRef before the previous one is shut
        // down, and a null config leaves a null exporter in place.
        synchronized (exporterManager.g) {
            // replace the span exporter only when its configuration changed
            if (!as1.j((i01) exporterManager.d, spanExportConfig)) {
                exporterManager.d = spanExportConfig;
                b24 previousExporter = (b24) spanExporterRef.a.get();
                i01 currentConfig = (i01) exporterManager.d;
                b24 newExporter = currentConfig != null ? ve0.f(currentConfig) : null;
                spanExporterRef.a.set(newExporter);
                if (previousExporter != null) {
                    previousExporter.shutdown();
                }
            }
        }
        // Log and metric configs go through F and G instead of the inline block used for spans.
        exporterManager.F(logExportConfig);
        exporterManager.G(metricExportConfig);
        zy4 exportSetup = new zy4(exporterProviders, exporterManager);
        yn0 diskBufferingConfig = new yn0();
        y01 serviceManager = new y01(configProvider);
        // Disk buffering is registered with all three registries from d(), b() and c(), while the
        // clock below is registered only with d() and b().
        serviceManager.d().a(zn0.class, "Disk buffering");
        serviceManager.b().a(zn0.class, "Disk buffering");
        serviceManager.c().a(zn0.class, "Disk buffering");
        zn0 diskBuffering = new zn0(configProvider, serviceManager, diskBufferingConfig);
        ij4 timeSyncSource = new ij4();
        wj0 timeSyncClient = new wj0(timeSyncSource, timeProvider);
        a73 clockPreferences = configProvider.e();
        l3 clockStore = new l3(22, clockPreferences);
        re4 clockSync = new re4(configProvider, timeProvider, timeSyncClient, clockStore);
        or1 clockAttribute = h10.i;
        z4 clockSyncTask = new z4(5, clockSync);
        serviceManager.d().a(h10.class, "Clock");
        serviceManager.b().a(h10.class, "Clock");
        h10 clockService = new h10(timeProvider, serviceManager, clockSyncTask);
        // jg serves here as the clock manager: a is the sync, b the service, c and d are built
        // over timeProvider, e is an am2 around d that later becomes tb.l, and f is a flag
        // starting false.
        jg clockManager = new jg();
        clockManager.a = clockSync;
        clockManager.b = clockService;
        clockManager.c = new lt0(timeProvider);
        q94 sdkClock = new q94(timeProvider);
        clockManager.d = sdkClock;
        clockManager.e = new am2(sdkClock);
        clockManager.f = new AtomicBoolean(false);
        // clockSync needs clockManager, which is built after it, so the link is closed here once
        // clockManager is filled.
        clockSync.f = clockManager;
        a73 sessionIdPreferences = configProvider.e();
        // Session id, expiry time and idle time each get a store over preferences from a separate
        // configProvider.e() call, the latter two keyed session_id_expire_time and
        // session_id_idle_time.
        b73 sessionIdStore = new b73(0, sessionIdPreferences);
        a73 expirePreferences = configProvider.e();
        r63 expireTimeStore = new r63(0, "session_id_expire_time", expirePreferences);
        a73 idlePreferences = configProvider.e();
        r63 idleTimeStore = new r63(0, "session_id_idle_time", idlePreferences);
        // The same jg type here holds the session stores in a, b and c, a plain Object in e and a
        // copy-on-write list in f; d stays unset. It becomes tb.k below.
        jg sessionManager = new jg();
        sessionManager.a = sessionIdStore;
        sessionManager.b = expireTimeStore;
        sessionManager.c = idleTimeStore;
        sessionManager.e = new Object();
        sessionManager.f = new CopyOnWriteArrayList<>();
        k70 conditionalDropping = new k70();
        conditionalDropping.a = null;

        // ServiceLoader finds bq1 implementations registered on the classpath; a20.a1 turns them
        // into the list given to dq1 along with the app.
        ServiceLoader loader = ServiceLoader.load(bq1.class);
        List instrumentations = a20.a1(loader);
        dq1 instrumentationManager = new dq1(app, instrumentations);
        // features hands the service registries and the disk buffering, clock, session and
        // instrumentation parts to the agent at the end.
        ko features = new ko();
        features.a_3 = serviceManager;
        features.b = diskBuffering;
        features.c = clockManager;
        features.d = sessionManager;
        features.e = instrumentationManager;
        tb.m = exportSetup;
        // Interceptors are appended in a fixed order, which each list keeps. Spans get the filter,
        // disk buffering, dropping, clock and service ones; logs get the same without the filter;
        // metrics get only disk buffering, dropping and service. The second constructor argument
        // follows the list: 0 span, 1 log, 2 metric.
        e10 spanFilterInterceptor = new e10(spanFilter);
        ((ArrayList) tb.h).add(spanFilterInterceptor);
        // clockService supplies one span processor for f and one log processor for g.
        e10 clockSpanProcessor = clockService.f;
        ((ArrayList) tb.f).add(clockSpanProcessor);
        e10 clockLogProcessor = clockService.g;
        ((ArrayList) tb.g).add(clockLogProcessor);
        ve2 diskSpanInterceptor = new ve2(diskBuffering, 0);
        ((ArrayList) tb.h).add(diskSpanInterceptor);
        ve2 diskLogInterceptor = new ve2(diskBuffering, 1);
        ((ArrayList) tb.i).add(diskLogInterceptor);
        ve2 diskMetricInterceptor = new ve2(diskBuffering, 2);
        ((ArrayList) tb.j).add(diskMetricInterceptor);
        se2 droppingSpanInterceptor = new se2(conditionalDropping, 0);
        ((ArrayList) tb.h).add(droppingSpanInterceptor);
        se2 droppingLogInterceptor = new se2(conditionalDropping, 1);
        ((ArrayList) tb.i).add(droppingLogInterceptor);
        se2 droppingMetricInterceptor = new se2(conditionalDropping, 2);
        ((ArrayList) tb.j).add(droppingMetricInterceptor);
        ue2 clockSpanInterceptor = new ue2(clockManager, 0);
        ((ArrayList) tb.h).add(clockSpanInterceptor);
        ue2 clockLogInterceptor = new ue2(clockManager, 1);
        ((ArrayList) tb.i).add(clockLogInterceptor);
        te2 serviceSpanInterceptor = new te2(serviceManager, 0);
        ((ArrayList) tb.h).add(serviceSpanInterceptor);
        te2 serviceLogInterceptor = new te2(serviceManager, 1);
        ((ArrayList) tb.i).add(serviceLogInterceptor);
        te2 serviceMetricInterceptor = new te2(serviceManager, 2);
        ((ArrayList) tb.j).add(serviceMetricInterceptor);
        // From here tb.l is the am2 from clockManager.e; the tracer, logger and meter providers
        // read it as their clock, while defaultClock only serves the fallback logger provider.
        tb.l = (am2) clockManager.e;
        tb.k = sessionManager;
        q94 defaultClock = q94.b;
        // maxQueueSize only fills the batch size warning message; the cap itself is the literal
        // 2048 below.
        Integer maxQueueSize = 2048;
        jk stringType = jk.STRING;
        TimeUnit unit = TimeUnit.NANOSECONDS;
        // sessionProcessor is shared: it goes into both the span list f and the log list g, while
        // screenProcessor is for spans only. f ends up in the order clock, session, screen.
        d30 sessionProcessor = new d30(configProvider, (iv3) tb.k);
        ((ArrayList) tb.f).add(sessionProcessor);
        x14 screenProcessor = new x14(configProvider);
        ((ArrayList) tb.f).add(screenProcessor);
        ((ArrayList) tb.g).add(sessionProcessor);
        // An installation id source is created only if tb.e has none; its p() value becomes
        // app.installation.id.
        if ((x53) tb.e == null) {
            dt idGenerator = new dt(29);
            tb.e = new x53(configProvider, idGenerator);
        }
        // exportSchedule's executor later runs the periodic metric reader.
        wh0 exportSchedule = new wh0(configProvider.d());
        mn emptyResource = mn.c;
        xl3 attributes = new xl3(29);
        attributes.J(bv3.a, (String) tb.b);
        or1 versionKey = bv3.b;
        String version = (String) tb.c;
        // Without a preset version, the app's versionName from PackageManager is used, falling
        // back to unknown when the package lookup fails or versionName is null.
        if (version == null) {
            Context context = configProvider.c().a;
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                pt0.a().e("Package info not found", e);
                packageInfo = null;
            }
            if (packageInfo != null) {
                version = packageInfo.versionName;
            } else {
                version = null;
            }
            if (version == null) {
                version = "unknown";
            }
        }
        attributes.J(versionKey, version);
        attributes.J(qk0.a, (String) tb.d);
        or1 installationIdKey = or1.a(stringType, "app.installation.id");
        x53 installationId = (x53) tb.e;
        attributes.J(installationIdKey, installationId.p());
        attributes.J(vm0.b, Build.MODEL);
        attributes.J(vm0.a, Build.MANUFACTURER);
        or1 osDescriptionKey = ky2.a;
        String osRelease = Build.VERSION.RELEASE;
        // For example, release 13, SDK level 33 and incremental abc give Android 13, API level 33,
        // BUILD abc.
        attributes.J(osDescriptionKey, "Android " + osRelease + ", API level " + Build.VERSION.SDK_INT + ", BUILD " + Build.VERSION.INCREMENTAL);
        attributes.J(ky2.c, osRelease);
        attributes.J(ky2.b, "Android");
        attributes.J(s73.a, "Android Runtime");
        attributes.J(s73.b, System.getProperty("java.vm.version"));
        attributes.J(nb4.b, "android");
        attributes.J(nb4.c, "1.8.0");
        attributes.J(nb4.a, "java");
        configProvider.c();
        String buildId;
        try {
            // BUILD_ID is read reflectively. A missing field, a non-String or null value, or a
            // value that b64.r0 accepts all yield null, and then no app.build_id attribute is
            // added.
            Object value = ElasticAgentConfig.class.getField("BUILD_ID").get(null);
            if (value instanceof String) {
                buildId = (String) value;
            } else {
                buildId = null;
            }
            if (buildId == null || b64.r0(buildId)) {
                buildId = null;
            }
        } catch (ReflectiveOperationException e) {
            buildId = null;
        }
        if (buildId != null) {
            attributes.J(or1.a(stringType, "app.build_id"), buildId);
        }
        // This single resource is shared by the tracer, logger and meter providers built below.
        mn resource = mn.a(null, ((bi) attributes.b).build());
        Logger sdkLogger = ow2.f;
        yf0 noopPropagators = yf0.b;

        // wrap each exporter with its interceptors
        b24 spanExporter = ((b11) tb.m).c();
        b24 interceptedSpanExporter;
        if (spanExporter != null) {
            ArrayList spanInterceptors = (ArrayList) tb.h;
            interceptedSpanExporter = (b24) (spanInterceptors.isEmpty() ? new dt2() : spanInterceptors.size() == 1 ? (jr1) a20.v0(spanInterceptors) : new e10(spanInterceptors)).a(spanExporter);
        } else {
            interceptedSpanExporter = null;
        }
        uc2 logExporter = ((b11) tb.m).h();
        uc2 interceptedLogExporter;
        if (logExporter != null) {
            ArrayList logInterceptors = (ArrayList) tb.i;
            interceptedLogExporter = (uc2) (logInterceptors.isEmpty() ? new dt2() : logInterceptors.size() == 1 ? (jr1) a20.v0(logInterceptors) : new e10(logInterceptors)).a(logExporter);
        } else {
            interceptedLogExporter = null;
        }
        oi2 metricExporter = ((b11) tb.m).k();
        oi2 interceptedMetricExporter;
        if (metricExporter != null) {
            ArrayList metricInterceptors = (ArrayList) tb.j;
            jr1 metricInterceptor;
            if (metricInterceptors.isEmpty()) {
                metricInterceptor = new dt2();
            } else {
                metricInterceptor = metricInterceptors.size() == 1 ? (jr1) a20.v0(metricInterceptors) : new e10(metricInterceptors);
            }
            interceptedMetricExporter = (oi2) metricInterceptor.a(metricExporter);
        } else {
            interceptedMetricExporter = null;
        }

        // The batch processor's delay is wh0.b converted to nanoseconds and checked by oi1.m to be
        // non-negative. The builder's batch size is capped at 2048: a size of 4096 logs the
        // warning with 2048 and 4096 and is lowered to 2048.
        bq spanProcessor;
        if (interceptedSpanExporter != null) {
            n40 spanProcessorDefaults = bq.c;
            cq spanProcessorBuilder = new cq(interceptedSpanExporter);
            Duration delay = wh0.b;
            Objects.requireNonNull(delay, "delay");
            long delayNanos = delay.toNanos();
            Objects.requireNonNull(unit, "unit");
            oi1.m("delay must be non-negative", delayNanos >= 0L);
            spanProcessorBuilder.a = delayNanos;
            int batchSize = spanProcessorBuilder.b;
            if (batchSize > 2048) {
                cq.d.log(Level.WARNING,
                        "maxExportBatchSize should not exceed maxQueueSize. Setting maxExportBatchSize to {0} instead of {1}",
                        new Object[]{maxQueueSize, Integer.valueOf(batchSize)});
                spanProcessorBuilder.b = 2048;
            }
            j81 meterProviderSupplier = spanProcessorBuilder.c;
            long scheduleDelay = spanProcessorBuilder.a;
            int maxBatchSize = spanProcessorBuilder.b;
            spanProcessor = new bq(interceptedSpanExporter, meterProviderSupplier, scheduleDelay, maxBatchSize);
        } else {
            spanProcessor = null;
        }
        ss3 tracerProvider;
        // The tracer provider registers two processors in order: a y14 around the combined tb.f
        // list, then the batch processor that exports. Its other settings come from the builder's
        // own defaults.
        if (spanProcessor != null) {
            Logger tracerLogger = ss3.d;
            ts3 tracerBuilder = new ts3();
            a10 tracerClock = (a10) tb.l;
            Objects.requireNonNull(tracerClock, "clock");
            tracerBuilder.b = tracerClock;
            tracerBuilder.c = resource;
            ArrayList spanProcessors = (ArrayList) tb.f;
            jr1 combinedSpanProcessor;
            if (spanProcessors.isEmpty()) {
                combinedSpanProcessor = new dt2();
            } else {
                combinedSpanProcessor = spanProcessors.size() == 1 ? (jr1) a20.v0(spanProcessors) : new e10(spanProcessors);
            }
            y14 spanProcessorWrapper = new y14(combinedSpanProcessor);
            tracerBuilder.a.add(spanProcessorWrapper);
            tracerBuilder.a.add(spanProcessor);
            a10 builderClock = tracerBuilder.b;
            rc3 spanLimits = rc3.INSTANCE;
            mn builderResource = tracerBuilder.c;
            j81 idGenerator = tracerBuilder.d;
            z13 sampler = tracerBuilder.e;
            ArrayList processors = tracerBuilder.a;
            sp3 tracerConfigurator = tracerBuilder.f.c();
            ExceptionAttributeRecorder exceptionRecorder = tracerBuilder.g;
            j81 spanLimitsSupplier = tracerBuilder.h;
            tracerProvider = new ss3(builderClock, builderResource, idGenerator, sampler, processors, tracerConfigurator, exceptionRecorder, spanLimitsSupplier);
        } else {
            tracerProvider = null;
        }
        yp logProcessor;
        // Logs repeat the span batching rules, using zp and yp.
        if (interceptedLogExporter != null) {
            n40 logProcessorDefaults = yp.c;
            zp logProcessorBuilder = new zp(interceptedLogExporter);
            Duration delay = wh0.b;
            Objects.requireNonNull(delay, "delay");
            long delayNanos = delay.toNanos();
            Objects.requireNonNull(unit, "unit");
            oi1.m("delay must be non-negative", delayNanos >= 0L);
            logProcessorBuilder.a = delayNanos;
            int batchSize = logProcessorBuilder.b;
            if (batchSize > 2048) {
                zp.d.log(Level.WARNING,
                        "maxExportBatchSize should not exceed maxQueueSize. Setting maxExportBatchSize to {0} instead of {1}",
                        new Object[]{maxQueueSize, Integer.valueOf(batchSize)});
                logProcessorBuilder.b = 2048;
            }
            j81 meterProviderSupplier = logProcessorBuilder.c;
            long scheduleDelay = logProcessorBuilder.a;
            int maxBatchSize = logProcessorBuilder.b;
            logProcessor = new yp(interceptedLogExporter, meterProviderSupplier, scheduleDelay, maxBatchSize);
        } else {
            logProcessor = null;
        }
        yr3 loggerProvider;
        if (logProcessor != null) {
            Logger loggerProviderLogger = yr3.e;
            // The logger provider is assembled directly: an rc2 around the combined tb.g list is
            // registered before the batch processor, with tb.l as the clock and the shared
            // resource.
            ArrayList logProcessors = new ArrayList<>();
            j81 logLimitsSupplier = new j81(8);
            ArrayList loggerConditions = new ArrayList<>();
            ExceptionAttributeRecorder exceptionRecorder = hy0.a();
            j81 loggerSupplier = new j81(9);
            a10 loggerClock = (a10) tb.l;
            Objects.requireNonNull(loggerClock, "clock");
            ArrayList logRecordProcessors = (ArrayList) tb.g;
            jr1 combinedLogProcessor = logRecordProcessors.isEmpty() ? new dt2() : logRecordProcessors.size() == 1 ? (jr1) a20.v0(logRecordProcessors) : new e10(logRecordProcessors);
            logProcessors.add(new rc2(combinedLogProcessor));
            logProcessors.add(logProcessor);
            sp3 loggerConfigurator = new sp3(loggerConditions);
            loggerProvider = new yr3(resource, logLimitsSupplier, logProcessors, loggerClock, loggerConfigurator, exceptionRecorder, loggerSupplier);
        } else {
            loggerProvider = null;
        }
        l33 metricReader;
        // The metric interval from wh0.c must be strictly positive, unlike the span and log delay,
        // which may be zero.
        if (interceptedMetricExporter != null) {
            Logger metricReaderLogger = l33.i;
            Duration interval = wh0.c;
            Objects.requireNonNull(interval, "interval");
            long intervalNanos = interval.toNanos();
            Objects.requireNonNull(unit, "unit");
            oi1.m("interval must be positive", intervalNanos > 0L);
            ScheduledExecutorService executor = exportSchedule.a.a;
            metricReader = new l33(interceptedMetricExporter, intervalNanos, executor);
        } else {
            metricReader = null;
        }
        hs3 meterProvider;
        // The meter provider registers the reader with a fresh yx in the builder's reader map and
        // uses tb.l and the shared resource.
        if (metricReader != null) {
            Logger meterLogger = hs3.h;
            is3 meterBuilder = new is3();
            a10 meterClock = (a10) tb.l;
            Objects.requireNonNull(meterClock, "clock");
            meterBuilder.a = meterClock;
            meterBuilder.b = resource;
            meterBuilder.c.put(metricReader, new yx());
            k81 meterFilter = new k81(4);
            tp3 meterCondition = new tp3(meterFilter);
            // the builder method is not accessible, so it is called reflectively
            try {
                Method method = is3.class.getDeclaredMethod("a", Predicate.class, hi2.class);
                method.setAccessible(true);
                method.invoke(meterBuilder, meterCondition, hi2.b);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                // Any reflective failure becomes an IllegalStateException, which ends initialize
                // before instance is set.
                throw new IllegalStateException("Error calling addMeterConfiguratorCondition on SdkMeterProviderBuilder",
                        e);
            }
            ArrayList views = meterBuilder.e;
            IdentityHashMap readers = meterBuilder.c;
            ArrayList producers = meterBuilder.d;
            a10 builderClock = meterBuilder.a;
            mn builderResource = meterBuilder.b;
            sp3 meterConfigurator = meterBuilder.f.c();
            meterProvider = new hs3(views, readers, producers, builderClock, builderResource, meterConfigurator);
        } else {
            meterProvider = null;
        }
        qp4 traceContextPropagator = qp4.g;
        Objects.requireNonNull(traceContextPropagator, "textPropagator");
        // Propagation uses only the qp4.g text propagator.
        yf0 propagators = new yf0(traceContextPropagator);
        // Each provider still null here is replaced by one built without adding any processor or
        // reader, so ow2 always receives three non-null providers. The tracer fallback keeps
        // builder defaults, while the meter and logger fallbacks use mn.c and q94.b instead of the
        // shared resource and tb.l.
        if (tracerProvider == null) {
            Logger tracerLogger = ss3.d;
            ts3 tracerBuilder = new ts3();
            a10 builderClock = tracerBuilder.b;
            rc3 spanLimits = rc3.INSTANCE;
            mn builderResource = tracerBuilder.c;
            j81 idGenerator = tracerBuilder.d;
            z13 sampler = tracerBuilder.e;
            ArrayList processors = tracerBuilder.a;
            sp3 tracerConfigurator = tracerBuilder.f.c();
            ExceptionAttributeRecorder exceptionRecorder = tracerBuilder.g;
            j81 spanLimitsSupplier = tracerBuilder.h;
            tracerProvider = new ss3(builderClock, builderResource, idGenerator, sampler, processors, tracerConfigurator, exceptionRecorder, spanLimitsSupplier);
        }
        if (meterProvider == null) {
            Logger meterLogger = hs3.h;
            q94 meterClock = q94.b;
            mn meterResource = mn.c;
            IdentityHashMap readers = new IdentityHashMap<>();
            ArrayList producers = new ArrayList<>();
            ArrayList views = new ArrayList<>();
            sp3 meterConfigurator = new up3().c();
            meterProvider = new hs3(views, readers, producers, meterClock, meterResource, meterConfigurator);
        }
        if (loggerProvider == null) {
            Logger loggerProviderLogger = yr3.e;
            ArrayList logProcessors = new ArrayList<>();
            mn loggerResource = mn.c;
            j81 logLimitsSupplier = new j81(8);
            ArrayList loggerConditions = new ArrayList<>();
            ExceptionAttributeRecorder exceptionRecorder = hy0.a();
            j81 loggerSupplier = new j81(9);
            sp3 loggerConfigurator = new sp3(loggerConditions);
            loggerProvider = new yr3(loggerResource, logLimitsSupplier, logProcessors, defaultClock, loggerConfigurator, exceptionRecorder, loggerSupplier);
        }
        ow2 openTelemetry = new ow2(tracerProvider, meterProvider, loggerProvider, propagators);
        DeclarativeConfigProperties properties = io.opentelemetry.api.incubator.config.a.a();
        // Declarative config properties are wrapped in pl3 and held together with the ow2 in d11.
        pl3 configModel = new pl3(properties);
        d11 sdkHolder = new d11(openTelemetry, configModel);
        String serviceName = (String) tb.b;
        String deploymentEnvironment = (String) tb.d;
        // The service name and environment from tb, here com.example and release, reach the agent
        // through this ze2.
        ze2 serviceInfo = new ze2(sdkHolder, serviceName, deploymentEnvironment);
        we2 agent = new we2(configProvider, serviceInfo, features);

        // instance is assigned last, holding the agent and the exporter provider bundle, with null
        // as the third argument.
        instance = new wj0(
                agent,
                exporterProviders,
                null);
    }

    /**
     * Registers WebEngage activity lifecycle callbacks on the app only when App.config reports
     * WebEngage active. The key comes from the stored preferences through zr1.L, a fixed literal
     * is used when that returns null, and debug mode stays off.
     */
    public static void registerWebEngage(App app) {
        yc0 dataStore = (yc0) n54.b.g(app, n54.a[0]);
        ve0 preferences = new ve0(dataStore);
        if (App.config.isWebEngageActive()) {
            String webEngageKey = (String) zr1.L(vu0.a, new lj(preferences, null, 14));
            if (webEngageKey == null) webEngageKey = "YOUR_WEBENGAGE_KEY";
            WebEngageConfig webEngageConfig = new WebEngageConfig.Builder().setWebEngageKey(webEngageKey).setDebugMode(false).build();
            app.registerActivityLifecycleCallbacks(new WebEngageActivityLifeCycleCallbacks(app, webEngageConfig));
        }
    }
}
