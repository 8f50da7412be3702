/*
 * Collects the parts of one log record through chained setters and, on emit, builds a record and
 * hands it to the shared processor. Setters only store values. Attributes go into a store created
 * on first use, and the String overloads build typed keys for them. emit does nothing after
 * shutdown and otherwise consults the severity filter with the explicit or current context. It
 * then fills in a missing observed time from the shared clock, counts the record on a lazily
 * created counter and passes the context and record to the processor.
 */
package unnamed;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.common.Value;
import io.opentelemetry.api.logs.LogRecordBuilder;
import io.opentelemetry.api.metrics.LongCounter;
import io.opentelemetry.api.metrics.Meter;

import j$.time.Instant;

import java.util.concurrent.TimeUnit;

public class SdkLogRecordBuilder implements LogRecordBuilder {
    /**
     * In nanoseconds; 0 means unset, and that value is passed to the record unchanged.
     */
    public long timestampNanos;
    /**
     * In nanoseconds; 0 means unset, and emit then uses the shared clock's current time.
     */
    public long observedTimestampNanos;
    public TraceContext context;
    public String severityText;
    public Value body;
    public String eventName;
    public AttributeStore attributes;
    public LogSeverity severity;
    public final SharedLoggerState loggerSharedState;
    public final LogLimitsConfig attributesFactory;
    /**
     * Passed into each emitted record alongside the resource.
     */
    public final ExemplarFilter enabledChecker;

    /**
     * Used in emit to decide, from severity and context, whether a record goes out at all.
     */
    public final SeverityFilter clock;

    public SdkLogRecordBuilder(SharedLoggerState sharedState, ExemplarFilter scopeInfo, SeverityFilter filter) {
        super();
        this.severity = LogSeverity.UNDEFINED_SEVERITY_NUMBER;
        this.loggerSharedState = sharedState;
        // Fails fast with NullPointerException when sharedState is null.
        sharedState.getClass();
        this.attributesFactory = LogLimitsConfig.DEFAULT;
        this.enabledChecker = scopeInfo;
        this.clock = filter;
    }

    @Override
    public LogRecordBuilder setAllAttributes_2(Attributes attributes) {
        // Null or empty attributes are ignored; otherwise each entry is visited by an
        // IndexedConsumer bound to this builder.
        if(attributes != null && !attributes.isEmpty()) {
            attributes.forEach(new IndexedConsumer(1, this));
        }

        return this;
    }

    @Override
    public SdkLogRecordBuilder setAttribute(AttributeKey key, Object value) {
        // A null key, an empty key name or a null value is dropped silently, and the builder is
        // returned either way.
        if(key != null && !key.getKey().isEmpty() && value != null) {
            AttributeStore store = this.attributes;
            if(store == null) {
                LogLimitsConfig limits = this.attributesFactory;
                limits.getClass();
                // The limits object is only null-checked here; the store's capacity argument is
                // the fixed 128.
                store = new AttributeStore(128L);
                this.attributes = store;
            }

            store.put(key, value);
        }

        return this;
    }

    @Override
    public SdkLogRecordBuilder setBody(Value value) {
        this.body = value;
        return this;
    }

    @Override
    public SdkLogRecordBuilder setBody(String text) {
        return this.setBody(ValueFactory.ofString(text));
    }

    @Override
    public SdkLogRecordBuilder setContext(TraceContext context) {
        this.context = context;
        return this;
    }

    @Override
    public SdkLogRecordBuilder setEventName(String name) {
        this.eventName = name;
        return this;
    }

