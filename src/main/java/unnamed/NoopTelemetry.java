/*
 * One class serving several interfaces, mostly as inert telemetry: counter, histogram, gauge and
 * log-record methods discard their input, builder setters return this, and build gives an empty
 * meter. An int kind, fixed by the constructor, picks the toString text and the combine branch.
 * Static helpers register cipher suites by name and parse a class name into a function kind and
 * numeric arity.
 */
package unnamed;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.common.Value;
import io.opentelemetry.api.logs.LogRecordBuilder;
import io.opentelemetry.api.metrics.DoubleCounter;
import io.opentelemetry.api.metrics.DoubleHistogram;
import io.opentelemetry.api.metrics.LongGauge;
import io.opentelemetry.api.metrics.Meter;
import io.opentelemetry.api.metrics.MeterBuilder;

import j$.time.Instant;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class NoopTelemetry implements ScaleFactorPolicy, CoroutineContextKey, NodeListener,
        NeighborProvider, MemberGenerator, DisplayNamed, EnabledCheck, TypeHolder, LogRecordBuilder, DoubleCounter, DoubleHistogram,
        MeterBuilder, LongGauge {

    /**
     * The RuntimeSource constructor fixes the kind at 16 and the two-argument one at 2. The int
     * constructor takes it as given.
     */
    public final int kind;

    public NoopTelemetry(RuntimeSource p) {
        this.kind = 16;
    }

    public NoopTelemetry(int i) {
        this.kind = i;
    }

    public NoopTelemetry(Request2 p1, EventSink p2) {
        this.kind = 2;
    }

    /**
     * Puts unconditionally, so a suite already registered under the same name is replaced.
     */
    public static TlsCipherSuite register(String name) {
        TlsCipherSuite suite = new TlsCipherSuite(name);
        TlsCipherSuite.INSTANCES.put(name, suite);
        return suite;
    }

    /**
     * Uses the first kind whose package equals packageName and whose class prefix begins s. The
     * remainder must be one or more ASCII digits, or the result is null.
     */
    public static FunctionKindArity parseIndexed(String s, QualifiedName packageName) {
        packageName.getClass();
        FunctionKind match = null;
        for (FunctionKind v : FunctionKind.values()) {
            if (Equality.areEqual(v.packageName, packageName) && StringChecks.startsWith(s, v.classNamePrefix, false)) {
                match = v;
                break;
            }
        }
        if (match == null)
            return null;
        String body = s.substring(match.classNamePrefix.length());
        Integer index;
        if (body.length() != 0) {
            int len = body.length();
            index = 0;
            for (int i = 0; i < len; i++) {
                // only ASCII digits form the arity
                int digit = body.charAt(i) - '0';
                if (digit < 0 || digit >= 10) {
                    index = null;
                    break;
                }
                // Builds the number left to right, so "34" becomes 3 and then 34. A digit run past
                // int range wraps around, as int arithmetic does.
                index = 10 * index + digit;
            }
        } else {
            index = null;
        }
        if (index == null)
            return null;
        else
            return new FunctionKindArity(match, index);
    }

    @Override
    public long combine(long a, long b) {
        // sizes and the result pack x in the high 32 bits and y in the low 32 bits
        switch (kind) {
            // When a fits within b on both axes, the scale is 1 on both. For example a = (10, 10)
            // and b = (20, 20) gives 1, while a larger a uses ScaleMath.fitScale.
            default ->
                {
                    long packed;
                    if (Float.intBitsToFloat((int) (a >> 32)) <= Float.intBitsToFloat((int) (b >> 32)) && Float.intBitsToFloat((int) (a & 0xFFFFFFFFL)) <= Float.intBitsToFloat((int) (b & 0xFFFFFFFFL))) {
                        // The same scale goes into both halves, so both axes scale uniformly.
                        packed = (long) Float.floatToRawIntBits(1f) << 32 | Float.floatToRawIntBits(1f) & 0xFFFFFFFFL;
                        int marker = ScaleFactorSupport.marker;
                    } else {
                        float fit = ScaleMath.fitScale(a, b);
                        packed = (long) Float.floatToRawIntBits(fit) << 32 | Float.floatToRawIntBits(fit) & 0xFFFFFFFFL;
                        int marker = ScaleFactorSupport.marker;
                    }
                    return packed;
                }
            case 7 -> {
                // Takes the larger of the per-axis ratios b/a. For a = (100, 50) and b = (200,
                // 200), the ratios are 2 and 4, so both halves get 4.
                float max = Math.max(Float.intBitsToFloat((int) (b >> 32)) / Float.intBitsToFloat((int) (a >> 32)),
                        Float.intBitsToFloat((int) (b & 0xFFFFFFFFL)) / Float.intBitsToFloat((int) (a & 0xFFFFFFFFL)));
                long packed = (long) Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max) & 0xFFFFFFFFL;
                int marker = ScaleFactorSupport.marker;
                return packed;
            }
        }
    }

    @Override
    public String toString() {
        // Only kinds 5 and 6 have fixed names. Others fall back to the Object form.
        return switch (kind) {
            case 5 -> "Empty";
            case 6 -> "CompositionErrorContext";
            default -> super.toString();
        };
    }

    @Override
    public void onNode(DescriptorNode node) {
    }

    @Override
    public void add(double value, Attributes attributes, TraceContext traceCtx) {
    }

    /**
     * Synchronized on this instance. For an unknown name it also tries the other prefix, so TLS_X
     * finds a stored SSL_X and caches that suite under TLS_X as well.
     */
    public synchronized TlsCipherSuite getOrCreateSuite(String name) {
        name.getClass();
        var suites = TlsCipherSuite.INSTANCES;
        TlsCipherSuite suite = (TlsCipherSuite) suites.get(name);
        if (suite == null) {
            String name1;
            if (StringChecks.startsWith(name, "TLS_", false))
                name1 = "SSL_" + name.substring(4);
            else if (StringChecks.startsWith(name, "SSL_", false))
                name1 = "TLS_" + name.substring(4);
            else
                name1 = name;
            suite = (TlsCipherSuite) suites.get(name1);
            if (suite == null)
                suite = new TlsCipherSuite(name);
            suites.put(name, suite);
        }
        return suite;
    }

    @Override
    public Meter build() {
        return EmptyMeter.INSTANCE;
    }

    @Override
    public Iterable childrenOf(Object o) {
        // A null node and a node with null children both give the shared empty list.
        DescriptorNode ms = (DescriptorNode) o;
        Iterable res;
        if (ms != null) {
            res = ms.children();
        } else {
            res = null;
        }
        if (res == null) {
            return EmptyListHolder.INSTANCE;
        }
        return res;
    }

    @Override
    public void emit() { }

    @Override
    public TypeInfo getType() {
        // Every call fails, whatever the kind.
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public boolean isEnabled() {
        // Reports disabled for every kind.
        return switch (kind) {
            default -> false;
        };
    }

    @Override
    public void collect(ClassEntry aggregationCases, ArrayList buffer) { }

    @Override
    public void record(double delta, Attributes attributes, TraceContext traceCtx) { }

    @Override
    public void set(long value) { }

    /**
     * Null or empty attributes are ignored. Otherwise each entry is passed back into this builder
     * through AttributeForwarder.
     */
    @Override
    public LogRecordBuilder setAllAttributes(Attributes o) {
        if (o != null && !o.isEmpty()) {
            o.forEach(new AttributeForwarder(1, this));
        }
        return this;
    }

    @Override
    public LogRecordBuilder setAttribute(String key, String value) {
        // The key is checked against the string kind and the value is dropped.
        AttributeChecks.check(AttributeKind.STRING, key);
        return this;
    }

    @Override
    public LogRecordBuilder setBody(String body) {
        return this;
    }

    @Override
    public LogRecordBuilder setContext(TraceContext traceCtx) {
        return this;
    }

    @Override
    public LogRecordBuilder setEventName(String eventName) {
        return this;
    }

    @Override
    public LogRecordBuilder setException(Throwable exception) {
        return this;
    }

    @Override
    public MeterBuilder setInstrumentationVersion(String x) {
        return this;
    }

    @Override
    public LogRecordBuilder setObservedTimestamp(long timestamp, TimeUnit unit) {
        return this;
    }

    @Override
    public MeterBuilder setSchemaUrl(String schemaUrl) {
        return this;
    }

    @Override
    public LogRecordBuilder setSeverity(LogSeverity severity) {
        return this;
    }

    @Override
    public LogRecordBuilder setSeverityText(String severityText) {
        return this;
    }

    @Override
    public LogRecordBuilder setTimestamp(long timestamp, TimeUnit unit) {
        return this;
    }

    @Override
    public void add(double delta, Attributes attributes) {

    }

    @Override
    public void record(double value, Attributes attributes) {

    }

    @Override
    public void set(long value, Attributes attributes) {

    }

    @Override
    public LogRecordBuilder setBody(Value v) {
        return this;
    }

    @Override
    public LogRecordBuilder setObservedTimestamp(Instant instant) {
        return this;
    }

    @Override
    public LogRecordBuilder setTimestamp(Instant instant) {
        return this;
    }

    @Override
    public void add(double delta) {

    }

    @Override
    public void record(double value) {

    }

    @Override
    public void set(long value, Attributes attributes, TraceContext traceContext) {

    }

    @Override
    public LogRecordBuilder setAttribute(String key, boolean value) {
        AttributeChecks.check(AttributeKind.BOOLEAN, key);
        return this;
    }

    @Override
    public LogRecordBuilder setAttribute(String key, int value) {
        // int values are checked as LONG attributes, the same kind as the long overload.
        AttributeChecks.check(AttributeKind.LONG, key);
        return this;
    }

    @Override
    public LogRecordBuilder setAttribute(String key, long value) {
        AttributeChecks.check(AttributeKind.LONG, key);
        return this;
    }

    @Override
    public LogRecordBuilder setAttribute(String key, double value) {
        AttributeChecks.check(AttributeKind.DOUBLE, key);
        return this;
    }

    @Override
    public LogRecordBuilder setAttribute(String key, Value v) {
        AttributeChecks.check(AttributeKind.VALUE, key);
        return this;
    }

    @Override
    public LogRecordBuilder setAttribute(AttributeKey annotationEncoder, Object value) {
        return this;
    }
}