    @Override
    public final void emit() {
        // A non-null shutdown result drops the record before any filtering or counting.
        if(this.loggerSharedState.shutdownResult != null) {
            return;
        }

        // Without an explicit context, the current one from ThreadChecker is used for both the
        // filter and the record.
        TraceContext context = this.context == null ? ThreadChecker.current() : this.context;
        if(this.clock.isEnabled(this.severity, context)) {
            long observedTimestamp = this.observedTimestampNanos;
            // Zero means no observed time was set. For example, a record built without
            // setObservedTimestamp gets the clock's now().
            if(observedTimestamp == 0) {
                observedTimestamp = this.loggerSharedState.clock.now();
            }

            LoggerMetrics metrics = this.loggerSharedState.metrics;
            LongCounter counter = metrics.createdCounter;
            // Double-checked creation. The unlocked read avoids the lock once the counter exists,
            // and the second read inside the lock stops two threads from each building a counter.
            if(counter == null) {
                synchronized(metrics.lock) {
                    counter = metrics.createdCounter;
                    if(counter == null) {
                        Meter meter = metrics.meter;
                        // The meter is cached as well, fetched once from the global provider under
                        // the logs scope name.
                        if(meter == null) {
                            meter = GlobalMeters.provider.get("io.opentelemetry.sdk.logs");
                            metrics.meter = meter;
                        }

                        counter = meter.counterBuilder("otel.sdk.log.created").setUnit_2("{log_record}").setDescription_2("The number of logs submitted to enabled SDK Loggers.").build();
                        metrics.createdCounter = counter;
                    }
                }
            }

            // Only records that pass both the shutdown check and the filter are counted.
            counter.add(1L);
            SharedLoggerState sharedState = this.loggerSharedState;
            // The span context comes from the same context used for filtering; the attribute store
            // is passed as it is and stays null if no attribute was ever set.
            sharedState.processor.onEmit(context, new SpanRecord(LogLimitsConfig.DEFAULT, sharedState.resource, this.enabledChecker, this.timestampNanos, observedTimestamp, SpanUtil.fromContext(context).getSpanContext(), this.severity, this.severityText, this.body, this.attributes, this.eventName));
        }
    }

    @Override
    public SdkLogRecordBuilder setException(Throwable exception) {
        // A null exception is ignored; otherwise the shared resolver adds the exception attributes
        // through a callback bound to this builder.
        if(exception == null) {
            return this;
        }

        this.loggerSharedState.exceptionResolver.addExceptionAttributes(new IndexedLambda(12, this), exception);
        return this;
    }

    @Override
    public SdkLogRecordBuilder setSeverity(LogSeverity severity) {
        this.severity = severity;
        return this;
    }

    @Override
    public SdkLogRecordBuilder setSeverityText(String text) {
        this.severityText = text;
        return this;
    }

    @Override
    public SdkLogRecordBuilder setTimestamp(long timestamp, TimeUnit unit) {
        // Converts through TimeUnit; for example, 5 SECONDS becomes 5000000000.
        this.timestampNanos = unit.toNanos(timestamp);
        return this;
    }

    @Override
    public SdkLogRecordBuilder setTimestamp(Instant instant) {
        // Whole seconds are converted to nanoseconds and the nano part is added; for example,
        // epochSecond 2 with nano 500 gives 2000000500.
        this.timestampNanos = TimeUnit.SECONDS.toNanos(instant.getEpochSecond()) + ((long)instant.getNano());
        return this;
    }

    @Override
    public final LogRecordBuilder setAttribute(String key, boolean value) {
        return this.setAttribute(AttributeKeys.create(AttributeValueType.BOOLEAN, key), Boolean.valueOf(value));
    }

    @Override
    public LogRecordBuilder setObservedTimestamp(Instant instant) {
        this.observedTimestampNanos = TimeUnit.SECONDS.toNanos(instant.getEpochSecond()) + ((long)instant.getNano());
        return this;
    }

    @Override
    public final LogRecordBuilder setAttribute(String key, String value) {
        return this.setAttribute(AttributeKeys.create(AttributeValueType.STRING, key), value);
    }

    @Override
    public final LogRecordBuilder setAttribute(String key, long value) {
        return this.setAttribute(AttributeKeys.create(AttributeValueType.LONG, key), Long.valueOf(value));
    }

    @Override
    public LogRecordBuilder setObservedTimestamp(long timestamp, TimeUnit unit) {
        this.observedTimestampNanos = unit.toNanos(timestamp);
        return this;
    }

    @Override
    public final LogRecordBuilder setAttribute(String key, double value) {
        return this.setAttribute(AttributeKeys.create(AttributeValueType.DOUBLE, key), Double.valueOf(value));
    }

    @Override
    public final LogRecordBuilder setAttribute(String key, Value value) {
        return this.setAttribute(AttributeKeys.create(AttributeValueType.VALUE, key), value);
    }

    @Override
    public final LogRecordBuilder setAttribute(String key, int value) {
        // Ints widen to long, so they are stored under a LONG key.
        return this.setAttribute(key, ((long)value));
    }
}
